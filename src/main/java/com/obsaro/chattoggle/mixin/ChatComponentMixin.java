/*
 * Injects at the head of the target chat method and cancels it whenever
 * ChatToggleState.chatVisible is false, so its body never runs while chat is hidden; while chat is
 * visible, the call proceeds unchanged.
 */
package com.obsaro.chattoggle.mixin;

import com.obsaro.chattoggle.ChatToggleState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_338.class)
public class ChatComponentMixin {

    @Inject(
            method = "method_1805(Lnet/minecraft/class_338$class_12233;IIZ)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void chattoggle$hide(CallbackInfo ci) {
        if (!ChatToggleState.chatVisible) {
            ci.cancel();
        }
    }
}
