package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's three-part layout: a header and a footer 33 high, centred, and the body between. */
public class class_8132 extends class_339 {
    private static final int HEADER_HEIGHT = 33;
    private static final int FOOTER_HEIGHT = 33;
    private final class_437 screen;
    private class_339 header;
    private class_339 body;
    private class_339 footer;

    public class_8132(class_437 screen) {
        super(0, 0, 0, 0, null);
        this.screen = screen;
    }

    public <T extends class_339> T method_48992(T widget) {
        header = widget;
        return widget;
    }

    public <T extends class_339> T method_48996(T widget) {
        footer = widget;
        return widget;
    }

    public <T extends class_339> T method_48999(T widget) {
        body = widget;
        return widget;
    }

    public int method_48994() {
        return FOOTER_HEIGHT;
    }

    /** The body's height: the screen less header and footer. */
    public int method_57727() {
        return screen.field_22790 - HEADER_HEIGHT - FOOTER_HEIGHT;
    }

    @Override
    public void method_48222() {
        place(header, 0, HEADER_HEIGHT);
        place(body, HEADER_HEIGHT, 0);
        place(footer, screen.field_22790 - FOOTER_HEIGHT, FOOTER_HEIGHT);
    }

    /** Centres the widget across the screen, and down a band of the given height from top. */
    private void place(class_339 widget, int top, int band) {
        if (widget != null) {
            widget.method_48222();
            widget.method_46421((screen.field_22789 - widget.method_25368()) / 2);
            widget.method_46419(top + Math.max(0, band - widget.method_25364()) / 2);
            widget.method_48222();
        }
    }

    @Override
    public void method_48206(Consumer<class_339> consumer) {
        for (class_339 widget : new class_339[] {header, body, footer}) {
            if (widget != null) {
                widget.method_48206(consumer);
            }
        }
    }
}
