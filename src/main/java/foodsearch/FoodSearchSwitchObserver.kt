/*
 * Routes each observed value by the type flag fixed at construction. With type 0 the value is a
 * Food passed to FoodSearchVm.onFoodChanged; otherwise it is an Int result code from a unit picker
 * that updates a WeightInputFragment2. A delete code clears and reloads the weight, and a
 * unit-change code converts currentWeight into the preferred unit stored in AppSettings.
 */
package foodsearch

import androidx.lifecycle.Observer
import app.data.Food
import app.flags.PersonalDataFlags
import app.prefs.AppSettings
import app.model.WeightUnit
import app.util2.toKilograms
import app.util2.toPounds
import app.guide.WeightInputFragment2
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlin.math.roundToInt

/**
 * 数据变化观察者：type 为 0 时交给 FoodSearchVm，否则交给 WeightInputFragment2 处理单位选择结果
 */
class FoodSearchSwitchObserver(
    private val target: Any, // 可以是 FoodSearchVm 或 WeightInputFragment2
    private val type: Int // 0: VM, 其他: Fragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The casts throw ClassCastException when target or value does not match the chosen type.
        if (type == 0) {
            // ViewModel 逻辑
            (target as FoodSearchVm).onFoodChanged(value as Food)
        } else {
            // Fragment 逻辑 - 处理单位选择结果
            val i = value as Int
            val f = target as WeightInputFragment2

            if (PersonalDataFlags.isDeleteAction(i)) {
                // 删除体重记录
                f.currentWeight = 0F
                f.loadWeight()
            } else if (PersonalDataFlags.isUnitChanged(i)) {
                // 获取用户首选单位
                val context = FastingApp.getInstance().applicationContext
                // The preferred unit is read when the result arrives. The conversion below runs
                // only for code 1 and only when the fragment's unit differs, so the same weight is
                // not converted twice.
                val preferredUnit = AppSettings.getInstance(context).weightUnit

                // 仅在确认选择且单位发生变化时切换
                if (i == 1 && f.unit != preferredUnit) {
                    f.unit = preferredUnit
                    val pounds = WeightUnit.LB
                    if (preferredUnit == pounds) {
                        // 切换到第二个单位，并把当前体重换算过去
                        f.binding?.selectUnitView?.selectSecondUnit()
                        f.currentWeight = WeightUnit.KG.value.toPounds(f.currentWeight.toDouble()).toFloat()
                        f.updateUnitDisplay(pounds)
                    } else {
                        // 切换到第一个单位，先保留一位小数再换算
                        f.binding?.selectUnitView?.selectFirstUnit()
                        // Example: 72.36 becomes 723.6, rounds to 724 and gives 72.4, which
                        // toKilograms then converts.
                        val rounded = ((f.currentWeight * 10).roundToInt() / 10.0F).toDouble()
                        f.currentWeight = WeightUnit.KG.value.toKilograms(rounded).toFloat()
                        f.updateUnitDisplay(WeightUnit.KG)
                    }
                }
            }
            // else: 其他结果不做处理
        }
    }
}
