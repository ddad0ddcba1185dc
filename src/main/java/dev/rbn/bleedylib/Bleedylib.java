/*
 * Registers the screenshake payload for server-to-client play traffic and then runs the two
 * item-group init hooks at common startup, so the receiver bound in the client initializer has a
 * registered payload type.
 */
package dev.rbn.bleedylib;

import dev.rbn.bleedylib.api.group.AdvancedItemGroupManager;
import dev.rbn.bleedylib.api.screenshake.ScreenshakePayload;
import dev.rbn.bleedylib.examples.AdvancedItemGroups;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Bleedylib implements ModInitializer {
    public static final String MOD_ID = "bleedylib";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {

        PayloadTypeRegistry.playS2C().register(ScreenshakePayload.ID, ScreenshakePayload.PACKET_CODEC);

        AdvancedItemGroups.init();
        AdvancedItemGroupManager.init();
    }
}
