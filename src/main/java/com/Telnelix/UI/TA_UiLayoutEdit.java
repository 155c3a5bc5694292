/*
 * Loads its layout from a fixed asset path and registers itself as that layout's click listener,
 * so each click that reaches it ends as one log line naming the control.
 */
package com.Telnelix.UI;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Camera;

/**
 * The layout of data/layout.json; it listens to its own controls and logs each click.
 */
public class TA_UiLayoutEdit extends TA_UiLayout implements TA_IUiLayoutListener
{
	public TA_UiLayoutEdit(Camera camera, AssetManager assetManager)
	{
		super("data/layout.json", camera, assetManager);
		setListen(this);
	}

	@Override
	public void onClickButton(TA_UiButton button)
	{
		// The message is the name, then " OnClick ", then the stored action, for example "btn
		// OnClick start" as the tests expect.
		Gdx.app.log("TA_UiLayoutEdit", button.getName() + " OnClick " + button.getOnClick());
	}

	@Override
	public void onClickCheck(TA_UiCheck check)
	{
		Gdx.app.log("TA_UiLayoutEdit", check.getName() + " check " + check.getCheck());
	}

	@Override
	public void onClickSpriteBase(TA_UiSpriteBase sprite)
	{
		Gdx.app.log("TA_UiLayoutEdit", sprite.getName() + " clicked");
	}
}
