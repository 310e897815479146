/*
 * Binds a form layout to a CreateSportViewModel: it pushes the model's LiveData values into views
 * and copies typed text back into the model. A dirty mask in pendingFlags drives all of it.
 * LiveData observers set bit n through onFieldChange, setVariable sets bit 17 for a new view
 * model, and invalidateAll replaces the mask with bit 18. executeBindings takes and clears the
 * mask under the lock, recomputes only the values whose mask test passes, writes them to the
 * views, then runs the three included bindings. The four inner listeners are the reverse path,
 * copying EditText text into the model's LiveData as the user edits.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.text.StringDecoder;
import app.util2.AppUtils;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import foodsearch.CreateSportViewModel;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.view.CheckTouchingNestedScrollView;
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;
/**
 * Built from an inflated root through the public constructor, which maps the layout into a 40-slot
 * array before handing the slots to the FormBinding constructor.
 */
public final class FastingDetailBinding2 extends FormBinding {
    // The bound views under the base class's names (same binding index: the base takes them in its own order, this class
    // tags them in that order).
    private final EditText startTimeEdit = nameEdit;
    /**
     * titleLabel and nameLabel hold the same view, so the visibility written to it last in a pass
     * is the one it keeps.
     */
    private final TextView titleLabel = nameLabel;
    private final ConstraintLayout emptyLayout = pickerContainer;
    private final ConstraintLayout rootLayout = startPanel;
    private final ConstraintLayout formLayout = container;
    private final AppCompatTextView labelView = titleText;
    private final ConstraintLayout detailsLayout = progressLayout;
    private final ConstraintLayout nameLayout = contentLayout;
    /**
     * targetEdit and noteEdit are both filled from, and both write back to, the view model's
     * amount LiveData.
     */
    private final EditText targetEdit = notesEdit;
    private final TextView hintLabel = unitLabel;
    private final EditText noteEdit = editText1;
    private final EditText weightEdit = editText2;
    /**
     * Says which binding slots are filled by included layouts; built once in the static block and
     * shared by every instance.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding slots 19 to 39 so mapBindings can place those views in the
     * slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with bit 18
     * alone before any binding pass runs.
     */
    public long pendingFlags = -1L;

    @NonNull
    public final Group groupView;

