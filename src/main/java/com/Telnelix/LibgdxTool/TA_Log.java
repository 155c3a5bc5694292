package com.Telnelix.LibgdxTool;

import com.badlogic.gdx.Gdx;

/**
 * 错误日志: writes through the running application's log.
 */
public class TA_Log
{
	public static void logError(Exception e)
	{
		// The message is the exception's toString, which names its class. The throwable is passed
		// as well, for the stack trace.
		Gdx.app.error("TA_Log", e.toString(), e);
	}
}
