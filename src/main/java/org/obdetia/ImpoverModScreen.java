/*
 * Builds a settings screen that lists one checkbox per mob, filtered by a search box, and writes
 * each toggle into a WorldSettings object by reflection. Every change of tab or of search text
 * calls updateBody, which clears all widgets and rebuilds header, footer, search box and list from
 * scratch, keeping the query in lastSearchText. Which WorldSettings object is edited depends on
 * whether method_1576 returns a server: with one, edits go to WorldSettings.current and are saved
 * at once; without one, they stay in tempSettings in memory. method_48640 fits the list between a
 * fixed 33-pixel header and the footer.
 */
package org.obdetia;

import java.lang.reflect.Field;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1074;
import net.minecraft.class_1132;
import net.minecraft.class_11467;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_4286;
import net.minecraft.class_437;
import net.minecraft.class_7842;
import net.minecraft.class_8132;
import net.minecraft.class_8667;

@Environment(EnvType.CLIENT)
public class ImpoverModScreen extends class_437 {
    private class_8132 layout;
    /**
     * Screen restored by the footer's exit button.
     */
    private final class_437 lastScreen;

    private class_8667 contents;
    private class_11467 list;

    private boolean isDragging = false;
    /**
     * Kept across rebuilds so each new search box starts with the previous query.
     */
    private String lastSearchText = "";
    private class_342 searchBox;

    public ImpoverModScreen(class_437 lastScreen) {
        super(class_2561.method_43470("Improver Mod Screen"));
        this.lastScreen = lastScreen;
    }

    @Override
    protected void method_25426() {
        // Loading comes before the first build so the checkboxes read the stored values.
        class_1132 server = class_310.method_1551().method_1576();
        if (server != null) {
            org.obdetia.WorldSettings.load(server);
        }
        updateBody("mobs");
    }

    private void addStaticElements() {
        // A new layout on each call, because updateBody removes all widgets just before calling
        // this.
        this.layout = new class_8132(this);
        class_8667 header = this.layout.method_48992(class_8667.method_52742().method_52735(2));

        header.method_52736(class_4185.method_46430(
                        class_2561.method_43471("menu.impover_mod.button.mobs"),
                        (button) -> {
                            updateBody("mobs");
                        })
                .method_46432(100).method_46431());


        header.method_52736(class_4185.method_46430(
                        class_2561.method_43471("menu.impover_mod.button.structures"),
                        (button) -> {
                            // The structures and items buttons both pass "else", so they show the
                            // same placeholder text.
                            updateBody("else");
                        })
                .method_46432(100).method_46431());

        header.method_52736(class_4185.method_46430(
                        class_2561.method_43471("menu.impover_mod.button.items"),
                        (button) -> {
                            updateBody("else");
                        })
                .method_46432(100).method_46431());

        class_8667 footer = this.layout.method_48996(class_8667.method_52742().method_52735(8));
        footer.method_52736(class_4185.method_46430(
                        class_2561.method_43471("menu.impover_mod.button.exit"),
                        (button) -> {
                            class_310.method_1551().method_1507(this.lastScreen);
                        })
                .method_46432(120).method_46431());
    }


    /**
     * Returns WorldSettings.current when a server exists, otherwise tempSettings; ImproverMod
     * copies tempSettings into current at server start when no settings file exists yet.
     */
    private org.obdetia.WorldSettings getActiveSettings() {
        class_1132 server = class_310.method_1551().method_1576();
        if (server != null) {
            return org.obdetia.WorldSettings.current; // Игра
        }
        return org.obdetia.WorldSettings.tempSettings; // Меню
    }

    /**
     * Adds one row to contents: a 200-wide label from the translation key and a checkbox with
     * empty text, 40 apart. The toggle callback applies the value through setter first, then saves
     * only when a server is present. The row's left offset (width - 250) / 2 centres it; a
     * 450-pixel-wide screen gives 100.
     */
    private void NewCheckbox(String name, boolean currentValue, Consumer<Boolean> setter) {
        class_8667 horizontal = class_8667.method_52742().method_52735(40);
        horizontal.method_52740().method_46474();

        class_7842 label = new class_7842(class_2561.method_43471(name), this.field_22793);
        label.method_25358(200);
        horizontal.method_52736(label);

        horizontal.method_52736(class_4286.method_54787(class_2561.method_43470(""), this.field_22793)
                .method_54794(currentValue)
                .method_54791((checkbox, selected) -> {
                    setter.accept(selected);

                    class_1132 server = class_310.method_1551().method_1576();
                    if (server != null) {
                        org.obdetia.WorldSettings.save(server);
                    }
                })
                .method_54788());

        horizontal.method_48222();
        contents.method_52738(horizontal, layoutSettings -> layoutSettings
                .method_46477((this.field_22789 - 250) / 2)
        );
    }

    // Вспомогательная функция для БД
    private boolean getMobEnabledValue(org.obdetia.WorldSettings settings, String mobName) {
        try {
            // The field name is the lowercased UI name plus Enabled, so Cave_Spider becomes
            // cave_spiderEnabled, which getField finds only if it is public. Any failure,
            // including a missing field, reports the mob as enabled.
            String fieldName = mobName.toLowerCase() + "Enabled";
            Field f = settings.getClass().getField(fieldName);
            return f.getBoolean(settings);
        } catch (Exception e) {
            return true; // если поле не найдено, считаем что моб включен
        }
    }

