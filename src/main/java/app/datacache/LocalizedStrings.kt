/*
 * Loads an XML strings file from the app assets for the device language into a concurrent map of
 * Spanned values, which getString serves. updateLanguage picks a language code from the
 * configuration locale. When that code differs from currentLanguage, updateLan parses the file
 * again on an IO coroutine through parseStrings. The map is cleared before parsing, so readers get
 * empty text during a reload. currentLanguage changes only after a parse succeeds.
 */
package app.datacache

import android.content.ContextWrapper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import app.state.AppStateHolder
import app.text.StringDecoder
import app.ui.StringProcessor
import java.io.ByteArrayInputStream
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.w3c.dom.Document
import org.w3c.dom.Node

class LocalizedStrings {
    /**
     * A concurrent map is used because the IO coroutine writes entries while other threads read
     * them through getString.
     */
    val strings: ConcurrentHashMap<String, Spanned> = ConcurrentHashMap()
    var currentLanguage: String = ""
    /**
     * This is always true, so parsing always reads the asset as text through
     * AppStateHolder.readAsset.
     */
    val plainAssets: Boolean = true

    fun getString(id: String): Spanned {
        return strings[id] ?: SpannableString("")
    }

    private fun updateLan(lan: String, context: ContextWrapper) {
        // This launches a fire-and-forget coroutine on a new scope, so updateLanguage returns
        // before any string is loaded.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val db = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                // If parsing fails after this point, the map stays empty or partly filled and
                // currentLanguage keeps its old value. A later updateLanguage call therefore tries
                // the load again.
                strings.clear()

                val languagesPath = if (plainAssets) {
                    StringDecoder.decode("NV8idAppGGdz", "RCT9jJaT")
                } else {
                    StringDecoder.decode("I3QjaRZncw==", "LkO0ZgXb")
                }
                parseStrings(
                    this@LocalizedStrings,
                    context, db, languagesPath,
                    lan, StringProcessor(this@LocalizedStrings, 2)
                )
                currentLanguage = lan
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

    }

    fun updateLanguage(context: ContextWrapper) {
        val country = context.resources.configuration.locale.country.uppercase(Locale.getDefault())
        val language =
            context.resources.configuration.locales.get(0).language.lowercase(Locale.getDefault())
        var matchingLang = ""
        // A language-only match is tried first. If it fails, "en" is used.
        for (item in supportedLanguages) {
            if (TextUtils.equals(item, language)) {
                matchingLang = language
                break
            }
        }

        if (TextUtils.isEmpty(matchingLang)) {
            matchingLang = "en"
        }
        val lan = language + "_" + country
        var matchingLanCountry = ""

        // An exact language_country entry, if the list has one, overrides the language-only
        // choice.
        for (item in supportedLanguages) {
            if (TextUtils.equals(item, lan)) {
                matchingLanCountry = lan
                break
            }
        }
        if (!TextUtils.isEmpty(matchingLanCountry)) {
            matchingLang = matchingLanCountry
        }

        // Any Chinese locale outside CN is forced to zh_TW, so zh/HK becomes zh_TW. zh/CN becomes
        // "en", because "zh" is not in supportedLanguages.
        if (language == "zh" && country != "CN") {
            matchingLang = "zh_TW"
        }

        // This skips reparsing when the chosen code is already loaded.
        if (TextUtils.equals(matchingLang, currentLanguage)) {
            return
        }

        updateLan(matchingLang, context)
    }

    companion object {
        val supportedLanguages =
            arrayOf("en", "de", "fr", "it", "es", "pt", "hi")

        @Volatile
        @JvmField
        var instance: LocalizedStrings? = null

        fun getInstance(): LocalizedStrings {
            return instance ?: synchronized(this) {
                instance ?: LocalizedStrings().also { instance = it }
            }
        }

        /**
         * In text mode the asset path is languagesPath/lang, and the !! throws if readAsset
         * returns null. Otherwise the file opened is lang_strings.xml. Every element child of
         * every resources element is stored under its name attribute, and a later duplicate name
         * overwrites an earlier one. Text and comment nodes are skipped.
         */
        fun parseStrings(
            instance: LocalizedStrings,
            context: ContextWrapper,
            db: DocumentBuilder,
            languagesPath: String,
            currentLanuage: String,
            transformer: StringProcessor
        ) {
            var doc: Document
            if (instance.plainAssets) {
                val stringBuilder = AppStateHolder.readAsset(
                    context.assets,
                    languagesPath + '/' + currentLanuage
                )!!
                doc = db.parse(ByteArrayInputStream(stringBuilder.toByteArray(Charsets.UTF_8)))
            } else {
                val inputStream = context.assets.open("$languagesPath/${currentLanuage}_strings.xml")
                doc = db.parse(inputStream)
            }

            val resources = doc.getElementsByTagName("resources")
            for (x in 0 until resources.length) {
                val resourceNodes = resources.item(x)
                val nodes = resourceNodes.childNodes
                for (y in 0 until nodes.length) {
                    val node = nodes.item(y)
                    if (node.nodeType == Node.ELEMENT_NODE) {
                        val id = node.attributes.getNamedItem("name")
                            .nodeValue

                        // The cast throws ClassCastException if the transformer returns something
                        // other than Spanned. Like a missing name attribute, that exception ends
                        // the parse and is caught in updateLan.
                        instance.strings[id] = transformer.invoke(node.textContent) as Spanned
                    }
                }
            }

        }
    }
}
