package app.progress

import android.content.Context
import app.fasting.viewmodel3.OnboardingViewModel2
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.view.ProgressHorizontalView

/**
 * Sets a guide page's header progress bar to the page's position in the guide; the page is named
 * by the hidden tag pair ([tag], [key]).
 */
object ProgressBinder {
    @JvmStatic
    fun bindProgress(tag: String, key: String, context: Context?, progressView: ProgressHorizontalView?) {
        progressView?.setProgress(OnboardingViewModel2.getScrollProgress(context, StringDecoder.decode(tag, key)))
    }

    @JvmStatic
    fun bind(tag: String, key: String, context: Context?, progressView: ProgressHorizontalView?) =
        bindProgress(tag, key, context, progressView)

    @JvmStatic
    fun setup(tag: String, key: String, context: Context?, progressView: ProgressHorizontalView?) =
        bindProgress(tag, key, context, progressView)
}
