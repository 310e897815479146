/*
 * Shows a fasting summary that first plays a Lottie animation and then reveals a back icon, a
 * header label and a spaced list. isAnimated and the animation progress survive recreation through
 * the saved-state bundle, so onResume can resume the animation or restore the finished layout. The
 * header label opens TransitActivity for a result. A result code of 1 is passed upward and closes
 * this screen as well.
 */
package valtaria.weightloss.fastingtracker.yazio.page.calculate

import app.animation.AnimationPresets as AnimatorHelper

import app.databinding.LottieListBinding
import app.callbacks2.SpacingItemDecoration
import app.animation.util.SummaryAnimationListener
import app.animation.AnimationPresets as ViewStateHelper
import app.text.StringDecoder
import app.util2.LottieFontDelegate
import app.util2.setDebouncedClickListener
import app.fasting.viewmodel.ItemListViewModel

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity

import app.bmi.MultiTypeAdapter as ProgressItemsModel

class SummaryOneActivity : BindingActivity<ItemListViewModel, LottieListBinding>() {

    /**
     * This flag chooses the onResume branch: true hides the content and resumes the animation,
     * false shows the content and hides the animation.
     */
    var isAnimated = true
    /**
     * This progress is restored from the saved state and applied only when the animation view
     * reports progress 0.
     */
    var progress: Float = 0f

    override fun getLayoutId() = R.layout.activity_summary_fasting_one

    override fun getViewModelClass(): Class<ItemListViewModel> {
        return ItemListViewModel::class.java
    }

    override fun onViewBound() {
        // The dimension is converted to whole pixels by truncation; for example, 12.75 becomes 12.
        val spaceDecoration = SpacingItemDecoration(resources.getDimension(R.dimen.summary_spacing).toInt())
        binding?.recycler?.addItemDecoration(spaceDecoration)
        val layoutManager = LinearLayoutManager(this)
        binding?.recycler?.layoutManager = layoutManager
        // An 800 ms debounce drops repeated taps, so back or next cannot fire twice in quick
        // succession.
        binding?.iconView?.setDebouncedClickListener(800L) { _ -> // back
            onBackPressed()
        }

        binding?.headerBinding?.label?.setDebouncedClickListener(800L) { _ ->
            // next
            startActivityForResult(Intent(this@SummaryOneActivity, TransitActivity::class.java), 0)
        }

        binding?.animationView?.apply {
            setAnimation(StringDecoder.decode("", ""))
            setFontAssetDelegate(LottieFontDelegate())
            addAnimatorUpdateListener(SummaryAnimationListener(this@SummaryOneActivity))
        }
    }

    /**
     * TransitActivity finishes with result 1; this screen forwards it and finishes too, so the
     * whole chain closes together.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1) {
            setResult(1)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both values are read before super.onCreate runs. With no saved state they default to
        // true and 0.
        isAnimated = savedInstanceState?.getBoolean(KEY_ANIMATED, true) ?: true
        progress = savedInstanceState?.getFloat(KEY_PROGRESS, 0F) ?: 0F
        super.onCreate(savedInstanceState)
        // A new ProgressItemsModel is bound to binding variable 1 on each creation.
        setVariable(1, ProgressItemsModel());
    }

    override fun onResume() {
        super.onResume()
        binding?.let { binding ->
            val isAnimated = isAnimated
            val headBinding = binding.headerBinding
            val recycler = binding.recycler
            val backIcon = binding.iconView
            val startIcon = binding.animationView

            if (isAnimated) {
                backIcon.visibility = View.GONE
                recycler.visibility = View.INVISIBLE
                headBinding.label.visibility = View.GONE
                // A fresh view starts at 0 and takes the restored value; for example, a saved 0.4
                // resumes from 0.4, while a view already at 0.6 keeps 0.6.
                startIcon.progress =
                    if (startIcon.progress == 0f) progress else startIcon.progress
                startIcon.resumeAnimation()
            } else {
                val views = arrayOf<View>(backIcon, recycler, headBinding.label)
                // Restore every view; the scale helper also returns the next index
                var index = 0
                // The loop ends only because applyScale returns an index that moves past the
                // array's three views.
                while (index < views.size) {
                    val view = views[index]
                    ViewStateHelper.apply(view, "view", 1.0f, view, "view")
                    index = AnimatorHelper.applyScale(view, 1.0f, 1.0f, index, 1)
                }
                startIcon.visibility = View.GONE
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_ANIMATED, isAnimated)
        // The live view progress is saved rather than the field, so a recreation resumes from the
        // frame actually reached.
        outState.putFloat(KEY_PROGRESS, binding?.animationView?.progress ?: 0F)
    }

    companion object {
        @JvmField
        val KEY_ANIMATED = StringDecoder.decode("", "")
        @JvmField
        val KEY_PROGRESS = StringDecoder.decode("", "")
    }
}
