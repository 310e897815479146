package valtaria.weightloss.fastingtracker.yazio.page;

import app.prefs.UserPrefs;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;

/** The start: the manifest's Application and launcher, following the screens it opens and printing what each shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();

    /** Crashlytics puts its crash handler in front of the process's (exiting when none stands behind it): not past this test's app. */
    @After
    public void restoreCrashHandler() { Thread.setDefaultUncaughtExceptionHandler(jvmHandler); }

    /** The process's own crash handler that a device has behind the app's; here it prints, as the JVM does. */
    static void printUncaught() {
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { System.err.print("Exception in thread \"" + t.getName() + "\" "); e.printStackTrace(); });
    }

    @Test
    public void startOpensTheFirstScreens() throws Exception {
        android.content.Context app = ApplicationProvider.getApplicationContext();
        UserPrefs.get(app).setOnboardingDone(false); // a first start (other tests in this JVM may finish the guide)
        printUncaught();
        // as Android does before the first screen: the manifest's content providers start (Firebase's among them)
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers != null) for (ProviderInfo p : providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
        // a device's data partition with room to spare (Robolectric's reports none free)
        ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 1_000_000, 500_000, 500_000);
        List<String> shown = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().windowFocusChanged(true).get();
        for (int step = 0; step < 4; step++) {
            showWindow(activity);
            for (int wait = 0; wait < 30 && shadowOf(activity).peekNextStartedActivity() == null; wait++) {
                Thread.sleep(100); // background loads (the splash animation's composition) post back to the main thread
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            List<String> texts = new ArrayList<>();
            collectTexts(activity.getWindow().getDecorView(), texts);
            shown.add(activity.getClass().getSimpleName());
            System.out.println("screen " + activity.getClass().getName() + ": " + texts);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            try {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().windowFocusChanged(true).get();
            } catch (RuntimeException stop) { // a screen that stops at a hidden value (README: jobs that stop)
                System.out.println("screen " + next.getComponent().getClassName() + " stops: " + stop);
                shown.add(next.getComponent().getShortClassName());
                break;
            }
        }
        // the manifest's Application runs the program; its launcher plays the splash and opens the next screen
        assertTrue(activity.getApplication() instanceof FastingApp);
        assertTrue(helpers.AppStateHolder.instance != null); // the Application set up the start-up SDK (AppStartup.initializeApp)
        assertTrue(shown.get(0).equals("SplashActivity") && shown.size() > 1); // the splash opened another screen
    }

    /** What the window manager tells a device's window once it is up (Robolectric leaves the window "gone"). */
    private static void showWindow(Activity activity) {
        Object root = activity.getWindow().getDecorView().getParent(); // the window's ViewRootImpl
        ReflectionHelpers.callInstanceMethod(root, "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        ShadowLooper.idleMainLooper();
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
    }

    /** The splash's start-up checks after an update: the refresh download starts though the last refresh was just now. */
    @Test
    public void splashStartsTheRefreshDownloadAfterAnUpdate() throws Exception {
        android.app.Application application = ApplicationProvider.getApplicationContext();
        printUncaught();
        ProviderInfo[] providers = application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers != null) for (ProviderInfo p : providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
        ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 1_000_000, 500_000, 500_000);
        Robolectric.buildActivity(SplashActivity.class).setup(); // a start of the installed version
        app.storage.PreferencesHelper.getPrefs(application).edit().putLong("last_post_time", System.currentTimeMillis()).apply();
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).setLongVersionCode(2); // the update
        shadowOf(application).clearStartedServices();
        Robolectric.buildActivity(SplashActivity.class).setup(); // the first start after it
        boolean download = false;
        for (Intent started : shadowOf(application).getAllStartedServices()) {
            download |= started.getComponent() != null && started.getComponent().getClassName().equals("app.ezhealth.common.core.service.DownloadService");
        }
        assertTrue(download);
    }
}
