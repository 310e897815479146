/*
 * Coroutine body that runs the owning activity's missOutPrime a single time and then finishes with
 * Unit. create returns a fresh instance bound to the same activity, and invoke makes one and
 * starts it with Unit. invokeSuspend has two states: label 0 starts missOutPrime, and label 1
 * means it has resumed after that call suspended.
 */
package app.callbacks4;

import app.text.StringDecoder;

import valtaria.weightloss.fastingtracker.yazio.iap.PremiumYazioActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.iap.PremiumYazioActivity$missOutAnimationThree$11$1$1", f = "PremiumYazioActivity.kt", l = {815}, m = "invokeSuspend")
public final class MissOutThreeYazioCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumYazioActivity this$0;
    public int label;

    public MissOutThreeYazioCoroutine(PremiumYazioActivity premiumYazioActivity, Continuation<? super MissOutThreeYazioCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = premiumYazioActivity;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MissOutThreeYazioCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    @Nullable
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope is ignored, and each run uses a newly created instance starting at label 0.
        return ((MissOutThreeYazioCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            // A label other than 0 or 1 can only come from a resume after completion, so it throws
            // IllegalStateException.
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // label is advanced before the call so that, if missOutPrime suspends, the resume
            // lands in the label 1 branch. Example: COROUTINE_SUSPENDED is passed up unchanged,
            // and the later resume either rethrows the failure or ends with Unit.
            this.label = 1;
            if (PremiumYazioActivity.access$missOutPrime(this.this$0, this) == obj) {
                return obj;
            }
        }
        return Unit.INSTANCE;
    }
}
