/*
 * Wraps a ConstraintLayout screen of 33 id'd views with no bound data, handing the root layout and
 * the view at slot 12 to ConstraintBinding. Construction runs through three constructors. The
 * public two-argument one maps the view tree; the private one picks the slots, clears the root's
 * tag and schedules a first bind; the public four-argument one only calls the superclass. Binding
 * just clears the single pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import valtaria.weightloss.fastingtracker.yazio.R;

public final class ConstraintContentBinding extends ConstraintBinding {

    public ConstraintContentBinding(DataBindingComponent root, View view) {
        // 34 slots: the root at 0 plus the ids at 1 to 33.
        this(root, view, mapBindings(root, view, 34, null, sViewsWithIds));
    }

    private ConstraintContentBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Slot 12 is the weightText id.
        this(root, view, (ConstraintLayout) bindings[0], (View) bindings[12]);
        // Set after the chained constructor returns because the field has no initializer;
        // invalidateAll then narrows it to 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds=new SparseIntArray();
    sViewsWithIds.put(R.id.weightItem, 1);
    sViewsWithIds.put(R.id.cardItem, 2);
    sViewsWithIds.put(R.id.toolbarItem, 3);
    sViewsWithIds.put(R.id.readinessText, 4);
    sViewsWithIds.put(R.id.energyText, 5);
    sViewsWithIds.put(R.id.leptinText, 6);
    sViewsWithIds.put(R.id.stressText, 7);
    sViewsWithIds.put(R.id.genesItem, 8);
    sViewsWithIds.put(R.id.glucoseText, 9);
    sViewsWithIds.put(R.id.mobilityText, 10);
    sViewsWithIds.put(R.id.guideText, 11);
    sViewsWithIds.put(R.id.weightText, 12);
    sViewsWithIds.put(R.id.phaseText, 13);
    sViewsWithIds.put(R.id.previousText, 14);
    sViewsWithIds.put(R.id.targetText, 15);
    sViewsWithIds.put(R.id.goalText, 16);
    sViewsWithIds.put(R.id.nextText, 17);
    sViewsWithIds.put(R.id.bioText, 18);
    sViewsWithIds.put(R.id.minorText, 19);
    sViewsWithIds.put(R.id.phaseItem, 20);
    sViewsWithIds.put(R.id.activityText, 21);
    sViewsWithIds.put(R.id.metabolismItem, 22);
    sViewsWithIds.put(R.id.fruitText, 23);
    sViewsWithIds.put(R.id.meatText, 24);
    sViewsWithIds.put(R.id.metabolismText, 25);
    sViewsWithIds.put(R.id.chemicalText, 26);
    sViewsWithIds.put(R.id.proteinItem, 27);
    sViewsWithIds.put(R.id.burnedItem, 28);
    sViewsWithIds.put(R.id.fatItem, 29);
    sViewsWithIds.put(R.id.burnedText, 30);
    sViewsWithIds.put(R.id.sprintText, 31);
    sViewsWithIds.put(R.id.proteinText, 32);
    sViewsWithIds.put(R.id.fatText, 33);
  }

  public long mDirtyFlags;

  /**
   * Calling this directly skips the tag clearing, the flag set-up and invalidateAll that the
   * private constructor performs, so the flags stay 0 and no bind is scheduled.
   */
  public ConstraintContentBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout layout, View view) {
    super(bindingComponent, root, layout, view);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags=0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag and means a bind is pending; executeBindings resets it to 0.
      this.mDirtyFlags=0x1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
