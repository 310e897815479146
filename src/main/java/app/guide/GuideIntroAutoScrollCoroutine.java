package app.guide;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import Oc.CoroutineScope;
import Oc.h;

import rc.ResultKt;

import wc.Continuation;

import xc.CoroutineSingletons;

import yc.DebugMetadata;
import yc.SuspendLambda;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.guides.GuideIntroFragment$startAutoScroll$1", f = "GuideIntroFragment.kt", l = {}, m = "invokeSuspend")
public final class GuideIntroAutoScrollCoroutine extends SuspendLambda implements Function2 {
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
        h.c((CoroutineScope) this.scope, null, new GuideIntroAutoScrollLoop(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
