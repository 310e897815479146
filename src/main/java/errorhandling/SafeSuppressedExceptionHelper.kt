package errorhandling

import util.exception.SuppressedExceptionHelper

open class SafeSuppressedExceptionHelper() : SuppressedExceptionHelper() {
    
    @Suppress("UNUSED_PARAMETER")
    constructor(variant: Int) : this()
    
    object SdkVersion {
        /** The API level for the device this object runs on, or null if unknown */
        @JvmField
        val sdkInt: Int? =
            try {
                val cls = Class.forName("android.os.Build\$VERSION")
                val field = cls.getField("SDK_INT")
                field.get(null) as? Int
            } catch (t: Throwable) {
                null
            }?.takeIf { it > 0 }
    }
    
    final override fun addSuppressed(
        cause: Throwable,
        exception: Throwable
    ) {
        val sdk = SdkVersion.sdkInt
        if (sdk != null && sdk < 19) {
            // Below API 19 fall back to the base implementation
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
}
