// Stand-in for Minecraft's AbstractTraderEntity (villagers).
package net.minecraft;

public class class_3988 extends class_1308 {
}
