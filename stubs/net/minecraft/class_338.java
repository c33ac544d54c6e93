// Stand-in for Minecraft's ChatHud: its render draws the chat's backdrop.
package net.minecraft;

public class class_338 {
    public void method_1805(class_12233 drawer, int tick, int mouseX, boolean focused) {
        int h = drawer.ctx().method_51443();
        drawer.ctx().method_25294(2, h - 120, 322, h - 20, 0x80000000);
    }

    public record class_12233(class_332 ctx) {}
}
