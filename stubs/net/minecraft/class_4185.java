package net.minecraft;

import java.util.function.UnaryOperator;

/** Stand-in for Minecraft's button: a click runs its action; it draws itself in method_75752. */
public class class_4185 extends class_339 {
    /** The default narration, which this stand-in does not speak. */
    protected static final UnaryOperator<class_2561> field_40754 = UnaryOperator.identity();
    private final class_4241 onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, UnaryOperator<class_2561> narration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static Builder method_46430(class_2561 message, class_4241 onPress) {
        return new Builder(message, onPress);
    }

    @Override
    public void method_25306() {
        onPress.onPress(this);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        method_75752(context, mouseX, mouseY, delta);
    }

    /** A grey fill under the message. */
    protected void method_75752(class_332 context, int mouseX, int mouseY, float delta) {
        // The game draws a textured sprite here, picked by active and hovered state, rather than a
        // flat fill.
        context.method_25294(method_46426(), method_46427(), method_46426() + field_22758, method_46427() + field_22759, method_25367() ? 0xFFA0A0A0 : 0xFF707070);
        super.method_48579(context, mouseX, mouseY, delta);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class Builder {
        private final class_2561 message;
        private final class_4241 onPress;
        private int width = 150;

        Builder(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder method_46432(int width) {
            this.width = width;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(0, 0, width, 20, message, onPress, field_40754);
        }
    }
}
