package com.Telnelix.UI;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * 选框: each click flips it; while checked it draws its click sprite.
 */
public class TA_UiCheck extends TA_UiButton
{
	private boolean check;

	public TA_UiCheck(Sprite sprite)
	{
		super(sprite);
	}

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
	public void draw(Batch batch)
	{
		if (check && clickSprite != null)
		{
			clickSprite.draw(batch);
		} else
		{
			super.draw(batch);
		}
	}
}
