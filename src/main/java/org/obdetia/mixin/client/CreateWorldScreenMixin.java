/*
 * Adds an Improver Mod button to the top-right of the class_525 screen that opens ImpoverModScreen
 * with this screen passed in. The button is placed after method_25426 finishes and moved whenever
 * method_48640 starts; WorldSettings.tempSettings is reset when method_30297 starts.
 */
package org.obdetia.mixin.client;

import com.google.common.collect.FluentIterable;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_525;
import net.minecraft.class_8132;

import org.obdetia.ImpoverButton;
import org.obdetia.ImpoverModScreen;
import org.obdetia.WorldSettings;
import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_525.class)
public abstract class CreateWorldScreenMixin extends class_437 {

    private FluentIterable<@Nullable Object> renderables;

    private class_8132 layout;
    @Shadow
    public abstract void method_48640();

    private ImpoverButton improverButton;

    protected CreateWorldScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(at = @At("TAIL"), method = "method_25426")
    private void init(CallbackInfo info) {
        // The button sits flush with the right edge; margin only sets its top offset. Example:
        // with field_22789 at 427, x = 427 - 100 = 327 and y = 25.
        int margin = 25;
        int buttonWidth = 100;
        int buttonHeight = 25;
        int x = this.field_22789 - buttonWidth;
        int y = margin;
        this.improverButton = new ImpoverButton(x, y, buttonWidth, buttonHeight, class_2561.method_43470("Improver Mod"), (button) -> {
            class_310.method_1551().method_1507(new ImpoverModScreen(this));
        });

        this.method_37063(this.improverButton);
    }

    /**
     * Recomputes x from the current field_22789 so the button follows width changes, e.g. a width
     * of 854 gives 754. The null check covers a call that comes before init has built the button.
     */
    @Inject(method = "method_48640", at = @At("HEAD"))
    private void repositionElements(CallbackInfo ci) {
        if (this.improverButton != null) {
            int margin = 25;
            int buttonWidth = this.improverButton.method_25368();
            this.improverButton.method_46421(this.field_22789 - buttonWidth);
            this.improverButton.method_46419(margin);
        }
    }

    @Inject(method = "method_30297", at = @At("HEAD"))
    private void onExitCreateWorld(CallbackInfo ci) {
        // Replaces the instance so the edits held in tempSettings are dropped and the next visit
        // starts with every flag true.
        WorldSettings.tempSettings = new WorldSettings();
    }
}
