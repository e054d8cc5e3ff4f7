package fr.dradatix.AntiPotion2AndRegen;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.Test;

import standin.StandInServer;

/** Plugin 001 as the stand-in server loads it from its plugin.yml. */
public class AntiPotionTest {
    private static String run(String input) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The server returns only after input ends or a stop line, so out holds the whole session,
        // with the disable log last.
        StandInServer.run(new BufferedReader(new StringReader(input)), new PrintStream(out, true), "target/classes");
        return out.toString();
    }

    @Test public void startLogsEnabled() throws Exception {
        assertTrue(run("stop").contains("INFO: Plugin Enabled"));
    }

    @Test public void stopLogsDisabled() throws Exception {
        assertTrue(run("stop").endsWith("INFO: Plugin Disabled\n"));
    }

    /**
     * Expects any level-II potion and regeneration at any level to be cancelled, while level-I
     * speed, a stone and an empty hand pass.
     */
    @Test public void blocksLevelTwoAndRegeneration() throws Exception {
        String out = run("Steve use POTION WITHER 2\nSteve use POTION REGENERATION 1\nSteve use POTION SPEED 1\n"
                + "Steve use STONE\nSteve use");
        assertTrue(out, out.contains("Steve use POTION WITHER 2: cancelled"));
        assertTrue(out, out.contains("Steve use POTION REGENERATION 1: cancelled"));
        assertTrue(out, out.contains("Steve use POTION SPEED 1: allowed"));
        assertTrue(out, out.contains("Steve use STONE: allowed"));
        assertTrue(out, out.contains("Steve use: allowed"));
    }
}
