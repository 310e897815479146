/*
 * Chooses how to save by the type given at construction. Type 0 treats the payload as a
 * FastingTimerViewModel and stores its selected index, start hour and end hour as ints under that
 * class's three key constants. Any other type treats the payload as a FragmentActivity and returns
 * the Bundle from its static y call.
 */
package app.fasting.viewmodel3;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class TypedStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final int type;
    public final Object payload;

    public TypedStateProvider(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Bundle saveState() {
        Object payload = this.payload;
        // The payload is cast only here, so a payload that does not match its type throws
        // ClassCastException when the registry saves state, not when the provider is built.
        switch (this.type) {
            case 0:
                String firstKey = FastingTimerViewModel.savedKeyFirst;
                Bundle bundle = new Bundle();
                FastingTimerViewModel fastingTimerViewModel = (FastingTimerViewModel) payload;
                int selectedIndex = fastingTimerViewModel.selectedIndex;
                bundle.putInt(FastingTimerViewModel.savedKeyFirst, selectedIndex);
                bundle.putInt(FastingTimerViewModel.savedKeySecond, fastingTimerViewModel.startHour);
                bundle.putInt(FastingTimerViewModel.savedKeyThird, fastingTimerViewModel.endHour);
                return bundle;
            default:
                return androidx.fragment.app.FragmentActivity.y((androidx.fragment.app.FragmentActivity) payload);
        }
    }
}
