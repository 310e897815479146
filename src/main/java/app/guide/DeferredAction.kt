package app.guide

import android.app.job.JobParameters
import android.content.ComponentCallbacks
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.animation.AnimationPresets
import app.databinding.CardContentBinding2
import kotlinx.coroutines.launch

class DeferredAction(
    val target: ComponentCallbacks, val payload: Any, val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as FastingShowFragment
                val shift = (fragment.contentBinder.value as Number)
                    .toInt().toFloat() + (payload as CardContentBinding2).indicator.width / 2f
                AnimationPresets.slideOut(payload.indicator, shift, 360L, false)
                AnimationPresets.slideOut(payload.indicatorLine, shift, 360L, false)
                payload.indicatorLine.visibility = View.VISIBLE
                AnimationPresets.slideOutSimple(payload.indicatorLabel, payload.indicator.height / 2f, 360L)
                payload.indicatorLabel.visibility = View.VISIBLE

                fragment.lifecycleScope.launch { GuideAnimInCoroutine(payload) }
            }

            // the other merged case ended a job of datatransport's JobInfoSchedulerService (a library Runnable R8
            // merged in; the library runs its own, and the library is not on the classpath): nothing here builds it
            else -> Unit
        }
    }
}
