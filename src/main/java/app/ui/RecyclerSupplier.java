/*
 * Supplies one lazily needed value, and kind decides the receiver's type: views found by id in a
 * View, a CalorieIntakeChartView or a HealthConnectDemoActivity; a food detail view model posting
 * an empty result Intent; or a purchase-recovery object tied to a settings activity's lifecycle.
 */
package app.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import foodsearch.FoodDetailViewModel;
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity;
import valtaria.weightloss.fastingtracker.yazio.iap.IapRecoverPurchase;
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity;
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity;
import valtaria.weightloss.fastingtracker.yazio.view.CalorieIntakeChartView;
import valtaria.weightloss.fastingtracker.yazio.view.ProgressHorizontalView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecyclerSupplier implements Function0 {
    public final int kind;
    /**
     * KeyEvent.Callback is implemented by both View and Activity, so this one field can hold every
     * receiver type used here; it must match kind or the cast throws.
     */
    public final KeyEvent.Callback rcv;

    public RecyclerSupplier(KeyEvent.Callback rcv, int kind) {
        this.kind = kind;
        this.rcv = rcv;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (ProgressHorizontalView) ((View) this.rcv).findViewById(2131362544);
            case 1:
                return (RecyclerView) ((CalorieIntakeChartView) this.rcv).findViewById(2131362085);
            case 2:
                return (Button) ((HealthConnectDemoActivity) this.rcv).findViewById(2131362038);
            case 3: {
                FoodDetailViewModel foodDetailViewModel = ((FoodDetailActivity) this.rcv).viewModel;
                // The view model may still be unset; then nothing is posted, but Unit is returned
                // all the same.
                if (foodDetailViewModel != null) {
                    foodDetailViewModel.postResult(new Intent());
                }
                return Unit.INSTANCE;
            }
            default:
                // A new instance is made and added as a lifecycle observer on every call, so
                // invoking twice registers two observers; the caller gets the very instance that
                // was registered.
                IapRecoverPurchase orz = new IapRecoverPurchase();
                ((SettingActivity) this.rcv).getLifecycle().addObserver(orz);
                return orz;
        }
    }
}
