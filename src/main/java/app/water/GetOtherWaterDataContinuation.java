/*
 * A continuation object for a suspending WaterRepository call. It keeps the label, the last result
 * and two WaterDataVo slots across suspensions, and on resumption it re-enters
 * repository.loadWaterDataVo with itself.
 */
package app.water;

import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * 获取其他
 */
@DebugMetadata(
        c = "valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository",
        f = "WaterRepository.kt",
        l = { 93 },
        m = "getOtherWaterDataVo"
)
public final class GetOtherWaterDataContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WaterRepository repository;
    public WaterRepository.WaterDataVo firstVo;
    public WaterRepository.WaterDataVo secondVo;

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        this.result = o;
        // 标记为恢复调用
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null and 0L as arguments, handing over this continuation and its stored
        // result.
        return this.repository.loadWaterDataVo(null, 0L, this);
    }

    public GetOtherWaterDataContinuation(final WaterRepository repository, final ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }
}
