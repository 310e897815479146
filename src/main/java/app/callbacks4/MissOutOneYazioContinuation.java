/*
 * Holds the in-progress state of the owning activity's missOutAnimationOne across the four
 * suspension points recorded in its metadata. invokeSuspend stores the value it was resumed with,
 * flags label and calls back through access$missOutAnimationOne, passing itself so that the method
 * resumes at the right step.
 */
package app.callbacks4;

import valtaria.weightloss.fastingtracker.yazio.iap.PremiumYazioActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.iap.PremiumYazioActivity", f = "PremiumYazioActivity.kt", l = {573, 586, 607, 615}, m = "missOutAnimationOne")
public final class MissOutOneYazioContinuation extends ContinuationImpl {
    // The activity, two strings and two ints survive each suspension here, and the method restores
    // them when it continues.
    public PremiumYazioActivity L$0;
    public String L$1;
    public String L$2;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final PremiumYazioActivity this$0;

    public MissOutOneYazioContinuation(PremiumYazioActivity premiumYazioActivity, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = premiumYazioActivity;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // sign bit marks this as a resumed call
        this.label |= Integer.MIN_VALUE;
        return PremiumYazioActivity.access$missOutAnimationOne(this.this$0, this);
    }
}
