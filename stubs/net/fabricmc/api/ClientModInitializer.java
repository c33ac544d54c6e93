// Stand-in for Fabric Loader's client entrypoint: the client runs onInitializeClient once at start.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
