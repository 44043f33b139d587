// Stand-in for Minecraft's ItemFrameEntity: its custom name stands for its item's.
package net.minecraft;

public class class_1533 extends class_1297 {
}
