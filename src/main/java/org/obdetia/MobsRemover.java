/*
 * Removes newly loaded entities whose type is switched off in WorldSettings.current. A static
 * table maps each entity type's translation key to a Supplier that reads the matching Enabled
 * flag; ImproverMod registers handleEntityLoad for the server's entity load event, and the handler
 * looks up the entity's key and discards the entity when the flag is false. Entities already in
 * the world are not visited here; ImproverCommand handles those when a mob is turned off by
 * command. Because the lookup is exact, types without an entry in the table are never touched.
 */
package org.obdetia;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_3218;

public class MobsRemover {
    /**
     * Filled once by the static block when the class is first loaded and only read afterwards.
     * Each key is entity.minecraft. followed by the same lowercase name that prefixes the Enabled
     * field, so cave_spiderEnabled serves entity.minecraft.cave_spider.
     */
    private static final Map<String, Supplier<Boolean>> MOB_CHECKS = new HashMap<>(); // Ключ — ключ перевода типа сущности ("entity.minecraft.name"), значение — Supplier, возвращающий, включён ли моб

    static {
        // Each line pairs one key with one field; a key registered twice would keep only the later
        // supplier, since put replaces the earlier entry.
        register("entity.minecraft.allay", () -> org.obdetia.WorldSettings.current.allayEnabled);
        register("entity.minecraft.armadillo", () -> org.obdetia.WorldSettings.current.armadilloEnabled);
        register("entity.minecraft.axolotl", () -> org.obdetia.WorldSettings.current.axolotlEnabled);
        register("entity.minecraft.bat", () -> org.obdetia.WorldSettings.current.batEnabled);

        register("entity.minecraft.bee", () -> org.obdetia.WorldSettings.current.beeEnabled);
        register("entity.minecraft.blaze", () -> org.obdetia.WorldSettings.current.blazeEnabled);
        register("entity.minecraft.bogged", () -> org.obdetia.WorldSettings.current.boggedEnabled);
        register("entity.minecraft.breeze", () -> org.obdetia.WorldSettings.current.breezeEnabled);

        register("entity.minecraft.camel", () -> org.obdetia.WorldSettings.current.camelEnabled);
        // Multi-word names keep the underscore in both key and field, matching how the screen
        // turns Camel_Husk into camel_huskEnabled.
        register("entity.minecraft.camel_husk", () -> org.obdetia.WorldSettings.current.camel_huskEnabled);
        register("entity.minecraft.cat", () -> org.obdetia.WorldSettings.current.catEnabled);
        register("entity.minecraft.cave_spider", () -> org.obdetia.WorldSettings.current.cave_spiderEnabled);

        register("entity.minecraft.chicken", () -> org.obdetia.WorldSettings.current.chickenEnabled);
        register("entity.minecraft.cod", () -> org.obdetia.WorldSettings.current.codEnabled);
        register("entity.minecraft.cow", () -> org.obdetia.WorldSettings.current.cowEnabled);
        register("entity.minecraft.creaking", () -> org.obdetia.WorldSettings.current.creakingEnabled);

        register("entity.minecraft.creeper", () -> org.obdetia.WorldSettings.current.creeperEnabled);
        register("entity.minecraft.dolphin", () -> org.obdetia.WorldSettings.current.dolphinEnabled);
        register("entity.minecraft.donkey", () -> org.obdetia.WorldSettings.current.donkeyEnabled);
        register("entity.minecraft.drowned", () -> org.obdetia.WorldSettings.current.drownedEnabled);

        // Keys are compared whole, so elder_guardian and guardian are separate switches: turning
        // off guardian leaves elder guardians loading.
        register("entity.minecraft.elder_guardian", () -> org.obdetia.WorldSettings.current.elder_guardianEnabled);
        register("entity.minecraft.enderman", () -> org.obdetia.WorldSettings.current.endermanEnabled);
        register("entity.minecraft.endermite", () -> org.obdetia.WorldSettings.current.endermiteEnabled);
        register("entity.minecraft.evoker", () -> org.obdetia.WorldSettings.current.evokerEnabled);

        register("entity.minecraft.fox", () -> org.obdetia.WorldSettings.current.foxEnabled);
        register("entity.minecraft.frog", () -> org.obdetia.WorldSettings.current.frogEnabled);
        register("entity.minecraft.ghast", () -> org.obdetia.WorldSettings.current.ghastEnabled);
        register("entity.minecraft.glow_squid", () -> org.obdetia.WorldSettings.current.glow_squidEnabled);

        register("entity.minecraft.goat", () -> org.obdetia.WorldSettings.current.goatEnabled);
        register("entity.minecraft.guardian", () -> org.obdetia.WorldSettings.current.guardianEnabled);
        register("entity.minecraft.hoglin", () -> org.obdetia.WorldSettings.current.hoglinEnabled);
        register("entity.minecraft.horse", () -> org.obdetia.WorldSettings.current.horseEnabled);

        register("entity.minecraft.husk", () -> org.obdetia.WorldSettings.current.huskEnabled);
        register("entity.minecraft.illusioner", () -> org.obdetia.WorldSettings.current.illusionerEnabled);
        register("entity.minecraft.iron_golem", () -> org.obdetia.WorldSettings.current.iron_golemEnabled);
        // llama and trader_llama likewise have their own entries and flags.
        register("entity.minecraft.llama", () -> org.obdetia.WorldSettings.current.llamaEnabled);

        register("entity.minecraft.magma_cube", () -> org.obdetia.WorldSettings.current.magma_cubeEnabled);
        register("entity.minecraft.mooshroom", () -> org.obdetia.WorldSettings.current.mooshroomEnabled);
        register("entity.minecraft.mule", () -> org.obdetia.WorldSettings.current.muleEnabled);
        register("entity.minecraft.nautilus", () -> org.obdetia.WorldSettings.current.nautilusEnabled);

        register("entity.minecraft.ocelot", () -> org.obdetia.WorldSettings.current.ocelotEnabled);
        register("entity.minecraft.panda", () -> org.obdetia.WorldSettings.current.pandaEnabled);
        register("entity.minecraft.parched", () -> org.obdetia.WorldSettings.current.parchedEnabled);
        register("entity.minecraft.parrot", () -> org.obdetia.WorldSettings.current.parrotEnabled);

        register("entity.minecraft.phantom", () -> org.obdetia.WorldSettings.current.phantomEnabled);
        register("entity.minecraft.pig", () -> org.obdetia.WorldSettings.current.pigEnabled);
        // piglin, piglin_brute and zombified_piglin are three distinct keys with three flags.
        register("entity.minecraft.piglin", () -> org.obdetia.WorldSettings.current.piglinEnabled);
        register("entity.minecraft.piglin_brute", () -> org.obdetia.WorldSettings.current.piglin_bruteEnabled);

        register("entity.minecraft.pillager", () -> org.obdetia.WorldSettings.current.pillagerEnabled);
        register("entity.minecraft.polar_bear", () -> org.obdetia.WorldSettings.current.polar_bearEnabled);
        register("entity.minecraft.pufferfish", () -> org.obdetia.WorldSettings.current.pufferfishEnabled);
        register("entity.minecraft.rabbit", () -> org.obdetia.WorldSettings.current.rabbitEnabled);

        register("entity.minecraft.ravager", () -> org.obdetia.WorldSettings.current.ravagerEnabled);
        register("entity.minecraft.salmon", () -> org.obdetia.WorldSettings.current.salmonEnabled);
        register("entity.minecraft.sheep", () -> org.obdetia.WorldSettings.current.sheepEnabled);
        register("entity.minecraft.shulker", () -> org.obdetia.WorldSettings.current.shulkerEnabled);

        register("entity.minecraft.silverfish", () -> org.obdetia.WorldSettings.current.silverfishEnabled);
        // skeleton, skeleton_horse and wither_skeleton each need their own flag; disabling
        // skeleton does not affect the other two.
        register("entity.minecraft.skeleton", () -> org.obdetia.WorldSettings.current.skeletonEnabled);
        register("entity.minecraft.skeleton_horse", () -> org.obdetia.WorldSettings.current.skeleton_horseEnabled);
        register("entity.minecraft.slime", () -> org.obdetia.WorldSettings.current.slimeEnabled);

        register("entity.minecraft.sniffer", () -> org.obdetia.WorldSettings.current.snifferEnabled);
        register("entity.minecraft.snow_golem", () -> org.obdetia.WorldSettings.current.snow_golemEnabled);
        register("entity.minecraft.spider", () -> org.obdetia.WorldSettings.current.spiderEnabled);
        register("entity.minecraft.squid", () -> org.obdetia.WorldSettings.current.squidEnabled);

        register("entity.minecraft.stray", () -> org.obdetia.WorldSettings.current.strayEnabled);
        register("entity.minecraft.strider", () -> org.obdetia.WorldSettings.current.striderEnabled);
        register("entity.minecraft.tadpole", () -> org.obdetia.WorldSettings.current.tadpoleEnabled);
        register("entity.minecraft.trader_llama", () -> org.obdetia.WorldSettings.current.trader_llamaEnabled);

        register("entity.minecraft.tropical_fish", () -> org.obdetia.WorldSettings.current.tropical_fishEnabled);
        register("entity.minecraft.turtle", () -> org.obdetia.WorldSettings.current.turtleEnabled);
        register("entity.minecraft.vex", () -> org.obdetia.WorldSettings.current.vexEnabled);
        register("entity.minecraft.villager", () -> org.obdetia.WorldSettings.current.villagerEnabled);

        register("entity.minecraft.vindicator", () -> org.obdetia.WorldSettings.current.vindicatorEnabled);
        register("entity.minecraft.wandering_trader", () -> org.obdetia.WorldSettings.current.wandering_traderEnabled);
        register("entity.minecraft.witch", () -> org.obdetia.WorldSettings.current.witchEnabled);
        register("entity.minecraft.wither_skeleton", () -> org.obdetia.WorldSettings.current.wither_skeletonEnabled);

        register("entity.minecraft.wolf", () -> org.obdetia.WorldSettings.current.wolfEnabled);
        register("entity.minecraft.zoglin", () -> org.obdetia.WorldSettings.current.zoglinEnabled);
        // The same holds for zombie, zombie_horse, zombie_nautilus and zombie_villager.
        register("entity.minecraft.zombie", () -> org.obdetia.WorldSettings.current.zombieEnabled);
        register("entity.minecraft.zombie_horse", () -> org.obdetia.WorldSettings.current.zombie_horseEnabled);

        register("entity.minecraft.zombie_nautilus", () -> org.obdetia.WorldSettings.current.zombie_nautilusEnabled);
        register("entity.minecraft.zombie_villager", () -> org.obdetia.WorldSettings.current.zombie_villagerEnabled);
        register("entity.minecraft.zombified_piglin", () -> org.obdetia.WorldSettings.current.zombified_piglinEnabled);
    }

    /**
     * Replacing WorldSettings.current, as load and the server-start transfer in ImproverMod do,
     * therefore takes effect without registering again.
     */
    private static void register(String entityId, Supplier<Boolean> settingSupplier) { // Supplier читает значение из WorldSettings.current в момент проверки, а не при регистрации
        MOB_CHECKS.put(entityId, settingSupplier);
    }

    /**
     * The world argument is not used; the decision depends only on the entity's type key and the
     * flag value at this moment.
     */
    public static void handleEntityLoad(class_1297 entity, class_3218 world) {
        // This is the same key string ImproverCommand tests with a dot-suffix match; here the test
        // is plain equality.
        String entityId = entity.method_5864().method_5882();
        // Entities whose key is absent, such as players, pass through untouched.
        if(MOB_CHECKS.containsKey(entityId)) {
            // The supplier runs on every load, so a flag changed by the screen or the command
            // applies to the next load with no cache to clear.
            if(!MOB_CHECKS.get(entityId).get()) { // моб выключен в настройках — удаляем сущность
                // Discarding inside the load handler removes a disabled mob at the point it is
                // loaded into a server world.
                entity.method_31472();
            }
        }
    }

}
