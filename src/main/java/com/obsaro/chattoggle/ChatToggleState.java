/*
 * Holds the static state shared by the key handler, the flash renderer and the chat mixin;
 * toggle() flips visibility and stamps the flash start time.
 */
package com.obsaro.chattoggle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_156;

@Environment(EnvType.CLIENT)
public final class ChatToggleState {
    public static boolean chatVisible = true;
    public static long flashStartMs = 0;
    public static boolean flashGreen = false;

    private ChatToggleState() {}

    static void toggle() {
        chatVisible = !chatVisible;
        flashStartMs = class_156.method_658();
        // Green sweep for "shown," red sweep for "hidden"
        flashGreen = chatVisible;
    }
}
