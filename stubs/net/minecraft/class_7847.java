package net.minecraft;

/** Stand-in for Minecraft's positioner: the margins around one widget of a layout; alignment is not modelled. */
public class class_7847 {
    int left;
    int top;
    int right;
    int bottom;

    public class_7847 method_46464(int margin) {
        left = top = right = bottom = margin;
        return this;
    }

    public class_7847 method_46474() {
        return this;
    }

    public class_7847 method_46475(int bottom) {
        this.bottom = bottom;
        return this;
    }

    public class_7847 method_46477(int left) {
        this.left = left;
        return this;
    }

    class_7847 copy() {
        class_7847 copy = new class_7847();
        copy.left = left;
        copy.top = top;
        copy.right = right;
        copy.bottom = bottom;
        return copy;
    }
}
