/*
 * Helpers behind the name labels: they decide whether a living entity gets a label, whether it is
 * colored, what text it shows, and how it is drawn. hasLabel measures squared distance to the
 * local player against thresholds it keeps in static fields. Those thresholds are reset to 64 and
 * 32 blocks while NamePain.showCulled is set, and otherwise follow config.visibleRange. Team
 * visibility rules then apply, with tameable entities falling back to their owner's team.
 * labelPalette blends the configured max and min colors by health fraction, and renderFloatingText
 * draws a plate quad and the text with that palette.
 */
package lorbenia.namepain;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.List;
import java.util.UUID;

import lorbenia.namepain.config.Config;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_268;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_742;
import net.minecraft.class_746;

public class Util {

    /**
     * Returns the largest channel, with ties going to R and then G; for example (10, 200, 50)
     * gives 200.
     */
    public static float getVibrancy(int R, int G, int B) {
        return (R >= G && R >= B) ? R : (G >= B) ? G : B;
    }

    public static float getVibrancy(float R, float G, float B) {
        return (R >= G && R >= B) ? R : (G >= B) ? G : B;
    }

    public static float getVibrancy(Config.RGBA rgba) {
        return (rgba.R >= rgba.G && rgba.R >= rgba.B) ? rgba.R : (rgba.G >= rgba.B) ? rgba.G : rgba.B;
    }

    private static UUID uuidMe;
    private static UUID uuidLEOwner;
    private static double distanceSq;

    /**
     * Returns false if either side is null, even when both are, so a null owner never matches a
     * player.
     */
    public static boolean equalUUIDs(UUID a, UUID b) {
        if (a == null || b == null) {
            return false;
        }
        return a.getLeastSignificantBits() == b.getLeastSignificantBits() && a.getMostSignificantBits() == b.getMostSignificantBits();
    }

    /**
     * Players are looked up on the scoreboard by profile name and other entities by method_5845; a
     * null entity yields no team.
     */
    public static class_268 getTeam(class_1309 livingEntity) {
        if (livingEntity == null) {
            return null;
        }
        if (livingEntity instanceof class_1657) {
            return livingEntity.field_6002.method_8428().method_1164(((class_1657) livingEntity).method_7334().getName());
        } else {
            return livingEntity.field_6002.method_8428().method_1164(livingEntity.method_5845());
        }
    }

    /**
     * Scans the world's player list in order and returns the first match, or null when none has
     * that id.
     */
    public static class_1657 UUIDToPlayer(class_1937 world, UUID id) {
        List<? extends class_1657> players = world.method_18456();
        int playerCount = players.size();
        for (int p = 0; p < playerCount; p++) {
            if (equalUUIDs(id, players.get(p).method_5667())) {
                return players.get(p);
            }
        }
        return null;
    }

    /**
     * Squared block distances, so 64 * 64 = 4096 is 64 blocks; the two thresholds keep their
     * values between calls.
     */
    private static float distanceCullingSq = 64 * 64;
    private static float distanceStandingSq = 64 * 64;
    private static float distanceSneakingSq = 32 * 32;
    private static class_268 teamMe;
    private static class_268 teamLE;
    private static boolean isVisible;
    private static boolean canRenderName;

    public static boolean hasLabel(class_1309 livingEntity) {
        if (class_310.method_1551().field_1724 != null) {
            class_746 entityMe = class_310.method_1551().field_1724;
            // Computed once from the first local player seen and never refreshed afterwards.
            if (uuidMe == null) {
                uuidMe = class_1657.method_7271(entityMe.method_7334());
            }
            distanceSq = entityMe.method_5707(livingEntity.method_19538());

            // While showCulled is set, the thresholds return to 4096 and 1024; the outer check
            // only skips the reset when standing is already 4096.
            if (NamePain.showCulled && distanceStandingSq != 64 * 64) {
                distanceStandingSq = 64 * 64;
                distanceSneakingSq = 32 * 32;
            } else {
                if (!NamePain.showCulled) {
                    // With visibleRange 20 both thresholds become 400; with 100, standing becomes
                    // 10000 and sneaking stays capped at 1024.
                    distanceCullingSq = NamePain.config.visibleRange * NamePain.config.visibleRange;
                    if (distanceCullingSq != distanceStandingSq) {
                        distanceStandingSq = distanceCullingSq;
                        distanceSneakingSq = (distanceCullingSq < 32 * 32) ? distanceCullingSq : 32 * 32;
                    }
                }
            }

            // Entities for which method_5715 is true use the shorter sneaking threshold.
            if (distanceSq < (livingEntity.method_5715() ? distanceSneakingSq : distanceStandingSq)) {
                isVisible = !livingEntity.method_5767();
                teamLE = getTeam(livingEntity);
                uuidLEOwner = (livingEntity instanceof class_1321) ? ((class_1321) livingEntity).method_6139() : null;
                // A tameable entity without its own team borrows its owner's team, but only if the
                // owner is in this world's player list.
                if (teamLE == null && uuidLEOwner != null) {
                    teamLE = getTeam(UUIDToPlayer(livingEntity.field_6002, uuidLEOwner));
                }
                // The local player itself always takes the plain visibility path below, even when
                // it has a team.
                if (teamLE != null && livingEntity != entityMe) {
                    teamMe = getTeam(entityMe);
                    switch (teamLE.method_1201()) {
                        case field_1442:
                            canRenderName = isVisible;
                            break;
                        case field_1443:
                            return false;
                        case field_1444:
                            // A viewer with no team sees the label only if the entity is visible;
                            // otherwise both must share a team (method_1206), and then either
                            // method_1199 holds or the entity is visible.
                            canRenderName = (teamMe == null) ? isVisible : (teamLE.method_1206(teamMe)) && (teamLE.method_1199() || isVisible);
                            break;
                        case field_1446:
                            // Here the viewer must not be on the entity's team, and the entity
                            // must be visible.
                            canRenderName = (teamMe == null) ? isVisible : (!teamLE.method_1206(teamMe)) && (isVisible);
                            break;
                        default:
                            canRenderName = true;
                    }
                    // Every team case also requires class_310.method_1498() or
                    // config.namesWithoutHUD.
                    return canRenderName && ((class_310.method_1498()) || NamePain.config.namesWithoutHUD);
                } else {
                    return ((class_310.method_1498()) || NamePain.config.namesWithoutHUD) && isVisible && !livingEntity.method_5782();
                }
            }
        }
        return false;
    }

