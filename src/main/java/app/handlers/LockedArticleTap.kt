package app.handlers

import com.google.android.insight.ui.detail.ArticleDetailActivity

/**
 * The tap on a locked article's lock (ArticleAdapter's lock view, InsightClickListener kind 1). The first commit calls
 * one argument-less method of the reader there whose body, and what it opens, is in no file of the sources, so the tap
 * stops here (README, jobs that stop).
 */
class LockedArticleActionMissingException :
    IllegalStateException("the locked article's action is not in the sources")

fun ArticleDetailActivity.showLockedDialog(): Unit = throw LockedArticleActionMissingException()
