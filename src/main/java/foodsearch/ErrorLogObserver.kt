package foodsearch

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.log.logCommon
import app.strings.EncodedText

class ErrorLogObserver(private val viewModel: SportSearchViewModel): Observer<String> {

    override fun onChanged(msg: String) {
        val errorMsg =
            EncodedText.unB64("OXQ=", "Sc9NGv14", msg, "PnAqckFzAGUQcg9oE21DUg1DdU4NX2dQFlI2X3JIGU4qRUQ=", "XCikYb1X")
        logCommon(errorMsg)
        val keyword = viewModel.searchKeyword
        val noKeyword = keyword.value
        if (!TextUtils.isEmpty(noKeyword)) {
            keyword.value = ""
        }
        viewModel.selectedTab.value = 0
        viewModel.refreshSection(viewModel.typeRecent)
    }
}
