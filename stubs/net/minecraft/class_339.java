package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's widget: position, size, message and visibility; the layouts here are widgets too. */
public class class_339 {
    private int x;
    private int y;
    protected int field_22758;
    protected int field_22759;
    protected boolean field_22764 = true;
    private boolean hovered;
    private final class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public void method_46421(int x) {
        this.x = x;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    public int method_25368() {
        return field_22758;
    }

    public int method_25364() {
        return field_22759;
    }

    public void method_25358(int width) {
        this.field_22758 = width;
    }

    public boolean method_25367() {
        return hovered;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Hover is updated even while hidden; Minecraft updates it only for a visible widget.
        hovered = mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
        if (field_22764) {
            method_48579(context, mouseX, mouseY, delta);
        }
    }

    /** Draws the message centred in the widget. */
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27534(class_310.method_1551().field_1772, message, x + field_22758 / 2, y + (field_22759 - 8) / 2, 0xFFFFFFFF);
    }

    /** A click on the widget; most widgets do nothing. */
    public void method_25306() {
    }

    /** Lays out a layout's widgets; a plain widget has none. */
    public void method_48222() {
    }

    /** Hands each widget of a layout to the consumer; a plain widget hands itself. */
    public void method_48206(Consumer<class_339> consumer) {
        consumer.accept(this);
    }
}
