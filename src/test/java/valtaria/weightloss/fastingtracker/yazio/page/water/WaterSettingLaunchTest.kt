package valtaria.weightloss.fastingtracker.yazio.page.water

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.bmi.ActionHandler
import app.callbacks.SyncTimeCache
import app.reminder.ReminderTimeListener
import app.fasting.prefs.FastingPrefs
import app.model.WeightUnit
import app.picker.InputWaterCapacityDialog
import app.prefs.AppSettings
import app.water.WaterCapacityListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import app.picker.NumberPickerDialog
import app.picker.TitledPickerFragment
import androidx.appcompat.app.AppCompatActivity
import android.os.Looper
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity

/**
 * The water settings open from the settings' water row (mode 3) and from the water page's tip (mode 1), which both
 * clear the settings' red dot, and from the water page's gear (mode 2), which leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class WaterSettingLaunchTest {
    private val prefs = FastingPrefs.getInstance(ApplicationProvider.getApplicationContext())
    private val before = prefs.isShowWaterSettingRedPoint
    private val interval = prefs.reminderInterval
    private val start = prefs.reminderStartHour
    private val end = prefs.reminderEndMinute
    private val module = prefs.moduleEnable
    private val capacityUnit = prefs.capacityUnit
    private val weightUnit = prefs.userGlobalUnit
    private val mode = prefs.reminderMode

    @After
    fun restore() {
        prefs.isShowWaterSettingRedPoint = before
        prefs.reminderInterval = interval
        prefs.reminderStartHour = start
        prefs.reminderEndMinute = end
        prefs.moduleEnable = module
        prefs.capacityUnit = capacityUnit
        prefs.userGlobalUnit = weightUnit
        prefs.reminderMode = mode
    }

    private fun opened(started: Intent?) = assertEquals(WaterSettingActivity::class.java.name, started!!.component!!.className)

    /** Opens the page up to the water store's hidden database name (after binding its views) and taps a row. */
    private fun tapRow(id: Int): WaterSettingActivity {
        val page = Robolectric.buildActivity(WaterSettingActivity::class.java)
        runCatching { page.setup() }
        runCatching { page.start().resume().visible() }
        page.get().findViewById<View>(id).performClick()
        page.get().supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        return page.get()
    }

    @Test
    fun settingsRowAndTipClearTheRedDotTheGearKeepsIt() {
        prefs.isShowWaterSettingRedPoint = true
        val settings = Robolectric.buildActivity(SettingActivity::class.java).get()
        ActionHandler(settings, 7).invoke(View(settings))
        opened(shadowOf(settings).nextStartedActivity)
        assertFalse(prefs.isShowWaterSettingRedPoint)

        prefs.isShowWaterSettingRedPoint = true
        val water = Robolectric.buildActivity(WaterActivity::class.java, Intent().putExtra(WaterActivity.EXTRA_FROM, 7)).setup().get()
        water.findViewById<View>(R.id.water_setting).performClick()
        opened(shadowOf(water).nextStartedActivity)
        assertTrue(prefs.isShowWaterSettingRedPoint)

        water.tipView.performClick()
        opened(shadowOf(water).nextStartedActivity)
        assertEquals(View.GONE, water.tipView.visibility)
        assertFalse(prefs.isShowWaterSettingRedPoint)
    }

    /**
     * Opened from the settings' water row, the page binds its layout and fills its reminder rows (the interval in
     * hours, the details shown as the switch), then stops loading its cups at the water store's hidden database name.
     */
    @Test
    fun pageBindsAndFillsItsReminderRowsUpToTheWaterStore() {
        prefs.reminderInterval = 90 * 60 * 1000
        val settings = Robolectric.buildActivity(SettingActivity::class.java).get()
        ActionHandler(settings, 7).invoke(View(settings))
        val page = Robolectric.buildActivity(WaterSettingActivity::class.java, shadowOf(settings).nextStartedActivity)
        val stop = assertThrows(IllegalArgumentException::class.java) { page.setup() }
        assertTrue(stop.message!!.contains("empty name"))
        val activity = page.get()
        assertSame(activity.findViewById<View>(R.id.container), activity.binding!!.container)
        assertEquals("1.5 " + activity.getString(R.string.lost_weight_notify_interval_hours), activity.intervalView.text.toString())
        assertEquals(activity.reminderSwitch.isChecked, activity.reminderDetailsView.visibility == View.VISIBLE)
    }

    /** The reminders' start and end pickers (ReminderTimeListener, DefaultGuideStep) and the unit switches of the cup
     *  dialog (WaterSettingActivity.showCapacityDialog) and the goal dialog (WaterCapacityListener) store their values and
     *  note the change for the cloud restore, as the settings' setters (SelectionFunction 7, IntOrFlagSetter 0,
     *  WaterUnitSetter 0) do. */
    @Test
    fun reminderTimesAndWaterUnitNoteTheirChangeForTheRestore() {
        val page = Robolectric.buildActivity(WaterSettingActivity::class.java)
        runCatching { page.setup() } // stops at the water store's hidden database name, after binding its views
        val activity = page.get()
        val times = SyncTimeCache.getInstance(activity).times
        times.remove("water_notification")
        prefs.moduleEnable = false // the rescheduling stops at the job service's hidden name
        ReminderTimeListener(activity).onConfirm(7, 30)
        assertEquals(7, prefs.reminderStartHour)
        assertNotNull(times.remove("water_notification"))
        reminder.DefaultGuideStep(activity).onConfirm(21, 45)
        assertEquals(45, prefs.reminderEndMinute)
        assertNotNull(times["water_notification"])

        times.remove("water_unit")
        prefs.userGlobalUnit = WeightUnit.METRIC.value
        activity.showCapacityDialog(entity.WaterCupEntity(0, 0L, 250))
        runCatching { activity.supportFragmentManager.executePendingTransactions() }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<InputWaterCapacityDialog>().first()
        runCatching { dialog.listener!!.onValueChanged(WeightUnit.IMPERIAL, 8) } // the cup save stops at the hidden name
        assertEquals(1, prefs.capacityUnit)
        assertNotNull(times.remove("water_unit"))
        runCatching { WaterCapacityListener(activity).onValueChanged(WeightUnit.METRIC, 2000) }
        assertEquals(0, prefs.capacityUnit)
        assertNotNull(times["water_unit"])
    }

    /** The interval row opens the interval wheel (ClickActionListener 7) in half-hour steps, shown in hours; its
     *  confirm (ClickHandler2 0) stores the picked interval through the setting's first-commit setter
     *  (SecondaryViewActionHandler's last case), which notes the change for the restore, and the row shows it. */
    @Test
    fun intervalWheelStoresThePickedInterval() {
        prefs.moduleEnable = false // the rescheduling stops at the job service's hidden name
        val activity = tapRow(2131363991)
        val wheel = activity.supportFragmentManager.fragments.filterIsInstance<NumberPickerDialog>().first()
        assertEquals(listOf("0.5", "1", "1.5", "2", "2.5", "3"), wheel.picker!!.displayedValues.toList())
        val times = SyncTimeCache.getInstance(activity).times
        times.remove("water_notification")
        wheel.picker!!.value = 3
        wheel.requireView().findViewById<View>(2131363191).performClick()
        assertEquals(120 * 60000, prefs.reminderInterval)
        assertNotNull(times["water_notification"])
        assertEquals("2 " + activity.getString(R.string.lost_weight_notify_interval_hours), activity.intervalView.text.toString())
    }

    /** The reminder switch (CheckedChangeHandler 1) turns the drink reminder on through the setting's first-commit
     *  setter (DispatchFunction1Alt's last case), which notes the change for the restore, and shows its details. */
    @Test
    fun reminderSwitchNotesItsChangeForTheRestore() {
        prefs.moduleEnable = false // the rescheduling stops at the job service's hidden name
        prefs.reminderMode = 0
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true) // exact alarms granted
        val page = Robolectric.buildActivity(WaterSettingActivity::class.java)
        runCatching { page.setup() } // stops at the water store's hidden database name, after binding its views
        val activity = page.get()
        val times = SyncTimeCache.getInstance(activity).times
        times.remove("water_notification")
        activity.reminderSwitch.isChecked = true
        assertEquals(2, prefs.reminderMode)
        assertNotNull(times["water_notification"])
        assertEquals(View.VISIBLE, activity.reminderDetailsView.visibility)
    }

    /** The unit row (DialogClickListener 7) opens the unit sheet on the app's unit; the second row makes cups and app
     *  imperial and notes the change for the restore. */
    @Test
    fun unitRowSheetSwitchesTheWaterUnit() {
        prefs.userGlobalUnit = WeightUnit.METRIC.value
        prefs.capacityUnit = 0
        val activity = tapRow(2131364022)
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<app.picker.ChoiceSheetFragment>().first()
        assertTrue(sheet.displayField1.isChecked)
        val times = SyncTimeCache.getInstance(activity).times
        times.remove("water_unit")
        runCatching { sheet.secondOptionRow.performClick() } // the cups' reload stops at the hidden name
        assertEquals(1, prefs.capacityUnit)
        assertEquals(WeightUnit.IMPERIAL.value, prefs.userGlobalUnit)
        assertNotNull(times["water_unit"])
    }

    /** The reminders' start picker (as chart.OptionClickListener opens it, with ReminderTimeListener), left open while
     *  the screen turns: the framework makes it again by its no-argument constructor (it had none and threw); made
     *  again it has lost its listener and closes. */
    @Test
    fun startPickerOpenWhileTheScreenTurnsCloses() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = Robolectric.buildActivity(WaterSettingActivity::class.java).get()
        val picker = TitledPickerFragment(host.get(), activity.getString(2131887629), 8, 0, ReminderTimeListener(activity))
        picker.useFullScreenTheme()
        picker.show(host.get().supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, host.get().supportFragmentManager.fragments.filterIsInstance<TitledPickerFragment>().size)

        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, host.get().supportFragmentManager.fragments.filterIsInstance<TitledPickerFragment>().size)
    }
}
