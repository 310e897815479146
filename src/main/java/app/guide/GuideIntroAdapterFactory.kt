package app.guide

import app.ui.adapter.DashboardAdapter

/** Makes GuideIntroFragment's pager adapter on first use. */
class GuideIntroAdapterFactory : () -> DashboardAdapter {
    override fun invoke(): DashboardAdapter = DashboardAdapter()
}
