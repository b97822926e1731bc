package net.minecraft;

/** Stand-in for Minecraft's text widget: a line of text that a click does nothing to. */
public class class_7842 extends class_339 {
    public class_7842(class_2561 message, class_327 textRenderer) {
        super(0, 0, textRenderer.method_1727(message.getString()), 9, message);
    }
}
