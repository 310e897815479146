/*
 * Keeps the state of the owning activity's missOutAnimationThree across the six suspension points
 * named in its metadata. invokeSuspend saves the value it was resumed with, flags label and hands
 * itself to access$missOutAnimationThree, which reads label to continue at the matching step.
 */
package app.callbacks4;

import valtaria.weightloss.fastingtracker.yazio.iap.PremiumYazioActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.iap.PremiumYazioActivity", f = "PremiumYazioActivity.kt", l = {765, 771, 777, 782, 784, 797}, m = "missOutAnimationThree")
public final class MissOutThreeYazioContinuation extends ContinuationImpl {
    // The boolean in Z$0 and the activity in L$0 are restored when the method continues.
    public boolean Z$0;
    public PremiumYazioActivity L$0;
    public int label;
    public Object result;
    public final PremiumYazioActivity this$0;

    public MissOutThreeYazioContinuation(PremiumYazioActivity premiumYazioActivity, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = premiumYazioActivity;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // sign bit marks this as a resumed call
        this.label |= Integer.MIN_VALUE;
        return PremiumYazioActivity.access$missOutAnimationThree(this.this$0, this);
    }
}
