package foodsearch

import androidx.lifecycle.Observer
import app.log.logCommon
import app.strings.EncodedText

class ReloadLogObserver(private val viewModel: SportSearchViewModel) : Observer<String> {
    override fun onChanged(msg: String) {
        val logTemp = EncodedText.unB64("OXQ=", "rI092Xyx", msg, "PnAqckFzAGUQcg9oE21DRglWf1IQVHFfHVAIUmdfOUgsTgJFRA==", "XrCiNG3z")
        logCommon(logTemp)
        viewModel.refreshSection(viewModel.typeHistory)
    }
}
