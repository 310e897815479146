package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.Guideline;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;

public final class HeaderLayoutBinding extends SimpleLayoutBinding {

    public HeaderLayoutBinding(DataBindingComponent root, View view) {
        this(root, view, mapBindings(root, view, 8, null, null));
    }

    private HeaderLayoutBinding(DataBindingComponent root, View view, Object[] bindings) {
        this(root, view, (ConstraintLayout) bindings[0], (View) bindings[7]);
        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
        Guideline guideline3 = (Guideline) bindings[3];
        LinearLayout linear4 = (LinearLayout) bindings[4];
        CardView card6 = (CardView) bindings[6];
        View view7 = (View) bindings[7];
        LottieAnimationView animation2 = (LottieAnimationView) bindings[2];
        LinearLayout linear1 = (LinearLayout) bindings[1];
        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
        this.dirtyFlags = -1L;
        this.boundView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364589, 1);
    sViewsWithIds.put(2131363605, 2);
    sViewsWithIds.put(2131363044, 3);
    sViewsWithIds.put(2131363500, 4);
    sViewsWithIds.put(2131364784, 5);
    sViewsWithIds.put(2131363538, 6);
    sViewsWithIds.put(2131363586, 7);
  }

  public long dirtyFlags;

  public HeaderLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout,
      View divider) {
    super(bindingComponent, root, rootLayout, divider);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }

}
