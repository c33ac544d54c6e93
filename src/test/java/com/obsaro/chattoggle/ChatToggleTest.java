/*
 * Drives the mod through the stub client, where a frame presses the keys named by a string's
 * characters, ends a tick and paints a 400 by 240 image, then checks pixels and the static
 * ChatToggleState. The tests share that state in an unfixed order, so each presses H an even
 * number of times, leaving the chat shown.
 */
package com.obsaro.chattoggle;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ChatToggleTest {
    // One client for the run: the registries are static, as in the game.
    static class_310 client;
    static BufferedImage first;

    @BeforeAll
    static void start() throws Exception {
        client = new class_310();
        // Taken before any test runs, so it is the baseline: backdrop drawn, no flash bar.
        first = frame("");
    }

    static BufferedImage frame(String keys) throws Exception {
        return client.frame(keys).image;
    }

    // Lit pixels on the bar's lower row, 14 px above the bottom.
    static int barLength(BufferedImage image) {
        int n = 0;
        for (int x = 0; x < image.getWidth(); x++) if (image.getRGB(x, 227) != 0) n++;
        return n;
    }

    @Test
    void load() {
        assertEquals("key.chattoggle.toggle", KeyBindingHelper.keys.get(0).name);
        assertTrue(HudElementRegistry.elements.containsKey(class_2960.method_60655("chattoggle", "toggle_flash")));
    }

    @Test
    void toggle() throws Exception {
        frame("H");
        assertFalse(ChatToggleState.chatVisible);
        frame("HH");
        assertFalse(ChatToggleState.chatVisible);
        frame("J");
        assertFalse(ChatToggleState.chatVisible);
        frame("H");
        assertTrue(ChatToggleState.chatVisible);
    }

    @Test
    void hide() throws Exception {
        // Point (10,150) lies inside the backdrop the stub chat fills from x 2 to 322 and y 120 to
        // 220.
        assertTrue(first.getRGB(10, 150) != 0);
        assertEquals(0, frame("H").getRGB(10, 150));
        assertTrue(frame("H").getRGB(10, 150) != 0);
    }

    @Test
    void flash() throws Exception {
        assertEquals(0, barLength(first));
        frame("H");
        // Ages the flash by 100 ms instead of sleeping; the red channel is checked after hiding,
        // the green one below after showing.
        ChatToggleState.flashStartMs -= 100;
        assertEquals(220, frame("").getRGB(4, 227) >> 16 & 255);
        frame("H");
        ChatToggleState.flashStartMs -= 100;
        assertEquals(200, frame("").getRGB(4, 227) >> 8 & 255);
        // At 350 ms after the press the bar draws nothing.
        ChatToggleState.flashStartMs -= 250;
        assertEquals(0, barLength(frame("")));
    }
}
