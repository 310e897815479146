/*
 * Binds a WeightViewModel's LiveData fields to the views of an inflated layout that also holds two
 * nested bindings. The constructor maps the view tree into an array of 83 slots, passes most of
 * them to the ContentScrollBinding super constructor, keeps two Groups itself and then calls
 * invalidateAll. setVariable and onFieldChange only record what changed, as bits in dirtyFlags.
 * executeBindings later takes and clears those bits, then reads and pushes into the views only the
 * values whose bits are set, registering an observer on each LiveData it reads. Text typed into
 * inputField flows the other way, through InputWatcher into viewModel.inputText, and outside the
 * constructor dirtyFlags is only touched under synchronized(this).
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.selnozo.WeightViewModel;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.view.CheckTouchingNestedScrollView;

/**
 * A concrete binding that fills in the views declared by ContentScrollBinding and adds the two
 * Group fields, the observer bookkeeping and the two-way input link that this layout needs.
 */
public final class FastingDetailBinding9 extends ContentScrollBinding {
    // Base-class names: the view between labelText and detailText (summaryText), and the view model variable.
    private final TextView lastWeightView = summaryText;
    /**
     * Set only through setVariable and may stay null. executeBindings and InputWatcher both check
     * it for null before touching any of its LiveData fields.
     */
    private WeightViewModel viewModel;
    /**
     * Describes where included layouts sit in the view tree, so that mapBindings can create their
     * nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to array slots for views that have an id but no binding expression of
     * their own.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A single listener instance that executeBindings attaches to inputField on a full
     * invalidation, so repeated rebinds reuse the same object.
     */
    public final InputWatcher textWatcher;
    /**
     * Bit layout: bits 1 to 12 and 14 to 17 stand for the LiveData fields, each bit index matching
     * the local field id used by updateLiveDataRegistration and onFieldChange. Bits 0 and 13 stand
     * for the two include bindings, 0x40000 for a new view model and 0x80000 for a full
     * invalidation.
     */
    public long dirtyFlags;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final Group footerGroup;

    static {
        // 83 is the total slot count, matching the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(83);
        // Registers two layouts included under slot 0, the root. Their bindings land in slots 23
        // and 24, which the private constructor casts to SummaryItemBinding and
        // ValueSelectorBinding respectively.
        sIncludes.setIncludes(0, new String[] {StringDecoder.decode("", ""),StringDecoder.decode("", "")}, new int[] {23, 24}, new int[] {2131558839, 2131558524});
        // Each put assigns one id to a slot from 25 through 82. Slots 0 to 24 are filled through
        // layout tags and includes instead, so the two ranges must not overlap.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362240, 25);
        sViewsWithIds.put(2131362239, 26);
        sViewsWithIds.put(2131362237, 27);
        sViewsWithIds.put(2131362187, 28);
        sViewsWithIds.put(2131362185, 29);
        sViewsWithIds.put(2131362188, 30);
        sViewsWithIds.put(2131362243, 31);
        sViewsWithIds.put(2131362213, 32);
        sViewsWithIds.put(2131362192, 33);
        sViewsWithIds.put(2131362200, 34);
        sViewsWithIds.put(2131361981, 35);
        sViewsWithIds.put(2131361984, 36);
        sViewsWithIds.put(2131361982, 37);
        sViewsWithIds.put(2131362195, 38);
        sViewsWithIds.put(2131362227, 39);
        sViewsWithIds.put(2131362231, 40);
        sViewsWithIds.put(2131362203, 41);
        sViewsWithIds.put(2131362945, 42);
        sViewsWithIds.put(2131362230, 43);
        sViewsWithIds.put(2131362236, 44);
        sViewsWithIds.put(2131362207, 45);
        sViewsWithIds.put(2131363056, 46);
        sViewsWithIds.put(2131362235, 47);
        sViewsWithIds.put(2131362249, 48);
        sViewsWithIds.put(2131362214, 49);
        sViewsWithIds.put(2131365418, 50);
        sViewsWithIds.put(2131362248, 51);
        sViewsWithIds.put(2131362219, 52);
        sViewsWithIds.put(2131362193, 53);
        sViewsWithIds.put(2131361964, 54);
        sViewsWithIds.put(2131362218, 55);
        sViewsWithIds.put(2131362229, 56);
        sViewsWithIds.put(2131362201, 57);
        sViewsWithIds.put(2131362792, 58);
        sViewsWithIds.put(2131362228, 59);
        sViewsWithIds.put(2131362199, 60);
        sViewsWithIds.put(2131362233, 61);
        sViewsWithIds.put(2131362205, 62);
        sViewsWithIds.put(2131363004, 63);
        sViewsWithIds.put(2131363005, 64);
        sViewsWithIds.put(2131362232, 65);
        sViewsWithIds.put(2131362211, 66);
        sViewsWithIds.put(2131364637, 67);
        sViewsWithIds.put(2131362244, 68);
        sViewsWithIds.put(2131362209, 69);
        sViewsWithIds.put(2131364538, 70);
        sViewsWithIds.put(2131362241, 71);
        sViewsWithIds.put(2131362217, 72);
        sViewsWithIds.put(2131362190, 73);
        sViewsWithIds.put(2131361840, 74);
        sViewsWithIds.put(2131362216, 75);
        sViewsWithIds.put(2131362197, 76);
        sViewsWithIds.put(2131362609, 77);
        sViewsWithIds.put(2131362225, 78);
        sViewsWithIds.put(2131362224, 79);
        sViewsWithIds.put(2131362222, 80);
        sViewsWithIds.put(2131362186, 81);
        sViewsWithIds.put(2131362223, 82);
    }

