/*
 * Binds a form screen's views to a FastingLogViewModel and a FastingViewState, using a 64-bit
 * dirty mask so that each pass redoes only the work whose inputs changed. Setting a variable, or a
 * change in one of the view model's LiveData, sets bits in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the mask under the lock, reads the changed LiveData
 * values, and derives visibilities, a spacer height and value-with-unit texts. It pushes these
 * into the views and into the two included bindings. Seven text watchers carry the user's edits
 * back into matching LiveData, which in turn mark those fields dirty. Bits 0 to 28 follow single
 * LiveData fields or included bindings, bit 29 the view model, bit 30 the view state, bit 31 a
 * full refresh, and bits 32 to 45 record branch outcomes within one pass.
 */
package app.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.StringDecoder;
import app.ui.adapter.FastingViewState;
import foodsearch.FastingLogViewModel;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;
import valtaria.weightloss.fastingtracker.yazio.view.CheckTouchingNestedScrollView;
import app.model.ColorTheme;
import java.util.ArrayList;

/**
 * Passes the views to FormScreenBinding2 and adds the dirty-bit bookkeeping, the LiveData
 * registrations and the two-way text listeners on top of the fields the base class holds.
 */
public final class FormBindingImpl extends FormScreenBinding2 {
    // The base class holds these views under other names.
    private final ImageValueBinding imageValueBinding = passwordSection;
    private final SummaryItemBinding summaryItemBinding = addressSection;

    /**
     * Shared by every instance; it tells mapBindings which layouts are included, under which
     * parent view, and into which slot of the bindings array each included binding goes.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to bindings-array slots 24 through 59, so that mapBindings can place the views
     * it finds by id; the private constructor then casts several of these slots to their view
     * types.
     */
    public static final SparseIntArray viewIdsToIndex;
    /**
     * One InverseBindingListener per editable input. executeBindings attaches all seven only on a
     * full refresh, and each one writes its input's text back into one LiveData of the view model.
     */
    public final FormBindingImpl.firstInputListener firstTextListener = new FormBindingImpl.firstInputListener();
    public final FormBindingImpl.secondInputListener secondTextListener = new FormBindingImpl.secondInputListener();
    public final FormBindingImpl.thirdInputListener thirdTextListener = new FormBindingImpl.thirdInputListener();
    public final FormBindingImpl.fourthInputListener fourthTextListener = new FormBindingImpl.fourthInputListener();
    public final FormBindingImpl.fifthInputListener fifthTextListener = new FormBindingImpl.fifthInputListener();
    public final FormBindingImpl.sixthInputListener sixthTextListener = new FormBindingImpl.sixthInputListener();
    public final FormBindingImpl.seventhInputListener seventhTextListener = new FormBindingImpl.seventhInputListener();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with bit 31
     * alone. Bits 0 to 31 persist between passes here, while bits 32 and up only ever appear in
     * executeBindings' local copy.
     */
    public long dirtyFlags = -1L;

