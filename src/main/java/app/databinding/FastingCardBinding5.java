/*
 * Binds a CalorieCounterData summary onto a calorie card layout. It locates the views once through
 * mapBindings, hands most of them to the CalorieSummaryBinding base class, and on each rebind
 * copies the summary's texts, progress values and flags onto those views. Changes are tracked in a
 * bit mask guarded by synchronized blocks: setSummary, invalidateAll and onFieldChange set bits,
 * and executeBindings takes and clears them. One included layout, held as an ImageValueBinding, is
 * kept in step: it is registered as contained, invalidated with this binding, given the same
 * lifecycle owner, checked for pending work and executed at the end of every executeBindings.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.CalorieCounterData;
import valtaria.weightloss.fastingtracker.yazio.R;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.view.CalCounterProgressBar;
import valtaria.weightloss.fastingtracker.yazio.view.RadiusCardView;
import util.TextChecks;

public final class FastingCardBinding5 extends CalorieSummaryBinding {
    // The base class holds these views under other names.
    private final ImageValueBinding statsBinding = badge;


    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    // 1: included stats binding changed, 2: summary changed, 4: full rebind
    public long mDirtyFlags = -1;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final RadiusCardView radiusCard;

    @NonNull
    public final ConstraintLayout summaryLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    static {
        // Sized for 80 binding slots, the same count passed to mapBindings, so include indexes up
        // to 79 are valid.
        INCLUDES = new ViewDataBinding.IncludedLayouts(80);

        // The view in slot 35 hosts one included layout, and its binding object goes in slot 39,
        // which the constructor casts to ImageValueBinding. The layout name comes from
        // StringDecoder and the last array holds its layout resource id.
        INCLUDES.setIncludes(
                35,
                new String[]{StringDecoder.decode("", "")},
                new int[]{39},
                new int[]{2131558592});

        // Views found by resource id rather than by binding tag, each placed at the given slot.
        // Slots 40 to 79 belong to these id-located views, while mapBindings fills the lower slots
        // from the layout's binding tags.
        VIEW_IDS = new SparseIntArray();

        // Of these id slots, the constructor reads only 46, 67, 71 and 75, all passed to the base
        // constructor; the rest are located but not stored by this class.
        VIEW_IDS.put(R.id.containerLayout, 40);
        VIEW_IDS.put(R.id.headerLayout, 41);
        VIEW_IDS.put(R.id.titleText, 42);
        VIEW_IDS.put(R.id.coachBtn, 43);
        VIEW_IDS.put(R.id.cta, 44);
        VIEW_IDS.put(R.id.ctaLl, 45);
        VIEW_IDS.put(R.id.divider, 46);
        VIEW_IDS.put(R.id.body, 47);
        VIEW_IDS.put(R.id.food, 48);
        VIEW_IDS.put(R.id.foodLabel, 49);
        VIEW_IDS.put(R.id.foodValue, 50);
        VIEW_IDS.put(R.id.foodValueLabel, 51);
        VIEW_IDS.put(R.id.foodSpace, 52);
        VIEW_IDS.put(R.id.progressBar, 53);
        VIEW_IDS.put(R.id.progressValue, 54);
        VIEW_IDS.put(R.id.progress, 55);
        VIEW_IDS.put(R.id.workoutBurn, 56);
        VIEW_IDS.put(R.id.progressBurnBar, 57);
        VIEW_IDS.put(R.id.progressBurnValue, 58);
        VIEW_IDS.put(R.id.workout, 59);
        VIEW_IDS.put(R.id.workoutValue, 60);
        VIEW_IDS.put(R.id.workoutSpace, 61);
        VIEW_IDS.put(R.id.progressWorkoutBar, 62);
        VIEW_IDS.put(R.id.coachFood, 63);
        VIEW_IDS.put(R.id.coachFoodProgress, 64);
        VIEW_IDS.put(R.id.coachFoodProgressValue, 65);
        VIEW_IDS.put(R.id.coachFoodInfo, 66);
        VIEW_IDS.put(R.id.coachFoodDetail, 67);
        VIEW_IDS.put(R.id.coachWorkout, 68);
        VIEW_IDS.put(R.id.coachWorkoutProgress, 69);
        VIEW_IDS.put(R.id.coachWorkoutDetail, 70);
        VIEW_IDS.put(R.id.coachWorkoutProgressValue, 71);
        VIEW_IDS.put(R.id.coachCalorie, 72);
        VIEW_IDS.put(R.id.coachCalorieProgress, 73);
        VIEW_IDS.put(R.id.coachCalorieDetail, 74);
        VIEW_IDS.put(R.id.coachCalorieProgressValue, 75);
        VIEW_IDS.put(R.id.coachCalorieInfo, 76);
        VIEW_IDS.put(R.id.unit, 77);
        VIEW_IDS.put(R.id.unitValue, 78);
        VIEW_IDS.put(R.id.space, 79);
    }

    /**
     * Public entry point. mapBindings walks rootView once and returns an 80-element array indexed
     * by the slots named in INCLUDES and VIEW_IDS; the private constructor then picks views out by
     * index.
     */
    public FastingCardBinding5(DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(
                bindingComponent,
                rootView,
                mapBindings(
                        bindingComponent,
                        rootView,
                        80,
                        INCLUDES,
                        VIEW_IDS
                )
        );
    }

    /**
     * Slot 0 is the root ConstraintLayout. The argument order must match the base constructor
     * exactly, and every cast assumes the layout placed that view type at that slot; a mismatch
     * fails with ClassCastException when the binding is created.
     */
    private FastingCardBinding5(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(
                bindingComponent,
                rootView,
                (TextView) bindings[67],
                (TextView) bindings[27],
                (TextView) bindings[12],
                (CalCounterProgressBar) bindings[19],
                (TextView) bindings[16],
                (TextView) bindings[15],
                (ConstraintLayout) bindings[25],
                (ConstraintLayout) bindings[32],
                (TextView) bindings[33],
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[8],
                (LinearLayout) bindings[35],
                (ConstraintLayout) bindings[24],
                (ConstraintLayout) bindings[11],
                (AppCompatTextView) bindings[1],
                (TextView) bindings[37],
                (TextView) bindings[36],
                (TextView) bindings[9],
                (View) bindings[2],
                (CalCounterProgressBar) bindings[23],
                (TextView) bindings[22],
                (TextView) bindings[21],
                (TextView) bindings[38],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[4],
                (CalCounterProgressBar) bindings[6],
                (CalCounterProgressBar) bindings[20],
                (TextView) bindings[18],
                (TextView) bindings[17],
                (ImageValueBinding) bindings[39],
                (TextView) bindings[5],
                (View) bindings[46],
                (TextView) bindings[71],
                (TextView) bindings[28],
                (TextView) bindings[75],
                (TextView) bindings[29]
        );

        // The tags served only to locate views during mapBindings, so once each view is held in a
        // field its tag is reset to null.
        this.calorieCountText.setTag(null);
        this.percentText.setTag(null);
        this.foodProgressBar.setTag(null);
        this.detailText.setTag(null);
        this.headingText.setTag(null);
        this.pendingLayout.setTag(null);
        this.collapsedLayout.setTag(null);
        this.remainingText.setTag(null);
        this.completedLayout.setTag(null);
        this.secondaryButtonLayout.setTag(null);
        this.statsContainer.setTag(null);
        this.cardContentLayout.setTag(null);
        this.primaryButtonLayout.setTag(null);
        this.headlineText.setTag(null);
        this.workoutValueText.setTag(null);
        this.calorieDetailText.setTag(null);
        this.coachDetailText.setTag(null);
        this.extraDivider.setTag(null);
        this.calorieProgressBar.setTag(null);
        this.foodValueLabelText.setTag(null);
        this.foodLabelText.setTag(null);
        this.resultText.setTag(null);
        this.statsLayout.setTag(null);
        this.progressValueText.setTag(null);
        this.workoutProgressBar.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // These seven fields are declared in this subclass, so they can only be assigned here,
        // after super(...) has run; the constructor sets each of them exactly once.
        this.topDivider = (View) bindings[10];
        this.topDivider.setTag(null);

        this.radiusCard = (RadiusCardView) bindings[13];
        this.radiusCard.setTag(null);

        this.summaryLayout = (ConstraintLayout) bindings[26];
        this.summaryLayout.setTag(null);

        this.headerLayout = (ConstraintLayout) bindings[30];
        this.headerLayout.setTag(null);

        this.titleText = (TextView) bindings[31];
        this.titleText.setTag(null);

        this.footerLayout = (ConstraintLayout) bindings[34];
        this.footerLayout.setTag(null);

        this.bottomDivider = (View) bindings[7];
        this.bottomDivider.setTag(null);

        this.remainingProgressBar.setTag(null);
        this.calorieValueText.setTag(null);
        this.remainingLabelText.setTag(null);

        // Registers the included binding as a child of this one so its rebinding is driven through
        // this parent. The registration is skipped if the base stored nothing.
        ViewDataBinding containedBinding = this.statsBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }

        this.foodValueText.setTag(null);
        this.workoutCountText.setTag(null);
        this.foodDetailText.setTag(null);

        // setRootTag stores this binding on the root view so it can be retrieved from the view
        // later. invalidateAll then marks a full rebind, so the first executeBindings fills every
        // view.
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    /**
     * Variable id 5 is the only one accepted; any other id returns false to signal it was not
     * handled. The value is cast without a check, so an object that is not a CalorieCounterData
     * throws ClassCastException, while null is stored as a null summary.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (5 == variableId) {
            this.setSummary((CalorieCounterData) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Sets only bit 2, so the next executeBindings recomputes every summary-derived view but skips
     * the one-off icon setup that bit 4 triggers. The field write happens outside the lock; only
     * the flag update is synchronized.
     */
    @Override
    public final void setSummary(CalorieCounterData summary) {
        this.summary = summary;

        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }

        // Notifies observers of property 5 before scheduling the rebind. requestRebind does not
        // schedule a second pass while one is pending, so several setSummary calls before it runs
        // lead to one bind.
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared in one locked step, so a setSummary arriving while this
        // method runs sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CalorieCounterData summary = this.summary;
        // Mask 6 covers bit 2 (summary) and bit 4 (full rebind). When only bit 1 is set by a
        // change in the included binding, all summary work and view setters are skipped, and only
        // executeBindingsOn at the end runs.
        long summaryDirty = dirtyFlags & 6L;
        String workoutCountLabel;
        int resultVisibility;
        float foodProgress;
        int headerVisibility;
        int footerVisibility;
        RadiusCardView.CornerRadii cardData;
        String foodValue;
        String calorieValue;
        int pendingVisibility;
        float workoutProgress;
        SpannableString foodLabel;
        float calorieProgress;
        String progressValue;
        int extraDividerVisibility;
        int summaryVisibility;
        int collapsedVisibility;
        int topDividerVisibility;
        int bottomDividerVisibility;
        String foodDetail;
        String statsValue;
        boolean foodDetailEmpty;
        SpannableString remainingLabel;
        float remainingProgress;
        String coachDetail;
        String percent;
        String result;
        String calorieCountLabel;
        String detail;
        String foodValueLabel;
        SpannableString heading;
        String headline;
        Drawable primaryButtonBackground;
        int completedVisibility;
        boolean statsValueVisible;
        String calorieDetail;
        String remaining;
        Drawable secondaryButtonBackground;
        String workoutValue;
        if (summaryDirty != 0L) {
            boolean showSummary;
            boolean showFooter;
            boolean completed;
            int workoutCount;
            int calorieCount;
            if (summary != null) {
                remainingLabel = summary.remainingLabel;
                calorieDetail = summary.calorieDetail;
                foodValueLabel = summary.foodValueLabel;
                heading = summary.heading;
                calorieCount = summary.calorieCount;
                detail = summary.detail;
                workoutValue = summary.workoutValue;
                foodDetail = summary.foodDetail;
                statsValue = summary.statsValue;
                calorieProgress = summary.calorieProgress;
                result = summary.result;
                foodProgress = summary.foodProgress;
                showSummary = summary.showSummary;
                showFooter = summary.showFooter;
                cardData = summary.cardData;
                foodValue = summary.foodValue;
                calorieValue = summary.calorieValue;
                coachDetail = summary.coachDetail;
                percent = summary.percent;
                completed = summary.completed;
                workoutProgress = summary.workoutProgress;
                foodLabel = summary.foodLabel;
                headline = summary.headline;
                workoutCount = summary.workoutCount;
                remaining = summary.remaining;
                progressValue = summary.progressValue;
                remainingProgress = summary.remainingProgress;
            } else {
                calorieProgress = 0.0F;
                remainingProgress = 0.0F;
                foodProgress = 0.0F;
                workoutProgress = 0.0F;
                progressValue = null;
                foodDetail = null;
                statsValue = null;
                result = null;
                detail = null;
                workoutValue = null;
                remainingLabel = null;
                calorieCount = 0;
                calorieDetail = null;
                foodValueLabel = null;
                heading = null;
                showSummary = false;
                showFooter = false;
                cardData = null;
                foodValue = null;
                calorieValue = null;
                coachDetail = null;
                percent = null;
                completed = false;
                foodLabel = null;
                headline = null;
                workoutCount = 0;
                remaining = null;
            }
            if (summaryDirty != 0L) {
                dirtyFlags |= 0x20008000L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= showSummary ? 67112960L : 33556480L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= showFooter ? 4194368L : 2097184L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= completed ? 268715280L : 134357640L;
            }
            // Formats calorieCount into a string resource. The same resource formats workoutCount
            // and the food detail value below, each through its own view's Resources.
            calorieCountLabel = this.calorieCountText.getResources().getString(2131887940, Integer.valueOf(calorieCount));
            // TextUtils.isEmpty is true for both null and a zero-length string, so a null
            // foodDetail counts as empty.
            foodDetailEmpty = TextUtils.isEmpty(foodDetail);
            TextChecks.Companion.getClass();
            // statsValueVisible, set below as the inverse of this check, drives whether the
            // included binding shows its value.
            boolean statsValueBlank = TextChecks.Companion.isBlank(statsValue);
            boolean resultEmpty = TextUtils.isEmpty(result);
            // Visibility values are View constants: 0 is visible, 4 invisible and 8 gone. When
            // showSummary is true, summaryLayout is shown and headerLayout hidden; when false it
            // is the reverse, so exactly one of the two appears.
            summaryVisibility = showSummary ? 0 : 8;
            headerVisibility = showSummary ? 8 : 0;
            // showFooter swaps footerLayout and collapsedLayout the same way, so exactly one of
            // those two appears.
            collapsedVisibility = showFooter ? 8 : 0;
            footerVisibility = showFooter ? 0 : 8;
            // The top divider defaults to invisible, keeping its space, and becomes visible only
            // when completed. For example, completed = true gives topDivider 0, bottomDivider 4,
            // completedLayout 0 and pendingLayout 8; completed = false gives 4, 0, 8 and 0.
            topDividerVisibility = 4;
            bottomDividerVisibility = completed ? 4 : 0;
            // The button backgrounds swap with completion: the drawable the primary button gets
            // when completed is the same one the secondary button gets when not completed.
            primaryButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.primaryButtonLayout.getContext(), !completed ? 2131231948 : 2131231058);
            Context backgroundContext;
            int backgroundRes;
            if (completed) {
                backgroundContext = this.secondaryButtonLayout.getContext();
                backgroundRes = 2131231665;
            } else {
                backgroundContext = this.secondaryButtonLayout.getContext();
                backgroundRes = 2131231058;
            }
            secondaryButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundContext, backgroundRes);
            completedVisibility = completed ? 0 : 8;
            if (completed) {
                topDividerVisibility = 0;
            }
            pendingVisibility = completed ? 8 : 0;
            workoutCountLabel = this.workoutCountText.getResources().getString(2131887940, Integer.valueOf(workoutCount));
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= foodDetailEmpty ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= resultEmpty ? 1048576L : 524288L;
            }
            statsValueVisible = !statsValueBlank;
            // result is hidden when empty, so a null or blank-length result removes resultText
            // from the layout rather than leaving an empty gap.
            resultVisibility = resultEmpty ? 8 : 0;
            // Always gone whenever the summary is bound; no summary value changes it.
            extraDividerVisibility = 8;
        } else {
            // These defaults are never applied, because the setters below run only under the same
            // mask 6, which is zero on this branch.
            foodProgress = 0.0F;
            remainingProgress = 0.0F;
            workoutProgress = 0.0F;
            calorieProgress = 0.0F;
            percent = null;
            collapsedVisibility = 0;
            secondaryButtonBackground = null;
            primaryButtonBackground = null;
            completedVisibility = 0;
            heading = null;
            pendingVisibility = 0;
            calorieCountLabel = null;
            detail = null;
            workoutValue = null;
            remaining = null;
            headline = null;
            workoutCountLabel = null;
            statsValue = null;
            statsValueVisible = false;
            remainingLabel = null;
            foodDetailEmpty = false;
            foodDetail = null;
            progressValue = null;
            result = null;
            foodValueLabel = null;
            extraDividerVisibility = 0;
            coachDetail = null;
            calorieDetail = null;
            resultVisibility = 0;
            headerVisibility = 0;
            footerVisibility = 0;
            cardData = null;
            foodValue = null;
            calorieValue = null;
            foodLabel = null;
            summaryVisibility = 0;
            topDividerVisibility = 0;
            bottomDividerVisibility = 0;
        }

        long bindDirty = dirtyFlags & 6L;
        String foodDetailLabel;
        if (bindDirty != 0L) {
            // An empty foodDetail is replaced by the StringDecoder result before formatting. On
            // the skip path foodDetailLabel stays null, and the setters never read it there.
            String foodDetailValue = foodDetailEmpty ? StringDecoder.decode("", "") : foodDetail;
            foodDetailLabel = this.foodDetailText.getResources().getString(2131887940, foodDetailValue);
        } else {
            foodDetailLabel = null;
        }

        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.calorieCountText, calorieCountLabel);
            TextViewBindingAdapter.setText(this.percentText, percent);
            ViewBindingAdaptersKt.setProBarProgress(this.foodProgressBar, foodProgress);
            TextViewBindingAdapter.setText(this.detailText, detail);
            TextViewBindingAdapter.setText(this.headingText, heading);
            this.pendingLayout.setVisibility(pendingVisibility);
            this.collapsedLayout.setVisibility(collapsedVisibility);
            TextViewBindingAdapter.setText(this.remainingText, remaining);
            this.completedLayout.setVisibility(completedVisibility);
            this.secondaryButtonLayout.setBackground(secondaryButtonBackground);
            // cardContentLayout here, and statsLayout below, are set visible on every summary
            // bind, which overrides any visibility given to them elsewhere between binds.
            this.cardContentLayout.setVisibility(0);
            this.primaryButtonLayout.setBackground(primaryButtonBackground);
            TextViewBindingAdapter.setText(this.headlineText, headline);
            TextViewBindingAdapter.setText(this.workoutValueText, workoutValue);
            TextViewBindingAdapter.setText(this.calorieDetailText, calorieDetail);
            TextViewBindingAdapter.setText(this.coachDetailText, coachDetail);
            this.extraDivider.setVisibility(extraDividerVisibility);
            ViewBindingAdaptersKt.setProBarProgress(this.calorieProgressBar, calorieProgress);
            TextViewBindingAdapter.setText(this.foodValueLabelText, foodValueLabel);
            TextViewBindingAdapter.setText(this.foodLabelText, foodLabel);
            TextViewBindingAdapter.setText(this.resultText, result);
            this.resultText.setVisibility(resultVisibility);
            this.statsLayout.setVisibility(0);
            TextViewBindingAdapter.setText(this.progressValueText, progressValue);
            ViewBindingAdaptersKt.setProBarProgress(this.workoutProgressBar, workoutProgress);
            this.topDivider.setVisibility(topDividerVisibility);
            // Corner data comes straight from the summary; it is null when the summary is null and
            // is passed through unchanged.
            this.radiusCard.setViewData(cardData);
            this.summaryLayout.setVisibility(summaryVisibility);
            this.headerLayout.setVisibility(headerVisibility);
            // titleText gets the raw foodDetail, while foodDetailText below gets the formatted
            // label with the fallback applied.
            TextViewBindingAdapter.setText(this.titleText, foodDetail);
            this.footerLayout.setVisibility(footerVisibility);
            this.bottomDivider.setVisibility(bottomDividerVisibility);
            ViewBindingAdaptersKt.setProBarProgress(this.remainingProgressBar, remainingProgress);
            TextViewBindingAdapter.setText(this.calorieValueText, calorieValue);
            TextViewBindingAdapter.setText(this.remainingLabelText, remainingLabel);
            // Values are written into the included binding's variables; executeBindingsOn at the
            // end of this method lets it apply them in this same pass.
            this.statsBinding.setValueVisible(statsValueVisible);
            this.statsBinding.getClass();
            this.statsBinding.setValue(statsValue);
            this.statsBinding.setIconVisibility(0);
            TextViewBindingAdapter.setText(this.foodValueText, foodValue);
            TextViewBindingAdapter.setText(this.workoutCountText, workoutCountLabel);
            TextViewBindingAdapter.setText(this.foodDetailText, foodDetailLabel);
        }

        // Bit 4 is set only by invalidateAll. So the icon size and drawable, which do not depend
        // on the summary, are applied on the first bind and after each full invalidation, not on
        // every summary change.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.statsBinding.setIconSize(getRoot().getResources().getDimension(2131165901));
            this.statsBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231120));
        }

        // Runs on every pass, including one triggered by bit 1 alone, so pending work in the
        // included binding is flushed even when nothing here changed.
        executeBindingsOn(this.statsBinding);
    }

    /**
     * Reads this binding's flags under the lock, then asks the included binding; pending work in
     * either one makes the answer true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.statsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 4 rather than OR-ing it, dropping bits 1 and 2, because a full pass recomputes
     * everything they would. The included binding is invalidated too, so both rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }

        this.statsBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Only local field 0 with field id 0 sets bit 1 and returns true. Any other local field
     * returns false at once, and other field ids on field 0 return false without touching the
     * flags.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ImageValueBinding binding = (ImageValueBinding) observable;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Forwards the owner so lifecycle-aware expressions in the included binding observe with the
     * same owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.statsBinding.setLifecycleOwner(owner);
    }
}
