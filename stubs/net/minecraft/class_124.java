// Stand-in for Minecraft's Formatting: the section-sign codes.
package net.minecraft;

public enum class_124 {
    field_1061('c'), // red
    field_1051('k'), // obfuscated
    field_1070('r'); // reset

    private final char code;

    class_124(char code) { this.code = code; }
    @Override public String toString() { return "\u00a7" + code; }
    public static String method_539(String text) { return text == null ? null : text.replaceAll("(?i)\u00a7[0-9a-fk-or]", ""); }
}
