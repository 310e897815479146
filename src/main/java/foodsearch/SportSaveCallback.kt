/*
 * Finishes the create-sport flow after a today-record add succeeds, posting RESULT_OK through the
 * owning view model and running its finishPage; errors are ignored.
 */
package foodsearch

import app.text.StringDecoder
import android.app.Activity
import android.content.Intent
import app.callbacks3.ResultCallback2

class SportSaveCallback(val owner: CreateSportViewModel) : ResultCallback2<Any?> {

    override fun onSuccess(result: Any?) {
        val intent = Intent().apply {
            putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
        owner.postFinish(Activity.RESULT_OK, intent)
        owner.finishPage()
    }

    override fun onError(throwable: Throwable) {
    }

    override fun onStart() {
    }
}
