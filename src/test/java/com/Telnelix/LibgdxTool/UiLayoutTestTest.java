/*
 * Drives the layout screen with presses and releases in screen coordinates and reads back pixels
 * in world coordinates. It checks the load order, the pressed and checked looks, the listener's
 * log lines and hiding a sprite by name.
 */
package com.Telnelix.LibgdxTool;

import com.Telnelix.GdxTestWindow;
import com.Telnelix.UI.TA_UiCheck;
import com.Telnelix.UI.TA_UiLayoutEdit;
import com.Telnelix.UI.TA_UiSpriteBase;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UiLayoutTestTest
{
	/**
	 * Expected RGBA colours in the form pixelAfter returns them: red, green, blue and alpha, from
	 * the high byte down.
	 */
	static final int BG = 0xCFD8DCFF, BUTTON = 0x2E7D32FF, BUTTON_DOWN = 0xF9A825FF, CHECK = 0x90A4AEFF, CHECK_ON = 0x1565C0FF;

	@Test
	public void layoutLoadsSortedTellsClicksAndDraws()
	{
		List<String> log = new ArrayList<>();
		GdxTestWindow.run(800, 480, log, () -> {
			UiLayoutTest screen = new UiLayoutTest();
			screen.create();
			TA_UiLayoutEdit layout = screen.uiLayout;

			List<String> names = new ArrayList<>();
			for (TA_UiSpriteBase sprite : layout.getSprites())
			{
				names.add(sprite.getName());
			}
			assertEquals(List.of("bg", "btn", "check", "ball"), names);
			assertEquals(BG, GdxTestWindow.pixelAfter(screen::render, 60, 50));
			assertEquals(BUTTON, GdxTestWindow.pixelAfter(screen::render, 105, 305));

			// Screen y runs down: world (105, 305) is screen (105, 175).
			layout.touchDown(105, 175, 0, 0);
			assertEquals(BUTTON_DOWN, GdxTestWindow.pixelAfter(screen::render, 105, 305));
			layout.touchUp(105, 175, 0, 0);
			assertEquals(BUTTON, GdxTestWindow.pixelAfter(screen::render, 105, 305));
			assertTrue(log.toString(), log.contains("btn OnClick start"));

			assertEquals(CHECK, GdxTestWindow.pixelAfter(screen::render, 105, 155));
			// On the 480-high window, screen (105, 325) is world (105, 155), which is where the
			// check box is.
			layout.touchDown(105, 325, 0, 0);
			layout.touchUp(105, 325, 0, 0);
			assertTrue(((TA_UiCheck) layout.findSprite("check")).getCheck());
			assertTrue(log.contains("check check true"));
			// The check keeps its click sprite after release because it is now checked, not
			// because it is held.
			assertEquals(CHECK_ON, GdxTestWindow.pixelAfter(screen::render, 105, 155));

			layout.touchDown(550, 230, 0, 0);
			layout.touchUp(550, 230, 0, 0);
			assertTrue(log.contains("ball clicked"));

			// With the button's name in stopSprites, the button is no longer drawn and the
			// background shows in its place.
			layout.stopSprites.add("btn");
			assertEquals(BG, GdxTestWindow.pixelAfter(screen::render, 105, 305));
		});
	}
}
