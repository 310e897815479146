/*
 * Extends LinearLayoutManager so that positive amounts passed to y0 are clamped to the room left
 * below mScrollLimit, tracked by a running total of scrolled distance. Negative amounts pass
 * through unchanged and lower the total.
 */
package valtaria.weightloss.fastingtracker.yazio.utils;

import android.content.Context;

import app.text.StringDecoder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;

import valtaria.weightloss.fastingtracker.yazio.iap.BillingManager;

import app.action.ClickUtils;

public class LimitedScrollLayoutManager extends LinearLayoutManager {
    /**
     * Defaults to 0, so until setScrollLimit stores a positive value, every positive request
     * reaches super.y0 as 0.
     */
    public int mScrollLimit;
    public int mScrolledDistance;

    public LimitedScrollLayoutManager(Context context, int i) {
        super(context, i, false);
    }

    public final void setScrollLimit(int i) {
        this.mScrollLimit = i;
        // For a zero limit, a BillingManager pro check may raise the local i to Integer.MAX_VALUE.
        // This only changes the value sent to ClickUtils, because mScrollLimit was already stored.
        // Any exception from the check is printed and swallowed.
        if (i == 0) {
            try {
                BillingManager.Companion companion = BillingManager.Companion;
                FastingApp instance = FastingApp.instance;
                if (companion.getInstance(FastingApp.AppHolder.getInstance().getApplicationContext()).isProActive()) {
                    i = Integer.MAX_VALUE;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ClickUtils.validateArguments("", "", StringDecoder.decode("", "") + i, "msg", "tag");
    }

    // Caps forward scrolling so the total scrolled distance never passes the limit.
    @Override
    public final int y0(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        ClickUtils.validateArguments("", "",
                StringDecoder.decode("", "") + i
                + StringDecoder.decode("", "") + this.mScrolledDistance + StringDecoder.decode("", "") + this.mScrollLimit,
                "msg", "tag");
        int i2 = this.mScrolledDistance;
        int i3 = this.mScrollLimit;
        if (i2 >= i3 && i > 0) {
            i = super.y0(0, recycler, state);
        } else if (i > 0) {
            int i4 = i;
            // Clamps to the remaining room: with a limit of 100 and 80 already scrolled, a request
            // of 50 becomes 20.
            if (i + i2 > i3) {
                i4 = i3 - i2;
            }
            i = super.y0(i4, recycler, state);
        } else {
            i = super.y0(i, recycler, state);
        }
        // The total changes by what super.y0 returns, not by the request, so negative returns
        // shrink it.
        this.mScrolledDistance += i;
        return i;
    }
}
