package valtaria.weightloss.fastingtracker.yazio

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's binding mapper (README: it stops at its hidden root tags): every layout in its table inflates with the
 * view classes it names and carries a root tag, so the mapper gets past its missing-tag error to the tag check of the
 * binding it pairs the layout with. Views that bind their own layout stop at that same check inside the inflation,
 * and views that parse a hidden colour stop there (an empty colour string). The water-to-insight layout, whose tag
 * is not hidden, gets its binding, and so does the water settings layout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperTest {
    @Test
    fun everyTableLayoutReachesItsBindingsTagCheck() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        val failed = ArrayList<String>()
        for (i in 0 until DataBinderMapperImpl.LAYOUTS.size()) {
            val layoutId = DataBinderMapperImpl.LAYOUTS.keyAt(i)
            val result = runCatching { mapper.getDataBinder(null, inflater.inflate(layoutId, null, false), layoutId) }
            var stop = result.exceptionOrNull()
            while (stop?.cause != null) stop = stop.cause
            if (result.getOrNull() == null && stop !is IllegalArgumentException && stop !is StringIndexOutOfBoundsException) {
                failed += context.resources.getResourceEntryName(layoutId) + ": " + stop
            }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
