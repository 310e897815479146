package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import valtaria.weightloss.fastingtracker.yazio.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import valtaria.weightloss.fastingtracker.yazio.view.water.BubbleView;
import android.widget.LinearLayout;
import androidx.legacy.widget.Space;
import android.widget.TextView;
import valtaria.weightloss.fastingtracker.yazio.view.water.WaveLoadingView;

public final class ConstraintContentBinding extends ConstraintBinding {

    public ConstraintContentBinding(DataBindingComponent root, View view) {
        this(root, view, mapBindings(root, view, 34, null, null));
    }

    private ConstraintContentBinding(DataBindingComponent root, View view, Object[] bindings) {
        this(root, view, (ConstraintLayout) bindings[0], (View) bindings[12]);
        BubbleView bubbles2 = (BubbleView) bindings[2];
        ConstraintLayout constraint21 = (ConstraintLayout) bindings[21];
        ConstraintLayout constraint10 = (ConstraintLayout) bindings[10];
        ConstraintLayout constraint17 = (ConstraintLayout) bindings[17];
        ConstraintLayout constraint29 = (ConstraintLayout) bindings[29];
        AppCompatImageView image5 = (AppCompatImageView) bindings[5];
        AppCompatImageView image8 = (AppCompatImageView) bindings[8];
        AppCompatImageView image9 = (AppCompatImageView) bindings[9];
        AppCompatImageView image22 = (AppCompatImageView) bindings[22];
        AppCompatImageView image24 = (AppCompatImageView) bindings[24];
        AppCompatImageView image25 = (AppCompatImageView) bindings[25];
        AppCompatImageView image19 = (AppCompatImageView) bindings[19];
        AppCompatImageView image23 = (AppCompatImageView) bindings[23];
        AppCompatImageView image11 = (AppCompatImageView) bindings[11];
        AppCompatImageView image30 = (AppCompatImageView) bindings[30];
        LinearLayout linear33 = (LinearLayout) bindings[33];
        ConstraintLayout constraint6 = (ConstraintLayout) bindings[6];
        LinearLayout linear14 = (LinearLayout) bindings[14];
        ConstraintLayout constraint4 = (ConstraintLayout) bindings[4];
        Space space32 = (Space) bindings[32];
        Space space28 = (Space) bindings[28];
        android.widget.Space space13 = (android.widget.Space) bindings[13];
        android.widget.Space space20 = (android.widget.Space) bindings[20];
        android.widget.Space space27 = (android.widget.Space) bindings[27];
        LinearLayout linear3 = (LinearLayout) bindings[3];
        AppCompatTextView text7 = (AppCompatTextView) bindings[7];
        TextView text26 = (TextView) bindings[26];
        TextView text18 = (TextView) bindings[18];
        TextView text15 = (TextView) bindings[15];
        TextView text16 = (TextView) bindings[16];
        TextView text31 = (TextView) bindings[31];
        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
        View view12 = (View) bindings[12];
        WaveLoadingView wave1 = (WaveLoadingView) bindings[1];
        this.dirtyFlags = -1L;
        this.boundView.setTag(null);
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
