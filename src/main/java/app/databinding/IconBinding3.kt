/*
 * Drives one image view from five settable values: count, text, checked, icon and progress. Each
 * setter stores its value, sets its own dirty bit, notifies the property id and requests a rebind.
 * executeBindings then derives, from the snapshot of bits, which view properties must change.
 * progress sets both the view's height and width. When checked is true, progress also sets padding
 * of 0.11 × progress. text and count are passed together to loadImageUrl.
 */
package app.databinding

import androidx.databinding.adapters.ViewBindingAdapter
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import valtaria.weightloss.fastingtracker.yazio.base.loadImageUrl
import valtaria.weightloss.fastingtracker.yazio.base.setViewHeight

/**
 * Built through this constructor directly, the binding starts with no dirty bits, so nothing is
 * drawn until a setter or invalidateAll runs. Only the mapping path below forces a first full
 * pass.
 */
class IconBinding3(_bindingComponent: DataBindingComponent?, _root: View, view: AppCompatImageView?) :
    ImageValueBinding(
        _bindingComponent, _root, view) {

    @JvmField
    var _dirtyFlags: Long = 0L

    /**
     * The array has two slots: 0 for the root and 1 for the image view. No id table is needed.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        this(bindingComponent, root, bindings[1] as AppCompatImageView?) {
        // Setting every bit first is then narrowed by invalidateAll to 0x40.
        _dirtyFlags = -1L
        image.setTag(null)
        (bindings[0] as View).setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    // The base class holds the image view under another name.
    private val imageView: AppCompatImageView get() = image

    /**
     * 0x40 is part of every mask in executeBindings (0x43, 0x64, 0x48 and 0x60), so this one bit
     * rewrites every view property.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x40L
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
     * The variable ids match the property ids each setter notifies: 32 count, 27 text, 9 checked,
     * 31 icon and 11 progress.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            32 -> {
                setCount(variable as Int?)
                return true
            }
            27 -> {
                setText(variable as String?)
                return true
            }
            9 -> {
                setChecked(variable as Boolean?)
                return true
            }
            31 -> {
                setIcon(variable as Drawable?)
                return true
            }
            23 -> {
                val curveFactor = variable as Int?
                return true
            }
            11 -> {
                setProgress(variable as Float?)
                return true
            }
            else -> return false
        }
    }

    /**
     * The bits are count 0x1, text 0x2, checked 0x4, icon 0x8 and progress 0x20.
     */
    override fun setCount(Count: Int?) {
        this.count = Count
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x1L
        }
        notifyPropertyChanged(32)
        requestRebind()
    }
    override fun setText(Text: String?) {
        this.text = Text
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2L
        }
        notifyPropertyChanged(27)
        requestRebind()
    }
    override fun setChecked(Checked: Boolean?) {
        this.checked = Checked
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x4L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }
    override fun setIcon(Icon: Drawable?) {
        this.icon = Icon
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x8L
        }
        notifyPropertyChanged(31)
        requestRebind()
    }
    override fun setProgress(Progress: Float?) {
        this.progress = Progress
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x20L
        }
        notifyPropertyChanged(11)
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0L
        }
        val count = this.count
        val text = this.text
        val checked = this.checked
        val icon = this.icon
        val progress = this.progress

        // safeUnbox turns a null count into 0. The value is only computed when count, text or a
        // full invalidation is pending.
        val CountJavaLangIntegerZero = if ((dirtyFlags and 0x43L) != 0L) ViewDataBinding.safeUnbox(count) else 0
        val checkedDirty = dirtyFlags and 0x64L
        var howterCheckBoxCheckedBoolean = false
        // checked is evaluated when checked, progress or a full invalidation is pending, because
        // the padding depends on both values. A null checked counts as false. The result is
        // recorded as derived bit 0x100 for true and 0x80 for false.
        if (checkedDirty != 0L) {
            howterCheckBoxCheckedBoolean = ViewDataBinding.safeUnbox(checked)
            if (checkedDirty != 0L) {
                if (howterCheckBoxCheckedBoolean) {
                    dirtyFlags = dirtyFlags or 0x100L
                } else {
                    dirtyFlags = dirtyFlags or 0x80L
                }
            }
        }
        val iconDirty = dirtyFlags and 0x48L
        val progressDirty = dirtyFlags and 0x60L
        var iconPadding = 0.0f
        var progressSize = if (progressDirty != 0L) ViewDataBinding.safeUnbox(progress) else 0.0f
        val iconProgressFloat: Float
        if ((dirtyFlags and 0x100L) != 0L) {
            progressSize = ViewDataBinding.safeUnbox(progress)
            // For example, progress 200 while checked gives padding 0.11 × 200 = 22. When
            // unchecked, the padding stays 0 even though progress changed.
            iconProgressFloat = 0.11f * progressSize
        } else {
            iconProgressFloat = 0.0f
        }
        val paddingDirty = 0x64L and dirtyFlags
        // Padding is only applied while checked.
        if (paddingDirty != 0L && howterCheckBoxCheckedBoolean) {
            iconPadding = iconProgressFloat
        }
        if (iconDirty != 0L) {
            imageView.setBackground(icon)
        }
        if (paddingDirty != 0L) {
            val view: View = imageView
            ViewBindingAdapter.setPadding(view, iconPadding)
        }
        if (progressDirty != 0L) {
            // The width is truncated to an int, so a progress of 200.7 gives a width of 200.
            setViewHeight(imageView, progressSize)
            val view: View = imageView
            val layoutParams = view.layoutParams
            layoutParams.width = progressSize.toInt()
            view.layoutParams = layoutParams
        }
        if ((dirtyFlags and 0x43L) != 0L) {
            // A change to either text or count reloads the image, and both values are always
            // passed together.
            loadImageUrl(this.imageView, text, CountJavaLangIntegerZero)
        }
    }
}
