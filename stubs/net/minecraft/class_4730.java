// Stand-in for Minecraft 1.21.11's SpriteIdentifier (class_4730).
package net.minecraft;

public record class_4730(class_2960 atlas, class_2960 texture) { }
