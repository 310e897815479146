/*
 * Binds a DetailModel's plan to a card: a tint, a text colour, a background colour, an icon and
 * two string resources. There are two dirty bits, 0x1 for a newly set model and 0x2 for full
 * invalidation, and either one makes executeBindings rewrite every view. onFieldChange always
 * returns false, so a later change inside the same model is only shown after setVariable or
 * invalidateAll is called again.
 */
package app.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.legacy.widget.Space
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.setImageResource
import valtaria.weightloss.fastingtracker.yazio.base.setTextResource
import app.fasting.model.DetailModel

/**
 * Slots 2 to 6, 8, 10, 11 and 12 go to InfoCardBinding, and slot 0 is the root.
 */
class FastingCardBinding private constructor(_bindingComponent: DataBindingComponent?, _root: View, bindings: Array<Any?>) :
    InfoCardBinding(_bindingComponent, _root, bindings[6] as AppCompatTextView?, bindings[5] as AppCompatTextView?,
            bindings[3] as AppCompatTextView?, bindings[2] as AppCompatImageView?, bindings[4] as AppCompatTextView?, bindings[8] as ConstraintLayout?,
            bindings[10] as AppCompatTextView?, bindings[11] as View?, bindings[12] as View?
    ) {

    constructor(_bindingComponent: DataBindingComponent?, _root: View) :
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 13, null, viewIndices))

    @JvmField
    var _dirtyFlags: Long = -0x1

    /**
     * Slot 1 is kept here rather than in the base class, and it receives the plan's background
     * colour.
     */
    @JvmField
    val backgroundView: View

    // The base class holds these views and the model under other names.
    private val container: AppCompatTextView get() = subtitleText
    private val labelText: AppCompatTextView get() = footerText
    private var detailModel: DetailModel?
        get() = mDetailModel
        set(value) { mDetailModel = value }

    init {
        val arrowCard = bindings[7] as CardView?
        val stateList = bindings[9] as Space?
        container.setTag(null)
        titleText.setTag(null)
        valueText.setTag(null)
        iconImage.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        // This is assigned before its tag is cleared, and before invalidateAll, so the first pass
        // finds it set.
        backgroundView = bindings[1] as View
        backgroundView.setTag(null)
        labelText.setTag(null)
        setRootTag(_root)
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask tested in executeBindings, so this forces a full
            // rewrite.
            _dirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Id 15 is the only variable this binding accepts; any other id returns false, leaving it to
     * other bindings.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            15 -> {
                detailModel = variable as DetailModel?
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x1L
                }
                notifyPropertyChanged(15)
                requestRebind()
                return true
            }
            else -> return false
        }
    }

    /**
     * Nothing is registered for observation, so there is never a field change to act on.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var detailModelPlanIconResId = 0
        var detailModelPlanTextColor = 0
        var detailModelPlanTintColor = 0
        var detailModelPlanLabelResId = 0
        var detailModelPlanBackgroundColor = 0
        var detailModelPlanTextResId = 0
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0L
        }
        val detailModel = detailModel

        // True when the model was replaced (0x1), when invalidateAll ran (0x2), or both.
        val detailModelPlanNonNull = (dirtyFlags and 0x3L) != 0L

        if (detailModelPlanNonNull) {

            val detailModelPlan = detailModel?.plan

            // When either the model or its plan is null, all six values stay 0 and those zeros are
            // still written below. For example, ColorDrawable(0) is fully transparent, and
            // ColorStateList.valueOf(0) tints with transparent.
            if (detailModelPlan != null) {

                detailModelPlanIconResId = detailModelPlan.iconResId

                detailModelPlanTextColor = detailModelPlan.textColor

                detailModelPlanTintColor = detailModelPlan.tintColor

                detailModelPlanLabelResId = detailModelPlan.labelResId

                detailModelPlanBackgroundColor = detailModelPlan.backgroundColor

                detailModelPlanTextResId = detailModelPlan.textResId
            }
        }
        if (detailModelPlanNonNull) {
            // container is the base class's subtitleText and labelText is its footerText, so the
            // tint and the label resource land on those views.
            container.setBackgroundTintList(ColorStateList.valueOf(detailModelPlanTintColor))
            setTextResource(this.titleText, detailModelPlanTextResId)
            valueText.setTextColor(detailModelPlanTextColor)
            setImageResource(this.iconImage, detailModelPlanIconResId)
            backgroundView.setBackground(ColorDrawable(detailModelPlanBackgroundColor))
            setTextResource(this.labelText, detailModelPlanLabelResId)
        }
    }

    companion object {

        @JvmField
        val viewIndices = SparseIntArray().apply {
            put(R.id.arrow_icon_inside_img, 7)
            put(R.id.arrow_icon_img, 8)
            put(R.id.weight_line_space, 9)
            put(R.id.infoText, 10)
            put(R.id.cardLayout, 11)
            put(R.id.hideView, 12)
        }
    }
}
