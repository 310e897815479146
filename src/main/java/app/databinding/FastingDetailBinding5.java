/*
 * Binds a fasting view model's LiveData texts and flags onto a detail layout that contains one
 * included card list binding. Setting the view model, a LiveData change or invalidateAll each sets
 * a bit in dirtyFlags and schedules a rebind. executeBindings then takes and clears the flags
 * under the lock, reads only the LiveData whose bits are set, and writes only the views those bits
 * cover. onFieldChange turns each observed field id into its bit, and the included binding is
 * invalidated, executed, checked for pending work and given the lifecycle owner along with this
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fasting.viewmodel2.FastingHomeViewModel;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingProgressAfterView;

public final class FastingDetailBinding5 extends FastingDetailBinding4 {
  /**
   * Tells mapBindings that slot 1 of the 54-slot bindings array hosts one included layout, whose
   * binding is placed in slot 12; the third array holds that include's layout id.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Maps view ids to slots 13 to 53 so mapBindings can place views that have no binding
   * expressions; some of these slots are handed to the superclass constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  
  static {
    ViewDataBinding.IncludedLayouts include = new ViewDataBinding.IncludedLayouts(54);
    sIncludes = include;
    include.setIncludes(1, new String[] { StringDecoder.decode("", "") }, new int[] { 12 }, new int[] { 2131558786 });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131364117, 13);
    sViewsWithIds.put(2131365445, 14);
    sViewsWithIds.put(2131365421, 15);
    sViewsWithIds.put(2131364516, 16);
    sViewsWithIds.put(2131364918, 17);
    sViewsWithIds.put(2131364518, 18);
    sViewsWithIds.put(2131365019, 19);
    sViewsWithIds.put(2131364517, 20);
    sViewsWithIds.put(2131364515, 21);
    sViewsWithIds.put(2131363889, 22);
    sViewsWithIds.put(2131364583, 23);
    sViewsWithIds.put(2131362714, 24);
    sViewsWithIds.put(2131364582, 25);
    sViewsWithIds.put(2131362974, 26);
    sViewsWithIds.put(2131362712, 27);
    sViewsWithIds.put(2131362969, 28);
    sViewsWithIds.put(2131365446, 29);
    sViewsWithIds.put(2131365275, 30);
    sViewsWithIds.put(2131365274, 31);
    sViewsWithIds.put(2131365277, 32);
    sViewsWithIds.put(2131363880, 33);
    sViewsWithIds.put(2131363886, 34);
    sViewsWithIds.put(2131363875, 35);
    sViewsWithIds.put(2131363882, 36);
    sViewsWithIds.put(2131363862, 37);
    sViewsWithIds.put(2131363877, 38);
    sViewsWithIds.put(2131363881, 39);
    sViewsWithIds.put(2131363883, 40);
    sViewsWithIds.put(2131363876, 41);
    sViewsWithIds.put(2131363879, 42);
    sViewsWithIds.put(2131363868, 43);
    sViewsWithIds.put(2131362755, 44);
    sViewsWithIds.put(2131363166, 45);
    sViewsWithIds.put(2131363167, 46);
    sViewsWithIds.put(2131363165, 47);
    sViewsWithIds.put(2131363060, 48);
    sViewsWithIds.put(2131362751, 49);
    sViewsWithIds.put(2131363063, 50);
    sViewsWithIds.put(2131364695, 51);
    sViewsWithIds.put(2131364696, 52);
    sViewsWithIds.put(2131362108, 53);
  }
  
  /**
   * Bits 0x1 to 0x40 stand for LiveData fields 0 to 6, 0x80 for the included binding, 0x100 for
   * LiveData field 8, 0x200 for the fastingState variable and 0x400 for a full invalidation. The
   * initial value of -1 sets every bit, and the constructor's invalidateAll then replaces it with
   * 0x400.
   */
  public long dirtyFlags = -1L;
  
  /**
   * mapBindings walks the root view and fills the 54-slot array from sIncludes and sViewsWithIds
   * before the private constructor runs.
   */
  public FastingDetailBinding5(androidx.databinding.DataBindingComponent bindingcomponent, @NonNull View root) {
    this(bindingcomponent, root, ViewDataBinding.mapBindings(bindingcomponent, root, 54, sIncludes, sViewsWithIds));
  }
  
  // Receives the views mapped from the layout before the superclass is set up.
  private FastingDetailBinding5(androidx.databinding.DataBindingComponent bindingcomponent, View root, Object[] bindings) {
    super(bindingcomponent, root, (AppCompatTextView)bindings[53], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[4], (View)bindings[44], (View)bindings[48], (AppCompatTextView)bindings[50], (RecyclerView)bindings[47], (AppCompatTextView)bindings[45], (AppCompatTextView)bindings[46], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[43], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[10], (View)bindings[35], (View)bindings[41], (View)bindings[38], (AppCompatImageView)bindings[42], (AppCompatImageView)bindings[39], (AppCompatImageView)bindings[36], (AppCompatTextView)bindings[40], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[7], (FastingProgressAfterView)bindings[22], (AppCompatTextView)bindings[6], (CardListBinding)bindings[12], (NestedScrollView)bindings[13], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[3], (View)bindings[51], (View)bindings[52], (AppCompatTextView)bindings[17], (AppCompatTextView)bindings[19], (View)bindings[31], (View)bindings[30], (View)bindings[32], (AppCompatTextView)bindings[15], (AppCompatTextView)bindings[14]);
    // Clearing these tags removes the markers mapBindings used to locate the bound views.
    this.textStart.setTag(null);
    this.textEnd.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    ((ConstraintLayout)bindings[1]).setTag(null);
    this.textPercent.setTag(null);
    this.textMinutes.setTag(null);
    this.textSubtitle.setTag(null);
    this.textNote.setTag(null);
    this.textExtra.setTag(null);
    this.textFooter.setTag(null);
    // Links the included binding to this one so that its rebinds go through this binding; this
    // step is skipped when slot 12 held no binding.
    ViewDataBinding toolbar = this.includedToolbar;
    if (toolbar != null)
      setContainedBinding(toolbar); 
    this.textBadge.setTag(null);
    this.textCaption.setTag(null);
    // Stores this binding on the root view so that it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * Only variable id 37 is handled. It stores the model and sets bit 0x200, which every read mask
   * in executeBindings includes, so all LiveData is re-read from the new model. It then notifies
   * property observers and schedules a rebind. Any other id returns false.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled;
    if (37 == variableId) {
      this.fastingState = (FastingHomeViewModel)variable;
      synchronized (this) {
        this.dirtyFlags |= 0x200L;
      } 
      notifyPropertyChanged(37);
      requestRebind();
      handled = true;
    } else {
      handled = false;
    } 
    return handled;
  }
  
  /**
   * Recomputes only the values whose dirty bits are set and writes them to their views, then runs
   * the included binding.
   */
  @Override
  public final void executeBindings() {
    long dirty;
    // The flags are read and cleared in one locked step, so changes that arrive during the pass
    // set fresh bits for the next pass.
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // The model is read once, and every branch below treats a null model as having no LiveData.
    FastingHomeViewModel fastingstate = this.fastingState;
    String startText;
    String targetText;
    String cutoffText;
    int noteVisibility;
    String elapsedText;
    String note;
    String badgeText;
    int startVisibility;
    String planLabel;
    String endText;
    // 0x77F covers every bit except 0x80, so a change reported only by the included binding skips
    // all reads and leaves every local at its default.
    if ((0x77FL & dirty) != 0L) {
      // Each block tests its own bit together with 0x200 and 0x400. For example, dirty 0x1 from a
      // planLabel change reads only planLabel, and the other locals stay null. Those nulls never
      // reach a view, because each write below tests the same mask as its read.
      if ((dirty & 0x601L) != 0L) {
        MutableLiveData<String> planLabelData;
        if (fastingstate != null) {
          planLabelData = fastingstate.planLabel;
        } else {
          planLabelData = null;
        } 
        // Registering under local field id 0 makes later changes to this LiveData call
        // onFieldChange(0, ...). Passing null drops any earlier registration, which matters when
        // the model is replaced.
        updateLiveDataRegistration(0, planLabelData);
        if (planLabelData != null) {
          planLabel = planLabelData.getValue();
        } else {
          planLabel = null;
        } 
        // The badge is a resource string formatted with planLabel, so it is recomputed under the
        // same mask as planLabel.
        badgeText = this.textBadge.getResources().getString(2131887640, planLabel);
      } else {
        planLabel = null;
        badgeText = null;
      } 
      if ((dirty & 0x602L) != 0L) {
        MutableLiveData<String> endTextData;
        if (fastingstate != null) {
          endTextData = fastingstate.endText;
        } else {
          endTextData = null;
        } 
        updateLiveDataRegistration(1, endTextData);
        if (endTextData != null) {
          endText = endTextData.getValue();
        } else {
          endText = null;
        } 
      } else {
        endText = null;
      } 
      if ((dirty & 0x604L) != 0L) {
        MutableLiveData<String> elapsedTextData;
        if (fastingstate != null) {
          elapsedTextData = fastingstate.elapsedText;
        } else {
          elapsedTextData = null;
        } 
        updateLiveDataRegistration(2, elapsedTextData);
        if (elapsedTextData != null) {
          elapsedText = elapsedTextData.getValue();
        } else {
          elapsedText = null;
        } 
      } else {
        elapsedText = null;
      } 
      if ((dirty & 0x608L) != 0L) {
        MutableLiveData<String> startTextData;
        if (fastingstate != null) {
          startTextData = fastingstate.startText;
        } else {
          startTextData = null;
        } 
        updateLiveDataRegistration(3, startTextData);
        if (startTextData != null) {
          startText = startTextData.getValue();
        } else {
          startText = null;
        } 
      } else {
        startText = null;
      } 
      long showEditableDirty = dirty & 0x610L;
      if (showEditableDirty != 0L) {
        MutableLiveData<Boolean> showEditableData;
        if (fastingstate != null) {
          showEditableData = fastingstate.showEditable;
        } else {
          showEditableData = null;
        } 
        updateLiveDataRegistration(4, showEditableData);
        // safeUnbox turns a missing Boolean into false, so a null model or an unset value hides
        // textStart.
        boolean showEditable = ViewDataBinding.safeUnbox(showEditableData != null ? showEditableData.getValue() : null);
        if (showEditableDirty != 0L) {
          if (showEditable) {
            dirty |= 16384L;
          } else {
            dirty |= 8192L;
          } 
        } 
        // 8 is View.GONE and 0 is View.VISIBLE.
        if (!showEditable) {
          startVisibility = 8;
        } else {
          startVisibility = 0;
        } 
      } else {
        startVisibility = 0;
      } 
      if ((dirty & 0x620L) != 0L) {
        MutableLiveData<String> targetTextData;
        if (fastingstate != null) {
          targetTextData = fastingstate.targetText;
        } else {
          targetTextData = null;
        } 
        updateLiveDataRegistration(5, targetTextData);
        if (targetTextData != null) {
          targetText = targetTextData.getValue();
        } else {
          targetText = null;
        } 
      } else {
        targetText = null;
      } 
      if ((dirty & 0x640L) != 0L) {
        MutableLiveData<String> cutoffTextData;
        if (fastingstate != null) {
          cutoffTextData = fastingstate.cutoffText;
        } else {
          cutoffTextData = null;
        } 
        updateLiveDataRegistration(6, cutoffTextData);
        if (cutoffTextData != null) {
          cutoffText = cutoffTextData.getValue();
        } else {
          cutoffText = null;
        } 
      } else {
        cutoffText = null;
      } 
      long noteDirty = dirty & 0x700L;
      if (noteDirty != 0L) {
        MutableLiveData<String> noteData;
        if (fastingstate != null) {
          noteData = fastingstate.note;
        } else {
          noteData = null;
        } 
        // The view starts as GONE and becomes VISIBLE unless the note is an empty string. A null
        // note counts as not empty, so textMinutes stays visible and shows no text.
        noteVisibility = 8;
        // Field id 8 pairs with bit 0x100, because id 7 belongs to the included binding.
        updateLiveDataRegistration(8, noteData);
        if (noteData != null) {
          note = noteData.getValue();
        } else {
          note = null;
        } 
        boolean empty;
        if (note != null) {
          empty = note.isEmpty();
        } else {
          empty = false;
        } 
        if (noteDirty != 0L) {
          if (empty) {
            dirty |= 4096L;
          } else {
            dirty |= 2048L;
          } 
        } 
        if (!empty)
          noteVisibility = 0; 
      } else {
        note = null;
        noteVisibility = 0;
      } 
    } else {
      // No relevant bit is set, so every value keeps its default; the masks below then skip every
      // write.
      badgeText = null;
      endText = null;
      startVisibility = 0;
      planLabel = null;
      note = null;
      startText = null;
      cutoffText = null;
      elapsedText = null;
      targetText = null;
      noteVisibility = 0;
    } 
    if ((dirty & 0x601L) != 0L) {
      TextViewBindingAdapter.setText(this.textStart, planLabel);
      TextViewBindingAdapter.setText(this.textBadge, badgeText);
    } 
    if ((dirty & 0x610L) != 0L)
      this.textStart.setVisibility(startVisibility); 
    // endText feeds both textEnd and textSubtitle, and in the same way startText feeds both
    // textExtra and textCaption below.
    if ((dirty & 0x602L) != 0L) {
      TextViewBindingAdapter.setText(this.textEnd, endText);
      TextViewBindingAdapter.setText(this.textSubtitle, endText);
    } 
    if ((0x620L & dirty) != 0L)
      TextViewBindingAdapter.setText(this.textPercent, targetText); 
    if ((0x700L & dirty) != 0L) {
      TextViewBindingAdapter.setText(this.textMinutes, note);
      this.textMinutes.setVisibility(noteVisibility);
    } 
    if ((0x640L & dirty) != 0L)
      TextViewBindingAdapter.setText(this.textNote, cutoffText); 
    if ((0x608L & dirty) != 0L) {
      TextViewBindingAdapter.setText(this.textExtra, startText);
      TextViewBindingAdapter.setText(this.textCaption, startText);
    } 
    if ((dirty & 0x604L) != 0L)
      TextViewBindingAdapter.setText(this.textFooter, elapsedText); 
    // The included binding runs on every pass, after this layout's own views, whatever the dirty
    // bits are.
    executeBindingsOn(this.includedToolbar);
  }
  
  /**
   * Reports pending work if any bit is set here or if the included binding has pending work of its
   * own.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.includedToolbar.hasPendingBindings())
      return true; 
    return false;
  }
  
  /**
   * Sets only bit 0x400, which every read mask includes, so the next pass refreshes all views. The
   * included binding is invalidated separately.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1024L;
    } 
    this.includedToolbar.invalidateAll();
    requestRebind();
  }
  
  /**
   * Maps local field ids to dirty bits: ids 0 to 6 set 0x1 to 0x40, id 7 (the included binding)
   * sets 0x80 and id 8 sets 0x100. A bit is set and true is returned only when the reported
   * property id is 0. Any other property id, and any unknown field id, returns false, so no rebind
   * follows.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
    boolean changed;
    switch (localFieldId) {
      default:
        return false;
      case 8: {
        MutableLiveData data = (MutableLiveData)variable;
        changed = false;
        if (bindingComponent == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x100L;
            changed = true;
          } 
        } else {
          changed = false;
        } 
        return changed;
      }
      // Bit 0x80 makes hasPendingBindings report work, but no read mask tests it, because
      // executeBindings runs the include on every pass anyway.
      case 7: {
        CardListBinding toolbar = (CardListBinding)variable;
        changed = false;
        if (bindingComponent == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x80L;
            changed = true;
          } 
        } else {
          changed = false;
        } 
        return changed;
      }
      case 6: {
        MutableLiveData data = (MutableLiveData)variable;
        changed = false;
        if (bindingComponent == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x40L;
            changed = true;
          } 
        } else {
          changed = false;
        } 
        return changed;
      }
      case 5: {
        MutableLiveData data = (MutableLiveData)variable;
        changed = false;
        if (bindingComponent == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x20L;
            changed = true;
          } 
        } else {
          changed = false;
        } 
        return changed;
      }
      case 4: {
        MutableLiveData data = (MutableLiveData)variable;
        changed = false;
        if (bindingComponent == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x10L;
            changed = true;
          } 
        } else {
          changed = false;
        } 
        return changed;
      }
      case 3: {
        MutableLiveData data = (MutableLiveData)variable;
        changed = false;
        if (bindingComponent == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x8L;
            changed = true;
          } 
        } else {
          changed = false;
        } 
        return changed;
      }
      case 2: {
        MutableLiveData data = (MutableLiveData)variable;
        changed = false;
        if (bindingComponent == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x4L;
            changed = true;
          } 
        } else {
          changed = false;
        } 
        return changed;
      }
      case 1: {
        MutableLiveData data = (MutableLiveData)variable;
        changed = false;
        if (bindingComponent == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x2L;
            changed = true;
          } 
        } else {
          changed = false;
        } 
        return changed;
      }
      case 0:
        break;
    } 
    MutableLiveData data = (MutableLiveData)variable;
    changed = false;
    if (bindingComponent == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        changed = true;
      } 
    } else {
      changed = false;
    } 
    return changed;
  }
  
  /**
   * Passes the owner to the included binding as well, so that its LiveData observers follow the
   * same lifecycle.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedToolbar.setLifecycleOwner(lifecycleOwner);
  }
}