    /// Determine if the entity and score label should be colored.
    public static boolean shouldColor(class_1297 entity, String string) {
        // With applyToScores off, a player label is colored only if method_539 of the string
        // equals the entity's method_5476 text.
        if (entity instanceof class_742 && NamePain.config.applyToPlayers) {
            return (NamePain.config.applyToScores) ? true : entity.method_5476().getString().equals(class_124.method_539(string));
        }
        if (entity instanceof class_1308) {
            return NamePain.config.applyToMobs;
        }
        return false;
    }

    /// Are we in Valentine's Day or April Fool's Day?
    private static boolean isValentines = Config.isValentines();

    private static boolean isAprilFools = Config.isAprilFools();

    private static String heartPrefix = class_124.field_1061.toString() + "\u2764 " + class_124.field_1070.toString();

    private static String heartSuffix = class_124.field_1070.toString() + class_124.field_1061.toString() + " \u2764" + class_124.field_1070.toString();

    /// Format text based on team, etc.
    public static String formatText(String string, class_268 team, boolean secrets) {
        if (team != null) {
            // Team affixes are added before the optional method_539 pass, so that pass also
            // applies to them.
            string = team.method_1202() + team.method_1144().getString() + string + team.method_1136().getString() + class_124.field_1070.toString();
        }
        if (NamePain.config.stripFormat) {
            string = class_124.method_539(string);
        }
        // The secret decorations are added after that pass and are kept; Valentines wins when both
        // apply.
        if (secrets) {
            if (isValentines && NamePain.config.secret.doValentines) {
                string = heartPrefix + string + heartSuffix;
            } else if (isAprilFools && NamePain.config.secret.doAprilFools) {
                string = class_124.field_1051.toString() + string + class_124.field_1070.toString();
            }
        }
        return string;
    }

    public static class labelPalette {

        public int textColor;
        public int textFaded;

        public int plateR;
        public int plateG;
        public int plateB;
        public int plateA;

        public labelPalette() {
            // Opaque white text, faded text at alpha 0x20 (32), and a black plate at alpha 64.
            this.textColor = 0xFFFFFFFF;
            this.textFaded = 0x20FFFFFF;

            this.plateR = 0;
            this.plateG = 0;
            this.plateB = 0;
            this.plateA = 64;
        }

