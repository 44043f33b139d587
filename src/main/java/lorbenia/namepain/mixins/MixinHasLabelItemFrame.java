/*
 * Injects at the start of renderLabelIfPresent in class_915 and cancels the call whenever
 * seeFrameNames is off, so that method's body never runs. When the flag is on, the method runs
 * unchanged. The flag is read again on every call.
 */
package lorbenia.namepain.mixins;

import lorbenia.namepain.NamePain;

import net.minecraft.class_1533;
import net.minecraft.class_915;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Item Frame labels
 * skipped when "seeFrameNames" is off in the config
 */
@Mixin(class_915.class)
class MixinHasLabelItemFrame<T extends class_1533> {

    @Inject(method = "renderLabelIfPresent", at = @At("HEAD"), cancellable = true)
    protected void renderLabelIfPresent(class_1533 itemFrameEntity, double x, double y, double z, CallbackInfo ci) {
        if (!NamePain.config.seeFrameNames) {
            ci.cancel();
        }
    }
}
