/*
 * Binds five text views of a card layout to five Spannable LiveData fields of a view model, and
 * drives one included binding alongside it. Setting the view model, a new LiveData value or a
 * change in the included binding sets a bit in mDirtyFlags. executeBindings takes and clears those
 * bits under the lock. It then re-reads and re-registers only the LiveData whose own bit, the
 * view-model bit or the full-refresh bit is set, and writes those texts. Invalidation, pending
 * checks, execution and the lifecycle owner are passed on to the included binding after this
 * binding's own work.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.fasting.viewmodel3.HelpTextViewModel;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.R;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps its own dirty bits and static layout tables; the base class holds the view references that
 * this class reads through the alias fields below.
 */
public final class SummaryBinding6 extends ProgressCardBinding7 {
    // The base class holds the included nutrient chips under another name.
    private final ProgressBarBinding nutrientChips = includedNutrients;
    /**
     * Both aliases name the same included binding object: headerInclude is used for registration
     * in the constructor, and nutrientChips everywhere else.
     */
    private final ProgressBarBinding headerInclude = includedNutrients;
    // The five bound text views (indices 1-5) under the base class's names; the view model's first to fifth texts go to
    // them in that order (JUDGEMENT: by index).
    private final AppCompatTextView firstBoundView = footerText;
    private final AppCompatTextView secondBoundView = captionText;
    private final AppCompatTextView thirdBoundView = subtitleText;
    private final AppCompatTextView fourthBoundView = unitText;
    private final AppCompatTextView fifthBoundView = valueText;
    /**
     * Five more names for the same views as the fields above, and executeBindings writes through
     * these. For example, labelInfo is the third bound view and receives the third text.
     */
    private final AppCompatTextView labelTitle2 = footerText;
    private final AppCompatTextView labelTitle = captionText;
    private final AppCompatTextView labelInfo = subtitleText;
    private final AppCompatTextView labelHeadline = unitText;
    private final AppCompatTextView labelIntakeValue = valueText;

    public SummaryBinding6(DataBindingComponent root, View view) {
        // mapBindings fills 34 slots from the inflated tree, sIncludes and sViewsWithIds. The
        // private constructor then casts those slots.
        this(root, view, mapBindings(root, view, 34, sIncludes, sViewsWithIds));
    }

    private SummaryBinding6(DataBindingComponent root, View view, Object[] bindings) {
        // Slots 1 to 5 hold the bound text views and slot 6 the included binding. Each cast must
        // match the object mapBindings put there, or construction throws ClassCastException.
        this(root, view, (View) bindings[11], (View) bindings[14], (AppCompatTextView) bindings[33], (ProgressBarBinding) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[24], (View) bindings[16], (View) bindings[23], (View) bindings[17], (View) bindings[25], (View) bindings[18], (View) bindings[27], (View) bindings[19], (View) bindings[29]);
        // The field has no initializer, so it is 0 until this line. invalidateAll at the end of
        // the constructor replaces -1 with 0x80.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding headerInclude = this.headerInclude;
        // The included binding is made a child of this one only when mapping produced an object
        // for slot 6.
        if (headerInclude != null) {
        setContainedBinding(headerInclude);
        }
        this.firstBoundView.setTag(null);
        this.secondBoundView.setTag(null);
        this.thirdBoundView.setTag(null);
        this.fourthBoundView.setTag(null);
        this.fifthBoundView.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        this.setRootTag(view);
        // Schedules the first pass with the full-refresh bit. That pass reads all five texts if a
        // view model is already set.
        this.invalidateAll();
    }

