/*
 * A single function object that dispatches on kind: target is cast to a different screen type per
 * case, and the argument t is read only by some cases. Kinds 0 to 2 trigger page moves, exit
 * animations or navigation; kind 3 updates a header label from a selection list; any other value
 * rebuilds the cup list on a water settings adapter. A target or argument of the wrong type throws
 * ClassCastException at its cast. Every branch returns Unit.
 */
package app.guide

import app.text.StringDecoder
import entity.WaterCupEntity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import app.model2.GuideItemItem
import app.util2.NumberUtils
import app.util2.setBackgroundTint

class FunctionAdapter2(val target: Any, val kind: Int) : (Any?) -> Any {
    override fun invoke(t: Any?): Any {
        when (kind) {
            0 -> {
                val fragment = target as FastingStartFragment
                val timerViewModel = fragment.viewModel
                // The index is set only if the view model exists, but the page move runs either
                // way.
                timerViewModel?.selectedIndex = 1
                fragment.moveToNextPage(true, false)

                return Unit
            }

            1 -> {
                val fragment = target as HarderWeekendFragment
                fragment.playExitAnimation(false, false)
                return Unit
            }

            2 -> {
                val fragment = target as GuideDailyCalIntakeFragment
                fragment.viewModel?.trackNext()
                // The fragment is marked as leaving before navigation is handed to the host.
                fragment.isLeaving = true
                if (fragment.activity is NavigationListener) {
                    (fragment.activity as NavigationListener).goNext(StringDecoder.decode("", ""))
                }

                return Unit
            }

            3 -> {
                // A null list returns early. A non-null list must hold only GuideItemItem
                // elements, or the cast inside the predicate fails.
                val items = t as List<*>?
                if (items == null) return Unit
                val fragment = target as UrgeToSnackFragment
                val binding = fragment.binding
                if (binding != null) {
                    // The last selected item decides the result: the label gets the first tint and
                    // is enabled only when some item is selected.
                    val selected = items.lastOrNull { (it as GuideItemItem).isSelected } as GuideItemItem?
                    val label = binding.headerRow?.label
                    if (label != null) {
                        label.setBackgroundTint(
                            if (selected != null) {
                                -0xcccccd
                            } else {
                                -0x2c2c2d
                            },
                        )
                        label.isEnabled = selected != null
                    }
                }

                return Unit
            }

            else -> {
                val data = t as WaterRepository.WaterDataVo
                val activity = target as WaterSettingActivity
                val adapter = activity.adapter
                if (adapter != null) {
                    WaterRepository.getInstance(activity)
                    val plan = data.capacityPlan
                    // Builds five preset cups with ids 0 to 4 and capacities from presetValues,
                    // flagging the one whose index equals periodDays; periodDays 2 flags the third
                    // cup. A sixth custom cup with id 5 is added only when symptomLevel is
                    // positive.
                    val list = arrayListOf<WaterCupEntity>()
                    val now = System.currentTimeMillis()
                    for (i in 0 until 5) {
                        val capacity = NumberUtils.presetValues[i]
                        list.add(WaterCupEntity(i.toLong(), capacity, 0, 1, if (i == plan.periodDays) 1 else 0, now, now))
                    }
                    if (plan.symptomLevel > 0) {
                        list.add(
                            WaterCupEntity(5L, plan.symptomLevel, plan.flowLevel, 2, if (5 == plan.periodDays) 1 else 0, now, now),
                        )
                    }
                    adapter.dataList = list
                    // The whole list is replaced, so every row is rebound.
                    adapter.notifyDataSetChanged()
                }

                return Unit
            }
        }
    }
}
