package app.picker

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.fasting.prefs.FastingPrefs
import app.text.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import java.util.concurrent.TimeUnit

/**
 * The recommended-fasting dialog the main screen offers after the guide (entry 104): once it has been shown, the
 * next start after the guide goes on past it (the dialog notes its first showing where the start flow looks).
 */
@RunWith(RobolectricTestRunner::class)
class RecommendDialogOnceTest {

    private lateinit var host: FragmentActivity

    @After
    fun reset() {
        FastingPrefs.getInstance(host).googleFitLastSyncTimestamp = 0L
    }

    @Test
    fun offeredOnceAfterTheGuide() {
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FastingPrefs.getInstance(host).googleFitLastSyncTimestamp = 0L
        val start = Intent().putExtra(StringDecoder.decode("", ""), 104)
        val flow = LaunchPermissionFlow(Robolectric.buildActivity(MainActivity::class.java, start).get())
        flow.runStage(2, start)
        assertEquals(3, flow.stage)

        host.lifecycleScope.launch(block = GuideRecommendShowDialogCoroutine(host, null) as suspend CoroutineScope.() -> Unit)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(1, host.supportFragmentManager.fragments.filterIsInstance<FastingPlanFragment>().size)

        flow.runStage(2, start)
        assertEquals(-1, flow.stage)
    }
}
