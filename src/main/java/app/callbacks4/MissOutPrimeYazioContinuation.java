/*
 * Keeps the state of the owning activity's missOutPrime while it waits at one of its three
 * suspension points. invokeSuspend records the value it resumed with, flags label, and passes
 * itself to access$missOutPrime, which continues at the step that label selects rather than
 * restarting.
 */
package app.callbacks4;

import valtaria.weightloss.fastingtracker.yazio.iap.PremiumYazioActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.iap.PremiumYazioActivity", f = "PremiumYazioActivity.kt", l = {909, 917, 922}, m = "missOutPrime")
public final class MissOutPrimeYazioContinuation extends ContinuationImpl {
    // The activity is saved as a local that outlives each suspension.
    public PremiumYazioActivity L$0;
    public int label;
    public Object result;
    public final PremiumYazioActivity this$0;

    public MissOutPrimeYazioContinuation(PremiumYazioActivity premiumYazioActivity, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = premiumYazioActivity;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // sign bit marks this as a resumed call
        this.label |= Integer.MIN_VALUE;
        return PremiumYazioActivity.access$missOutPrime(this.this$0, this);
    }
}
