/*
 * Inflates the drink reminder layout, hands its main button and close button to dispatcher
 * objects, and loads the water data once to show intake over goal in the status text.
 */
package valtaria.weightloss.fastingtracker.yazio.page.water

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.guide.ClickDispatcher
import app.guide.ClickListener
import app.health.ComponentLookup
import app.ui.SwitchFunction0
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository

/**
 * The drink reminder popup that ReminderManager opens: today's intake, a button that goes on to log
 * a drink, and a close button.
 */
class DrinkReminderActivity : AppCompatActivity() {
    /**
     * Resolved on first access; onCreate reads it only after setContentView and casts the result
     * to View.
     */
    val buttonLazy = lazy(ComponentLookup(this, 5))
    private val statusLazy = lazy(SwitchFunction0(6, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drink_reminder)
        (buttonLazy.value as View).setOnClickListener(ClickDispatcher(this, 5))
        findViewById<View>(R.id.iv_close)!!.setOnClickListener(ClickListener(this, 2))
        // When the data arrives, the status text shows total over goal, for example "500 / 2000",
        // passed through formatCapacity.
        WaterRepository.getInstance(this).load(this, false) { vo ->
            (statusLazy.value as TextView).text =
                WaterRepository.formatCapacity(this, "${vo.totalIntake} / ${vo.dailyGoal}")
        }
    }
}
