/*
 * Scrolls the create-sport form to whichever field currently holds focus in the activity's window.
 * The body never suspends: it reads the focused view once and hands it to the activity's
 * scrollToField. create binds a fresh instance to the same activity, and invoke runs it at once
 * with Unit as the resume value.
 */
package app.sports.ui;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;
import android.widget.EditText;

import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity$setListener$1$1", f = "CreateSportActivity.kt", l = {}, m = "invokeSuspend")
public final class CreateSportFocusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateSportActivity activity;

    public CreateSportFocusCoroutine(CreateSportActivity createSportActivity, Continuation<? super CreateSportFocusCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = createSportActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateSportFocusCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CreateSportFocusCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // There is no suspension point, so the only failure that can surface is one carried in the
        // resume value.
        ResultKt.throwOnFailure(obj);
        CreateSportActivity activity = this.activity;
        CreateSportActivity.Starter starter = CreateSportActivity.Starter;
        View currentFocus = activity.getWindow().getCurrentFocus();
        // If the focused view is not an EditText, or no view has focus, null is passed, and
        // scrollToField decides what to do with it.
        activity.scrollToField(currentFocus instanceof EditText ? (EditText) currentFocus : null);
        return Unit.INSTANCE;
    }
}
