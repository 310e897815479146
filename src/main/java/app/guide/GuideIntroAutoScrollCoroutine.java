/*
 * Kotlin suspend lambda used as the start-up block for the intro pager's auto-scroll. invoke
 * builds a fresh copy bound to the receiving CoroutineScope, and invokeSuspend launches
 * GuideIntroAutoScrollLoop in that scope and returns at once without suspending.
 */
package app.guide;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.guides.GuideIntroFragment$startAutoScroll$1", f = "GuideIntroFragment.kt", l = {}, m = "invokeSuspend")
public final class GuideIntroAutoScrollCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The CoroutineScope receiver, set by create before invokeSuspend reads it; an instance not
    // built through create still has it null.
    public Object scope;
    public final GuideIntroFragment fragment;

    public GuideIntroAutoScrollCoroutine(GuideIntroFragment guideIntroFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = guideIntroFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GuideIntroAutoScrollCoroutine guideIntroAutoScrollCoroutine = new GuideIntroAutoScrollCoroutine(this.fragment, continuation);
        guideIntroAutoScrollCoroutine.scope = obj;
        return guideIntroAutoScrollCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GuideIntroAutoScrollCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The loop is launched as a child of this scope's job, so cancelling that job also cancels
        // the loop at its next delay.
        BuildersKt.launch((CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GuideIntroAutoScrollLoop(this.fragment, null));
        return Unit.INSTANCE;
    }
}
