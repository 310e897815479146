/*
 * Binds a ProgressChartAdapter.ChartItem presenter to four text views of a chart card. setVariable
 * stores the presenter under variable id 15 and sets dirty bit 1, invalidateAll sets bit 2, and
 * both request a rebind. executeBindings then takes and clears the flags under the instance lock,
 * reads the title, footer and subtitle from the presenter and writes them to the labels. The
 * constructors map the inflated views through sViewsWithIds, hand the typed views to LottieBinding
 * and invalidate everything, so the first pass writes every text.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bmi.ProgressChartAdapter;
import com.airbnb.lottie.LottieAnimationView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardContentBinding extends LottieBinding {
    // the bound views (2, 3, 4 and 1) under the base class's names
    private final TextView primaryText = labelOne;
    /**
     * Java runs these initializers after the superclass constructor returns, so each alias holds
     * whatever the base field refers to by then; the tag clearing in the private constructor goes
     * through these aliases.
     */
    private final TextView secondaryText = labelTwo;
    private final TextView tertiaryText = labelThree;
    private final AppCompatTextView captionText = textFive;

    public CardContentBinding(DataBindingComponent component, View view) {
        // mapBindings fills a 23-slot array whose slots 5 to 22 come from the ids in
        // sViewsWithIds; the private constructor below casts the slots to their view types.
        this(component, view, mapBindings(component, view, 23, null, sViewsWithIds));
    }

    private CardContentBinding(DataBindingComponent component, View view, Object[] mapped) {
        // Slots 2, 3 and 4 become the plain TextViews, slot 10 the animation view and the rest
        // AppCompatTextViews; a slot holding a different view type fails here with
        // ClassCastException.
        this(component, view, (TextView) mapped[2], (TextView) mapped[3], (TextView) mapped[4], (LottieAnimationView) mapped[10], (AppCompatTextView) mapped[14], (AppCompatTextView) mapped[18], (AppCompatTextView) mapped[20], (AppCompatTextView) mapped[21], (AppCompatTextView) mapped[1], (AppCompatTextView) mapped[19], (AppCompatTextView) mapped[13], (AppCompatTextView) mapped[16], (AppCompatTextView) mapped[17], (AppCompatTextView) mapped[15]);
        // invalidateAll at the end of this constructor replaces the -1 with 2, so the first
        // executeBindings sees bit 2 set.
        this.mDirtyFlags = -1L;
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.captionText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    // view id -> index of the bound view
    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 1 means the presenter was replaced and 2 means a full invalidation;
     * executeBindings acts when either is set. Outside the constructor they are read and written
     * inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // Keys are layout view ids and values are the slot index each found view is stored in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364216, 5);
        sViewsWithIds.put(2131362393, 6);
        sViewsWithIds.put(2131364326, 7);
        sViewsWithIds.put(2131364324, 8);
        sViewsWithIds.put(2131362426, 9);
        sViewsWithIds.put(2131363605, 10);
        sViewsWithIds.put(2131364572, 11);
        sViewsWithIds.put(2131364262, 12);
        sViewsWithIds.put(2131365013, 13);
        sViewsWithIds.put(2131364804, 14);
        sViewsWithIds.put(2131365218, 15);
        sViewsWithIds.put(2131365014, 16);
        sViewsWithIds.put(2131365015, 17);
        sViewsWithIds.put(2131364819, 18);
        sViewsWithIds.put(2131364920, 19);
        sViewsWithIds.put(2131364820, 20);
        sViewsWithIds.put(2131364832, 21);
        sViewsWithIds.put(2131364319, 22);
    }

    public CardContentBinding(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2, TextView textView3, LottieAnimationView lottieAnimationView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10) {
        super(bindingComponent, view, textView, textView2, textView3, lottieAnimationView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10);
    }

    /**
     * Writes the presenter's texts to the labels when a dirty bit is set; it is reached through
     * the rebind that setVariable and invalidateAll request.
     */
    @Override
    public final void executeBindings() {
        long j;
        // Copying and clearing the flags in one locked step means a setVariable that lands after
        // the copy leaves its bit set for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProgressChartAdapter.ChartItem chartItem = this.mPresenter;
        String str = null;
        SpannableString spannableString = null;
        String str2 = null;
        // Example: after setVariable alone j is 1, and 1 & 3 = 1, so the presenter is read. A pass
        // with j = 0 skips the read, and a null presenter leaves all three values null.
        if ((j & 3) == 0 || chartItem == null) {
            spannableString = null;
        } else {
            spannableString = chartItem.getTitle();
            str2 = chartItem.getFooter();
            str = chartItem.getSubtitle();
        }
        // With a null presenter the labels are given null text, which empties them. The second and
        // third labels both receive the subtitle, and the title stays a SpannableString so its
        // spans reach textFive.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.labelOne, str2);
            TextViewBindingAdapter.setText(this.labelTwo, str);
            TextViewBindingAdapter.setText(this.labelThree, str);
            TextViewBindingAdapter.setText(this.textFive, spannableString);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 15 is handled and any other id returns false. The cast throws
        // ClassCastException if obj is not a ChartItem; null is accepted and empties the texts on
        // the next pass.
        if (15 != i) {
            return false;
        }
        this.mPresenter = (ProgressChartAdapter.ChartItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }

    /**
     * Reports true while any dirty bit is set, that is, between a setVariable or invalidateAll and
     * the next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing it in; bit 2 alone is enough for executeBindings to
            // rewrite all the texts.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // This binding reacts to no observable field, so every change notice is reported as
        // unhandled.
        return false;
    }
}
