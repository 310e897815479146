/*
 * Handles a page of server search results alongside an earlier local result. If the server returns
 * nothing, resultRef holds no foods and the local result has foods, it switches server mode to
 * local, hides loading and stops. Otherwise, when local foods exist and resultRef holds none, it
 * wraps the local list in resultRef and stores it in the search repo under source. Then it
 * forwards the server result.
 */
package foodsearch

import app.callbacks3.ResultCallback2
import app.http.AppLogger
import valtaria.weightloss.fastingtracker.yazio.data.vo.FoodSearchListVo
import kotlin.jvm.internal.Ref

class ServerSearchObserver(val resultRef:Ref.ObjectRef<FoodSearchListVo?>
                           , val localResult:FoodSearchListVo?
                             , val vm:FoodSearchVm
                           ,val source: String,val key: String?
                           ,val offsetRef:Ref.IntRef):ResultCallback2<FoodSearchListVo>{
    override fun onStart() {
    }

    override fun onSuccess(t:FoodSearchListVo?) {
        AppLogger.checkArgs("HmUkclZoFW8eZD9lN3YGcmhvXkYwbl1zaA==", "UTJnonmW", "msg", "LogPrinter", "tag")
        val foodListSize = t?.foodList?.size ?: 0
        // For example, server 0, stored 0 and local 12 returns early. Server 0 with local 0 still
        // reaches handleSearchResult.
        val isReturnEmpty = foodListSize <= 0
                && resultRef.element?.foodList.isNullOrEmpty()
                && !localResult?.foodList.isNullOrEmpty()

        if (isReturnEmpty) {
            AppLogger.checkArgs("RGUPcgZoP28OZDBlCnYqchFvAkYfbidzJyArb2NyNXNCbBosFncQdAJoL28bYSNNXmQJRgRvI1MqcghvJ2U=",
                "Mv7neyfv", "msg", "LogPrinter", "tag")
            if (vm.searchMode == vm.serverType) {
                vm.searchMode = vm.localType
            }
            vm.setSearchLoadingShow(false, null)
            return
        }else{
            if(!localResult?.foodList.isNullOrEmpty() && resultRef.element?.foodList.isNullOrEmpty() ){
                resultRef.element =  FoodSearchListVo().also {
                    it.remainCount = localResult?.remainCount?: 0
                    it.foodList = localResult?.foodList
                }
                vm.getSearchRepo().put(resultRef.element, source)
                AppLogger.log("searchFoodServer onFinish insert local list to front,local size=${localResult?.foodList?.size}")
            }

        }

        // offsetRef is read at this point, so its current element is used rather than the value it
        // had at construction.
        FoodSearchVm.handleSearchResult(vm,key,t, source,offsetRef.element,true)
    }

    override fun onError(t:Throwable) {
    }

}
