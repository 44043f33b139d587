// Stand-in for Minecraft's AbstractTeam.
package net.minecraft;

public abstract class class_270 {
    public enum class_272 {
        field_1442, // always
        field_1443, // never
        field_1444, // hide for other teams
        field_1446 // hide for own team
    }
}
