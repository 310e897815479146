/*
 * Turns the lazily read fasting state into two outputs for a status screen: a styled Spannable and
 * a plain status string. onViewBound maps the state to a message and strips or converts the
 * decoded markers. It then applies a typeface, color and blur span to each bold range found by
 * SpanParser and posts the result; any exception falls back to the unstyled message. Next it maps
 * the same state, this time against GoalType ids, to the status string. updateSpannedText builds
 * the Spannable another way, through SpanUtils, and because it posts to the same LiveData it
 * replaces whatever was posted last.
 */
package app.fasting.viewmodel3

import android.graphics.BlurMaskFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.MaskFilterSpan
import androidx.lifecycle.MutableLiveData
import androidx.core.content.ContextCompat
import app.model.GoalType
import app.model.ScreenNames
import app.text.StringDecoder
import app.log.logException
import app.text.LogTagHelper
import app.guide.SpanUtils as SpannedTexts
import app.util2.SpanParser
import app.util2.setForegroundColorSpan
import app.util2.setTypefaceSpan
import com.google.firebase.crashlytics.FirebaseCrashlytics
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class FastingStatusViewModel2: BaseItemViewModel() {

    val statusText = MutableLiveData<String>()

    val spannedText = MutableLiveData<Spannable>()

    /**
     * Delegates to GoalValueSupplier on first read. Every use casts the value to Number, so a
     * non-numeric result throws ClassCastException.
     */
    private val fastingState by lazy(GoalValueSupplier(this))

    val isHighlighted by lazy {
        true
    }

    override fun onViewBound() {

        // States 2, 5, 6 and 7 each pick their own message. Any other state, such as 3, uses the
        // default message, as does a false isHighlighted.
        val status = if(isHighlighted) {
            when((fastingState as Number).toInt()) {
                2 -> {
                    BaseViewModel.getString2(2131887123)
                }

                5 -> {
                    BaseViewModel.getString2(2131887128)
                }

                6 -> {
                    BaseViewModel.getString2(2131886597)
                }

                7 -> {
                    BaseViewModel.getString2(2131886296)
                }

                else -> {
                    BaseViewModel.getString2(2131886439)
                }
            }
        } else {
            BaseViewModel.getString2(2131886439)
        }

        LogTagHelper.logMessage("contentString = ", status, "msg", "LogPrinter", "tag")

        // Resolved before the try. A color of 0 skips only the foreground span at the check below.
        val boldTextColor = ContextCompat.getColor(FastingApp.getInstance(), 2131100780)

        val spanned = try {
            // If the status holds no decoded marker, it becomes a plain SpannableString with no
            // spans.
            if(status.indexOf(StringDecoder.decode("", "")) < 0) {
                SpannableString(status)
            } else {
                val tempStr = status
                    .replace(StringDecoder.decode("", ""), "")
                    .replace(StringDecoder.decode("", ""), "")
                    .replace(StringDecoder.decode("", ""), "\n")

                val rangeList = ArrayList<SpanParser.BoldRange>()
                // Fills rangeList and returns the text that the ranges index into, so spans go on
                // that text and not on tempStr. An offset past its end makes setSpan throw, and
                // the catch turns that into the plain fallback.
                val plainText = SpanParser.collectBoldRanges(0, tempStr, rangeList)

                val span = SpannableString(plainText)

                for(range in rangeList) {
                    span.setTypefaceSpan(2131296258, range.startIndex, range.endIndex)
                    if(boldTextColor != 0) {
                        span.setForegroundColorSpan(boldTextColor, range.startIndex, range.endIndex)
                    }

                    // A fresh blur filter of radius 10 is made for each range. EXCLUSIVE_EXCLUSIVE
                    // keeps text inserted at a range's edges out of the span.
                    val blur = BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL)
                    val span2 = MaskFilterSpan(blur)
                    span.setSpan(span2, range.startIndex, range.endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                span
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            logException(e)
            SpannableString(status)
        }

        // postValue hands the value to the main thread, so observers see it later, and of several
        // quick posts only the last may be delivered.
        spannedText.postValue(spanned)

        // The same state, now compared with GoalType ids rather than literal numbers. Unmatched
        // ids fall back to the default string.
        val statusText = if(isHighlighted) {
            when((fastingState as Number).toInt()) {
                GoalType.Beginner.id -> {
                    BaseViewModel.getString2(2131887122)
                }

                GoalType.Intermediate.id -> {
                    BaseViewModel.getString2(2131887127)
                }

                GoalType.Advanced.id -> {
                    BaseViewModel.getString2(2131886596)
                }

                GoalType.Expert.id -> {
                    BaseViewModel.getString2(2131886295)
                }

                else -> {
                    BaseViewModel.getString2(2131887715)
                }
            }
        } else {
            BaseViewModel.getString2(2131887715)
        }

        // The this. prefix is needed because the local statusText shadows the property.
        this.statusText.postValue(statusText)
    }

    override fun getItemKey(): String {
        return ScreenNames.FastingStatus.key
    }

    /**
     * Uses the same message map as onViewBound, but styles the text with SpanUtils.getSpanned
     * using fixed color and font ids. A later call overwrites the Spannable that onViewBound
     * posted, and the reverse is also true.
     */
    fun updateSpannedText() {
        if(isHighlighted == true) {
            val spanned = when((fastingState as Number).toInt()) {
                2 -> {
                    SpannedTexts.getSpanned(2131100780,
                        2131296258,
                        BaseViewModel.getString2(2131887123))
                }

                5 -> {
                    SpannedTexts.getSpanned(2131100780,
                        2131296258,
                        BaseViewModel.getString2(2131887128))
                }

                6 -> {
                    SpannedTexts.getSpanned(2131100780,
                        2131296258,
                        BaseViewModel.getString2(2131886597))
                }

                7 -> {
                    SpannedTexts.getSpanned(2131100780,
                        2131296258,
                        BaseViewModel.getString2(2131886296))
                }

                else -> {
                    SpannedTexts.getSpanned(2131100780,
                        2131296258,
                        BaseViewModel.getString2(2131886439))
                }
            }

            spannedText.postValue(spanned)
        } else {
            // With isHighlighted false, the default message is styled by SpanParser.applyStyles
            // using the resolved color instead.
            val text = BaseViewModel.getString2(2131886439)
            val spanned = SpanParser.applyStyles(2131296258,
                ContextCompat.getColor(FastingApp.getInstance(), 2131100780),
                text)
            spannedText.postValue(spanned)
        }
    }

}
