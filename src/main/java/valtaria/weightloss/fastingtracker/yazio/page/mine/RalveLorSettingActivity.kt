/*
 * Weight settings screen backed by MinePageVariantA. Its rows are looked up lazily on first use.
 * Clicks open the reminder settings screen, the weight record screen, a premium dialog or a
 * weight-unit dialog, or go to a ClickDispatcher. Every onStart refreshes the target weight label,
 * the unit label and the recent weight. An event on a LiveEventBus channel fetches the recent
 * weight again while the activity is alive.
 */
package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import app.databinding.SingleViewBinding
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import app.model.WeightUnit
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.text.StringDecoder
import app.minepage.MinePageVariantA
import app.picker.ClickDispatcher
import app.handlers.ActionCallbackFunction
import foodsearch.ActionFunction
import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationsActivity as ReminderSettingsActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity as WeightRecordActivity

class RalveLorSettingActivity : BindingActivity<MinePageVariantA, SingleViewBinding>() {
    /**
     * Each lazy property calls findViewById on first access only, so it must not be read before
     * the layout is inflated. Later reads reuse the same view.
     */
    private val maxWeight: View by lazy {
        findViewById(2131364148)
    }
    private val minWeight: View by lazy {
        findViewById(2131364149)
    }
    private val reminderSettings: View by lazy {
        findViewById(2131364141)
    }
    private val startWeight: View by lazy {
        findViewById(2131364145)
    }
    private val weightSettings: View by lazy {
        findViewById(2131364142)
    }
    private val weightUnit: View by lazy {
        findViewById(2131364147)
    }
    private val weightValueText: TextView by lazy {
        findViewById(2131365087)
    }
    private val weightUnitValue: View by lazy {
        findViewById(2131363649)
    }
    private val enableWeightReminder: View by lazy {
        findViewById(2131362670)
    }
    private val enableWeightReminderTitle: View by lazy {
        findViewById(R.id.title_text)
    }
    private val tvTargetWeightAdd: TextView by lazy {
        findViewById(R.id.tvAddRecord)
    }
    // the recent weight's text (foodsearch.ActionFunction 4), filled by ActionCallbackFunction 5
    @Suppress("UNCHECKED_CAST")
    val weightText: Lazy<TextView> = lazy(ActionFunction(this, 4)) as Lazy<TextView>

    override fun getLayoutId(): Int = 2131558442

    override fun getViewModelClass(): Class<MinePageVariantA> = MinePageVariantA::class.java

    override fun onViewBound() {
        val ivMore = findViewById<View>(R.id.iv_more)
        ivMore?.setOnClickListener {
            // Opens the premium dialog tagged with the PROFILE_TARGET_SETTING entry point and a
            // null third argument.
            PremiumDialog.show(
                this,
                PremiumEnterFrom.PROFILE_TARGET_SETTING,
                null
            )
        }
        minWeight.setOnClickListener {
        }
        reminderSettings.setOnClickListener {
            startActivityForScreen(ReminderSettingsActivity::class.java)
        }
        startWeight.setOnClickListener {
            // Builds a new ClickDispatcher with code 4 for each tap and passes it the tapped row.
            ClickDispatcher(this, 4).onClick(it)
        }
        weightSettings.setOnClickListener {
            startActivityForScreen(WeightRecordActivity::class.java)
        }
        weightUnit.setOnClickListener {
            showSelectWeightUnitDialog(WeightUnitScene.DAILYWEIGHTSETTING) {
            }
        }
    }

    fun updateWeightText() {
        // Shows the name resource of the current weight-unit label from AppSettings.
        weightValueText.text = getString(AppSettings.instance(this).weightUnitLabel.nameResId)
    }

    fun updateReminderSwitch() {
        // True only when the unit is KG; it becomes the second argument to getRecentWeight.
        val display = AppSettings.instance(applicationContext).weightUnit == WeightUnit.KG
        WeightRepository.getInstance(applicationContext).getRecentWeight(true, display) {
            // Each callback creates a new handler with code 5 and invokes it with the fetched
            // value.
            ActionCallbackFunction(this, 5)(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this activity's lifecycle; each event re-queries the recent weight.
        LiveEventBus.get<Any>(StringDecoder.decode("", "")).observe(this, Observer<Any> {
            updateReminderSwitch()
        })
    }

    override fun onStart() {
        super.onStart()
        // Read on every start so a target changed on another screen shows on return.
        val targetText = AppSettings.instance(this).targetWeightLabel
        tvTargetWeightAdd.text = targetText
        AppSettings.instance(this).observeV2(
            true,
            true,
            Observer<Any> { _: Any? ->
            })
        WeightRepository.getInstance(applicationContext).weightStart {
        }

        // Both refreshes run on every onStart, after the settings observer and the weightStart
        // request are registered.
        updateReminderSwitch()
        updateWeightText()
    }
}
