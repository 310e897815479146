/*
 * Binds a FastingStatusViewModel to a status/detail layout using one dirty-bit word. The
 * two-argument constructor collects the layout's views into a slot array. The private constructor
 * hands most of those views to DetailBinding2 by slot number, clears their tags and requests a
 * full first pass. Each of the view model's six observed LiveData fields owns a registration slot
 * and a dirty bit (0x1 to 0x20), the view model itself owns 0x40, and 0x100 means rebind
 * everything. onFieldChange and setVariable only set bits. executeBindings takes and clears those
 * bits under the lock, re-observes and reads just the affected LiveData, then writes only the
 * affected views.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.fasting.viewmodel2.FastingStatusViewModel
import com.bumptech.glide.Glide

/**
 * The casts fix which slot feeds which base-class view. Slot 0 is the root layout; any slot whose
 * view is absent from the layout arrives as null.
 */
class ArticleBinding private constructor(_bindingComponent: DataBindingComponent?, _root: View, bindings: Array<Any?>) :
    DetailBinding2(
        _bindingComponent, _root, bindings[7] as AppCompatTextView?, bindings[8] as AppCompatImageView?,
            bindings[4] as ConstraintLayout?, bindings[6] as AppCompatTextView?, bindings[34] as View?, bindings[37] as RecyclerView?, bindings[35] as AppCompatTextView?, bindings[36] as AppCompatTextView?, bindings[10] as AppCompatImageView?, bindings[12] as RecyclerView?, bindings[3] as AppCompatTextView?, bindings[2] as AppCompatTextView?, bindings[1] as AppCompatTextView?, bindings[5] as AppCompatImageView?, bindings[22] as AppCompatTextView?, bindings[19] as AppCompatTextView?, bindings[25] as AppCompatTextView?, bindings[28] as AppCompatTextView?, bindings[31] as AppCompatTextView?, bindings[16] as AppCompatTextView?
    ) {

    // The base class holds this view under another name.
    private val bodyText: AppCompatTextView = labelOne

    /**
     * mapBindings walks the root and fills a 39-entry array. Tagged views land in their tagged
     * slots, and untagged views with an id land in the slot given by viewIndices.
     */
    constructor(_bindingComponent: DataBindingComponent?, _root: View) :
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 39, null, viewIndices))

    /**
     * This starts with every bit set, but invalidateAll in init immediately replaces it with
     * 0x100.
     */
    @JvmField
    var _dirtyFlags: Long = -0x1

    init {
        val mboundView33 = bindings[33] as AppCompatTextView?
        val mboundView13 = bindings[13] as AppCompatTextView?
        val mboundView32 = bindings[32] as AppCompatTextView?
        val guidelineTripleEnd = bindings[21] as Guideline?
        val guidelineTripleStart = bindings[20] as Guideline?
        val guidelineTwoEnd = bindings[18] as Guideline?
        val guidelineTwoStart = bindings[17] as Guideline?
        val labelThreeEnd = bindings[24] as Guideline?
        val labelThreeStart = bindings[23] as Guideline?
        val labelTwoEnd = bindings[27] as Guideline?
        val labelTwoStart = bindings[26] as Guideline?
        val subtitleEnd = bindings[30] as Guideline?
        val subtitleStart = bindings[29] as Guideline?
        val titleEnd = bindings[15] as Guideline?
        val titleStart = bindings[14] as Guideline?
        val tooltip = bindings[38] as LinearLayout?
        val layout = bindings[11] as NestedScrollView?
        val tooltipLayout = bindings[9] as LinearLayout?
        titleText.setTag(null)
        iconImage.setTag(null)
        contentLayout.setTag(null)
        subtitleText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        bodyText.setTag(null)
        labelTwo.setTag(null)
        labelThree.setTag(null)
        arrowIcon.setTag(null)
        // setRootTag lets this binding be found again from the root view. invalidateAll comes last
        // so the first executeBindings runs against fully assigned views.
        setRootTag(_root)
        invalidateAll()
    }

    /**
     * 0x100 is part of every mask tested in executeBindings, so this one bit makes the next pass
     * re-observe and rewrite all six LiveData-backed views.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x100L
        }
        requestRebind()
    }

    /**
     * Pending means any bit is still set, including derived bits that only executeBindings would
     * clear.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, and fieldId 0 signals that
     * the whole LiveData value changed. For example, a new statusIcon value arrives on slot 1,
     * sets bit 0x2, and returns true so a rebind follows. Any other fieldId, or an unknown slot,
     * returns false and changes nothing.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                val viewModelVideosIdx = `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        _dirtyFlags = _dirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                val viewModelStatusIcon = `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        _dirtyFlags = _dirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                val viewModelProText = `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        _dirtyFlags = _dirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                val viewModelTitle = `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        _dirtyFlags = _dirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
            4 -> {
                val viewModelYouText = `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        _dirtyFlags = _dirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
            5 -> {
                val viewModelStatusText = `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        _dirtyFlags = _dirtyFlags or 0x20L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Id 37 sets the view model and raises 0x40, which every field mask includes, so all six
     * LiveData fields are looked up again on the new model. Id 36 only stores rootView and sets no
     * bit, so it triggers no rebind by itself.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            37 -> {
                this.viewModel = variable as FastingStatusViewModel?
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x40L
                }
                notifyPropertyChanged(37)
                requestRebind()
                return true
            }
            36 -> {
                this.rootView = variable as View?
                return true
            }
            else -> return false
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives while the
            // views are being written sets a fresh bit, and that bit causes another pass instead
            // of being lost.
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0L
        }
        val viewModel = viewModel

        var viewModelVideosIdxValue: Spanned? = null
        var statusIconSecond = 0
        var statusIconFirst = 0
        var viewModelProTextValue: Spanned? = null
        var viewModelTitleValue: String? = null
        var viewModelYouTextValue: Spanned? = null
        var viewModelStatusTextValue: String? = null
        var contentLayoutVisibility = 0
        // 0x17f is the union of the six field bits, 0x40 and 0x100. The lookups below are skipped
        // when none of those bits is set.
        if ((dirtyFlags and 0x17fL) != 0L) {

            if ((dirtyFlags and 0x141L) != 0L) {

                val viewModelVideosIdx = viewModel?.bodyText
                // Registering again moves slot 0 onto whatever LiveData the current view model
                // exposes. When the view model is null, the slot is given null and the value stays
                // null.
                updateLiveDataRegistration(0, viewModelVideosIdx)

                if (viewModelVideosIdx != null) {
                    viewModelVideosIdxValue = viewModelVideosIdx.value
                }
            }

            val statusIconDirty = dirtyFlags and 0x142L
            if (statusIconDirty != 0L) {

                val viewModelStatusIcon = viewModel?.statusIcon
                updateLiveDataRegistration(1, viewModelStatusIcon)

                // The pair's first element drives contentLayout visibility and arrowIcon, and its
                // second element goes into iconImage. A null pair leaves both at 0, which hides
                // the content and skips both image loads.
                val statusIconValue = viewModelStatusIcon?.value
                if (statusIconValue != null) {
                    statusIconFirst = statusIconValue.first
                    statusIconSecond = statusIconValue.second
                }
                val noFirstIcon = statusIconFirst == 0
                if (statusIconDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (noFirstIcon) 1024L else 512L
                }
                // Content is hidden when there is no first icon.
                contentLayoutVisibility = if (noFirstIcon) View.GONE else View.VISIBLE
            }

            if ((dirtyFlags and 0x144L) != 0L) {

                val viewModelProText = viewModel?.proText
                updateLiveDataRegistration(2, viewModelProText)

                if (viewModelProText != null) {
                    viewModelProTextValue = viewModelProText.value
                }
            }

            if ((dirtyFlags and 0x148L) != 0L) {

                val viewModelTitle = viewModel?.title
                updateLiveDataRegistration(3, viewModelTitle)

                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.value
                }
            }

            if ((dirtyFlags and 0x150L) != 0L) {

                val viewModelYouText = viewModel?.youText
                updateLiveDataRegistration(4, viewModelYouText)

                if (viewModelYouText != null) {
                    viewModelYouTextValue = viewModelYouText.value
                }
            }

            if ((dirtyFlags and 0x160L) != 0L) {

                val viewModelStatusText = viewModel?.statusText
                updateLiveDataRegistration(5, viewModelStatusText)

                if (viewModelStatusText != null) {
                    viewModelStatusTextValue = viewModelStatusText.value
                }
            }
        }

        // Each write is guarded by the same mask that decided whether its value was read, so an
        // unread default of null or 0 is never pushed. The mapping is: proText to titleText, the
        // icon pair to iconImage/contentLayout/arrowIcon, youText to subtitleText, bodyText to
        // bodyText, title to labelTwo, statusText to labelThree.
        if ((dirtyFlags and 0x144L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelProTextValue)
        }
        if ((dirtyFlags and 0x142L) != 0L) {
            val view = this.iconImage
            // A resource value of 0 skips the Glide load, so the view keeps whatever image it
            // already showed.
            if (statusIconSecond != 0) {
                Glide.with(view.context).load(statusIconSecond).into(view)
            }
            this.contentLayout.setVisibility(contentLayoutVisibility)
            val view1 = this.arrowIcon
            if (statusIconFirst != 0) {
                Glide.with(view1.context).load(statusIconFirst).into(view1)
            }
        }
        if ((dirtyFlags and 0x150L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelYouTextValue)
        }
        if ((dirtyFlags and 0x141L) != 0L) {
            TextViewBindingAdapter.setText(this.bodyText, viewModelVideosIdxValue)
        }
        if ((dirtyFlags and 0x148L) != 0L) {
            TextViewBindingAdapter.setText(this.labelTwo, viewModelTitleValue)
        }
        if ((dirtyFlags and 0x160L) != 0L) {
            TextViewBindingAdapter.setText(this.labelThree, viewModelStatusTextValue)
        }
    }

    companion object {

        /**
         * Keys are view ids and values are slots 9 to 38 in the mapBindings array, used for views
         * that carry no binding tag.
         */
        @JvmField
        val viewIndices = SparseIntArray().apply {
            put(2131364589, 9)
            put(2131363241, 10)
            put(2131363751, 11)
            put(2131363920, 12)
            put(2131361987, 13)
            put(2131362961, 14)
            put(2131362960, 15)
            put(2131365030, 16)
            put(2131362952, 17)
            put(2131362951, 18)
            put(2131365026, 19)
            put(2131362950, 20)
            put(2131362949, 21)
            put(2131365025, 22)
            put(2131362954, 23)
            put(2131362953, 24)
            put(2131365027, 25)
            put(2131362956, 26)
            put(2131362955, 27)
            put(2131365028, 28)
            put(2131362958, 29)
            put(2131362957, 30)
            put(2131365029, 31)
            put(2131362853, 32)
            put(2131361899, 33)
            put(2131363164, 34)
            put(2131363166, 35)
            put(2131363167, 36)
            put(2131363165, 37)
            put(2131363498, 38)
        }
    }
}
