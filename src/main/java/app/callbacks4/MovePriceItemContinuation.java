/*
 * Keeps the state of PremiumActivity.movePriceItem across the three suspension points in its
 * metadata. On resume, invokeSuspend stores the result and flags label, then calls movePriceItem
 * directly with this object, which reads label and the saved fields to continue instead of
 * restarting.
 */
package app.callbacks4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity", f = "PremiumActivity.kt", l = {1687, 1690, 1691}, m = "movePriceItem")
public final class MovePriceItemContinuation extends ContinuationImpl {
    // The activity, a layout and a view are kept alive across suspensions.
    public PremiumActivity L$0;
    public ConstraintLayout L$1;
    public View L$2;
    public int label;
    public Object result;
    public final PremiumActivity this$0;

    public MovePriceItemContinuation(PremiumActivity premiumActivity, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = premiumActivity;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // sign bit marks this as a resumed call
        this.label |= Integer.MIN_VALUE;
        PremiumActivity.Companion companion = PremiumActivity.Companion;
        return this.this$0.movePriceItem(this);
    }
}
