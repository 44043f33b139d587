/*
 * Computes the whole answer of hasLabel in class_927, so the original body never runs: the head
 * injection always sets a return value, and that cancels the method. Util.hasLabel gates
 * everything. After it, an injured-mob rule may answer true first. Otherwise, for mobs where
 * method_16914 holds, method_5807, being field_4676.field_4678, ownership or type settings can
 * answer true. Anything left ends as false. The two overrides pass class_927's entity-typed calls
 * on to the class_922 versions.
 */
package lorbenia.namepain.mixins;

import lorbenia.namepain.NamePain;
import lorbenia.namepain.Util;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1439;
import net.minecraft.class_1496;
import net.minecraft.class_310;
import net.minecraft.class_3988;
import net.minecraft.class_583;
import net.minecraft.class_746;
import net.minecraft.class_898;
import net.minecraft.class_922;
import net.minecraft.class_927;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mob label visibility
 */
@Mixin(class_927.class)
abstract class MixinHasLabelMob<T extends class_1308, M extends class_583<T>> extends class_922<T, M> {
	/**
	 * Exists only to satisfy class_922's constructor; Mixin never instantiates the mixin class
	 * itself.
	 */
	MixinHasLabelMob(class_898 renderManager, M model, float shadowRadius) {
		super(renderManager, model, shadowRadius);
	}

	@Inject(at = @At("HEAD"), method = "hasLabel", cancellable = true)
	private void hasLabel(class_1308 mobEntity, CallbackInfoReturnable<Boolean> cir) {
		if(Util.hasLabel(mobEntity)){
			// Inside this block, && binds tighter than ||. The inner test passes when the mob is
			// field_4676.field_4678 alone, or when injuredAlwaysNamed is set, method_5707 against
			// the local player's method_19538 gives at most 25, and method_6057 holds.
			if (NamePain.config.seeInjuredNames && mobEntity.method_6032() < mobEntity.method_6063()) {
				// pointed at name or nearby mob & injury + match always settings = always see name.
				if (mobEntity == this.field_4676.field_4678
					|| NamePain.config.injuredAlwaysNamed
					&& mobEntity.method_5707(class_310.method_1551().field_1724.method_19538()) <= 25
					&& class_310.method_1551().field_1724.method_6057(mobEntity))
					cir.setReturnValue(true);
			}
			// getReturnValue stays null until some rule sets it, so this block runs only when the
			// injured rule did not answer true. The instanceof chain is exclusive: a mob matching
			// class_1321 never reaches the class_1496 test, even when its owner check fails.
			if (cir.getReturnValue() == null && mobEntity.method_16914()) {
				if (mobEntity.method_5807() || mobEntity == this.field_4676.field_4678){
					cir.setReturnValue(true);
				}
				else if(mobEntity instanceof class_1321){ //tame animal
					// The mob's method_6139 id is compared with the id class_746.method_7271
					// derives from the local player's method_7334, and Util.equalUUIDs decides the
					// match.
					class_1321 tame = (class_1321) mobEntity;
					//check to confirm it belongs to the player:
					if(NamePain.config.tamesAlwaysNamed && Util.equalUUIDs(tame.method_6139(), class_746.method_7271(class_310.method_1551().field_1724.method_7334()))){
						cir.setReturnValue(true);
					}
				}
				else if(mobEntity instanceof class_1496){ //tame horse
					// The same owner test, reading the mob's side from method_6768 instead.
					class_1496 tame = (class_1496) mobEntity;
					//check to confirm it belongs to the player:
					if(NamePain.config.tamesAlwaysNamed && Util.equalUUIDs(tame.method_6768(), class_746.method_7271(class_310.method_1551().field_1724.method_7334()))){
						cir.setReturnValue(true);
					}
				}
				else if(mobEntity instanceof class_3988){
					if(NamePain.config.villagersAlwaysNamed) cir.setReturnValue(true);
				}
				else if(mobEntity instanceof class_1439){
					if(NamePain.config.golemsAlwaysNamed) cir.setReturnValue(true);
				}
			}
		}
		// Every case not chosen above, including Util.hasLabel returning false, becomes false
		// here, so the original method is skipped on all paths.
		if(cir.getReturnValue() == null) cir.setReturnValue(false);
	}

	@Override //forward to the living entity renderer's versions
	protected boolean method_3921(class_1297 entity) {
		return super.method_4055((class_1309) entity);
	}
	@Override
	public void method_3926(class_1297 entity, double x, double y, double z) {
		super.method_4041((class_1309) entity, x, y, z);
	}
}
