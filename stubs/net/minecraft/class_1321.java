// Stand-in for Minecraft's TameableEntity.
package net.minecraft;

import java.util.UUID;

public class class_1321 extends class_1308 {
    public UUID owner;

    public UUID method_6139() { return owner; }
}
