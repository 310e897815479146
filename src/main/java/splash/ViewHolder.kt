package splash

import app.callbacks2.AnimationUpdateHandler
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity

/** Starts the splash animation once its view is laid out; AnimationUpdateHandler case 1 follows its progress. */
class ViewHolder(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val activity = target as SplashActivity
                val lottie = activity.lottieView ?: return
                lottie.addAnimatorUpdateListener(AnimationUpdateHandler(activity, 1))
                lottie.playAnimation()
            }
        }
    }
}
