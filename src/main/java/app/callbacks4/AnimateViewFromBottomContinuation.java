/*
 * Keeps the state of PremiumActivity.animateViewFromBottom while that method is suspended, so it
 * can continue from its single suspension point instead of starting over. On resume, invokeSuspend
 * stores the incoming value and flags label, then calls animateViewFromBottom with this object,
 * which reads label, result and the saved views from it.
 */
package app.callbacks4;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity", f = "PremiumActivity.kt", l = {1704}, m = "animateViewFromBottom")
public final class AnimateViewFromBottomContinuation extends ContinuationImpl {
    // L$0 and L$1 hold a layout and a row that are kept across the suspension.
    public ConstraintLayout L$0;
    public LinearLayout L$1;
    public int label;
    public Object result;
    public final PremiumActivity this$0;

    public AnimateViewFromBottomContinuation(PremiumActivity premiumActivity, ContinuationImpl continuation) {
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
        return this.this$0.animateViewFromBottom(this);
    }
}
