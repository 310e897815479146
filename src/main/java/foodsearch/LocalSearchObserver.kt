/*
 * Post-processes a page of local food search results before passing it to
 * FoodSearchVm.handleSearchResult. On the first page with a key, leading names that start with the
 * key are reordered shortest first. The list is then capped at 30 and decoded. Cached foods from
 * resultCache keys that start with the key are then placed on top, and same-name entries are
 * removed from the page. Later pages only get the cap and the decoding.
 */
package foodsearch

import app.callbacks3.ResultCallback2
import app.common.ConditionCheckProxy
import app.data.Food
import app.http.AppLogger
import valtaria.weightloss.fastingtracker.yazio.data.vo.FoodSearchListVo
import java.util.Locale

class LocalSearchObserver(
    val key: String?,val offset: Int,val pageSize:Int,val vm: FoodSearchVm ,val source:String?) : ResultCallback2<FoodSearchListVo> {

    override fun onStart() {


    }

    override fun onSuccess(t:FoodSearchListVo?) {

        AppLogger.log("food search page searchFoodLocal 结果返回, key=${key},offset=${offset} pageSize=$pageSize")
        if (offset == 0) {
            val cachedResult = t?.foodList
            // the leading results that match the key are moved to the front in sorted order,
            // unless the key matches one of the ignored words
            if (!key.isNullOrEmpty() && !cachedResult.isNullOrEmpty()) {
                val lowerKey = key.lowercase(Locale.ROOT).trim()
                var matchIgnoreKey = false
                // The key counts as ignored when it equals "milk" or "fish" or is a prefix of one,
                // such as "mi" or "fis"; then no reordering happens.
                for (ignoreKey in listOf("milk", "fish")) {
                    if (lowerKey == ignoreKey || ignoreKey.startsWith(lowerKey)) {
                        matchIgnoreKey = true
                    }
                }
                if (!matchIgnoreKey) {
                    // takeWhile stops at the first name that does not match. For example, with key
                    // "app" and the list [Apple pie, Apple, Banana, Applesauce], the leading run
                    // [Apple pie, Apple] is re-inserted at index 0 sorted by length, which gives
                    // [Apple, Apple pie, Banana, Applesauce]. Applesauce stays where it was.
                    val __outLst = cachedResult.takeWhile { item ->
                        val lowerName = item.displayName?.lowercase(Locale.ROOT)
                        lowerName != null && lowerName.startsWith(key.lowercase(Locale.ROOT))
                    }
                    __outLst.takeIf { __item ->
                        __item.isNotEmpty()
                    }?.let { __item ->
                        cachedResult.removeAll(__item)
                        cachedResult.addAll(0,
                            __item.sortedBy { it.displayName?.length ?: 0 })
                    }

                } else {
                    AppLogger.log("sortLocalSearchFood key=$key, matchIgnoreKey=true")
                }


            }

        }
        // subList gives a view of the first 30 entries, and that view becomes foodList, so 45
        // results become 30.
        if((t?.foodList?.size ?:0) > 30){
            val __newList = t?.foodList?.subList(0,30)
            t?.also { it.foodList = __newList }
        }

        // Only the capped list is decoded, so entries beyond the first 30 are never decoded.
        Food.EMPTY_HELPER.decodeFoods(t?.foodList, false,true)

        // The cache merge runs only for the first page of a search that has a key.
        if(offset == 0 && !key.isNullOrEmpty()){
            if(!vm.resultCache.isNullOrEmpty()) {
                vm.resultCache.let { it ->
                    val lowerKey = key.trim().lowercase(Locale.ROOT)

                    // The loop stops at the first cache key that starts with or equals the search
                    // key. The merge below gathers every matching key by itself, so the break
                    // keeps it from running twice.
                    for (keyItem in it.keys) {
                        val lowerKeyItem = keyItem.trim().lowercase(Locale.ROOT)
                        if (lowerKeyItem.startsWith(lowerKey) || lowerKeyItem == lowerKey) {
                            ConditionCheckProxy.failWithConcat(
                                "topSearchHashMap contains key=",
                                key, "msg", "LogPrinter", "tag")

                            // collects the cached foods of all matching keys, without repeating a name
                            val ___outList: ArrayList<Food>? =
                                if (!vm.resultCache.isNullOrEmpty() && key.isNotEmpty()) {
                                    val lowerSearchKey = key.trim().lowercase(Locale.ROOT)
                                    val matchedKeys = ArrayList<String>()
                                    // Matched keys follow the map's own key order, and that order
                                    // decides which cached list comes first in the merge.
                                    for (cacheKey in vm.resultCache.keys) {
                                        val lowerCacheKey = cacheKey.trim().lowercase(Locale.ROOT)
                                        if (lowerCacheKey.startsWith(lowerSearchKey) || lowerSearchKey == lowerCacheKey) {
                                            matchedKeys.add(cacheKey)
                                        }
                                    }
                                    if (matchedKeys.isNotEmpty()) {
                                        val merged = ArrayList<Food>()
                                        for (matchedKey in matchedKeys) {
                                            val foods = vm.resultCache[matchedKey] ?: ArrayList()
                                            // For each later key, the last entry that shares a
                                            // name with each already merged food is removed. For
                                            // example, if "Rice" came from the first key, the
                                            // second key's last "Rice" is dropped. The removal
                                            // edits the list held in resultCache itself.
                                            if (foods.isNotEmpty() && merged.isNotEmpty()) {
                                                for (food in merged) {
                                                    val duplicate = foods.lastOrNull { it.name == food.name }
                                                    if (duplicate != null) {
                                                        foods.remove(duplicate)
                                                    }
                                                }
                                            }
                                            merged.addAll(foods)
                                        }
                                        merged
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }



                            if(___outList != null && !___outList.isEmpty()){
                                // For each cached food, the last page entry with the same name is
                                // removed. Then all cached foods are inserted at index 0, so they
                                // lead the page in merge order.
                                t?.foodList?.also { origin->
                                    ___outList.forEach {item->
                                       val findOne =  origin.lastOrNull { it -> item.name == it.name  }
                                        if(findOne != null){
                                            origin.remove(findOne)
                                        }
                                    }
                                }
                                t?.foodList?.addAll(0, ___outList)

                            }

                            break
                        }
                    }
                }
            }


        }

        // The last argument here is false, while ServerSearchObserver passes true.
        FoodSearchVm.handleSearchResult(vm,key, t,source,offset,false)

    }

    override fun onError(t:Throwable) {
    }

}
