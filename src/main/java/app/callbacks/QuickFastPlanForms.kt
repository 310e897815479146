package app.callbacks

import app.datacache.QuickFastPlans
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

// The plan page's name for QuickFastPlans.toQuickFast (the quick fast a plan type stands for).
fun QuickFastPlans.fromPlanType(type: FastingPlanType) = toQuickFast(type)
