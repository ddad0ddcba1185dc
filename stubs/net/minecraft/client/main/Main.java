// Stand-in for Minecraft 1.21.11's client start: the game with bleedylib loaded, a short session played as a caller mod would, and what the host received.
package net.minecraft.client.main;

import dev.rbn.bleedylib.api.audio.AudioQueue;
import dev.rbn.bleedylib.api.group.AdvancedItemGroup;
import dev.rbn.bleedylib.api.group.AdvancedItemGroupManager;
import dev.rbn.bleedylib.api.group.ItemGroupSection;
import dev.rbn.bleedylib.api.group.SpritesContentsExtension;
import dev.rbn.bleedylib.api.math.MathUtil;
import dev.rbn.bleedylib.api.render.texture.manager.ProceduralTextures;
import dev.rbn.bleedylib.api.render.texture.sampler.TextureSampler;
import dev.rbn.bleedylib.api.screenshake.ScreenshakeHandler;
import dev.rbn.bleedylib.api.screenshake.ScreenshakePayload;

import java.util.Arrays;
import java.util.List;

import net.minecraft.*;

public class Main {
    /**
     * The arguments are ignored, unlike Minecraft's main, which parses them; instead of running
     * the game loop, this plays a fixed session and prints what it saw.
     */
    public static void main(String[] args) {
        class_310 client = new class_310();
        client.joinWorld(new class_243(0, 64, 0));
        client.server.players.add(new class_3222(new class_243(9, 64, 12)));

        class_2960 banner = id("banner/tools");
        client.method_72703().stitch(banner, 3);
        List<class_1792> gems = List.of(new class_1792(id("ruby")), new class_1792(id("sapphire"))), tools = List.of(new class_1792(id("chisel")));
        AdvancedItemGroup group = new AdvancedItemGroup(new class_1761(class_2561.method_43471("itemGroup.example"), gems.getFirst()))
                .setSections(new ItemGroupSection(id("gems"), 0xFF5555, id("banner/gems"), false, gems), new ItemGroupSection(id("tools"), 0x55FF55, banner, true, tools));
        AdvancedItemGroupManager.GROUPS.add(group);
        AdvancedItemGroupManager.SECTIONS.addAll(group.getSections());
        AudioQueue.ui(id("button"), new class_3414(id("pop")));
        AudioQueue.ui(id("button"), new class_3414(id("click")), 0.5f);
        AudioQueue.ui(id("page"), new class_3414(id("page_turn")), 1f, 1.5f);
        ProceduralTextures.createAndRegister(new TextureSampler(8, 8, 0xFFFF8800, 1f) {
            @Override
            public boolean sample(int x, int y, float time) {
                return (x + y + (int) time) % 4 == 0;
            }
        }, id("waves"));
        ScreenshakeHandler.screenshakeAroundPoint(client.server, 4, 3f, 20f, client.field_1724.method_73189(), class_12301.field_64268);
        System.out.println("shake strengths sent to the near and the far player: "
                + client.server.players.stream().map(player -> ((class_3222) player).sent.stream().map(payload -> ((ScreenshakePayload) payload).strength()).toList()).toList());

        // Frames and ticks are driven by hand here, one frame then one tick per pass, where
        // Minecraft's loop paces them by elapsed time.
        for (int tick = 1; tick <= 6; tick++) {
            client.field_1687.sounds.clear();
            client.render(0.5f);
            client.tick();
            System.out.printf("tick %d: camera yaw %.2f pitch %.2f, sounds played %s%n", tick, client.field_1773.method_19418().yaw, client.field_1773.method_19418().pitch, client.field_1687.sounds);
        }
        System.out.println("texture " + id("waves") + ": " + Arrays.stream(((class_1043) client.method_1531().textures.get(id("waves"))).uploaded).filter(pixel -> pixel != 0).count() + " of 64 pixels lit");

        class_481 screen = new class_481(client);
        screen.setSelectedTab(group.getGroup());
        System.out.println("tab entries: " + group.getGroup().getDisplayStacks().size() + ", banner rows: "
                + group.getSections().stream().map(section -> section.id() + "=" + AdvancedItemGroupManager.SECTION_Y_VALUES.get(group).get(section)).toList());
        class_7764.class_12298 animator = ((SpritesContentsExtension) client.method_72703().method_73030(new class_4730(class_4722.field_61757, banner)).method_45851()).bleedy$getAnimator();
        // The banners' rows start at 124,69: off them, then over the animated one
        for (int mouseY : new int[]{49, 114}) {
            class_332 context = new class_332(client);
            int frame = animator.field_64236;
            screen.method_25394(context, 144, mouseY, 0);
            client.tick();
            client.tick();
            System.out.println("mouse at 144," + mouseY + ": animated banner frame " + frame + " -> " + animator.field_64236 + ", drawn " + context.drawn);
        }
        System.out.println("tooltip of sapphire: " + screen.method_51454(gems.getLast().method_7854()));
        client.render(0);
        System.out.println("10 blocks ahead is on screen at " + MathUtil.worldToScreenPosition(new class_243(0, 64, 10)).orElseThrow());
    }

    static class_2960 id(String path) {
        return class_2960.method_60655("example", path);
    }
}
