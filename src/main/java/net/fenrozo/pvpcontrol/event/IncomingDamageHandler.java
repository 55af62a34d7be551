/*
 * Filters server-side damage events. A hit with no attacking entity, or one not between two
 * players, passes untouched. A hit between players is cancelled unless both have PvP enabled. An
 * allowed hit stamps both players with the current time, and /pvp off checks that stamp as a
 * cooldown.
 */
package net.fenrozo.pvpcontrol.event;

import java.util.Date;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.fenrozo.pvpcontrol.util.IEntityDataSaver;
import net.fenrozo.pvpcontrol.util.PvPController;

public class IncomingDamageHandler implements ServerLivingEntityEvents.AllowDamage {
    @Override
    public boolean allowDamage(class_1309 entity, class_1282 source, float amount) {
        // Damage with no attacker entity is always allowed.
        if(source.method_5529()==null) return true;

        //When one of the entities is not a player we ignore this
        if(!(entity.method_31747() && source.method_5529().method_31747())) return true;


        boolean pvpenabledDmgTaker = PvPController.getPvPState((IEntityDataSaver) entity);
        boolean pvpenabledDamager = PvPController.getPvPState((IEntityDataSaver) source.method_5529());
        // Returning false cancels the hit. If either player has opted out, the hit is blocked and
        // both timestamps stay unchanged.
        if(!(pvpenabledDamager && pvpenabledDmgTaker)) return false;

        // Both sides get the same stamp, so the victim is also barred from turning PvP off for 15
        // seconds.
        long timestamp = new Date().getTime();
        PvPController.setLastPvP((IEntityDataSaver) entity, timestamp);
        PvPController.setLastPvP((IEntityDataSaver) source.method_5529(), timestamp);


        return true;
    }
}
