package foodsearch

import androidx.lifecycle.Observer
import app.log.logCommon
import app.fasting.db.ConsentTracker as EncodedText

class ReloadLogObserver(private val viewModel: SportSearchViewModel) : Observer<String> {
    override fun onChanged(msg: String) {
        val logTemp = EncodedText.unB64("OXQ=", "rI092Xyx", msg, "PnAqckFzAGUQcg9oE21DRglWf1IQVHFfHVAIUmdfOUgsTgJFRA==", "XrCiNG3z")
        logCommon(logTemp)
        viewModel.refreshSection(viewModel.typeHistory)
    }
}

// the decoder spelling of this log line: hidden prefix + message + hidden suffix (as GoogleFitHandler builds it)
private fun EncodedText.Companion.unB64(text: String, key: String, value: Any?, text2: String, key2: String) =
    decodeChecked(text, key, value, text2, key2)
