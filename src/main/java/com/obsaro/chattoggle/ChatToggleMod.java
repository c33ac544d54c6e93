/*
 * Registers a key binding whose presses, checked at the end of each client tick, flip
 * ChatToggleState, and adds a HUD element that draws a short coloured sweep bar near the
 * bottom-left after each flip, using the start time and colour that toggle() stores.
 */
package com.obsaro.chattoggle;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class ChatToggleMod implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        class_304 toggleKey = new class_304(
                "key.chattoggle.toggle",
                72,
                class_304.class_11900.field_62557
        );
        KeyBindingHelper.registerKeyBinding(toggleKey);

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop calls toggle once for each press that method_1436 reports, so two presses
            // in one tick flip twice and leave visibility unchanged.
            while (toggleKey.method_1436()) {
                ChatToggleState.toggle();
            }
        });

        HudElementRegistry.addLast(
                class_2960.method_60655("chattoggle", "toggle_flash"),
                ChatToggleMod::renderFlash
        );
    }

    private static void renderFlash(class_332 ctx, class_9779 tickCounter) {
        long now = class_156.method_658();
        long elapsed = now - ChatToggleState.flashStartMs;
        final int FLASH_MS = 350;
        // Before any toggle, flashStartMs is 0, so elapsed is huge and nothing is drawn; each
        // flash lasts 350 ms.
        if (elapsed < 0 || elapsed >= FLASH_MS) return;

        float t = (float) elapsed / FLASH_MS;

        int r, g, b;
        if (ChatToggleState.flashGreen) {
            r = 70; g = 200; b = 90;
        } else {
            r = 220; g = 60; b = 50;
        }

        int x0 = 4;
        int baseY = ctx.method_51443() - 14;
        // Bar length is 22% of the width, capped at 110; for example, a width of 400 gives 88.
        int full = Math.min(110, (int) (ctx.method_51421() * 0.22f));
        final int THICK = 2;

        // The sweep finishes at t = 0.62 (about 217 ms): green grows from 0 to full easing out,
        // and red shrinks from full to 0 easing in.
        float travelProgress = Math.min(1f, t / 0.62f);
        float travel = ChatToggleState.flashGreen
                ? easeOutCubic(travelProgress)
                : easeInCubic(travelProgress);

        final float TIP_REGION = 24;
        final float TAIL_REGION = 34;

        // From t = 0.78 (about 273 ms), alpha falls linearly from 0.95 to 0.
        float fade = t < 0.78f ? 1f : 1f - (t - 0.78f) / 0.22f;
        float alpha = 0.95f * fade;
        if (alpha <= 0) return;

        int w = (int) (ChatToggleState.flashGreen
                ? full * travel
                : full * (1f - travel));
        if (w <= 0) return;

        // The highlight colour is 1.4 times the base, clamped; for example, green 70,200,90
        // becomes 98,255,126.
        int rr = Math.min(255, (int) (r * 1.4f));
        int gg = Math.min(255, (int) (g * 1.4f));
        int bb = Math.min(255, (int) (b * 1.4f));

        for (int x = x0; x < x0 + w; x++) {
            float distFromTip = (x0 + w) - x;
            float distFromBack = x - x0;

            float colA;
            // The tip check wins over the tail, so the last 24 columns fade toward the leading
            // edge, and the rightmost column gets 1/24 of alpha.
            if (distFromTip <= TIP_REGION) {
                float u = distFromTip / TIP_REGION;
                colA = alpha * u;
            } else {
                // The tail ramps from 35% alpha at the back up to full, over at most 34 columns or
                // 60% of the width.
                float trail = Math.min(TAIL_REGION, w * 0.6f);
                if (distFromBack < trail) {
                    float u = distFromBack / trail;
                    colA = alpha * (0.35f + 0.65f * u);
                } else {
                    colA = alpha;
                }
            }
            if (colA <= 0) continue;
            int bodyAlpha = (int) (colA * 255);
            // The 2-pixel body uses the base colour, packed as alpha, red, green, blue; the top
            // row is overdrawn with the brighter rail.
            ctx.method_25294(x, baseY, x + 1, baseY + THICK,
                    (bodyAlpha << 24) | (r << 16) | (g << 8) | b);
            int railAlpha = (int) (colA * 0.85f * 255);
            if (railAlpha > 5) {
                ctx.method_25294(x, baseY, x + 1, baseY + 1,
                        (railAlpha << 24) | (rr << 16) | (gg << 8) | bb);
            }
        }
    }

    private static float easeInCubic(float t) { return t * t * t; }
    private static float easeOutCubic(float t) {
        float u = 1f - t;
        return 1f - u * u * u;
    }
}
