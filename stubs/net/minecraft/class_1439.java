// Stand-in for Minecraft's IronGolemEntity.
package net.minecraft;

public class class_1439 extends class_1308 {
}
