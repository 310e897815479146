package app.callbacks

import android.view.View

/**
 * The data-binding click relay: a binding hands each view one of these with its listener number,
 * and a click calls the binding's [ClickCallback.onClickCallback] with that number.
 */
class ClickListener(
    @JvmField val callback: ClickCallback,
    @JvmField val localClick: Int
) : View.OnClickListener {

    interface ClickCallback {
        fun onClickCallback(localClick: Int)
    }

    override fun onClick(view: View?) {
        callback.onClickCallback(localClick)
    }
}
