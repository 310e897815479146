package valtaria.weightloss.fastingtracker.yazio.view.water

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The wave behind the water card of the daily tab. Its binding only shows and hides it, so it
 * needs nothing beyond a plain view.
 */
class WaveLoadingView(context: Context?, attrs: AttributeSet?) : View(context, attrs)
