/*
 * Hooks the /pvp command tree into the command registration callback, so the dispatcher receives
 * it when commands are registered.
 */
package net.fenrozo.pvpcontrol.util;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class ModRegistries {
    public static void registerCommands() {
        CommandRegistrationCallback.EVENT.register(net.fenrozo.pvpcontrol.command.PvPController::register);
    }
}
