package foodsearch

import androidx.lifecycle.Observer
import app.data.DayLog
import app.data.Food
import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.foodmodel.EatFoodByMealTypeCoroutine
import app.foodmodel.EatFoodListCoroutine
import app.log.LogFileKt
import app.model.BadgeModel
import app.model.EmptyState
import app.model.FoodEntry
import app.util2.AppUtils
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.ActivityStack
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FoodSearchVm : BaseViewModel() {

    private class FetchRecentListJob(
        private val limit: Int,
        private val vm: FoodSearchVm,
        private val pages: ArrayList<FoodEntry>,
        private val refresh: Boolean
    ) {

        private class RecentListUpdateJob(
            private val limit: Int,
            private val vm: FoodSearchVm,
            private val pages: ArrayList<FoodEntry>,
            private val refresh: Boolean
        ) {

            suspend fun invokeSuspend() {
                val pageSize = vm.pageSize
                if (vm.filterByMealType) {
                    val recordLog = ScopedDataStore.getData(vm.getRecordRepo()) as DayLog?
                    val items = recordLog?.items
                    val offset = if (refresh || items == null) 0 else items.size
                    val count = if (limit > 0) limit else if (offset <= 0) vm.initialPageSize else pageSize
                    val repo = vm.getRecordRepo()
                    // 将当前餐次映射为查询用的索引
                    val mealTypeIndex = when (vm.mealType) {
                        2 -> 1
                        3 -> 2
                        4 -> 3
                        else -> 0
                    }
                    val callback = MealTypeRecentCallback(offset, vm, pages)
                    repo.execute(callback, EatFoodByMealTypeCoroutine(repo, mealTypeIndex, count, offset, null))
                } else {
                    val recordLog = ScopedDataStore.getData(vm.getRecordRepo()) as DayLog?
                    val items = recordLog?.items
                    val offset = if (!refresh && items != null) items.size else 0
                    val count = if (limit > 0) limit else if (offset <= 0) vm.initialPageSize else pageSize
                    val repo = vm.getRecordRepo()
                    val callback = RecentListCallback(offset, vm, pages)
                    repo.execute(callback, EatFoodListCoroutine(repo, count, offset, null))
                }
            }
        }

        suspend fun invokeSuspend() {
            if (refresh) {
                val totalDiffCount = vm.getRecordRepo().getDao().getTotalDiffCount()
                if (totalDiffCount <= vm.initialPageSize) {
                    vm.filterByMealType = false
                } else {
                    vm.filterByMealType = true
                    // 将当前餐次映射为查询用的索引
                    val mealTypeIndex = when (vm.mealType) {
                        2 -> 1
                        3 -> 2
                        4 -> 3
                        else -> 0
                    }
                    val diffMealTypeCount = vm.getRecordRepo().getDao().getDiffMealTypeCount(mealTypeIndex)
                    if (diffMealTypeCount <= 0) {
                        vm.filterByMealType = false
                    }
                }
            }
            withContext(Dispatchers.Main) {
                RecentListUpdateJob(limit, vm, pages, refresh).invokeSuspend()
            }
        }
    }

    private class FillRecentTabCacheJob(
        private val vm: FoodSearchVm,
        private val pages: ArrayList<FoodEntry>
    ) {
        fun invokeSuspend() {
            vm.updatePages(pages)
        }
    }

    private class DeletePersonalFoodCallback(
        private val personalFoodId: String,
        private val vm: FoodSearchVm,
        private val foodId: String
    ) : ResultCallback2 {
        override fun onStart() {
        }

        override fun onSuccess(obj: Any?) {
            LogFileKt.log("del personal food suc id:" + personalFoodId)
            vm.setFoodChecked(personalFoodId, vm.favoriteTab, foodId, false)
            vm.setFoodChecked(personalFoodId, vm.searchTab, foodId, false)
            val dayLog = ScopedDataStore.getData(vm.getRecordRepo()) as DayLog?
            val items = dayLog?.items
            if (items != null) {
                for (record in items) {
                    if (record.foodId == foodId) {
                        vm.setFoodChecked("${record.createTime}", 1, foodId, false)
                    }
                }
            }
            val value = vm.pageContents.value
            if (value != null) {
                val data =
                    ScopedDataStore.getData(vm.getListRepo()) as ArrayList<Food>?
                val listSize = data?.size ?: 0
                vm.loadListPage(true, listSize, value)

                val localRepo = ScopedDataStore.getData(vm.getLocalRepo()) as DayLog?

                var dayLogFoodItems = localRepo?.entries?.size
                if (dayLogFoodItems == null) {
                    dayLogFoodItems = 0
                }
                vm.loadLocalPage(true, dayLogFoodItems, value)
                val recordLog = ScopedDataStore.getData(vm.getRecordRepo()) as DayLog?

                var dayLogRecordItems = recordLog?.items?.size
                if (dayLogRecordItems == null) {
                    dayLogRecordItems = 0
                }
                vm.loadCachePage(true, dayLogRecordItems, value)
                FoodSearchVm.startSilentBackup()
            }
        }

        override fun onError(th: Throwable) {
        }
    }

    private class PersonalListCallback(
        private val offset: Int,
        private val vm: FoodSearchVm,
        private val pages: ArrayList<FoodEntry>
    ) : ResultCallback2 {
        override fun onStart() {
        }

        override fun onSuccess(obj: Any?) {
            val result = obj as DayLog?
            if (pages.size == 3) {
                val page = pages[vm.personalTab]
                page.title = AppUtils.getString(R.string.deleted_foods)
                page.items = ArrayList()
                val entries = result?.entries
                val cachedList = ScopedDataStore.getData(vm.getListRepo()) as ArrayList<Food>?
                val list1 = cachedList ?: ArrayList()
                if (list1.size != offset) {
                    list1.clear()
                }
                entries?.let {
                    list1.addAll(it)
                }
                ScopedDataStore.putData(vm.getListRepo(), list1)
                if (!vm.isSearchMode()) {
                    val size = list1.size
                    var count = 0
                    if (result != null) {
                        count = result.count
                    }
                    val remaining = count - size
                    var i = 0
                    for (next in list1) {
                        page.items?.add(
                            vm.buildFoodItem(
                                next, i, size, remaining, ""
                            )
                        )
                        i++
                    }
                    if ((page.items?.size ?: 0) > 0) {
                        val badgeModel = BadgeModel()
                        badgeModel.viewType = 1
                        page.items?.add(badgeModel)
                    } else {
                        val badgeModel2 = BadgeModel()
                        badgeModel2.viewType = 2
                        val emptyState = EmptyState()
                        badgeModel2.emptyState = emptyState
                        emptyState.iconRes = R.drawable.add_custom_food_gray
                        emptyState.message = AppUtils.getString(R.string.no_foods_message)
                        page.items?.add(badgeModel2)
                    }
                    vm.updatePages(pages)
                }
            }
        }

        override fun onError(th: Throwable) {
        }
    }

    private class FavoriteListCallback(
        private val offset: Int,
        private val vm: FoodSearchVm,
        private val pages: ArrayList<FoodEntry>
    ) : ResultCallback2 {
        override fun onStart() {
        }

        override fun onSuccess(obj: Any?) {
            val result = obj as DayLog?
            val entries = result?.entries
            val localRepo = ScopedDataStore.getData(vm.getLocalRepo()) as DayLog?
            val arrayList = localRepo?.entries ?: ArrayList()
            if (arrayList.size != offset) {
                arrayList.clear()
            }
            entries?.let {
                arrayList.addAll(it)
            }
            result?.entries = arrayList
            ScopedDataStore.putData(vm.getLocalRepo(), result)
            vm.setPageContents(pages)
        }

        override fun onError(th: Throwable) {
        }
    }

    private class ToSelnoZoDelayJob {

        suspend fun invokeSuspend() {
            delay(200L)
            // 确保单例已创建
            var activityStack = ActivityStack.instance
            if (activityStack == null) {
                synchronized(ActivityStack::class.java) {
                    activityStack = ActivityStack.instance
                    if (activityStack == null) {
                        ActivityStack.instance = ActivityStack()
                        activityStack = ActivityStack.instance
                    }
                }
            }
            if (activityStack != null) {
                ActivityStack.finishAllAboveCaloriesDetail()
            }
        }
    }

    private class ObserverFunctionAdapter(private val function: ClickDispatcher) :
        Observer<Any?>, FunctionAdapter {

        override fun equals(other: Any?): Boolean {
            return if (other is Observer<*> && other is FunctionAdapter) {
                getFunctionDelegate() == other.getFunctionDelegate()
            } else {
                false
            }
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

        override fun onChanged(value: Any?) {
            function.invoke(value)
        }
    }
}
