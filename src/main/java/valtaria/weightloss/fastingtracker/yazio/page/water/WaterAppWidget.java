/*
 * A home-screen widget that shows water intake, with add and remove buttons. The shared static
 * state holds progress, count and goal, and updateWidget reads it to fill a RemoteViews layout.
 * updateAll runs a WidgetRunnable at once when state is set; otherwise it hands the runnable to a
 * callback on a WaterRepository load. Taps come back as broadcasts carrying the tap action and an
 * extra that names add or remove, and onReceive turns them into a MainActivity launch. A
 * per-widget SharedPreferences flag makes onUpdate log an analytics event once for each widget id,
 * and onDeleted removes those flags.
 */
package valtaria.weightloss.fastingtracker.yazio.page.water;

import app.text.StringDecoder;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import valtaria.weightloss.fastingtracker.yazio.R;
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity;
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository;

import app.analytics3.AnalyticsEvents;

import widgets.WidgetCallback;
import widgets.WidgetRunnable;

public class WaterAppWidget extends AppWidgetProvider {
   public static final String actionAddWater;
   public static final String actionRemoveWater;
   public static final String actionTap;
   public static final String prefsName;
   public static final String searchKey;
   /**
    * Shared by every instance of the widget. updateWidget draws nothing while it is null, and
    * updateAll treats null as the sign that the water data must be loaded first.
    */
   public static WidgetState state;

   static {
      StringDecoder.decode("", "");
      prefsName = StringDecoder.decode("", "");
      actionTap = StringDecoder.decode("", "");
      searchKey = StringDecoder.decode("", "");
      actionAddWater = StringDecoder.decode("", "");
      actionRemoveWater = StringDecoder.decode("", "");
      new Handler(Looper.getMainLooper());
   }

   /**
    * A null context skips everything, including the load. The widget ids are passed unchanged to
    * the runnable.
    */
   public static void updateAll(Context context, AppWidgetManager appWidgetManager, int[] widgetIds) {
      WidgetRunnable runnable = new WidgetRunnable(context, appWidgetManager, widgetIds);
      if (context != null) {
         if (state != null) {
            runnable.run();
         } else {
            // load the water state first, then update the widgets
            WaterRepository.Companion.get(context).load(context, false, new WidgetCallback(context, runnable));
         }
      }

   }

