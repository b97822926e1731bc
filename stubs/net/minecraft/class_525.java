package net.minecraft;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for Minecraft's Create World screen: "Create New World" starts the integrated server on
 * a new world; "Cancel" and Esc go back to the title screen through method_30297.
 */
public class class_525 extends class_437 {
    private class_4185 createButton;
    private class_4185 cancelButton;

    public class_525() {
        super(class_2561.method_43470("Create World"));
    }

    @Override
    protected void method_25426() {
        createButton = method_37063(class_4185.method_46430(class_2561.method_43470("Create New World"), button -> create()).method_46431());
        cancelButton = method_37063(class_4185.method_46430(class_2561.method_43470("Cancel"), button -> method_30297()).method_46431());
        method_48640();
    }

    @Override
    public void method_48640() {
        createButton.method_46421(field_22789 / 2 - 155);
        createButton.method_46419(field_22790 - 28);
        cancelButton.method_46421(field_22789 / 2 + 5);
        cancelButton.method_46419(field_22790 - 28);
    }

    @Override
    public void method_25419() {
        method_30297();
    }

    public void method_30297() {
        // Closes to no screen here; Minecraft reopens the screen this one was opened from.
        field_22787.method_1507(null);
    }

    private void create() {
        String name = "New World";
        for (int i = 2; Files.exists(Path.of("saves", name)); i++) {
            name = "New World " + i;
        }
        field_22787.startIntegratedServer(name);
    }
}
