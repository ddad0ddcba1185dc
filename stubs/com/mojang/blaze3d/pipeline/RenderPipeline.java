// Stand-in for Minecraft 1.21.11's RenderPipeline (blaze3d); no GPU here.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
}
