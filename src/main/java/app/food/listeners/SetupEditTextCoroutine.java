/*
 * Coroutine that prepares the name input of the activity's form without suspending. It stops the
 * soft keyboard from opening on focus, focuses the field, moves the cursor to the end, and
 * installs an EditTextClickListener plus a NoOpEditorActionListener. The keyboard therefore stays
 * hidden until the user taps the field, when the click listener re-enables it and asks the
 * activity to save. invoke runs a fresh copy built by create for the same activity.
 */
package app.food.listeners;

import android.widget.EditText;

import app.databinding.FormScreenBinding2;

import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
	c = "valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity$setListener$2$1",
	f = "CreateModifyFoodActivity.kt",
	l = {},
	m = "invokeSuspend"
)
public final class SetupEditTextCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final CreateModifyFoodActivity activity;

   public SetupEditTextCoroutine(CreateModifyFoodActivity activity, kotlin.coroutines.Continuation<? super SetupEditTextCoroutine> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetupEditTextCoroutine) (Object) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new SetupEditTextCoroutine(this.activity, (kotlin.coroutines.Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      CreateModifyFoodActivity foodActivity = this.activity;
      FormScreenBinding2 binding = (FormScreenBinding2) foodActivity.getBinding();
      EditText nameInput;
      if (binding != null) {
         nameInput = binding.nameInput;
      } else {
         nameInput = null;
      }

      if (nameInput != null) {
         // Comes before requestFocus, otherwise focusing the field could open the keyboard
         // straight away.
         nameInput.setShowSoftInputOnFocus(false);
      }

      if (nameInput != null) {
         nameInput.requestFocus();
      }

      if (nameInput != null) {
         // Puts the cursor after the last character, e.g. position 4 for a four-letter name.
         nameInput.setSelection(nameInput.getText().length());
      }

      if (nameInput != null) {
         nameInput.setOnClickListener(new EditTextClickListener(nameInput, foodActivity));
      }

      if (nameInput != null) {
         nameInput.setOnEditorActionListener(new NoOpEditorActionListener());
      }

      return Unit.INSTANCE;
   }
}
