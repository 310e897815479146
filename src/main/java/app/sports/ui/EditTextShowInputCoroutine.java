/*
 * Shows the soft keyboard for a given EditText after a 300 ms pause and moves its cursor to the
 * end of the text. invokeSuspend has two states: with label 0 it starts the delay and returns the
 * suspended marker, and the coroutine machinery resumes it with label 1 to do the keyboard work.
 * create copies the target field into a fresh instance, and invoke runs that instance from the
 * start.
 */
package app.sports.ui;

import app.text.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import android.widget.EditText;

import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity$edtShowInput$1", f = "CreateSportActivity.kt", l = {172}, m = "invokeSuspend")
public final class EditTextShowInputCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditText editText;
    // Resume point: 0 before the delay and 1 after it. Any other value throws
    // IllegalStateException.
    public int label;

    public EditTextShowInputCoroutine(EditText editText, Continuation<? super EditTextShowInputCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.editText = editText;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EditTextShowInputCoroutine(this.editText, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EditTextShowInputCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (DelayKt.delay(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // A failure carried in the resume value, such as cancellation during the delay, is
            // rethrown here, so the keyboard is not shown.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode("",
                    ""));
        }
        AppUtils.helper.getClass();
        EditText editText = this.editText;
        AppUtils.AppHelper.showKeyboard(editText);
        if (editText != null) {
            CharSequence text = editText.getText();
            // The cursor goes after the last character; for example, the text "12" gives selection
            // 2. A null field or null text skips this step.
            if (text != null) {
                editText.setSelection(text.length());
            }
        }
        return Unit.INSTANCE;
    }
}
