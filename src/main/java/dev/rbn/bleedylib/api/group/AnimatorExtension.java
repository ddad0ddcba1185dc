/*
 * Playing flag that the item-group manager toggles on banner hover.
 */
package dev.rbn.bleedylib.api.group;

public interface AnimatorExtension {

    void bleedy$setPlaying(boolean playing);

    boolean bleedy$isPlaying();
}
