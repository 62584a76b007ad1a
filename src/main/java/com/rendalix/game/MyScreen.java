/*
 * Sets up the game world, its renderer and an input handler bound to the world, for a virtual view
 * 136 units wide whose height follows the device's aspect ratio. Each frame advances the world by
 * the frame delta, then draws it using the total elapsed time. The remaining lifecycle callbacks
 * only log.
 */
package com.rendalix.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.jalnetor.gameworld.GameRenderer;
import com.jalnetor.gameworld.GameWorld;
import com.rendalix.helper.InputHandler;

public class MyScreen implements Screen {
    private GameWorld gameWorld;
    private GameRenderer gameRenderer;
    private float runTime;
    public MyScreen() {
        System.out.println("GameScreen - ham tao");

        float screenWidth = Gdx.graphics.getWidth();
        float screenHeight = Gdx.graphics.getHeight();
        float gameWidth = 136;
        // Keeps the device aspect ratio: a 1080x1920 screen gives 1920 / (1080 / 136) ≈ 241.8,
        // which the cast below turns into 241.
        float gameHeight = screenHeight / (screenWidth / gameWidth);

        int midPointX = (int) (gameWidth / 2);

        gameWorld = new GameWorld(midPointX, (int) gameHeight);
        gameRenderer = new GameRenderer(gameWorld, (int) gameHeight, midPointX);
        Gdx.input.setInputProcessor(new InputHandler(gameWorld));
        Gdx.input.isPeripheralAvailable(Input.Peripheral.Accelerometer);
    }

    @Override
    public void render(float delta) {
        runTime += delta;

        // Updating before rendering means each frame draws the state after this step.
        gameWorld.update(delta);
        gameRenderer.render(runTime);
    }

    @Override
    public void resize(int width, int height) {
        System.out.println("man hinh chao - resize");
    }

    @Override
    public void show() {
        System.out.println("man hinh chao - show");
    }

    @Override
    public void hide() {
        System.out.println("man hinh chao - hide");
    }

    @Override
    public void pause() {
        System.out.println("man hinh chao - pause");
    }

    @Override
    public void resume() {
        System.out.println("man hinh chao - resume");
    }

    @Override
    public void dispose() {
        System.out.println("man hinh chao - dispose");
    }
}
