/*
 * Defines the /pvp command. Bare /pvp reports the caller's stored flag, and /pvp on sets it. /pvp
 * off clears it unless the caller took part in a hit between players within the last 15 seconds.
 * Each handler casts the source's player to IEntityDataSaver and passes reads and writes to the
 * util PvPController, which shares this class's simple name and so is written out by full package
 * name.
 */
package net.fenrozo.pvpcontrol.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Date;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7157;
import net.fenrozo.pvpcontrol.util.IEntityDataSaver;

public class PvPController {
    /**
     * Called by the callback that ModRegistries registers. The literal gives /pvp its own executor
     * plus the two child literals on and off.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 commandRegistryAccess, class_2170.class_5364 registrationEnvironment) {
        dispatcher.register(class_2170.method_9247("pvp")
                        .executes(PvPController::getState)
                        .then(class_2170.method_9247("on").executes(PvPController::on))
                        .then(class_2170.method_9247("off").executes(PvPController::off))
        );
    }

    /**
     * Enables PvP at once, with no cooldown check, and returns 1 as the success count.
     */
    private static int on(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_3222 playerEntity = context.getSource().method_44023();
        IEntityDataSaver player = (IEntityDataSaver) context.getSource().method_44023();
        net.fenrozo.pvpcontrol.util.PvPController.controlPvP(player, true);
        context.getSource().method_9226(() -> class_2561.method_43470("Turned on PvP for: " + (playerEntity.method_5477() == null ? "Unknown" : playerEntity.method_5477().getString())), false);
        return 1;
    }

    private static int off(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_3222 playerEntity = context.getSource().method_44023();
        IEntityDataSaver player = (IEntityDataSaver) context.getSource().method_44023();
        long lastPvP = net.fenrozo.pvpcontrol.util.PvPController.getLastPvP(player);
        // Wall-clock milliseconds, the same clock IncomingDamageHandler uses for its stamps, so
        // now minus lastPvP is the time elapsed since the player's last allowed hit against
        // another player.
        long now = new Date().getTime();
        //15s are 15000ms
        int outofCombat = 15000;
        //Recently in fight with player, not allowed to be set
        if(now-lastPvP >= outofCombat){
            // Example: a hit stamped at 100000 and /pvp off at 114999 gives 14999, which is below
            // 15000, so the request is refused. At 115000 the difference equals the limit and PvP
            // is turned off.
            net.fenrozo.pvpcontrol.util.PvPController.controlPvP(player, false);
            context.getSource().method_9226(() -> class_2561.method_43470("Turned off PvP for: "+ (playerEntity.method_5477() == null ? "Unknown" : playerEntity.method_5477().getString())), false);
        } else {
            // The refusal goes only to the player, styled with a formatting constant, and the
            // method still returns 1. 15000/1000 prints as 15.
            playerEntity.method_43496(class_2561.method_43470("Can't turn off PvP because your last Fight with a Player wasn't "+((outofCombat/1000)+" seconds ago")).method_27692(class_124.field_1061));
        }

        return 1;
    }

    /**
     * Reports whatever getPvPState returns, printed as true or false, and changes nothing.
     */
    private static int getState(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_3222 playerEntity = context.getSource().method_44023();
        IEntityDataSaver player = (IEntityDataSaver) context.getSource().method_44023();
        boolean pvpstate = net.fenrozo.pvpcontrol.util.PvPController.getPvPState(player);
        context.getSource().method_9226(() -> class_2561.method_43470("PvP is set to: "+pvpstate+ " for: "+(playerEntity.method_5477() == null ? "Unknown" : playerEntity.method_5477().getString())), false);
        return 1;
    }

}
