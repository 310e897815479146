package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public final class BezierInterpolator implements Interpolator {
    public int cachedIndex;
    public final PointF controlPoint1;
    public final PointF controlPoint2;

    /**
     * Only the x of each control point is given. The y values are fixed at 0 and 1.
     */
    public BezierInterpolator(float controlX1, float controlX2) {
        this.cachedIndex = 0;
        PointF pointF = new PointF();
        this.controlPoint1 = pointF;
        PointF pointF2 = new PointF();
        this.controlPoint2 = pointF2;
        pointF.x = controlX1;
        pointF.y = 0.0f;
        pointF2.x = controlX2;
        pointF2.y = 1.0f;
    }

    /** Cubic Bezier with start point 0 and end point 1, evaluated at t. */
    public static double cubicBezier(double t, double p1, double p2) {
        double startWeight = 1.0d - t;
        return (startWeight * 0.0d * startWeight * startWeight) + (3.0d * startWeight * startWeight * t * p1) + (3.0d * startWeight * t * t * p2) + (1.0d * t * t * t);
    }

    @Override
    public final float getInterpolation(float time) {
        float timex = time;
        // The search starts from the first sample on every call, so times may arrive in any order.
        int index = 0;
        // Search sampled t values for the first whose x reaches the input time
        while (true) {
            if (index >= 4096) {
                break;
            }
            // Samples t in steps of 1/4096. For example, index 2048 gives t = 0.5.
            timex = ((float) index) * 1.0f / 4096.0f;
            if (cubicBezier((double) timex, (double) this.controlPoint1.x, (double) this.controlPoint2.x) >= ((double) time)) {
                this.cachedIndex = index;
                break;
            }
            index++;
        }
        double cubicBezier = cubicBezier((double) timex, (double) this.controlPoint1.y, (double) this.controlPoint2.y);
        // Output above 0.999 snaps to exactly 1, and the search restarts from 0 on the next call.
        if (cubicBezier > 0.999d) {
            cubicBezier = 1.0d;
            this.cachedIndex = 0;
        }
        return (float) cubicBezier;
    }
}
