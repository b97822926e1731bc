package net.minecraft;

/** Stand-in for Minecraft's checkbox: a click ticks or unticks it and calls its callback. */
public class class_4286 extends class_339 {
    private boolean checked;
    private final Callback callback;

    private class_4286(class_2561 message, boolean checked, Callback callback) {
        super(0, 0, 20, 20, message);
        this.checked = checked;
        this.callback = callback;
    }

    /**
     * The text renderer is ignored and the size fixed at 20 by 20; the game sizes the checkbox
     * from its label's width.
     */
    public static Builder method_54787(class_2561 message, class_327 textRenderer) {
        return new Builder(message);
    }

    @Override
    public void method_25306() {
        checked = !checked;
        callback.onValueChange(this, checked);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27534(class_310.method_1551().field_1772, class_2561.method_43470(checked ? "[x]" : "[ ]"), method_46426() + 10, method_46427() + 6, 0xFFFFFFFF);
    }

    public interface Callback {
        void onValueChange(class_4286 checkbox, boolean checked);
    }

    public static class Builder {
        private final class_2561 message;
        private boolean checked;
        private Callback callback = (checkbox, checked) -> { };

        Builder(class_2561 message) {
            this.message = message;
        }

        public Builder method_54794(boolean checked) {
            this.checked = checked;
            return this;
        }

        public Builder method_54791(Callback callback) {
            this.callback = callback;
            return this;
        }

        public class_4286 method_54788() {
            return new class_4286(message, checked, callback);
        }
    }
}
