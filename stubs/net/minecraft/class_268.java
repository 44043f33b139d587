// Stand-in for Minecraft's Team.
package net.minecraft;

public class class_268 extends class_270 {
    public class_272 rule = class_272.field_1442;
    public boolean friendlyInvisibles;

    public class_272 method_1201() { return rule; }
    public boolean method_1206(class_270 team) { return this == team; }
    public boolean method_1199() { return friendlyInvisibles; }
    public class_124 method_1202() { return class_124.field_1070; }
    /**
     * Empty here; the game's Team returns its stored prefix and suffix.
     */
    public class_2561 method_1144() { return new class_2561(""); }
    public class_2561 method_1136() { return new class_2561(""); }
}
