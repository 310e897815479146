package app.prefs

import app.insight.model.Article

data class InsightViewVo(val allInsightMap: HashMap<Int, Article> = HashMap(), val fastingList: ArrayList<Article> = arrayListOf(),
    val calorieDeficitList: ArrayList<Article> = arrayListOf(),  val weightLossTipsList: ArrayList<Article> = arrayListOf(),
    val beActiveList: ArrayList<Article> = arrayListOf(), val basalMetabolicRateList: ArrayList<Article> = arrayListOf(),
    val fastingPlanList: ArrayList<Article> = arrayListOf(), val recipeList: ArrayList<Article> = arrayListOf()) {
    /** An empty view; the plan list response it may come with is not kept here. */
    constructor(fastingPlanResVo: Any?) : this()
}
