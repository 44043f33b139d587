// Stand-in for Minecraft's HorseBaseEntity.
package net.minecraft;

import java.util.UUID;

public class class_1496 extends class_1308 {
    public UUID owner;

    public UUID method_6768() { return owner; }
}
