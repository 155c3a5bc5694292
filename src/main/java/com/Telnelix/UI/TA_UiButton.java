/*
 * Adds a pressed state and a stored click action string to a layout sprite. setDown turns the
 * pressed state on and off, and draw swaps in the click sprite while showClickSprite holds.
 */
package com.Telnelix.UI;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * 按钮: while it is held down it draws its click sprite in its place.
 */
public class TA_UiButton extends TA_UiSpriteBase
{
	private TA_UiSpriteBase clickSprite;
	/**
	 * The string is only stored and handed back by getOnClick; TA_UiLayoutEdit logs it when the
	 * button is clicked.
	 */
	private String onClick;
	private boolean down;

	public TA_UiButton(Sprite sprite)
	{
		super(sprite);
	}

	public void setClickSprite(TA_UiSpriteBase clickSprite)
	{
		this.clickSprite = clickSprite;
	}

	public void setOnClick(String onClick)
	{
		this.onClick = onClick;
	}

	public String getOnClick()
	{
		return onClick;
	}

	public void setDown(boolean down)
	{
		this.down = down;
	}

	@Override
	public TA_UiSpriteType getSpriteType()
	{
		return TA_UiSpriteType.Button;
	}

	/**
	 * 是否显示点击图片
	 */
	protected boolean showClickSprite()
	{
		return down;
	}

	@Override
	public void draw(Batch batch)
	{
		// With no click sprite set, a held button keeps drawing its own sprite.
		if (showClickSprite() && clickSprite != null)
		{
			clickSprite.draw(batch);
		} else
		{
			super.draw(batch);
		}
	}
}
