/*
 * Runs the game in a hidden window and checks two pixels of its frames. It then drives the game's
 * parabolic action through rising, landing, staying landed and a restart.
 */
package com.Telnelix.LibgdxTool;

import com.Telnelix.GdxTestWindow;
import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FlyCatGameTest
{
	@Test
	public void drawsTheModelAndThrowsTheParabola()
	{
		GdxTestWindow.run(480, 800, new ArrayList<>(), () -> {
			FlyCatGame game = new FlyCatGame();
			game.create();
			// The cube, white, fills the middle of the black screen.
			assertEquals(0xFFFFFFFF, GdxTestWindow.pixelAfter(game::render, 240, 400));
			assertEquals(0x000000FF, GdxTestWindow.pixelAfter(game::render, 5, 5));

			game.ap.start();
			game.ap.update(0.3f);
			float rising = game.ap.position.z;
			assertTrue(rising > 0);
			assertEquals(400, game.ap.position.x, 0.001f);
			// Ten more seconds passes the landing time, so time is clamped, moving turns off and z
			// is set to exactly 0.
			game.ap.update(10);
			assertEquals(0, game.ap.position.z, 0);
			game.ap.update(0.3f);
			assertEquals(0, game.ap.position.z, 0);
			// start resets time and position, so the same 0.3 s step gives the same height as the
			// first throw.
			game.ap.start();
			game.ap.update(0.3f);
			assertEquals(rising, game.ap.position.z, 0.001f);
			game.dispose();
		});
	}
}
