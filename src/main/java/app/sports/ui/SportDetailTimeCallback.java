/*
 * Turns an hour and minute picked on the sport detail screen into a total number of minutes and
 * pushes it into the view model. It flags whether the total differs from the recent record and
 * updates the calorie and duration texts. Nothing happens when the activity has no view model.
 */
package app.sports.ui;

import foodsearch.SportDetailViewModel;

import valtaria.weightloss.fastingtracker.yazio.page.sports.SportDetailActivity;

import app.callbacks3.ScopedDataStore;

import app.data.SportBean;
import app.data.SportRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SportDetailTimeCallback implements Function2 {
    public final SportDetailActivity activity;

    public SportDetailTimeCallback(SportDetailActivity sportDetailActivity) {
        this.activity = sportDetailActivity;
    }

    @Override
    public final Object invoke(Object hourValue, Object minuteValue) {
        int hours = ((Integer) hourValue).intValue();
        int minutes = ((Integer) minuteValue).intValue();
        SportDetailViewModel viewModel = (SportDetailViewModel) activity.getViewModel();
        if (viewModel != null) {
            // 24 hours or more is capped at exactly 24:00
            if (hours >= 24) {
                minutes = 0;
                hours = 24;
            }
            // For example, 1 h 30 gives 90; 26 h 15 is first capped to 24 h 0 and gives 1440.
            int totalMinutes = hours * 60 + minutes;
            SportRecord sportRecord = (SportRecord) ScopedDataStore.Companion.getData(viewModel.getRecentSportRepo());
            if (sportRecord != null) {
                // The pending flag is touched only while a recent record is loaded. It is cleared
                // when the total equals that record's getSportType value.
                viewModel.setRecentSyncPending(totalMinutes != sportRecord.getSportType());
            }
            SportBean sportBean = (SportBean) ScopedDataStore.Companion.getData(viewModel.getSportRepo());
            if (sportBean != null) {
                // Calories for the total come from the loaded sport and are written as plain
                // decimal text before the duration text is refreshed.
                viewModel.getDurationText().setValue(String.valueOf(sportBean.calcCalories(totalMinutes)));
                viewModel.updateDurationText(totalMinutes, true);
            }
        }
        return Unit.INSTANCE;
    }
}
