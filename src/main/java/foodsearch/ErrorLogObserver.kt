/*
 * Reacts to an error message from the sport search model by logging it, then returning the search
 * to its starting state: keyword cleared, first tab selected and the recent section reloaded.
 */
package foodsearch

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.log.logCommon
import app.fasting.db.ConsentTracker as EncodedText

class ErrorLogObserver(private val viewModel: SportSearchViewModel): Observer<String> {

    override fun onChanged(msg: String) {
        val errorMsg =
            EncodedText.unB64("OXQ=", "Sc9NGv14", msg, "PnAqckFzAGUQcg9oE21DUg1DdU4NX2dQFlI2X3JIGU4qRUQ=", "XCikYb1X")
        logCommon(errorMsg)
        val keyword = viewModel.searchKeyword
        val noKeyword = keyword.value
        // The keyword is only cleared when it holds text, so an already empty keyword is not set
        // again.
        if (!TextUtils.isEmpty(noKeyword)) {
            keyword.value = ""
        }
        viewModel.selectedTab.value = 0
        viewModel.refreshSection(viewModel.typeRecent)
    }
}

// the decoder spelling of this log line: hidden prefix + message + hidden suffix (as GoogleFitHandler builds it)
private fun EncodedText.Companion.unB64(text: String, key: String, value: Any?, text2: String, key2: String) =
    decodeChecked(text, key, value, text2, key2)
