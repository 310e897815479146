/*
 * Starts a Flutter engine inside the application once per process and wires it up so Dart code can
 * call native handlers. It first loads stored tracker settings from preferences and opens an
 * install referrer connection. The kind of referrer listener depends on whether a stored number
 * and an include string were found. It then runs the Dart entrypoint with fixed arguments plus a
 * signing-certificate hash. The engine, a message dispatcher and a value lookup are published on
 * FirebaseBridge, and the channel setup at the end reads the engine back from there, so those
 * assignments must come first.
 */
package app.util2

import app.util2.trackerjoins.*
import app.text.StringDecoder
import analytics.bridge.ActivityLifecycleObserver
import analytics.bridge.ClientProvider
import analytics.bridge.ClientSingletonProvider
import analytics.bridge.FirebaseBridge
import analytics.bridge.MessageDispatcher
import analytics.bridge.NoopHandler
import analytics.bridge.PingHandler
import analytics.bridge.ResolveValueHandler
import analytics.bridge.ServiceProvider
import analytics.bridge.SetShowTypeHandler
import analytics.bridge.TypeCheckHandler
import android.app.Application
import android.content.pm.PackageManager
import app.animation.util.ResultCallback
import app.bmi.SummaryLoadCallback
import app.guide.DataProviderFunction
import app.referrer.AppTracker
import app.referrer.DeviceInfo
import app.referrer.InstallReferrerCoroutine
import app.referrer.InstallReferrerListener
import app.referrer.InstallReferrerListener2
import app.referrer.runInBackground
import app.storage.PreferencesHelper as ValueStore
import app.ui.CalendarRequestHandler
import app.ui.ListRequestHandler
import app.ui.ValueProvider
import com.android.installreferrer.api.InstallReferrerClient
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import app.channel.BasicMessageChannel
import storage.mapper.DataMapper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

object AppInitializer {
    /**
     * Guards initApp. It is set before any work starts, so a call that fails partway is not
     * retried later in the same process.
     */
    @JvmField
    var initialized = false

    /**
     * These are the first entries of the Dart entrypoint arguments. initApp works on a copy and
     * appends one hash entry, so this list itself is never changed.
     */
    @JvmField
    val startArgs: List<String> = listOf(
        "SplashActivity|guide_lan_activity",
        "Key_Splash|f_key_gl",
        "{\"delayTimeHadAd\":2000}"
    )

    @JvmField
    val callback = object {
        // The application argument is not used; the result is the stored string for the key, or an
        // empty string when the key is not stored.
        fun getValue(application: Application, key: String): String {
            return ValueStore.getString(key, "")
        }
    }

