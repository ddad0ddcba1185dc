// Stand-in for Fabric API's ServerPlayNetworking: a payload is encoded, decoded and handed to the player's client, if it is this one.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ServerPlayNetworking {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void send(class_3222 player, class_8710 payload) {
        class_9139 codec = PayloadTypeRegistry.playS2C().get(payload.method_56479());
        if (codec == null) throw new IllegalArgumentException("Payload type " + payload.method_56479() + " is not registered");
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        class_8710 received = (class_8710) codec.decode(buf);
        player.sent.add(received);
        ClientPlayNetworking.PlayPayloadHandler handler = ClientPlayNetworking.RECEIVERS.get(received.method_56479());
        // Unlike Fabric API, which sends the payload over the connection, this runs the client
        // handler at once on the calling thread.
        if (player.connection != null && handler != null) handler.receive(received, () -> player.connection);
    }
}
