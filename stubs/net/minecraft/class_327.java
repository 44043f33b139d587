// Stand-in for Minecraft's TextRenderer: drawing prints the text and its colour.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) { return class_124.method_539(text).length() * 6; }

    public int method_1729(String text, float x, float y, int color) {
        System.out.printf("text '%s' x=%d y=%d color=#%08X%n", text, (int) x, (int) y, color);
        return (int) x + method_1727(text);
    }
}
