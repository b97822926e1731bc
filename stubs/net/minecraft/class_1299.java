package net.minecraft;

/** Stand-in for Minecraft's entity type, named by its id such as "cow". */
public record class_1299(String id) {
    public String method_5882() {
        return "entity.minecraft." + id;
    }
}
