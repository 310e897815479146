/*
 * A Function0 that switches on kind to produce one value from target: a sports model for the
 * search view model, a button or weight chart found by id, the do-not-disturb hour from
 * FastingPrefs, or a FeedbackPageConfig built by reflection. Each case casts target to its
 * expected type first, and any kind above 3 takes the feedback path.
 */
package foodsearch

import android.widget.Button
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import app.prefs.AppSettings
import app.data.SportBean
import app.feedback2.FeedbackPageConfig
import app.fasting.prefs.FastingPrefs
import app.foodmodel.SportsModel
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.view.weight_chart.WeightLineChart

class LazySportFactory(private val target: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                SportsModel<SportBean>(target as SportSearchViewModel)
            }

            1 -> {
                target as HealthConnectDemoActivity
                target.findViewById<Button>(R.id.btn_request_permission)
            }

            2 -> {
                target as RalveLorActivity
                target.findViewById<WeightLineChart>(R.id.weight_line_chart)
            }

            3 -> {
                target as AppSettings
                FastingPrefs.Companion.getInstance(target.appContext).doDisturbToHour
            }

            else -> {
                target as FeedbackActivity
                // The adapter extra must hold a Class. If the extra is missing, this cast to a
                // non-null type throws.
                val adapterClass = target.getIntent().getSerializableExtra("adapter") as Class<*>
                val config = try {
                    adapterClass.getConstructor().newInstance() as? FeedbackPageConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // Falls back to a default config when the class has no public no-arg constructor,
                // construction throws, or the instance is not a FeedbackPageConfig.
                config ?: FeedbackPageConfig()
            }
        }
    }
}
