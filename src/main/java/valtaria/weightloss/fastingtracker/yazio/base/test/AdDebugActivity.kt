/*
 * Debug screen whose five buttons each show a short toast with an ad type label; it loads no ads.
 * It inflates button_bar through BindingActivity with a plain BaseViewModel, and onViewBound
 * attaches one listener per button.
 */
package valtaria.weightloss.fastingtracker.yazio.base.test

import android.widget.Toast
import app.databinding.ButtonBarBinding
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import app.util2.setDebouncedClickListener

/**
 * Debug screen with one button per ad type.
 */
class AdDebugActivity : BindingActivity<BaseViewModel, ButtonBarBinding>() {

    override fun getLayoutId(): Int = R.layout.button_bar

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    /**
     * Each binding access is null-safe, so if the binding is null no listener is attached and the
     * buttons stay inert.
     */
    override fun onViewBound() {

        // The 800 ms debounce is per button, so rapid taps on one button give one toast. The first
        // toast uses the clicked view's context and the rest use the activity; either works for
        // Toast.
        binding?.firstButton?.setDebouncedClickListener(800L) { view ->
            Toast.makeText(view.context, "开屏广告", Toast.LENGTH_SHORT).show()
        }

        binding?.secondButton?.setDebouncedClickListener(800L) { viewR ->
            Toast.makeText(this@AdDebugActivity, "插屏广告", Toast.LENGTH_SHORT).show()
        }

        binding?.thirdButton?.setDebouncedClickListener(800L) { view ->
            Toast.makeText(this@AdDebugActivity, "信息流广告", Toast.LENGTH_SHORT).show()
        }

        binding?.fourthButton?.setDebouncedClickListener(800L) { view ->
            Toast.makeText(this@AdDebugActivity, "全屏广告", Toast.LENGTH_SHORT).show()
        }

        binding?.fifthButton?.setDebouncedClickListener(800L) { view ->
            Toast.makeText(this@AdDebugActivity, "激励广告", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
