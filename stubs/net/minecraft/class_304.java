// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
    public final String id;
    public int code;
    boolean pressed;

    /**
     * Category is ignored, unlike the game's.
     */
    public class_304(String id, int code, String category) {
        this.id = id;
        this.code = code;
    }

    public boolean method_1434() { return pressed; }
}
