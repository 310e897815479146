package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.databinding.SummaryBindingImpl2
import app.fasting.prefs.FastingPrefs
import app.callbacks.SyncTimeCache
import app.picker.SelectionResult
import app.picker.ValuePickerFragment
import app.ralvelor.PersonalDataRefresher
import app.selnozo.PersonalDataObserver
import app.util.ValueOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R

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
    private val savedGender = prefs.userGender

    @After
    fun restore() {
        prefs.usernameByInput = saved
        prefs.userTargetWeightInput = savedTarget
        prefs.userGender = savedGender
    }

    @Test
    fun nameChangeShowsTheEnteredName() {
        page.binding = SummaryBindingImpl2(null, LayoutInflater.from(page).inflate(page.getLayoutId(), null, false))
        prefs.usernameByInput = "Ann"

        PersonalDataObserver(page, 1).onChanged(2)
        assertEquals("Ann", page.binding!!.displayName.text.toString())
    }

    /** The gender picker's choice (PersonalDataRefresher, the picker ClickDispatcher2 3 opens) is stored through the
     *  setting's first-commit setter (WeightCardLambda's last case), which notes its change time for the cloud restore. */
    @Test
    fun genderPickedNotesItsChangeForTheRestore() {
        page.binding = SummaryBindingImpl2(null, LayoutInflater.from(page).inflate(page.getLayoutId(), null, false))
        val times = SyncTimeCache.getInstance(page).times
        times.remove("gender")
        prefs.userGender = 0
        val picker = ValuePickerFragment(page.supportFragmentManager, "")
        runCatching { PersonalDataRefresher(page).invoke(null, SelectionResult(1, null), SelectionResult(0, null), picker) }
        assertEquals(1, prefs.userGender)
        assertNotNull(times["gender"])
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

    /** The gender picker (as ClickDispatcher2 3 opens it), left open while the screen turns: the framework makes it
     *  again by its no-argument constructor (it had none and threw); made again it has lost its callback and closes. */
    @Test
    fun genderPickerOpenWhileTheScreenTurnsCloses() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val picker = ValuePickerFragment(host.get().supportFragmentManager, page.getString(R.string.s_200))
        picker.onValueChanged = PersonalDataRefresher(page)
        picker.displayedValues = ValueOptions.all().toTypedArray()
        picker.selectedIndex = 0
        picker.show(picker.manager)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.get().supportFragmentManager.fragments.any { it is ValuePickerFragment })

        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.get().supportFragmentManager.fragments.none { it is ValuePickerFragment })
    }
}