    /**
     * Entry point used when binding an already inflated root. mapBindings walks the tree once and
     * returns the view array that the private constructor unpacks.
     */
    public FastingDetailBinding9(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }

    /**
     * The slot order in each cast must match both the parameter order of the super constructor and
     * the slot numbers in sIncludes and sViewsWithIds. If one side changes without the other, the
     * result is a ClassCastException or the wrong view.
     */
    private FastingDetailBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root, (View) os[35], (EditText) os[21], (TextView) os[3], (TextView) os[2], (TextView) os[16], (TextView) os[9], (TextView) os[4], (TextView) os[18], (View) os[60], (TextView) os[10], (TextView) os[6], (TextView) os[11], (TextView) os[7], (TextView) os[15], (TextView) os[13], (TextView) os[8], (ConstraintLayout) os[72], (ConstraintLayout) os[52], (ConstraintLayout) os[5], (ValueSelectorBinding) os[24], (ConstraintLayout) os[80], (ConstraintLayout) os[17], (AppCompatImageView) os[39], (ConstraintLayout) os[56], (ConstraintLayout) os[40], (View) os[61], (ConstraintLayout) os[44], (ConstraintLayout) os[27], (ConstraintLayout) os[0], (ConstraintLayout) os[26], (CheckTouchingNestedScrollView) os[25], (ConstraintLayout) os[14], (ConstraintLayout) os[12], (SummaryItemBinding) os[23], (ConstraintLayout) os[48], (AppCompatImageView) os[20], (View) os[63], (AppCompatImageView) os[1]);
        this.textWatcher = new InputWatcher();
        // Every bit is set here, but invalidateAll at the end of the constructor replaces the
        // value with the single full-invalidation bit.
        this.dirtyFlags = -1L;
        // The tags that mapBindings used to locate bound views are cleared now that each view has
        // been captured in a field.
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.captionText.setTag(null);
        this.hintText.setTag(null);
        this.labelText.setTag(null);
        this.lastWeightView.setTag(null);
        this.detailText.setTag(null);
        this.amountText.setTag(null);
        this.limitText.setTag(null);
        this.goalText.setTag(null);
        this.footerText.setTag(null);
        this.titleText.setTag(null);
        this.inputField.setTag(null);
        this.footerLayout.setTag(null);
        final ViewDataBinding includedHeaderBinding = this.includedHeaderBinding;
        // setContainedBinding ties the nested binding to this one so that it follows this
        // binding's lifecycle; the null check guards against an absent include.
        if (includedHeaderBinding != null) {
            setContainedBinding(includedHeaderBinding);
        }
        this.bodyLayout.setTag(null);
        this.rowLayout.setTag(null);
        this.buttonLayout.setTag(null);
        this.progressLayout.setTag(null);
        final ViewDataBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.arrowImage.setTag(null);
        // The Groups are not part of the super constructor, so they are cast from the array here
        // and their tags cleared like the other bound views.
        this.contentGroup = (Group)os[19];
        this.contentGroup.setTag(null);
        this.footerGroup = (Group)os[22];
        this.footerGroup.setTag(null);
        this.closeImage.setTag(null);
        // Stores this binding on the root view, which lets the binding be retrieved again from
        // that view.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so every view gets its
        // initial value without any observer having fired yet.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        boolean b = true;
        if (37 == variableId) {
            this.viewModel = (WeightViewModel)value;
            synchronized (this) {
                // 0x40000 appears in every per-field mask in executeBindings, so a new view model
                // makes all fields be re-read and re-registered against its LiveData.
                this.dirtyFlags |= 0x40000L;
            }
            // Notifies listeners of this binding that the variable changed, then schedules a
            // rebind instead of binding right away.
            this.notifyPropertyChanged(37);
            this.requestRebind();
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared inside one lock. A change that arrives while the views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so that every field in this pass comes from the same view model
        // even if setVariable runs meanwhile.
        final WeightViewModel viewModel = this.viewModel;
        // Stays 0 unless the expanded LiveData is processed. It is only applied to arrowImage
        // under the same mask, so the default is never shown on its own.
        int arrowImageRes = 0;
        String labelValue = null;
        String subtitleValue;
        int footerVisibility;
        String footerValue;
        String unitValue;
        String hintValue;
        String currentValue;
        String detailValue;
        String lastWeightValue;
        SpannableString titleValue;
        String inputValue;
        String amountValue;
        String captionString;
        int closeImageRes;
        String goalValue;
        String limitValue;
        int collapsedVisibility;
        int expandedVisibility;
        // 0xFDFFE covers every bit except 0 and 13, the two include bindings. If only those bits
        // are set, all values keep the defaults of the else branch, and no setter below fires
        // because none of their masks contains bit 0 or 13.
        if ((0xFDFFEL & dirtyFlags) != 0x0L) {
            // Each mask joins 0x80000 and 0x40000 with one field bit. Example: with dirtyFlags 0x8
            // from a detailText change, 0xC0002 & 0x8 is 0, so valueText is neither read nor set,
            // while 0xC0008 & 0x8 is non-zero, so only detailText is refreshed.
            if ((dirtyFlags & 0xC0002L) != 0x0L) {
                MutableLiveData<String> mutableLiveData;
                if (viewModel != null) {
                    mutableLiveData = viewModel.valueText;
                }
                else {
                    mutableLiveData = null;
                }
                // Registers an observer for field id 1 on this LiveData, replacing any earlier
                // one. A null argument, as happens when there is no view model, drops the old
                // registration, so a stale view model stops triggering rebinds.
                this.updateLiveDataRegistration(1, mutableLiveData);
                if (mutableLiveData != null) {
                    currentValue = mutableLiveData.getValue();
                }
                else {
                    currentValue = null;
                }
            }
            else {
                currentValue = null;
            }
            final long n2 = dirtyFlags & 0xC0004L;
            if (n2 != 0L) {
                MutableLiveData<Boolean> mutableLiveData2;
                if (viewModel != null) {
                    mutableLiveData2 = viewModel.footerVisible;
                }
                else {
                    mutableLiveData2 = null;
                }
                this.updateLiveDataRegistration(2, mutableLiveData2);
                // safeUnbox maps a null Boolean to false, so a missing view model or an unset
                // value hides the footer.
                final boolean x = ViewDataBinding.safeUnbox(mutableLiveData2 != null ? mutableLiveData2.getValue() : null);
                if (n2 != 0L) {
                    dirtyFlags |= x ? 2097152L : 1048576L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE; a true value shows footerLayout.
                footerVisibility = x ? 0 : 8;
            }
            else {
                footerVisibility = 0;
            }
            if ((dirtyFlags & 0xC0008L) != 0x0L) {
                MutableLiveData<String> mutableLiveData3;
                if (viewModel != null) {
                    mutableLiveData3 = viewModel.detailText;
                }
                else {
                    mutableLiveData3 = null;
                }
                this.updateLiveDataRegistration(3, mutableLiveData3);
                if (mutableLiveData3 != null) {
                    detailValue = mutableLiveData3.getValue();
                }
                else {
                    detailValue = null;
                }
            }
            else {
                detailValue = null;
            }
            if ((dirtyFlags & 0xC0010L) != 0x0L) {
                MutableLiveData<String> mutableLiveData4;
                if (viewModel != null) {
                    mutableLiveData4 = viewModel.subtitleText;
                }
                else {
                    mutableLiveData4 = null;
                }
                this.updateLiveDataRegistration(4, mutableLiveData4);
                if (mutableLiveData4 != null) {
                    subtitleValue = mutableLiveData4.getValue();
                }
                else {
                    subtitleValue = null;
                }
            }
            else {
                subtitleValue = null;
            }
            if ((dirtyFlags & 0xC0020L) != 0x0L) {
                MutableLiveData<String> mutableLiveData5;
                if (viewModel != null) {
                    mutableLiveData5 = viewModel.goalText;
                }
                else {
                    mutableLiveData5 = null;
                }
                this.updateLiveDataRegistration(5, mutableLiveData5);
                if (mutableLiveData5 != null) {
                    goalValue = mutableLiveData5.getValue();
                }
                else {
                    goalValue = null;
                }
            }
            else {
                goalValue = null;
            }
            if ((dirtyFlags & 0xC0040L) != 0x0L) {
                MutableLiveData<String> mutableLiveData6;
                if (viewModel != null) {
                    mutableLiveData6 = viewModel.limitText;
                }
                else {
                    mutableLiveData6 = null;
                }
                this.updateLiveDataRegistration(6, mutableLiveData6);
                if (mutableLiveData6 != null) {
                    limitValue = mutableLiveData6.getValue();
                }
                else {
                    limitValue = null;
                }
            }
            else {
                limitValue = null;
            }
            if ((dirtyFlags & 0xC0080L) != 0x0L) {
                MutableLiveData<String> mutableLiveData7;
                if (viewModel != null) {
                    mutableLiveData7 = viewModel.amountText;
                }
                else {
                    mutableLiveData7 = null;
                }
                this.updateLiveDataRegistration(7, mutableLiveData7);
                if (mutableLiveData7 != null) {
                    amountValue = mutableLiveData7.getValue();
                }
                else {
                    amountValue = null;
                }
            }
            else {
                amountValue = null;
            }
            if ((dirtyFlags & 0xC0100L) != 0x0L) {
                MutableLiveData<String> mutableLiveData8;
                if (viewModel != null) {
                    mutableLiveData8 = viewModel.footerText;
                }
                else {
                    mutableLiveData8 = null;
                }
                this.updateLiveDataRegistration(8, mutableLiveData8);
                if (mutableLiveData8 != null) {
                    footerValue = mutableLiveData8.getValue();
                }
                else {
                    footerValue = null;
                }
            }
            else {
                footerValue = null;
            }
            if ((dirtyFlags & 0xC0200L) != 0x0L) {
                MutableLiveData<String> mutableLiveData9;
                if (viewModel != null) {
                    mutableLiveData9 = viewModel.captionValue;
                }
                else {
                    mutableLiveData9 = null;
                }
                this.updateLiveDataRegistration(9, mutableLiveData9);
                // The argument is formatted into a string resource, so captionText receives that
                // formatted text even when the argument is null.
                final String captionArgument = mutableLiveData9 != null ? mutableLiveData9.getValue() : null;
                captionString = this.captionText.getResources().getString(2131887940, captionArgument);
            }
            else {
                captionString = null;
            }
            if ((dirtyFlags & 0xC0400L) != 0x0L) {
                MutableLiveData<String> mutableLiveData10;
                if (viewModel != null) {
                    mutableLiveData10 = viewModel.hintText;
                }
                else {
                    mutableLiveData10 = null;
                }
                this.updateLiveDataRegistration(10, mutableLiveData10);
                if (mutableLiveData10 != null) {
                    hintValue = mutableLiveData10.getValue();
                }
                else {
                    hintValue = null;
                }
            }
            else {
                hintValue = null;
            }
            final long n7 = dirtyFlags & 0xC0800L;
            if (n7 != 0L) {
                MutableLiveData<Boolean> mutableLiveData11;
                if (viewModel != null) {
                    mutableLiveData11 = viewModel.expanded;
                }
                else {
                    mutableLiveData11 = null;
                }
                this.updateLiveDataRegistration(11, mutableLiveData11);
                // As with the footer, a null value counts as false, which gives the collapsed
                // state: the header include and footerGroup are visible and the body, button and
                // progress layouts and contentGroup are gone.
                final boolean x2 = ViewDataBinding.safeUnbox(mutableLiveData11 != null ? mutableLiveData11.getValue() : null);
                if (n7 != 0L) {
                    dirtyFlags |= x2 ? 713031680L : 356515840L;
                }
                // The arrow and close images swap drawables with the expanded state.
                closeImageRes = x2 ? 2131231590 : 2131231331;
                arrowImageRes = x2 ? 2131231331 : 2131231590;
                // The two visibilities are always opposite. For x2 true, collapsedVisibility is 8
                // and expandedVisibility is 0; for false, the values swap.
                collapsedVisibility = x2 ? 8 : 0;
                expandedVisibility = x2 ? 0 : 8;
            }
            else {
                // These defaults are used only when 0xC0800 is clear, and the visibility and image
                // setters below share that mask, so they are never applied.
                expandedVisibility = 0;
                closeImageRes = 0;
                collapsedVisibility = 0;
            }
            if ((dirtyFlags & 0xC1000L) != 0x0L) {
                MutableLiveData<SpannableString> mutableLiveData12;
                if (viewModel != null) {
                    mutableLiveData12 = viewModel.titleText;
                }
                else {
                    mutableLiveData12 = null;
                }
                this.updateLiveDataRegistration(12, mutableLiveData12);
                if (mutableLiveData12 != null) {
                    titleValue = mutableLiveData12.getValue();
                }
                else {
                    titleValue = null;
                }
            }
            else {
                titleValue = null;
            }
            if ((dirtyFlags & 0xC4000L) != 0x0L) {
                MutableLiveData<String> mutableLiveData13;
                if (viewModel != null) {
                    mutableLiveData13 = viewModel.unitText;
                }
                else {
                    mutableLiveData13 = null;
                }
                // Field id 14 is used here, matching bit 0x4000. Id 13 belongs to the
                // ValueSelectorBinding include in onFieldChange and never to a LiveData.
                this.updateLiveDataRegistration(14, mutableLiveData13);
                if (mutableLiveData13 != null) {
                    unitValue = mutableLiveData13.getValue();
                }
                else {
                    unitValue = null;
                }
            }
            else {
                unitValue = null;
            }
            if ((dirtyFlags & 0xC8000L) != 0x0L) {
                MutableLiveData<String> mutableLiveData14;
                if (viewModel != null) {
                    mutableLiveData14 = viewModel.lastWeightText;
                }
                else {
                    mutableLiveData14 = null;
                }
                this.updateLiveDataRegistration(15, mutableLiveData14);
                if (mutableLiveData14 != null) {
                    lastWeightValue = mutableLiveData14.getValue();
                }
                else {
                    lastWeightValue = null;
                }
            }
            else {
                lastWeightValue = null;
            }
            // The input text shares mask 0xD0000 with the inputField setter below, so a value
            // written back by InputWatcher returns through this branch.
            if ((dirtyFlags & 0xD0000L) != 0x0L) {
                MutableLiveData<String> mutableLiveData15;
                if (viewModel != null) {
                    mutableLiveData15 = viewModel.inputText;
                }
                else {
                    mutableLiveData15 = null;
                }
                this.updateLiveDataRegistration(16, mutableLiveData15);
                if (mutableLiveData15 != null) {
                    inputValue = mutableLiveData15.getValue();
                }
                else {
                    inputValue = null;
                }
            }
            else {
                inputValue = null;
            }
            // labelValue was already set to null at its declaration, so it stays null when the
            // LiveData is absent without needing its own else branch.
            if ((dirtyFlags & 0xE0000L) != 0x0L) {
                MutableLiveData<String> mutableLiveData16;
                if (viewModel != null) {
                    mutableLiveData16 = viewModel.labelText;
                }
                else {
                    mutableLiveData16 = null;
                }
                this.updateLiveDataRegistration(17, mutableLiveData16);
                if (mutableLiveData16 != null) {
                    labelValue = mutableLiveData16.getValue();
                }
            }
        }
        else {
            // Reached only when every changed bit is 0 or 13. Each value gets a neutral default,
            // and the setters below skip all of them because their masks do not match.
            closeImageRes = 0;
            collapsedVisibility = 0;
            footerVisibility = 0;
            limitValue = null;
            amountValue = null;
            detailValue = null;
            lastWeightValue = null;
            goalValue = null;
            inputValue = null;
            titleValue = null;
            subtitleValue = null;
            currentValue = null;
            unitValue = null;
            captionString = null;
            hintValue = null;
            labelValue = null;
            footerValue = null;
            expandedVisibility = 0;
        }
        if ((dirtyFlags & 0xD0000L) != 0x0L) {
            // TextViewBindingAdapter.setText leaves the view untouched when the content is
            // unchanged. That stops the echo of InputWatcher's own write from resetting the field
            // and looping.
            TextViewBindingAdapter.setText(this.inputField, inputValue);
        }
        // 0x80000 is only set by a full invalidation, so the static setup runs once per rebind of everything.
        if ((0x80000L & dirtyFlags) != 0x0L) {
            // The three null arguments mean no plain before, on or after text listeners; only
            // textWatcher is attached, as the inverse-binding listener that reports edits.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textWatcher);
            // The include bindings receive fixed resources only on a full invalidation. They keep
            // those values across later partial rebinds, since nothing else here changes them.
            this.includedHeaderBinding.setTitle(getRoot().getResources().getString(2131886831));
            this.toolbarBinding.setIconRes(2131232227);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(2131886345));
            this.toolbarBinding.setIconVisible(Boolean.TRUE);
        }
        if ((0xC1000L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0xC0010L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        if ((dirtyFlags & 0xC0002L) != 0x0L) {
            TextViewBindingAdapter.setText(this.valueText, currentValue);
        }
        if ((0xC4000L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.unitText, unitValue);
        }
        if ((dirtyFlags & 0xC0200L) != 0x0L) {
            TextViewBindingAdapter.setText(this.captionText, captionString);
        }
        if ((dirtyFlags & 0xC0400L) != 0x0L) {
            TextViewBindingAdapter.setText(this.hintText, hintValue);
        }
        if ((0xE0000L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.labelText, labelValue);
        }
        if ((0xC8000L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.lastWeightView, lastWeightValue);
        }
        if ((dirtyFlags & 0xC0008L) != 0x0L) {
            TextViewBindingAdapter.setText(this.detailText, detailValue);
        }
        if ((dirtyFlags & 0xC0080L) != 0x0L) {
            TextViewBindingAdapter.setText(this.amountText, amountValue);
        }
        if ((dirtyFlags & 0xC0040L) != 0x0L) {
            TextViewBindingAdapter.setText(this.limitText, limitValue);
        }
        if ((dirtyFlags & 0xC0020L) != 0x0L) {
            TextViewBindingAdapter.setText(this.goalText, goalValue);
        }
        if ((dirtyFlags & 0xC0100L) != 0x0L) {
            TextViewBindingAdapter.setText(this.footerText, footerValue);
        }
        if ((dirtyFlags & 0xC0004L) != 0x0L) {
            // Only footerLayout follows footerVisible; the footer's text is set separately through
            // footerText.
            this.footerLayout.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0xC0800L) != 0x0L) {
            // A single expanded flag drives seven views together, so every view in this block must
            // stay under the 0xC0800 mask for the layout to flip consistently.
            this.includedHeaderBinding.getRoot().setVisibility(collapsedVisibility);
            this.bodyLayout.setVisibility(expandedVisibility);
            this.buttonLayout.setVisibility(expandedVisibility);
            this.progressLayout.setVisibility(expandedVisibility);
            this.arrowImage.setImageResource(arrowImageRes);
            this.contentGroup.setVisibility(expandedVisibility);
            this.footerGroup.setVisibility(collapsedVisibility);
            this.closeImage.setImageResource(closeImageRes);
        }
        // The nested bindings run their own pending work after this binding has passed them any
        // new values, so a title set above appears in the same pass.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.includedHeaderBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only this binding's flags. The include bindings are then asked
        // separately, and any work pending in them also counts.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, so any earlier bits, including the
            // constructor's -1, are replaced by 0x80000, which every mask in executeBindings
            // contains.
            this.dirtyFlags = 524288L;
        }
        this.toolbarBinding.invalidateAll();
        this.includedHeaderBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = true;
        switch (n) {
            default: {
                // Unknown field ids are ignored and return false.
                return false;
            }
            case 10: {
                final MutableLiveData liveData = (MutableLiveData)o;
                // n2 is the property id, and only 0, the whole-object change that LiveData
                // observers report, marks the field dirty. Any other property id returns false.
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 9: {
                final MutableLiveData liveData2 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 8: {
                final MutableLiveData liveData3 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 7: {
                final MutableLiveData liveData4 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 6: {
                final MutableLiveData liveData5 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 5: {
                final MutableLiveData liveData6 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 4: {
                final MutableLiveData liveData7 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 3: {
                final MutableLiveData liveData8 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 2: {
                final MutableLiveData liveData9 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 1: {
                final MutableLiveData liveData10 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 0: {
                // Id 0 is the SummaryItemBinding include. Its bit is outside the 0xFDFFE mask, so
                // it only makes executeBindings run, which then executes the nested bindings.
                final SummaryItemBinding summaryItemBinding = (SummaryItemBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 17: {
                final MutableLiveData liveData11 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20000L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 16: {
                final MutableLiveData liveData12 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10000L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 15: {
                final MutableLiveData liveData13 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8000L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 14: {
                final MutableLiveData liveData14 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 13: {
                // Id 13 is the ValueSelectorBinding include; like id 0, its bit triggers a pass
                // but reads no view model field.
                final ValueSelectorBinding valueSelectorBinding = (ValueSelectorBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 12: {
                final MutableLiveData liveData15 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 11: {
                final MutableLiveData liveData16 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.includedHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    // Writes the edited text back into the view model (two-way binding).
    private final class InputWatcher implements androidx.databinding.InverseBindingListener
    {
        @Override
        public final void onChange() {
            // Reads the field's current text as a String and passes it on unchanged, with no
            // trimming or parsing.
            final String text = TextViewBindingAdapter.getTextString(FastingDetailBinding9.this.inputField);
            final WeightViewModel viewModel = FastingDetailBinding9.this.viewModel;
            // An edit made while there is no view model, or while inputText is null, is dropped
            // without error.
            if (viewModel != null) {
                final MutableLiveData<String> inputText = viewModel.inputText;
                if (inputText != null) {
                    // LiveData.setValue must be called on the main thread, which is where text
                    // change callbacks arrive. The new value then sets bit 0x10000 through
                    // onFieldChange and comes back to inputField on the next rebind.
                    inputText.setValue(text);
                }
            }
        }
    }
}
