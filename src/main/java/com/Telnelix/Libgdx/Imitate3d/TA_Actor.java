/*
 * A scene2d Actor that draws a Sprite and keeps that sprite's position, scale, origin and rotation
 * in step with its own, since each of those setters passes the new value on to the sprite after
 * updating the actor. Width and height changes stay on the actor only, and the three-argument
 * setPosition also stores a z value beside x and y.
 */
package com.Telnelix.Libgdx.Imitate3d;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class TA_Actor extends Actor {
	private Sprite bindBall;
	private float z;

	public TA_Actor(TextureRegion balltr, TextureRegion shadowtr) {
		bindBall = new Sprite(balltr);
	}

	public Actor hit(float x, float y, boolean touchable) {

		return super.hit(x, y, touchable);
	}

	/**
	 * changeBall runs before the sprite is drawn, so any per-frame change it makes shows in the
	 * same frame.
	 */
	public void draw(SpriteBatch batch, float delay) {
		changeBall(delay);
		bindBall.draw(batch);
	}

	public void calculateSize(TA_Camera camera) {

	}

	private void changeBall(float delay) {

	}

	public void setPosition(float x, float y, float z) {
		super.setPosition(x, y);
		this.z = z;

	}

	@Override
	public void setX(float x) {
		super.setX(x);
		bindBall.setX(x);
	}

	@Override
	public void setY(float y) {
		super.setY(y);
		bindBall.setY(y);
	}

	@Override
	public void setScaleX(float scaleX) {
		super.setScaleX(scaleX);
		// The sprite only has a two-axis setScale, so the actor's current Y scale is passed with
		// the new X value to keep Y unchanged; setScaleY mirrors this.
		bindBall.setScale(scaleX, getScaleY());
	}

	@Override
	public void setScaleY(float scaleY) {
		super.setScaleY(scaleY);
		bindBall.setScale(getScaleX(), scaleY);
	}

	@Override
	public void setWidth(float width) {
		super.setWidth(width);
	}

	@Override
	public void setHeight(float height) {
		super.setHeight(height);
	}

	@Override
	public void setOriginX(float originX) {
		super.setOriginX(originX);
		// Same pairing as scale: the untouched origin axis is read back from the actor so the
		// sprite keeps it.
		bindBall.setOrigin(originX, getOriginY());
	}

	@Override
	public void setOriginY(float originY) {
		super.setOriginY(originY);
		bindBall.setOrigin(getOriginX(), originY);
	}

	@Override
	public void setRotation(float degrees) {
		super.setRotation(degrees);
		bindBall.setRotation(degrees);
	}

}
