/*
 * Suspend lambda that plays the progress-chart intro as timed steps. It calls the pager's b with
 * index 0, hides a nav-bar view and starts a progress value; then, after each 3000 ms delay, it
 * calls the pager's b with the next index and one of the fragment's highlight methods. state
 * records which delay the coroutine is resuming from (1, 2 or 3). A third step runs only when
 * LocaleUtils.LocaleHelper.isLazyFlagEnabled() returns true. Every binding and view access is
 * null-guarded, so a missing binding skips that step's UI work while the timing and state still
 * advance.
 */
package app.guide;

import app.databinding.GuidePagerBinding;
import app.fasting.viewmodel3.DateRangeViewModel;
import app.text.StringDecoder;
import app.util2.LocaleUtils;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import valtaria.weightloss.fastingtracker.yazio.view.GuideCircleProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import kotlin.ResultKt;
import kotlin.Lazy;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.guides.GuideProgressChartFragment$animIn$1", f = "GuideProgressChartFragment.kt", l = {200, 203, 207}, m = "invokeSuspend")
public final class GuideProgressAnimInCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final GuideProgressChartFragment fragment;

    public GuideProgressAnimInCoroutine(GuideProgressChartFragment guideProgressChartFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = guideProgressChartFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GuideProgressAnimInCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GuideProgressAnimInCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        GuideProgressChartFragment guideProgressChartFragment = this.fragment;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // This class never assigns a state above 3, so resuming with one is an
                        // error.
                        String message = StringDecoder.decode("", "");
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Resumed after the second delay: this repeats the tail at the end of the method,
                // which runs instead when that delay completes without suspending.
                ResultKt.throwOnFailure(obj);
                Lazy<Boolean> lazyValue = LocaleUtils.lazyFlag;
                if (LocaleUtils.LocaleHelper.isLazyFlagEnabled()) {
                    GuidePagerBinding guidePagerBinding = guideProgressChartFragment.binding;
                    if (guidePagerBinding != null) {
                        ViewPager2 viewPager2 = guidePagerBinding.pager;
                        if (viewPager2 != null) {
                            viewPager2.b(2, false);
                        }
                    }
                    GuideProgressChartFragment.highlightFirstStep(guideProgressChartFragment);
                    this.state = 3;
                    if (DelayKt.delay(3000, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            } else {
                ResultKt.throwOnFailure(obj);
            }
        } else {
            ResultKt.throwOnFailure(obj);
            GuidePagerBinding guidePagerBinding2 = guideProgressChartFragment.binding;
            ViewPager2 viewPager22;
            if (!(guidePagerBinding2 == null || (viewPager22 = guidePagerBinding2.pager) == null)) {
                viewPager22.b(0, false);
            }
            GuidePagerBinding guidePagerBinding3 = guideProgressChartFragment.binding;
            if (guidePagerBinding3 != null) {
                ViewDataBinding viewDataBinding = guidePagerBinding3.navBar;
                View view;
                if (!(viewDataBinding == null || (view = viewDataBinding.e) == null)) {
                    // 4 is View.INVISIBLE, so the view keeps its layout space while hidden.
                    view.setVisibility(4);
                }
            }
            DateRangeViewModel dateRangeViewModel = guideProgressChartFragment.viewModel;
            if (dateRangeViewModel != null) {
                MutableLiveData mutableLiveData = dateRangeViewModel.progress;
                if (mutableLiveData != null) {
                    Lazy<Boolean> lazyValue2 = LocaleUtils.lazyFlag;
                    // The duration equals the total of the delays this run takes: 3 × 3000 = 9000
                    // ms with the flag set, 2 × 3000 = 6000 ms without. The flag is read again
                    // before the third step, so the two agree only if it does not change during
                    // the run.
                    mutableLiveData.setValue(new GuideCircleProgress.ProgressData(!LocaleUtils.LocaleHelper.isLazyFlagEnabled() ? 6000 : 9000, 0.0f));
                }
            }
            // state is set before delay so that, if delay suspends, the later resume enters the
            // state 1 branch and falls through to the second step below.
            this.state = 1;
            if (DelayKt.delay(3000, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Second step, reached both directly and on resume from state 1.
        GuidePagerBinding guidePagerBinding4 = guideProgressChartFragment.binding;
        ViewPager2 viewPager2;
        if (!(guidePagerBinding4 == null || (viewPager2 = guidePagerBinding4.pager) == null)) {
            viewPager2.b(1, false);
        }
        GuideProgressChartFragment.highlightSecondStep(guideProgressChartFragment);
        this.state = 2;
        if (DelayKt.delay(3000, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // Third step, only with the flag set; otherwise the run ends after two steps.
        Lazy<Boolean> lazyValue3 = LocaleUtils.lazyFlag;
        if (LocaleUtils.LocaleHelper.isLazyFlagEnabled()) {
            GuidePagerBinding guidePagerBinding5 = guideProgressChartFragment.binding;
            ViewPager2 viewPager23;
            if (!(guidePagerBinding5 == null || (viewPager23 = guidePagerBinding5.pager) == null)) {
                viewPager23.b(2, false);
            }
            GuideProgressChartFragment.highlightFirstStep(guideProgressChartFragment);
            this.state = 3;
            // A resume with state 3 only rethrows any failure and returns Unit, since nothing
            // follows this delay.
            if (DelayKt.delay(3000, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
