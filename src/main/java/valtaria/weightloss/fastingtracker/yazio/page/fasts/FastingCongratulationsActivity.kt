/*
 * Result screen shown after a fast. It reads three intent extras set by Launcher.start, shows the
 * full fasted time in the footer, and shows the time beyond 10 hours in the title. It fills a
 * progress view with that part as a rounded percentage. It checks the rate prompt only on first
 * creation and logs analytics events. Back closes the page and, when the boolean extra is true,
 * posts an event on LiveEventBus.
 */
package valtaria.weightloss.fastingtracker.yazio.page.fasts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import app.databinding.FastingCongratulationsBinding
import app.fasting.viewmodel2.SecondaryPlaceholderViewModel
import app.picker.ActionClickListener3
import app.text.StringDecoder
import app.ui.ClickDispatcher
import app.util2.RateManager
import app.util2.SpanFormatter
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import java.math.BigDecimal

class FastingCongratulationsActivity :
    BindingActivity<SecondaryPlaceholderViewModel, FastingCongratulationsBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fasting_congratulations
    }

    override fun getViewModelClass(): Class<SecondaryPlaceholderViewModel> {
        return SecondaryPlaceholderViewModel::class.java
    }

    /**
     * Filled from the startTime argument of Launcher.start and treated as the total fasted
     * duration; it is 0 when the extra is absent.
     */
    private val fastDuration by lazy { intent.getLongExtra(EXTRA_START_TIME, 0) }
    /**
     * Defaults to true, so a launch without this extra still posts the event on back.
     */
    private val notifyOnFinish by lazy { intent.getBooleanExtra(EXTRA_IS_GOAL_REACHED, true) }
    /**
     * Filled from Launcher's endTime argument and only passed to the rate-guide check.
     */
    private val goalDuration by lazy { intent.getLongExtra(EXTRA_END_TIME, 0) }

    class Launcher {
        public fun start(
            context: Context,
            startTime: Long,
            endTime: Long,
            isGoalReached: Boolean
        ) {
            val intent = Intent(context, FastingCongratulationsActivity::class.java)
            intent.putExtra(EXTRA_IS_GOAL_REACHED, isGoalReached)
            intent.putExtra(EXTRA_START_TIME, startTime)
            intent.putExtra(EXTRA_END_TIME, endTime)
            context.startActivity(intent)
            // The animation is only suppressed when the caller is an Activity; other contexts get
            // the default transition.
            if (context is Activity) {
                (context as Activity).overridePendingTransition(0, 0)
            }
        }
    }

    companion object {
        val EXTRA_START_TIME: String = StringDecoder.decode("", "")
        val EXTRA_END_TIME: String = StringDecoder.decode("", "")
        val EXTRA_IS_GOAL_REACHED: String = StringDecoder.decode("", "")
        /** The page's one boolean extra, as the started-by-end readers name it. */
        val KEY_START_BY_END_STATE: String get() = EXTRA_IS_GOAL_REACHED
        val LAUNCHER: Launcher = Launcher()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = binding

        binding?.icon?.setOnClickListener(ClickDispatcher(this, 3))
        binding?.subtitleText?.setOnClickListener(
            ActionClickListener3(this, 2)
        )

        binding?.footerText?.text = SpanFormatter.formatDurationSpan(
            resources.getDimension(
                R.dimen.text_item_value
            ).toInt(), fastDuration, this
        )
        // Time beyond the first 10 hours, clamped at zero. For example, 16 h gives 6 h, and 8 h
        // gives 0.
        var longValue = fastDuration - 10 * 60 * 60 * 1000L
        if (longValue < 0) {
            longValue = 0
        }
        binding?.titleText?.text = SpanFormatter.formatDurationSpan(
            resources.getDimension(
                R.dimen.text_item_value
            ).toInt(), longValue, this
        )

        var progress = 0
        // Skipping zero values avoids dividing by zero. For example, 6 h of a 16 h fast gives
        // 37.5, rounded half-up to 38.
        if (fastDuration != 0L && longValue != 0L) {
            progress = BigDecimal(
                (longValue.toDouble() / fastDuration.toDouble() * 100.0)
            ).setScale(0, BigDecimal.ROUND_HALF_UP).toInt()
        }
        binding?.captionText?.text = getString(
            R.string.his_progress_text, progress.toString()
        )
        binding?.progressView?.setPorgress(progress)

        // Limited to first creation, so a recreated activity (rotation, restore) does not check
        // the rate guide again.
        if (savedInstanceState == null) {
            RateManager.RateHelper.checkCanShowRateGuide(this, goalDuration)
        }
        AnalyticsLogger.logItemViewed(
            StringDecoder.decode(
                "",
                ""
            )
        )

        AnalyticsEvents.logItemWithSuffix(
            this,
            StringDecoder.decode(
                "",
                ""
            ),
            StringDecoder.decode(
                "",
                ""
            )
        )
    }

    /**
     * The screen finishes first, and only then is the event posted; the payload is always an empty
     * string.
     */
    fun finishAndNotify() {
        this.finish()
        if (notifyOnFinish) {
            LiveEventBus.get<Any>(StringDecoder.decode("", "")).post("")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAndNotify()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
