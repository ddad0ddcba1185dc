/*
 * Provides an empty init hook; calling it does nothing.
 */
package dev.rbn.bleedylib.examples;

public class AdvancedItemGroups {

    public static void init() {

    }

}
