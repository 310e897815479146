package app.action

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.databinding.MacroSummaryBinding
import app.fasting.viewmodel3.OnboardingViewModel2
import app.flow.HomeDailyFragment
import app.lambda.SlotSeven
import app.text.StringDecoder
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * Holder of the discount card of the daily tab (view type 7): the offer's price, the purchase
 * button and the countdown of the one-time offer.
 */
class FastingFragment(
    view: View,
    owner: HomeDailyFragment,
    model: SlotSeven,
    binding: MacroSummaryBinding
) : BaseDateViewHolder<SlotSeven, MacroSummaryBinding>(view, owner, model, binding) {

    /** The page the card sits on, as the click handlers call it. */
    val hostFragment: HomeDailyFragment
        get() = owner

    /** Which of the card's two layouts (and event suffixes) is shown: the experiment's variant. */
    var guestMode = OnboardingViewModel2.Helper.isVariantEnabled()

    val isVariantB: Boolean
        get() = guestMode

    /** The plan the card sells: 8 with a free trial, 7 without. */
    var planType = 7

    val purchaseType: Int
        get() = planType

    /** Millis left of the offer, posted by the countdown. */
    val remaining = MutableLiveData<Any>()

    private var countdown: CountDownTimer? = null

    init {
        remaining.observe(owner, ElapsedTimeObserver(this))
        LiveEventBus.get<Any>(StringDecoder.decode("", "")).observe(owner, DiscountSuccessObserver(owner, this))
    }

    /** Counts the offer's [millisLeft] down on the card, a second at a time. */
    fun setGuestCountdown(millisLeft: Long) {
        countdown?.cancel()
        if (millisLeft <= 0L) {
            updateElapsed(0L)
            return
        }
        countdown = object : CountDownTimer(millisLeft, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                remaining.value = millisUntilFinished
            }

            override fun onFinish() {
                remaining.value = 0L
            }
        }.start()
    }

    fun updateElapsed(millisLeft: Long) {
        val seconds = millisLeft / 1000L
        binding.labelSix.text = itemView.context.getString(R.string.left_of_time_short)
        binding.labelSeven.text = String.format("%02d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L)
    }
}
