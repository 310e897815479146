/*
 * Lets the user enter a calorie budget and saves it once it is confirmed. onViewBound sets the
 * title, sends the button clicks to this activity's onClick, attaches the editor and container
 * listeners, observes the view model's isActive and badgeText, and posts a deferred action 200 ms
 * later. In onClick, the close button finishes the activity. The confirm button reads badgeText,
 * converts it to an Int, and keeps only values from 500 to 10000, saving them to AppSettings and
 * setting isActive. Any other value posts a formatted error message instead.
 */
package valtaria.weightloss.fastingtracker.yazio.page.calculate

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.animation.util.EditorActionListener
import app.billing.ProgressViewLookup
import app.databinding.TextInputBinding
import app.datastore.ActionDispatcher
import app.datastore.InfoLookup
import app.callbacks.CommandFunction
import app.callbacks.SelectionFunction
import app.health.ActivityViewSupplier
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlin.reflect.KClass
import app.guide.ClickListener
import app.picker.DeferredAction
import app.prefs.AppSettings
import app.detail.tasks.ButtonClickListener
import app.text.StringDecoder
import app.ui.ViewSupplier4
import app.fasting.viewmodel.CounterViewModel

class CalorieBudgetSetActivity(): BindingActivity<CounterViewModel, TextInputBinding>(), View.OnClickListener {

    val titleText: TextView by lazy { ActivityViewSupplier(this, 3)() as TextView }
    val closeButton: ImageView by lazy(ProgressViewLookup(this, 2))
    val skipButton: TextView by lazy { ActionDispatcher(this, 3)() as TextView }
    val confirmButton: View by lazy(InfoLookup(this, 4))
    val infoButton: View by lazy { ViewSupplier4(this, 4)() as View }

    companion object {

        @JvmField
        val initialStep: Int = 0
    }

    override fun getLayoutId(): Int = 2131558436
    override fun getViewModelClass(): Class<CounterViewModel> = CounterViewModel::class.java

    override fun onViewBound() {
        titleText.setText(getString(2131886345))
        closeButton.setOnClickListener(this)
        skipButton.setOnClickListener(this)
        confirmButton.setOnClickListener(this)
        infoButton.setOnClickListener(this)
        // The editor listener and the two container listeners are attached only when the binding
        // holds those views.
        val inputField = binding?.inputField
        if (inputField != null) {
            inputField.setOnEditorActionListener(EditorActionListener(this))
        }
        val endContainer = binding?.endContainer
        if (endContainer != null) {
            endContainer.setOnClickListener(ClickListener(this, 2))
        }
        val startContainer = binding?.startContainer
        if (startContainer != null) {
            startContainer.setOnClickListener(ButtonClickListener(this, 3))
        }
        // Both observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        val isActive = viewModel?.isActive
        if (isActive != null) {
            val unit = CommandFunction(this, 4)
            isActive.observe(this, Observer { unit(it) })
        }
        val badgeText = viewModel?.badgeText
        if (badgeText != null) {
            val unit = SelectionFunction(this, 1)
            badgeText.observe(this, Observer { unit(it) })
        }
        val root = binding?.root
        if (root != null) {
            // The deferred action is posted on the root view, so it runs on the main thread about
            // 200 ms after binding.
            root.postDelayed(DeferredAction(this, 2), 200L)
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            val id = v.id
            // Clicks are matched by view id, so the close and confirm buttons need different ids.
            // A click on any other view does nothing here.
            if (id == closeButton.id) {
                finish()
            } else if (id == confirmButton.id) {
                val model = binding?.viewModel
                if (model != null) {
                    val editable: String? = model.badgeText.value
                    // Null or empty text posts a message and stops, and no budget is saved.
                    if (TextUtils.isEmpty(editable)) {
                        model.postMessage(BaseViewModel.getString(2131887903))
                    } else {
                        var amount: Int = 0
                        if (editable != null) {
                            // Parse the entered text and convert it to the target number type
                            var number: Number = 0
                            try {
                                // The text is parsed as a Double and then truncated, so "1850.9"
                                // becomes 1850. Text that is not a number throws, the catch below
                                // leaves number at 0, and the range check then rejects it.
                                var parsed: Number = if (TextUtils.isEmpty(editable))
                                    number
                                else
                                    editable.toDouble()
                                // targetClass is fixed to Int::class, so only the toInt branch
                                // runs and the cast to Int below succeeds.
                                val targetClass: KClass<*> = Int::class
                                if (targetClass == Float::class) {
                                    parsed = parsed.toFloat()
                                } else if (targetClass == Int::class) {
                                    parsed = parsed.toInt()
                                } else if (targetClass == Long::class) {
                                    parsed = parsed.toLong()
                                }
                                number = parsed as Int
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            amount = number.toInt()
                        }
                        // The accepted range is 500 to 10000 inclusive. For example, 500 and 10000
                        // are saved, while 499 and 10001 lead to the error message.
                        if (500 <= amount && amount < 10001) {
                            val settings: AppSettings = model.settings
                            // The budget is written only when it changed. The budget-set flag,
                            // isActive and the start tab are updated on every accepted confirm,
                            // even if the value is unchanged.
                            if (amount != settings.calorieBudget) {
                                settings.calorieBudget = amount
                            }
                            settings.setBudgetSet(true)
                            // Setting isActive to true notifies the isActive observer registered
                            // in onViewBound.
                            model.isActive.value = true
                            AppSettings.getInstance(FastingApp.instance).setStartTab(12)
                        } else {
                            model.postMessage(
                                    BaseViewModel.getFormattedString(2131887006,
                                            StringDecoder.decode("", ""),
                                            StringDecoder.decode("", "")))
                        }
                    }
                }
            }
        }
    }
}
