package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's scrollable layout: its content laid out from its top; scrolling is not modelled. */
public class class_11467 extends class_339 {
    private final class_339 content;

    public class_11467(class_310 client, class_339 content, int scrollbarSpacing) {
        super(0, 0, 0, 0, null);
        this.content = content;
    }

    public void method_71806(int width) {
        field_22758 = width;
    }

    public void method_71807(int height) {
        field_22759 = height;
    }

    @Override
    public void method_48222() {
        content.method_46421(method_46426());
        content.method_46419(method_46427());
        content.method_48222();
    }

    @Override
    public void method_48206(Consumer<class_339> consumer) {
        content.method_48206(consumer);
    }
}
