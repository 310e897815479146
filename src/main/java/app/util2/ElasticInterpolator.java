package app.util2;

import android.view.animation.Interpolator;

/* Damped sine curve that overshoots and settles at 1. */
public final class ElasticInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float f) {
        return (float) (Math.sin((f - 0.8f / 4) * 6.283185307179586d / 0.8f) * Math.pow(2.0d, f * -10.0d) + 1.0d);
    }
}
