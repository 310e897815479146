/*
 * After a suspending 100 ms delay, makes value1 visible and runs slideOutSimple(-44f, 600) on it.
 */
package app.guide

import android.view.View
import app.animation.slideOutSimple
import app.databinding.CardContentBinding2
import kotlinx.coroutines.delay

suspend fun GuideAnimInCoroutine(it: CardContentBinding2) {
    delay(100)
    it.value1.visibility = View.VISIBLE
    it.value1.slideOutSimple(-44f, 600)
}
