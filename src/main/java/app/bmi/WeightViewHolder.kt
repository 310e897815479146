/*
 * Drives one weight row: applyTheme hides the row's columns and detail views and cancels their
 * animations, then calls applyWeight with the cached default weight, which converts it to the
 * user's unit and asks AppSettings to load weight records into a WeightCardLambda built on this
 * holder. The animation update listener, the click routers and the settings callback each receive
 * this holder as their target.
 */
package app.bmi

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemBinding
import app.datacache.DataCache
import app.model.WeightTrend
import app.model.ThemeType
import app.model.WeightUnit
import app.prefs.AppSettings
import app.util2.roundFloat
import app.util2.setDebouncedClickListener as setClickListener

class WeightViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var currentState: WeightTrend = WeightTrend.SIMPLE
    var lastWeight: Float = 0f
    /**
     * Weight in the user's display unit, as rounded by applyWeight.
     */
    var weight: Float = 0f

    init {
        binding.animationView.addAnimatorUpdateListener(FractionAnimationListener(this))
    }

    /**
     * The settings load and both click listeners are set up again on each call.
     */
    fun applyTheme(themeType: ThemeType) {
        binding.animationView.setProgress(0.0f)
        binding.leftColumn.setVisibility(4)
        binding.rightColumn.setVisibility(4)
        val textView = binding.detailThree
        textView?.getAnimation()?.cancel()
        val textView2 = binding.detailFour
        textView2?.getAnimation()?.cancel()
        textView.setVisibility(4)
        textView2.setVisibility(4)
        applyWeight(DataCache.getDefaultWeight())

        val companion2 = AppSettings.Companion
        val context = itemView.context
        companion2.getInstance(context).loadAsync(true, ViewClickRouter(this, 0))
        setClickListener(binding.mainLayout, ViewClickRouterAlt(this, 0))
        setClickListener(binding.contentLayout, ViewClickRouterExtra(this, 0))
    }

    fun applyWeight(weight: Float) {
        var n = weight

        val companion2 = AppSettings.Companion
        // kilograms to pounds
        if (companion2.getInstance(itemView.context).weightUnit != WeightUnit.KG) {
            // Example: 70 kg gives 154.322 here, which roundFloat then takes to 2 places.
            n *= 2.2046f
        }
        this.weight = n
        
        this.weight = roundFloat(n, 2)
        
        val context = itemView.context
        val repository = companion2.getInstance(context)
        repository.loadWeightRecords(true, true, WeightCardLambda(this, 0))
    }
}
