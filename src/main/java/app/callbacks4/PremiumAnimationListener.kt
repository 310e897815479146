package app.callbacks4

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.coroutines.CoroutineLauncher
import app.databinding.ContentProScrollBinding
import app.databinding.IncludeSlimPlanViewBinding
import app.prefs.AppPreferences
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.iap.PriceRefreshScheduler

class PremiumAnimationListener(val activity: PremiumActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (animation.getAnimatedFraction() == 1.0f) {
            AppPreferences.getInstance(activity).setAlertShowTime(System.currentTimeMillis())
            PriceRefreshScheduler.Companion.getInstance().addListener(activity)
            PriceRefreshScheduler.Companion.getInstance().startRefreshIfNeeded(activity)
            val binding: ContentProScrollBinding? = activity.binding
            if (binding != null) {
                val slimPlan: IncludeSlimPlanViewBinding? = binding.monthlyPlan
                if (slimPlan != null) {
                    val dashSocial: View? = slimPlan.dashSocial
                    if (dashSocial != null) {
                        dashSocial.setVisibility(4)
                    }
                }
            }
            try {
                val lifecycle: LifecycleCoroutineScope = activity.lifecycleScope
                val coroutine: MissOutThreeCoroutine = MissOutThreeCoroutine(activity)
                CoroutineLauncher.launch(lifecycle, null, coroutine)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
