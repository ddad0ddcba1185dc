// Stand-in for Minecraft 1.21.11's TextRenderer (class_327): a plain font of 6-pixel glyphs and 9-pixel lines, wrapping at spaces.
package net.minecraft;

public class class_327 {
    public int method_44378(class_5348 text, int maxWidth) {
        int lines = 1, width = 0;
        for (String word : text.getString().split(" ")) {
            // Every character is 6 pixels wide here, unlike Minecraft's font, whose glyph widths
            // vary.
            int wordWidth = word.length() * 6;
            if (width > 0 && width + 6 + wordWidth > maxWidth) {
                lines++;
                width = wordWidth;
            } else {
                width += (width > 0 ? 6 : 0) + wordWidth;
            }
        }
        return lines * 9;
    }
}
