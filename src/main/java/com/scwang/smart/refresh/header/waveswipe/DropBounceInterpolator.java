/*
 * Maps animation progress to two parabolic bounces: the first peaks at 0.6 when input is 0.125,
 * the second at 0.3 when input is 0.625, and all other input gives 0.
 */
package com.scwang.smart.refresh.header.waveswipe;

import android.view.animation.Interpolator;

public class DropBounceInterpolator implements Interpolator {
	@Override
	public float getInterpolation(float input) {
		float output = 0;

		if(input < 0.25f){
			output = (float) Math.pow(input-.125, 2) * -38.4f + .6f;
		} else if(input >= 0.5f && input < 0.75f){
			output = (float) Math.pow(input-.625, 2) * -19.2f + .3f;
		}

		return output;
	}
}
