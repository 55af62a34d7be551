/*
 * Server-side entry point that ties the mod together. It registers a damage filter that can cancel
 * hits between players, the /pvp command tree, and a join hook that seeds each player's stored PvP
 * flag and last-fight time before they are read.
 */
package net.fenrozo.pvpcontrol;

import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fenrozo.pvpcontrol.event.IncomingDamageHandler;
import net.fenrozo.pvpcontrol.event.SetPlayerJoinValues;
import net.fenrozo.pvpcontrol.util.ModRegistries;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Pvpcontrol implements DedicatedServerModInitializer {
	public static String MOD_ID = "pvpcontrol";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	@Override
	public void onInitializeServer() {
		ServerLivingEntityEvents.ALLOW_DAMAGE.register(new IncomingDamageHandler());
		ModRegistries.registerCommands();
		ServerPlayConnectionEvents.JOIN.register(new SetPlayerJoinValues());
	}
}
