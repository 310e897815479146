package app.ui

import android.content.Context
import valtaria.weightloss.fastingtracker.yazio.page.FastingCalendarPresenter

// The daily page's deferred check (ProviderCallback kind 3, a second after the page's refresh) reloads the
// fasting calendar's days: the presenter's one context-taking load (it renders when the days are back).
fun FastingCalendarPresenter.open(context: Context) = loadData(context)
