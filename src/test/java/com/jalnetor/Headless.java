/*
 * Prepares libGDX once per JVM for tests without a display: the headless backend, a Mockito GL20
 * whose shader calls succeed, and a mocked Graphics with fixed size and frame time. The static gl
 * field doubles as the once-only guard, so the backend and the assets are built on the first call
 * only. Every later call resets only what tests change: recorded GL calls, the input device and
 * the stored high score. Tests call start in setUp before they build any world, renderer or game.
 */
package com.jalnetor;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.jalnetor.gameObject.AssetLoader;
import java.nio.IntBuffer;
import java.nio.file.Paths;

/**
 * Test support: the headless backend with a mocked GL20 (it has none), a 272 x 480 screen at 60
 * frames a second, and a stand-in input device that keeps its processor and reports the
 * accelerometer reading that a test sets.
 */
public final class Headless {
    /**
     * Tests step the world by this, and the mocked Graphics reports it as the delta time.
     */
    public static final float FRAME = 1 / 60f;

    /**
     * Keeps whatever processor a game installs, so a test can check it or drive it, and reports a
     * tilt the test sets instead of reading a sensor.
     */
    public static class Device extends MockInput {
        public InputProcessor processor;
        public float accelerometerX;

        @Override
        public void setInputProcessor(InputProcessor processor) {
            this.processor = processor;
        }

        @Override
        public InputProcessor getInputProcessor() {
            return processor;
        }

        @Override
        public float getAccelerometerX() {
            return accelerometerX;
        }
    }

    public static GL20 gl;
    public static Device input;

    /** Starts the backend once and loads the assets, then gives each test a new device and a stored high score of 0. */
    public static void start() {
        // A null gl means this is the first call.
        if (gl == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            // The backend puts preferences under the user's home; this keeps them in target/.
            config.preferencesDirectory = Paths.get(System.getProperty("user.home"))
                    .relativize(Paths.get("target", "prefs").toAbsolutePath()).toString();
            new HeadlessApplication(new ApplicationAdapter() {}, config);
            gl = mock(GL20.class);
            // Nonzero ids and a status of 1 written into the result buffer make shader compiling
            // and program linking look successful, so building a ShaderProgram, as SpriteBatch
            // does, does not throw.
            when(gl.glCreateShader(anyInt())).thenReturn(1);
            when(gl.glCreateProgram()).thenReturn(1);
            doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
            doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
            // Assigned after the backend starts, so these mocks are the ones the game sees.
            Gdx.gl = Gdx.gl20 = gl;
            Graphics graphics = mock(Graphics.class);
            when(graphics.getWidth()).thenReturn(272);
            when(graphics.getHeight()).thenReturn(480);
            when(graphics.getDeltaTime()).thenReturn(FRAME);
            // Replaces the backend's graphics, so width, height and delta time are the same in
            // every test.
            Gdx.graphics = graphics;
            // Loaded once, after the GL mock is in place, because loading textures makes GL calls.
            AssetLoader.load();
        }
        // Clears the recorded calls but keeps the stubs, so a verify counts only the calls of the
        // current test.
        clearInvocations(gl);
        input = new Device();
        Gdx.input = input;
        // Tests that need a different stored score set it after this call.
        AssetLoader.setHighScore(0);
    }
}
