/*
 * Keeps the state of the activity's missOutAnimationThree across the six suspension points its
 * metadata lists. On resume, invokeSuspend stores the result and flags label, then re-enters the
 * method through access$missOutAnimationThree with this object so that execution continues at the
 * saved step.
 */
package app.callbacks4;

import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity", f = "PremiumActivity.kt", l = {1031, 1037, 1043, 1048, 1050, 1063}, m = "missOutAnimationThree")
public final class MissOutThreeContinuation extends ContinuationImpl {
    // Z$0 keeps a boolean local and L$0 keeps the activity across suspensions.
    public boolean Z$0;
    public PremiumActivity L$0;
    public int label;
    public Object result;
    public final PremiumActivity this$0;

    public MissOutThreeContinuation(PremiumActivity premiumActivity, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = premiumActivity;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // sign bit marks this as a resumed call
        this.label |= Integer.MIN_VALUE;
        return PremiumActivity.access$missOutAnimationThree(this.this$0, this);
    }
}
