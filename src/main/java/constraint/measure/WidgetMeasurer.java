/*
 * Measures ConstraintLayout widgets and sizes their container. measure fills one reused
 * MeasureResult from a widget, hands it to the layout's measurer, then applies the measured size
 * and baseline back through O, L and I. layoutContainer passes a new width and height to a
 * container and calls R() on container. collectMatchConstraints lists the widgets of r0 that use
 * MATCH_CONSTRAINT on either axis.
 */
package constraint.measure;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class WidgetMeasurer {
    public final androidx.constraintlayout.core.widgets.ConstraintWidgetContainer container;
    public final ArrayList<androidx.constraintlayout.core.widgets.ConstraintWidget> matchConstraintWidgets = new ArrayList<>();
    /**
     * One instance is shared by every measure call, so its fields stay valid only until the next
     * call, and nested or concurrent calls overwrite each other.
     */
    public final MeasureResult holder = new MeasureResult();


    public WidgetMeasurer(androidx.constraintlayout.core.widgets.ConstraintWidgetContainer container) {
        this.container = container;
    }

    /**
     * Returns needsSolverPass, which is reset to false before the measurer runs, so it is true
     * only when the measurer sets it.
     */
    public final boolean measure(int measureIndex, androidx.constraintlayout.core.widgets.ConstraintWidget widget, MeasureTarget measurer) {
        androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour[] behaviors = widget.U;

        MeasureResult result = holder;

        result.horizontalBehavior = behaviors[0];
        result.verticalBehavior = behaviors[1];
        result.horizontalDimension = widget.q();
        result.verticalDimension = widget.k();
        result.needsSolverPass = false;
        result.measureIndex = measureIndex;

        androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour constraint = androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalUsingMW = result.horizontalBehavior == constraint;
        boolean verticalUsingMW = result.verticalBehavior == constraint;

        // An axis switches to FIXED only if it is MATCH_CONSTRAINT, Y is above zero and its t
        // entry is 4; for example, horizontal MATCH_CONSTRAINT, Y 1.5 and t {4, 0} make horizontal
        // FIXED while vertical keeps its behaviour.
        boolean matchHeightFromRatio = verticalUsingMW && widget.Y > 0.0F;
        boolean matchWidthFromRatio = horizontalUsingMW && widget.Y > 0.0F;

        int[] intArray = widget.t;
        if (matchWidthFromRatio && intArray[0] == 4) {
            result.horizontalBehavior = androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (matchHeightFromRatio && intArray[1] == 4) {
            result.verticalBehavior = androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.FIXED;
        }

        ((ConstraintLayout.b_2) measurer).b(widget, result);

        // The values applied here are read from the holder after b returns; measurer must be a
        // ConstraintLayout.b_2, or the cast throws ClassCastException.
        widget.O(result.measuredWidth);
        widget.L(result.measuredHeight);
        widget.E_3 = result.hasBaseline;
        widget.I(result.baseline);
        result.measureIndex = 0;

        return result.needsSolverPass;
    }

    /**
     * widget and container may be different objects: widths and heights go to widget, while
     * measuredHeight is stored in container's u0 before container.R() runs.
     */
    public final void layoutContainer(androidx.constraintlayout.core.widgets.ConstraintWidgetContainer widget, int measuredHeight,
                                      int containerWidth, int containerHeight) {

        int prevMatchH = widget.d0;
        int prevMatchV = widget.e0;

        // d0 and e0 are zeroed while O and L run, then restored, and a saved negative value comes
        // back as 0; for example, d0 -5 and e0 12 end as 0 and 12.
        widget.d0 = 0;
        widget.e0 = 0;

        widget.O(containerWidth);
        widget.L(containerHeight);

        if (prevMatchH < 0) widget.d0 = 0;
        else widget.d0 = prevMatchH;

        if (prevMatchV < 0) widget.e0 = 0;
        else widget.e0 = prevMatchV;

        androidx.constraintlayout.core.widgets.ConstraintWidgetContainer widgetContainer = container;
        widgetContainer.u0 = measuredHeight;
        widgetContainer.R();
    }

    public final void collectMatchConstraints(androidx.constraintlayout.core.widgets.ConstraintWidgetContainer collectAll) {

        ArrayList<androidx.constraintlayout.core.widgets.ConstraintWidget> matchConstraints = matchConstraintWidgets;

        // The list is cleared first, so an empty r0 leaves it empty, and a widget that is
        // MATCH_CONSTRAINT on both axes is still added only once.
        matchConstraints.clear();

        int size = collectAll.r0.size();

        for (int i = 0; i < size; i++) {
            androidx.constraintlayout.core.widgets.ConstraintWidget widget = collectAll.r0.get(i);
            androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour[] behaviors = widget.U;
            androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour horizontalBehavior = behaviors[0];
            androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour constraint = androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            if (horizontalBehavior == constraint || behaviors[1] == constraint) {
                matchConstraints.add(widget);
            }
        }
        collectAll.t0.b = true;
    }

    public interface MeasureTarget {
    }

    public static final class MeasureResult {
        public androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour horizontalBehavior;

        public androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour verticalBehavior;

        public int horizontalDimension;

        public int verticalDimension;

        // Measured result
        public int measuredWidth;

        public int measuredHeight;

        public int baseline;

        public boolean hasBaseline;

        public boolean needsSolverPass;

        public int measureIndex;
    }

}
