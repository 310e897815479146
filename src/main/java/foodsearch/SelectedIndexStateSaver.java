/*
 * Saves which amount item is selected in PremiumViewModel: saveState scans the amountList LiveData
 * and stores the position of the first selected item under INDEX_KEY.
 */
package foodsearch;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.savedstate.SavedStateRegistry;

import app.data.AmountItem;
import kotlin.collections.EmptyList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SelectedIndexStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final PremiumViewModel viewModel;

    public SelectedIndexStateSaver(PremiumViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Bundle saveState() {
        // 1 while the list is not loaded, -1 if nothing is selected
        int i = 1;
        String str = PremiumViewModel.STATE_KEY;
        Bundle bundle = new Bundle();
        LiveData liveData = this.viewModel.amountList;
        Collection list = (Collection) liveData.getValue();
        // A null or empty list skips the scan, so the stored value stays 1.
        if (list != null && !list.isEmpty()) {
            // The value is read a second time; if it has become null since the check, the
            // empty-list fallback ends the scan at once with -1.
            List list2 = (List) liveData.getValue();
            if (list2 == null) {
                list2 = EmptyList.INSTANCE;
            }
            Iterator it = list2.iterator();
            i = 0;
            while (true) {
                // Stops at the first selected item, so later ones are ignored: selected flags
                // false, true, true store 1, and all false store -1.
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (((AmountItem) it.next()).selected) {
                    break;
                } else {
                    i++;
                }
            }
        }
        bundle.putInt(PremiumViewModel.INDEX_KEY, i);
        return bundle;
    }
}
