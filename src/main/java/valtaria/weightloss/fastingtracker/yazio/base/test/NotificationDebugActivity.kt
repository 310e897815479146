/*
 * Builds a debug screen of buttons that trigger notification and reminder handlers and can preview
 * a reminder notification. Buttons get plain click listeners, which receive the activity, or
 * debounced handlers attached through the bindViewHandler alias of setDebouncedClickListener, most
 * of which receive no activity. showNotificationPreview looks up a reminder type, marks it
 * disabled, and shows its title and content both in previewText and as a system notification.
 * Reposting under the same fixed id replaces the previous preview notification instead of stacking
 * a new one.
 */
package valtaria.weightloss.fastingtracker.yazio.base.test

import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import app.databinding.BaseViewBinding2
import app.handlers.ActivityClickListener
import app.handlers.ActionClickListener
import app.handlers.ClickActionListener
import app.handlers.ClickActionListener2
import app.handlers.ClickHandler
import app.handlers.ConfirmFormClickListener
import app.handlers.CreateFoodClickListener
import app.handlers.DebugClickListener
import app.handlers.FormActionClickListener
import app.handlers.InsightClickListener
import app.handlers.InsightClickListener2
import app.handlers.NotificationDebugHandler
import app.handlers.NotificationReminder
import app.handlers.NotificationSender
import app.handlers.NotificationTestHandler
import app.handlers.NotificationWidgetAction
import app.handlers.NotificationsClickListener
import app.handlers.ReminderActionHandler
import app.handlers.SwitchClickListener
import app.handlers.ViewClickHandler
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import listeners.ViewClickListener
import app.prefs.FastingReminderManager
import ui.NotificationPreviewLookup
import app.util2.setDebouncedClickListener as bindViewHandler

/**
 * Uses the plain BaseViewModel with BaseViewBinding2, but finds its views by id with findViewById
 * instead of through the binding.
 */
class NotificationDebugActivity : BindingActivity<BaseViewModel, BaseViewBinding2>() {
    companion object {
        /**
         * Passed as the index argument to most handlers below; value 0.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId() = R.layout.activity_demo_notification

    override fun getViewModelClass() = BaseViewModel::class.java

    /**
     * Resolved lazily on first access through NotificationPreviewLookup, which receives this
     * activity and 3, so it must not be read before the content view exists.
     */
    val previewText: TextView by lazy(NotificationPreviewLookup(this, 3))

    override fun onViewBound() {

        // Each handler below is built with this activity, so it can call back into it, for example
        // into showNotificationPreview.
        findViewById<View>(R.id.empty_button_1).setOnClickListener(InsightClickListener2(this, DEFAULT_INDEX))
        findViewById<View>(R.id.for_cancel_reminder_test).setOnClickListener(ClickActionListener(this, DEFAULT_INDEX))
        findViewById<View>(R.id.send_no_drink_reminder).setOnClickListener(SwitchClickListener(this, DEFAULT_INDEX))
        // The only handler here given 1 instead of DEFAULT_INDEX.
        findViewById<View>(R.id.empty_button_5).setOnClickListener(ViewClickListener(this, 1))
        findViewById<View>(R.id.empty_button_6).setOnClickListener(ActivityClickListener(this, DEFAULT_INDEX))

        findViewById<View>(R.id.empty_button_7).setOnClickListener(ViewClickHandler(this,
            DEFAULT_INDEX))
        findViewById<View>(R.id.empty_button_8).setOnClickListener(ClickActionListener2(this,
            DEFAULT_INDEX))

        findViewById<View>(R.id.empty_button_9).setOnClickListener(ClickHandler(this,
            DEFAULT_INDEX))

        findViewById<View>(R.id.empty_button_10).setOnClickListener(NotificationsClickListener(this,
            DEFAULT_INDEX))

        findViewById<View>(R.id.empty_button_11).setOnClickListener(CreateFoodClickListener(this,
            DEFAULT_INDEX))
        findViewById<View>(R.id.empty_button_12).setOnClickListener(ActionClickListener(this,
            DEFAULT_INDEX))
        findViewById<View>(R.id.empty_button_13).setOnClickListener(FormActionClickListener(this,
            DEFAULT_INDEX))
        findViewById<View>(R.id.empty_button_14).setOnClickListener(InsightClickListener(this,
            DEFAULT_INDEX))
        findViewById<View>(R.id.empty_button_15).setOnClickListener(ConfirmFormClickListener(this,
            DEFAULT_INDEX))
        findViewById<View>(R.id.btn_add_water).setOnClickListener(DebugClickListener(this,
            DEFAULT_INDEX))

        // These handlers go through the debounced click helper, so rapid repeated taps are
        // filtered by that helper; NotificationSender and NotificationReminder take no arguments
        // at all.
        findViewById<View>(R.id.empty_button_2).bindViewHandler(NotificationSender())
        findViewById<View>(R.id.empty_button).bindViewHandler(NotificationWidgetAction(DEFAULT_INDEX))
        findViewById<View>(R.id.empty_button_3).bindViewHandler(NotificationReminder())
        findViewById<View>(R.id.empty_button_4).bindViewHandler(NotificationDebugHandler(DEFAULT_INDEX))
        findViewById<View>(R.id.empty_button_16).bindViewHandler(NotificationTestHandler(DEFAULT_INDEX))
        // ReminderActionHandler is the only debounced handler that also receives the activity.
        findViewById<View>(R.id.apply_button).bindViewHandler(ReminderActionHandler(this,
            DEFAULT_INDEX))

    }

    fun showNotificationPreview(type: Int){
        // Returns null when type matches no known reminder, in which case the preview falls back
        // to empty strings.
        val noDrinkReminderType = FastingReminderManager.findReminderType(type)
        if(noDrinkReminderType != null)
            // The found reminder type is marked disabled before its messages are read, so calling
            // this changes that reminder's state as well as showing it.
            noDrinkReminderType.enabled = false

        val plans = if (noDrinkReminderType != null) {
            // getMessages must return at least two entries: index 0 is used as content and index 1
            // as title.
            noDrinkReminderType.getMessages(this, )
        } else {
            // Fallback for an unknown type: both title and content are empty, so previewText shows
            // only the newline and a notification with empty text is still attempted.
            arrayOf("", "")
        }

        // Runs outside the try block, so an array shorter than two entries would throw here rather
        // than being caught below.
        previewText.text = plans[1] + "\n" + plans[0]

        val content = plans[0]
        val title = plans[1]

        // Any exception from building or posting the notification is caught and printed, leaving
        // the preview text already updated.
        try {
            val  builder = FastingReminderManager.buildNotification(this, content, title)
            val notificationManager = NotificationManagerCompat.from(this)
            // Fixed id 6122: each new preview replaces the earlier one rather than adding another
            // notification.
            notificationManager.notify(6122, builder.build())
        }catch (e: Exception){
            e.printStackTrace()
        }

    }
}
