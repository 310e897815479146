/*
 * Gives the insight cache's article map and its seven topic lists second names as extension
 * properties. Each getter returns the very collection the cache holds, so clearing or filling
 * through either name changes the same list.
 */
package app.prefs

import app.insight.model.Article

// ApplyCacheCoroutine's names for the cache's map and lists (it clears them in InsightViewVo's declaration order)
internal val InsightViewVo.articlesById: HashMap<Int, Article> get() = allInsightMap
internal val InsightViewVo.basicsArticles: ArrayList<Article> get() = fastingList
internal val InsightViewVo.nutritionArticles: ArrayList<Article> get() = calorieDeficitList
internal val InsightViewVo.scienceArticles: ArrayList<Article> get() = weightLossTipsList
internal val InsightViewVo.weightLossArticles: ArrayList<Article> get() = beActiveList
internal val InsightViewVo.healthArticles: ArrayList<Article> get() = basalMetabolicRateList
internal val InsightViewVo.lifestyleArticles: ArrayList<Article> get() = fastingPlanList
internal val InsightViewVo.mindsetArticles: ArrayList<Article> get() = recipeList
