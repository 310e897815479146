package app.model

import valtaria.weightloss.fastingtracker.yazio.R

/** The explore page's sections that open the "view all" list (ExploreViewAllActivity), with their titles. */
enum class ExploreSection(@JvmField val titleRes: Int) {
    PLAN(R.string.explore_section_plan),
    VIEW_ALL(R.string.explore_section_view_all),
    CALORIE_DEFICIT(R.string.explore_section_calorie_deficit),
    WEIGHT_LOSS_TIPS(R.string.explore_section_weight_loss_tips),
    BE_ACTIVE(R.string.explore_section_be_active),
    PLANS(R.string.explore_section_plans)
}
