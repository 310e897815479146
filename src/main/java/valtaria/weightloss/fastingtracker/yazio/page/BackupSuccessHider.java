package valtaria.weightloss.fastingtracker.yazio.page;

import coroutines.DelayHelper;

import app.databinding.MainActivityBinding;

import android.view.View;

import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scopes.ComponentActivityRef;

import results.ResultUnwrapper;

import continuations.Continuation2;

import intrinsics.CoroutineSingletons;

import lambdas.DebugMetadata;
import lambdas.SuspendLambda;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.MainActivity$backupHelper$1$backupSuccess$1", f = "MainActivity.kt", l = {138}, m = "invokeSuspend")
public final class BackupSuccessHider extends SuspendLambda implements Function2 {
   public final MainActivity activity;
   public int state;

   public BackupSuccessHider(MainActivity activity, Continuation2<? super BackupSuccessHider> completion) {
      super(2, (Continuation2)completion);
      this.activity = activity;
   }

   @Override
   public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
      return (Continuation2)(new BackupSuccessHider(this.activity, (Continuation2)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((BackupSuccessHider)this.create((ComponentActivityRef)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentState = this.state;
      if (currentState != 0) {
         if (currentState != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
         }

         ResultUnwrapper.unwrap(result);
      } else {
         ResultUnwrapper.unwrap(result);
         this.state = 1;
         // wait one second before hiding the view
         if (DelayHelper.delay(1000L, (Continuation2)this) == suspended) {
            return suspended;
         }
      }

      MainActivityBinding binding = this.activity.binding;
      if (binding != null) {
         View rootLayout = binding.rootLayout;
         if (rootLayout != null) {
            rootLayout.setVisibility(4);
         }
      }

      return Unit.INSTANCE;
   }
}
