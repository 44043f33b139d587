// Stand-in for Minecraft's AbstractClientPlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_742 extends class_1657 {
    /**
     * No world argument, unlike the game's.
     */
    public class_742(GameProfile profile) { super(profile); }
}