    static {
        // Sixty slots, which is the same count the public constructor passes to mapBindings; the
        // two included bindings occupy slots 22 and 23.
        includedLayouts = new ViewDataBinding.IncludedLayouts(60);
        // The three arrays are parallel, one name, one bindings slot and one layout id per include
        // under view index 0; the next line does the same for view index 1 with slot 23.
        includedLayouts.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{22}, new int[]{2131558839});
        includedLayouts.setIncludes(1, new String[]{StringDecoder.decode("", "")}, new int[]{23}, new int[]{2131558592});
        viewIdsToIndex = new SparseIntArray();
        // Each entry maps one view id to its slot. For example, slot 24 later becomes the
        // CheckTouchingNestedScrollView and slot 59 a LinearLayout in the base constructor call.
        viewIdsToIndex.put(2131362481, 24);
        viewIdsToIndex.put(2131362336, 25);
        viewIdsToIndex.put(2131362816, 26);
        viewIdsToIndex.put(2131362337, 27);
        viewIdsToIndex.put(2131362338, 28);
        viewIdsToIndex.put(2131362345, 29);
        viewIdsToIndex.put(2131363704, 30);
        viewIdsToIndex.put(2131362344, 31);
        viewIdsToIndex.put(2131362327, 32);
        viewIdsToIndex.put(2131362361, 33);
        viewIdsToIndex.put(2131364172, 34);
        viewIdsToIndex.put(2131362359, 35);
        viewIdsToIndex.put(2131362362, 36);
        viewIdsToIndex.put(2131364175, 37);
        viewIdsToIndex.put(2131364171, 38);
        viewIdsToIndex.put(2131364173, 39);
        viewIdsToIndex.put(2131362349, 40);
        viewIdsToIndex.put(2131362348, 41);
        viewIdsToIndex.put(2131363755, 42);
        viewIdsToIndex.put(2131363453, 43);
        viewIdsToIndex.put(2131362330, 44);
        viewIdsToIndex.put(2131362328, 45);
        viewIdsToIndex.put(2131362335, 46);
        viewIdsToIndex.put(2131362333, 47);
        viewIdsToIndex.put(2131362351, 48);
        viewIdsToIndex.put(2131362475, 49);
        viewIdsToIndex.put(2131362474, 50);
        viewIdsToIndex.put(2131362473, 51);
        viewIdsToIndex.put(2131362802, 52);
        viewIdsToIndex.put(2131362836, 53);
        viewIdsToIndex.put(2131362831, 54);
        viewIdsToIndex.put(2131362882, 55);
        viewIdsToIndex.put(2131362476, 56);
        viewIdsToIndex.put(2131363849, 57);
        viewIdsToIndex.put(2131363848, 58);
        viewIdsToIndex.put(2131363498, 59);
    }

    /**
     * Public entry point. mapBindings walks the root's view tree once and fills the 60-slot array
     * using includedLayouts and viewIdsToIndex, and the private constructor then unpacks that
     * array.
     */
    public FormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, includedLayouts, viewIdsToIndex));
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast from its fixed slot, and the argument order must match the base
        // constructor's parameter list. A slot holding a view of another type fails here with a
        // ClassCastException.
        super(bindingComponent, root, (EditText)bindings[5], (View)bindings[45], (EditText)bindings[11], (ConstraintLayout)bindings[10], (TextView)bindings[17], (View)bindings[47], (EditText)bindings[12], (ImageValueBinding)bindings[23], (ConstraintLayout)bindings[3], (TextView)bindings[2], (EditText)bindings[9], (View)bindings[31], (EditText)bindings[15], (TextView)bindings[14], (EditText)bindings[13], (View)bindings[35], (ConstraintLayout)bindings[6], (SummaryItemBinding)bindings[22], (View)bindings[50], (View)bindings[49], (EditText)bindings[18], (Space)bindings[16], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[1], (CheckTouchingNestedScrollView)bindings[24], (EditText)bindings[4], (LinearLayout)bindings[52], (ImageView)bindings[26], (ImageView)bindings[54], (LinearLayout)bindings[53], (TextView)bindings[19], (FrameLayout)bindings[55], (Group)bindings[21], (LinearLayout)bindings[59], (BindableRecyclerView)bindings[20], (CardView)bindings[58], (EditText)bindings[7], (View)bindings[38], (View)bindings[39], (EditText)bindings[8]);
        this.fatInput = this.phoneInput;
        // Each view that mapBindings placed from the array has its tag reset to null, so nothing
        // left from locating it stays on the view.
        this.nameInput.setTag((String)null);
        this.emailInput.setTag((String)null);
        this.emailContainer.setTag((String)null);
        this.emailError.setTag((String)null);
        this.passwordInput.setTag((String)null);
        // Registers the included binding as contained by this one, so its rebind requests go
        // through this binding; the step is skipped when that include is absent.
        ViewDataBinding imageBinding = this.imageValueBinding;
        if (imageBinding != null) {
            setContainedBinding(imageBinding);
        }

        this.passwordContainer.setTag((String)null);
        this.passwordError.setTag((String)null);
        this.fatInput.setTag((String)null);
        this.cityInput.setTag((String)null);
        this.cityError.setTag((String)null);
        this.zipInput.setTag((String)null);
        this.addressContainer.setTag((String)null);
        // Same registration for the second included binding, which also receives a title and a
        // highlight flag from executeBindings.
        ViewDataBinding summaryBinding = this.summaryItemBinding;
        if (summaryBinding != null) {
            setContainedBinding(summaryBinding);
        }

        this.noteInput.setTag((String)null);
        this.spacer.setTag((String)null);
        this.footerContainer.setTag((String)null);
        this.headerContainer.setTag((String)null);
        this.searchInput.setTag((String)null);
        this.titleText.setTag((String)null);
        this.contentGroup.setTag((String)null);
        this.itemList.setTag((String)null);
        this.commentInput.setTag((String)null);
        this.descriptionInput.setTag((String)null);
        // setRootTag links the root view to this binding, and invalidateAll then marks everything
        // for the first pass. Both steps come after all views and includes are in place, because
        // the first pass touches every one of them.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (37 == variableId) {
            this.stateHolder = (FastingLogViewModel)value;
            synchronized(this) {
                // Bit 29 is part of every LiveData mask in the first block of executeBindings, so
                // replacing the view model rereads and re-registers all of its LiveData fields on
                // the next pass.
                this.dirtyFlags |= 536870912L;
            }

            // Observers of this binding's own properties hear of the change first; requestRebind
            // then schedules executeBindings rather than running it at once, so several setters
            // can merge into one pass.
            this.notifyPropertyChanged(37);
            this.requestRebind();
        } else {
            if (28 != variableId) {
                handled = false;
                return handled;
            }

            this.viewModel = (FastingViewState)value;
            synchronized(this) {
                // Bit 30 only feeds the adapter step on itemList. The LiveData block ignores it,
                // because its guard 0xbffedfff leaves bit 30 clear.
                this.dirtyFlags |= 1073741824L;
            }

            this.notifyPropertyChanged(28);
            this.requestRebind();
        }

        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The mask is copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Both variables are read once into locals, so the whole pass uses one consistent pair
        // even if a setter runs on another thread meanwhile.
        FastingLogViewModel stateHolder = this.stateHolder;
        FastingViewState viewState = this.viewModel;
        boolean primaryValueEmpty;
        Float spacerSizeValue;
        boolean showPrimary;
        int contentVisibility;
        String dateTextValue;
        int infoVisibility;
        SpannableString dateHintValue;
        SpannableString titleValue;
        SpannableString secondaryHintValue;
        String carbValueText;
        SpannableString nutrientHintValue;
        String proteinValueText;
        String fiberValueText;
        SpannableString commentHintValue;
        String infoTextValue;
        int detailsVisibility;
        boolean hasSpacerSize;
        String summaryTitleValue;
        ArrayList<ColorTheme> itemsValue;
        boolean secondaryValueEmpty;
        SpannableString primaryHintValue;
        String commentTextValue;
        String sugarValueText;
        SpannableString sugarHintValue;
        String fatValueText;
        MutableLiveData<String> primaryValueData;
        String primaryValueText;
        String imageValueText;
        float spacerSize;
        MutableLiveData<String> secondaryValueData;
        String secondaryValueText;
        // 0xbffedfff covers bits 0 to 31 except bit 30 (the view state) and bits 13 and 16 (the
        // included bindings). If only those bits changed, no LiveData is read and the else branch
        // resets every local.
        if ((0xbffedfffL & dirty) != 0L) {
            // Each block below follows one pattern: its mask joins the field's own bit with bits
            // 29 and 31. It runs when that LiveData fired, when the view model was replaced or
            // when all was invalidated. For example, 0xa0000001 adds bit 0 for commentHint, which
            // becomes nameInput's hint.
            if ((dirty & 0xa0000001L) != 0L) {
                MutableLiveData<SpannableString> data;
                if (stateHolder != null) {
                    data = stateHolder.commentHint;
                } else {
                    data = null;
                }
                // Observes the current LiveData under local id 0, so a later change reaches
                // onFieldChange as case 0. Passing null, when there is no view model, leaves
                // nothing observed under that id.
                this.updateLiveDataRegistration(0, data);
                if (data != null) {
                    commentHintValue = data.getValue();
                } else {
                    commentHintValue = null;
                }
            } else {
                commentHintValue = null;
            }
            // dateText is shown in searchInput and also receives searchInput's edits through
            // seventhTextListener, under local id 1.
            if ((dirty & 0xa0000002L) != 0L) {
                MutableLiveData<String> data;
                if (stateHolder != null) {
                    data = stateHolder.dateText;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(1, data);
                if (data != null) {
                    dateTextValue = data.getValue();
                } else {
                    dateTextValue = null;
                }
            } else {
                dateTextValue = null;
            }
            // infoVisible controls emailError's visibility under local id 2; the mask also gates
            // the setVisibility call further down.
            long infoVisibleDirty = dirty & 0xa0000004L;
            if (infoVisibleDirty != 0L) {
                MutableLiveData<Boolean> infoVisibleData;
                if (stateHolder != null) {
                    infoVisibleData = stateHolder.infoVisible;
                } else {
                    infoVisibleData = null;
                }
                this.updateLiveDataRegistration(2, infoVisibleData);
                // safeUnbox turns a null Boolean into false, so an unset value or a missing view
                // model hides the view.
                boolean infoVisible = ViewDataBinding.safeUnbox(infoVisibleData != null ? infoVisibleData.getValue() : null);
                if (infoVisibleDirty != 0L) {
                    // Records the outcome in the local mask only, bit 45 when visible and bit 44
                    // when hidden, since dirtyFlags was already cleared for this pass.
                    dirty |= infoVisible ? 35184372088832L : 17592186044416L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so a hidden view also gives up its space
                // in the layout.
                if (!infoVisible) {
                    infoVisibility = 8;
                } else {
                    infoVisibility = 0;
                }
            } else {
                // When this field did not change, the value is never used, because the matching
                // setVisibility call below tests the same mask.
                infoVisibility = 0;
            }
            // dateHint becomes searchInput's hint, under local id 3.
            if ((dirty & 0xa0000008L) != 0L) {
                MutableLiveData<SpannableString> data;
                if (stateHolder != null) {
                    data = stateHolder.dateHint;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(3, data);
                if (data != null) {
                    dateHintValue = data.getValue();
                } else {
                    dateHintValue = null;
                }
            } else {
                dateHintValue = null;
            }
            // titleLabel is a SpannableString that goes straight into titleText, under local id 4.
            if ((dirty & 0xa0000010L) != 0L) {
                MutableLiveData<SpannableString> titleData;
                if (stateHolder != null) {
                    titleData = stateHolder.titleLabel;
                } else {
                    titleData = null;
                }
                this.updateLiveDataRegistration(4, titleData);
                if (titleData != null) {
                    titleValue = titleData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            // contentVisible drives contentGroup's visibility under local id 6. A null value
            // unboxes to false and hides the group; bit 43 records visible and bit 42 hidden.
            long contentVisibleDirty = dirty & 0xa0000040L;
            if (contentVisibleDirty != 0L) {
                MutableLiveData<Boolean> contentVisibleData;
                if (stateHolder != null) {
                    contentVisibleData = stateHolder.contentVisible;
                } else {
                    contentVisibleData = null;
                }
                this.updateLiveDataRegistration(6, contentVisibleData);
                boolean contentVisible = ViewDataBinding.safeUnbox(contentVisibleData != null ? contentVisibleData.getValue() : null);
                if (contentVisibleDirty != 0L) {
                    dirty |= contentVisible ? 8796093022208L : 4398046511104L;
                }
                if (!contentVisible) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                contentVisibility = 0;
            }
            // infoText is the text of emailError, while infoVisible decides whether that view is
            // shown at all.
            if ((dirty & 0xa0000080L) != 0L) {
                MutableLiveData<String> data;
                if (stateHolder != null) {
                    data = stateHolder.infoText;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(7, data);
                if (data != null) {
                    infoTextValue = data.getValue();
                } else {
                    infoTextValue = null;
                }
            } else {
                infoTextValue = null;
            }
            // secondaryHint becomes descriptionInput's hint, under local id 8.
            if ((dirty & 0xa0000100L) != 0L) {
                MutableLiveData<SpannableString> data;
                if (stateHolder != null) {
                    data = stateHolder.secondaryHint;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(8, data);
                if (data != null) {
                    secondaryHintValue = data.getValue();
                } else {
                    secondaryHintValue = null;
                }
            } else {
                secondaryHintValue = null;
            }
            // fatValue is shown in fatInput and is also the field that fourthTextListener writes,
            // which closes the two-way loop for that input.
            if ((dirty & 0xa0000200L) != 0L) {
                MutableLiveData<String> data;
                if (stateHolder != null) {
                    data = stateHolder.fatValue;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(9, data);
                if (data != null) {
                    fatValueText = data.getValue();
                } else {
                    fatValueText = null;
                }
            } else {
                fatValueText = null;
            }
            // carbValue fills emailInput and receives emailInput's edits through
            // secondTextListener, under local id 10.
            if ((dirty & 0xa0000400L) != 0L) {
                MutableLiveData<String> data;
                if (stateHolder != null) {
                    data = stateHolder.carbValue;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(10, data);
                if (data != null) {
                    carbValueText = data.getValue();
                } else {
                    carbValueText = null;
                }
            } else {
                carbValueText = null;
            }
            // 0xa1000800 joins bit 11 (primaryValue) with bit 24 (primaryUnit), so a change in
            // either one redoes the primary text, even though the unit itself is read further
            // down.
            long primaryValueDirty = dirty & 0xa1000800L;
            if (primaryValueDirty != 0L) {
                if (stateHolder != null) {
                    primaryValueData = stateHolder.primaryValue;
                } else {
                    primaryValueData = null;
                }
                this.updateLiveDataRegistration(11, primaryValueData);
                if (primaryValueData != null) {
                    primaryValueText = primaryValueData.getValue();
                } else {
                    primaryValueText = null;
                }
                // TextUtils.isEmpty is true for null as well as for zero-length text, so a missing
                // value counts as empty.
                primaryValueEmpty = TextUtils.isEmpty(primaryValueText);
                if (primaryValueDirty != 0L) {
                    // Bit 35 marks an empty value and bit 34 a non-empty one. These bits decide
                    // whether the unit is read and whether the value is joined to it; for example,
                    // "16" sets bit 34.
                    if (primaryValueEmpty) {
                        dirty |= 0x800000000L;
                    } else {
                        dirty |= 0x400000000L;
                    }
                }
            } else {
                primaryValueData = null;
                primaryValueText = null;
                primaryValueEmpty = false;
            }
            // sugarValue fills cityInput and receives its edits through fifthTextListener, under
            // local id 12.
            if ((dirty & 0xa0001000L) != 0L) {
                MutableLiveData<String> data;
                if (stateHolder != null) {
                    data = stateHolder.sugarValue;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(12, data);
                if (data != null) {
                    sugarValueText = data.getValue();
                } else {
                    sugarValueText = null;
                }
            } else {
                sugarValueText = null;
            }
            // 0xa0004000 is bit 14, spacerSize, together with bits 29 and 31; the spacer height is
            // recomputed only then.
            long spacerSizeDirty = dirty & 0xa0004000L;
            if (spacerSizeDirty != 0L) {
                MutableLiveData<Float> spacerSizeData;
                if (stateHolder != null) {
                    spacerSizeData = stateHolder.spacerSize;
                } else {
                    spacerSizeData = null;
                }
                this.updateLiveDataRegistration(14, spacerSizeData);
                if (spacerSizeData != null) {
                    spacerSizeValue = spacerSizeData.getValue();
                } else {
                    spacerSizeValue = null;
                }
                // A null Float unboxes to 0, and any size at or below zero counts as absent, so
                // the spacer falls back to a dimension resource further down. For example, 24.0
                // makes hasSpacerSize true, while null or -3.0 makes it false.
                float unboxedSize = ViewDataBinding.safeUnbox(spacerSizeValue);
                spacerSize = 0.0F;
                hasSpacerSize = unboxedSize > 0.0F;
                if (spacerSizeDirty != 0L) {
                    // Bit 39 marks a size that is present and bit 38 one that is absent.
                    dirty |= hasSpacerSize ? 549755813888L : 274877906944L;
                }
            } else {
                spacerSize = 0.0F;
                spacerSizeValue = null;
                hasSpacerSize = false;
            }
            // proteinValue fills passwordInput and receives its edits through thirdTextListener,
            // under local id 15.
            if ((dirty & 0xa0008000L) != 0L) {
                MutableLiveData<String> data;
                if (stateHolder != null) {
                    data = stateHolder.proteinValue;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(15, data);
                if (data != null) {
                    proteinValueText = data.getValue();
                } else {
                    proteinValueText = null;
                }
            } else {
                proteinValueText = null;
            }
            // nutrientHint serves as the hint for four inputs at once: emailInput, passwordInput,
            // fatInput and zipInput.
            if ((dirty & 0xa0020000L) != 0L) {
                MutableLiveData<SpannableString> data;
                if (stateHolder != null) {
                    data = stateHolder.nutrientHint;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(17, data);
                if (data != null) {
                    nutrientHintValue = data.getValue();
                } else {
                    nutrientHintValue = null;
                }
            } else {
                nutrientHintValue = null;
            }
            // 0xa4040800 joins showPrimary (bit 18) with primaryValue (bit 11) and secondaryValue
            // (bit 26), because noteInput shows one of those two values depending on this flag.
            long showPrimaryValueDirty = dirty & 0xa4040800L;
            if (showPrimaryValueDirty != 0L) {
                MutableLiveData<Boolean> showPrimaryData;
                if (stateHolder != null) {
                    showPrimaryData = stateHolder.showPrimary;
                } else {
                    showPrimaryData = null;
                }
                this.updateLiveDataRegistration(18, showPrimaryData);
                // A null flag unboxes to false, which selects the secondary value for noteInput.
                showPrimary = ViewDataBinding.safeUnbox(showPrimaryData != null ? showPrimaryData.getValue() : null);
                if (showPrimaryValueDirty != 0L) {
                    // Bit 33 means the primary value is chosen and bit 32 the secondary one. Each
                    // of these later causes the value it needs to be fetched, even when that
                    // value's own block did not run.
                    dirty |= showPrimary ? 8589934592L : 4294967296L;
                }
            } else {
                showPrimary = false;
            }
            // detailsVisible shows or hides six views together, under local id 19; null counts as
            // hidden.
            long detailsVisibleDirty = dirty & 0xa0080000L;
            if (detailsVisibleDirty != 0L) {
                MutableLiveData<Boolean> data;
                if (stateHolder != null) {
                    data = stateHolder.detailsVisible;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(19, data);
                boolean detailsVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (detailsVisibleDirty != 0L) {
                    dirty |= detailsVisible ? 2199023255552L : 1099511627776L;
                }
                if (!detailsVisible) {
                    detailsVisibility = 8;
                } else {
                    detailsVisibility = 0;
                }
            } else {
                detailsVisibility = 0;
            }
            // summaryTitle is handed to the included SummaryItemBinding as its title, not to a
            // view of this layout.
            if ((dirty & 0xa0100000L) != 0L) {
                MutableLiveData<String> data;
                if (stateHolder != null) {
                    data = stateHolder.summaryTitle;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(20, data);
                if (data != null) {
                    summaryTitleValue = data.getValue();
                } else {
                    summaryTitleValue = null;
                }
            } else {
                summaryTitleValue = null;
            }
            // sugarHint becomes cityInput's hint, under local id 21.
            if ((dirty & 0xa0200000L) != 0L) {
                MutableLiveData<SpannableString> data;
                if (stateHolder != null) {
                    data = stateHolder.sugarHint;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(21, data);
                if (data != null) {
                    sugarHintValue = data.getValue();
                } else {
                    sugarHintValue = null;
                }
            } else {
                sugarHintValue = null;
            }
            // fiberValue fills zipInput and receives its edits through sixthTextListener, under
            // local id 22.
            if ((dirty & 0xa0400000L) != 0L) {
                MutableLiveData<String> data;
                if (stateHolder != null) {
                    data = stateHolder.fiberValue;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(22, data);
                if (data != null) {
                    fiberValueText = data.getValue();
                } else {
                    fiberValueText = null;
                }
            } else {
                fiberValueText = null;
            }
            // primaryHint becomes commentInput's hint, under local id 23.
            if ((dirty & 0xa0800000L) != 0L) {
                MutableLiveData<SpannableString> data;
                if (stateHolder != null) {
                    data = stateHolder.primaryHint;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(23, data);
                if (data != null) {
                    primaryHintValue = data.getValue();
                } else {
                    primaryHintValue = null;
                }
            } else {
                primaryHintValue = null;
            }
            // imageValue uses local id 25, so its own change bit is 0x2000000 inside 0xa2000000;
            // the value goes to the included ImageValueBinding.
            if ((dirty & 0xa2000000L) != 0L) {
                MutableLiveData<String> data;
                if (stateHolder != null) {
                    data = stateHolder.imageValue;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(25, data);
                if (data != null) {
                    imageValueText = data.getValue();
                } else {
                    imageValueText = null;
                }
            } else {
                imageValueText = null;
            }
            // 0xa4000020 joins secondaryValue (bit 26) and secondaryUnit (bit 5), mirroring the
            // primary pair.
            long secondaryValueDirty = dirty & 0xa4000020L;
            if (secondaryValueDirty != 0L) {
                if (stateHolder != null) {
                    secondaryValueData = stateHolder.secondaryValue;
                } else {
                    secondaryValueData = null;
                }
                this.updateLiveDataRegistration(26, secondaryValueData);
                if (secondaryValueData != null) {
                    secondaryValueText = secondaryValueData.getValue();
                } else {
                    secondaryValueText = null;
                }
                // Null and zero-length text are both treated as empty, exactly as for the primary
                // value.
                secondaryValueEmpty = TextUtils.isEmpty(secondaryValueText);
                if (secondaryValueDirty != 0L) {
                    if (secondaryValueEmpty) {
                        // Bit 37 marks an empty secondary value and bit 36 a non-empty one.
                        dirty |= 0x2000000000L;
                    } else {
                        dirty |= 0x1000000000L;
                    }
                }
            } else {
                secondaryValueData = null;
                secondaryValueText = null;
                secondaryValueEmpty = false;
            }
            // items is an ArrayList passed to itemList as it is; a null list, or no view model,
            // passes null.
            if ((dirty & 0xa8000000L) != 0L) {
                MutableLiveData<ArrayList<ColorTheme>> itemsData;
                if (stateHolder != null) {
                    itemsData = stateHolder.items;
                } else {
                    itemsData = null;
                }
                this.updateLiveDataRegistration(27, itemsData);
                if (itemsData != null) {
                    itemsValue = itemsData.getValue();
                } else {
                    itemsValue = null;
                }
            } else {
                itemsValue = null;
            }
            // 0xb0000000 adds bit 28, commentText, which is also the field that nameInput's
            // watcher writes into.
            if ((dirty & 0xb0000000L) != 0L) {
                MutableLiveData<String> data;
                if (stateHolder != null) {
                    data = stateHolder.commentText;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(28, data);
                if (data != null) {
                    commentTextValue = data.getValue();
                } else {
                    commentTextValue = null;
                }
            } else {
                commentTextValue = null;
            }
        } else {
            // Reached when only the view state or an included binding changed. Every derived value
            // is reset here, and each view update below is skipped by its own mask.
            spacerSize = 0.0F;
            commentTextValue = null;
            nutrientHintValue = null;
            infoTextValue = null;
            imageValueText = null;
            fatValueText = null;
            sugarHintValue = null;
            sugarValueText = null;
            infoVisibility = 0;
            detailsVisibility = 0;
            commentHintValue = null;
            proteinValueText = null;
            carbValueText = null;
            primaryHintValue = null;
            secondaryValueText = null;
            itemsValue = null;
            hasSpacerSize = false;
            primaryValueEmpty = false;
            primaryValueData = null;
            secondaryValueEmpty = false;
            primaryValueText = null;
            spacerSizeValue = null;
            summaryTitleValue = null;
            fiberValueText = null;
            showPrimary = false;
            secondaryValueData = null;
            contentVisibility = 0;
            dateTextValue = null;
            dateHintValue = null;
            titleValue = null;
            secondaryHintValue = null;
        }
        // Bits 30 and 31: the adapter on itemList is redone only when the view state was set or
        // all was invalidated.
        long viewStateDirty = dirty & 0xc0000000L;
        SpannableString secondaryUnitValue;
        // 0x3000000000 is bits 36 and 37, so secondaryUnit is read only when the secondary block
        // ran in this pass, whichever way its emptiness test went. It is registered as local id 5.
        if ((dirty & 0x3000000000L) != 0L) {
            MutableLiveData<SpannableString> secondaryUnitData;
            if (stateHolder != null) {
                secondaryUnitData = stateHolder.secondaryUnit;
            } else {
                secondaryUnitData = null;
            }
            this.updateLiveDataRegistration(5, secondaryUnitData);
            if (secondaryUnitData != null) {
                secondaryUnitValue = secondaryUnitData.getValue();
            } else {
                secondaryUnitValue = null;
            }
        } else {
            secondaryUnitValue = null;
        }
        String primaryValuePrefix;
        // Bits 33 and 34: primaryValue is needed when noteInput is to show it or when it is joined
        // to its unit. If only showPrimary changed, the primary block did not run, so the value is
        // fetched and registered here.
        if ((dirty & 0x600000000L) != 0L) {
            if (stateHolder != null) {
                primaryValueData = stateHolder.primaryValue;
            }
            this.updateLiveDataRegistration(11, primaryValueData);
            if (primaryValueData != null) {
                primaryValueText = primaryValueData.getValue();
            }
            if ((dirty & 0x400000000L) != 0L) {
                // A non-empty value gets a trailing space ready for the unit; for example, "16"
                // becomes "16 ".
                primaryValuePrefix = primaryValueText + " ";
            } else {
                primaryValuePrefix = null;
            }
        } else {
            primaryValuePrefix = null;
        }
        // Uses the same bits as the spacer block above, so the height is only computed when that
        // block ran and set hasSpacerSize.
        long spacerDirty = dirty & 0xa0004000L;
        if (spacerDirty != 0L) {
            if (hasSpacerSize) {
                // hasSpacerSize is only true for a non-null Float above zero, so this unboxing
                // never meets null.
                spacerSize = spacerSizeValue;
            } else {
                // With no positive size from the view model, the spacer takes a fixed dimension
                // read from its own resources.
                spacerSize = this.spacer.getResources().getDimension(2131165787);
            }
        }
        CharSequence primaryText;
        String primaryValueWithUnit;
        // Bits 34 and 35: the unit is read whenever the primary block ran, because an empty value
        // shows the unit alone and a non-empty one is joined to it.
        if ((dirty & 0xc00000000L) != 0L) {
            MutableLiveData<SpannableString> primaryUnitData;
            if (stateHolder != null) {
                primaryUnitData = stateHolder.primaryUnit;
            } else {
                primaryUnitData = null;
            }
            this.updateLiveDataRegistration(24, primaryUnitData);
            if (primaryUnitData != null) {
                primaryText = primaryUnitData.getValue();
            } else {
                primaryText = null;
            }
            if ((dirty & 0x400000000L) != 0L) {
                // For example, the value "16" and the unit "h" give "16 h". String concatenation
                // writes a null unit as the four letters null.
                primaryValueWithUnit = primaryValuePrefix + primaryText;
            } else {
                primaryValueWithUnit = null;
            }
        } else {
            primaryText = null;
            primaryValueWithUnit = null;
        }
        String secondaryValueWithUnit;
        // Bit 32 (noteInput shows the secondary value) or bit 36 (a non-empty secondary value)
        // means secondaryValue is needed, so it is fetched again in case the secondary block did
        // not run in this pass.
        if ((dirty & 0x1100000000L) != 0L) {
            if (stateHolder != null) {
                secondaryValueData = stateHolder.secondaryValue;
            }
            this.updateLiveDataRegistration(26, secondaryValueData);
            if (secondaryValueData != null) {
                secondaryValueText = secondaryValueData.getValue();
            }
            if ((dirty & 0x1000000000L) != 0L) {
                // Joined the same way as the primary pair; for example, "8" and "x" give "8 x".
                String secondaryValuePrefix = secondaryValueText + " ";
                secondaryValueWithUnit = secondaryValuePrefix + secondaryUnitValue;
            } else {
                secondaryValueWithUnit = null;
            }
        } else {
            secondaryValueWithUnit = null;
        }
        long showPrimaryDirty = dirty & 0xa4040800L;
        String noteText;
        if (showPrimaryDirty != 0L) {
            // With showPrimary true and primaryValue "16", noteInput gets "16"; with false it gets
            // the secondary value, read in the block for bit 32.
            noteText = !showPrimary ? secondaryValueText : primaryValueText;
        } else {
            noteText = null;
        }
        long primaryDirty = dirty & 0xa1000800L;
        if (primaryDirty != 0L) {
            // with a value the unit is prefixed by it, otherwise the unit alone is shown
            if (!primaryValueEmpty) {
                primaryText = primaryValueWithUnit;
            }
        } else {
            // A null primaryText tells nothing below, because the commentInput update tests the
            // same mask and is skipped.
            primaryText = null;
        }
        long secondaryDirty = dirty & 0xa4000020L;
        // The same choice for the secondary pair: the joined text when the value is non-empty,
        // otherwise the unit alone. When neither secondary input changed, descriptionInput is left
        // untouched.
        CharSequence secondaryText = secondaryDirty != 0L ? !secondaryValueEmpty ? secondaryValueWithUnit : secondaryUnitValue : null;
        if ((dirty & 0xa0000001L) != 0L) {
            this.nameInput.setHint(commentHintValue);
        }
        if ((dirty & 0xb0000000L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, commentTextValue);
        }
        // Only invalidateAll sets bit 31 without the others, so the watchers and the included
        // bindings' fixed size, icon and highlight are applied once per full refresh rather than
        // on every change.
        if ((dirty & 0x80000000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.thirdTextListener);
            this.imageValueBinding.setSize(getRoot().getResources().getDimension(2131165960));
            this.imageValueBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131232321));
            this.imageValueBinding.setIconResource(2131231243);
            TextViewBindingAdapter.setTextWatcher(this.fatInput, null, null, null, this.fourthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, this.fifthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, this.sixthTextListener);
            this.summaryItemBinding.setHighlighted(Boolean.FALSE);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.seventhTextListener);
        }
        if ((dirty & 0xa0020000L) != 0L) {
            this.emailInput.setHint(nutrientHintValue);
            this.passwordInput.setHint(nutrientHintValue);
            this.fatInput.setHint(nutrientHintValue);
            this.zipInput.setHint(nutrientHintValue);
        }
        if ((dirty & 0xa0000400L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, carbValueText);
        }
        if ((dirty & 0xa0080000L) != 0L) {
            // One flag drives all six views, so they always appear and disappear together.
            this.emailContainer.setVisibility(detailsVisibility);
            this.passwordContainer.setVisibility(detailsVisibility);
            this.passwordError.setVisibility(detailsVisibility);
            this.cityInput.setVisibility(detailsVisibility);
            this.cityError.setVisibility(detailsVisibility);
            this.addressContainer.setVisibility(detailsVisibility);
        }
        if ((dirty & 0xa0000080L) != 0L) {
            TextViewBindingAdapter.setText(this.emailError, infoTextValue);
        }
        if ((dirty & 0xa0000004L) != 0L) {
            this.emailError.setVisibility(infoVisibility);
        }
        if ((dirty & 0xa0008000L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, proteinValueText);
        }
        if ((dirty & 0xa2000000L) != 0L) {
            // The included ImageValueBinding only stores the value here; its own executeBindings
            // runs at the end of this method.
            this.imageValueBinding.setValue(imageValueText);
        }
        if ((dirty & 0xa0000200L) != 0L) {
            TextViewBindingAdapter.setText(this.fatInput, fatValueText);
        }
        if ((dirty & 0xa0200000L) != 0L) {
            this.cityInput.setHint(sugarHintValue);
        }
        if ((dirty & 0xa0001000L) != 0L) {
            TextViewBindingAdapter.setText(this.cityInput, sugarValueText);
        }
        if ((dirty & 0xa0400000L) != 0L) {
            TextViewBindingAdapter.setText(this.zipInput, fiberValueText);
        }
        if ((dirty & 0xa0100000L) != 0L) {
            this.summaryItemBinding.setTitle(summaryTitleValue);
        }
        // Uses the same mask as the noteText choice, so noteInput is rewritten when showPrimary or
        // either of the two values changed.
        if (showPrimaryDirty != 0L) {
            TextViewBindingAdapter.setText(this.noteInput, noteText);
        }
        if (spacerDirty != 0L) {
            // setViewHeight receives the float height computed above, either the view model's
            // positive size or the resource dimension.
            ViewBindingAdaptersKt.setViewHeight(this.spacer, spacerSize);
        }
        if ((dirty & 0xa0000008L) != 0L) {
            this.searchInput.setHint(dateHintValue);
        }
        if ((dirty & 0xa0000002L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, dateTextValue);
        }
        if ((dirty & 0xa0000010L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirty & 0xa0000040L) != 0L) {
            this.contentGroup.setVisibility(contentVisibility);
        }
        if (viewStateDirty != 0L) {
            // ViewBindingAdaptersKt.setAdapter receives the view state for itemList. The list
            // contents are pushed separately on the next step, when bit 27, 29 or 31 is set.
            ViewBindingAdaptersKt.setAdapter(this.itemList, viewState);
        }
        if ((0xa8000000L & dirty) != 0L) {
            this.itemList.setViewData(itemsValue);
        }
        if ((dirty & 0xa0800000L) != 0L) {
            this.commentInput.setHint(primaryHintValue);
        }
        if (primaryDirty != 0L) {
            // commentInput gets the primary text and descriptionInput the secondary one. Both
            // masks include the unit bits, so a change in the unit alone rewrites them.
            TextViewBindingAdapter.setText(this.commentInput, primaryText);
        }
        if ((dirty & 0xa0000100L) != 0L) {
            this.descriptionInput.setHint(secondaryHintValue);
        }
        if (secondaryDirty != 0L) {
            TextViewBindingAdapter.setText(this.descriptionInput, secondaryText);
        }
        // The included bindings run last, after their variables were set above, so they show this
        // pass's values.
        executeBindingsOn(this.summaryItemBinding);
        executeBindingsOn(this.imageValueBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.summaryItemBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.imageValueBinding.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the mask with bit 31 instead of adding to it. That is enough because every
            // view model field's mask in executeBindings includes bit 31.
            this.dirtyFlags = 2147483648L;
        }

        // The included bindings are invalidated as well, so the next pass redraws them fully and
        // not only the values this binding pushes into them.
        this.summaryItemBinding.invalidateAll();
        this.imageValueBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch(localFieldId) {
            case 0:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 1:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 2:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 3:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 4:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 16L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 5:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 32L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 6:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 64L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 7:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 128L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 8:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 256L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 9:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 512L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 10:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1024L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 11:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2048L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 12:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4096L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 13:
                // Ids 13 and 16 belong to the included ImageValueBinding and SummaryItemBinding.
                // Their bits are left out of the 0xbffedfff guard, so they cause no LiveData to be
                // read again.
                object = (ImageValueBinding)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8192L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 14:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 16384L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 15:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 32768L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 16:
                object = (SummaryItemBinding)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 65536L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 17:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 131072L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 18:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 262144L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 19:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 524288L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 20:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1048576L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 21:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2097152L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 22:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4194304L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 23:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8388608L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 24:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 16777216L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 25:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 33554432L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 26:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 67108864L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 27:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 134217728L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 28:
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 268435456L;
                    }
                } else {
                    handled = false;
                }
                break;
            default:
                handled = false;
                break;
        }

        return handled;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.summaryItemBinding.setLifecycleOwner(owner);
        this.imageValueBinding.setLifecycleOwner(owner);
    }

    /**
     * The two-way path for cityInput: each edit copies its text into sugarValue, whose change then
     * sets bit 12 and rebinds cityInput. Without a view model, or with a null LiveData, the edit
     * stays in the view only.
     */
    private class fifthInputListener implements InverseBindingListener {
        private fifthInputListener() {
        }

        @Override
        public final void onChange() {
            FormScreenBinding2 binding = FormBindingImpl.this;
            // Reads the input's current text as a String, as the String-typed LiveData expects.
            String text = TextViewBindingAdapter.getTextString(binding.cityInput);
            FastingLogViewModel stateHolder = binding.stateHolder;
            if (stateHolder != null) {
                MutableLiveData<String> liveData = stateHolder.sugarValue;
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }

        }
    }

    /**
     * The two-way path for nameInput: edits go into commentText, which is observed under local id
     * 28, so each edit marks bit 28 and schedules a rebind of nameInput.
     */
    private class firstInputListener implements InverseBindingListener {
        private firstInputListener() {
        }

        @Override
        public final void onChange() {
            FormScreenBinding2 binding = FormBindingImpl.this;
            String text = TextViewBindingAdapter.getTextString(binding.nameInput);
            FastingLogViewModel stateHolder = binding.stateHolder;
            if (stateHolder != null) {
                MutableLiveData<String> liveData = stateHolder.commentText;
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }

        }
    }

    /**
     * The two-way path for fatInput: edits go into fatValue, local id 9. The edit is dropped when
     * there is no view model or the LiveData is null.
     */
    private class fourthInputListener implements InverseBindingListener {
        private fourthInputListener() {
        }

        @Override
        public final void onChange() {
            FormScreenBinding2 binding = FormBindingImpl.this;
            String text = TextViewBindingAdapter.getTextString(binding.fatInput);
            FastingLogViewModel stateHolder = binding.stateHolder;
            if (stateHolder != null) {
                MutableLiveData<String> liveData = stateHolder.fatValue;
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }

        }
    }

    /**
     * The two-way path for emailInput: edits go into carbValue, the same LiveData that fills
     * emailInput under local id 10.
     */
    private class secondInputListener implements InverseBindingListener {
        private secondInputListener() {
        }

        @Override
        public final void onChange() {
            FormScreenBinding2 binding = FormBindingImpl.this;
            String text = TextViewBindingAdapter.getTextString(binding.emailInput);
            FastingLogViewModel stateHolder = binding.stateHolder;
            if (stateHolder != null) {
                MutableLiveData<String> liveData = stateHolder.carbValue;
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }

        }
    }

    /**
     * The two-way path for searchInput: edits go into dateText, so local id 1 fires and
     * searchInput is rebound from it on the next pass.
     */
    private class seventhInputListener implements InverseBindingListener {
        private seventhInputListener() {
        }

        @Override
        public final void onChange() {
            FormScreenBinding2 binding = FormBindingImpl.this;
            String text = TextViewBindingAdapter.getTextString(binding.searchInput);
            FastingLogViewModel stateHolder = binding.stateHolder;
            if (stateHolder != null) {
                MutableLiveData<String> liveData = stateHolder.dateText;
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }

        }
    }

    /**
     * The two-way path for zipInput: edits go into fiberValue, local id 22, the same LiveData that
     * supplies zipInput's text.
     */
    private class sixthInputListener implements InverseBindingListener {
        private sixthInputListener() {
        }

        @Override
        public final void onChange() {
            FormScreenBinding2 binding = FormBindingImpl.this;
            String text = TextViewBindingAdapter.getTextString(binding.zipInput);
            FastingLogViewModel stateHolder = binding.stateHolder;
            if (stateHolder != null) {
                MutableLiveData<String> liveData = stateHolder.fiberValue;
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }

        }
    }

    /**
     * The two-way path for passwordInput: edits go into proteinValue, local id 15. As with the
     * others, setValue must run on the main thread, as LiveData requires.
     */
    private class thirdInputListener implements InverseBindingListener {
        private thirdInputListener() {
        }

        @Override
        public final void onChange() {
            FormScreenBinding2 binding = FormBindingImpl.this;
            String text = TextViewBindingAdapter.getTextString(binding.passwordInput);
            FastingLogViewModel stateHolder = binding.stateHolder;
            if (stateHolder != null) {
                MutableLiveData<String> liveData = stateHolder.proteinValue;
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }

        }
    }
}
