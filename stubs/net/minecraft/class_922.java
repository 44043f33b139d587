// Stand-in for Minecraft's LivingEntityRenderer.
package net.minecraft;

public class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> {
    public class_922(class_898 dispatcher, M model, float shadowRadius) { super(dispatcher); }

    // method_3921 and method_3926 forward to the LivingEntity methods, as the game's bridge methods do
    @Override protected boolean method_3921(class_1297 entity) { return method_4055((class_1309) entity); }
    @Override public void method_3926(class_1297 entity, double x, double y, double z) { method_4041((class_1309) entity, x, y, z); }

    protected boolean method_4055(class_1309 entity) {
        return class_310.method_1498() && entity != class_310.method_1551().field_1724 && !entity.method_5767();
    }

    protected void method_4041(class_1309 entity, double x, double y, double z) {
        if (method_4055(entity)) method_3923(entity, entity.method_5476().getString(), x, y, z, 64);
    }
}
