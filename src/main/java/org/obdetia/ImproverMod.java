package org.obdetia;

import java.io.File;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entry point: loads per-world settings, registers the command, and checks each loaded
 * entity.
 */
public class ImproverMod implements ModInitializer {
	public static final String MOD_ID = "obdetia";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {

		ServerLifecycleEvents.SERVER_STARTING.register((MinecraftServer server) -> {
			// Пытаемся подгрузить данные с существующего файла
			org.obdetia.WorldSettings.load(server);

			// Проверяем: если файла настроек нет, но в tempSettings лежат настройки из меню
			File settingsFile = org.obdetia.WorldSettings.getFile(server);
			// Only on a world with no settings file does tempSettings become current and saved;
			// the fresh replacement keeps the two apart.
			if (!settingsFile.exists() && org.obdetia.WorldSettings.tempSettings != null) {
				// ПЕРЕНОС: Берем настройки из меню и делаем их текущими
				org.obdetia.WorldSettings.current = org.obdetia.WorldSettings.tempSettings;
				// Сразу сохраняем их
				org.obdetia.WorldSettings.save(server);
				// Очищаем временные настройки, так как они стали реальными
				org.obdetia.WorldSettings.tempSettings = new org.obdetia.WorldSettings();
			}
		});

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				org.obdetia.ImproverCommand.register(dispatcher)
		);

		// Every loading entity passes through MobsRemover, so disabled mobs vanish on spawn or
		// chunk load.
		ServerEntityEvents.ENTITY_LOAD.register(org.obdetia.MobsRemover::handleEntityLoad);
	}
}
