/*
 * Halts the process unless the app's first signing certificate matches an expected value.
 * verifySignature takes a fixed slice of getSignature's result and compares it with a constant,
 * either in full or by a random-length prefix. It halts on a mismatch or on any exception.
 * getSignature returns an empty string whenever its reflection or class-chain checks reject the
 * running environment.
 */
package fenrotor.app

import app.check.FeedbackInsetsListener
import app.check.StringHelpers
import app.check.TextBuilders
import kotlin.random.Random as TimeSource

import android.content.Context
import android.content.pm.PackageManager

import java.lang.reflect.Proxy
import java.util.Arrays

object SignatureVerifier {

  @JvmField
  val seed: TimeSource = TimeSource(System.currentTimeMillis())

  @JvmStatic
  fun getSignature(context: Context): String {
    var sign = ""
    try {
      val m = context.packageManager.javaClass.getDeclaredField("mPM")
      m.isAccessible = true
      val pm = m.get(context.packageManager)
      // A proxied package manager yields an empty signature
      if (Proxy.isProxyClass(pm.javaClass)) {
        return ""
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }

    try {
      val application = context.applicationContext
      // The signature is only read when the application class chain reaches
      // android.app.Application without passing a "Killer" class
      var isX = true
      // When this name check fails, isX stays true and the result is empty.
      if (TextBuilders.isSimpleClassName(application, "FastingApp")) {
        var superClass: Class<*>? = application.javaClass.superclass
        while (true) {
          if (superClass == null || superClass.name == "android.app.Application") {
            isX = false
            break
          }
          if (StringHelpers.classNameContains(superClass, "superClass.name", "Killer")) {
            break
          }
          superClass = superClass.superclass
        }
      }
      if (isX) {
        return ""
      }
      try {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName,
            PackageManager.GET_SIGNATURES)
        val signs = packageInfo.signatures
        // A null signatures array throws here, and the outer catch leaves sign empty.
        sign = signs!![0].toCharsString()
      } catch (e: PackageManager.NameNotFoundException) {
      }
    } catch (e: Exception) {
    }

    return sign
  }

  @JvmStatic
  fun haltProcess(): Nothing {
    // Declared Nothing, so it never returns normally and callers need no code after it.
    throw FeedbackInsetsListener.killAndThrow(0, "System.exit returned normally, while it was supposed to halt JVM.")
  }

  @JvmStatic
  fun verifySignature(context: Context) {
    try {
      var sig = getSignature(context)
      // The slice is 31 characters; a signature shorter than 1993 characters, the empty string
      // included, throws here and halts through the catch.
      sig = sig.substring(1962, 1993)
      val a = sig.toByteArray(Charsets.UTF_8)
      val b = "f938099b83a852b8e4ddc0e7f0dd168".toByteArray(Charsets.UTF_8)
      var result = true
      if (System.currentTimeMillis() % 2L == 0L) {
        // Compare only a prefix of random length
        for (i in 0..seed.nextInt(a.size / 2)) {
          if (a[i] != b[i]) {
            result = false
            break
          }
        }
      } else {
        result = Arrays.equals(b, a)
      }
      if (!result) {
        haltProcess()
      }
    } catch (ignored: Exception) {
      ignored.printStackTrace()
      haltProcess()
    }

  }
}
