/*
 * Redirects only the first (ordinal 0) renderFloatingText call inside class_897's renderLabel, so
 * any later such call draws normally. The handler gets that call's arguments followed by
 * renderLabel's own as the target_ parameters, which puts the entity in reach. When
 * Util.shouldColor accepts the entity and text, the text passes through Util.formatText and is
 * drawn by Util.renderFloatingText with a labelPalette built from the entity. Otherwise it calls
 * class_757.method_3179 with the original arguments unchanged.
 */
package lorbenia.namepain.mixins;

import lorbenia.namepain.Util;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_327;
import net.minecraft.class_757;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Render Label
 * Formats name and plate for named entities
 */
@Mixin(class_897.class)
abstract class MixinRenderLabelEntity<T extends class_1297> {
	
	//name/plate coloring (renderFloatingText_0)
	@Redirect(method = "renderLabel(Lnet/minecraft/entity/Entity;Ljava/lang/String;DDDI)V",
			  at = @At(value = "INVOKE",
					   ordinal = 0,
					   target = "Lnet/minecraft/client/render/GameRenderer;renderFloatingText(Lnet/minecraft/client/font/TextRenderer;Ljava/lang/String;FFFIFFZ)V"))
	private void renderFloatingText_0(class_327 textRenderer,
							 		  String text,
							 		  float x,
							 		  float y,
							 		  float z,
							 		  int verticalOffset,
							 		  float yaw,
							 		  float pitch,
							 		  boolean translucent,
							 		  T target_entity,
							 		  String target_text,
							 		  double target_x,
							 		  double target_y,
							 		  double target_z,
							 		  int target_maxDistance) {
		// Of the appended renderLabel arguments, only target_entity is used. The position, offset
		// and flags still come from the redirected call.
		if(Util.shouldColor(target_entity, text)){ //renderFloatingText with custom parameters
			Util.renderFloatingText(textRenderer, Util.formatText(text, null, true), x, y, z, verticalOffset, yaw, pitch, translucent, new Util.labelPalette((class_1309) target_entity));
		}else{ //vanilla renderFloatingText
			class_757.method_3179(textRenderer, text, x, y, z, verticalOffset, yaw, pitch, translucent);
		}
	}
}
