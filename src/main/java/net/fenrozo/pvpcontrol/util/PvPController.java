/*
 * Accessors over the persistent compound using two keys: pvp, a boolean, and lastpvp, epoch
 * milliseconds. The command handlers and the damage handler both go through them.
 */
package net.fenrozo.pvpcontrol.util;

import net.minecraft.class_2487;

public class PvPController {

    /**
     * Returns the value just stored, not the previous one.
     */
    public static boolean controlPvP(IEntityDataSaver player, boolean onoff){
        class_2487 nbt = player.getPersistentData();
        nbt.method_10556("pvp", onoff);
        return onoff;
    }

    public static boolean getPvPState(IEntityDataSaver player){
        class_2487 nbt = player.getPersistentData();
        return nbt.method_10577("pvp");
    }

    /**
     * Overwrites any earlier stamp and always returns true.
     */
    public static boolean setLastPvP(IEntityDataSaver player, long timestamp){
        class_2487 nbt = player.getPersistentData();
        nbt.method_10544("lastpvp", timestamp);
        return true;
    }

    public static long getLastPvP(IEntityDataSaver player){
        class_2487 nbt = player.getPersistentData();
        return nbt.method_10537("lastpvp");
    }

}
