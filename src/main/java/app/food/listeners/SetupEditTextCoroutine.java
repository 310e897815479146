package app.food.listeners;

import android.widget.EditText;

import app.databinding.FormScreenBinding2;

import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@yc.e_2(
	c = "valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity$setListener$2$1",
	f = "CreateModifyFoodActivity.kt",
	l = {},
	m = "invokeSuspend"
)
public final class SetupEditTextCoroutine extends yc.i_2 implements Function2 {
   public final CreateModifyFoodActivity activity;

   public SetupEditTextCoroutine(CreateModifyFoodActivity activity, wc.c_2<? super SetupEditTextCoroutine> completion) {
      super(2, (wc.c_2) completion);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetupEditTextCoroutine) (Object) this.create(scope, (wc.c_2) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final wc.c_2<Unit> create(Object value, wc.c_2<?> completion) {
      return (wc.c_2<Unit>) (wc.c_2) new SetupEditTextCoroutine(this.activity, (wc.c_2) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = xc.a_2.COROUTINE_SUSPENDED;
      rc.l_2.b(result);
      CreateModifyFoodActivity foodActivity = this.activity;
      FormScreenBinding2 binding = foodActivity.binding;
      EditText nameInput;
      if (binding != null) {
         nameInput = binding.nameInput;
      } else {
         nameInput = null;
      }

      if (nameInput != null) {
         nameInput.setShowSoftInputOnFocus(false);
      }

      if (nameInput != null) {
         nameInput.requestFocus();
      }

      if (nameInput != null) {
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
