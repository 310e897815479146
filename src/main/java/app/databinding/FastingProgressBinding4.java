/*
 * Binds a calorie dashboard layout (kcal totals, three macro rows with progress bars, day and date
 * labels, and a list of DayEntry items) to a SelnoZoViewModel presenter and a CaloriesController.
 * Changes arrive in three ways: setVariable replaces the presenter or controller, a registered
 * LiveData fires onFieldChange, or invalidateAll forces a full pass. Each of these sets a bit in
 * dirtyFlags under the object's lock and asks for a rebind. executeBindings then takes and clears
 * the bits, recomputes only the values whose masks match, writes them to the views, and finally
 * runs the two included bindings. dirtyFlags is the state shared between the change callbacks and
 * the rebind pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.selnozo.SelnoZoViewModel;
import app.model.DayEntry;
import app.text.StringDecoder;
import app.ui.adapter.CaloriesController;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;
import valtaria.weightloss.fastingtracker.yazio.view.CalCounterProgressBar;
import valtaria.weightloss.fastingtracker.yazio.view.RadiusCardView;

import java.util.ArrayList;

/**
 * Holds everything for this layout apart from the views owned by the superclass: six extra view
 * fields, the two lookup tables, the dirty bits and all of the binding logic.
 */
public final class FastingProgressBinding4 extends DashboardBinding3 {

    /**
     * 92 is the number of binding slots and matches the count passed to mapBindings. Slots 0-44
     * are tagged views and included bindings; slots 45-91 are views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(92);
    /**
     * Maps a view resource id to its binding slot for views that are looked up by id instead of by
     * layout tag. It is filled once in the static block.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bits 0-29: presenter LiveData fields and included bindings; bit 30: presenter; bit 31: view model;
    // bit 32: full rebind. Higher bits record the branch taken for conditional values.
    public long dirtyFlags = -1L;
    /**
     * Starts at -1, like dirtyFlags, but the invalidateAll call at the end of the constructor
     * resets both words and leaves only bit 32 set. After that, the methods shown only ever write
     * zero here, and hasPendingBindings counts it as pending when it is nonzero.
     */
    public long dirtyFlagsExtra = -1L;
    /**
     * Taken from slot 11. It is visible only when kcal progress is above 100: for example 100.5
     * shows it, while exactly 100.0 gives GONE.
     */
    @NonNull
    public final View chartDivider;
    /**
     * Taken from slot 14. It is INVISIBLE (4) when showEatList is true and VISIBLE otherwise, the
     * opposite of separatorBottom, so once that flag is bound exactly one of the two separators
     * shows.
     */
    @NonNull
    public final View separatorTop;
    /**
     * Taken from slot 17. It is VISIBLE when showEatList is true and INVISIBLE (4) when it is
     * false or unset.
     */
    @NonNull
    public final View separatorBottom;
    /**
     * Taken from slot 32. Its visibility follows settingFlagLive, and its padding depends on
     * whether displayItems is non-empty.
     */
    @NonNull
    public final ConstraintLayout ringContainer;
    /**
     * Taken from slot 36. It is shown only when noSportsLive is true, and its padding follows
     * displayItems in the same way as ringContainer.
     */
    @NonNull
    public final ConstraintLayout summaryContainer;
    /**
     * Taken from slot 38. As a ConstraintLayout Group, its visibility is passed on to the views it
     * references; it gets the same value as sportsPanel.
     */
    @NonNull
    public final Group detailsGroup;

    static {
        // Registers the layout included at the root, slot 0. Its binding goes into slot 43 and is
        // passed to the superclass as a SummaryItemBinding. The arguments are the parent slot, the
        // layout tag names, the target slots and the layout resource ids, with one entry per
        // include.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{43}, new int[]{2131558839});
        // Registers the layout included inside the container at slot 42. Its binding goes into
        // slot 44 and is passed to the superclass as a ValueSelectorBinding.
        INCLUDED_LAYOUTS.setIncludes(42, new String[]{StringDecoder.decode("", "")}, new int[]{44}, new int[]{2131558524});
        // Each put maps a view id to a slot from 45 to 91, one past the tagged slots 0-44, so
        // there are 47 entries in all.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362835, 45);
        VIEWS_WITH_IDS.put(2131363036, 46);
        VIEWS_WITH_IDS.put(2131363037, 47);
        VIEWS_WITH_IDS.put(2131362314, 48);
        VIEWS_WITH_IDS.put(2131362734, 49);
        VIEWS_WITH_IDS.put(2131362285, 50);
        VIEWS_WITH_IDS.put(2131362737, 51);
        VIEWS_WITH_IDS.put(2131362280, 52);
        VIEWS_WITH_IDS.put(2131362279, 53);
        VIEWS_WITH_IDS.put(2131362302, 54);
        VIEWS_WITH_IDS.put(2131362289, 55);
        VIEWS_WITH_IDS.put(2131362304, 56);
        VIEWS_WITH_IDS.put(2131362281, 57);
        VIEWS_WITH_IDS.put(2131362290, 58);
        VIEWS_WITH_IDS.put(2131362310, 59);
        VIEWS_WITH_IDS.put(2131362298, 60);
        VIEWS_WITH_IDS.put(2131362283, 61);
        VIEWS_WITH_IDS.put(2131362308, 62);
        VIEWS_WITH_IDS.put(2131362305, 63);
        VIEWS_WITH_IDS.put(2131362307, 64);
        VIEWS_WITH_IDS.put(2131363467, 65);
        VIEWS_WITH_IDS.put(2131363958, 66);
        VIEWS_WITH_IDS.put(2131363466, 67);
        VIEWS_WITH_IDS.put(2131363959, 68);
        VIEWS_WITH_IDS.put(2131363954, 69);
        VIEWS_WITH_IDS.put(2131362264, 70);
        VIEWS_WITH_IDS.put(2131362670, 71);
        VIEWS_WITH_IDS.put(2131362261, 72);
        VIEWS_WITH_IDS.put(2131362055, 73);
        VIEWS_WITH_IDS.put(2131362268, 74);
        VIEWS_WITH_IDS.put(2131362112, 75);
        VIEWS_WITH_IDS.put(2131363893, 76);
        VIEWS_WITH_IDS.put(2131362799, 77);
        VIEWS_WITH_IDS.put(2131362795, 78);
        VIEWS_WITH_IDS.put(2131362252, 79);
        VIEWS_WITH_IDS.put(2131362260, 80);
        VIEWS_WITH_IDS.put(2131361968, 81);
        VIEWS_WITH_IDS.put(2131362271, 82);
        VIEWS_WITH_IDS.put(2131362251, 83);
        VIEWS_WITH_IDS.put(2131362272, 84);
        VIEWS_WITH_IDS.put(2131362274, 85);
        VIEWS_WITH_IDS.put(2131362266, 86);
        VIEWS_WITH_IDS.put(2131362276, 87);
        VIEWS_WITH_IDS.put(2131362316, 88);
        VIEWS_WITH_IDS.put(2131362258, 89);
        VIEWS_WITH_IDS.put(2131362313, 90);
        VIEWS_WITH_IDS.put(2131363498, 91);
    }

