package net.minecraft;

/** Stand-in for Minecraft's entity: its type and the world it is loaded in. */
public class class_1297 {
    private final class_1299 type;
    private final class_3218 world;

    public class_1297(class_1299 type, class_3218 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299 method_5864() {
        return type;
    }

    /** Discards the entity: it leaves its world. */
    public void method_31472() {
        world.entities.remove(this);
    }
}
