package valtaria.weightloss.fastingtracker.yazio.page.explore

import android.app.Activity

/** The explore pages' horizontal card spacing: the explore tab's SpacingDecoration, under the name the sub-pages use. */
object ExploreItemDecorations {
    @Suppress("FunctionName")
    fun SpacingDecoration(activity: Activity, edgeSpacing: Int, innerSpacing: Int): ExploreFragment.SpacingDecoration =
        ExploreFragment.SpacingDecoration(activity, edgeSpacing, innerSpacing)
}
