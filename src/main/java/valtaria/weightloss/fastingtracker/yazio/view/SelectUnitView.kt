/*
 * Shows two tappable texts as a unit toggle: it highlights one and dims the other, and reports the
 * picked WeightUnit through a callback. At build time the saved unit from AppSettings picks the
 * starting highlight. A tap on secondText runs selectFirstUnit and reports METRIC. A tap on
 * firstText runs selectSecondUnit and reports IMPERIAL. Every styling call goes through the
 * nullable binding, so once the view is detached they do nothing.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import valtaria.weightloss.fastingtracker.yazio.R
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.model.WeightUnit
import app.databinding.TextPairBinding2
import app.prefs.AppSettings
import app.attrs.StyleableAttrIds
import app.util2.setDebouncedClickListener

class SelectUnitView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Read from attribute index 1. It is shown in secondText, the text that selectFirstUnit
     * highlights.
     */
    val primaryText: String?
    val secondaryText: String?
    var binding: TextPairBinding2? = null
    /**
     * Set through setCallback. Its return value is ignored. When it is null, a tap still restyles
     * the texts but reports nothing.
     */
    internal var callback: ((WeightUnit) -> Any?)? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.attrIds13)
        primaryText = typedArray.getString(1)
        secondaryText = typedArray.getString(0)
        // The TypedArray must be recycled once both strings are read. Both are copied into vals
        // first, so nothing reads the array afterwards.
        typedArray.recycle()
        LayoutInflater.from(context).inflate(R.layout.text_pair, this)
        // The editor preview skips the binding, the prefs lookup and the listeners, so there it
        // shows the inflated layout unstyled.
        if (!isInEditMode) {
            val binding5: TextPairBinding2 =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.text_pair, this, true)
            binding = binding5
            val weightUnit = AppSettings.getInstance(this.context).weightUnit
            // The saved unit decides the first highlight: IMPERIAL highlights firstText, and any
            // other value highlights secondText.
            if (weightUnit == WeightUnit.IMPERIAL) {
                selectSecondUnit()
            } else {
                selectFirstUnit()
            }
            binding?.let {
                it.secondText.text = primaryText ?: ""
                it.firstText.text = secondaryText ?: ""
            }
            // 800L is passed as the debounce interval. The view restyles before it reports, so the
            // callback sees the new highlight already shown.
            binding?.secondText?.setDebouncedClickListener(800L) {
                selectFirstUnit()
                callback?.invoke(WeightUnit.METRIC)
            }
            binding?.firstText?.setDebouncedClickListener(800L) {
                selectSecondUnit()
                callback?.invoke(WeightUnit.IMPERIAL)
            }
        }
    }

    /**
     * Highlights secondText (semi-bold font, select colour and background) and resets firstText to
     * the regular style. Only this method also rewrites both texts.
     */
    fun selectFirstUnit() {
        binding?.let {
            it.secondText.text = primaryText ?: ""
            it.secondText.typeface = ResourcesCompat.getFont(context, R.font.semi_bold)
            it.secondText.setTextColor(ContextCompat.getColor(context, R.color.first_unit_text_select_color))
            it.secondText.setBackgroundResource(R.drawable.shape_first_unit_text_select_bg)
            it.firstText.text = secondaryText ?: ""
            it.firstText.typeface = ResourcesCompat.getFont(context, R.font.inter_regular)
            it.firstText.setTextColor(ContextCompat.getColor(context, R.color.common_text_color))
            it.firstText.setBackgroundResource(R.drawable.shape_second_unit_text_bg)
        }
    }

    /**
     * Mirror of selectFirstUnit: firstText gets the highlight and secondText the regular style.
     * The texts themselves are left as they are.
     */
    fun selectSecondUnit() {
        binding?.let {
            it.secondText.typeface = ResourcesCompat.getFont(context, R.font.inter_regular)
            it.secondText.setTextColor(ContextCompat.getColor(context, R.color.common_text_color))
            it.secondText.setBackgroundResource(R.drawable.shape_second_unit_text_bg)
            it.firstText.typeface = ResourcesCompat.getFont(context, R.font.semi_bold)
            it.firstText.setTextColor(ContextCompat.getColor(context, R.color.first_unit_text_select_color))
            it.firstText.setBackgroundResource(R.drawable.shape_first_unit_text_select_bg)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the binding turns every later selectFirstUnit or selectSecondUnit call into a
        // no-op.
        binding = null
    }

    fun setCallback(function: ((WeightUnit) -> Any?)?) {
        callback = function
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
