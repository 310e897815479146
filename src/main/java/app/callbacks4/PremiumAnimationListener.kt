/*
 * Runs a set of one-time steps on a PremiumActivity when the animator reaches its end. It records
 * when the alert was shown and registers the activity with PriceRefreshScheduler before asking it
 * to refresh. It hides a view on the monthly plan and starts MissOutThreeCoroutine in the
 * activity's lifecycle scope.
 */
package app.callbacks4

import app.fasting.prefs.FastingPrefs
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.databinding.ContentProScrollBinding
import app.databinding.IncludeSlimPlanViewBinding
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.iap.PriceRefreshScheduler
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class PremiumAnimationListener(val activity: PremiumActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The work runs only on a frame where the fraction equals exactly 1.0, and frames before
        // the end do nothing.
        if (animation.getAnimatedFraction() == 1.0f) {
            FastingPrefs.getInstance(activity).setAlertShowTime(System.currentTimeMillis())
            PriceRefreshScheduler.Companion.getInstance().addListener(activity)
            // The activity is added as a listener before startRefreshIfNeeded runs, so it is
            // already registered when the refresh is requested.
            PriceRefreshScheduler.Companion.getInstance().startRefreshIfNeeded(activity)
            val binding: ContentProScrollBinding? = activity.binding
            if (binding != null) {
                val slimPlan: IncludeSlimPlanViewBinding? = binding.monthlyPlan
                if (slimPlan != null) {
                    val dashSocial: View? = slimPlan.dashSocial
                    if (dashSocial != null) {
                        // 4 is View.INVISIBLE, so the view is hidden but still takes up its layout
                        // space.
                        dashSocial.setVisibility(4)
                    }
                }
            }
            try {
                val lifecycle: LifecycleCoroutineScope = activity.lifecycleScope
                val coroutine: MissOutThreeCoroutine = MissOutThreeCoroutine(activity, null)
                // lifecycleScope cancels the coroutine when the activity's lifecycle is destroyed.
                // Any exception thrown while launching is printed and not rethrown.
                lifecycle.launch(block = coroutine as suspend CoroutineScope.() -> Unit)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
