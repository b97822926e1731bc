package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

/** Stand-in for Minecraft's server world: the entities loaded in it. */
public class class_3218 {
    final List<class_1297> entities = new ArrayList<>();

    /** Loads the entity into the world, where ENTITY_LOAD's listeners may discard it; true if it stays. */
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        return entities.contains(entity);
    }

    /** The loaded entities themselves, as the game hands them out: discarding one while iterating breaks the loop. */
    public Iterable<class_1297> method_27909() {
        return entities;
    }
}
