/*
 * On each join, fills in defaults that a player's compound lacks, and leaves alone any values
 * restored from saved data.
 */
package net.fenrozo.pvpcontrol.event;

import java.util.Date;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2487;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;
import net.fenrozo.pvpcontrol.util.IEntityDataSaver;

public class SetPlayerJoinValues implements ServerPlayConnectionEvents.Join {
    @Override
    public void onPlayReady(class_3244 handler, PacketSender sender, MinecraftServer server) {
        IEntityDataSaver player = (IEntityDataSaver) handler.method_32311();
        class_2487 nbt = player.getPersistentData();
        // Players without a stored flag start with PvP enabled.
        if (!nbt.method_10545("pvp")) nbt.method_10556("pvp", true);

        //15s
        int outofCombat = 15000;
        // Backdating by exactly the cooldown makes now minus lastpvp already equal 15000, so /pvp
        // off succeeds right after a first join.
        if (!nbt.method_10545("lastpvp")) {
            long t = new Date().getTime();
            nbt.method_10544("lastpvp", t - outofCombat);
        }
    }
}
