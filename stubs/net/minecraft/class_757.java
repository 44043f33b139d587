// Stand-in for Minecraft's GameRenderer: draws the vanilla label.
package net.minecraft;

public class class_757 {
    /**
     * Position, yaw and pitch are ignored; the game moves and turns the label toward the camera.
     */
    public static void method_3179(class_327 textRenderer, String text, float x, float y, float z, int verticalOffset,
            float yaw, float pitch, boolean translucent) {
        int halfWidth = textRenderer.method_1727(text) / 2;
        class_287 buffer = class_289.method_1348().method_1349();
        buffer.method_1328(7, class_290.field_1576);
        buffer.method_1315(-halfWidth - 1, -1 + verticalOffset, 0).method_1323(0, 0, 0, 64).method_1344();
        buffer.method_1315(halfWidth + 1, 8 + verticalOffset, 0).method_1323(0, 0, 0, 64).method_1344();
        class_289.method_1348().method_1350();
        if (!translucent) textRenderer.method_1729(text, -halfWidth, verticalOffset, 0x20FFFFFF);
        textRenderer.method_1729(text, -halfWidth, verticalOffset, translucent ? 0x20FFFFFF : 0xFFFFFFFF);
    }
}
