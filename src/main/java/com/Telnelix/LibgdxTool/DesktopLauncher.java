/*
 * Picks which libGDX application opens on the desktop from the first program argument and sizes
 * the window to match. Only the exact argument gives the landscape layout screen; any other start,
 * including one with no arguments, runs the portrait game.
 */
package com.Telnelix.LibgdxTool;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: "UiLayoutTest" opens the layout screen (800x480), anything else FlyCatGame (480x800).
 */
public class DesktopLauncher
{
	public static void main(String[] args)
	{
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		if (args.length > 0 && args[0].equals("UiLayoutTest"))
		{
			config.setTitle("UiLayoutTest");
			config.setWindowedMode(800, 480);
			new Lwjgl3Application(new UiLayoutTest(), config);
		} else
		{
			config.setTitle("FlyCatGame");
			config.setWindowedMode(480, 800);
			new Lwjgl3Application(new FlyCatGame(), config);
		}
	}
}
