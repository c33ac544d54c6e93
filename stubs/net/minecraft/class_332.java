// Stand-in for Minecraft's DrawContext: fills paint an image of the scaled window.
package net.minecraft;

import java.awt.image.BufferedImage;

public class class_332 {
    public final BufferedImage image;

    public class_332(BufferedImage image) {
        this.image = image;
    }

    public int method_51421() {
        return image.getWidth();
    }

    public int method_51443() {
        return image.getHeight();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        for (int x = x1; x < x2; x++)
            for (int y = y1; y < y2; y++) image.setRGB(x, y, argb);
    }
}