    /**
     * mapBindings walks the inflated view tree once and fills a 92-slot array, using layout tags
     * and VIEWS_WITH_IDS, then hands that array to the private constructor.
     */
    public FastingProgressBinding4(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 92, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    /**
     * Casts each slot to the type the superclass constructor expects, in that constructor's
     * parameter order. Changing a slot index means updating both the index and its position in
     * this argument list.
     */
    private FastingProgressBinding4(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[33], (TextView) bindings[8], (TextView) bindings[19],
                (SummaryItemBinding) bindings[43], (CalCounterProgressBar) bindings[26], (TextView) bindings[23],
                (TextView) bindings[22], (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[39],
                (TextView) bindings[40], (ConstraintLayout) bindings[21], (TextView) bindings[1],
                (ValueSelectorBinding) bindings[44], (AppCompatImageView) bindings[3], (TextView) bindings[2],
                (RadiusCardView) bindings[20], (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[4],
                (TextView) bindings[9], (ConstraintLayout) bindings[15], (TextView) bindings[13],
                (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[18], (BindableRecyclerView) bindings[41],
                (TextView) bindings[37], (TextView) bindings[7], (TextView) bindings[16], (View) bindings[49],
                (CalCounterProgressBar) bindings[30], (TextView) bindings[29], (TextView) bindings[28],
                (CalCounterProgressBar) bindings[10], (CalCounterProgressBar) bindings[27], (TextView) bindings[25],
                (TextView) bindings[24], (TextView) bindings[6], (TextView) bindings[34], (TextView) bindings[35]);
        // Clears the tag that mapBindings used to locate each view. All the tagged views below,
        // and the root, get the same treatment.
        this.calCounterLabel.setTag(null);
        this.consumedTextView.setTag(null);
        this.remainingTextView.setTag(null);
        ViewDataBinding summaryItem = this.summary;
        // Checks the included binding for null before linking it as a child of this binding with
        // setContainedBinding. The same check is done for status below.
        if (summaryItem != null) {
            setContainedBinding(summaryItem);
        }
        this.tagText.setTag(null);
        this.macroOneTargetText.setTag(null);
        this.cardTitle.setTag(null);
        this.conNaviBar.setTag(null);
        this.sportsPanel.setTag(null);
        this.emptyHintText.setTag(null);
        this.mainContent.setTag(null);
        this.dayLabelText.setTag(null);
        ViewDataBinding statusPanel = this.status;
        if (statusPanel != null) {
            setContainedBinding(statusPanel);
        }
        this.chartNoteValue.setTag(null);
        this.waterAction.setTag(null);
        this.topSupport.setTag(null);
        this.tabLayout.setTag(null);
        this.titleText.setTag(null);
        this.titleHeader.setTag(null);
        this.eatListButton.setTag(null);
        this.goalKcalValueText.setTag(null);
        this.todayPanel.setTag(null);
        this.motivationText.setTag(null);
        this.itemsRecyclerView.setTag(null);
        this.sportKcalLabel.setTag(null);
        this.motivationDesc.setTag(null);
        this.accentColor.setTag(null);
        this.macroThreeProgressBar.setTag(null);
        this.calCounterText.setTag(null);
        this.macroThreeValueText.setTag(null);
        this.secondMacroAction.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These six fields are final in this class, so they can only be filled here. Each one is
        // assigned from its slot and then has its tag cleared, like the superclass views.
        this.chartDivider = (View) bindings[11];
        this.chartDivider.setTag(null);
        this.separatorTop = (View) bindings[14];
        this.separatorTop.setTag(null);
        this.separatorBottom = (View) bindings[17];
        this.separatorBottom.setTag(null);
        this.ringContainer = (ConstraintLayout) bindings[32];
        this.ringContainer.setTag(null);
        this.summaryContainer = (ConstraintLayout) bindings[36];
        this.summaryContainer.setTag(null);
        this.detailsGroup = (Group) bindings[38];
        this.detailsGroup.setTag(null);
        ((ConstraintLayout) bindings[42]).setTag(null);
        this.macroTwoProgressBar.setTag(null);
        this.tipText.setTag(null);
        this.macroTwoValueText.setTag(null);
        this.goalKcalTitleText.setTag(null);
        this.ratingText.setTag(null);
        this.footnoteText.setTag(null);
        // Marks the root view with this binding so the binding can later be looked up from that
        // view.
        setRootTag(view);
        // Replaces the all-ones starting flags with only bit 32 and schedules the first pass, so
        // the first executeBindings computes and writes every value.
        invalidateAll();
    }

    /**
     * Accepts the two layout variables by id. Id 37 stores the presenter and sets bit 30; id 16
     * stores the controller and sets bit 31. Any other id returns false to tell the caller it was
     * not handled. Replacing the presenter sets bit 30, which is in every presenter-value mask, so
     * the next pass re-reads and re-registers all of its LiveData.
     */
    @Override
    public final boolean setVariable(int viewId, Object obj) {
        if (37 == viewId) {
            this.presenter = (SelnoZoViewModel) obj;
            // The lock protects dirtyFlags, because the change handlers OR bits into it while
            // executeBindings reads and clears it.
            synchronized (this) {
                this.dirtyFlags |= 0x40000000L;
            }
            // Tells observers of this binding that property 37 changed, then schedules the pass
            // that will apply the new presenter.
            notifyPropertyChanged(37);
            requestRebind();
        } else {
            // An id that is neither 37 nor 16 leaves all state untouched.
            if (16 != viewId) {
                return false;
            }
            this.viewModel = (CaloriesController) obj;
            synchronized (this) {
                this.dirtyFlags |= 0x80000000L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        }
        return true;
    }

    /**
     * Works in two phases. First, every value whose own bit, the presenter bit 30 or the
     * full-rebind bit 32 is set is read from the presenter's LiveData and turned into text, a
     * visibility, a drawable or a padding. Then the same masks decide which views get written.
     * Values whose mask is clear keep placeholder defaults, and those defaults never reach a view,
     * because each write step tests the identical mask.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets its bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
            this.dirtyFlagsExtra = 0L;
        }
        // The fields are read once, so the whole pass works with one presenter and one controller
        // even if setVariable replaces them in the meantime.
        SelnoZoViewModel presenter = this.presenter;
        CaloriesController viewModel = this.viewModel;
        // Initialised here because only the displayItems branch assigns it. It stays 0 whenever
        // that branch does not run.
        float summaryPadding = 0.0F;
        String dayLabel;
        float ringPadding;
        RadiusCardView.CornerRadii cardRadius;
        SpannableString macroOneValue;
        String macroThreeTarget;
        Drawable eatListBackground;
        String budgetKcalText;
        String burnKcal;
        float kcalProgress;
        String macroTwoTarget;
        int separatorBottomVisibility;
        int conNaviBarVisibility;
        Drawable motivationBackground;
        int mainContentVisibility;
        float macroTwoProgress;
        String dayValueText;
        int ringVisibility;
        SpannableString macroThreeValue;
        SpannableString macroTwoValue;
        int summaryVisibility;
        String sportKcalText;
        String sportKcal;
        float macroThreeProgress;
        String emptyHint;
        ArrayList<DayEntry> displayItems;
        float mainContentPadding;
        String macroOneTarget;
        int expandIconRes;
        int separatorTopVisibility;
        int chartDividerVisibility;
        int todayVisibility;
        String dateLabel;
        float macroOneProgress;
        int detailsVisibility;
        int expandedVisibility;
        String remainingKcal;
        String goalKcal;
        String eatenKcal;
        // 0x177efffff covers bits 0-19, 21-26, 28-30 and 32, meaning every presenter LiveData, the
        // presenter itself and a full rebind. It leaves out bits 20 and 27 (the included bindings)
        // and bit 31 (the controller), because their changes need no value recomputed here.
        if ((0x177efffffL & dirty) != 0L) {
            if ((dirty & 0x140000001L) != 0L) {
                MutableLiveData<Integer> dayValueLive;
                // A null presenter gives a null LiveData, which is still passed to
                // updateLiveDataRegistration so any listener on the previous presenter's LiveData
                // is released. Every block below repeats this pattern with its own slot.
                if (presenter != null) {
                    dayValueLive = presenter.dayValueLive;
                } else {
                    dayValueLive = null;
                }
                // Slot 0 ties this LiveData to case 0 of onFieldChange. Registering again on every
                // pass lets the listener follow a new presenter's LiveData.
                updateLiveDataRegistration(0, dayValueLive);
                Integer dayValue = dayValueLive != null ? dayValueLive.getValue() : null;
                // The Integer, which may be null, is used as a format argument for a string
                // resource. footnoteText and ratingText use the same resource id with the sport
                // and budget values.
                dayValueText = this.calCounterLabel.getResources().getString(2131887940, dayValue);
            } else {
                dayValueText = null;
            }
            if ((dirty & 0x140000002L) != 0L) {
                MutableLiveData<RadiusCardView.CornerRadii> cardRadiusLive;
                if (presenter != null) {
                    cardRadiusLive = presenter.cardRadiusLive;
                } else {
                    cardRadiusLive = null;
                }
                updateLiveDataRegistration(1, cardRadiusLive);
                if (cardRadiusLive != null) {
                    cardRadius = cardRadiusLive.getValue();
                } else {
                    cardRadius = null;
                }
            } else {
                cardRadius = null;
            }
            if ((dirty & 0x140000004L) != 0L) {
                MutableLiveData<String> goalKcalLive;
                if (presenter != null) {
                    goalKcalLive = presenter.goalKcalLive;
                } else {
                    goalKcalLive = null;
                }
                updateLiveDataRegistration(2, goalKcalLive);
                if (goalKcalLive != null) {
                    goalKcal = goalKcalLive.getValue();
                } else {
                    goalKcal = null;
                }
            } else {
                goalKcal = null;
            }
            if ((dirty & 0x140000008L) != 0L) {
                MutableLiveData<String> eatenKcalLive;
                if (presenter != null) {
                    eatenKcalLive = presenter.eatenKcalLive;
                } else {
                    eatenKcalLive = null;
                }
                updateLiveDataRegistration(3, eatenKcalLive);
                if (eatenKcalLive != null) {
                    eatenKcal = eatenKcalLive.getValue();
                } else {
                    eatenKcal = null;
                }
            } else {
                eatenKcal = null;
            }
            if ((dirty & 0x140000010L) != 0L) {
                MutableLiveData<SpannableString> macroOneValueLive;
                if (presenter != null) {
                    macroOneValueLive = presenter.macroOneValueLive;
                } else {
                    macroOneValueLive = null;
                }
                updateLiveDataRegistration(4, macroOneValueLive);
                if (macroOneValueLive != null) {
                    macroOneValue = macroOneValueLive.getValue();
                } else {
                    macroOneValue = null;
                }
            } else {
                macroOneValue = null;
            }
            if ((dirty & 0x140000020L) != 0L) {
                MutableLiveData<Float> macroOneProgressLive;
                if (presenter != null) {
                    macroOneProgressLive = presenter.macroOneProgressLive;
                } else {
                    macroOneProgressLive = null;
                }
                updateLiveDataRegistration(5, macroOneProgressLive);
                // safeUnbox turns a null Float into 0, so a missing presenter or an unset LiveData
                // gives progress 0 instead of throwing.
                macroOneProgress = ViewDataBinding.safeUnbox(macroOneProgressLive != null ? macroOneProgressLive.getValue() : null);
            } else {
                macroOneProgress = 0.0F;
            }
            if ((dirty & 0x140000040L) != 0L) {
                MutableLiveData<String> macroThreeTargetLive;
                if (presenter != null) {
                    macroThreeTargetLive = presenter.macroThreeTargetLive;
                } else {
                    macroThreeTargetLive = null;
                }
                updateLiveDataRegistration(6, macroThreeTargetLive);
                if (macroThreeTargetLive != null) {
                    macroThreeTarget = macroThreeTargetLive.getValue();
                } else {
                    macroThreeTarget = null;
                }
            } else {
                macroThreeTarget = null;
            }
            if ((dirty & 0x140000080L) != 0L) {
                MutableLiveData<String> dateLabelLive;
                if (presenter != null) {
                    dateLabelLive = presenter.dateLabelLive;
                } else {
                    dateLabelLive = null;
                }
                updateLiveDataRegistration(7, dateLabelLive);
                if (dateLabelLive != null) {
                    dateLabel = dateLabelLive.getValue();
                } else {
                    dateLabel = null;
                }
            } else {
                dateLabel = null;
            }
            if ((dirty & 0x140000100L) != 0L) {
                MutableLiveData<String> burnKcalLive;
                if (presenter != null) {
                    burnKcalLive = presenter.burnKcalLive;
                } else {
                    burnKcalLive = null;
                }
                updateLiveDataRegistration(8, burnKcalLive);
                if (burnKcalLive != null) {
                    burnKcal = burnKcalLive.getValue();
                } else {
                    burnKcal = null;
                }
            } else {
                burnKcal = null;
            }
            // One value feeds both a progress bar and the chart divider. For example, 130.0 is
            // above 100, so the divider is VISIBLE (0); exactly 100.0 is not above 100, so it
            // gives GONE (8).
            long kcalProgressDirty = dirty & 0x140000200L;
            if (kcalProgressDirty != 0L) {
                MutableLiveData<Float> kcalProgressLive;
                if (presenter != null) {
                    kcalProgressLive = presenter.kcalProgressLive;
                } else {
                    kcalProgressLive = null;
                }
                updateLiveDataRegistration(9, kcalProgressLive);
                kcalProgress = ViewDataBinding.safeUnbox(kcalProgressLive != null ? kcalProgressLive.getValue() : null);
                boolean isOverGoal = kcalProgress > 100.0F;
                if (kcalProgressDirty != 0L) {
                    dirty |= isOverGoal ? 4503599627370496L : 2251799813685248L;
                }
                if (!isOverGoal) {
                    chartDividerVisibility = 8;
                } else {
                    chartDividerVisibility = 0;
                }
            } else {
                kcalProgress = 0.0F;
                chartDividerVisibility = 0;
            }
            if ((dirty & 0x140000400L) != 0L) {
                MutableLiveData<String> macroTwoTargetLive;
                if (presenter != null) {
                    macroTwoTargetLive = presenter.macroTwoTargetLive;
                } else {
                    macroTwoTargetLive = null;
                }
                updateLiveDataRegistration(10, macroTwoTargetLive);
                if (macroTwoTargetLive != null) {
                    macroTwoTarget = macroTwoTargetLive.getValue();
                } else {
                    macroTwoTarget = null;
                }
            } else {
                macroTwoTarget = null;
            }
            // One flag drives six view properties. When showEatList is true, separatorTop becomes
            // INVISIBLE (4), separatorBottom VISIBLE (0), conNaviBar GONE (8) and mainContent
            // VISIBLE, and both backgrounds switch to their alternate drawables. When it is false,
            // each of these flips.
            long showEatListDirty = dirty & 0x140000800L;
            if (showEatListDirty != 0L) {
                MutableLiveData<Boolean> showEatListLive;
                if (presenter != null) {
                    showEatListLive = presenter.showEatListLive;
                } else {
                    showEatListLive = null;
                }
                updateLiveDataRegistration(11, showEatListLive);
                // A null Boolean unboxes to false, so the false layout is used until the LiveData
                // has a value.
                boolean showEatList = ViewDataBinding.safeUnbox(showEatListLive != null ? showEatListLive.getValue() : null);
                if (showEatListDirty != 0L) {
                    dirty |= showEatList ? 4990076348056731648L : 2495038174028365824L;
                }
                // Each drawable is loaded through AppCompatResources using the context of the view
                // that will show it.
                eatListBackground = showEatList
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.eatListButton.getContext(), 2131231665)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.eatListButton.getContext(), 2131231058);
                // INVISIBLE keeps the separator's space in the layout while hiding it, unlike the
                // GONE used for conNaviBar and mainContent.
                separatorTopVisibility = showEatList ? 4 : 0;
                separatorBottomVisibility = showEatList ? 0 : 4;
                if (showEatList) {
                    conNaviBarVisibility = 8;
                } else {
                    conNaviBarVisibility = 0;
                }
                motivationBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.motivationText.getContext(), showEatList ? 2131231058 : 2131231948);
                mainContentVisibility = showEatList ? 0 : 8;
            } else {
                motivationBackground = null;
                mainContentVisibility = 0;
                eatListBackground = null;
                separatorTopVisibility = 0;
                separatorBottomVisibility = 0;
                conNaviBarVisibility = 0;
            }
            if ((dirty & 0x140001000L) != 0L) {
                MutableLiveData<Float> macroTwoProgressLive;
                if (presenter != null) {
                    macroTwoProgressLive = presenter.macroTwoProgressLive;
                } else {
                    macroTwoProgressLive = null;
                }
                updateLiveDataRegistration(12, macroTwoProgressLive);
                macroTwoProgress = ViewDataBinding.safeUnbox(macroTwoProgressLive != null ? macroTwoProgressLive.getValue() : null);
            } else {
                macroTwoProgress = 0.0F;
            }
            // When settingFlag is true, ringContainer is shown; when it is false or null, the
            // container gets GONE (8).
            long settingFlagDirty = dirty & 0x140002000L;
            if (settingFlagDirty != 0L) {
                MutableLiveData<Boolean> settingFlagLive;
                if (presenter != null) {
                    settingFlagLive = presenter.settingFlagLive;
                } else {
                    settingFlagLive = null;
                }
                updateLiveDataRegistration(13, settingFlagLive);
                boolean settingFlag = ViewDataBinding.safeUnbox(settingFlagLive != null ? settingFlagLive.getValue() : null);
                if (settingFlagDirty != 0L) {
                    dirty |= settingFlag ? 68719476736L : 34359738368L;
                }
                if (!settingFlag) {
                    ringVisibility = 8;
                } else {
                    ringVisibility = 0;
                }
            } else {
                ringVisibility = 0;
            }
            if ((dirty & 0x140004000L) != 0L) {
                MutableLiveData<SpannableString> macroThreeValueLive;
                if (presenter != null) {
                    macroThreeValueLive = presenter.macroThreeValueLive;
                } else {
                    macroThreeValueLive = null;
                }
                updateLiveDataRegistration(14, macroThreeValueLive);
                if (macroThreeValueLive != null) {
                    macroThreeValue = macroThreeValueLive.getValue();
                } else {
                    macroThreeValue = null;
                }
            } else {
                macroThreeValue = null;
            }
            // When isToday is false or null, todayPanel is hidden with GONE (8); when it is true,
            // the panel is VISIBLE.
            long isTodayDirty = dirty & 0x140008000L;
            if (isTodayDirty != 0L) {
                MutableLiveData<Boolean> isTodayLive;
                if (presenter != null) {
                    isTodayLive = presenter.isTodayLive;
                } else {
                    isTodayLive = null;
                }
                updateLiveDataRegistration(15, isTodayLive);
                boolean isToday = ViewDataBinding.safeUnbox(isTodayLive != null ? isTodayLive.getValue() : null);
                if (isTodayDirty != 0L) {
                    dirty |= isToday ? 274877906944L : 137438953472L;
                }
                if (!isToday) {
                    todayVisibility = 8;
                } else {
                    todayVisibility = 0;
                }
            } else {
                todayVisibility = 0;
            }
            if ((dirty & 0x140010000L) != 0L) {
                MutableLiveData<SpannableString> macroTwoValueLive;
                if (presenter != null) {
                    macroTwoValueLive = presenter.macroTwoValueLive;
                } else {
                    macroTwoValueLive = null;
                }
                updateLiveDataRegistration(16, macroTwoValueLive);
                if (macroTwoValueLive != null) {
                    macroTwoValue = macroTwoValueLive.getValue();
                } else {
                    macroTwoValue = null;
                }
            } else {
                macroTwoValue = null;
            }
            if ((dirty & 0x140020000L) != 0L) {
                MutableLiveData<String> remainingKcalLive;
                if (presenter != null) {
                    remainingKcalLive = presenter.remainingKcalLive;
                } else {
                    remainingKcalLive = null;
                }
                updateLiveDataRegistration(17, remainingKcalLive);
                if (remainingKcalLive != null) {
                    remainingKcal = remainingKcalLive.getValue();
                } else {
                    remainingKcal = null;
                }
            } else {
                remainingKcal = null;
            }
            // summaryContainer is shown only when this flag is true; false or null gives GONE (8).
            long noSportsDirty = dirty & 0x140040000L;
            if (noSportsDirty != 0L) {
                MutableLiveData<Boolean> noSportsLive;
                if (presenter != null) {
                    noSportsLive = presenter.noSportsLive;
                } else {
                    noSportsLive = null;
                }
                updateLiveDataRegistration(18, noSportsLive);
                boolean noSports = ViewDataBinding.safeUnbox(noSportsLive != null ? noSportsLive.getValue() : null);
                if (noSportsDirty != 0L) {
                    dirty |= noSports ? 17179869184L : 8589934592L;
                }
                if (!noSports) {
                    summaryVisibility = 8;
                } else {
                    summaryVisibility = 0;
                }
            } else {
                summaryVisibility = 0;
            }
            if ((dirty & 0x140080000L) != 0L) {
                MutableLiveData<String> sportKcalLive;
                if (presenter != null) {
                    sportKcalLive = presenter.sportKcalLive;
                } else {
                    sportKcalLive = null;
                }
                updateLiveDataRegistration(19, sportKcalLive);
                if (sportKcalLive != null) {
                    sportKcal = sportKcalLive.getValue();
                } else {
                    sportKcal = null;
                }
                // Two forms are kept: sportKcalLabel gets the raw string, and footnoteText gets a
                // copy formatted through a string resource.
                sportKcalText = this.footnoteText.getResources().getString(2131887940, sportKcal);
            } else {
                sportKcalText = null;
                sportKcal = null;
            }
            if ((dirty & 0x140200000L) != 0L) {
                MutableLiveData<Integer> budgetKcalLive;
                if (presenter != null) {
                    budgetKcalLive = presenter.budgetKcalLive;
                } else {
                    budgetKcalLive = null;
                }
                updateLiveDataRegistration(21, budgetKcalLive);
                Integer budgetKcal = budgetKcalLive != null ? budgetKcalLive.getValue() : null;
                budgetKcalText = this.ratingText.getResources().getString(2131887940, budgetKcal);
            } else {
                budgetKcalText = null;
            }
            if ((dirty & 0x140400000L) != 0L) {
                MutableLiveData<Float> macroThreeProgressLive;
                if (presenter != null) {
                    macroThreeProgressLive = presenter.macroThreeProgressLive;
                } else {
                    macroThreeProgressLive = null;
                }
                updateLiveDataRegistration(22, macroThreeProgressLive);
                macroThreeProgress = ViewDataBinding.safeUnbox(macroThreeProgressLive != null ? macroThreeProgressLive.getValue() : null);
            } else {
                macroThreeProgress = 0.0F;
            }
            // The sense is inverted compared with the other flags: hasSports true hides both
            // sportsPanel and detailsGroup with GONE, while false or null shows them.
            long hasSportsDirty = dirty & 0x140800000L;
            if (hasSportsDirty != 0L) {
                MutableLiveData<Boolean> hasSportsLive;
                if (presenter != null) {
                    hasSportsLive = presenter.hasSportsLive;
                } else {
                    hasSportsLive = null;
                }
                updateLiveDataRegistration(23, hasSportsLive);
                boolean hasSports = ViewDataBinding.safeUnbox(hasSportsLive != null ? hasSportsLive.getValue() : null);
                if (hasSportsDirty != 0L) {
                    dirty |= hasSports ? 1152921504606846976L : 576460752303423488L;
                }
                if (hasSports) {
                    detailsVisibility = 8;
                } else {
                    detailsVisibility = 0;
                }
            } else {
                detailsVisibility = 0;
            }
            if ((dirty & 0x141000000L) != 0L) {
                MutableLiveData<String> emptyHintLive;
                if (presenter != null) {
                    emptyHintLive = presenter.emptyHintLive;
                } else {
                    emptyHintLive = null;
                }
                updateLiveDataRegistration(24, emptyHintLive);
                if (emptyHintLive != null) {
                    emptyHint = emptyHintLive.getValue();
                } else {
                    emptyHint = null;
                }
            } else {
                emptyHint = null;
            }
            // The list size selects three paddings at once, and a null list counts as size 0. A
            // null or empty list uses the same dimension for mainContent, ringContainer and
            // summaryContainer. A list with one or more items gives mainContent a different
            // dimension from the two containers.
            long displayItemsDirty = dirty & 0x142000000L;
            if (displayItemsDirty != 0L) {
                MutableLiveData<ArrayList<DayEntry>> displayItemsLive;
                if (presenter != null) {
                    displayItemsLive = presenter.displayItemsLive;
                } else {
                    displayItemsLive = null;
                }
                updateLiveDataRegistration(25, displayItemsLive);
                if (displayItemsLive != null) {
                    displayItems = displayItemsLive.getValue();
                } else {
                    displayItems = null;
                }
                boolean hasItems = (displayItems != null ? displayItems.size() : 0) > 0;
                if (displayItemsDirty != 0L) {
                    dirty |= hasItems ? 1131397464981504L : 565698732490752L;
                }
                // The dimensions are read as floats in pixels from each view's own Resources
                // before being applied with setPadding.
                Resources summaryResources = this.summaryContainer.getResources();
                if (hasItems) {
                    summaryPadding = summaryResources.getDimension(2131165816);
                } else {
                    summaryPadding = summaryResources.getDimension(2131165828);
                }
                if (hasItems) {
                    mainContentPadding = this.mainContent.getResources().getDimension(2131165798);
                } else {
                    mainContentPadding = this.mainContent.getResources().getDimension(2131165828);
                }
                if (hasItems) {
                    ringPadding = this.ringContainer.getResources().getDimension(2131165816);
                } else {
                    ringPadding = this.ringContainer.getResources().getDimension(2131165828);
                }
            } else {
                // Reached only when bits 25, 30 and 32 are all clear. The placeholder paddings set
                // here are not written, because the write step tests those same bits.
                mainContentPadding = 0.0F;
                ringPadding = 0.0F;
                displayItems = null;
            }
            // When expanded is true, tabLayout and titleText are shown and the first icon resource
            // is chosen. When it is false or null, both views get GONE and the other icon is
            // chosen.
            long expandedDirty = dirty & 0x144000000L;
            if (expandedDirty != 0L) {
                MutableLiveData<Boolean> expandedLive;
                if (presenter != null) {
                    expandedLive = presenter.expandedLive;
                } else {
                    expandedLive = null;
                }
                updateLiveDataRegistration(26, expandedLive);
                boolean expanded = ViewDataBinding.safeUnbox(expandedLive != null ? expandedLive.getValue() : null);
                if (expandedDirty != 0L) {
                    dirty |= expanded ? 281474976710656L : -9223231299366420480L;
                }
                if (expanded) {
                    expandedVisibility = 0;
                } else {
                    expandedVisibility = 8;
                }
                if (expanded) {
                    expandIconRes = 2131231330;
                } else {
                    expandIconRes = 2131231329;
                }
            } else {
                // The 0 here is a placeholder that never reaches setImageResource, because the
                // icon is written only under the same mask.
                expandIconRes = 0;
                expandedVisibility = 0;
            }
            // The mask is 0x150000000, meaning bit 28 with bits 30 and 32. Bit 27 is skipped
            // because it belongs to the summary include.
            if ((dirty & 0x150000000L) != 0L) {
                MutableLiveData<String> macroOneTargetLive;
                if (presenter != null) {
                    macroOneTargetLive = presenter.macroOneTargetLive;
                } else {
                    macroOneTargetLive = null;
                }
                updateLiveDataRegistration(28, macroOneTargetLive);
                if (macroOneTargetLive != null) {
                    macroOneTarget = macroOneTargetLive.getValue();
                } else {
                    macroOneTarget = null;
                }
            } else {
                macroOneTarget = null;
            }
            if ((dirty & 0x160000000L) != 0L) {
                MutableLiveData<String> dayLabelLive;
                if (presenter != null) {
                    dayLabelLive = presenter.dayLabelLive;
                } else {
                    dayLabelLive = null;
                }
                updateLiveDataRegistration(29, dayLabelLive);
                if (dayLabelLive != null) {
                    dayLabel = dayLabelLive.getValue();
                } else {
                    dayLabel = null;
                }
            } else {
                dayLabel = null;
            }
        } else {
            // No presenter value is dirty in this case; at most bits 20, 27 or 31 are set. Every
            // value gets a default, and none of them is written, because every write step except
            // the adapter one tests a mask inside 0x177efffff.
            macroOneProgress = 0.0F;
            mainContentPadding = 0.0F;
            ringPadding = 0.0F;
            summaryPadding = 0.0F;
            macroThreeProgress = 0.0F;
            kcalProgress = 0.0F;
            macroTwoProgress = 0.0F;
            mainContentVisibility = 0;
            separatorTopVisibility = 0;
            separatorBottomVisibility = 0;
            macroOneValue = null;
            detailsVisibility = 0;
            conNaviBarVisibility = 0;
            motivationBackground = null;
            eatListBackground = null;
            macroOneTarget = null;
            dateLabel = null;
            burnKcal = null;
            dayValueText = null;
            summaryVisibility = 0;
            ringVisibility = 0;
            chartDividerVisibility = 0;
            todayVisibility = 0;
            expandedVisibility = 0;
            expandIconRes = 0;
            emptyHint = null;
            displayItems = null;
            dayLabel = null;
            remainingKcal = null;
            cardRadius = null;
            goalKcal = null;
            sportKcal = null;
            sportKcalText = null;
            eatenKcal = null;
            macroThreeTarget = null;
            macroThreeValue = null;
            macroTwoTarget = null;
            macroTwoValue = null;
            budgetKcalText = null;
        }
        // The adapter depends only on the controller, so it is re-applied on bit 31 or bit 32, not
        // when the presenter changes.
        long adapterDirty = dirty & 0x180000000L;
        if ((dirty & 0x140000001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calCounterLabel, dayValueText);
        }
        // The same burnKcal string goes to both consumedTextView and remainingTextView.
        if ((dirty & 0x140000100L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consumedTextView, burnKcal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTextView, burnKcal);
        }
        // Tests bit 32 alone. The constant values for the two included bindings are set only on a
        // full rebind, meaning after invalidateAll, and are not touched by any other change.
        if ((0x100000000L & dirty) != 0L) {
            this.summary.setCount(2131232227);
            this.summary.setEnabled(Boolean.TRUE);
            this.status.setLabel(getRoot().getResources().getString(2131886116));
            this.status.setCount(2131231588);
        }
        if ((dirty & 0x140000080L) != 0L) {
            // dateLabelLive feeds the summary include's title. That binding's own pass at the end
            // of this method applies it to its views.
            this.summary.setTitle(dateLabel);
        }
        if ((dirty & 0x140000020L) != 0L) {
            ViewBindingAdaptersKt.setProBarProgress(this.tagText, macroOneProgress);
        }
        if ((0x150000000L & dirty) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.macroOneTargetText, macroOneTarget);
        }
        if ((dirty & 0x140000010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, macroOneValue);
        }
        // All six results of showEatList are written together, because they all come from that one
        // flag.
        if ((dirty & 0x140000800L) != 0L) {
            this.conNaviBar.setVisibility(conNaviBarVisibility);
            this.mainContent.setVisibility(mainContentVisibility);
            this.eatListButton.setBackground(eatListBackground);
            this.motivationText.setBackground(motivationBackground);
            this.separatorTop.setVisibility(separatorTopVisibility);
            this.separatorBottom.setVisibility(separatorBottomVisibility);
        }
        // The panel and the Group share a single visibility value.
        if ((dirty & 0x140800000L) != 0L) {
            this.sportsPanel.setVisibility(detailsVisibility);
            this.detailsGroup.setVisibility(detailsVisibility);
        }
        if ((dirty & 0x141000000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyHintText, emptyHint);
        }
        // The paddings and the list contents both come from displayItems, so they are written
        // together. setViewData receives the list itself, which may be null.
        if ((0x142000000L & dirty) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.mainContent, mainContentPadding);
            this.itemsRecyclerView.setViewData(displayItems);
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.ringContainer, ringPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.summaryContainer, summaryPadding);
        }
        if ((0x160000000L & dirty) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayLabelText, dayLabel);
        }
        if ((0x144000000L & dirty) != 0L) {
            this.chartNoteValue.setImageResource(expandIconRes);
            this.tabLayout.setVisibility(expandedVisibility);
            this.titleText.setVisibility(expandedVisibility);
        }
        if ((dirty & 0x140020000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterAction, remainingKcal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleHeader, remainingKcal);
        }
        // The CornerRadii value, which may be null, is passed to topSupport's setViewData.
        if ((dirty & 0x140000002L) != 0L) {
            this.topSupport.setViewData(cardRadius);
        }
        if ((dirty & 0x140000004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalKcalValueText, goalKcal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalKcalTitleText, goalKcal);
        }
        if ((dirty & 0x140008000L) != 0L) {
            this.todayPanel.setVisibility(todayVisibility);
        }
        // viewModel is still null if a full rebind runs before setVariable(16, ...); in that case
        // setAdapter receives null.
        if (adapterDirty != 0L) {
            ViewBindingAdaptersKt.setAdapter(this.itemsRecyclerView, viewModel);
        }
        if ((dirty & 0x140080000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportKcalLabel, sportKcal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footnoteText, sportKcalText);
        }
        if ((dirty & 0x140000008L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motivationDesc, eatenKcal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accentColor, eatenKcal);
        }
        if ((dirty & 0x140400000L) != 0L) {
            ViewBindingAdaptersKt.setProBarProgress(this.macroThreeProgressBar, macroThreeProgress);
        }
        if ((dirty & 0x140000040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calCounterText, macroThreeTarget);
        }
        if ((dirty & 0x140004000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.macroThreeValueText, macroThreeValue);
        }
        // The progress and the divider visibility both come from one value, so they are written
        // under the same mask.
        if ((dirty & 0x140000200L) != 0L) {
            ViewBindingAdaptersKt.setProBarProgress(this.secondMacroAction, kcalProgress);
            this.chartDivider.setVisibility(chartDividerVisibility);
        }
        if ((dirty & 0x140002000L) != 0L) {
            this.ringContainer.setVisibility(ringVisibility);
        }
        if ((dirty & 0x140040000L) != 0L) {
            this.summaryContainer.setVisibility(summaryVisibility);
        }
        if ((dirty & 0x140001000L) != 0L) {
            ViewBindingAdaptersKt.setProBarProgress(this.macroTwoProgressBar, macroTwoProgress);
        }
        if ((dirty & 0x140000400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, macroTwoTarget);
        }
        if ((dirty & 0x140010000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.macroTwoValueText, macroTwoValue);
        }
        if ((dirty & 0x140200000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, budgetKcalText);
        }
        // The included bindings run after this method has set their variables above, so the
        // summary include shows the new title within the same pass.
        executeBindingsOn(this.summary);
        executeBindingsOn(this.status);
    }

    /**
     * Reports pending work if either dirty word is nonzero or either included binding has work.
     * The lock covers only this object's own flags, and the children are asked after it is
     * released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L || this.dirtyFlagsExtra != 0L) {
                return true;
            }
        }
        if (this.summary.hasPendingBindings()) {
            return true;
        }
        if (this.status.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 4294967296 is 1L << 32, the full-rebind bit. Every write mask in executeBindings contains
     * it, so the next pass recomputes and writes everything, including the constant values for the
     * included bindings. The two children are invalidated as well, and a rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4294967296L;
            this.dirtyFlagsExtra = 0L;
        }
        this.summary.invalidateAll();
        this.status.invalidateAll();
        requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId 20 is the included status binding
     * and 27 the included summary binding; every other case is the slot given to
     * updateLiveDataRegistration. Each handler sets its dirty bit and returns true, which makes
     * the base class request a rebind; false means the change was ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenterDayValueLive((MutableLiveData) observable, fieldId);
            case 1:
                return onChangePresenterCardRadiusLive((MutableLiveData) observable, fieldId);
            case 2:
                return onChangePresenterGoalKcalLive((MutableLiveData) observable, fieldId);
            case 3:
                return onChangePresenterEatenKcalLive((MutableLiveData) observable, fieldId);
            case 4:
                return onChangePresenterMacroOneValueLive((MutableLiveData) observable, fieldId);
            case 5:
                return onChangePresenterMacroOneProgressLive((MutableLiveData) observable, fieldId);
            case 6:
                return onChangePresenterMacroThreeTargetLive((MutableLiveData) observable, fieldId);
            case 7:
                return onChangePresenterDateLabelLive((MutableLiveData) observable, fieldId);
            case 8:
                return onChangePresenterBurnKcalLive((MutableLiveData) observable, fieldId);
            case 9:
                return onChangePresenterKcalProgressLive((MutableLiveData) observable, fieldId);
            case 10:
                return onChangePresenterMacroTwoTargetLive((MutableLiveData) observable, fieldId);
            case 11:
                return onChangePresenterShowEatListLive((MutableLiveData) observable, fieldId);
            case 12:
                return onChangePresenterMacroTwoProgressLive((MutableLiveData) observable, fieldId);
            case 13:
                return onChangePresenterSettingFlagLive((MutableLiveData) observable, fieldId);
            case 14:
                return onChangePresenterMacroThreeValueLive((MutableLiveData) observable, fieldId);
            case 15:
                return onChangePresenterIsTodayLive((MutableLiveData) observable, fieldId);
            case 16:
                return onChangePresenterMacroTwoValueLive((MutableLiveData) observable, fieldId);
            case 17:
                return onChangePresenterRemainingKcalLive((MutableLiveData) observable, fieldId);
            case 18:
                return onChangePresenterNoSportsLive((MutableLiveData) observable, fieldId);
            case 19:
                return onChangePresenterSportKcalLive((MutableLiveData) observable, fieldId);
            case 20:
                return onChangeStatus((ValueSelectorBinding) observable, fieldId);
            case 21:
                return onChangePresenterBudgetKcalLive((MutableLiveData) observable, fieldId);
            case 22:
                return onChangePresenterMacroThreeProgressLive((MutableLiveData) observable, fieldId);
            case 23:
                return onChangePresenterHasSportsLive((MutableLiveData) observable, fieldId);
            case 24:
                return onChangePresenterEmptyHintLive((MutableLiveData) observable, fieldId);
            case 25:
                return onChangePresenterDisplayItemsLive((MutableLiveData) observable, fieldId);
            case 26:
                return onChangePresenterExpandedLive((MutableLiveData) observable, fieldId);
            case 27:
                return onChangeSummary((SummaryItemBinding) observable, fieldId);
            case 28:
                return onChangePresenterMacroOneTargetLive((MutableLiveData) observable, fieldId);
            case 29:
                return onChangePresenterDayLabelLive((MutableLiveData) observable, fieldId);
            // Slots with no handler are ignored and request no rebind.
            default:
                return false;
        }
    }

    /**
     * Passing the owner on lets the included bindings observe their own LiveData under the same
     * lifecycle. The super call covers this binding's own registrations.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.summary.setLifecycleOwner(lifecycleOwner);
        this.status.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Every handler below has the same shape: only fieldId 0, a change to the whole observable,
     * counts, and any other id returns false. Bit 0 (1) is in mask 0x140000001, so this change
     * recomputes and rewrites calCounterLabel's formatted day value.
     */
    private boolean onChangePresenterDayValueLive(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Bit 1 (2) causes the new CornerRadii value to be re-read and passed to topSupport.
     */
    private boolean onChangePresenterCardRadiusLive(MutableLiveData<RadiusCardView.CornerRadii> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Bit 2 (4) writes the new string to both goalKcalValueText and goalKcalTitleText.
     */
    private boolean onChangePresenterGoalKcalLive(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Bit 3 (8) updates both motivationDesc and accentColor with the eaten value.
     */
    private boolean onChangePresenterEatenKcalLive(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Bit 4 (0x10) writes the new SpannableString to cardTitle.
     */
    private boolean onChangePresenterMacroOneValueLive(MutableLiveData<SpannableString> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Bit 5 (0x20) re-applies tagText's progress, with a null value becoming 0.
     */
    private boolean onChangePresenterMacroOneProgressLive(MutableLiveData<Float> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bit 6 (0x40) rewrites calCounterText with the new third target string.
     */
    private boolean onChangePresenterMacroThreeTargetLive(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Bit 7 (0x80) passes the new label to the summary include through setTitle. It appears once
     * that binding runs at the end of the pass.
     */
    private boolean onChangePresenterDateLabelLive(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Bit 8 (0x100) writes burnKcal to both consumedTextView and remainingTextView.
     */
    private boolean onChangePresenterBurnKcalLive(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Bit 9 (0x200) updates the progress bar and also re-evaluates the chart divider against the
     * 100 threshold.
     */
    private boolean onChangePresenterKcalProgressLive(MutableLiveData<Float> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Bit 10 (0x400) gives tipText the second target string.
     */
    private boolean onChangePresenterMacroTwoTargetLive(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Bit 11 (0x800) makes one flag change rewrite six view properties together: two backgrounds
     * and four visibilities.
     */
    private boolean onChangePresenterShowEatListLive(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Bit 12 (0x1000) re-applies the progress of macroTwoProgressBar.
     */
    private boolean onChangePresenterMacroTwoProgressLive(MutableLiveData<Float> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        return true;
    }

    /**
     * Bit 13 (0x2000) affects only ringContainer's visibility.
     */
    private boolean onChangePresenterSettingFlagLive(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        return true;
    }

    /**
     * Bit 14 (0x4000) gives macroThreeValueText the new SpannableString.
     */
    private boolean onChangePresenterMacroThreeValueLive(MutableLiveData<SpannableString> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        return true;
    }

    /**
     * Bit 15 (0x8000) recomputes todayPanel's visibility.
     */
    private boolean onChangePresenterIsTodayLive(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        return true;
    }

    /**
     * Bit 16 (0x10000) rewrites macroTwoValueText.
     */
    private boolean onChangePresenterMacroTwoValueLive(MutableLiveData<SpannableString> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
        }
        return true;
    }

    /**
     * Bit 17 (0x20000) updates waterAction and titleHeader, which share the remaining value.
     */
    private boolean onChangePresenterRemainingKcalLive(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20000L;
        }
        return true;
    }

    /**
     * Bit 18 (0x40000) recomputes summaryContainer's visibility.
     */
    private boolean onChangePresenterNoSportsLive(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40000L;
        }
        return true;
    }

    /**
     * Bit 19 (0x80000) rebuilds both the raw sportKcalLabel text and the formatted footnoteText.
     */
    private boolean onChangePresenterSportKcalLive(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80000L;
        }
        return true;
    }

    /**
     * Bit 20 (0x100000) is outside every mask in executeBindings. A change in the included status
     * binding therefore only schedules a pass, and the status binding's own work runs through
     * executeBindingsOn at the end of that pass.
     */
    private boolean onChangeStatus(ValueSelectorBinding valueSelectorBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100000L;
        }
        return true;
    }

    /**
     * Bit 21 (0x200000) re-formats ratingText with the budget value. Slot 20 is skipped because it
     * belongs to the status include.
     */
    private boolean onChangePresenterBudgetKcalLive(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200000L;
        }
        return true;
    }

    /**
     * Bit 22 (0x400000) re-applies the progress of macroThreeProgressBar.
     */
    private boolean onChangePresenterMacroThreeProgressLive(MutableLiveData<Float> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400000L;
        }
        return true;
    }

    /**
     * Bit 23 (0x800000) recomputes the visibility of sportsPanel and detailsGroup, which are
     * hidden when the flag is true.
     */
    private boolean onChangePresenterHasSportsLive(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800000L;
        }
        return true;
    }

    /**
     * Bit 24 (0x1000000) rewrites emptyHintText.
     */
    private boolean onChangePresenterEmptyHintLive(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000000L;
        }
        return true;
    }

    /**
     * Bit 25 (0x2000000) refreshes the list, the three paddings derived from its size, and the
     * RecyclerView data. Setting a new list of the same length still sends it to setViewData
     * again.
     */
    private boolean onChangePresenterDisplayItemsLive(MutableLiveData<ArrayList<DayEntry>> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000000L;
        }
        return true;
    }

    /**
     * Bit 26 (0x4000000) updates the expand icon and the visibility of tabLayout and titleText.
     */
    private boolean onChangePresenterExpandedLive(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4000000L;
        }
        return true;
    }

    /**
     * Bit 27 (0x8000000), like bit 20, is in no recompute mask. It marks the summary include as
     * changed and schedules a pass.
     */
    private boolean onChangeSummary(SummaryItemBinding summaryItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8000000L;
        }
        return true;
    }

    /**
     * Bit 28 (0x10000000) rewrites macroOneTargetText. The gap at bit 27 is why its mask is
     * 0x150000000.
     */
    private boolean onChangePresenterMacroOneTargetLive(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10000000L;
        }
        return true;
    }

    /**
     * Bit 29 (0x20000000) is the last LiveData bit, just below the presenter bit 30. Its mask,
     * 0x160000000, rewrites dayLabelText.
     */
    private boolean onChangePresenterDayLabelLive(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20000000L;
        }
        return true;
    }
}
