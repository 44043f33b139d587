// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.*;

public class class_1297 {
    public class_1937 field_6002;
    public String type;
    public double x, y, z;
    public UUID uuid = UUID.randomUUID();
    public String customName;
    public boolean customNameVisible, sneaking, invisible;
    public final List<class_1297> passengers = new ArrayList<>();

    public UUID method_5667() { return uuid; }
    public String method_5845() { return uuid.toString(); }
    public class_243 method_19538() { return new class_243(x, y, z); }

    public double method_5707(class_243 pos) {
        return (x - pos.x) * (x - pos.x) + (y - pos.y) * (y - pos.y) + (z - pos.z) * (z - pos.z);
    }

    public boolean method_16914() { return customName != null; }
    public boolean method_5807() { return customNameVisible; }
    public boolean method_5715() { return sneaking; }
    public boolean method_5767() { return invisible; }
    public boolean method_5782() { return !passengers.isEmpty(); }
    /**
     * Falls back to the raw type string, where the game would give the entity type's translated
     * name.
     */
    public class_2561 method_5476() { return new class_2561(customName != null ? customName : type); }
}
