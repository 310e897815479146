/*
 * Coroutine that waits 100 ms and then, if focusNote is true, asks for focus on the note input of
 * the activity's form once its window is ready. The label field drives a two-state resume: the
 * first run sets label to 1 before delaying, so a resumed call skips the wait and goes straight to
 * the focus step. invoke always runs a fresh copy made by create, which carries over focusNote and
 * the activity.
 */
package app.food.listeners;

import app.databinding.FormScreenBinding2;

import app.util2.UiExtensionsKt;

import android.widget.EditText;

import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.text.StringDecoder;

@kotlin.coroutines.jvm.internal.DebugMetadata(
	c = "valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity$setListener$9$1",
	f = "CreateModifyFoodActivity.kt",
	l = {499},
	m = "invokeSuspend"
)
public final class DelayedHideKeyboardCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   // Resume state: 0 before the delay, 1 after it; any other value is rejected with an
   // IllegalStateException.
   public int label;
   // Unboxed at the end of the run, so a null value here throws instead of skipping the focus
   // step.
   public final Boolean focusNote;
   public final CreateModifyFoodActivity activity;

   public DelayedHideKeyboardCoroutine(Boolean focusNote, CreateModifyFoodActivity activity, kotlin.coroutines.Continuation<? super DelayedHideKeyboardCoroutine> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.focusNote = focusNote;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DelayedHideKeyboardCoroutine) (Object) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new DelayedHideKeyboardCoroutine(this.focusNote, this.activity, (kotlin.coroutines.Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         kotlin.ResultKt.throwOnFailure(result);
         // Set before delay so that, if delay suspends and returns the marker, the later resume
         // lands in case 1 rather than delaying again.
         this.label = 1;
         if (kotlinx.coroutines.DelayKt.delay(100L, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         kotlin.ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(StringDecoder.decode("", ""));
      }

      if (this.focusNote.booleanValue()) {
         FormScreenBinding2 binding = (FormScreenBinding2) this.activity.getBinding();
         EditText noteInput;
         // A missing binding or a missing note input skips the focus request without error.
         if (binding != null) {
            noteInput = binding.noteInput;
         } else {
            noteInput = null;
         }

         if (noteInput != null) {
            UiExtensionsKt.requestFocusWhenWindowReady(noteInput);
         }
      }

      return Unit.INSTANCE;
   }
}
