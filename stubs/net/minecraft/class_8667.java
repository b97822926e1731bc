package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Stand-in for Minecraft's linear layout: its widgets in a row or a column, in order, with spacing and margins. */
public class class_8667 extends class_339 {
    private final boolean horizontal;
    private int spacing;
    private final class_7847 mainPositioner = new class_7847();
    private final List<class_339> widgets = new ArrayList<>();
    private final List<class_7847> positioners = new ArrayList<>();

    private class_8667(boolean horizontal) {
        super(0, 0, 0, 0, null);
        this.horizontal = horizontal;
    }

    public static class_8667 method_52742() {
        return new class_8667(true);
    }

    public static class_8667 method_52741() {
        return new class_8667(false);
    }

    public class_8667 method_52735(int spacing) {
        this.spacing = spacing;
        return this;
    }

    /** The positioner that each widget added later starts from. */
    public class_7847 method_52740() {
        return mainPositioner;
    }

    public <T extends class_339> T method_52736(T widget) {
        return method_52738(widget, positioner -> { });
    }

    public <T extends class_339> T method_52738(T widget, Consumer<class_7847> setup) {
        class_7847 positioner = mainPositioner.copy();
        setup.accept(positioner);
        widgets.add(widget);
        positioners.add(positioner);
        return widget;
    }

    @Override
    public void method_48222() {
        int along = 0;
        int across = 0;
        for (int i = 0; i < widgets.size(); i++) {
            class_339 widget = widgets.get(i);
            class_7847 margins = positioners.get(i);
            widget.method_48222();
            // Positions ignore any alignment set on the positioner; the game centres or
            // right-aligns a widget across the row or column when asked.
            widget.method_46421(method_46426() + margins.left + (horizontal ? along : 0));
            widget.method_46419(method_46427() + margins.top + (horizontal ? 0 : along));
            widget.method_48222();
            int width = margins.left + widget.method_25368() + margins.right;
            int height = margins.top + widget.method_25364() + margins.bottom;
            along += (horizontal ? width : height) + spacing;
            across = Math.max(across, horizontal ? height : width);
        }
        along = Math.max(0, along - spacing);
        field_22758 = horizontal ? along : across;
        field_22759 = horizontal ? across : along;
    }

    @Override
    public void method_48206(Consumer<class_339> consumer) {
        widgets.forEach(widget -> widget.method_48206(consumer));
    }
}
