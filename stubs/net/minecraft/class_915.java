// Stand-in for Minecraft's ItemFrameEntityRenderer.
package net.minecraft;

public class class_915 extends class_897<class_1533> {
    public class_915(class_898 dispatcher) { super(dispatcher); }

    @Override
    public void method_3926(class_1297 entity, double x, double y, double z) {
        method_3995((class_1533) entity, x, y, z);
    }

    protected void method_3995(class_1533 frame, double x, double y, double z) {
        // Uses the frame's own name; the game labels the held item's custom name.
        if (class_310.method_1498() && frame == field_4676.field_4678 && frame.method_16914()) {
            method_3923(frame, frame.method_5476().getString(), x, y, z, 64);
        }
    }
}
