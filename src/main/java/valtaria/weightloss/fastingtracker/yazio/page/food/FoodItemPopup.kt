/*
 * Shows a drop-down option list under an anchor view and passes the chosen position to the
 * caller's ItemClickListener. show inflates the options layout into a focusable PopupWindow and
 * binds a PopupItemClickListener that closes the window before forwarding the position. It then
 * places the window below the anchor and starts the arrow animation if an arrow view was set. The
 * companion holds two four-entry resource-id arrays, and TitleResolver maps an index to a decoded
 * title.
 */
package valtaria.weightloss.fastingtracker.yazio.page.food

import app.text.StringDecoder
import app.ui.LazyViewFactory
import app.ui.LazyDataFactory
import app.databinding.FoodOptionsBinding as OptionsBinding
import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.food.listeners.FoodPopupDismissListener

class FoodItemPopup(val activity: Activity, itemClickListener: ItemClickListener) {
    /**
     * Receives the position picked in any popup this instance shows; PopupItemClickListener
     * forwards to it only after dismissing the window.
     */
    val listener: ItemClickListener
    /**
     * Optional: when set before show, showAnimation runs on it as the popup opens; when null, no
     * animation starts.
     */
    var arrowImage: ImageView? = null
    val showAnimation =
        lazy(LazyViewFactory(this, 4))
    val hideAnimation =
        lazy(LazyDataFactory(this, 3))

    init {
        listener = itemClickListener
    }

    fun show(anchorView: View, popupWidth: Int, popupYOffset: Int) {
        val optionsBinding: OptionsBinding = DataBindingUtil.inflate(
            activity.layoutInflater, R.layout.listview_option_popup,
            null, false
        )
        val contentView = optionsBinding.root
        // -2 is WRAP_CONTENT for both sides, so the window takes the inflated layout's own size.
        val popupWindow = PopupWindow(contentView, -2, -2)

        optionsBinding.setVariable(7, PopupItemClickListener(popupWindow, this))
        popupWindow.setOutsideTouchable(false)
        popupWindow.setFocusable(true)

        var xOffset: Int
        // The sentinel width gives a fixed shift of 3 dp to the left, rounded. Any other width
        // centres the content on that width: a width of 300 with a measured width of 200 gives an
        // x offset of 50.
        if (popupWidth == -0x2b67) {
            val density = FastingApp.getInstance().getResources().getDisplayMetrics().density
            xOffset = -(density * 3 + 0.5f).toInt()
        } else {
            // Both specs are UNSPECIFIED (mode 0), so the content is measured at its natural width
            // before the window is shown.
            contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0, 0),
                View.MeasureSpec.makeMeasureSpec(0, 0)
            )
            xOffset = (popupWidth - contentView.getMeasuredWidth()) / 2
        }
        var popupYOffset = popupYOffset
        // The same sentinel for the y offset becomes 5 dp, rounded; at density 2.0 that is 10.5 +
        // 0.5 truncated to 10.
        if (popupYOffset == -0x2b67) {
            popupYOffset =
                (FastingApp.getInstance().getResources().getDisplayMetrics().density * 5 + 0.5f).toInt()
        }
        popupWindow.showAsDropDown(anchorView, xOffset, popupYOffset)
        val arrowImage = this.arrowImage
        if (arrowImage != null) {
            arrowImage.startAnimation(showAnimation.value as Animation?)
        }
        // Attached after the window is shown; the dismiss listener is handed this popup instance.
        popupWindow.setOnDismissListener(FoodPopupDismissListener(this))
    }

    interface ItemClickListener {
        fun onItemClick(pos: Int)
    }


    class PopupItemClickListener(private val popupWindow: PopupWindow, private val popup: FoodItemPopup) :
        ItemClickListener {
        override fun onItemClick(pos: Int) {
            // The window is dismissed before the caller is notified, so it is already closed even
            // if the caller's handler throws.
            popupWindow.dismiss()

            popup.listener.onItemClick(pos)
        }
    }

    companion object {
        @JvmField
        val labelIds: Array<Int> = arrayOf<Int>(
            2131887491,
            2131887493,
            2131887492,
            2131887609
        )
        @JvmField
        val iconIds: Array<Int> = arrayOf<Int>(
            2131231175,
            2131231483,
            2131231604,
            2131231321
        )
    }

    object TitleResolver {
        @JvmStatic
        fun getTitle(index: Int): String {
            // Indices 0 to 3 each have their own branch; any other index, including a negative
            // one, falls to the else branch.
            return when (index) {
                0 -> StringDecoder.decode("", "")
                1 -> StringDecoder.decode("", "")
                2 -> StringDecoder.decode("", "")
                3 -> StringDecoder.decode("", "")
                else -> StringDecoder.decode("", "")
            }
        }
    }
}
