// Stand-in for the native "zoe" decoder library (a JNI .so that is not in the sources and can't be had).
// It decodes nothing: the text comes back as it was given.
package zoe

class ZoeDecoder {

    fun decode(s: String): String = s
}
