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
    public final void b(Object obj) {
        Uri uri = (Uri) obj;
        CreateSportActivity.Starter starter = CreateSportActivity.LAUNCHER;
        CreateSportViewModel viewModel = activity.viewModel;
        if (viewModel != null) {
            String path = viewModel.loadPictureUri();
            if (path != null) {
                viewModel.sportType.setValue(path);
            }
        }
        AppLogger.checkArgs("JGE6ZShoGXQIIKGu_-b-kA==", "S5fUJtgd", "msg", "LogPrinter", "tag");
    }
}
