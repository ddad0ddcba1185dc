/*
 * Pairs a target item group with an ordered, growable list of sections.
 */
package dev.rbn.bleedylib.api.group;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1761;

public class AdvancedItemGroup {

	private final class_1761 targetGroup;
	private final List<ItemGroupSection> sections = new ArrayList<>();

	public AdvancedItemGroup(class_1761 targetGroup) {
		this.targetGroup = targetGroup;
	}

	public class_1761 getGroup() {
		return this.targetGroup;
	}

	/**
	 * Appends rather than replaces, so two calls keep both batches in order; it returns this for
	 * chaining.
	 */
	public AdvancedItemGroup setSections(ItemGroupSection... sections) {
		this.sections.addAll(Arrays.asList(sections));

		return this;
	}

	public List<ItemGroupSection> getSections() {
		return this.sections;
	}
}