    @JvmStatic
    fun initApp(application: Application) {
        // Second and later calls return at once.
        if (initialized) return

        initialized = true

        val label = FastingApp.instance.getString(2131886628)
        // This label is stored before the referrer code below, because that code reads
        // AppTracker.appLabel to choose its path and passes it to a listener.
        AppTracker.appLabel = label
        FirebaseBridge.application = application

        // Creating the engine does not run any Dart code; that happens at executeDartEntrypoint,
        // once the argument list has been built.
        val flutterEngine = FlutterEngine(application)
        val entrypoint = DartExecutor.DartEntrypoint(
            FlutterInjector.instance().flutterLoader().findAppBundlePath(),
            StringDecoder.decode("", "")
        )

        run {
            try {
                val context = application.applicationContext
                val cb = context as Application
                // The defaults of -1 and empty strings are what a first run without saved values
                // gets, and they send control to the else branch below.
                AppTracker.value = AppTracker.prefs(context).getInt(StringDecoder.decode("", ""), -1)
                AppTracker.include = AppTracker.prefs(context).getString(StringDecoder.decode("", ""), "") ?: ""
                AppTracker.exclude = AppTracker.prefs(context).getString(StringDecoder.decode("", ""), "") ?: ""
                DeviceInfo.update(AppTracker.include, AppTracker.exclude)
                AppTracker.activate(context)

                // The first listener is used only when both a stored number and a non-empty
                // include string exist. Otherwise the second listener is always connected, and the
                // extra work inside the label check runs only when the label is non-empty.
                if(AppTracker.value != -1 && AppTracker.include.isNotEmpty()) {
                    val mon = AppTracker.reporter
                    val referrerClient = InstallReferrerClient.newBuilder(context).build()
                    val listener = InstallReferrerListener(referrerClient, mon, AppTracker.appLabel, context)
                    referrerClient.startConnection(listener)
                }
                else{
                    if(AppTracker.appLabel.isNotEmpty()) {
                        try {
                            // A failure while reading or setting this user property is only
                            // printed, so the background task and coroutine below still start.
                            val s = AppTracker.prefs(context).getString(StringDecoder.decode("", ""), "")?: ""
                            if(s.isNotEmpty()) {
                                FirebaseBridge.setUserProperty(context, StringDecoder.decode("", ""), s)
                            }
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }

                        runInBackground(ValueProvider(context, 1))
                        // The coroutine object is cast to the suspend lambda type that launch
                        // expects. MainScope runs it on the main dispatcher.
                        MainScope().launch(block = InstallReferrerCoroutine(context, null) as suspend CoroutineScope.() -> Unit)
                    }

                    val referrerClient = InstallReferrerClient.newBuilder(context).build()
                    val listener = InstallReferrerListener2(referrerClient, context)
                    referrerClient.startConnection(listener)
                }
            } catch (e: Exception) {
                // Any exception in the referrer setup is printed and swallowed, so engine start
                // and channel setup still happen.
                e.printStackTrace()
            }

        }


        val meta1 = DataProviderFunction(1)
        // This function is set on DeviceInfo before the Dart entrypoint starts.
        DeviceInfo.metaInfoFunction = meta1

        // The copy keeps startArgs unchanged; after the next step the list holds four entries.
        val args = startArgs.toMutableList()
        run {
            // Hash of the first signing certificate is passed to the Dart side.
            args.add(
                try {
                    // The value is the hash code of the first signature. The decoded fallback is
                    // used when the signature array is null or empty, and also when the package is
                    // not found, so exactly one entry is always added.
                    application.packageManager.getPackageInfo(
                        application.getPackageName(),
                        PackageManager.GET_SIGNATURES
                    ).signatures?.firstOrNull()?.hashCode()?.toString()?: StringDecoder.decode("", "")
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    StringDecoder.decode("", "")
                }
            )
        }



        val executor = flutterEngine.dartExecutor
        // Dart starts here with the three fixed arguments followed by the hash entry.
        executor.executeDartEntrypoint(entrypoint, args)

      run {
            // These fields are read by the channel setup just below and by other code. Registering
            // the lifecycle observer makes it see every activity started after this point.
            FirebaseBridge.flutterEngine = flutterEngine
            FirebaseBridge.sessionProvider = callback
            val dispatcher = MessageDispatcher(executor)
            FirebaseBridge.dispatcher = dispatcher
          application.registerActivityLifecycleCallbacks(ActivityLifecycleObserver())
      }



        // The engine is read back from FirebaseBridge, where it was assigned above.
        val dartExecutor = FirebaseBridge.flutterEngine?.dartExecutor
        dartExecutor?.let {
            run {
                // Each block binds one handler to a channel whose name comes from StringDecoder.
                // The first six use the ClientProvider codec, the next four the ServiceProvider
                // codec, and the last two the ClientSingletonProvider codec. NoopHandler and
                // ResolveValueHandler are each bound twice, on separate channels with different
                // codecs.
                val ch = StringDecoder.decode("", "")
                val b = ClientProvider.codec
                val channel = BasicMessageChannel(dartExecutor, ch, b, null)
                channel.setMessageHandler(ResultCallback())
            }

            run {
                val ch = StringDecoder.decode("", "")
                val b = ClientProvider.codec
                val channel = BasicMessageChannel(dartExecutor, ch, b, null)
                channel.setMessageHandler(PingHandler())
            }

            run {
                val ch = StringDecoder.decode("", "")
                val b = ClientProvider.codec
                val channel = BasicMessageChannel(dartExecutor, ch, b, null)
                channel.setMessageHandler(NoopHandler())
            }

            run {
                val ch = StringDecoder.decode("", "")
                val b = ClientProvider.codec
                val channel = BasicMessageChannel(dartExecutor, ch, b, null)
                channel.setMessageHandler(ResolveValueHandler())
            }

            run {
                val ch = StringDecoder.decode("", "")
                val b = ClientProvider.codec
                val channel = BasicMessageChannel(dartExecutor, ch, b, null)
                channel.setMessageHandler(TypeCheckHandler())
            }


            run {
                val ch = StringDecoder.decode("", "")
                val b = ClientProvider.codec
                val channel = BasicMessageChannel(dartExecutor, ch, b, null)
                channel.setMessageHandler(ListRequestHandler())
            }

            run {
                val ch = StringDecoder.decode("", "")
                // From here on, the ServiceProvider codec is used for four channels.
                val b = ServiceProvider.codec
                val channel = BasicMessageChannel(dartExecutor, ch, b, null)
                channel.setMessageHandler(SetShowTypeHandler())
            }

            run {
                val ch = StringDecoder.decode("", "")
                val b = ServiceProvider.codec
                val channel = BasicMessageChannel(dartExecutor, ch, b, null)
                channel.setMessageHandler(CalendarRequestHandler())
            }

            run {
                val ch = StringDecoder.decode("", "")
                val b = ServiceProvider.codec
                val channel = BasicMessageChannel(dartExecutor, ch, b, null)
                channel.setMessageHandler(SummaryLoadCallback())
            }

            run {
                val ch = StringDecoder.decode("", "")
                val b = ServiceProvider.codec
                val channel = BasicMessageChannel(dartExecutor, ch, b, null)
                channel.setMessageHandler(NoopHandler())
            }

            run {
                val ch = StringDecoder.decode("", "")
                // The last two channels use the ClientSingletonProvider codec.
                val b = ClientSingletonProvider.codec
                val channel = BasicMessageChannel(dartExecutor, ch, b, null)
                channel.setMessageHandler(DataMapper(2))
            }

            run {
                val ch = StringDecoder.decode("", "")
                val b = ClientSingletonProvider.codec
                val channel = BasicMessageChannel(dartExecutor, ch, b, null)
                channel.setMessageHandler(ResolveValueHandler())
            }
        }

    }
}
