package app.state

import android.content.res.AssetManager

/** Reads the text of an asset file; null when it can't be read. */
object AppStateHolder {
    @JvmStatic
    fun readAsset(assets: AssetManager, path: String): String? = try {
        assets.open(path).bufferedReader(Charsets.UTF_8).use { it.readText() }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
