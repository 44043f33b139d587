// Stand-in for Minecraft's GL state manager: no GL here, so no-ops.
package com.mojang.blaze3d.platform;

/**
 * Every method here has an empty body, whereas the game's versions change OpenGL state or the
 * matrix stack.
 */
public class GlStateManager {
    public enum SourceFactor { ONE, SRC_ALPHA }
    public enum DestFactor { ONE_MINUS_SRC_ALPHA, ZERO }
    public static void pushMatrix() {}
    public static void popMatrix() {}
    public static void translatef(float x, float y, float z) {}
    public static void normal3f(float x, float y, float z) {}
    public static void rotatef(float angle, float x, float y, float z) {}
    public static void scalef(float x, float y, float z) {}
    public static void color4f(float red, float green, float blue, float alpha) {}
    public static void enableLighting() {}
    public static void disableLighting() {}
    public static void depthMask(boolean mask) {}
    public static void enableDepthTest() {}
    public static void disableDepthTest() {}
    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void blendFuncSeparate(SourceFactor srcRgb, DestFactor dstRgb, SourceFactor srcAlpha, DestFactor dstAlpha) {}
    public static void enableTexture() {}
    public static void disableTexture() {}
}
