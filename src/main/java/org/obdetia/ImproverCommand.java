package org.obdetia;

import com.google.common.collect.Lists;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.lang.reflect.Field;

import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

/**
 * Registers /improver config <mob> <bool>, writing to WorldSettings.current and the world save.
 */
public class ImproverCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("improver")
                .requires(class_2170.method_71774(class_2170.field_31840)) // Только для OP
                .then(class_2170.method_9247("config")
                        .then(class_2170.method_9244("mob", StringArgumentType.word()) // argument отвечает за передачу данных, без него через параметр nameMob не получится получить значение
                        .suggests((context, builder) -> {
                            for (Field field : WorldSettings.class.getFields()) {
                                if (field.getName().endsWith("Enabled")) {
                                    builder.suggest(field.getName().replace("Enabled", ""));
                                }
                            }
                            return builder.buildFuture();
                        })
                                .then(class_2170.method_9244("Enabled", BoolArgumentType.bool())
                                        .executes(context -> {
                                            String nameMob = StringArgumentType.getString(context, "mob");
                                            boolean enabled = BoolArgumentType.getBool(context, "Enabled");

                                            class_2168 source = context.getSource();

                                            return updateSetting(source, nameMob, enabled);
                                        })
                                )
                        )
                )
        );
    }

    private static int updateSetting(class_2168 source, String mobName, boolean value) {
        try {
            // The name is used as typed, so it must match the field's case: "cave_spider" works,
            // "Cave_Spider" reports a name error.
            Field field = WorldSettings.class.getField(mobName + "Enabled");

            // Written to current whatever world runs the command, then saved through the source's
            // server.
            field.setBoolean(WorldSettings.current, value); // вносим изменённое значение в DB
            WorldSettings.save(source.method_9211()); // сохраняем DB

            // Disabling also removes matching mobs already loaded in the sender's level; enabling
            // removes nothing.
            if(!value) {
                // Вызываем через цикл, перебираем все сущности и ищем нужные нам
                // A copy, since discarding an entity takes it out of the level's own collection.
                for(class_1297 entity : Lists.newArrayList(source.method_9225().method_27909())) {
                    // Suffix match after a dot: "skeleton" does not hit wither_skeleton, "zombie"
                    // does not hit zombie_villager.
                    if(entity.method_5864().method_5882().endsWith("."+mobName)) { // Ключ перевода типа сущности оканчивается на имя моба — значит, это нужная нам сущность
                        entity.method_31472();
                    }
                }
            }

            // Сообщаем отправителю об успешном изменении, текст передаётся через Supplier
            source.method_9226(() -> class_2561.method_43471("game.impover_mod.text.change_commentator"), true);
            return Command.SINGLE_SUCCESS;
            // выборка исключений из написанного кода для лучшего понимания ошибок
        } catch (NoSuchFieldException e) {
            source.method_9213(class_2561.method_43471("game.impover_mod.text.ErrorName_commentator"));
            return 0;
        } catch (Exception e) {
            source.method_9213(class_2561.method_43471("game.impover_mod.text.ErrorChange_commentator"));
            return 0;
        }
    }
}
