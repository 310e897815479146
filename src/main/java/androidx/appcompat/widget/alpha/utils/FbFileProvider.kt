package androidx.appcompat.widget.alpha.utils

import android.content.Context
import androidx.core.content.FileProvider

/** Shares the feedback photos, logs and archives under the authority "<package>.fb.fileprovider". */
class FbFileProvider : FileProvider() {

    companion object {
        /** The context whose files and cache folders the provider's paths are read against. */
        @JvmStatic
        fun providerContext(context: Context): Context = context.applicationContext ?: context
    }
}