    /**
     * Reverse half of a two-way binding: when startTimeEdit's text changes, the text is copied
     * into the view model's note LiveData. A missing view model or missing LiveData turns the edit
     * into a no-op.
     */
    public final class StartTimeChangeListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(startTimeEdit);
            // Read when the listener fires, not captured, so it follows whichever view model
            // setVariable last assigned.
            CreateSportViewModel viewModel = FastingDetailBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> noteData = viewModel.note;
                if (noteData != null) {
                    noteData.setValue(text);
                }
            }
        }
    }
    /**
     * Attached as a text watcher in executeBindings only when bit 18 is set, so it is attached
     * once per invalidateAll rather than on every pass.
     */
    public final StartTimeChangeListener startTimeCallback = new StartTimeChangeListener();
    /**
     * Copies targetEdit text into the amount LiveData, the same LiveData that executeBindings
     * writes back into both targetEdit and noteEdit.
     */
    public final class TargetTextChangeListener implements InverseBindingListener {

        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(targetEdit);
            CreateSportViewModel viewModel = FastingDetailBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> amountData = viewModel.amount;
                if (amountData != null) {
                    amountData.setValue(text);
                }
            }
        }
    }
    public final TargetTextChangeListener targetTextCallback = new TargetTextChangeListener();

    /**
     * Also writes to amount. Once the amount observer fires, text typed here reaches targetEdit on
     * the next pass, and text typed into targetEdit reaches noteEdit the same way.
     */
    public final class NoteTextChangeListener implements InverseBindingListener {

        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(noteEdit);
            CreateSportViewModel viewModel = FastingDetailBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> amountData = viewModel.amount;
                if (amountData != null) {
                    amountData.setValue(text);
                }
            }
        }
    }
    public final NoteTextChangeListener noteTextCallback = new NoteTextChangeListener();

    /**
     * Copies weightEdit text into the sportName LiveData, which executeBindings also uses to fill
     * weightEdit under mask 0x60010.
     */
    public final class WeightTextChangeListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(weightEdit);
            CreateSportViewModel viewModel = FastingDetailBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> sportNameData = viewModel.sportName;
                if (sportNameData != null) {
                    sportNameData.setValue(text);
                }
            }
        }
    } public final WeightTextChangeListener weightTextCallback = new WeightTextChangeListener();

    static {
        // The argument is the slot count and matches the 40 passed to mapBindings in the public
        // constructor.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes = includes;
        // The layout in slot 0 holds two includes, placed in slots 16 and 18, and the layout in
        // slot 1 holds one, in slot 17. The constructor casts these slots to SummaryItemBinding,
        // ValueSelectorBinding and ImageValueBinding.
        includes.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{16, 18}, new int[]{2131558839, 2131558524});
        includes.setIncludes(1, new String[]{StringDecoder.decode("", "")}, new int[]{17}, new int[]{2131558592});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131362538, 19);
        viewsWithIds.put(2131362529, 20);
        viewsWithIds.put(2131362816, 21);
        viewsWithIds.put(2131362337, 22);
        viewsWithIds.put(2131362338, 23);
        viewsWithIds.put(2131362342, 24);
        viewsWithIds.put(2131362525, 25);
        viewsWithIds.put(2131363897, 26);
        viewsWithIds.put(2131362533, 27);
        viewsWithIds.put(2131362535, 28);
        viewsWithIds.put(2131363728, 29);
        viewsWithIds.put(2131362528, 30);
        viewsWithIds.put(2131363830, 31);
        viewsWithIds.put(2131363831, 32);
        viewsWithIds.put(2131362639, 33);
        viewsWithIds.put(2131362640, 34);
        viewsWithIds.put(2131363016, 35);
        viewsWithIds.put(2131362537, 36);
        viewsWithIds.put(2131363015, 37);
        viewsWithIds.put(2131362536, 38);
        viewsWithIds.put(2131363498, 39);
    }

    /**
     * Maps the inflated view tree into the 40-slot array, then delegates to the private
     * constructor that unpacks it.
     */
    public FastingDetailBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private FastingDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 18 hold tagged views and includes, and slots 19 to 39 come from
        // sViewsWithIds. The alias fields are initialized only after this call returns, so from
        // the next statement on they hold the base-class views.
        super(bindingComponent, root, (EditText)bindings[14], (TextView)bindings[13], (ConstraintLayout)bindings[2], (Space)bindings[15], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[1], (ValueSelectorBinding)bindings[18], (ConstraintLayout)bindings[7], (AppCompatTextView)bindings[11], (ConstraintLayout)bindings[9], (ImageValueBinding)bindings[17], (ConstraintLayout)bindings[4], (EditText)bindings[8], (View)bindings[38], (View)bindings[36], (CheckTouchingNestedScrollView)bindings[19], (SummaryItemBinding)bindings[16], (NumberPickerView)bindings[33], (NumberPickerView)bindings[34], (TextView)bindings[10], (ImageView)bindings[21], (View)bindings[37], (View)bindings[35], (LinearLayout)bindings[39], (TextView)bindings[5], (View)bindings[31], (View)bindings[32], (EditText)bindings[3], (EditText)bindings[6]);
        // Views mapped from the layout but not kept as fields
        Guideline guideline22 = (Guideline)bindings[22];
        Guideline guideline23 = (Guideline)bindings[23];
        TextView textView24 = (TextView)bindings[24];
        TextView textView25 = (TextView)bindings[25];
        TextView textView30 = (TextView)bindings[30];
        android.widget.Space space20 = (android.widget.Space)bindings[20];
        TextView textView27 = (TextView)bindings[27];
        TextView textView28 = (TextView)bindings[28];
        TextView textView29 = (TextView)bindings[29];
        TextView textView26 = (TextView)bindings[26];

        // Each bound view's tag is cleared once the view has been mapped into its slot.
        startTimeEdit.setTag((Object)null);
        titleLabel.setTag((Object)null);
        emptyLayout.setTag((Object)null);
        spacer.setTag((Object)null);
        rootLayout.setTag((Object)null);
        contentLayout.setTag((Object)null);
        // Each included binding is registered as a child of this binding, after a null check.
        ViewDataBinding binding = valueSelector;
        if (binding != null) {
            setContainedBinding(binding);
        }

        formLayout.setTag((Object)null);
        labelView.setTag((Object)null);
        detailsLayout.setTag((Object)null);
        binding = imageValue;
        if (binding != null) {
            setContainedBinding(binding);
        }

        nameLayout.setTag((Object)null);
        targetEdit.setTag((Object)null);
        binding = summaryItem;
        if (binding != null) {
            setContainedBinding(binding);
        }

        hintLabel.setTag((Object)null);
        // groupView is the one view this class takes straight from the slot array rather than
        // through the base class.
        this.groupView = (Group)bindings[12];
        this.groupView.setTag((Object)null);
        nameLabel.setTag((Object)null);
        noteEdit.setTag((Object)null);
        weightEdit.setTag((Object)null);
        // setRootTag records this binding on the root. invalidateAll marks everything dirty and
        // schedules the first pass, which runs later, not inside the constructor.
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Accepts only variable id 37, the CreateSportViewModel; any other id returns false, so the
     * caller can tell the variable was not applied. Setting it marks bit 17, which every LiveData
     * section mask in executeBindings includes, so every model-derived value is refreshed on the
     * next pass.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (37 == variableId) {
            this.viewModel = (CreateSportViewModel)variable;
            synchronized (this) {
                this.pendingFlags |= 131072L;
            }

            // Observers of this binding are told about the new variable before the rebind is
            // requested.
            notifyPropertyChanged(37);
            this.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Runs in two phases. First each input is read from the view model under its mask and its
     * observer registration is refreshed; then the values are written to views under the same
     * masks. Each mask is the input's own bit OR bit 17 OR bit 18. For example, 0x60002 is 0x40000
     * | 0x20000 | 0x2, so selector visibility is recomputed when selectorVisible changes, when the
     * view model changes, or after invalidateAll.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a change arriving while this pass runs
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // With a null view model every LiveData lookup below falls back to null: texts become null
        // and booleans unbox to false through safeUnbox.
        CreateSportViewModel vm = this.viewModel;
        float spacerSize = 0.0F;
        boolean checked = false;
        boolean useSpacerHeight = false;
        String amountText = null;
        Float spacerHeightValue = null;
        int selectorVisibility;
        String labelTextValue;
        String selectorLabelValue;
        float detailsDimension;
        int groupVisibility;
        String noteValue;
        int emptyVisibility;
        int formVisibility;
        SpannableString noteHintValue;
        String sportNameValue;
        String imageTextValue;
        int labelVisibility;
        SpannableString sportNameHintValue;
        String summaryTitleValue;
        boolean imageChecked;
        SpannableString amountHintValue;
        // 0x7efbe covers bits 1 to 5, 7 to 11 and 13 to 18. Bits 0, 6 and 12, set when an included
        // binding reports a change, are outside it, so such a change alone skips this whole block.
        if ((0x7efbeL & dirtyFlags) != 0L) {
            long selectorFlags = dirtyFlags & 0x60002L;
            if (selectorFlags != 0L) {
                MutableLiveData<Boolean> selectorVisibleData;
                if (vm != null) {
                    selectorVisibleData = vm.selectorVisible;
                } else {
                    selectorVisibleData = null;
                }

                // The id passed to updateLiveDataRegistration is the bit position that
                // onFieldChange sets later: id n sets 1L << n, so this id 1 sets 2 and the
                // spacerHeight id 10 sets 1024.
                updateLiveDataRegistration(1, selectorVisibleData);
                boolean selectorVisible = ViewDataBinding.safeUnbox(selectorVisibleData != null ? selectorVisibleData.getValue() : null);
                if (selectorFlags != 0L) {
                    dirtyFlags |= selectorVisible ? 4294967296L : 2147483648L;
                }

                // A false or null value gives 8 (View.GONE) for the selector's root; true gives 0
                // (View.VISIBLE).
                if (!selectorVisible) {
                    selectorVisibility = 8;
                } else {
                    selectorVisibility = 0;
                }
            } else {
                selectorVisibility = 0;
            }

            // The String and SpannableString sections follow one pattern: the LiveData is
            // re-registered under its id and its current value is read, or null is used when the
            // model or the LiveData is null.
            if ((dirtyFlags & 0x60004L) != 0L) {
                MutableLiveData<String> labelTextData;
                if (vm != null) {
                    labelTextData = vm.labelText;
                } else {
                    labelTextData = null;
                }

                updateLiveDataRegistration(2, labelTextData);
                if (labelTextData != null) {
                    labelTextValue = labelTextData.getValue();
                } else {
                    labelTextValue = null;
                }
            } else {
                labelTextValue = null;
            }

            if ((dirtyFlags & 0x60008L) != 0L) {
                MutableLiveData<String> selectorLabelData;
                if (vm != null) {
                    selectorLabelData = vm.selectorLabel;
                } else {
                    selectorLabelData = null;
                }

                updateLiveDataRegistration(3, selectorLabelData);
                if (selectorLabelData != null) {
                    selectorLabelValue = selectorLabelData.getValue();
                } else {
                    selectorLabelValue = null;
                }
            } else {
                selectorLabelValue = null;
            }

            if ((dirtyFlags & 0x60010L) != 0L) {
                MutableLiveData<String> sportNameData;
                if (vm != null) {
                    sportNameData = vm.sportName;
                } else {
                    sportNameData = null;
                }

                updateLiveDataRegistration(4, sportNameData);
                if (sportNameData != null) {
                    sportNameValue = sportNameData.getValue();
                } else {
                    sportNameValue = null;
                }
            } else {
                sportNameValue = null;
            }

            if ((dirtyFlags & 0x60020L) != 0L) {
                MutableLiveData<SpannableString> amountHintData;
                if (vm != null) {
                    amountHintData = vm.amountHint;
                } else {
                    amountHintData = null;
                }

                updateLiveDataRegistration(5, amountHintData);
                if (amountHintData != null) {
                    amountHintValue = amountHintData.getValue();
                } else {
                    amountHintValue = null;
                }
            } else {
                amountHintValue = null;
            }

            long detailsFlags = dirtyFlags & 0x60080L;
            if (detailsFlags != 0L) {
                MutableLiveData<Boolean> detailsVisibleData;
                if (vm != null) {
                    detailsVisibleData = vm.detailsVisible;
                } else {
                    detailsVisibleData = null;
                }

                updateLiveDataRegistration(7, detailsVisibleData);
                boolean detailsVisible = ViewDataBinding.safeUnbox(detailsVisibleData != null ? detailsVisibleData.getValue() : null);
                if (detailsFlags != 0L) {
                    dirtyFlags |= detailsVisible ? 5242880L : 2621440L;
                }

                // The details height comes from one of two dimension resources chosen by
                // detailsVisible. groupView is set to GONE whenever detailsVisible is false or
                // null.
                detailsDimension = detailsLayout.getResources().getDimension(detailsVisible ? 2131165934 : 2131165747);
                if (!detailsVisible) {
                    groupVisibility = 8;
                } else {
                    groupVisibility = 0;
                }
            } else {
                detailsDimension = 0.0F;
                groupVisibility = 0;
            }

            if ((dirtyFlags & 0x60100L) != 0L) {
                MutableLiveData<String> noteData;
                if (vm != null) {
                    noteData = vm.note;
                } else {
                    noteData = null;
                }

                updateLiveDataRegistration(8, noteData);
                if (noteData != null) {
                    noteValue = noteData.getValue();
                } else {
                    noteValue = null;
                }
            } else {
                noteValue = null;
            }

            long formFlags = dirtyFlags & 0x60200L;
            if (formFlags != 0L) {
                MutableLiveData<Boolean> formVisibleData;
                if (vm != null) {
                    formVisibleData = vm.formVisible;
                } else {
                    formVisibleData = null;
                }

                updateLiveDataRegistration(9, formVisibleData);
                boolean formVisible = ViewDataBinding.safeUnbox(formVisibleData != null ? formVisibleData.getValue() : null);
                if (formFlags != 0L) {
                    dirtyFlags |= formVisible ? 1157627904L : 578813952L;
                }

                // formVisible true shows the form views, hides emptyLayout with GONE and shows
                // both labels. False or null hides the form views with GONE, shows emptyLayout and
                // makes the labels INVISIBLE (4), which keeps their space in the layout.
                labelVisibility = formVisible ? 0 : 4;
                emptyVisibility = formVisible ? 8 : 0;
                if (formVisible) {
                    formVisibility = 0;
                } else {
                    formVisibility = 8;
                }
            } else {
                formVisibility = 0;
                emptyVisibility = 0;
                labelVisibility = 0;
            }

            long spacerFlags = dirtyFlags & 0x60400L;
            boolean hasSpacerHeight;
            if (spacerFlags != 0L) {
                MutableLiveData<Float> spacerHeightData;
                if (vm != null) {
                    spacerHeightData = vm.spacerHeight;
                } else {
                    spacerHeightData = null;
                }

                updateLiveDataRegistration(10, spacerHeightData);
                if (spacerHeightData != null) {
                    spacerHeightValue = spacerHeightData.getValue();
                } else {
                    spacerHeightValue = null;
                }

                // Only a strictly positive height is used directly. For example, 12.5f is applied
                // as given, while null, 0 or -3 fall back to the dimension resource read later.
                if (ViewDataBinding.safeUnbox(spacerHeightValue) > 0.0F) {
                    hasSpacerHeight = true;
                } else {
                    hasSpacerHeight = false;
                }

                if (spacerFlags != 0L) {
                    dirtyFlags |= hasSpacerHeight ? 268435456L : 134217728L;
                }
            } else {
                hasSpacerHeight = false;
                spacerHeightValue = null;
            }

            if ((dirtyFlags & 0x60800L) != 0L) {
                MutableLiveData<SpannableString> sportNameHintData;
                if (vm != null) {
                    sportNameHintData = vm.sportNameHint;
                } else {
                    sportNameHintData = null;
                }

                updateLiveDataRegistration(11, sportNameHintData);
                if (sportNameHintData != null) {
                    sportNameHintValue = sportNameHintData.getValue();
                } else {
                    sportNameHintValue = null;
                }
            } else {
                sportNameHintValue = null;
            }

            if ((dirtyFlags & 0x62000L) != 0L) {
                MutableLiveData<String> summaryTitleData;
                if (vm != null) {
                    summaryTitleData = vm.summaryTitle;
                } else {
                    summaryTitleData = null;
                }

                updateLiveDataRegistration(13, summaryTitleData);
                if (summaryTitleData != null) {
                    summaryTitleValue = summaryTitleData.getValue();
                } else {
                    summaryTitleValue = null;
                }
            } else {
                summaryTitleValue = null;
            }

            if ((dirtyFlags & 0x64000L) != 0L) {
                MutableLiveData<String> imageTextData;
                if (vm != null) {
                    imageTextData = vm.imageText;
                } else {
                    imageTextData = null;
                }

                updateLiveDataRegistration(14, imageTextData);
                if (imageTextData != null) {
                    imageTextValue = imageTextData.getValue();
                } else {
                    imageTextValue = null;
                }

                AppUtils.helper.getClass();
                // checked is the negation of AppUtils.helper.isNotRestricted for the current
                // imageText, and it stays false whenever this section is skipped.
                checked = !AppUtils.helper.isNotRestricted(imageTextValue);
            } else {
                imageTextValue = null;
            }

            if ((dirtyFlags & 0x68000L) != 0L) {
                MutableLiveData<SpannableString> noteHintData;
                if (vm != null) {
                    noteHintData = vm.noteHint;
                } else {
                    noteHintData = null;
                }

                updateLiveDataRegistration(15, noteHintData);
                if (noteHintData != null) {
                    noteHintValue = noteHintData.getValue();
                } else {
                    noteHintValue = null;
                }
            } else {
                noteHintValue = null;
            }

            // amountText stays null when the view model or its amount LiveData is missing, which
            // clears both amount fields.
            if ((dirtyFlags & 0x70000L) != 0L) {
                MutableLiveData<String> amountData;
                if (vm != null) {
                    amountData = vm.amount;
                } else {
                    amountData = null;
                }

                updateLiveDataRegistration(16, amountData);
                if (amountData != null) {
                    amountText = amountData.getValue();
                }
            }

            imageChecked = checked;
            useSpacerHeight = hasSpacerHeight;
        } else {
            detailsDimension = 0.0F;
            labelVisibility = 0;
            imageChecked = false;
            selectorVisibility = 0;
            formVisibility = 0;
            groupVisibility = 0;
            emptyVisibility = 0;
            noteHintValue = null;
            selectorLabelValue = null;
            labelTextValue = null;
            imageTextValue = null;
            amountHintValue = null;
            noteValue = null;
            amountText = null;
            summaryTitleValue = null;
            sportNameHintValue = null;
            sportNameValue = null;
        }

        long spacerFlags = dirtyFlags & 0x60400L;
        if (spacerFlags != 0L) {
            if (useSpacerHeight) {
                // useSpacerHeight is true only when spacerHeightValue unboxed above zero, so the
                // value is non-null here and unboxing it cannot throw.
                spacerSize = spacerHeightValue;
            } else {
                // The fallback height is read from the spacer view's own resources.
                spacerSize = spacer.getResources().getDimension(2131165787);
            }
        }

        if ((dirtyFlags & 0x68000L) != 0L) {
            this.startTimeEdit.setHint(noteHintValue);
        }

        if ((dirtyFlags & 0x60100L) != 0L) {
            TextViewBindingAdapter.setText(startTimeEdit, noteValue);
        }

        // One test drives the form views and emptyLayout together, so they switch opposite ways in
        // the same pass.
        if ((dirtyFlags & 0x60200L) != 0L) {
            this.startTimeEdit.setVisibility(formVisibility);
            titleLabel.setVisibility(formVisibility);
            emptyLayout.setVisibility(emptyVisibility);
            formLayout.setVisibility(formVisibility);
            detailsLayout.setVisibility(formVisibility);
            nameLayout.setVisibility(formVisibility);
            hintLabel.setVisibility(labelVisibility);
            // Written after titleLabel, which is the same view, so that view ends up with
            // labelVisibility.
            nameLabel.setVisibility(labelVisibility);
        }

        // Bit 18, set by invalidateAll, gates one-time setup: the four inverse listeners are
        // attached as text watchers, and imageValue gets its fixed count, icon and progress from
        // resources.
        if ((dirtyFlags & 0x40000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(startTimeEdit, null, null, null, startTimeCallback);
            imageValue.setCount(2131231518);
            imageValue.getClass();
            imageValue.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131232321));
            imageValue.setProgress(getRoot().getResources().getDimension(2131165960));
            TextViewBindingAdapter.setTextWatcher(targetEdit, null, null, null, targetTextCallback);
            TextViewBindingAdapter.setTextWatcher(noteEdit, null, null, null, noteTextCallback);
            TextViewBindingAdapter.setTextWatcher(weightEdit, null, null, null, weightTextCallback);
        }

        if (spacerFlags != 0L) {
            ViewBindingAdaptersKt.setViewHeight(spacer, spacerSize);
        }

        // Only the included selector's root view is shown or hidden here; its label is set
        // separately under 0x60008.
        if ((dirtyFlags & 0x60002L) != 0L) {
            valueSelector.getRoot().setVisibility(selectorVisibility);
        }

        if ((dirtyFlags & 0x60008L) != 0L) {
            this.valueSelector.setLabel(selectorLabelValue);
        }

        if ((dirtyFlags & 0x60004L) != 0L) {
            TextViewBindingAdapter.setText(labelView, labelTextValue);
        }

        // setViewHeight from ViewBindingAdaptersKt sets detailsLayout's height to the resolved
        // dimension, in the same step as groupView's visibility.
        if ((dirtyFlags & 0x60080L) != 0L) {
            ViewBindingAdaptersKt.setViewHeight(detailsLayout, detailsDimension);
            this.groupView.setVisibility(groupVisibility);
        }

        // imageValue's text and checked state both come from the imageText section, so they change
        // together.
        if ((dirtyFlags & 0x64000L) != 0L) {
            imageValue.setText(imageTextValue);
            imageValue.setChecked(imageChecked);
        }

        // targetEdit and noteEdit receive the same hint and text, so after a pass they show
        // identical content.
        if ((dirtyFlags & 0x60020L) != 0L) {
            this.targetEdit.setHint(amountHintValue);
            noteEdit.setHint(amountHintValue);
        }

        if ((dirtyFlags & 0x70000L) != 0L) {
            TextViewBindingAdapter.setText(targetEdit, amountText);
            TextViewBindingAdapter.setText(noteEdit, amountText);
        }

        if ((dirtyFlags & 0x62000L) != 0L) {
            summaryItem.setTitle(summaryTitleValue);
        }

        if ((dirtyFlags & 0x60800L) != 0L) {
            weightEdit.setHint(sportNameHintValue);
        }

        if ((dirtyFlags & 0x60010L) != 0L) {
            TextViewBindingAdapter.setText(weightEdit, sportNameValue);
        }

        // The included bindings run after this binding's writes, so the values set on them above
        // are applied in the same pass.
        executeBindingsOn(summaryItem);
        executeBindingsOn(imageValue);
        executeBindingsOn(this.valueSelector);
    }

    /**
     * Reports pending work if this binding's mask is non-zero or any of the three included
     * bindings has pending work; the lock is released before the children are asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }

        if (summaryItem.hasPendingBindings()) {
            return true;
        }

        if (imageValue.hasPendingBindings()) {
            return true;
        }

        if (valueSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any pending bits are dropped, because bit 18 alone passes every
            // mask test in executeBindings.
            this.pendingFlags = 262144L;
        }

        // The children are invalidated too, so a full refresh reaches their views as well.
        summaryItem.invalidateAll();
        imageValue.invalidateAll();
        valueSelector.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.summaryItem.setLifecycleOwner(lifecycleOwner);
        this.imageValue.setLifecycleOwner(lifecycleOwner);
        this.valueSelector.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Turns a change report into a mask bit: local field id n sets 1L << n, so id 9 (formVisible)
     * sets 512. Cases 0, 6 and 12 are the included bindings. Only fieldId 0 counts as a change;
     * any other fieldId returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        switch(localFieldId) {
            case 0: {
                ImageValueBinding binding = (ImageValueBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 1L;
                    }

                    handled = true;
                }
                break;
            }
            case 1: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 2L;
                    }

                    handled = true;
                }
                break;
            }
            case 2: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 4L;
                    }

                    handled = true;
                }
                break;
            }
            case 3: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 8L;
                    }

                    handled = true;
                }
                break;
            }
            case 4: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 16L;
                    }

                    handled = true;
                }
                break;
            }
            case 5: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 32L;
                    }

                    handled = true;
                }
                break;
            }
            case 6: {
                ValueSelectorBinding binding = (ValueSelectorBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 64L;
                    }

                    handled = true;
                }
                break;
            }
            case 7: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 128L;
                    }

                    handled = true;
                }
                break;
            }
            case 8: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 256L;
                    }

                    handled = true;
                }
                break;
            }
            case 9: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 512L;
                    }

                    handled = true;
                }
                break;
            }
            case 10: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 1024L;
                    }

                    handled = true;
                }
                break;
            }
            case 11: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 2048L;
                    }

                    handled = true;
                }
                break;
            }
            case 12: {
                SummaryItemBinding binding = (SummaryItemBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 4096L;
                    }

                    handled = true;
                }
                break;
            }
            case 13: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 8192L;
                    }

                    handled = true;
                }
                break;
            }
            case 14: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 16384L;
                    }

                    handled = true;
                }
                break;
            }
            case 15: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 32768L;
                    }

                    handled = true;
                }
                break;
            }
            case 16: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 65536L;
                    }

                    handled = true;
                }
                break;
            }
            // Unknown local ids return false at once without touching the mask.
            default:
                return false;
        }

        return handled;
    }
}
