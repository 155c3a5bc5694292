package com.Telnelix.UI;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * 基本控件: a plain sprite of the layout. Sorting orders by group, so lower groups are drawn
 * first and lie under higher ones.
 */
public class TA_UiSpriteBase extends Sprite implements Comparable<TA_UiSpriteBase>
{
	public String name;
	public String bindTextureAtlas;
	public int group;
	/**
	 * New sprites are shown until this is set false.
	 */
	public boolean show = true;

	public TA_UiSpriteBase(Sprite sprite)
	{
		super(sprite);
	}

	public String getName()
	{
		return name;
	}

	public boolean getShow()
	{
		return show;
	}

	public boolean equalGroup(int group)
	{
		return this.group == group;
	}

	public boolean hit(float x, float y)
	{
		// The bounding rectangle is axis-aligned, so a rotated sprite is hit anywhere in its
		// enclosing box.
		return getBoundingRectangle().contains(x, y);
	}

	public TA_UiSpriteType getSpriteType()
	{
		return TA_UiSpriteType.SpriteBase;
	}

	@Override
	public int compareTo(TA_UiSpriteBase other)
	{
		// Integer.compare, not subtraction, which could overflow for groups far apart. Equal
		// groups compare as 0.
		return Integer.compare(group, other.group);
	}
}
