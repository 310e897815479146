/*
 * After a 20 ms delay, matches pending user records against active food entries by title and group
 * 1. For each match it rewrites the description and copies the food's update time, then saves the
 * changed records in one batch. Any exception is printed and dropped.
 */
package app.prefs

import app.data.Food
import app.data.UserVo
import app.text.StringDecoder
import kotlinx.coroutines.delay

/**
 * 核对收藏的食物是否被删除
 */
internal class FavoriteFoodCheck(private val repository: FoodRepository) {



    /**
     * 核对收藏的食物是否被删除
     */
    internal suspend fun checkFavoriteFoodIsDelete() {
        //短暂等待20毫秒
        delay(20L)
        try {
            val updateUserFood = arrayListOf<UserVo>()

            //读取计划
            val planList = repository.getDao().getPendingRecords() as ArrayList<UserVo>

            //读取核心食物库
            val foodList = repository.getDao().getActivePlans() as ArrayList<Food>

            for (plan in planList) {
                // findLast keeps the last matching food when names repeat. Records whose
                // description already equals the decoded value are skipped, so a rerun saves
                // nothing new.
                val food = foodList.findLast {
                    it.name == plan.title && it.group == 1 && plan.description != StringDecoder.decode("", "")
                }
                if (food != null) {
                    plan.description = StringDecoder.decode("", "")
                    plan.updateTimestamp = food.updateTime
                    updateUserFood.add(plan)
                }
            }

            if (updateUserFood.isNotEmpty()) {
                repository.getDao().insertPlans(updateUserFood)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }
}
