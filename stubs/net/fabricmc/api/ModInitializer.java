// Stand-in for Fabric API (stubs/).
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
