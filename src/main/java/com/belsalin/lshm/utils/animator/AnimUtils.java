package com.belsalin.lshm.utils.animator;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Small view animations: a shake that draws the eye to a field, a rotation and a pulse.
 */
public class AnimUtils {

    private AnimUtils() {
    }

    /**
     * Shrinks the view to scaleSmall and rocks it left and right by shakeDegrees, then
     * lets it settle; used to point at a field the user still has to fill in.
     *
     * @param scaleSmall   the scale the view shrinks to while it shakes, e.g. 0.85
     * @param shakeDegrees the largest rotation either way, in degrees
     */
    public static ObjectAnimator shakeLeft(View view, float scaleSmall, float shakeDegrees) {
        if (view == null) {
            return null;
        }
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.25f, scaleSmall),
                Keyframe.ofFloat(0.5f, scaleSmall),
                Keyframe.ofFloat(0.75f, scaleSmall),
                Keyframe.ofFloat(1.0f, 1.0f));
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.25f, scaleSmall),
                Keyframe.ofFloat(0.5f, scaleSmall),
                Keyframe.ofFloat(0.75f, scaleSmall),
                Keyframe.ofFloat(1.0f, 1.0f));
        PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -shakeDegrees),
                Keyframe.ofFloat(0.2f, shakeDegrees),
                Keyframe.ofFloat(0.3f, -shakeDegrees),
                Keyframe.ofFloat(0.4f, shakeDegrees),
                Keyframe.ofFloat(0.5f, -shakeDegrees),
                Keyframe.ofFloat(0.6f, shakeDegrees),
                Keyframe.ofFloat(0.7f, -shakeDegrees),
                Keyframe.ofFloat(0.8f, shakeDegrees),
                Keyframe.ofFloat(0.9f, -shakeDegrees),
                Keyframe.ofFloat(1.0f, 0f));
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotation);
        animator.setDuration(1000);
        animator.start();
        return animator;
    }

    /**
     * Turns the view from fromDegrees to toDegrees in duration ms.
     */
    public static ObjectAnimator rotationAnim(View view, int fromDegrees, int toDegrees, int duration) {
        if (view == null) {
            return null;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, fromDegrees, toDegrees);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        return animator;
    }

    /**
     * Grows the view a little and back, once.
     */
    public static ObjectAnimator scaleAnim(View view) {
        if (view == null) {
            return null;
        }
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.3f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.3f, 1.0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
        animator.setDuration(500);
        animator.start();
        return animator;
    }
}
