/*
 * Snaps a RecyclerView so the child nearest the layout's center ends up centered, and on a fling
 * it picks an even-numbered target position. findSnapView uses findCenterView to choose the
 * resting child, and calculateDistanceToFinalSnap turns that child into a scroll offset through
 * distanceToCenter. findTargetSnapPosition estimates how many items a fling covers by dividing the
 * fling distance by the average child extent, then clamps that result to the adapter range. The
 * two OrientationHelper fields are cached and rebuilt whenever a different layout manager is
 * passed in.
 */
package app.fasting.ui;

import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public final class CenterSnapHelper extends SnapHelper {
    /**
     * Cached helpers shared by all methods; the getters recreate each one when its layout manager
     * differs from the one passed in.
     */
    public OrientationHelper horizontalHelper;
    public OrientationHelper verticalHelper;

    /**
     * Positive when the view's center lies past the layout center. For example, start 100 and
     * measurement 200 give a view center of 200; with padding start 0 and total space 300 the
     * layout center is 150, so it returns 50. Without clipToPadding, the center is taken as half
     * of getEnd().
     */
    public static int distanceToCenter(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView, OrientationHelper helper) {
        int viewCenter = helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView) / 2;
        int layoutCenter = layoutManager.getClipToPadding()
                ? helper.getStartAfterPadding() + helper.getTotalSpace() / 2
                : helper.getEnd() / 2;
        return viewCenter - layoutCenter;
    }

    /**
     * Returns null when there are no attached children, and skips null children.
     */
    public static View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) return null;

        int layoutCenter = layoutManager.getClipToPadding()
                ? helper.getStartAfterPadding() + helper.getTotalSpace() / 2
                : helper.getEnd() / 2;

        int minDistance = Integer.MAX_VALUE;
        int maxView = 0;
        View closestChild = null;

        // Example of the width guard: if the current pick is 300 wide, a closer child 280 wide is
        // rejected because 290 < 280 fails, while one 295 wide replaces it.
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) continue;
            int childCenter = helper.getDecoratedStart(child) + (helper.getDecoratedMeasurement(child) / 2);
            int distance = Math.abs(childCenter - layoutCenter);
            // Prefer the closest child unless it is clearly narrower than the current pick
            if (distance < minDistance && maxView - 10 < child.getWidth()) {
                minDistance = distance;
                maxView = child.getWidth();
                closestChild = child;
            }
        }
        return closestChild;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 holds the horizontal offset and index 1 the vertical one; an axis that can't
        // scroll stays 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager));
        }
        return out;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is checked first, so a manager that scrolls both ways is measured on its
        // vertical axis only.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Computing the direction toward the last item needs ScrollVectorProvider; without it no
        // fling target is given.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }

        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) return RecyclerView.NO_POSITION;

        final View currentView = findSnapView(layoutManager);
        if (currentView == null) return RecyclerView.NO_POSITION;

        final int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) return RecyclerView.NO_POSITION;

        // A negative component means the last item lies toward the start (for example a reversed
        // layout), so the estimated jump is negated below.
        PointF vectorForEnd = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager)
                .computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) return RecyclerView.NO_POSITION;

        int deltaJump = 0;

        if (layoutManager.canScrollHorizontally()) {
            deltaJump = estimateNextPositionDiffForFling(layoutManager,
                    getHorizontalHelper(layoutManager), velocityX, 0);
            if (vectorForEnd.x < 0) deltaJump = -deltaJump;
        }

        // When both axes scroll, this vertical estimate replaces the horizontal one computed
        // above.
        if (layoutManager.canScrollVertically()) {
            deltaJump = estimateNextPositionDiffForFling(layoutManager,
                    getVerticalHelper(layoutManager), 0, velocityY);
            if (vectorForEnd.y < 0) deltaJump = -deltaJump;
        }

        // NO_POSITION lets the SnapHelper base class skip the fling snap.
        if (deltaJump == 0) return RecyclerView.NO_POSITION;

        // Example: current 3 with a jump of 4 gives 7, which is within range and odd, so the
        // target becomes 6. A jump of -10 from 3 clamps to 0.
        int targetPos = currentPosition + deltaJump;
        if (targetPos < 0) targetPos = 0;
        if (targetPos >= itemCount) targetPos = itemCount - 1;

        // Only even positions are snap targets
        if (targetPos > 0 && targetPos % 2 == 1) {
            targetPos -= 1;
        }
        return targetPos;
    }

    /**
     * Uses SnapHelper.calculateScrollDistance to get the fling's travel [dx, dy]. It keeps the
     * larger-magnitude component with its sign, divides it by the per-child extent and rounds. For
     * example, 900 px over 300 px per child gives 3. Returns 0 when the extent isn't positive.
     */
    public final int estimateNextPositionDiffForFling(RecyclerView.LayoutManager layoutManager,
                                                      OrientationHelper helper,
                                                      int velocityX, int velocityY) {
        int[] distances = calculateScrollDistance(velocityX, velocityY);
        float distancePerChild = computeDistancePerChild(layoutManager, helper);
        if (distancePerChild <= 0) return 0;
        int distance = Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1];
        return Math.round(distance / distancePerChild);
    }

    /**
     * Averages the space per adapter position across the attached children. The span runs from the
     * start of the lowest-position child to the end of the highest, divided by the count of
     * positions between them. For example, positions 2 to 5 spanning 0 to 1200 give 1200 / 4 =
     * 300.
     */
    private float computeDistancePerChild(RecyclerView.LayoutManager layoutManager,
                                          OrientationHelper helper) {
        View minPosView = null;
        View maxPosView = null;
        int minPos = Integer.MAX_VALUE;
        int maxPos = Integer.MIN_VALUE;
        int childCount = layoutManager.getChildCount();
        // Falls back to 1 when there are no children, when every child lacks a position, or when
        // the span is zero.
        if (childCount == 0) return 1f;

        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int pos = layoutManager.getPosition(child);
            // Children without an adapter position (for example views being removed) are left out
            // of the range.
            if (pos == RecyclerView.NO_POSITION) continue;
            if (pos < minPos) {
                minPos = pos;
                minPosView = child;
            }
            if (pos > maxPos) {
                maxPos = pos;
                maxPosView = child;
            }
        }

        if (minPosView == null || maxPosView == null) return 1f;

        int start = Math.min(helper.getDecoratedStart(minPosView), helper.getDecoratedStart(maxPosView));
        int end = Math.max(helper.getDecoratedEnd(minPosView), helper.getDecoratedEnd(maxPosView));
        int distance = end - start;
        if (distance == 0) return 1f;
        return 1f * distance / (maxPos - minPos + 1);
    }

    @NonNull
    public final OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    @NonNull
    public final OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }
}
