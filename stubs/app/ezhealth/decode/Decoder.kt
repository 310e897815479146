// Stand-in for the app's native decoding library (a JNI .so that is not in the sources and can't be had).
// It decodes nothing: text comes back as it was given, files are read as they are, and the library counts as loaded.
package app.ezhealth.decode

import java.io.File

object Decoder {

    @JvmField
    var loadZoeSuccess: Boolean = true

    @JvmField
    var libraryLoaded: Boolean = true

    @JvmField
    var enabled: Boolean = true

    @JvmStatic
    fun decodeStringServer(s: String): String = s

    @JvmStatic
    fun readFileNative(path: String): String = File(path).readText()
}
