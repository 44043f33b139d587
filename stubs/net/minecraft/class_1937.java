// Stand-in for Minecraft's World: its entities and its scoreboard.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    private final class_269 scoreboard = new class_269();

    /**
     * No game counterpart: it fills in the world, type and position that the game sets itself.
     */
    public <E extends class_1297> E add(E entity, String type, double x, double y, double z) {
        entity.field_6002 = this;
        entity.type = type;
        entity.x = x;
        entity.y = y;
        entity.z = z;
        entities.add(entity);
        return entity;
    }

    public List<class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity instanceof class_1657) players.add((class_1657) entity);
        }
        return players;
    }

    public class_269 method_8428() { return scoreboard; }
}
