/*
 * Follows the game from creation to touch input. Both JalneTorGame classes must open MyScreen,
 * install an InputHandler and render frames. Touches sent through an InputHandler then start,
 * steer and restart a GameWorld. The handler is connected directly to a world built in setUp, not
 * through a screen, and each test gets a new Headless device.
 */
package com.rendalix.game;

import static com.jalnetor.Headless.FRAME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.jalnetor.Headless;
import com.jalnetor.gameObject.AssetLoader;
import com.jalnetor.gameObject.carPlayer;
import com.jalnetor.gameworld.GameWorld;
import com.rendalix.helper.InputHandler;
import org.junit.Before;
import org.junit.Test;

public class GameStartTest {
    private GameWorld world;
    private InputProcessor touch;

    @Before
    public void setUp() {
        Headless.start();
        // Joined as MyScreen joins them in a 272 x 480 window: 136 units wide, 240 high.
        world = new GameWorld(68, 240);
        touch = new InputHandler(world);
    }

    private void run(int frames) {
        for (int i = 0; i < frames; i++) {
            world.update(FRAME);
        }
    }

    @Test
    public void bothGamesStartOnTheScreenWithTheTouchHandlerAndRenderFrames() {
        for (Game game : new Game[] {new com.jalnetor.game.JalneTorGame(), new JalneTorGame()}) {
            // Cleared so the check below sees the processor this game installed, not one left by
            // the game before.
            Headless.input.processor = null;
            game.create();
            assertTrue(game.getScreen() instanceof MyScreen);
            assertTrue(Headless.input.processor instanceof InputHandler);
            for (int i = 0; i < 3; i++) {
                game.render();
            }
        }
        // Three frames for each of two games make six clears, one for each render call.
        verify(Headless.gl, times(6)).glClear(GL20.GL_COLOR_BUFFER_BIT);
    }

    @Test
    public void aTouchWhileReadyStartsTheRun() {
        // While ready, a touch anywhere starts the run; 136 is the middle of the screen.
        touch.touchDown(136, 300, 0, 0);
        assertTrue(world.isRunning());
    }

    @Test
    public void touchesSteerTheCarTowardThemAndTheReleaseStopsSteering() {
        carPlayer player = world.getPlayer();
        touch.touchDown(136, 300, 0, 0);
        float start = player.getX();
        // With the car at x 58 the comparison point is 138 screen pixels, so a touch at 20 steers
        // left and one at 260 steers right.
        touch.touchDown(20, 300, 0, 0);
        run(20);
        assertTrue(player.getX() < start);

        touch.touchUp(20, 300, 0, 0);
        float x = player.getX();
        run(1);
        // Equal steps on the two frames after the release show that the car keeps moving at its
        // speed instead of stopping.
        float step = player.getX() - x;
        x = player.getX();
        run(1);
        assertEquals("the car keeps its speed once released", step, player.getX() - x, 1e-4f);

        touch.touchDown(260, 300, 0, 0);
        x = player.getX();
        run(60);
        assertTrue(player.getX() > x);
    }

    @Test
    public void aTouchAfterAGameOverRestartsAtReady() {
        // Set high so that the crash leads to game over, not high score.
        AssetLoader.setHighScore(100);
        touch.touchDown(136, 300, 0, 0);
        world.setGameScore(3);
        // Steering left without a release drives the car into the left wall; the loop stops at the
        // first frame that leaves running, or after 300 frames.
        touch.touchDown(20, 300, 0, 0);
        for (int i = 0; i < 300 && world.isRunning(); i++) {
            world.update(FRAME);
        }
        assertTrue(world.isGameOver());

        // In game over a touch calls Restart, which returns the world to ready with a score of 0
        // and the car at x 58.
        touch.touchDown(136, 300, 0, 0);
        assertTrue(world.isReady());
        assertEquals(0, world.getGameScore());
        assertEquals(58, world.getPlayer().getX(), 0);
    }
}
