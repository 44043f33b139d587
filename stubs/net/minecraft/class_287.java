// Stand-in for Minecraft's BufferBuilder: keeps the quad's bounds and colour.
package net.minecraft;

public class class_287 {
    private double minX, maxX, minY, maxY;
    private String color;

    public void method_1328(int mode, class_293 format) {
        minX = minY = Double.MAX_VALUE;
        maxX = maxY = -Double.MAX_VALUE;
    }

    public class_287 method_1315(double x, double y, double z) {
        minX = Math.min(minX, x);
        maxX = Math.max(maxX, x);
        minY = Math.min(minY, y);
        maxY = Math.max(maxY, y);
        return this;
    }

    public class_287 method_1323(int red, int green, int blue, int alpha) {
        color = red + "," + green + "," + blue + "," + alpha;
        return this;
    }

    /**
     * Empty here; the game's BufferBuilder finishes the current vertex and moves on.
     */
    public void method_1344() {}

    @Override
    public String toString() {
        return String.format("plate rgba(%s) x=%d..%d y=%d..%d", color, (int) minX, (int) maxX, (int) minY, (int) maxY);
    }
}
