/*
 * When invoked with a weight value, writes the latest weight to the holder's text in the user's
 * unit. It then sets the progress bar from the start, latest and target weights. Nothing happens
 * while the holder has no host.
 */
package app.ui

import app.model.WeightUnit
import app.common.ListUtils
import app.data.WeightRecord2
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.text.StringDecoder
import app.util2.LocaleUtils
import app.util2.formatFloat
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.util.ArrayList

/** 更新体重文字和进度条。 */
internal class WeightLabelUpdater(
    val holder: MineWeightViewHolder,
    val entries: ArrayList<*>,
    val startValue: Float,
    val targetValue: Float?
) : (Float) -> Unit {
    override fun invoke(v: Float) {
        if (holder.getHostActivity() == null) return
        // A non-positive value falls back to the last entry's weightKG minus 3, so a last entry of
        // 72 gives 69. An empty list gives -3, which then shows a decoded string instead of a
        // number.
        val latestValue = if (v <= 0f) {
            AppSettings.getInstance(FastingApp.getInstance().applicationContext)
            ((ListUtils.lastOrNull(entries) as WeightRecord2?)?.weightKG ?: 0f) - 3
        } else {
            v
        }
        val ctx = holder.valueText.value
        val unit = AppSettings.getInstance(holder.context).weightUnit
        ctx.text = when (unit) {
            WeightUnit.KG -> {
                val value = if (latestValue <= 0) {
                    StringDecoder.decode("", "")
                } else {
                    latestValue.formatFloat()
                }
                holder.context.getString(R.string.f_superscript, " " + holder.context.getString(R.string.mine_weight_value_kg, value))
            }
            // Pounds are kilograms times 2.2046, so 69 becomes about 152.12 before formatting.
            WeightUnit.LB -> {
                val value = if (latestValue <= 0) {
                    StringDecoder.decode("", "")
                } else {
                    (2.2046f * latestValue).formatFloat()
                }
                holder.context.getString(R.string.f_superscript, " " + holder.context.getString(R.string.mine_weight_value_lb, value))
            }
        }
        // The bar is mirrored horizontally for the language group LocaleUtils reports, and drawn
        // normally otherwise.
        holder.progressView.value.scaleX = if (LocaleUtils.isLanguageGroupH(holder.context)) -1f else 1f
        holder.progressView.value
            .setProgress(WeightRepository.getInstance(holder.context).computeWeightProgress(
                startValue,
                latestValue,
                targetValue
            ))
    }
}
