package app.food.listeners;

import app.databinding.FormScreenBinding2;

import app.util2.UiExtensionsKt;

import android.widget.EditText;

import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.text.StringDecoder;

@yc.e_2(
	c = "valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity$setListener$9$1",
	f = "CreateModifyFoodActivity.kt",
	l = {499},
	m = "invokeSuspend"
)
public final class DelayedHideKeyboardCoroutine extends yc.i_2 implements Function2 {
   public int label;
   public final Boolean focusNote;
   public final CreateModifyFoodActivity activity;

   public DelayedHideKeyboardCoroutine(Boolean focusNote, CreateModifyFoodActivity activity, wc.c_2<? super DelayedHideKeyboardCoroutine> completion) {
      super(2, (wc.c_2) completion);
      this.focusNote = focusNote;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DelayedHideKeyboardCoroutine) (Object) this.create(scope, (wc.c_2) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final wc.c_2<Unit> create(Object value, wc.c_2<?> completion) {
      return (wc.c_2<Unit>) (wc.c_2) new DelayedHideKeyboardCoroutine(this.focusNote, this.activity, (wc.c_2) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = xc.a_2.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         rc.l_2.b(result);
         this.label = 1;
         if (Oc.T_2.a(100L, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         rc.l_2.b(result);
         break;
      default:
         throw new IllegalStateException(StringDecoder.decode("", ""));
      }

      if (this.focusNote.booleanValue()) {
         FormScreenBinding2 binding = this.activity.binding;
         EditText noteInput;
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
