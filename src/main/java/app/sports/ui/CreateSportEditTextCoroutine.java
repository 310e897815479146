/*
 * Prepares the create-sport amount field in one pass without suspending. It focuses the field
 * while holding the soft keyboard back, puts the cursor at the end, and installs a click listener
 * that later turns the keyboard and text watchers on. Nothing happens if the activity has no
 * binding or the binding has no amount field. create builds a fresh instance for the same
 * activity, and invoke runs it once with Unit as the resume value.
 */
package app.sports.ui;

import kotlinx.coroutines.CoroutineScope;

import app.databinding.FormBinding;

import android.widget.EditText;

import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.food.listeners.NoOpEditorActionListener;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity$setListener$5$1", f = "CreateSportActivity.kt", l = {}, m = "invokeSuspend")
public final class CreateSportEditTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateSportActivity activity;

    public CreateSportEditTextCoroutine(CreateSportActivity createSportActivity, Continuation<? super CreateSportEditTextCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = createSportActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateSportEditTextCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CreateSportEditTextCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CreateSportActivity activity = this.activity;
        FormBinding binding = (FormBinding) activity.getBinding();
        EditText editText = binding != null ? binding.getAmountField() : null;
        if (editText != null) {
            // The keyboard is disabled before focus is requested, so the focus change does not
            // raise it.
            editText.setShowSoftInputOnFocus(false);
        }
        if (editText != null) {
            editText.requestFocus();
        }
        if (editText != null) {
            // Places the cursor after the last character; for example, the text "45" gives
            // selection 2.
            editText.setSelection(editText.getText().length());
        }
        if (editText != null) {
            // The first tap on the field removes this listener again and re-enables the keyboard;
            // see EditTextClickListener.
            editText.setOnClickListener(new EditTextClickListener(editText, activity));
        }
        if (editText != null) {
            editText.setOnEditorActionListener(new NoOpEditorActionListener());
        }
        return Unit.INSTANCE;
    }
}
