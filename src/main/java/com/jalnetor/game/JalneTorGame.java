/*
 * Loads the shared assets before showing the first MyScreen, and frees them only after the base
 * Game has disposed its screen on shutdown.
 */
package com.jalnetor.game;

import com.badlogic.gdx.Game;
import com.jalnetor.gameObject.AssetLoader;
import com.rendalix.game.MyScreen;

public class JalneTorGame extends Game{
	@Override
	public void create() {
		AssetLoader.load();
		setScreen(new MyScreen());
	}
	@Override
	public void dispose () {
		super.dispose();
		AssetLoader.dispose();
	}
}
