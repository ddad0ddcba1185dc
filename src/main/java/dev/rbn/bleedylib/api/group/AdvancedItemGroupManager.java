/*
 * Lays out an advanced group's items in a nine-wide grid with a blank banner row above each
 * section. It records the row where each section starts and draws banners over those rows on the
 * creative screen. processItems must run for a group before renderBanners, which draws nothing
 * without the recorded rows. CURRENT_ROW is subtracted from each start row to give its on-screen
 * row.
 */
package dev.rbn.bleedylib.api.group;

import dev.rbn.bleedylib.mixin.section.CreativeInventoryScreenAccessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1058;
import net.minecraft.class_10799;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4722;
import net.minecraft.class_4730;
import net.minecraft.class_481;
import net.minecraft.class_7764;

import org.joml.Matrix3x2fStack;

public class AdvancedItemGroupManager {

	public static final List<ItemGroupSection> SECTIONS = new ArrayList<>();
	public static final List<AdvancedItemGroup> GROUPS = new ArrayList<>();
	/**
	 * For each group, holds each section's start row in grid rows; the first section starts at row
	 * 0, the initial blank row.
	 */
	public static final Map<AdvancedItemGroup, Map<ItemGroupSection, Integer>> SECTION_Y_VALUES = new HashMap<>();
	public static int CURRENT_ROW = 0;

	public static void init() {
	}

	/**
	 * Linear scan; an item listed in several sections is returned once per section, in SECTIONS
	 * order.
	 */
	public static List<ItemGroupSection> getSectionsFromItem(class_1792 item) {
		List<ItemGroupSection> sections = new ArrayList<>();
		for (ItemGroupSection section : SECTIONS) {
			if (section.items().contains(item)) {
				sections.add(section);
			}
		}
		return sections;
	}

	public static void processItems(AdvancedItemGroup group, Consumer<class_1799> displayItems,
			Consumer<class_1799> searchItems) {
		// First row stays empty for the first section's banner
		for (int i = 0; i < 9; ++i) {
			displayItems.accept(class_1799.field_8037);
		}

		int y = 0;
		Map<ItemGroupSection, Integer> yValues = new HashMap<>();
		SECTION_Y_VALUES.put(group, yValues);
		int padding;
		List<ItemGroupSection> sections = group.getSections();
		for (ItemGroupSection section : sections) {
			int itemCount = 0;
			for (class_1792 item : section.items()) {
				displayItems.accept(item.method_7854());
				// The search list gets only real items, with no blank slots.
				searchItems.accept(item.method_7854());
				++itemCount;
			}

			 // Example: 10 items give ceil(10/9) = 2 rows. The banner takes row y and the items
			 // take rows y+1 and y+2, so the next section starts at y+3. Zero items advance y by
			 // 1.
			 int rowCount =  (int) Math.ceil(itemCount / 9f);

			yValues.put(section, y);
			y += rowCount + 1;

			// The last section needs no blank slots after it, so the loop stops once its start row
			// is recorded.
			if (section.equals(sections.getLast())) {
				break;
			}

			// Fill the current row, then add one empty row for the next banner
			padding = 9 - itemCount % 9;
			// With 10 items, padding is 9-1 = 8 plus 9, giving 17 blanks. With 18 items it stays
			// at 9, because the items already end on a row boundary.
			if (padding < 9) {
				padding += 9;
			}

			for (int i = 0; i < padding; ++i) {
				displayItems.accept(class_1799.field_8037);
			}
		}
	}

	public static void renderBanners(AdvancedItemGroup group, class_481 screen, class_332 context,
			int mouseX, int mouseY) {
		Matrix3x2fStack ms = context.method_51448();
		ms.pushMatrix();

		// Drawing is shifted by the screen position plus 8 and 17 pixels, so the hover test adds
		// the same offsets to compare against mouse coordinates.
		int left = ((CreativeInventoryScreenAccessor) screen).getX() + 8;
		int top = ((CreativeInventoryScreenAccessor) screen).getY() + 17;
		ms.translate(left, top);
		ItemGroupSection hovered = null;

		for (ItemGroupSection section : group.getSections()) {

			// Without recorded rows the matrix is popped before returning, which keeps the push
			// and pop balanced.
			Map<ItemGroupSection, Integer> yValues = SECTION_Y_VALUES.get(group);
			if (yValues == null) {
				ms.popMatrix();
				return;
			}

			int sectionRow = yValues.get(section) - CURRENT_ROW;

			// Only on-screen rows 0 to 4 are drawn, each 18 pixels tall. For example, start row 7
			// with CURRENT_ROW 5 draws at y = 36.
			if (sectionRow >= 0 && sectionRow <= 4) {
				int x = 0;
				int y = sectionRow * 18;
				int w = 162;
				int h = 18;

				int globalX = left + x;
				int globalY = top + y;

				if (mouseX >= globalX && mouseX <= globalX + w) {
					if (mouseY >= globalY && mouseY <= globalY + h) {
						hovered = section;
					}
				}

				// Only the hovered section plays; sections checked before or after it are set to
				// stop.
				if (section.animate()) {
					setPlaying(section.sprite(), hovered != null && hovered.equals(section));
				}

				context.method_70846(class_10799.field_56883, section.sprite(), w, h, 0, 0, x, y, w, h);

				// The key has the form itemGroup.<method_12836>.<method_12832>.title, built from
				// the section id; the tooltip reuses this pattern with .desc.
				class_2561 text = class_2561.method_43471("itemGroup." + section.id().method_12836() + "." + section.id().method_12832() + ".title");

				context.method_51439(class_310.method_1551().field_1772, text, x + 5, y + 5, section.color(), true);
			}
		}

		ms.popMatrix();

		if (hovered != null) {

			class_2561 desc = class_2561.method_43471("itemGroup." + hovered.id().method_12836() + "." + hovered.id().method_12832() + ".desc").method_27692(class_124.field_1080);
			class_2561 text = class_2561.method_43471("itemGroup." + hovered.id().method_12836() + "." + hovered.id().method_12832() + ".title").method_54663(hovered.color());

			class_1799 mouseItem = screen.method_17577().method_34255();

			// The tooltip is skipped while the stack from method_34255 is not empty.
			if (!mouseItem.method_7960()) {
				return;
			}

			context.method_51434(class_310.method_1551().field_1772, List.of(text, desc), mouseX, mouseY);
		}
	}

	/**
	 * Looks up the sprite by identifier under field_61757; only animators that implement
	 * AnimatorExtension get the flag, and other animators are ignored.
	 */
	public static void setPlaying(class_2960 identifier, boolean playing) {
		class_1058 sprite = class_310.method_1551().method_72703().method_73030(new class_4730(class_4722.field_61757, identifier));
		class_7764.class_12298 animator = ((SpritesContentsExtension) sprite.method_45851()).bleedy$getAnimator();
		if (animator instanceof AnimatorExtension extension) {
			extension.bleedy$setPlaying(playing);
		}
	}
}
