/*
 * Builds a new map on each invoke from four resolved resource strings to integer values. If two
 * ids resolve to the same text, the later put replaces the earlier value.
 */
package foodsearch;

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class PeriodOptionsProvider implements Function0 {
    @Override
    public final Object invoke() {
        HashMap hashMap = new HashMap();
        hashMap.put(BaseViewModel.getString2(2131886772), 1);
        hashMap.put(BaseViewModel.getString2(2131887802), 1);
        hashMap.put(BaseViewModel.getString2(2131887803), 28);
        hashMap.put(BaseViewModel.getString2(2131887799), 30);
        return hashMap;
    }
}
