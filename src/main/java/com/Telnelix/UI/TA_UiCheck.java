package com.Telnelix.UI;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * 选框: each click flips it; while checked, as while held down, it draws its click sprite.
 */
public class TA_UiCheck extends TA_UiButton
{
	private boolean check;

	public TA_UiCheck(Sprite sprite)
	{
		super(sprite);
	}

	/**
	 * Each call flips the state, so two calls return it to where it was.
	 */
	public void changeCheck()
	{
		check = !check;
	}

	public boolean getCheck()
	{
		return check;
	}

	@Override
	public TA_UiSpriteType getSpriteType()
	{
		return TA_UiSpriteType.Check;
	}

	@Override
	protected boolean showClickSprite()
	{
		// Either being checked or being held down shows the click sprite.
		return check || super.showClickSprite();
	}
}
