/*
 * Gives class_1007 a label check for players: the local player's label needs seeYourName, any
 * other player's needs playersAlwaysNamed or to be the dispatcher's field_4678 entity, and both
 * cases also need Util.hasLabel.
 */
package lorbenia.namepain.mixins;

import lorbenia.namepain.NamePain;
import lorbenia.namepain.Util;

import net.minecraft.class_1007;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_583;
import net.minecraft.class_742;
import net.minecraft.class_898;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Player label visibility
 * class_1007 declares no hasLabel of its own, so this adds one
 */
@Mixin(class_1007.class)
abstract class MixinHasLabelPlayer extends class_922<class_742, class_583<class_742>> {
	MixinHasLabelPlayer(class_898 renderManager, class_583<class_742> model, float shadowRadius) {
		super(renderManager, model, shadowRadius);
	}

	@Override
	protected boolean method_4055(class_1309 player) {
		// The local player is found by identity with the client's field_1724, so its label ignores
		// playersAlwaysNamed and targeting.
		if (player == class_310.method_1551().field_1724) return NamePain.config.seeYourName && Util.hasLabel(player);
		return Util.hasLabel(player) && (NamePain.config.playersAlwaysNamed || player == this.field_4676.field_4678);
	}
}
