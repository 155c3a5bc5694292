package com.Telnelix.UI;

/**
 * Told by TA_UiLayout when a press and release land on the same control.
 */
public interface TA_IUiLayoutListener
{
	public void onClickButton(TA_UiButton button);

	/**
	 * TA_UiCheck extends TA_UiButton, yet it has this callback of its own.
	 */
	public void onClickCheck(TA_UiCheck check);

	public void onClickSpriteBase(TA_UiSpriteBase sprite);
}
