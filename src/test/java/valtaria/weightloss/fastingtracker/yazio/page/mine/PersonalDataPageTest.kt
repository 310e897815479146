package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.view.LayoutInflater
import app.databinding.SummaryBindingImpl2
import app.fasting.prefs.FastingPrefs
import app.selnozo.PersonalDataObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Personal data page (job 45): it binds through the mapper (README: hidden root tags), so the test hands it the binding
 * the mapper makes for its layout past that check; a personal-data change of the name (flag 2) shows the name entered.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalDataPageTest {
    private val page = Robolectric.buildActivity(PersonalDataActivity::class.java).get()
    private val prefs = FastingPrefs.getInstance(page)
    private val saved = prefs.usernameByInput
    private val savedTarget = prefs.userTargetWeightInput

    @After
    fun restore() {
        prefs.usernameByInput = saved
        prefs.userTargetWeightInput = savedTarget
    }

    @Test
    fun nameChangeShowsTheEnteredName() {
        page.binding = SummaryBindingImpl2(null, LayoutInflater.from(page).inflate(page.getLayoutId(), null, false))
        prefs.usernameByInput = "Ann"

        PersonalDataObserver(page, 1).onChanged(2)
        assertEquals("Ann", page.binding!!.displayName.text.toString())
    }

    /** A weight change (flag 4) refreshes the target weight row; with no target set the row keeps its text (-1: none). */
    @Test
    fun noTargetWeightKeepsTheRowText() {
        page.binding = SummaryBindingImpl2(null, LayoutInflater.from(page).inflate(page.getLayoutId(), null, false))
        prefs.userTargetWeightInput = 0f
        page.binding!!.weightText.text = "--"

        PersonalDataObserver(page, 1).onChanged(4)
        assertEquals("--", page.binding!!.weightText.text.toString())
    }
}
