/*
 * Contract for handlers that check a link, match it with an extra value and act on it through an
 * onboarding view model. It also gives a static helper that fetches the application context from
 * the FastingApp singleton.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides;

import app.fasting.viewmodel3.OnboardingViewModel2;

import android.content.Context;

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;

import org.jetbrains.annotations.NotNull;

public interface GuideNavigator {
   boolean handleLink(@NotNull String link, String extra, OnboardingViewModel2 viewModel);

   boolean isEnabled();

   boolean isValid(@NotNull String link);

   boolean matches(@NotNull String link, String extra);

   int getStepCount();

   static Context getAppContext() {
      return ContextHolder.getAppContext();
   }

   public static final class ContextHolder {
      public static Context getAppContext() {
         FastingApp app = FastingApp.instance;
         // Returns the application context rather than an activity context, so callers are not
         // tied to any screen's lifecycle.
         return FastingApp.Companion.getInstance().getApplicationContext();
      }
   }
}
