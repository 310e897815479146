package app.food.listeners;

import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@yc.e_2(
	c = "valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity$setListener$13",
	f = "CreateModifyFoodActivity.kt",
	l = {},
	m = "invokeSuspend"
)
public final class ActivityShowInputCoroutine extends yc.i_2 implements Function2 {
   public final CreateModifyFoodActivity activity;

   public ActivityShowInputCoroutine(CreateModifyFoodActivity activity, wc.c_2<? super ActivityShowInputCoroutine> completion) {
      super(2, (wc.c_2) completion);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ActivityShowInputCoroutine) (Object) this.create(scope, (wc.c_2) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final wc.c_2<Unit> create(Object value, wc.c_2<?> completion) {
      return (wc.c_2<Unit>) (wc.c_2) new ActivityShowInputCoroutine(this.activity, (wc.c_2) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = xc.a_2.COROUTINE_SUSPENDED;
      rc.l_2.b(result);
      this.activity.saveEntryAndReturn(true);
      return Unit.INSTANCE;
   }
}
