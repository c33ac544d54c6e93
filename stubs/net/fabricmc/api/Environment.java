// Stand-in for Fabric Loader's annotation that marks a class as client-only.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
