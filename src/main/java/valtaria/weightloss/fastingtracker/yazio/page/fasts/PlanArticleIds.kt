package valtaria.weightloss.fastingtracker.yazio.page.fasts

import app.model.FastingPlanState

/**
 * The insight articles a plan's pages list (QuickFastStartActivity, FastsFragment2, through
 * InsightRepository.getArticlesByIds). Which articles belong to which plan is given nowhere (no file, resource
 * or article field holds it), so no plan has any: the plan page hides its article strip (fewer than 2) and the
 * fasting page lists the common fasting articles alone.
 */
val FastingPlanState.articleIds: Array<Int>
    get() = emptyArray()
