/*
 * Turns marked-up help strings into styled Spannable paragraphs and publishes five of them through
 * LiveData. formatHighlightedText finds the text between a start marker and an end marker, removes
 * both markers, then colors and shrinks that text in the cleaned string. onInit runs it once per
 * help step and stores the results in the five fields, in step order.
 */
package app.fasting.viewmodel3

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import app.fasting.viewmodel3.BaseItemViewModel as ItemBaseViewModel
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString

import androidx.lifecycle.MutableLiveData

import app.model.ScreenNames
import app.text.StringDecoder
import app.guide.SpanUtils.applyHighlight
import app.util2.setRelativeSizeSpan
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class HelpTextViewModel : ItemBaseViewModel() {

    @JvmField val firstText = MutableLiveData<Spannable>()
    @JvmField val secondText = MutableLiveData<Spannable>()
    @JvmField val thirdText = MutableLiveData<Spannable>()
    @JvmField val fourthText = MutableLiveData<Spannable>()
    @JvmField val fifthText = MutableLiveData<Spannable>()

    companion object {

        // The string must contain the start marker and, after it, the end marker. Otherwise
        // indexOf returns -1 and the substring bounds are invalid. The tagged text is taken from
        // three characters past the index where the start marker begins.
        fun formatHighlightedText(ks: Int): SpannableString {
            // 解析字符串中的标签和标记语法
            val key = BaseViewModel.getString(ks)
            // 标记文本的起止符号
            val startMarker = StringDecoder.decode("", "")
            val endMarker = StringDecoder.decode("", "")

            // 获取被标记的文本
            val taggedText = key.substring(key.indexOf(startMarker) + 3, key.indexOf(endMarker))
            val key2 = key.replace(StringDecoder.decode("", ""), "").replace(StringDecoder.decode("", ""), "")

            val formattedText: SpannableString = SpannableString(key2)

            // 找到被标记符号包裹的位置
            val start = key2.indexOf(taggedText)

            // 设置文本样式
            applyHighlight(taggedText, key2.indexOf(taggedText), formattedText, R.color.text_color_3, start)

            //  设置字体大小
            val textSize: Float = 0.842f
            // The span scales the tagged text to 0.842 of the surrounding size. For example, in
            // "Tap Start now" with tagged text "Start", it covers indices 4 to 9.
            formattedText.setRelativeSizeSpan(textSize, key2.indexOf(taggedText), key2.indexOf(taggedText) + taggedText.length)

            return formattedText
        }
    }

    override fun getItemKey(): String {
        return ScreenNames.HELP_TEXT.key
    }

    override fun onInit(intent: Intent?, extras: Bundle?) {

        // 第一段文本内容
        val text1 = formatHighlightedText(R.string.help_text_step_1_1)

        firstText.value = text1

        val text2 = formatHighlightedText(R.string.help_text_step_1_2)
        secondText.value = text2

        val text3 = formatHighlightedText(R.string.help_text_step_1_3)
        thirdText.value = text3

        val text4 = formatHighlightedText(R.string.help_text_step_1_4)
        fourthText.value = text4

        val text5 = formatHighlightedText(R.string.help_text_step_1_5)
        fifthText.value = text5
    }
}
