/*
 * Deferred delete action for the sports search screen. It keeps the dialog content given when it
 * is built and, when run, asks the screen's view model to delete that item.
 */
package app.sports.ui;

import foodsearch.SportSearchViewModel;

import valtaria.weightloss.fastingtracker.yazio.page.sports.SportsSearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SportsSearchCallback implements Function0 {
    public final SportsSearchActivity activity;
    public final SportSearchViewModel.DeleteDialogContent callback;

    public SportsSearchCallback(SportsSearchActivity activity, SportSearchViewModel.DeleteDialogContent deleteDialogContent) {
        this.activity = activity;
        this.callback = deleteDialogContent;
    }

    @Override
    public final Object invoke() {
        SportSearchViewModel sportSearchViewModel = (SportSearchViewModel) activity.getViewModel();
        // With no view model, the call does nothing and still returns Unit.
        if (sportSearchViewModel != null) {
            sportSearchViewModel.deleteItem(this.callback);
        }
        return Unit.INSTANCE;
    }
}
