package app.picker;

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

import app.coroutines.continuation.Continuation2;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.DebugMetadata;
import app.coroutines.jvm.SuspendLambda;
import app.coroutines.result.ResultUnwrapper;
import app.coroutines.scope.CoroutineScope;
import app.coroutines.scope.DelayHelper;
import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.dialog.ThreeWheelDialog$setPickContent$1", f = "ThreeWheelDialog.kt", l = {148}, m = "invokeSuspend")
public final class PickerValueUpdater extends SuspendLambda implements Function2 {
    public int label;
    public final NumberPickerView view;
    public final int value;

    public PickerValueUpdater(NumberPickerView numberPickerView, int i, Continuation2<? super PickerValueUpdater> continuation) {
        super(2, (Continuation2) continuation);
        this.view = numberPickerView;
        this.value = i;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2) new PickerValueUpdater(this.view, this.value, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PickerValueUpdater) (Object) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUnwrapper.unwrap(obj);
                this.label = 1;
                if (DelayHelper.delay((long) 50, (Continuation2) this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUnwrapper.unwrap(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        this.view.setValue(this.value);
        return Unit.a;
    }
}
