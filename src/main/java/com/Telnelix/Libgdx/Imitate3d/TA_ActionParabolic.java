package com.Telnelix.Libgdx.Imitate3d;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;

/**
 * 伪3D抛物线动作: a throw from start (x, y on the ground, z the height), launched at angle degrees
 * above the ground with the given speed, pulled down by gravity until it lands at height 0.
 */
public class TA_ActionParabolic
{
	/**
	 * Position is updated in place by start and update; x is the ground distance, y stays at
	 * start.y, z is the height.
	 */
	public Vector3 position = new Vector3();
	private Vector3 start;
	private float speedX, speedZ, gravity;
	private float landTime;
	private float time;
	private boolean moving;

	public TA_ActionParabolic(Vector3 start, float angle, float speed, float gravity)
	{
		// Copied, so later changes to the caller's vector do not move the throw.
		this.start = new Vector3(start);
		this.speedX = speed * MathUtils.cosDeg(angle);
		this.speedZ = speed * MathUtils.sinDeg(angle);
		this.gravity = gravity;
		// Positive root of start.z + speedZ*t - gravity*t*t/2 = 0. For example speedZ 10, gravity
		// 10, start.z 0 gives (10 + 10) / 10 = 2 s. Gravity must be above 0.
		this.landTime = (speedZ + (float) Math.sqrt(speedZ * speedZ + 2 * gravity * start.z)) / gravity;
		position.set(start);
	}

	/**
	 * 从起点重新开始
	 */
	public void start()
	{
		position.set(start);
		time = 0;
		moving = true;
	}

	public void update(float delta)
	{
		if (!moving)
		{
			return;
		}
		time += delta;
		// Time is clamped at landing, so a large delta never carries the throw below ground.
		if (time >= landTime)
		{
			time = landTime;
			moving = false;
		}
		float z = start.z + speedZ * time - gravity * time * time / 2;
		// On landing the height is set to exactly 0 rather than the formula's rounded value.
		position.set(start.x + speedX * time, start.y, moving ? z : 0);
	}
}
