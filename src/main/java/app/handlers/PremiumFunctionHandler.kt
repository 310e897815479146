package app.handlers

import android.view.View
import app.billing.ErrorCodes as PriceDefaults
/* import used only by the unreachable merged case kind 0
import app.debug.DebugPanel
*/
import app.guide.GuidePlanFragment
import app.guide.IntroPageTwoFragment
import app.data.AmountItem
import app.prefs.SettingsHolder
/* import used only by the unreachable merged case else
import app.settings.SettingsPage
*/
import app.text.StringDecoder
/* import used only by the unreachable merged case kind 0
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
*/
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumFreeActivity
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager
import valtaria.weightloss.fastingtracker.yazio.page.guides.GoalGuideFragment
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterActivity

// Function shared by several screens; kind selects the action.
class PremiumFunctionHandler(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            /* unreachable merged case (no caller constructs kind 0; needs app.debug.DebugPanel, which exists nowhere)
            0 -> {
                p1 as View
                DebugPanel.open(DebugPanel(target as DebugActivity), null, 3)
                Unit
            }
            */

            1 -> {
                val items = p1 as List<*>
                val selected = items.firstOrNull { (it as AmountItem).isSelected } as AmountItem?
                if (selected != null) {
                    val activity = target as PremiumFreeActivity
                    var price = PurchaseManager.getInstance(activity).getMultiplePrice(1.0f, selected.planType)
                        ?: PriceDefaults.getDefaultPrice(selected.planType)
                    if (price.isNotEmpty()) {
                        price = price.replace(StringDecoder.decode("", ""), "")
                    }
                    val suffix = activity.getString(2131886358)
                    when (selected.planType) {
                        1 -> {
                            activity.binding?.priceTitleText?.text =
                                activity.getString(2131887951, price) + " " + suffix
                            activity.binding?.priceDescText?.text = activity.getString(2131887949, price)
                        }
                        2 -> {
                            activity.binding?.priceTitleText?.text =
                                activity.getString(2131887925, price) + " " + suffix
                            activity.binding?.priceDescText?.text = activity.getString(2131887955, price)
                        }
                        4, 13 -> {
                            activity.binding?.priceTitleText?.text =
                                activity.getString(2131887953, price) + " " + suffix
                            activity.binding?.priceDescText?.text = activity.getString(2131887960, price)
                        }
                    }
                }
                Unit
            }

            2 -> {
                p1 as View
                (target as GuidePlanFragment).exitScreen(false)
                Unit
            }

            3 -> {
                p1 as View
                (target as GoalGuideFragment).goNext(false)
                Unit
            }

            4 -> {
                p1 as View
                (target as IntroPageTwoFragment).exitScreen(false)
                Unit
            }

            5 -> {
                p1 as View
                (target as WaterActivity).refresh(true)
                Unit
            }

            /* unreachable merged case (no caller constructs any other kind; an AppSettings lazy delegate of the original; needs app.settings.SettingsPage, SettingsHolder.selectedOption)
            else -> {
                val value = p1 as Int
                val context = (target as SettingsPage).applicationContext
                SettingsHolder.getInstance(context).selectedOption = value
                value
            }
            */
            else -> Unit
        }
    }
}
