/*
 * Waits one second and then makes the activity's root layout invisible. invokeSuspend is a
 * two-state machine. In state 0 it starts the delay and suspends, and in state 1 it resumes after
 * the delay. Both paths then read the activity's binding and hide the view. create and invoke
 * build a fresh instance for each launch, so each run starts at state 0.
 */
package valtaria.weightloss.fastingtracker.yazio.page;

import kotlinx.coroutines.DelayKt;

import app.databinding.MainActivityBinding;

import android.view.View;

import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.MainActivity$backupHelper$1$backupSuccess$1", f = "MainActivity.kt", l = {138}, m = "invokeSuspend")
public final class BackupSuccessHider extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainActivity activity;
   // Resume point of the state machine: 0 before the delay starts, 1 once it has been scheduled.
   // Any other value makes invokeSuspend throw.
   public int state;

   public BackupSuccessHider(MainActivity activity, Continuation<? super BackupSuccessHider> completion) {
      super(2, (Continuation)completion);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new BackupSuccessHider(this.activity, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope argument is cast to AppCompatActivity before create is called, so a non-null
      // scope of any other type throws ClassCastException.
      return ((BackupSuccessHider)(Object)this.create((AppCompatActivity)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentState = this.state;
      if (currentState != 0) {
         if (currentState != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
         }

         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         // The state is set to 1 before delay is called, so when the coroutine resumes it goes
         // straight to hiding the view instead of delaying again.
         this.state = 1;
         // wait one second before hiding the view
         if (DelayKt.delay(1000L, (Continuation)this) == suspended) {
            return suspended;
         }
      }

      // Both the binding and the root layout are null-checked, so an activity without a binding
      // ends the coroutine without touching any view.
      MainActivityBinding binding = this.activity.binding;
      if (binding != null) {
         View rootLayout = binding.rootLayout;
         if (rootLayout != null) {
            // 4 is View.INVISIBLE, so the layout is hidden but still takes up its space.
            rootLayout.setVisibility(4);
         }
      }

      return Unit.INSTANCE;
   }
}
