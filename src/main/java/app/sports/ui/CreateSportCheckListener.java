/*
 * Hides the keyboard for the create-sport form fields when a picker reports a scroll-state change,
 * but only while the screen's view model reports busy. Both arguments are otherwise ignored.
 */
package app.sports.ui;

import foodsearch.CreateSportViewModel;

import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreateSportCheckListener implements Function2 {
    public final CreateSportActivity activity;

    public CreateSportCheckListener(CreateSportActivity createSportActivity) {
        this.activity = createSportActivity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ((Integer) first).intValue();
        ((Integer) second).intValue();
        CreateSportActivity activity = this.activity;
        CreateSportViewModel viewModel = (CreateSportViewModel) activity.getViewModel();
        if (viewModel != null && viewModel.getBusy()) {
            activity.hideKeyboardForFields();
        }
        return Unit.INSTANCE;
    }
}
