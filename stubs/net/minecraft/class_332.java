package net.minecraft;

/** Stand-in for Minecraft's draw context: prints each thing drawn. */
public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d,%d to %d,%d #%08X%n", x1, y1, x2, y2, color);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        System.out.printf("text \"%s\" centred at %d,%d #%08X%n", text.getString(), centerX, y, color);
    }

    /**
     * The game fills from x1 through x2 inclusive.
     */
    public void method_51738(int x1, int x2, int y, int color) {
        System.out.printf("line %d to %d at y %d #%08X%n", x1, x2, y, color);
    }
}
