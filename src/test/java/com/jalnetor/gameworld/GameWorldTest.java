package com.jalnetor.gameworld;

import static com.jalnetor.Headless.FRAME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnetor.Headless;
import com.jalnetor.gameObject.AssetLoader;
import com.jalnetor.gameObject.carPlayer;
import org.junit.Before;
import org.junit.Test;

public class GameWorldTest {
    private GameWorld world;
    private carPlayer player;

    @Before
    public void setUp() {
        Headless.start();
        // As MyScreen builds it for a 272 x 480 window.
        world = new GameWorld(68, 240);
        player = world.getPlayer();
        world.start();
    }

    private void run(int frames) {
        for (int i = 0; i < frames; i++) {
            world.update(FRAME);
        }
    }

    @Test
    public void aRunEndingAboveTheStoredHighScoreStaysInHighScoreAndStoresIt() {
        world.setGameScore(3);
        player.onRestart(4);
        run(30);
        assertTrue(world.isHighScore());
        assertEquals(3, AssetLoader.getHighScore());
    }

    @Test
    public void aRunEndingAtTheStoredHighScoreIsGameOverAndKeepsIt() {
        AssetLoader.setHighScore(3);
        world.setGameScore(3);
        player.onRestart(4);
        run(30);
        assertTrue(world.isGameOver());
        assertEquals(3, AssetLoader.getHighScore());
    }
}