   /**
    * Returns early when state or the manager is null, or when the id has no widget info bound to
    * it.
    */
   public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int widgetid) {
      if (state != null && appWidgetManager != null) {
         if (appWidgetManager.getAppWidgetInfo(widgetid) == null) {
            return;
         }

         Bundle app_option = appWidgetManager.getAppWidgetOptions(widgetid);
         app_option.getInt(StringDecoder.decode("", ""));
         app_option.getInt(StringDecoder.decode("", ""));
         app_option.getInt(StringDecoder.decode("", ""));
         app_option.getInt(StringDecoder.decode("", ""));
         WidgetState dstate = state;
         RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_water_widget);
         // Progress below 4 uses the small bar instead of the full one, and both bars count out of
         // 100. For example, progress 3 shows stepsPbSmall at 3/100, while progress 4 shows
         // stepsPb at 4/100. Visibility 8 is View.GONE and 0 is View.VISIBLE, so only one bar is
         // laid out at a time.
         if (dstate.progress >= 4) {
            remoteViews.setViewVisibility(R.id.stepsPbSmall, 8);
            remoteViews.setViewVisibility(R.id.stepsPb, 0);
            remoteViews.setProgressBar(R.id.stepsPb, 100, dstate.progress, false);
         } else {
            remoteViews.setViewVisibility(R.id.stepsPb, 8);
            remoteViews.setViewVisibility(R.id.stepsPbSmall, 0);
            remoteViews.setProgressBar(R.id.stepsPbSmall, 100, dstate.progress, false);
         }

         remoteViews.setTextViewText(R.id.tvProgress, "" + dstate.count);
         remoteViews.setTextViewText(R.id.tvUnit, context.getString(R.string.unit_ml));
         WaterRepository.Companion.get(context);
         remoteViews.setTextViewText(R.id.tvGoal, WaterRepository.formatAmount(context, "" + dstate.goal));
         Intent intent = new Intent(context, WaterAppWidget.class);
         intent.setAction(actionTap);
         String searchkey = searchKey;
         intent.putExtra(searchkey, actionAddWater);
         // The flags are FLAG_UPDATE_CURRENT and FLAG_IMMUTABLE. The add and remove intents differ
         // only in their extra, which intent matching ignores. The distinct request codes 2 and 1
         // keep them as two PendingIntents; with one code, the second would overwrite the first's
         // extra.
         PendingIntent pi = PendingIntent.getBroadcast(context, 2, intent, 201326592);
         remoteViews.setOnClickPendingIntent(R.id.stepsAdd, pi);
         intent = new Intent(context, WaterAppWidget.class);
         intent.setAction(actionTap);
         intent.putExtra(searchkey, actionRemoveWater);
         pi = PendingIntent.getBroadcast(context, 1, intent, 201326592);
         remoteViews.setOnClickPendingIntent(R.id.stepsMinus, pi);
         ComponentName receiver = new ComponentName(context, WaterAppWidget.class);
         // Updating by ComponentName pushes these views to every instance of this provider, not
         // only to widgetid.
         appWidgetManager.updateAppWidget(receiver, remoteViews);
      }

   }

   @Override
   public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
      // A resize or other change of options just redraws that widget from the current state.
      updateWidget(context, appWidgetManager, appWidgetId);
   }

   @Override
   public final void onDeleted(Context context, int[] appWidgetIds) {
      if (appWidgetIds != null) {
         // Mode 0 is MODE_PRIVATE. Each removed key is built by the same expression as the flag
         // key in onUpdate, so a re-added id would be logged again.
         SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
         int i = 0;

         for(int length = appWidgetIds.length; i < length; ++i) {
            editor.remove(StringDecoder.decode("", "") + appWidgetIds[i]);
         }

         // All removals are written in one asynchronous apply.
         editor.apply();
      }

      super.onDeleted(context, appWidgetIds);
   }

   @Override
   public final void onEnabled(Context context) {
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // A null context or intent skips even super.onReceive.
      if (context != null) {
         if (intent != null) {
            if (StringDecoder.decode("", "").equals(intent.getAction())) {
               AnalyticsEvents.logItemWithSuffix(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            if (actionTap.equals(intent.getAction())) {
               String searchkey = searchKey;
               searchkey = intent.getStringExtra(searchkey);
               AnalyticsEvents.logItemWithSuffix(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
               Intent intent2;
               // Add sends 103 and remove sends 102 in the extra. Any other extra value launches
               // nothing, but the tap is still logged.
               if (actionAddWater.equals(searchkey)) {
                  intent2 = new Intent(context, MainActivity.class);
                  intent2.putExtra(StringDecoder.decode("", ""), 103);
                  // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity from
                  // a receiver context.
                  intent2.setFlags(268435456);
                  context.startActivity(intent2);
               } else if (actionRemoveWater.equals(searchkey)) {
                  intent2 = new Intent(context, MainActivity.class);
                  intent2.putExtra(StringDecoder.decode("", ""), 102);
                  intent2.setFlags(268435456);
                  context.startActivity(intent2);
               }
            }

            // Lets AppWidgetProvider dispatch the standard widget broadcasts to onUpdate,
            // onDeleted and the other callbacks.
            super.onReceive(context, intent);
         }
      }
   }

   @Override
   public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
      // With null ids the flag loop is skipped, but updateAll still runs.
      if (appWidgetIds != null) {
         try {
            SharedPreferences preferences = context.getSharedPreferences(prefsName, 0);
            int index = 0;

            for(int length = appWidgetIds.length; index < length; ++index) {
               String key = StringDecoder.decode("", "") + appWidgetIds[index];
               // The event is logged only the first time an id is seen, because the flag is then
               // stored as true.
               boolean done = preferences.getBoolean(key, false);
               if (!done) {
                  AnalyticsEvents.logItemWithSuffix(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                  SharedPreferences.Editor editor = preferences.edit();
                  editor.putBoolean(key, true).apply();
               }
            }
         } catch (Exception exception) {
            // Any failure in reading or writing the preferences is printed, and the widgets are
            // still refreshed below.
            exception.printStackTrace();
         }
      }

      updateAll(context, appWidgetManager, appWidgetIds);
   }

   /**
    * Values drawn by updateWidget: progress drives the bar, count is shown as text and goal is
    * formatted through WaterRepository. All three start at 0.
    */
   public static final class WidgetState {
      public int progress;
      public int goal = 0;
      public int count = 0;
   }
}
