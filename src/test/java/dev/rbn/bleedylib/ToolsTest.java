/*
 * Covers the mod's standalone helpers: datagen naming, a procedural texture that is registered and
 * redrawn each tick, and Draw's lines, wrapped text and item entities. It also covers
 * world-to-screen projection with the matrices a render stores, and the conversion of model data
 * into quads by VertexModel. Each test reads what the stub context, texture manager or collector
 * recorded.
 */
package dev.rbn.bleedylib;

import static dev.rbn.bleedylib.Game.CLIENT;
import static dev.rbn.bleedylib.Game.id;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.rbn.bleedylib.api.DatagenUtil;
import dev.rbn.bleedylib.api.math.Int2;
import dev.rbn.bleedylib.api.math.MathUtil;
import dev.rbn.bleedylib.api.math.RenderStates;
import dev.rbn.bleedylib.api.render.model.VertexModel;
import dev.rbn.bleedylib.api.render.texture.manager.ProceduralTextures;
import dev.rbn.bleedylib.api.render.texture.sampler.TextureSampler;
import dev.rbn.bleedylib.api.render.ui.Draw;
import dev.rbn.bleedylib.api.render.ui.DrawMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_10039;
import net.minecraft.class_1043;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_5609;

import org.junit.jupiter.api.Test;

class ToolsTest {
    @Test
    void datagenNamesAreTitleCasedAndAdded() {
        Map<String, String> lang = new HashMap<>();
        // Each underscore-separated word of the id's path is title-cased, stored under
        // block.test.<path> and also returned.
        assertEquals("Polished Deepslate Bricks", DatagenUtil.blockName(lang::put, new class_2248(id("polished_deepslate_bricks"))));
        DatagenUtil.itemName(lang::put, new class_1792(id("iron_nugget")));
        // A generic key is named from its last dot segment, with each word capitalized and the
        // rest lowercased: SHINY_gem becomes Shiny Gem.
        DatagenUtil.genericName(lang::put, "tooltip.test.SHINY_gem");
        assertEquals(Map.of("block.test.polished_deepslate_bricks", "Polished Deepslate Bricks", "item.test.iron_nugget", "Iron Nugget",
                "tooltip.test.SHINY_gem", "Shiny Gem"), lang);
    }

    @Test
    void proceduralTextureIsRegisteredThenRedrawnEachTick() {
        // The sampler lights only the pixel whose x equals the truncated time mod 4.
        ProceduralTextures.createAndRegister(new TextureSampler(4, 1, 0x80112233, 1f) {
            @Override
            public boolean sample(int x, int y, float time) {
                return x == (int) time % 4;
            }
        }, id("stripe"));
        CLIENT.render(0);
        CLIENT.tick();
        class_1043 texture = (class_1043) CLIENT.method_1531().textures.get(id("stripe"));
        int[] expected = new int[4];
        // The stored color has the first and third bytes of 0x80112233 swapped. The lit pixel is
        // the world's method_75260 value mod 4.
        expected[(int) (CLIENT.field_1687.method_75260() % 4)] = 0x80332211;
        assertArrayEquals(expected, texture.uploaded);
        CLIENT.tick();
        // A later tick redraws the same texture object instead of registering a new one.
        assertSame(texture, CLIENT.method_1531().textures.get(id("stripe")));
        // The lit pixel moves one place to the right and wraps: if pixel 3 was lit, pixel 0 is lit
        // now.
        assertArrayEquals(new int[]{expected[3], expected[0], expected[1], expected[2]}, texture.uploaded);
    }

