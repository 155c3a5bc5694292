package com.Telnelix.UI;

/**
 * 控件类型: the SpriteType written in the layout file; any other value is a plain sprite.
 */
public enum TA_UiSpriteType
{
	/**
	 * The names must match the SpriteType text of the layout file exactly; renaming one changes
	 * which value it matches.
	 */
	Button, Check, SpriteBase
}
