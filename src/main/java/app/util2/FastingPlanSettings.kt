/*
 * Exposes planId as a JVM field; type is only a constructor parameter.
 */
package app.util2

import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

class FastingPlanSettings(@JvmField val planId: Int, type: FastingPlanType)
