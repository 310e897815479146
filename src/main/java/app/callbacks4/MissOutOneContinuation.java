/*
 * Keeps the state of the activity's missOutAnimationOne while it is suspended at any of the four
 * points listed in its metadata. On resume, invokeSuspend saves the incoming value, flags label
 * and re-enters the method through access$missOutAnimationOne, which continues from the stored
 * label.
 */
package app.callbacks4;

import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity", f = "PremiumActivity.kt", l = {835, 848, 869, 877}, m = "missOutAnimationOne")
public final class MissOutOneContinuation extends ContinuationImpl {
    // The locals kept alive across suspensions are the activity, two strings (L$1, L$2) and two
    // ints (I$0, I$1).
    public PremiumActivity L$0;
    public String L$1;
    public String L$2;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final PremiumActivity this$0;

    public MissOutOneContinuation(PremiumActivity premiumActivity, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = premiumActivity;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // sign bit marks this as a resumed call
        this.label |= Integer.MIN_VALUE;
        return PremiumActivity.access$missOutAnimationOne(this.this$0, this);
    }
}
