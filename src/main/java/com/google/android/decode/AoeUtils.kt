/*
 * Loads the aoecore native library when the companion is first used and exposes decodeStream.
 * decodeStream reads a whole stream into memory and passes the bytes to the native ae routine,
 * returning the result as a new in-memory stream.
 */
package com.google.android.decode

import android.content.res.AssetManager
import app.text.StreamUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

class AoeUtils {
    companion object {
        /**
         * A load failure is only printed, so later native calls throw UnsatisfiedLinkError, which
         * decodeStream catches.
         */
        init {
            try {
                System.loadLibrary("aoecore")
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

        @JvmStatic
        fun decodeStream(bi: InputStream): ByteArrayInputStream {
            // The buffer starts at available() or 8192 bytes, whichever is larger; available() is
            // only a hint, and the buffer grows as needed.
            val bo = ByteArrayOutputStream(Math.max(8192, bi.available()))
            StreamUtils.copyStream(bi, bo)
            val data = bo.toByteArray()
            var result: ByteArray? = null
            try {
                result = ae(data)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            // A native failure or a null result yields an empty stream rather than an exception,
            // so callers cannot tell a failed decode from empty content.
            return ByteArrayInputStream(result ?: ByteArray(0))
        }

        @JvmStatic
        private external fun aa(assetManager: AssetManager, saveDirectory: String): String?

        @JvmStatic
        private external fun ab(resourceName: String): String?

        @JvmStatic
        private external fun ac(resourceName: String): String?

        @JvmStatic
        private external fun ae(bs: ByteArray): ByteArray?

        @JvmStatic
        private external fun ad(obj: ByteArray, off: Int, len: Int, checksum: Long)


        @JvmStatic
        private external fun af(bs: ByteArray, offset: Int, poly: Long): Int

    }
}
