/*
 * Shows the user's profile on a settings list and routes each row's click to finishing the screen,
 * starting another activity, or a helper listener or picker built from this activity and an
 * integer. The text fields are filled in onStart from AppSettings. Weight and target weight are
 * first shown from DataCache and then replaced when an asynchronous fetch returns, so the cached
 * figure stays visible until the callback arrives. The two LiveEventBus observers registered in
 * onCreate are tied to this activity's lifecycle.
 */
package valtaria.weightloss.fastingtracker.yazio.page.mine

import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationsActivity as NotificationOptionsActivity
import app.model.WeightUnit
import app.text.StringDecoder
import app.databinding.SettingsListBinding3
import app.selnozo.PersonalDataObserver
import app.ralvelor.RefreshOnChangeObserver
import app.datacache.DataCache
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.util2.LocaleUtils.LocaleHelper
import app.util2.formatFloatTrimmed
import app.ui.LazyValueProvider
import app.ui.ClickDispatcher2
import app.ui.ActionClickListener
import app.picker.ActionLambda
import app.picker.ClickHandler2
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.util.Date

class PersonalDataActivity : BindingActivity<BaseViewModel, SettingsListBinding3>() {

    /**
     * Kotlin lazy runs the provider once, on the first read of value, and then reuses the result;
     * the default mode synchronizes that first read.
     */
    val settingsLazy = lazy(LazyValueProvider(this, 7))

    override fun getViewModelClass(): Class<BaseViewModel> =
        BaseViewModel::class.java

    override fun getLayoutId(): Int = 2131558486

    /**
     * The binding is nullable, so each listener is attached only when the binding exists; if it is
     * null, no row is wired.
     */
    override fun onViewBound() {
        binding?.iconView?.setOnClickListener {
            finish()
        }

        binding?.notificationRow?.setOnClickListener {
            startDestination<NotificationOptionsActivity>()
        }

        binding?.fastingRow?.setOnClickListener {
            startDestination<StartEndReminderActivity>()
        }

        binding?.privacyRow?.setOnClickListener {
            startDestination<PrivacyActivity>()
        }

        binding?.dataRow?.setOnClickListener {
            ClickDispatcher2(this, 3).onClick(it)
        }

        binding?.weightRow?.setOnClickListener {
            // The weight row first asks WeightRepository for the most recent weight and hands the
            // result to the ActionLambda callback.
            WeightRepository.getInstance(applicationContext).getRecentWeight(true, true, ActionLambda(this, 5))
        }

        binding?.heightRow?.setOnClickListener {
            ClickHandler2(this, 2).onClick(it)
        }

        binding?.targetRow?.setOnClickListener {
            ActionClickListener(this, 4).onClick(it)
        }
    }

    fun updateNameText() {
        // The title setting holds a string resource id, which is resolved here against the current
        // locale.
        binding?.nameText?.text = getString(AppSettings.getInstance(this).title.titleRes)
    }

    fun updateBirthdayText() {
        // The birthday is stored as epoch milliseconds, and 0 means unset, so it shows the
        // placeholder instead of the epoch start date.
        val birthday = AppSettings.getInstance(this).birthday
        binding?.birthdayText?.text = if (birthday != 0L) {
            LocaleHelper.createDefaultDateFormat(this@PersonalDataActivity)
                .format(Date(birthday))
        } else {
            StringDecoder.decode("", "")
        }
    }

    fun updateHeightText() {
        // Only a positive percentage is shown, with a percent sign appended; zero or a negative
        // value shows the placeholder.
        val targetWeight = AppSettings.getInstance(this).getBodyFatPercentage()
        binding?.heightText?.text = if (targetWeight > 0f) {
            targetWeight.formatFloatTrimmed() + "%"
        } else {
            StringDecoder.decode("", "")
        }
    }

    fun syncWeight(first: Boolean) {
        // here when first === true, restore cache first.
        if (first) {
            val weight = DataCache.getStepGoal()
            if (weight > 0f) {
                updateWeightText(weight)
            }
        }

        // The fetch completes asynchronously. A success carrying -1.0f leaves the current text in
        // place. A failure shows a toast only when first is false, so the automatic refresh from
        // onStart fails silently.
        AppSettings.getInstance(this).fetchWeight(true, true) { success, weight ->
            if (success) {
                if (weight != -1.0f) {
                    updateWeightText(weight)
                }
            } else if (!first) {
                ToastUtils.toastWrong(this)
            }
        }
    }

    fun syncTargetWeight(first: Boolean) {
        if (first) {
            // Unlike in syncWeight, the cached value is shown here even when it is zero or
            // negative.
            val weight = DataCache.getDefaultWeight()
            updateTargetWeightText(weight)
        }

        // A null weight counts as a failure: the text stays as it is and, outside the first call,
        // a toast appears.
        WeightRepository.getInstance(applicationContext)
            .getRecentWeight(true, true) { weight ->
                if (weight != null) {
                    updateTargetWeightText(weight)
                } else if (!first) {
                    ToastUtils.toastWrong(this)
                }
            }
    }

    fun updateWeightText(f: Float) {
        // The value passed in is in kilograms. For example, 70f with LB gives 70 × 2.2046 =
        // 154.322 as the format argument.
        when(AppSettings.getInstance(this).weightUnit) {
            WeightUnit.KG -> {
                binding?.weightText?.text =
                    getString(2131887941, f.formatFloatTrimmed())
            }
            WeightUnit.LB -> {
                // kg to lb
                binding?.weightText?.text =
                    getString(2131887943, (f * 2.2046f).formatFloatTrimmed())
            }
        }
    }

    fun updateTargetWeightText(f: Float?) {
        // The unit is read as its int value through the application context, not as the enum used
        // by updateWeightText; 0 picks the first format and any other value picks the second.
        val unit = AppSettings.getInstance(FastingApp.getInstance()).weightUnit.value
        val type = if (unit == 0) {
            2131887941
        } else {
            2131887943
        }
        // kg to lb, a missing value counts as 0
        val weight = if (unit == 0) {
            f
        } else {
            (f ?: 0f) * 2.2046f
        }
        binding?.targetWeightText?.text =
            getString(type, weight?.run { formatFloatTrimmed() } ?: StringDecoder.decode("", ""))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both observers use this activity as lifecycle owner, so they get events only while it is
        // active and are dropped on destroy.
        super.onCreate(savedInstanceState)

        LiveEventBus.get<Int?>(StringDecoder.decode("", "")).observe(this, PersonalDataObserver(this, 1))
        LiveEventBus.get<String>(StringDecoder.decode("", "")).observe(this, RefreshOnChangeObserver())
    }

    /**
     * onStart runs again on every return to this screen, so edits made on child screens show here.
     * The sync calls pass true, so cached values appear first and fetch failures stay quiet.
     */
    override fun onStart() {
        super.onStart()
        // update display name
        binding?.displayName?.text = AppSettings.getInstance(this).name

        // update birthday
        updateBirthdayText()

        // update email
        binding?.emailText?.text = AppSettings.getInstance(this).accountEmail

        updateHeightText()
        syncTargetWeight(true)

        syncWeight(true)

        // update name text
        updateNameText()
    }

    companion object {
        // read by the page's Java listeners (BodyFatListener) as a static field
        const val stable = 0
    }
}
