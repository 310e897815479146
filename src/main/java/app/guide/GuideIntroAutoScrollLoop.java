/*
 * Suspend lambda that advances the intro ViewPager2 every 3000 ms as a state machine: step 0 is
 * the first entry, and step 1 means it is resuming after a delay. Before each suspension it saves
 * the fragment, counter and limit into fields so the resumed call can restore them. The counter
 * runs toward Integer.MAX_VALUE, so in practice the loop ends only when its coroutine is
 * cancelled, which shows up as a CancellationException from delay.
 */
package app.guide;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.PagerBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.text.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.guides.GuideIntroFragment$startAutoScroll$1$1", f = "GuideIntroFragment.kt", l = 262, m = "invokeSuspend")
public final class GuideIntroAutoScrollLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public int limit;
    public int index;
    public GuideIntroFragment fragment;
    public int step;
    public final GuideIntroFragment guideFragment;

    public GuideIntroAutoScrollLoop(GuideIntroFragment guideIntroFragment, Continuation continuation) {
        super(2, continuation);
        this.guideFragment = guideIntroFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GuideIntroAutoScrollLoop(this.guideFragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GuideIntroAutoScrollLoop) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewPager2 viewPager2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.step;
        GuideIntroFragment guideIntroFragment;
        int i2;
        int i3;
        if (i != 0) {
            if (i != 1) {
                // This class never sets any other step value, so resuming with one is an error.
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            i2 = this.index;
            i3 = this.limit;
            guideIntroFragment = this.fragment;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            guideIntroFragment = this.guideFragment;
            i2 = 0;
            i3 = Integer.MAX_VALUE;
            if (i2 >= i3) {
                return Unit.INSTANCE;
            }
            this.fragment = guideIntroFragment;
            this.limit = i3;
            this.index = i2;
            this.step = 1;
            if (DelayKt.delay(3000, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Advance the pager every 3 seconds; past the end it jumps to the middle position
        do {
            try {
                PagerBinding2 pagerBinding2 = guideIntroFragment.binding;
                if (!(pagerBinding2 == null || (viewPager2 = pagerBinding2.pager) == null)) {
                    // Example: on item 4 of an adapter with 5 items, currentItem becomes 5, which
                    // is not below 5, so the pager is sent to 1073741823 instead. With no adapter
                    // the bound is Integer.MAX_VALUE, so the pager simply moves forward.
                    int currentItem = viewPager2.getCurrentItem() + 1;
                    RecyclerView.Adapter adapter = viewPager2.getAdapter();
                    if (currentItem >= (adapter != null ? adapter.getItemCount() : Integer.MAX_VALUE)) {
                        currentItem = 1073741823;
                    }
                    viewPager2.setCurrentItem(currentItem);
                }
            } catch (Exception e) {
                // Errors from one pager update are printed and swallowed so the loop keeps
                // running; delay sits outside the try, so cancellation is not caught here.
                e.printStackTrace();
            }
            if (++i2 >= i3) {
                return Unit.INSTANCE;
            }
            this.fragment = guideIntroFragment;
            this.limit = i3;
            this.index = i2;
            this.step = 1;
        } while (DelayKt.delay(3000, this) != coroutineSingletons);
        return coroutineSingletons;
    }
}
