/*
 * Covers two edge cases of the layout: a file with a bad number, and presses or releases that miss
 * the control. It then checks that renderGroup draws one group alone.
 */
package com.Telnelix.UI;

import com.Telnelix.GdxTestWindow;
import com.Telnelix.LibgdxTool.UiLayoutTest;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TA_UiLayoutTest
{
	@Test
	public void badNumberStopsTheLoadKeepsWhatWasReadAndLogs()
	{
		List<String> log = new ArrayList<>();
		GdxTestWindow.run(800, 480, log, () -> {
			UiLayoutTest screen = new UiLayoutTest();
			screen.create();
			// The constructor loads at once, reusing the screen's asset manager for the textures.
			TA_UiLayout layout = new TA_UiLayout("data/bad_layout.json", new OrthographicCamera(800, 480), screen.assetManager);

			assertEquals(1, layout.getSprites().size());
			assertEquals("bg", layout.getSprites().get(0).getName());
			// The first log line must name the exception that stopped the load.
			assertTrue(log.toString(), log.get(0).contains("NumberFormatException"));
		});
	}

	@Test
	public void pressOrReleaseOffTheControlIsNoClickAndRenderGroupDrawsOneGroup()
	{
		List<String> log = new ArrayList<>();
		GdxTestWindow.run(800, 480, log, () -> {
			UiLayoutTest screen = new UiLayoutTest();
			screen.create();
			TA_UiLayoutEdit layout = screen.uiLayout;

			layout.touchDown(105, 175, 0, 0);
			layout.touchUp(700, 50, 0, 0);
			// Pressed off every sprite, then released over the button: no click either.
			layout.touchDown(10, 470, 0, 0);
			layout.touchUp(105, 175, 0, 0);
			assertTrue(log.toString(), log.isEmpty());

			Runnable group1 = () -> {
				// Clearing to white first means any pixel left white was drawn by no sprite of
				// group 1, such as a pixel where only the background lies.
				Gdx.gl.glClearColor(1, 1, 1, 1);
				Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
				layout.renderGroup(1);
			};
			assertEquals(0xFFFFFFFF, GdxTestWindow.pixelAfter(group1, 60, 50));
			assertEquals(0x2E7D32FF, GdxTestWindow.pixelAfter(group1, 105, 305));
		});
	}
}
