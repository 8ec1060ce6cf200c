// Stand-in for Fabric API (stubs/).
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
