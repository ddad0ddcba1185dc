/*
 * Section data: title and description id, title color, banner sprite, hover-animation switch, and
 * listed items.
 */
package dev.rbn.bleedylib.api.group;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2960;

public record ItemGroupSection(class_2960 id, int color, class_2960 sprite, boolean animate, List<class_1792> items) { }
