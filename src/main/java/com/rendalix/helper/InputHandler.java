/*
 * Each touch is routed by the world's state, tested in the order ready, running, then game over or
 * high score, so one touch does exactly one thing. A release ignores where it happened.
 */
package com.rendalix.helper;

import com.badlogic.gdx.InputAdapter;
import com.jalnetor.gameObject.AssetLoader;
import com.jalnetor.gameObject.carPlayer;
import com.jalnetor.gameworld.GameWorld;

/**
 * Hands the player's touches to the world: a touch starts the run, steers the car while running
 * and restarts after a game over; a release stops the steering. Other input answers false.
 */
public class InputHandler extends InputAdapter {
    private GameWorld gameWorld;
    private carPlayer player;

    public InputHandler(GameWorld gameWorld) {
        this.gameWorld = gameWorld;
        // Fetched once, so this handler keeps steering the carPlayer the world held when it was
        // built.
        player = gameWorld.getPlayer();
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (gameWorld.isReady()) {
            gameWorld.start();
            // The siren starts looping on the touch that starts the run.
            AssetLoader.police_siren.loop();
        } else if (gameWorld.isRunning()) {
            // The raw screen x is compared with the car's x + 80 inside onTouchDown.
            player.onTouchDown(screenX);
        } else if (gameWorld.isGameOver() || gameWorld.isHighScore()) {
            gameWorld.Restart();
        }
        // Every touch is reported as handled, even one that matched none of the states.
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Called in every state, not only while running.
        player.onTouchUp(true);
        return true;
    }
}
