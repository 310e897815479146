/*
 * Reads one page of foods from the local food DAO for a search screen, packed into a
 * FoodSearchListVo with the DAO's total count. The DAO comes from the captured FoodSearchModel. If
 * it is null, the list is null and the remaining count is 0. The page is decoded with
 * Food.FoodUtils.decodeFoodList after it has been stored in the result. create copies the model
 * and paging ints for each continuation, and invoke runs straight through invokeSuspend.
 */
package app.foodmodel;

import java.util.ArrayList;

import app.data.Food;
import app.fasting.db.EntryDao2;
import valtaria.weightloss.fastingtracker.yazio.data.vo.FoodSearchListVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// invokeSuspend: searchAllFoodLocal
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.FoodSearchModel$searchAllFoodLocal$1", f = "FoodSearchModel.kt", l = {}, m = "invokeSuspend")
public final class SearchAllFoodLocalCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final int $count;
    public final int $startIndex;
    public final FoodSearchModel $this_run;

    public SearchAllFoodLocalCoroutine(FoodSearchModel foodSearchModel, int startIndex, int count, Continuation<? super SearchAllFoodLocalCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.$this_run = foodSearchModel;
        this.$startIndex = startIndex;
        this.$count = count;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SearchAllFoodLocalCoroutine(this.$this_run, this.$startIndex, this.$count, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SearchAllFoodLocalCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FoodSearchListVo foodSearchListVo = new FoodSearchListVo();
        // lazyOf wraps the DAO already fetched, so getFoodDao is called once per run, and the page
        // and count both use the same DAO.
        Lazy foodDao = kotlin.LazyKt.lazyOf(this.$this_run.getFoodDao());
        EntryDao2 pageDao = (EntryDao2) foodDao.getValue();
        // startIndex and count are passed unchanged. For example, 40 and 20 become
        // getEntriesPage(40, 20).
        ArrayList entriesPage = pageDao != null ? pageDao.getEntriesPage(this.$startIndex, this.$count) : null;
        EntryDao2 countDao = (EntryDao2) foodDao.getValue();
        // The whole count from countAll is stored as the remaining count, not the total minus the
        // page already read.
        foodSearchListVo.setRemainCount(countDao != null ? countDao.countAll() : 0);
        foodSearchListVo.setFoodList(entriesPage);
        // The list is read back from the result object, so the decode acts on the list the caller
        // receives.
        Food.FoodUtils.decodeFoodList(Food.EMPTY_HELPER, foodSearchListVo.getFoodList(), false);
        return foodSearchListVo;
    }
}
