/*
 * Paints a button face from stacked rectangles: a darker outer fill, an inner fill one pixel
 * smaller, a pale top strip, a border on the top, left and right edges, and centred text. The fill
 * alpha, the border alpha and the text colour all switch to brighter values whenever method_25367
 * returns true.
 */
package org.obdetia;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;

@Environment(EnvType.CLIENT)
public class ImpoverButton extends class_4185 {

    public ImpoverButton(int x, int y, int width, int height, class_2561 message, class_4185.class_4241 onPress) {
        super(x, y, width, height, message, onPress, field_40754);
    }


    protected void method_75752(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (!this.field_22764) return;
        int x = this.method_46426();
        int y = this.method_46427();

        // Example: 0xDD gives colorGrass 0xDD559020, 0x99 gives 0x99559020; the same alpha byte is
        // shifted into all three fill colours.
        int alpha = this.method_25367() ? 0xDD : 0x99;

        int colorGrass = (alpha << 24) | 0x559020;
        int colorSun = (alpha << 24) | 0xFFE680;
        int colorShadow = (alpha << 24) | 0x3D6414;

        // Основа кнопки (Трава)
        guiGraphics.method_25294(x, y, x + this.field_22758, y + this.field_22759, colorShadow);
        // Insetting by one pixel on each side leaves the darker rectangle from the previous call
        // showing as a frame.
        guiGraphics.method_25294(x + 1, y + 1, x + this.field_22758 - 1, y + this.field_22759 - 1, colorGrass);

        // Светлая полоса вверху кнопки
        int sunGlow = 0x44FFF9D6;
        guiGraphics.method_25294(x + 1, y + 1, x + this.field_22758 - 1, y + 3, sunGlow);

        // Пикселизированная рамка (Surface)
        int borderAlpha = this.method_25367() ? 0xFF : 0x66;
        int borderColor = (borderAlpha << 24) | 0xFFE680;

        renderStylizedBorder(guiGraphics, x, y, this.field_22758, this.field_22759, borderColor);

        int textColor = this.method_25367() ? 0xFFFFFFFF : 0xFFEEEEEE;
        // Text is centred on x + width / 2 and placed (height - 8) / 2 down, so a 20-pixel-high
        // button puts it 6 pixels below the top.
        guiGraphics.method_27534(class_310.method_1551().field_1772, this.method_25369(),
                x + this.field_22758 / 2, y + (this.field_22759 - 8) / 2, textColor);
    }

    private void renderStylizedBorder(class_332 graphics, int x, int y, int w, int h, int color) {
        // Рисуем декоративные элементы рамки
        graphics.method_25294(x, y, x + w, y + 1, color); // Верх
        graphics.method_25294(x, y, x + 1, y + h, color); // Лево
        graphics.method_25294(x + w - 1, y, x + w, y + h, color);
    }
}
