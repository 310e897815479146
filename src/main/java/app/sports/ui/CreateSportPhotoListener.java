/*
 * Handles the result of a picture request on the create-sport screen. It asks the view model for a
 * picture path and, when one is returned, stores it in the view model's sport-type value; it then
 * makes a logging call.
 */
package app.sports.ui;

import android.net.Uri;

import app.http.AppLogger;

import foodsearch.CreateSportViewModel;

import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity;

public final class CreateSportPhotoListener implements androidx.activity.result.ActivityResultCallback {
    public final CreateSportActivity activity;

    public CreateSportPhotoListener(CreateSportActivity createSportActivity) {
        this.activity = createSportActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        CreateSportViewModel viewModel = (CreateSportViewModel) activity.getViewModel();
        if (viewModel != null) {
            // The path comes from the view model, not from the delivered Uri. A null path leaves
            // the current value unchanged.
            String path = viewModel.loadPictureUri();
            if (path != null) {
                viewModel.getSportType().setValue(path);
            }
        }
        AppLogger.checkArgs("JGE6ZShoGXQIIKGu_-b-kA==", "S5fUJtgd", "msg", "LogPrinter", "tag");
    }
}
