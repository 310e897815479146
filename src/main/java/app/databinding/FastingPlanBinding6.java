/*
 * Binds a 47-view layout to a QuickFastStartViewModel, set as variable 37, by observing three of
 * its LiveData fields: plan, showPlanInfo and startText. A change to the variable or to any
 * observed LiveData sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes
 * and clears those bits under the lock, re-reads only the groups whose mask matches, re-registers
 * the LiveData it read, and writes text, image, background colour and visibility to the views.
 * Variable 36 only stores a view and starts no rebind.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.FastingPlanState;
import app.fasting.viewmodel2.QuickFastStartViewModel;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

public final class FastingPlanBinding6 extends FastingPlanBinding5 {

  /**
   * Keys are raw layout resource ids and values are the binding slots 9 to 46 those views land in.
   * Slots 0 to 8 are not in this map; mapBindings finds them through their binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131364117, 9);
    sViewsWithIds.put(2131364720, 10);
    sViewsWithIds.put(2131364705, 11);
    sViewsWithIds.put(2131365240, 12);
    sViewsWithIds.put(2131365237, 13);
    sViewsWithIds.put(2131365238, 14);
    sViewsWithIds.put(2131365239, 15);
    sViewsWithIds.put(2131363816, 16);
    sViewsWithIds.put(2131364725, 17);
    sViewsWithIds.put(2131364701, 18);
    sViewsWithIds.put(2131364724, 19);
    sViewsWithIds.put(2131362597, 20);
    sViewsWithIds.put(2131362753, 21);
    sViewsWithIds.put(2131362752, 22);
    sViewsWithIds.put(2131362851, 23);
    sViewsWithIds.put(2131362850, 24);
    sViewsWithIds.put(2131362383, 25);
    sViewsWithIds.put(2131363838, 26);
    sViewsWithIds.put(2131363837, 27);
    sViewsWithIds.put(2131362782, 28);
    sViewsWithIds.put(2131362596, 29);
    sViewsWithIds.put(2131363888, 30);
    sViewsWithIds.put(2131362690, 31);
    sViewsWithIds.put(2131363866, 32);
    sViewsWithIds.put(2131364570, 33);
    sViewsWithIds.put(2131362469, 34);
    sViewsWithIds.put(2131362704, 35);
    sViewsWithIds.put(2131364582, 36);
    sViewsWithIds.put(2131362715, 37);
    sViewsWithIds.put(2131362712, 38);
    sViewsWithIds.put(2131363878, 39);
    sViewsWithIds.put(2131363166, 40);
    sViewsWithIds.put(2131363167, 41);
    sViewsWithIds.put(2131363165, 42);
    sViewsWithIds.put(2131364589, 43);
    sViewsWithIds.put(2131361852, 44);
    sViewsWithIds.put(2131361928, 45);
    sViewsWithIds.put(2131364577, 46);
  }

  @NonNull
  public final AppCompatImageView iconView;
  /**
   * Bits: 0x1 plan, 0x2 showPlanInfo and 0x4 startText (the three observed LiveData), 0x8 the view
   * model variable, and 0x20 a full rebind. The initial -1 is replaced by 0x20 when the
   * constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public QuickFastStartViewModel mVM;

  /**
   * Stored by setVariable(36) without marking anything dirty, so setting it does not cause a
   * rebind.
   */
  public View mRoot;

  public FastingPlanBinding6(DataBindingComponent bindingComponent, @NonNull View sourceView) {
    this(bindingComponent, sourceView, ViewDataBinding.mapBindings(bindingComponent, sourceView, 47, null, sViewsWithIds));
  }

  // bindings holds the views found under sourceView, indexed as in sViewsWithIds
  private FastingPlanBinding6(DataBindingComponent bindingComponent, View sourceView,
      Object[] bindings) {
    // The slot order here must match the base class's constructor parameters; a view moved to
    // another slot in sViewsWithIds must be moved here too.
    super(bindingComponent, sourceView
        , (android.view.View) bindings[44]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
        , (valtaria.weightloss.fastingtracker.yazio.view.FastingPlanProgressCircleView) bindings[25]
        , (android.view.View) bindings[34]
        , (android.view.View) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[42]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (android.view.View) bindings[39]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.LinearLayout) bindings[43]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        );
    // Once mapping is done, the binding tags are cleared on the views that receive values and on
    // the root.
    this.duration.setTag(null);
    this.remainingText.setTag(null);
    this.separatorView.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // iconView is held by this class rather than the base class and comes from tagged slot 2.
    this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.iconView.setTag(null);
    this.historyList.setTag(null);
    this.emptyText.setTag(null);
    this.footerText.setTag(null);
    this.topBar.setTag(null);
    setRootTag(sourceView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x20 is part of every read mask below (0x29, 0x2a, 0x2c), so a full invalidate refreshes
      // all three groups.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (37 == variableId) {
      // A new view model sets 0x8, which is also in every mask, so all three LiveData are re-read
      // and re-registered against the new instance.
      this.mVM = (QuickFastStartViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(37);
      requestRebind();
    }
    else if (36 == variableId) {
      this.mRoot = (View) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is plan,
    // 1 is showPlanInfo and 2 is startText. Returning true asks for a rebind.
    switch (localFieldId) {
      case 0 : {
        MutableLiveData planObj = (MutableLiveData) object;
        // fieldId 0 stands for a change of the whole observed object
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1 : {
        MutableLiveData showPlanInfoObj = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      }
      case 2 : {
        MutableLiveData startTextObj = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Copying and clearing under the lock means a change that arrives while views are being
    // written sets a new bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand when the view model or a LiveData value is null: resource ids and
    // colour stay 0, and showPlanInfo stays false.
    int vmPlanDurationRes = 0;
    boolean vmShowPlanInfo = false;
    int vmShowPlanInfoViewVISIBLEViewGONE = 0;
    MutableLiveData<FastingPlanState> vmPlan = null;
    java.lang.String vmStartText = null;
    int vmPlanIconRes = 0;
    int vmPlanBackgroundColor = 0;
    MutableLiveData<java.lang.Boolean> vmShowPlanInfo1 = null;
    java.lang.Boolean vmShowPlanInfoGetValue = null;
    FastingPlanState vmPlanGetValue = null;
    int vmPlanSubtitleRes = 0;
    QuickFastStartViewModel vmValue = this.mVM;
    MutableLiveData<java.lang.String> vmStartText1 = null;

    // 0x2f is the union of the three group masks; each group runs when its own LiveData bit, 0x8
    // or 0x20 is set. For example, a plan update alone gives 0x1, which matches only 0x29, so
    // duration, subtitle, icon and colour refresh while visibility and footer text stay as they
    // are.
    if ((dirtyFlags & 0x2fL) != 0) {
        if ((dirtyFlags & 0x29L) != 0) {

                if (vmValue != null) {
                    // read vm.plan
                    vmPlan = vmValue.plan;
                }
                // Registration runs even when vmPlan is null, so the previous LiveData in slot 0
                // is no longer observed. Slot 0 matches case 0 of onFieldChange.
                updateLiveDataRegistration(0, vmPlan);


                if (vmPlan != null) {
                    // read vm.plan.getValue()
                    vmPlanGetValue = vmPlan.getValue();
                }


                // With no plan value, all four stay 0. The top bar then gets a ColorDrawable of
                // colour 0, which has zero alpha, and the text and image adapters receive resource
                // id 0.
                if (vmPlanGetValue != null) {
                    // read vm.plan.getValue().durationRes
                    vmPlanDurationRes = vmPlanGetValue.durationRes;
                    // read vm.plan.getValue().backgroundColor
                    vmPlanBackgroundColor = vmPlanGetValue.backgroundColor;
                    // read vm.plan.getValue().subtitleRes
                    vmPlanSubtitleRes = vmPlanGetValue.subtitleRes;
                    // read vm.plan.getValue().iconRes
                    vmPlanIconRes = vmPlanGetValue.iconRes;
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {



                if (vmValue != null) {
                    // read vm.showPlanInfo
                    vmShowPlanInfo1 = vmValue.showPlanInfo;
                }
                updateLiveDataRegistration(1, vmShowPlanInfo1);


                if (vmShowPlanInfo1 != null) {
                    // read vm.showPlanInfo.getValue()
                    vmShowPlanInfoGetValue = vmShowPlanInfo1.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing value hides the views.
                vmShowPlanInfo = safeUnbox(vmShowPlanInfoGetValue);
            if((dirtyFlags & 0x2aL) != 0) {
                if(vmShowPlanInfo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.showPlanInfo ? VISIBLE : GONE
                vmShowPlanInfoViewVISIBLEViewGONE = ((vmShowPlanInfo) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x2cL) != 0) {



                if (vmValue != null) {
                    // read vm.startText
                    vmStartText1 = vmValue.startText;
                }
                // Slot 2, so startText changes arrive in case 2 of onFieldChange.
                updateLiveDataRegistration(2, vmStartText1);


                if (vmStartText1 != null) {
                    // read vm.startText.getValue()
                    vmStartText = vmStartText1.getValue();
                }
        }
    }
    // Views are written only after all reads, under the same masks, so a group whose bits are
    // clear keeps its current values.
    if ((dirtyFlags & 0x29L) != 0) {
        ViewBindingAdaptersKt.setTextResource(this.duration, vmPlanDurationRes);
        ViewBindingAdaptersKt.setTextResource(this.remainingText, vmPlanSubtitleRes);
        ViewBindingAdaptersKt.setImageResource(this.iconView, vmPlanIconRes);
        // A new ColorDrawable is created on each plan refresh.
        this.topBar.setBackground(new ColorDrawable(vmPlanBackgroundColor));
    }
    if ((dirtyFlags & 0x2aL) != 0) {
        // One flag drives three views: all VISIBLE when true, all GONE otherwise.
        this.separatorView.setVisibility(vmShowPlanInfoViewVISIBLEViewGONE);
        this.historyList.setVisibility(vmShowPlanInfoViewVISIBLEViewGONE);
        this.emptyText.setVisibility(vmShowPlanInfoViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
        // When the view model or its value is missing, a null text is passed on as is.
        TextViewBindingAdapter.setText(this.footerText, vmStartText);
    }
  }
}
