package app.util2

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.locale.applyLocale
import app.locale.getState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * In-app language (job 13): the picker offers the languages with the current one checked; the choice its listener
 * stores (LocaleUtils.setSelLanguage) is what new screens are wrapped in. (The listener then restarts the app and
 * ends the process with System.exit, which a test JVM can't take, so the test stops before that.)
 */
@RunWith(RobolectricTestRunner::class)
class LanguageChoiceTest {

    private lateinit var activity: Activity

    @After
    fun followSystemAgain() {
        activity.getSharedPreferences("language_sp", 0).edit().clear().commit()
    }

    private fun pickerChecked(): Int {
        LocaleUtils.LocaleHelper.showLanguagePicker(activity)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(getState().languages.size, dialog.listView.adapter.count)
        return dialog.listView.checkedItemPosition
    }

    @Test
    fun storedChoiceIsCheckedAndApplied() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(0, pickerChecked()) // follows the system (en): English

        val german = getState().languages.indexOfFirst { it.lanCountry == "de" }
        LocaleUtils.setSelLanguage(activity, german)

        assertEquals(german, pickerChecked())
        assertEquals("de", applyLocale(activity).resources.configuration.locales[0].language)
    }
}
