/*
 * Handles a click by action code. Kind 0 moves the article ViewPager forward one item with smooth
 * scrolling, kind 1 flips the enabled LiveData of the calorie screen's view model, and any other
 * value posts to a LiveEventBus channel and logs an event through FastsFragment. target must be
 * the type that its kind casts it to, or the cast throws.
 */
package app.detail.tasks;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.insight.ui.detail.ArticleAdapter;
import com.google.android.insight.ui.detail.ArticleDetailActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.selnozo.WeightViewModel;

import app.text.StringDecoder;

import valtaria.weightloss.fastingtracker.yazio.page.calories.CalorieBudgetEditActivity;

import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // The pager only advances while the current item is not the last article, so a
                // click on the last article does nothing.
                ArticleAdapter owner = (ArticleAdapter) target;
                ArticleDetailActivity articleDetailActivity = owner.activity;
                // If the current page is not the last one, advance to the next article
                if (articleDetailActivity.viewPager.getCurrentItem() != articleDetailActivity.articles.size()-1) {
                    androidx.viewpager.widget.ViewPager viewPager = articleDetailActivity.viewPager;
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                }
                break;
            case 1: {
                CalorieBudgetEditActivity calorieBudgetEditActivity=(CalorieBudgetEditActivity)target;


                WeightViewModel weightViewModel = calorieBudgetEditActivity.getViewModel();
                if (weightViewModel!=null) {
                    MutableLiveData<Boolean> enabled = weightViewModel.getEnabled();
                    // An unset LiveData value counts as true, so the first click on a fresh view
                    // model sets enabled to false; a null view model makes the click do nothing.
                    boolean booleanValue = true;
                    Boolean value = enabled.getValue();
                    if (value != null) {
                        booleanValue = value.booleanValue();
                    }

                    enabled.setValue(!booleanValue);


                }
                break;
            }

            // Every kind other than 0 and 1 lands here; the channel key and the logged event name
            // both come from StringDecoder, and an empty string is the posted payload.
            default:

                String s= StringDecoder.decode("", "");
                LiveEventBus.get(s).post("");

                s=StringDecoder.decode("", "");

                FastsFragment.Companion.logEvent(s);


        }
    }
}
