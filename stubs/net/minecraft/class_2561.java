// Stand-in for Minecraft's Text: a plain string.
package net.minecraft;

public class class_2561 {
    private final String string;

    public class_2561(String string) { this.string = string; }
    public String getString() { return string; }
}
