package com.Telnelix;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationLogger;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.utils.BufferUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/**
 * Runs a test body inside a hidden window, where GL is real; the log it writes goes to a list.
 */
public class GdxTestWindow
{
	public static void run(int width, int height, List<String> log, Runnable body)
	{
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		// Hidden, yet it has a real GL context, so drawing and pixel reads work.
		config.setInitialVisible(false);
		config.setWindowedMode(width, height);
		// With audio disabled, no audio device is needed.
		config.disableAudio(true);
		new Lwjgl3Application(new ApplicationAdapter()
		{
			@Override
			public void create()
			{
				// Set before the body runs, so every message is captured. Tags and throwables are
				// dropped, and only message text is kept.
				Gdx.app.setApplicationLogger(new Lwjgl3ApplicationLogger()
				{
					@Override
					public void log(String tag, String message)
					{
						log.add(message);
					}

					@Override
					public void error(String tag, String message, Throwable exception)
					{
						log.add(message);
					}
				});
				try
				{
					// Runs inside create on the GL thread, so the body may call GL directly.
					body.run();
				} finally
				{
					// In finally, so a failing assertion still ends the hidden window's loop.
					Gdx.app.exit();
				}
			}
		}, config);
	}

	/** Draws into an off-screen buffer of the window's size and returns the RGBA colour at (x, y), y up. */
	public static int pixelAfter(Runnable draw, int x, int y)
	{
		FrameBuffer buffer = new FrameBuffer(Pixmap.Format.RGBA8888, Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		buffer.begin();
		draw.run();
		// glReadPixels needs a direct buffer, which BufferUtils provides.
		ByteBuffer pixel = BufferUtils.newByteBuffer(4);
		// Must read before buffer.end(), while the off-screen buffer is still bound.
		Gdx.gl.glReadPixels(x, y, 1, 1, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, pixel);
		buffer.end();
		buffer.dispose();
		// The bytes are R, G, B, A in memory, so a big-endian read gives 0xRRGGBBAA: opaque white
		// is 0xFFFFFFFF, opaque black 0x000000FF.
		return pixel.order(ByteOrder.BIG_ENDIAN).getInt(0);
	}
}
