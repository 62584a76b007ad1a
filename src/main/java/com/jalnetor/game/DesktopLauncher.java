/*
 * Starts the game on the desktop through the LWJGL3 backend; the window is configured first
 * because constructing Lwjgl3Application runs the game loop and returns only when it ends.
 */
package com.jalnetor.game;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: opens a 272 x 480 window running the game.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Cop driver");
		config.setWindowedMode(272, 480);
		new Lwjgl3Application(new JalneTorGame(), config);
	}
}
