package fr.dradatix.AntiPotion2AndRegen;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.Test;

import standin.StandInServer;

/** Plugin 002 as the stand-in server loads it from its plugin.yml; Admin turns potions off where a test needs it. */
public class AntiPotionTest {
    private static String run(String input) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StandInServer.run(new BufferedReader(new StringReader(input)), new PrintStream(out, true), "target/classes");
        return out.toString();
    }

    @Test public void startAndStopLog() throws Exception {
        String out = run("stop");
        // The enable log must be the very first output; the logger handler prints each record as
        // its level, a colon and the message.
        assertTrue(out, out.startsWith("INFO: Plugin Enable\n"));
        assertTrue(out, out.endsWith("INFO: Plugin Disable\n"));
    }

    @Test public void potCommand() throws Exception {
        // The console and a non-op are refused, an op with no argument gets the usage text, then
        // off and on toggle potions; the lower-case /pot still reaches the command because labels
        // are looked up lower-cased.
        String out = run("/Pot\nBob /Pot\nop Admin\nAdmin /Pot\nAdmin /pot off\nBob use POTION SPEED 2\n"
                + "Admin /Pot on\nBob use POTION SPEED 2");
        assertTrue(out, out.contains("to console: You must be an a Player"));
        assertTrue(out, out.contains("to Bob: You must be Op !"));
        assertTrue(out, out.contains("to Admin: /Pot <on|off>"));
        // The two lines are consecutive and in the order the players first came online, as
        // broadcastMessage sends them: Bob came online at his /Pot, before op Admin.
        assertTrue(out, out.contains("to Bob: Potion : Desabled\nto Admin: Potion : Desabled"));
        assertTrue(out, out.contains("Bob use POTION SPEED 2: cancelled"));
        assertTrue(out, out.contains("to Bob: Potion : Enabled"));
        assertTrue(out, out.contains("Bob use POTION SPEED 2: allowed"));
    }

    @Test public void blocksLevelTwoWhileOff() throws Exception {
        String out = run("op Admin\nAdmin /Pot off\nSteve use POTION WITHER 2\nSteve use POTION REGENERATION 1\n"
                + "Steve use POTION SPEED 1\nSteve use STONE\nSteve use");
        // The player's notice comes just before the result line because the listener sends it
        // during the event, before use prints cancelled.
        assertTrue(out, out.contains("to Steve: You can not do this.(Wither)\nSteve use POTION WITHER 2: cancelled"));
        assertTrue(out, out.contains("Steve use POTION REGENERATION 1: cancelled"));
        assertTrue(out, out.contains("Steve use POTION SPEED 1: allowed"));
        assertTrue(out, out.contains("Steve use STONE: allowed"));
        assertTrue(out, out.contains("Steve use: allowed"));
    }

    @Test public void permissionsLetPotionsThrough() throws Exception {
        // Expected: AP.SPEED lets a level-II speed through, regeneration II needs both AP.REGEN
        // and AP.REGEN2, AP.REGEN alone allows regeneration I, and AP.ABSORPTION does not save a
        // level-II absorption.
        String out = run("op Admin\nAdmin /Pot off\nperm Ann AP.SPEED\nperm Ann AP.REGEN2\nperm Ann AP.ABSORPTION\n"
                + "perm Ben AP.REGEN\nperm Cid AP.REGEN\nperm Cid AP.REGEN2\nAnn use POTION SPEED 2\n"
                + "Ann use POTION REGENERATION 2\nBen use POTION REGENERATION 1\nBen use POTION REGENERATION 2\n"
                + "Cid use POTION REGENERATION 2\nAnn use POTION ABSORPTION 2");
        assertTrue(out, out.contains("Ann use POTION SPEED 2: allowed"));
        assertTrue(out, out.contains("Ann use POTION REGENERATION 2: cancelled"));
        assertTrue(out, out.contains("Ben use POTION REGENERATION 1: allowed"));
        assertTrue(out, out.contains("Ben use POTION REGENERATION 2: cancelled"));
        assertTrue(out, out.contains("Cid use POTION REGENERATION 2: allowed"));
        assertTrue(out, out.contains("Ann use POTION ABSORPTION 2: cancelled"));
    }
}
