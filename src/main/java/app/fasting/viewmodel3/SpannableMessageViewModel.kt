/*
 * Produces colored title and body text for a message screen. onInit styles a fixed title, then
 * picks the body string: new users get one by fasting status ordinal, and other users get a single
 * fixed string. Both texts are styled with the same SpanUtils call and published with postValue,
 * which may be called from any thread.
 */
package app.fasting.viewmodel3

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import androidx.lifecycle.MutableLiveData
import app.guide.SpanUtils
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import app.model.FastingStatus2
import app.model.ScreenNames
import app.ui.ProgressPaintSupplier
import users.NewUserSupplier

class SpannableMessageViewModel : BaseItemViewModel() {
    @JvmField val titleText: MutableLiveData<Spannable> = MutableLiveData()
    @JvmField val bodyText: MutableLiveData<Spannable> = MutableLiveData()
    val isNewUser = lazy(NewUserSupplier(1))
    /**
     * The supplier receives this view model and runs only the first time status is read.
     */
    val status = lazy(ProgressPaintSupplier(this))

    override fun onInit(intent: Intent?, bundle: Bundle?) {
        val titleStr = BaseViewModel.getString2(2131887938)

        val titleSpan = SpanUtils.spannedColored(2131100780, 2131296258, titleStr)
        titleText.postValue(titleSpan)

        // The status supplier runs only when this is true, so users who are not new never trigger
        // it.
        val isNewUser = this.isNewUser.value as Boolean
        val bodySpan: Spannable
        if (isNewUser) {
            val status = this.status.value as FastingStatus2
            // Ordinal 0 and any unlisted ordinal share one body string, while 2, 5, 6 and 7 each
            // have their own.
            when (status.ordinal) {
                0 -> bodySpan = SpanUtils.spannedColored(2131100780, 2131296258, BaseViewModel.getString2(2131886660))
                2 -> bodySpan = SpanUtils.spannedColored(2131100780, 2131296258, BaseViewModel.getString2(2131886658))
                5 -> bodySpan = SpanUtils.spannedColored(2131100780, 2131296258, BaseViewModel.getString2(2131886656))
                6 -> bodySpan = SpanUtils.spannedColored(2131100780, 2131296258, BaseViewModel.getString2(2131886657))
                7 -> bodySpan = SpanUtils.spannedColored(2131100780, 2131296258, BaseViewModel.getString2(2131886659))
                else -> bodySpan = SpanUtils.spannedColored(2131100780, 2131296258, BaseViewModel.getString2(2131886660))
            }
        } else {
            // This single string is used whatever the status, because status is never read in this
            // branch.
            bodySpan = SpanUtils.spannedColored(2131100780, 2131296258, BaseViewModel.getString2(2131887010))
        }

        bodyText.postValue(bodySpan)
    }

    override fun getItemKey(): String {
        return ScreenNames.spannableMessageScreen.value
    }
}
