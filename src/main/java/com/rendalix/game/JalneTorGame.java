/*
 * Loads the static assets before showing the play screen, and frees them after the base game shuts
 * down.
 */
package com.rendalix.game;

import com.badlogic.gdx.Game;
import com.jalnetor.gameObject.AssetLoader;

public class JalneTorGame extends Game {

    @Override
    public void create() {
        AssetLoader.load();
        setScreen(new MyScreen());
    }

    @Override
    public void dispose() {
        super.dispose();
        AssetLoader.dispose();
    }
}
