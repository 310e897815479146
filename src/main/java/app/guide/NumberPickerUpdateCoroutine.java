package app.guide;

import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import scope.CoroutineScope;
import coroutine.DebugMetadata;
import scope.DelayHelper;
import coroutine.SuspendLambda;
import result.ResultUnwrapper;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.guides.GuideBirthDayFragment2$setPickContent$1", f = "GuideBirthDayFragment2.kt", l = {166}, m = "invokeSuspend")
public final class NumberPickerUpdateCoroutine extends SuspendLambda implements Function2 {
    public int state;
    public final  NumberPickerView picker;
    public final  int value;

    public NumberPickerUpdateCoroutine(NumberPickerView picker, int i, Continuation2<? super NumberPickerUpdateCoroutine> continuation) {
        super(2, continuation);
        this.picker = picker;
        this.value = i;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new NumberPickerUpdateCoroutine(this.picker, this.value, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NumberPickerUpdateCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultUnwrapper.unwrap(obj);
        } else {
            ResultUnwrapper.unwrap(obj);
            this.state = 1;
            if (DelayHelper.delay(50L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        NumberPickerView numberPickerView = this.picker;
        numberPickerView.setValue(this.value);
        return Unit.INSTANCE;
    }
}