    /**
     * One include inside the root (slot 0), placed into slot 6. The 34 is the total slot count,
     * the same count passed to mapBindings.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 7 to 33 for views that have an id but no binding expression. These slots
     * must stay in step with the constructor's casts.
     */
    public static final SparseIntArray sViewsWithIds;
    // bit flags of the bindings to refresh on the next executeBindings()
    public long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(34);
        sIncludes.setIncludes(0,
                new String[] {StringDecoder.decode("", "")},
                new int[] {6},
                new int[] {2131558770});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardHeader, 7);
        sViewsWithIds.put(R.id.labelTitle, 8);
        sViewsWithIds.put(R.id.card_image_iv, 9);
        sViewsWithIds.put(R.id.pie_chart, 10);
        sViewsWithIds.put(R.id.spaceIntake, 11);
        sViewsWithIds.put(R.id.spaceBurn, 12);
        sViewsWithIds.put(R.id.labelHeadline, 13);
        sViewsWithIds.put(R.id.spaceBetweenHeadline, 14);
        sViewsWithIds.put(R.id.labelTitle2, 15);
        sViewsWithIds.put(R.id.labelIntake, 16);
        sViewsWithIds.put(R.id.labelIntakeValue, 17);
        sViewsWithIds.put(R.id.labelIntakeUnit, 18);
        sViewsWithIds.put(R.id.labelVerticalDivider, 19);
        sViewsWithIds.put(R.id.labelBurn, 20);
        sViewsWithIds.put(R.id.labelBurnValue, 21);
        sViewsWithIds.put(R.id.labelBurnUnit, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
        sViewsWithIds.put(R.id.spaceNutrient, 24);
        sViewsWithIds.put(R.id.spaceBelowHeadline, 25);
        sViewsWithIds.put(R.id.spaceFold, 26);
        sViewsWithIds.put(R.id.labelFold, 27);
        sViewsWithIds.put(R.id.labelFoldValue, 28);
        sViewsWithIds.put(R.id.spaceAboveNutrient, 29);
        sViewsWithIds.put(R.id.flNutrientChips, 30);
        sViewsWithIds.put(R.id.divider, 31);
        sViewsWithIds.put(R.id.labelInfo, 32);
        sViewsWithIds.put(R.id.ivSyncWear, 33);
    }

    /**
     * Only forwards the views to the base constructor. This class's field initializers run right
     * after super returns, so the aliases refer to views the base has already stored.
     */
    public SummaryBinding6(DataBindingComponent bindingComponent, View root, View view1, View view2,
            AppCompatTextView textView1, ProgressBarBinding nutrientChipsBinding, AppCompatTextView textView2,
            AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5,
            AppCompatTextView textView6, AppCompatTextView textView7, View view3, View view4, View view5,
            View view6, View view7, View view8, View view9, View view10) {
        super(bindingComponent, root, view1, view2, textView1, nutrientChipsBinding, textView2, textView3, textView4,
                textView5, textView6, textView7, view3, view4, view5, view6, view7, view8, view9, view10);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning is enough, since 0x80 is in every mask of executeBindings and forces
                // every text to be read again.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        nutrientChips.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock the writers use. The included binding is asked
            // only when this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nutrientChips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 37 is accepted. The view model is stored even when null, and bit 0x40 makes
            // the next pass re-read all five LiveData, which sets every text to null if none is
            // set. Any other id returns false.
            if (37 == variableId) {
                this.mviewModel = (HelpTextViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                notifyPropertyChanged(37);
                requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included binding. Ids 1 to 5 are the LiveData registered in
        // executeBindings, in the order fourth, third, fifth, second, first, matching the ids used
        // there.
        switch (localFieldId) {
            case 0 :
                return onChangeNutrientChips(((ProgressBarBinding) object), fieldId);
            case 1 :
                return onChangeViewModelFourthText((MutableLiveData<Spannable>) object, fieldId);
            case 2 :
                return onChangeViewModelThirdText((MutableLiveData<Spannable>) object, fieldId);
            case 3 :
                return onChangeViewModelFifthText((MutableLiveData<Spannable>) object, fieldId);
            case 4 :
                return onChangeViewModelSecondText((MutableLiveData<Spannable>) object, fieldId);
            case 5 :
                return onChangeViewModelFirstText((MutableLiveData<Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNutrientChips(ProgressBarBinding NutrientChips, int fieldId) {
        // Only field id 0, which stands for the whole object, sets a bit; every other field id
        // returns false. The same holds for each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in no mask of executeBindings. It only keeps hasPendingBindings true
                    // until the next pass, which still executes the included binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthText(MutableLiveData<Spannable> ViewModelFourthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Each text handler sets one bit that, together with 0x40 and 0x80, forms the
                    // mask of its branch in executeBindings: 0x2 gives 0xc2, 0x4 gives 0xc4, 0x8
                    // gives 0xc8, 0x10 gives 0xd0 and 0x20 gives 0xe0.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdText(MutableLiveData<Spannable> ViewModelThirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFifthText(MutableLiveData<Spannable> ViewModelFifthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondText(MutableLiveData<Spannable> ViewModelSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstText(MutableLiveData<Spannable> ViewModelFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change posted during this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Spannable> viewModelFourthText = null;
        MutableLiveData<Spannable> viewModelThirdText = null;
        MutableLiveData<Spannable> viewModelFifthText = null;
        MutableLiveData<Spannable> viewModelSecondText = null;
        MutableLiveData<Spannable> viewModelFirstText = null;
        Spannable viewModelFourthTextGetValue = null;
        Spannable viewModelThirdTextGetValue = null;
        Spannable viewModelFifthTextGetValue = null;
        Spannable viewModelSecondTextGetValue = null;
        Spannable viewModelFirstTextGetValue = null;
        HelpTextViewModel viewModel = mviewModel;

        // 0xfe covers every bit except the included binding's 0x1. A pass started only by 0x1
        // skips all reads and writes here.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Example: a new fourth text sets 0x2. 0x2 & 0xc2 is non-zero, while 0x2 & 0xc4, 0xc8,
            // 0xd0 and 0xe0 are all zero, so only the fourth text is read and only labelHeadline
            // is written.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fourthText
                        viewModelFourthText = viewModel.fourthText;
                    }
                    // Registering again each time moves the observer to a replaced LiveData. With
                    // no view model it passes null, which drops the observation, and the text
                    // below is then set to null.
                    updateLiveDataRegistration(1, viewModelFourthText);


                    if (viewModelFourthText != null) {
                        // read viewModel.fourthText.getValue()
                        viewModelFourthTextGetValue = viewModelFourthText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdText
                        viewModelThirdText = viewModel.thirdText;
                    }
                    updateLiveDataRegistration(2, viewModelThirdText);


                    if (viewModelThirdText != null) {
                        // read viewModel.thirdText.getValue()
                        viewModelThirdTextGetValue = viewModelThirdText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fifthText
                        viewModelFifthText = viewModel.fifthText;
                    }
                    updateLiveDataRegistration(3, viewModelFifthText);


                    if (viewModelFifthText != null) {
                        // read viewModel.fifthText.getValue()
                        viewModelFifthTextGetValue = viewModelFifthText.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondText
                        viewModelSecondText = viewModel.secondText;
                    }
                    updateLiveDataRegistration(4, viewModelSecondText);


                    if (viewModelSecondText != null) {
                        // read viewModel.secondText.getValue()
                        viewModelSecondTextGetValue = viewModelSecondText.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstText
                        viewModelFirstText = viewModel.firstText;
                    }
                    updateLiveDataRegistration(5, viewModelFirstText);


                    if (viewModelFirstText != null) {
                        // read viewModel.firstText.getValue()
                        viewModelFirstTextGetValue = viewModelFirstText.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read. A text whose branch was skipped therefore
        // keeps its current content instead of being cleared by a null local.
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelInfo, viewModelThirdTextGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelIntakeValue, viewModelFifthTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelHeadline, viewModelFourthTextGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTitle2, viewModelFirstTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTitle, viewModelSecondTextGetValue);
        }
        // The included binding runs after the five texts are written.
        executeBindingsOn(nutrientChips);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to the included binding too, so its LiveData observations follow the
        // same lifecycle.
        nutrientChips.setLifecycleOwner(lifecycleOwner);
    }

}
