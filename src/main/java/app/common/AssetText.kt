package app.common

import android.content.res.AssetManager

/** The whole text of an asset file (UTF-8). */
fun AssetManager.readTextFromAsset(path: String): String = open(path).bufferedReader().use { it.readText() }
