// Stand-in for Minecraft's PlayerEntity: its UUID is its profile's.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public class class_1657 extends class_1309 {
    private final GameProfile profile;

    public class_1657(GameProfile profile) {
        this.profile = profile;
        this.uuid = profile.getId();
    }

    public GameProfile method_7334() { return profile; }
    /**
     * A null id stays null here; Minecraft derives an offline UUID from the name instead.
     */
    public static UUID method_7271(GameProfile profile) { return profile.getId(); }
}
