// Stand-in for the Flutter path_provider plugin instance (the Flutter embedding and its plugins are not served here):
// only the context its "external files dir" message handler reads.
package app.host

import android.content.Context

open class AppContextHolder(val context: Context)