        public labelPalette(class_1309 target_entity) {
            // Health fraction, 1 at full health and 0 at none, weighting nameMax against nameMin.
            float health = target_entity.method_6032() / target_entity.method_6063();
            float healthInv = 1 - health;

            float txtR = NamePain.config.nameMax.R * health + NamePain.config.nameMin.R * healthInv;
            float txtG = NamePain.config.nameMax.G * health + NamePain.config.nameMin.G * healthInv;
            float txtB = NamePain.config.nameMax.B * health + NamePain.config.nameMin.B * healthInv;
            float txtA = NamePain.config.nameMax.A * health + NamePain.config.nameMin.A * healthInv;

            // Rescales the blended color so its largest channel equals the blended largest
            // channels of the endpoints. With max (255,0,0), min (0,255,0) and health 0.5, the
            // blend is (127.5,127.5,0), txtV = 255 / 127.5 = 2, giving (255,255,0). If the blend
            // is all zero, txtV is NaN and each channel casts to 0.
            float txtV = (Util.getVibrancy(NamePain.config.nameMax.R, NamePain.config.nameMax.G, NamePain.config.nameMax.B) * health + Util.getVibrancy(NamePain.config.nameMin.R, NamePain.config.nameMin.G, NamePain.config.nameMin.B) * healthInv) / Util.getVibrancy(txtR, txtG, txtB);

            this.textColor = ((int) (txtR * txtV) & 0xFF) << 16 | ((int) (txtG * txtV) & 0xFF) << 8 | ((int) (txtB * txtV) & 0xFF);
            // Faded alpha is about an eighth of txtA, so 255 gives 32; below 32.1 it is held at 4.
            // textFaded must be built before the next line adds the full alpha to textColor.
            this.textFaded = (((txtA < 32.1f) ? 4 : ((int) (0.1255f * txtA) & 0xFF)) << 24 | this.textColor);
            this.textColor = (((txtA < 4.1f) ? 4 : ((int) (txtA) & 0xFF)) << 24 | this.textColor);

            float bgR = NamePain.config.plateMax.R * health + NamePain.config.plateMin.R * healthInv;
            float bgG = NamePain.config.plateMax.G * health + NamePain.config.plateMin.G * healthInv;
            float bgB = NamePain.config.plateMax.B * health + NamePain.config.plateMin.B * healthInv;
            // Plate alpha is interpolated but not rescaled, and the plate channels are not masked
            // to 0xFF like the text.
            this.plateA = (int) (NamePain.config.plateMax.A * health + NamePain.config.plateMin.A * healthInv);

            float bgV = (Util.getVibrancy(NamePain.config.plateMax.R, NamePain.config.plateMax.G, NamePain.config.plateMax.B) * health + Util.getVibrancy(NamePain.config.plateMin.R, NamePain.config.plateMin.G, NamePain.config.plateMin.B) * healthInv) / Util.getVibrancy(bgR, bgG, bgB);

            this.plateR = (int) (bgR * bgV);
            this.plateG = (int) (bgG * bgV);
            this.plateB = (int) (bgB * bgV);
        }
    }

    public static void renderFloatingText(class_327 textRenderer, String text, float x, float y, float z, int verticalOffset, float yaw, float pitch, boolean translucent, labelPalette palette) {
        GlStateManager.pushMatrix();
        GlStateManager.translatef(x, y, z);
        GlStateManager.normal3f(0.0F, 1.0F, 0.0F);
        GlStateManager.rotatef(-yaw, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotatef(pitch, 1.0F, 0.0F, 0.0F);
        // The negative x and y scale mirrors the label to face the viewer, with y increasing
        // downward, at 0.025 units per font pixel.
        GlStateManager.scalef(-0.025F, -0.025F, 0.025F);
        GlStateManager.disableLighting();
        GlStateManager.depthMask(false);
        // Without depth testing, the plate and faded text below also show through blocks.
        if (!translucent) {
            GlStateManager.disableDepthTest();
        }
        GlStateManager.enableBlend();
        GlStateManager.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        int halfWidth = textRenderer.method_1727(text) / 2;
        GlStateManager.disableTexture();
        class_289 tessellator = class_289.method_1348();
        class_287 bufferBuilder = tessellator.method_1349();
        bufferBuilder.method_1328(7, class_290.field_1576);
        // The plate spans one pixel past the text on each side; a 40-pixel-wide text gives x from
        // -21 to 21, and y from -1 to 8 plus verticalOffset.
        bufferBuilder.method_1315(-halfWidth - 1, -1 + verticalOffset, 0).method_1323(palette.plateR, palette.plateG, palette.plateB, palette.plateA).method_1344();
        bufferBuilder.method_1315(-halfWidth - 1, 8 + verticalOffset, 0).method_1323(palette.plateR, palette.plateG, palette.plateB, palette.plateA).method_1344();
        bufferBuilder.method_1315(halfWidth + 1, 8 + verticalOffset, 0).method_1323(palette.plateR, palette.plateG, palette.plateB, palette.plateA).method_1344();
        bufferBuilder.method_1315(halfWidth + 1, -1 + verticalOffset, 0).method_1323(palette.plateR, palette.plateG, palette.plateB, palette.plateA).method_1344();
        tessellator.method_1350();
        GlStateManager.enableTexture();
        // Non-translucent labels are drawn twice: faded without the depth test, then in full color
        // with it, so hidden parts appear faded.
        if (!translucent) {
            textRenderer.method_1729(text, -halfWidth, verticalOffset, palette.textFaded);
            GlStateManager.enableDepthTest();
        }
        GlStateManager.depthMask(true);
        textRenderer.method_1729(text, -halfWidth, verticalOffset, translucent ? palette.textFaded : palette.textColor);
        // Restores lighting, blending and color so later rendering is unaffected, then pops the
        // matrix pushed at the start.
        GlStateManager.enableLighting();
        GlStateManager.disableBlend();
        GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.popMatrix();
    }

}
