/*
 * Supplies saved state for CreateSportViewModel: saveState copies the current picture path and
 * restore flag into a new Bundle under two caller-chosen keys and logs the saved path.
 */
package foodsearch;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import app.text.LogTagHelper;

public final class PathFlagStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final String flagKey;
    public final String pathKey;
    public final CreateSportViewModel photo;

    /**
     * Argument order is path key, view model, then flag key; swapping the two keys would store
     * each value under the other's name.
     */
    public PathFlagStateSaver(String str, CreateSportViewModel createSportViewModel, String str2) {
        this.pathKey = str;
        this.photo = createSportViewModel;
        this.flagKey = str2;
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        CreateSportViewModel viewModel = this.photo;
        String str = viewModel.picturePath;
        bundle.putString(this.pathKey, str);
        boolean z = viewModel.shouldRestore;
        bundle.putBoolean(this.flagKey, z);
        LogTagHelper.log("setSavedStateProvider curSelPicPath =", viewModel.picturePath, "msg", "LogPrinter", "tag");
        return bundle;
    }
}
