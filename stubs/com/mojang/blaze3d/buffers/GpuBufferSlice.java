// Stand-in for Minecraft 1.21.11's GpuBufferSlice (blaze3d); no GPU here.
package com.mojang.blaze3d.buffers;

public class GpuBufferSlice {
}
