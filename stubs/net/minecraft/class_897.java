// Stand-in for Minecraft's EntityRenderer: draws labels only.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected final class_898 field_4676;

    protected class_897(class_898 dispatcher) { this.field_4676 = dispatcher; }
    protected boolean method_3921(class_1297 entity) { return entity.method_16914() && entity.method_5807(); }

    public void method_3926(class_1297 entity, double x, double y, double z) {
        if (method_3921(entity)) method_3923(entity, entity.method_5476().getString(), x, y, z, 64);
    }

    protected void method_3923(class_1297 entity, String text, double x, double y, double z, int maxDistance) {
        if (x * x + y * y + z * z > maxDistance * maxDistance) return;
        // The game also lifts the label above the entity's height; here no height offset is added.
        class_757.method_3179(field_4676.textRenderer, text, (float) x, (float) y, (float) z, 0, 0, 0, entity.method_5715());
    }
}
