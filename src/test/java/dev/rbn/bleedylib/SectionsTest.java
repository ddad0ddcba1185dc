package dev.rbn.bleedylib;

import static dev.rbn.bleedylib.Game.CLIENT;
import static dev.rbn.bleedylib.Game.id;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.rbn.bleedylib.api.group.AdvancedItemGroup;
import dev.rbn.bleedylib.api.group.AdvancedItemGroupManager;
import dev.rbn.bleedylib.api.group.ItemGroupSection;
import dev.rbn.bleedylib.api.group.SpritesContentsExtension;
import dev.rbn.bleedylib.mixin.section.CreativeInventoryScreenAccessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4722;
import net.minecraft.class_4730;
import net.minecraft.class_481;
import net.minecraft.class_7764;

import org.junit.jupiter.api.Test;

class SectionsTest {
    static final List<class_1792> GEMS = items("gem", 3), GEARS = items("gear", 9), TOOLS = items("tool", 1);
    static final ItemGroupSection GEM_SECTION = new ItemGroupSection(id("gems"), 0xFF0000, id("banner/gems"), false, GEMS);
    static final ItemGroupSection GEAR_SECTION = new ItemGroupSection(id("gears"), 0x00FF00, id("banner/gears"), true, GEARS);
    static final ItemGroupSection TOOL_SECTION = new ItemGroupSection(id("tools"), 0x0000FF, id("banner/tools"), false, TOOLS);
    static final class_1792 LONE = new class_1792(id("lone"));
    static final class_1761 TAB = new class_1761(class_2561.method_43471("itemGroup.test"), GEMS.getFirst(), LONE);
    static final class_1761 PLAIN = new class_1761(class_2561.method_43471("itemGroup.plain"), LONE);
    static final AdvancedItemGroup GROUP = new AdvancedItemGroup(TAB).setSections(GEM_SECTION, GEAR_SECTION, TOOL_SECTION);

    static {
        AdvancedItemGroupManager.GROUPS.add(GROUP);
        AdvancedItemGroupManager.SECTIONS.addAll(GROUP.getSections());
        CLIENT.method_72703().stitch(GEAR_SECTION.sprite(), 4);
    }

    static List<class_1792> items(String name, int count) {
        return IntStream.range(0, count).mapToObj(i -> new class_1792(id(name + i))).toList();
    }

    @Test
    void wrappedTabIsLaidOutInSectionsAndOthersKeepTheirEntries() {
        TAB.method_47306(new class_1761.class_8128(false));
        PLAIN.method_47306(new class_1761.class_8128(false));
        List<class_1792> expected = new ArrayList<>(Collections.nCopies(9, null));
        expected.addAll(GEMS);
        expected.addAll(Collections.nCopies(15, null));
        expected.addAll(GEARS);
        expected.addAll(Collections.nCopies(9, null));
        expected.addAll(TOOLS);
        assertEquals(expected, TAB.getDisplayStacks().stream().map(class_1799::method_7909).toList());
        assertEquals(expected.stream().filter(item -> item != null).toList(), TAB.getSearchTabStacks().stream().map(class_1799::method_7909).toList());
        assertEquals(Map.of(GEM_SECTION, 0, GEAR_SECTION, 2, TOOL_SECTION, 4), AdvancedItemGroupManager.SECTION_Y_VALUES.get(GROUP));
        assertEquals(List.of(LONE), PLAIN.getDisplayStacks().stream().map(class_1799::method_7909).toList());
    }

    @Test
    void bannersAreDrawnAtTheirVisibleRowsWithTooltipsAndHoverAnimation() {
        class_481 screen = new class_481(CLIENT);
        screen.setSelectedTab(TAB);
        int left = ((CreativeInventoryScreenAccessor) screen).getX() + 8, top = ((CreativeInventoryScreenAccessor) screen).getY() + 17;
        assertEquals(List.of("sprite test:banner/gems " + left + "," + top, "text itemGroup.test.gems.title " + (left + 5) + "," + (top + 5) + " ff0000",
                "sprite test:banner/gears " + left + "," + (top + 36), "text itemGroup.test.gears.title " + (left + 5) + "," + (top + 41) + " ff00",
                "sprite test:banner/tools " + left + "," + (top + 72), "text itemGroup.test.tools.title " + (left + 5) + "," + (top + 77) + " ff",
                "tooltip [itemGroup.test.gears.title #ff00, itemGroup.test.gears.desc #aaaaaa] " + (left + 10) + "," + (top + 40)),
                render(screen, left + 10, top + 40));

        screen.method_17577().cursorStack = GEMS.getFirst().method_7854();
        assertTrue(render(screen, left + 10, top + 40).stream().noneMatch(drawn -> drawn.startsWith("tooltip")));
        screen.method_17577().cursorStack = class_1799.field_8037;

        screen.method_17577().method_2473(1f);
        assertEquals(List.of("sprite test:banner/gears " + left + "," + (top + 18), "sprite test:banner/tools " + left + "," + (top + 54)),
                render(screen, 0, 0).stream().filter(drawn -> drawn.startsWith("sprite")).toList());

        class_7764.class_12298 animator = ((SpritesContentsExtension) CLIENT.method_72703()
                .method_73030(new class_4730(class_4722.field_61757, GEAR_SECTION.sprite())).method_45851()).bleedy$getAnimator();
        int frame = animator.field_64236;
        CLIENT.tick();
        CLIENT.tick();
        assertEquals(frame, animator.field_64236);
        render(screen, left + 10, top + 22);
        CLIENT.tick();
        assertEquals((frame + 1) % 4, animator.field_64236);
    }

    static List<String> render(class_481 screen, int mouseX, int mouseY) {
        class_332 context = new class_332(CLIENT);
        screen.method_25394(context, mouseX, mouseY, 0);
        return context.drawn.stream().filter(drawn -> !drawn.kind().equals("fill") && !drawn.kind().equals("item"))
                .map(drawn -> drawn.kind() + " " + drawn.what() + " " + drawn.x() + "," + drawn.y() + (drawn.kind().equals("text") ? " " + Integer.toHexString(drawn.color()) : ""))
                .toList();
    }

    @Test
    void sectionTitlesJoinTheirItemsTooltips() {
        class_481 screen = new class_481(CLIENT);
        assertEquals("[item.test.gem0, itemGroup.test #5555ff, itemGroup.test.gems.title #5555ff]", screen.method_51454(GEMS.getFirst().method_7854()).toString());
        assertEquals("[item.test.lone, itemGroup.plain #5555ff]", screen.method_51454(LONE.method_7854()).toString());
    }
}
