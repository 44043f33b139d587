// Stand-in for Minecraft's LivingEntity; with no blocks, it sees everything.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health = 20, maxHealth = 20;

    public float method_6032() { return health; }
    public float method_6063() { return maxHealth; }
    public boolean method_6057(class_1297 entity) { return true; }
}
