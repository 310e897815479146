/*
 * Binding for one vertical progress column, bound to a ProgressModel under id 15. It shows the
 * weekday name and colours it by the selected flag, shows an alert image only when the model is
 * selected, and shows the step count only when the model is selected and the count is above zero.
 * setVariable and invalidateAll set bits 1 and 2 and request a rebind. executeBindings clears the
 * flags under the lock and rewrites all five view properties whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.minepage.model.ProgressModel;

import valtaria.weightloss.fastingtracker.yazio.R;
import valtaria.weightloss.fastingtracker.yazio.view.VerticalProgressView;

public final class VerticalProgressBinding extends ProgressViewBinding {

  /**
   * Only slots 4 and 5 come from ids; slots 0 to 3 are not in this map.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIndexes.put(R.id.horizontal_left_guide_view, 4);
    viewIndexes.put(R.id.marker_progress_view, 5);
  }

  public VerticalProgressBinding(DataBindingComponent bindings, @NonNull View root) {
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, null, viewIndexes));
  }

  private VerticalProgressBinding(DataBindingComponent bindings, View root, Object[] views) {
    super(bindings, root, (View) views[4], (AppCompatImageView) views[2], (VerticalProgressView) views[5],
          (AppCompatTextView) views[3], (AppCompatTextView) views[1]);
    // Each mapped view has its tag cleared, then setRootTag ties the root to this binding and
    // invalidateAll schedules the first full update.
    alertImageViewFrame.setTag(null);
    ((ConstraintLayout) views[0]).setTag(null);
    markerLabelView.setTag(null);
    markerFrameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // A model of another type under id 15 throws ClassCastException; other ids return false.
    if (15 == variableId) {
      progressModel = (ProgressModel) variable;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(15);
      requestRebind();
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ProgressModel progressModel = this.progressModel;
    // Bit 1 (new model) and bit 2 (invalidate) both trigger the full update.
    long modelChanged = dirtyFlags & 3L;
    String progressModelLabel = null;
    int markerLabelVisibility = 0;
    int progressModelProgress;
    boolean progressModelSelected;
    String progressModelProgressString;
    int alertVisibility;
    int markerFrameTextColor;
    if (modelChanged != 0L) {
      // A null model leaves the label null and counts as unselected with 0 steps, so the count
      // text becomes "0" while the count and alert are hidden.
      if (progressModel != null) {
        progressModelLabel = progressModel.getWeekdayName();
        progressModelProgress = progressModel.getSteps();
        progressModelSelected = progressModel.selected;
      } else {
        progressModelSelected = false;
        progressModelProgress = 0;
      }
      if (modelChanged != 0L) {
        // 552 includes bit 8 and 276 does not, so bit 8 in the local flags now records selection
        // for the showProgress test below.
        dirtyFlags |= progressModelSelected ? 552L : 276L;
      }
      progressModelProgressString = String.valueOf(progressModelProgress);
      // An unselected model hides the alert as INVISIBLE (4), which keeps its space.
      alertVisibility = progressModelSelected ? 0 : 4;
      markerFrameTextColor = ViewDataBinding.getColorFromResource(markerFrameView,
              progressModelSelected ? 2131099699 : 2131099729);
    } else {
      progressModelProgressString = null;
      progressModelSelected = false;
      progressModelProgress = 0;
      alertVisibility = 0;
      markerFrameTextColor = 0;
    }
    // the progress count is only shown for a selected model with a positive value
    boolean showProgress = (8L & dirtyFlags) != 0L && progressModelProgress > 0;
    long modelChanged2 = dirtyFlags & 3L;
    if (modelChanged2 != 0L) {
      // Selection is checked again here, so showProgress is false for any unselected model
      // whatever bit 8 holds.
      if (!progressModelSelected) {
        showProgress = false;
      }
      if (modelChanged2 != 0L) {
        dirtyFlags |= showProgress ? 128L : 64L;
      }
      // GONE (8) removes the count label from the layout, unlike the alert, which only turns
      // invisible.
      if (!showProgress) {
        markerLabelVisibility = 8;
      }
    }
    if ((dirtyFlags & 3L) != 0L) {
      alertImageViewFrame.setVisibility(alertVisibility);
      TextViewBindingAdapter.setText(markerLabelView, progressModelProgressString);
      markerLabelView.setVisibility(markerLabelVisibility);
      TextViewBindingAdapter.setText(markerFrameView, progressModelLabel);
      markerFrameView.setTextColor(markerFrameTextColor);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind.
    return false;
  }
}
