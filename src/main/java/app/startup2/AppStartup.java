/*
 * Startup routines for the splash screen and the application object. runStartupChecks seeds shared
 * preferences, decides whether to start DownloadService, requires a non-zero build_time resource,
 * and may show an update prompt driven by a stored JSON string; the cache, version, service and
 * prompt steps each catch their own errors so one failing does not stop the rest. initializeApp
 * sets up the AppStateHolder singleton, starts analytics and, when the saved fasting state looks
 * unset, runs CacheInitializer.
 */
package app.startup2;

import state.FastingStateManager;

import app.http.AppLogger;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.ezhealth.common.core.service.DownloadService;

import valtaria.weightloss.fastingtracker.yazio.R;
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity;

import helpers.AnalyticsHelper;
import helpers.AppStateHolder;
import app.storage.PreferencesHelper;

import update.UpdateNotifier;

import org.json.JSONObject;

import cache.CacheInitializer;

public final class AppStartup {

    public static final class StartupCallback {

    }

    public static void runStartupChecks(SplashActivity splashActivity, StartupCallback callback) {

        Context context = splashActivity.getApplicationContext();

        try {
            // Checked before server_url is written below, so CacheInitializer runs only on a start
            // where the key has never been stored; reversing the order would skip it every time.
            if (!PreferencesHelper.getPrefs(context).contains("server_url")) {
                CacheInitializer.init(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        PreferencesHelper.getPrefs(context).edit().putString("server_url", "https://ad.provider.example/fasting2").apply();


        PreferencesHelper.getPrefs(context).edit().putInt("request_version", 2).apply();
        PreferencesHelper.getPrefs(context).edit().putString("extends_request_data", null).apply();

        boolean appVersionChanged = false;
        try {
            int oldVersion = PreferencesHelper.getPrefs(context).getInt("app_version_code", 0);
            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            // The stored code defaults to 0, so a first run counts as a version change unless the
            // installed code is itself 0.
            if (oldVersion != versionCode) {
                PreferencesHelper.getPrefs(context).edit().putInt("app_version_code", versionCode).apply();
                appVersionChanged = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            long currentTime = System.currentTimeMillis();
            long lastPostTime = PreferencesHelper.getPrefs(context).getLong("last_post_time", 0);
            int interval = PreferencesHelper.getPrefs(context).getInt("update_interval", 5);
            // Interval is in days; with the default 5 and no stored last_post_time, nextTime is 5
            // × 86,400,000 = 432,000,000 ms after the epoch, which any real clock has passed, so
            // the service starts. The long literal keeps the product from overflowing int.
            long nextTime = lastPostTime + interval * 86400000L;

            if (currentTime - nextTime > 0 || appVersionChanged) {
                Intent intent = new Intent(context, DownloadService.class);
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long originTime = context.getResources().getInteger(R.integer.build_time);
        if (originTime == 0) {
            throw new IllegalArgumentException("Please set build_time in app build.gradle.");
        }

        int count = PreferencesHelper.getPrefs(splashActivity).getInt("update_later_count", 0);
        // The prompt check runs at counts 0 and 6; other counts below 7 are raised by one per
        // start, so a count of 1 reaches 6 after five starts and then stays there, since neither
        // branch changes it at 0 or 6; counts of 7 or more are left alone.
        if (count == 0 || count == 6) {
            String updateInfoCode = PreferencesHelper.getPrefs(splashActivity).getString("updateinfoCode", "");
            if (updateInfoCode != null && !updateInfoCode.equals("")) {
                try {
                    JSONObject json = new JSONObject(updateInfoCode);
                    // The installed-package check runs only below API level 30; from 30 on it is
                    // skipped and the prompt logic runs directly.
                    if (Build.VERSION.SDK_INT < 30) {
                        String packageJsonName = json.getString("package");
                        PackageInfo pi = null;
                        try {
                            pi = splashActivity.getPackageManager().getPackageInfo(packageJsonName,
                                    PackageManager.GET_UNINSTALLED_PACKAGES);
                        } catch (Throwable e) {
                        }

                        // no prompt when the advertised package is already installed
                        if (pi != null) {
                            return;
                        }
                        Log.e("AppUtils", "No:" + packageJsonName);
                    }

                    int updateType = json.getInt("type");
                    // Only types 1 and 3 can prompt, and only when update_ver is above the stored
                    // update_version, e.g. 4 against 3; an equal value shows nothing.
                    if (updateType == 1 || updateType == 3) {
                        int updateVer = json.getInt("update_ver");
                        int localVer = PreferencesHelper.getPrefs(splashActivity).getInt("update_version", 0);
                        if (updateVer > localVer) {

                            String url = json.optString("url_market");
                            String title = json.optString("title");
                            String info = json.optString("info");

                            UpdateNotifier.show(splashActivity, url, title, info, updateVer);
                        }
                    }
                } catch (Throwable e) {
                    AppLogger.getInstance().logError(e);
                }
            }
        } else if (count < 7) {
            PreferencesHelper.getPrefs(splashActivity).edit().putInt("update_later_count", count + 1).apply();
        }

    }

    public static void initializeApp(FastingApp fastingApp) {
        synchronized (AppStateHolder.class) {
            // Created under the class lock so concurrent callers share one instance.
            if (AppStateHolder.instance == null) {
                AppStateHolder.instance = new AppStateHolder();
            }
        }

        boolean needsInit = false;
        try {
            // A savedTime of -1 or a savedCount of 0 marks the state as needing the cache set up;
            // if reading the state throws, needsInit stays false and CacheInitializer is skipped.
            if (FastingStateManager.getInstance().getState().savedTime == -1L
                    || FastingStateManager.getInstance().getState().savedCount == 0) {
                needsInit = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AnalyticsHelper.initialize();
        if (needsInit) {
            CacheInitializer.init(fastingApp);
        }
    }
}
