package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.f_2;

import app.adapters.TextBindingAdapter;
import app.bmi.ProgressChartAdapter;
import com.airbnb.lottie.LottieAnimationView;

public final class CardContentBinding extends LottieBinding {

    // view id -> index of the bound view
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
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

    public CardContentBinding(f_2 bindingComponent, View view, TextView textView, TextView textView2, TextView textView3, LottieAnimationView lottieAnimationView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10) {
        super(bindingComponent, view, textView, textView2, textView3, lottieAnimationView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10);
    }

    @Override
    public final void e() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProgressChartAdapter.ChartItem chartItem = this.mPresenter;
        String str = null;
        SpannableString spannableString = null;
        String str2 = null;
        if ((j & 3) == 0 || chartItem == null) {
            spannableString = null;
        } else {
            spannableString = chartItem.title;
            str2 = chartItem.footer;
            str = chartItem.subtitle;
        }
        if ((j & 3) != 0) {
            TextBindingAdapter.setText(this.labelOne, str2);
            TextBindingAdapter.setText(this.labelTwo, str);
            TextBindingAdapter.setText(this.labelThree, str);
            TextBindingAdapter.setText(this.textFive, spannableString);
        }
    }

    @Override
    public final boolean B(int i, Object obj) {
        if (15 != i) {
            return false;
        }
        this.mPresenter = (ProgressChartAdapter.ChartItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        d(15);
        s();
        return true;
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }
}