    private void setMobEnabledValue(org.obdetia.WorldSettings settings, String mobName, boolean value) {
        try {
            // Same name rule as the getter; on failure nothing is stored and only the stack trace
            // is printed.
            String fieldName = mobName.toLowerCase() + "Enabled";
            Field f = settings.getClass().getField(fieldName);
            f.setBoolean(settings, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void updateBody(String type) {
        // Everything below is rebuilt, so the search box and checkboxes are new objects after each
        // call.
        this.method_37067(); // Очистка старых виджетов
        addStaticElements();

        class_8667 scrollableContents = class_8667.method_52741().method_52735(10);
        scrollableContents.method_52740().method_46464(5).method_46474();
        this.contents = scrollableContents;

        this.searchBox = new class_342(this.field_22793, 200, 20, class_2561.method_43471("menu.impover_mod.text.Search"));
        this.searchBox.method_1852(lastSearchText);

        // Every keystroke rebuilds the whole body for the same tab; the text survives because it
        // is stored in lastSearchText before the rebuild.
        this.searchBox.method_1863((newText) -> {
            this.lastSearchText = newText;
            updateBody(type);
        });

        this.contents.method_52738(searchBox, layoutSettings -> layoutSettings
                .method_46475(30)
                .method_46477((this.field_22789 - 200) / 2)
        );

        // Read once per rebuild and captured by each checkbox callback created below.
        org.obdetia.WorldSettings settings = getActiveSettings();

        if (type.equals("mobs")) {
            String[] mobs = {
                    "Allay", "Armadillo", "Axolotl", "Bat", "Bee", "Blaze", "Bogged", "Breeze", "Camel", "Camel_Husk","Cat",
                    "Cave_Spider", "Chicken", "Cod", "Cow", "Creaking", "Creeper", "Dolphin", "Donkey", "Drowned", "Elder_Guardian",
                    "Enderman", "Endermite", "Evoker", "Fox", "Frog", "Ghast", "Glow_Squid", "Goat", "Guardian", "Hoglin",
                    "Horse", "Husk", "Illusioner", "Iron_Golem", "Llama", "Magma_Cube", "Mooshroom", "Mule", "Nautilus", "Ocelot",
                    "Panda", "Parched", "Parrot", "Phantom", "Pig", "Piglin", "Piglin_Brute", "Pillager", "Polar_Bear",
                    "Pufferfish", "Rabbit", "Ravager", "Salmon", "Sheep", "Shulker", "Silverfish", "Skeleton", "Skeleton_Horse",
                    "Slime", "Sniffer", "Snow_Golem", "Spider", "Squid", "Stray", "Strider", "Tadpole", "Trader_Llama",
                    "Tropical_Fish", "Turtle", "Vex", "Villager", "Vindicator", "Wandering_Trader", "Witch", "Wither_Skeleton", "Wolf",
                    "Zoglin", "Zombie", "Zombie_Horse", "Zombie_Nautilus", "Zombie_Villager", "Zombified_Piglin"
            };

            String filter = lastSearchText.toLowerCase();

            for (String mob : mobs) {
                // The key keeps the array's capitalisation, for example
                // menu.impover_mod.mobs.Cave_Spider.
                String langKey = "menu.impover_mod.mobs." + mob;
                String translatedName = class_1074.method_4662(langKey).toLowerCase();
                String technicalName = mob.toLowerCase();

                // Case-insensitive substring test on either the string method_4662 returns for the
                // key or the array entry; an empty query shows every mob. Example: zom matches
                // Zombie, Zombie_Horse, Zombie_Nautilus, Zombie_Villager and Zombified_Piglin by
                // their array names.
                if (filter.isEmpty() || translatedName.contains(filter) || technicalName.contains(filter)) {
                    NewCheckbox(langKey, getMobEnabledValue(settings, mob), (val) -> setMobEnabledValue(settings, mob, val));
                }
            }
        } else {
            class_7842 text = new class_7842(class_2561.method_43471("game.impover_mod.text.BetaText"), this.field_22793);
            this.contents.method_52736(text);
        }

        scrollableContents.method_48222();

        this.list = new class_11467(this.field_22787, scrollableContents, 0);
        this.list.method_71806(this.field_22789);
        this.layout.method_48999(this.list);

        // The layout is arranged first so the value read from it on the next line is up to date
        // when handed to the list.
        this.layout.method_48222();
        this.list.method_71807(this.layout.method_57727());
        this.list.method_48222();

        // Widgets are registered with the screen only after the whole layout, list included, has
        // been built.
        this.layout.method_48206((widget) -> {
            this.method_37063(widget);
        });

        // Final pass applies the header and footer sizing from method_48640.
        this.method_48640();
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.method_52752(guiGraphics); // Рисует стандартный фон

        // Must equal headerHeight in method_48640 so the line sits at the list's top edge.
        int headerHeight = 33;
        int footerHeight = this.layout.method_48994();

        // Grey separator lines at y = 33 and at the height minus the layout's method_48994 value,
        // matching the list edges set in method_48640.
        guiGraphics.method_51738(0, this.field_22789, headerHeight, 0xFF909090);

        guiGraphics.method_51738(0, this.field_22789, this.field_22790 - footerHeight, 0xFF909090);

        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
    }


    @Override
    protected void method_48640() {
        // Skipped until updateBody has created the layout and the list.
        if (this.layout != null) {
            this.layout.method_48222();
            if (this.list != null) {
                int headerHeight = 33;
                int footerHeight = this.layout.method_48994();

                this.list.method_71806(this.field_22789);
                // The list takes whatever height remains: a 240-pixel screen with a 33-pixel
                // footer leaves 240 - 33 - 33 = 174.
                this.list.method_71807(this.field_22790 - headerHeight - footerHeight);

                // Placed directly under the header, at y = 33.
                this.list.method_46419(headerHeight);

                this.contents.method_48222();
            }
        }
    }
}
