package app.security.signature

import kotlin.random.Random as TimeSource
import android.content.Context
import android.content.pm.PackageManager
import java.lang.reflect.Proxy
import java.util.Arrays
import kotlin.text.Charsets

object SignatureVerifier {
	@JvmField
	val timeSeed: TimeSource = TimeSource(System.currentTimeMillis())

	@JvmStatic
	fun exitHalt(): Nothing {
		System.exit(0)
		throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
	}

	@JvmStatic
	fun readSignature(context: Context): String {
		var targetProguardSig = ""
		try {
			val field = context.packageManager.javaClass.getDeclaredField("mPM")
			field.setAccessible(true)
			val pmObj = field[context.packageManager]
			if (Proxy.isProxyClass(pmObj.javaClass)) {
				return ""
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}

		try {
			val app = context.applicationContext
			// Reject an unexpected application class or a "Killer" class in its hierarchy
			var isProxyClass = true
			if (app::class.java.simpleName.equals("FastingApp", ignoreCase = true)) {
				var clazz: Class<*>? = app.javaClass.superclass
				isProxyClass = false
				while ((clazz != null) && clazz.name != "android.app.Application") {
					if (clazz.name.contains("Killer")) {
						isProxyClass = true
						break
					}
					clazz = clazz.superclass
				}
			}
			if (isProxyClass) {
				return ""
			}
			try {
				targetProguardSig = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures[0].toCharsString()
			} catch (e: PackageManager.NameNotFoundException) {
				// No signature available; an empty string is returned
			}

		} catch (e: Exception) {
			// No signature available; an empty string is returned
		}

		return targetProguardSig
	}

	@JvmStatic
	fun verifySignature(context: Context) {
		try {
			val signature = readSignature(context)
			val nativeSig = "082020a0282020100b5079e84bd375b"
			val signrev = signature.substring(691, 722)
			val signatureByte: ByteArray = signrev.toByteArray(Charsets.UTF_8)
			val nativeSigByte: ByteArray = nativeSig.toByteArray(Charsets.UTF_8)
			// Randomly compares either a prefix of random length or the whole fragment
			if (System.currentTimeMillis() % 2 == 0L) {
				val steps = timeSeed.nextInt(signatureByte.size / 2)
				var acc = 0
				for (i in 0..steps) {
					acc = acc or ((signatureByte[i].toInt() xor nativeSigByte[i].toInt()) and 0x7fffffff)
				}
				if (acc != 0) {
					exitHalt()
				}
			} else {
				if (!Arrays.equals(nativeSigByte, signatureByte)) {
					exitHalt()
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
			exitHalt()
		}
	}

	/** The explore favourites page's name for [verifySignature] (its second check, after the integrity check). */
	@JvmStatic
	fun verify(context: Context) = verifySignature(context)
}
