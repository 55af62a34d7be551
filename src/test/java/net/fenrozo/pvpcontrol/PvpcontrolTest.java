/*
 * Runs the stubbed server end to end: each test feeds console lines to run, which swaps System.in
 * and System.out, calls MinecraftServer.main and returns everything it printed. The expected text
 * pins down the mod's behaviour: a joining player starts with PvP on, off and on change the shown
 * setting, and a hit between players stops both from turning PvP off. A player with PvP off
 * neither takes nor deals player damage, while a hit with no player attacker still lands, and the
 * setting outlives leave and join.
 */
package net.fenrozo.pvpcontrol;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class PvpcontrolTest {
    private static String run(String... lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(printed));
        // main returns only once the fed input is used up, because its loop stops when the Scanner
        // has no next line.
        MinecraftServer.main(null);
        System.setOut(console);
        return printed.toString();
    }

    @Test
    public void joiningPlayerHasPvpOnAndCanTurnItOffAtOnce() throws Exception {
        assertEquals("PvP is set to: true for: alice\nTurned off PvP for: alice\n",
                run("join alice", "alice pvp", "alice pvp off"));
    }

    @Test
    public void offAndOnChangeTheShownSetting() throws Exception {
        assertEquals("Turned off PvP for: alice\nPvP is set to: false for: alice\nTurned on PvP for: alice\nPvP is set to: true for: alice\n",
                run("join alice", "alice pvp off", "alice pvp", "alice pvp on", "alice pvp"));
    }

    @Test
    public void fightBetweenPlayersKeepsBothFromTurningPvpOff() throws Exception {
        String refused = ": [red] Can't turn off PvP because your last Fight with a Player wasn't 15 seconds ago\n";
        assertEquals("damage dealt\nalice" + refused + "bob" + refused,
                run("join alice", "join bob", "alice hits bob", "alice pvp off", "bob pvp off"));
    }

    @Test
    public void damageBetweenPlayersNeedsPvpOnForBothButNotFromOthers() throws Exception {
        // zombie never joined, so its hit carries a null attacker.
        assertEquals("Turned off PvP for: bob\ndamage blocked\ndamage blocked\ndamage dealt\n",
                run("join alice", "join bob", "bob pvp off", "alice hits bob", "bob hits alice", "zombie hits bob"));
    }

    @Test
    public void settingSurvivesLeavingAndJoiningAgain() throws Exception {
        assertEquals("Turned off PvP for: alice\nPvP is set to: false for: alice\n",
                run("join alice", "alice pvp off", "leave alice", "join alice", "alice pvp"));
    }
}
