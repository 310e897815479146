/*
 * Keeps the state of the activity's stillConsiderAnimationVersionC across its single suspension
 * point. invokeSuspend records the resumed value and flags label, then re-enters the method
 * through access$stillConsiderAnimationVersionC, passing itself so execution continues after the
 * suspension.
 */
package app.callbacks4;

import android.widget.TextView;

import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity", f = "PremiumActivity.kt", l = {1774}, m = "stillConsiderAnimationVersionC")
public final class StillConsiderVersionCContinuation extends ContinuationImpl {
    // A TextView kept across the suspension.
    public TextView L$0;
    public int label;
    public Object result;
    public final PremiumActivity this$0;

    public StillConsiderVersionCContinuation(PremiumActivity premiumActivity, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = premiumActivity;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // sign bit marks this as a resumed call
        this.label |= Integer.MIN_VALUE;
        // null is passed as the second argument, and the TextView saved in L$0 travels with this
        // continuation.
        return PremiumActivity.access$stillConsiderAnimationVersionC(this.this$0, null, this);
    }
}
