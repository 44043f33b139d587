// Stand-in for Minecraft's PlayerEntityRenderer: a score line, then the name.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_583<class_742>> {
    public class_1007(class_898 dispatcher) { super(dispatcher, new class_583<>(), 0.5F); }

    @Override
    protected void method_3923(class_1297 entity, String text, double x, double y, double z, int maxDistance) {
        class_269 scoreboard = entity.field_6002.method_8428();
        Integer score = scoreboard.scores.get(((class_742) entity).method_7334().getName());
        // Any score shows a line here; Minecraft also needs a below-name objective and a distance
        // under ten blocks.
        if (score != null) {
            super.method_3923(entity, score + " Points", x, y, z, maxDistance);
            y += 0.25;
        }
        super.method_3923(entity, text, x, y, z, maxDistance);
    }
}
