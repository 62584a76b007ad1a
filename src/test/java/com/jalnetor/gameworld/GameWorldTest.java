/*
 * Steps a started GameWorld frame by frame and checks what the frames lead to: scoring, traffic
 * speed, crashes, spin-out, strip art, tilt steering and the way a run ends. setUp builds a new
 * world and calls Headless.start each time, so the stored high score is 0 unless a test sets it.
 */
package com.jalnetor.gameworld;

import static com.jalnetor.Headless.FRAME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnetor.Headless;
import com.jalnetor.gameObject.AssetLoader;
import com.jalnetor.gameObject.carEnemy;
import com.jalnetor.gameObject.carPlayer;
import org.junit.Before;
import org.junit.Test;

public class GameWorldTest {
    private GameWorld world;
    private ScrollHadler traffic;
    private carPlayer player;

    @Before
    public void setUp() {
        Headless.start();
        // As MyScreen builds it for a 272 x 480 window.
        world = new GameWorld(68, 240);
        traffic = world.getmScrollHadler();
        player = world.getPlayer();
        world.start();
    }

    /**
     * Updates the whole world, not just the traffic, so collisions and scoring are checked every
     * frame.
     */
    private void run(int frames) {
        for (int i = 0; i < frames; i++) {
            world.update(FRAME);
        }
    }

    /** Puts the car at y in lane x; reset alone would pick a random lane. */
    private static void place(carEnemy car, float x, float y) {
        // setX has to come after reset, which picks a lane of its own.
        car.reset(y);
        car.setX(x);
    }

    /** The car's speed over one traffic update. */
    private float speed(carEnemy car) {
        // Only the traffic moves, for 0.1 s; for example a move of 6.5 units gives 65. Each call
        // leaves the car where it ended.
        float y = car.getY();
        traffic.update(0.1f);
        return (car.getY() - y) / 0.1f;
    }

    @Test
    public void aCarScoresOnceItsBottomPassesThePlayerAndOnlyOnceUntilReset() {
        carEnemy car = traffic.getEnemy1();
        // Lane 90 is clear of the player at x 58, y 180.
        place(car, 90, 130);
        run(1);
        assertEquals(0, world.getGameScore());
        // At 65, about 1.08 units a frame, the car reaches about y 141.9 after eleven frames, so
        // the scoring mark lies past y 131.1 and no later than there.
        run(10);
        assertEquals(1, world.getGameScore());
        run(10);
        assertEquals(1, world.getGameScore());
        // A reset lets the car score again, and from 141 one frame takes it past the mark.
        place(car, 90, 141);
        run(1);
        assertEquals(2, world.getGameScore());
    }

    @Test
    public void eachMultipleOfTenSpeedsTheTrafficUpBy20Once() {
        carEnemy car = traffic.getEnemy1();
        assertEquals(65, speed(car), 0.01f);
        world.setGameScore(10);
        assertEquals(85, speed(car), 0.01f);
        assertEquals(85, speed(car), 0.01f);
        // The calls add up to 10, then 11, then 20 points; stepping past 10 lets the next multiple
        // count, so 20 gives a second +20: 65, 85, 105.
        world.setGameScore(1);
        speed(car);
        world.setGameScore(9);
        assertEquals(105, speed(car), 0.01f);
    }

    @Test
    public void runningIntoACarOrEitherWallEndsTheRun() {
        // Higher than any score reached here, so each end is game over rather than high score.
        AssetLoader.setHighScore(100);
        place(traffic.getEnemy1(), 58, 170);
        run(1);
        assertTrue(world.isGameOver());
        // x 4 and x 120 put the car against the left and right walls; Restart then start bring the
        // world back to running each time.
        for (int x : new int[] {4, 120}) {
            world.Restart();
            world.start();
            player.onRestart(x);
            run(1);
            assertTrue("wall at x " + x, world.isGameOver());
        }
    }

    @Test
    public void aSideHitSpinsTheCarOutUntilItIsDeadAtAnyFrameRate() {
        // The spin has to end at 55 degrees after one second of updates, at 60 and at 144 steps a
        // second.
        for (float step : new float[] {FRAME, 1 / 144f}) {
            setUp();
            // The car's left box, one width to its left, covers the player.
            place(traffic.getEnemy1(), 70, 170);
            world.update(step);
            assertTrue(player.isCrash());
            assertFalse(player.getisDead());
            // The loop runs for about one second of game time: 60 steps of 1/60 s, or 144 of 1/144
            // s.
            for (int i = 0; i < 1 / step; i++) {
                world.update(step);
            }
            assertTrue("step " + step, player.getisDead());
            assertEquals(55, player.getRorate(), 0);
        }
        // The older copy of the car spins out the same way.
        com.rendalix.gameObject.carPlayer copy = new com.rendalix.gameObject.carPlayer(58, 180, 20, 40);
        // setisDie(false, true) starts the spin without any collision, and after one second of
        // 1/144 s steps it ends at -55, the opposite sign.
        copy.setisDie(false, true);
        for (int i = 0; i < 144; i++) {
            copy.update(1 / 144f);
        }
        assertEquals(-55, copy.getRorate(), 0);
    }

    @Test
    public void fromTwentyPointsAStripAboveTheViewTakesTheNewArtUntilRestart() {
        GameRenderer renderer = new GameRenderer(world, 240, 68);
        // StreetUp starts in view at y 0, StreetDown above the view at -204.
        world.setGameScore(19);
        // At 19 points rendering sets neither flag.
        renderer.render(0);
        assertFalse(world.isdown1 || world.isdown2);
        // One more point makes 20, and only isdown2, the flag for StreetDown above the view, is
        // set.
        world.setGameScore(1);
        renderer.render(0);
        assertFalse(world.isdown1);
        assertTrue(world.isdown2);
        world.Restart();
        assertFalse(world.isdown1 || world.isdown2);
    }

    @Test
    public void aTiltPastTheSensorThresholdSteersTheCarAgainstIt() {
        // The accelerometer is the test's stand-in device; a reading is cut to whole steps of 40.
        float x = player.getX();
        // A positive reading moves the car toward smaller x, and the threshold falls between 1.5
        // and 3.
        Headless.input.accelerometerX = 1.5f;
        run(10);
        assertEquals(x, player.getX(), 0);
        Headless.input.accelerometerX = 3;
        run(10);
        assertTrue(player.getX() < x);
    }

    @Test
    public void aRunEndingAboveTheStoredHighScoreStaysInHighScoreAndStoresIt() {
        world.setGameScore(3);
        // onRestart(4) puts the car on the left wall, so the run ends within the 30 frames.
        player.onRestart(4);
        run(30);
        assertTrue(world.isHighScore());
        // 3 beats the 0 that Headless.start stored, so it is saved.
        assertEquals(3, AssetLoader.getHighScore());
    }

    @Test
    public void aRunEndingAtTheStoredHighScoreIsGameOverAndKeepsIt() {
        // An equal score does not count as a new high: the stored 3 stays and the world goes to
        // game over.
        AssetLoader.setHighScore(3);
        world.setGameScore(3);
        player.onRestart(4);
        run(30);
        assertTrue(world.isGameOver());
        assertEquals(3, AssetLoader.getHighScore());
    }
}
