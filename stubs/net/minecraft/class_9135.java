// Stand-in for Minecraft 1.21.11's PacketCodecs (class_9135).
package net.minecraft;

import io.netty.buffer.ByteBuf;

public interface class_9135 {
    class_9139<ByteBuf, Integer> field_49675 = class_9139.ofStatic(ByteBuf::writeInt, ByteBuf::readInt);
    class_9139<ByteBuf, Float> field_48552 = class_9139.ofStatic(ByteBuf::writeFloat, ByteBuf::readFloat);
}
