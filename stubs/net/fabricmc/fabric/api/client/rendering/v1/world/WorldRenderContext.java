// Stand-in for Fabric API's WorldRenderContext; the mod reads nothing from it.
package net.fabricmc.fabric.api.client.rendering.v1.world;

public interface WorldRenderContext {
}
