/*
 * Looks up one stored food by name in the background. The captured key is first passed through
 * DecodeCacheKt.decodeCached. The decoded name is handed to the AppDao's findSettingByName. A
 * found food is run through Food.FoodUtils.decodeFoods before it is returned, while a miss returns
 * null. create copies the holder and key for each continuation, and invoke runs straight through
 * invokeSuspend.
 */
package app.foodmodel;

import app.data.Food;
import app.util2.DecodeCacheKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// invokeSuspend: personalFoodDetail
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.FoodModel$personalFoodDetail$1", f = "FoodModel.kt", l = {}, m = "invokeSuspend")
public final class PersonalFoodDetailCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final String $key;
    public final FoodModelHolder<Object> model;

    public PersonalFoodDetailCoroutine(FoodModelHolder foodModelHolder, String key, Continuation<? super PersonalFoodDetailCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.model = foodModelHolder;
        this.$key = key;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PersonalFoodDetailCoroutine(model, this.$key, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((PersonalFoodDetailCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The DAO sees only the decoded key, never the raw $key.
        Food food = this.model.getModel().findSettingByName(DecodeCacheKt.decodeCached(this.$key));
        Food.EMPTY_HELPER.getClass();
        if (food != null) {
            // decodeFoods takes a list, so the food is wrapped in a one-element mutable list. Both
            // flags are false. The same Food object is returned, so only in-place changes reach
            // the caller.
            Food.FoodUtils.decodeFoods(kotlin.collections.CollectionsKt.mutableListOf(new Food[]{food}), false, false);
        }
        return food;
    }
}
