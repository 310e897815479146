package app.util2

import android.content.Context
import app.text.StringDecoder

/**
 * Asset paths of the three slot machine symbol images of the lucky draw page. Their file names
 * are hidden strings like every other slot machine asset name, so the page stops at them.
 */
object AssetPaths {
    fun firstImagePath(context: Context): String = StringDecoder.decode("", "")

    fun secondImagePath(context: Context): String = StringDecoder.decode("", "")

    fun thirdImagePath(context: Context): String = StringDecoder.decode("", "")
}
