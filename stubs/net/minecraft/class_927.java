// Stand-in for Minecraft's MobEntityRenderer.
package net.minecraft;

public class class_927<T extends class_1308, M extends class_583<T>> extends class_922<T, M> {
    public class_927(class_898 dispatcher, M model, float shadowRadius) { super(dispatcher, model, shadowRadius); }

    // reaches the mob rule, as the game's bridge method does
    @Override protected boolean method_4055(class_1309 entity) { return method_4071((class_1308) entity); }

    protected boolean method_4071(class_1308 entity) {
        return super.method_4055(entity) && entity.method_16914() && (entity.method_5807() || entity == field_4676.field_4678);
    }
}