    @Test
    void linesTextAndItemEntitiesAreDrawn() {
        // A 20-pixel horizontal line records 20 draws when solid, 10 when dashed and 3 when
        // dotted.
        assertEquals(List.of(20, 10, 3), List.of(DrawMode.SOLID, DrawMode.DASHED, DrawMode.DOTTED).stream()
                .map(mode -> line(new Int2(10, 10), new Int2(30, 10), mode).size()).toList());
        // The screen is 427 wide, so a line from x 400 to 500 is cut to x 400 through 426, which
        // gives 27 draws.
        assertEquals(27, line(new Int2(400, 100), new Int2(500, 100), DrawMode.SOLID).size());
        Int2 point = new Int2(5, 5);
        // Equal endpoints draw nothing.
        assertEquals(List.of(), line(point, point, DrawMode.SOLID));

        class_332 context = new class_332(CLIENT);
        // The whole phrase fits on one line here. It is drawn at 5,8, three below the given point,
        // and the call returns 18.
        assertEquals(18, Draw.wrappedText(context, CLIENT.field_1772, class_2561.method_43471("one two three four"), point, 3, 60, -1));
        class_1799 stack = new class_1799(new class_1792(id("apple")));
        Draw.drawItemEntity(context, CLIENT.field_1687, stack, new Int2(20, 30), 0f, 1f);
        assertEquals(List.of("text one two three four at 5,8 #ffffffff", "entity " + context.drawn.getLast().what() + " at 20,30"), context.drawn.stream().map(Object::toString).toList());
        class_10039 state = (class_10039) context.drawn.getLast().what();
        // The item entity's state keeps the default first field and the empty list from
        // class_10017, and holds the very stack passed in.
        assertEquals(List.of(15728880, 0, stack), List.of(state.field_61820, state.field_61823.size(), state.stack));
    }

    static List<class_332.Drawn> line(Int2 a, Int2 b, DrawMode mode) {
        class_332 context = new class_332(CLIENT);
        Draw.line(context, a, b, -1, 1, mode);
        return context.drawn;
    }

    @Test
    void worldPointsProjectToTheScreenWithTheStoredMatrices() {
        RenderStates.VIEW = null;
        // With no stored view matrix there is nothing to project with, so the result is empty.
        assertEquals(Optional.empty(), MathUtil.worldToScreenPosition(new class_243(0, 64, 5)));
        CLIENT.field_1724.yaw = CLIENT.field_1724.pitch = 0;
        CLIENT.render(0);
        // Facing yaw 0 and pitch 0, a point straight ahead on +z lands mid-screen: 427/2 rounded
        // down and 240/2.
        assertEquals(Optional.of(new Int2(213, 120)), MathUtil.worldToScreenPosition(new class_243(0, 64, 5)));
        // A point behind the camera has no screen position.
        assertEquals(Optional.empty(), MathUtil.worldToScreenPosition(new class_243(0, 64, -5)));
        class_241 rotation = MathUtil.getRadiansRotationFacingVector(new class_243(1, 1, 0));
        // (1,1,0) rises at 45°, which gives π/4 in field_1343, and it points along +x, which gives
        // π/2 in field_1342.
        assertEquals(List.of((float) Math.PI / 4, (float) Math.PI / 2), List.of(rotation.field_1343, rotation.field_1342));
    }

    @Test
    void vertexModelAddsSixQuadsPerCuboidMovedByItsPart() {
        class_5609 data = new class_5609();
        data.method_32111().cuboid(0, 0, 0, 2, 2, 2).addChild("arm", 16, 0, 0, 0, (float) Math.PI / 2, 0).cuboid(0, 0, 0, 4, 1, 1);
        List<VertexModel.VertexQuad> quads = new ArrayList<>();
        // The anonymous subclass only collects the quads that ofModelData hands to add.
        new VertexModel() {
            @Override
            public void add(VertexQuad quad) {
                quads.add(quad);
            }
        }.ofModelData(data, 64, 64);
        // Two cuboids with six faces each make 12 quads.
        assertEquals(12, quads.size());
        assertEquals(new VertexModel.VertexQuad(0, 0, 2, 2), quads.getFirst());
        for (VertexModel.VertexQuad quad : quads.subList(6, 12)) {
            // The arm's faces must fall within x 1..2 and y 0..1 after its part's transform, with
            // 0.001 slack for float error from the π/2 rotation.
            assertTrue(quad.x1() > 0.999 && quad.x2() < 2.001 && quad.y1() > -0.001 && quad.y2() < 1.001, quad::toString);
        }
    }
}
