// Stand-in for Minecraft's EntityRenderDispatcher.
package net.minecraft;

public class class_898 {
    public class_1297 field_4678;
    public final class_327 textRenderer = new class_327();
    private final class_927<class_1308, class_583<class_1308>> mobs = new class_927<>(this, new class_583<>(), 0.5F);
    private final class_915 frames = new class_915(this);
    private final class_1007 players = new class_1007(this);

    public void render(class_1297 entity, double cameraX, double cameraY, double cameraZ) {
        class_897<?> renderer = entity instanceof class_1533 ? frames : entity instanceof class_742 ? players
                : entity instanceof class_1308 ? mobs : null;
        // Other entity types draw nothing here; the game renders every type.
        if (renderer != null) renderer.method_3926(entity, entity.x - cameraX, entity.y - cameraY, entity.z - cameraZ);
    }
}
