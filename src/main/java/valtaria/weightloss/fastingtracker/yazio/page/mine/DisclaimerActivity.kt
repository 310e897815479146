/*
 * Shows a disclaimer: one string resource is formatted with a second resource passed twice, then
 * split with a decoded separator, and the first two trimmed pieces fill two text views. The icon
 * and the button both just close the screen.
 */
package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.widget.TextView
import app.databinding.BaseCardBinding2
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import app.text.StringDecoder

class DisclaimerActivity : BindingActivity<BaseViewModel, BaseCardBinding2>() {
    override fun getLayoutId(): Int = 2131558446
    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
    override fun onViewBound() {
        val content = getString(2131886648, getString(2131886644), getString(
            2131886644))
        // The split must yield at least two pieces, or list[1] below throws
        // IndexOutOfBoundsException.
        val list = content.split(StringDecoder.decode("", "")).toTypedArray()
        findViewById<TextView>(2131364698).setText(list[0].trim())
        findViewById<TextView>(2131362617).setText(list[1].trim())
        binding?.icon?.setOnClickListener {
            finish()
        }
        binding?.button?.setOnClickListener {
            finish()
        }
    }
}
