/*
 * Supplies saved state for FastingLogViewModel. saveState copies four LiveData values into a
 * serializable SavedState snapshot. It then puts the photo path, that snapshot and the
 * reset-pending flag into one Bundle under the three keys fixed at construction, and logs the
 * path. Values are read at save time.
 */
package foodsearch;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.savedstate.SavedStateRegistry;

import app.text.LogTagHelper;

public final class PhotoPathStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final String flagKey;
    public final String pathKey;
    public final String stateKey;
    public final FastingLogViewModel viewModel;

    public PhotoPathStateSaver(FastingLogViewModel viewModel, String str, String str2, String str3) {
        this.viewModel = viewModel;
        this.pathKey = str;
        this.stateKey = str2;
        this.flagKey = str3;
    }

    @Override
    public Bundle saveState() {
        String valueOf;
        String valueOf2;
        Bundle bundle = new Bundle();
        FastingLogViewModel viewModel = this.viewModel;
        // Fields are filled crosswise: endSpan goes to weightUnit, endValue to servingWeight,
        // startSpan to servingUnit and weightValue to servingAmount; a restore has to map them
        // back the same way.
        FastingLogViewModel.SavedState savedState = new FastingLogViewModel.SavedState();
        LiveData liveData = viewModel.endSpan;
        Object value2 = liveData.getValue();
        // A missing value becomes an empty string, so the unit fields are never null; the two
        // amount fields are copied as they are and may be null.
        if (value2 == null) {
            valueOf = "";
        } else {
            valueOf = String.valueOf(value2);
        }
        savedState.weightUnit = valueOf;
        savedState.servingWeight = viewModel.endValue.getValue();
        LiveData liveData2 = viewModel.startSpan;
        Object value3 = liveData2.getValue();
        if (value3 == null) {
            valueOf2 = "";
        } else {
            valueOf2 = String.valueOf(value3);
        }
        savedState.servingUnit = valueOf2;
        savedState.servingAmount = viewModel.weightValue.getValue();
        String str = viewModel.photoPath;
        bundle.putString(this.pathKey, str);
        bundle.putSerializable(this.stateKey, savedState);
        boolean z = viewModel.getResetPending();
        bundle.putBoolean(this.flagKey, z);
        LogTagHelper.log("setSavedStateProvider curSelPicPath =", viewModel.photoPath, "msg", "LogPrinter", "tag");
        return bundle;
    }
}
