/*
 * Builds a creative tab with three item sections (3 gems, 9 gears, 1 tool) and checks the stack
 * layout, the banners and tooltips drawn on the creative screen, and the section titles in item
 * tooltips. The static block puts the group and its sections in the manager's shared lists and
 * stitches the gear banner as a four-frame sprite, so every test sees them. PLAIN is never wrapped
 * and serves as the control tab.
 */
package dev.rbn.bleedylib;

import static dev.rbn.bleedylib.Game.CLIENT;
import static dev.rbn.bleedylib.Game.id;
import static java.util.Collections.nCopies;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import dev.rbn.bleedylib.api.group.AdvancedItemGroup;
import dev.rbn.bleedylib.api.group.AdvancedItemGroupManager;
import dev.rbn.bleedylib.api.group.ItemGroupSection;
import dev.rbn.bleedylib.api.group.SpritesContentsExtension;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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
    /**
     * Only the gears section animates its banner; each color reappears in its title text below.
     */
    static final ItemGroupSection GEM = section("gems", 0xFF0000, false, GEMS), GEAR = section("gears", 0xFF00, true, GEARS), TOOL = section("tools", 0xFF, false, TOOLS);
    static final class_1792 LONE = new class_1792(id("lone"));
    static final class_1761 TAB = new class_1761(class_2561.method_43471("itemGroup.test"), LONE), PLAIN = new class_1761(class_2561.method_43471("itemGroup.plain"), LONE);
    static final AdvancedItemGroup GROUP = new AdvancedItemGroup(TAB).setSections(GEM, GEAR, TOOL);

    static {
        // These are registered statically so every test, in any order, sees the group and its
        // sections.
        AdvancedItemGroupManager.GROUPS.add(GROUP);
        AdvancedItemGroupManager.SECTIONS.addAll(GROUP.getSections());
        // Four frames give the gear banner an animator, and the last test's modulo relies on that
        // count.
        CLIENT.method_72703().stitch(GEAR.sprite(), 4);
    }

    static List<class_1792> items(String name, int count) {
        return IntStream.range(0, count).mapToObj(i -> new class_1792(id(name + i))).toList();
    }

    static ItemGroupSection section(String name, int color, boolean animate, List<class_1792> items) {
        return new ItemGroupSection(id(name), color, id("banner/" + name), animate, items);
    }

    static List<class_1792> itemsOf(Collection<class_1799> stacks) {
        return stacks.stream().map(class_1799::method_7909).toList();
    }

    @Test
    void wrappedTabIsLaidOutInSectionsAndOthersKeepTheirEntries() {
        // Both tabs are rebuilt with method_47306 before their stacks are read.
        TAB.method_47306(null);
        PLAIN.method_47306(null);
        List<class_1792> expected = new ArrayList<>();
        // Each row is nine slots: a blank banner row comes first, then the section's items padded
        // to whole rows. Gems fill 3 slots of row 1, so 6 + 9 = 15 blanks reach row 3 for the
        // gears, and the tool lands at index 45, in row 5.
        for (List<class_1792> part : List.of(nCopies(9, (class_1792) null), GEMS, nCopies(15, (class_1792) null), GEARS, nCopies(9, (class_1792) null), TOOLS)) {
            expected.addAll(part);
        }
        assertEquals(expected, itemsOf(TAB.getDisplayStacks()));
        assertEquals(expected.stream().filter(Objects::nonNull).toList(), itemsOf(TAB.getSearchTabStacks()));
        // Each section's value is its banner row in the layout above: 0, 2 and 4.
        assertEquals(Map.of(GEM, 0, GEAR, 2, TOOL, 4), AdvancedItemGroupManager.SECTION_Y_VALUES.get(GROUP));
        // A tab with no AdvancedItemGroup keeps its own entries.
        assertEquals(List.of(LONE), itemsOf(PLAIN.getDisplayStacks()));
    }

    @Test
    void visibleBannersAreDrawnWithTooltipOnHoverAndAnimateOnlyThen() {
        class_481 screen = new class_481(CLIENT);
        screen.setSelectedTab(TAB);
        // Rows 0, 2 and 4 at 18 pixels per row put the banners 36 apart from 69, with each title
        // offset by 5,5. The mouse at 134,109 is over the gears banner, so only its tooltip shows,
        // with the description in #aaaaaa.
        assertEquals("[sprite test:banner/gems at 124,69, text itemGroup.test.gems.title at 129,74 #ff0000, sprite test:banner/gears at 124,105, "
                + "text itemGroup.test.gears.title at 129,110 #ff00, sprite test:banner/tools at 124,141, text itemGroup.test.tools.title at 129,146 #ff, "
                + "tooltip [itemGroup.test.gears.title #ff00, itemGroup.test.gears.desc #aaaaaa] at 134,109]", render(screen, 134, 109));
        // A stack carried on the cursor suppresses the banner tooltip.
        screen.method_17577().cursorStack = LONE.method_7854();
        assertFalse(render(screen, 134, 109).contains("tooltip"));
        screen.method_17577().cursorStack = class_1799.field_8037;

        screen.method_17577().method_2473(1f);
        // After method_2473(1f) every banner is one row (18 pixels) higher, and the gems banner at
        // row 0 is no longer drawn.
        assertEquals("[sprite test:banner/gears at 124,87, text itemGroup.test.gears.title at 129,92 #ff00, sprite test:banner/tools at 124,123, "
                + "text itemGroup.test.tools.title at 129,128 #ff]", render(screen, 0, 0));
        class_7764.class_12298 animator = ((SpritesContentsExtension) CLIENT.method_72703()
                .method_73030(new class_4730(class_4722.field_61757, GEAR.sprite())).method_45851()).bleedy$getAnimator();
        int frame = animator.field_64236;
        // Without a hover, a tick leaves the frame unchanged.
        CLIENT.tick();
        assertEquals(frame, animator.field_64236);
        // 134,91 is over the gears banner at its new top of 87, so the next tick advances one of
        // the four stitched frames.
        render(screen, 134, 91);
        CLIENT.tick();
        assertEquals((frame + 1) % 4, animator.field_64236);
    }

    // The first banner's corner is at 124,69: the screen's left and top, plus 8 and 17
    static String render(class_481 screen, int mouseX, int mouseY) {
        // A fresh context is made on each call, so the returned list holds only this frame's
        // draws.
        class_332 context = new class_332(CLIENT);
        screen.method_25394(context, mouseX, mouseY, 0);
        return context.drawn.toString();
    }

    @Test
    void sectionTitlesJoinTheirItemsTooltips() {
        class_481 screen = new class_481(CLIENT);
        // The section title follows the tab name in the same #5555ff, even though no tab is
        // selected on this screen.
        assertEquals("[item.test.gem0, itemGroup.test #5555ff, itemGroup.test.gems.title #5555ff]", screen.method_51454(GEMS.getFirst().method_7854()).toString());
        // An item of an unwrapped tab gets no section line.
        assertEquals("[item.test.lone, itemGroup.plain #5555ff]", screen.method_51454(LONE.method_7854()).toString());
    }
}
