// Stand-in for Minecraft's KeyBinding: method_1436 (wasPressed) is true once a press.
package net.minecraft;

public class class_304 {
    public final String name;
    public final int code;
    public int presses;

    public class_304(String name, int code, class_11900 category) {
        this.name = name;
        this.code = code;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public enum class_11900 {
        field_62557
    }
}
