package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's text field: setting its text calls the changed listener. */
public class class_342 extends class_339 {
    private String text = "";
    private Consumer<String> listener;

    public class_342(class_327 textRenderer, int width, int height, class_2561 message) {
        super(0, 0, width, height, message);
    }

    public void method_1852(String text) {
        // No length cap here; Minecraft cuts the text to the field's maximum length, 32 by
        // default.
        this.text = text;
        if (listener != null) {
            listener.accept(text);
        }
    }

    public void method_1863(Consumer<String> listener) {
        this.listener = listener;
    }

    /** The text, or the message while it is empty. */
    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        if (text.isEmpty()) {
            super.method_48579(context, mouseX, mouseY, delta);
        } else {
            context.method_27534(class_310.method_1551().field_1772, class_2561.method_43470(text), method_46426() + field_22758 / 2, method_46427() + 6, 0xFFFFFFFF);
        }
    }
}
