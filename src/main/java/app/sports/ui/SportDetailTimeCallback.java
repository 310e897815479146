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
        int i = SportDetailActivity.NONE2;
        SportDetailViewModel viewModel = activity.viewModel;
        if (viewModel != null) {
            // 24 hours or more is capped at exactly 24:00
            if (hours >= 24) {
                minutes = 0;
                hours = 24;
            }
            int totalMinutes = hours * 60 + minutes;
            SportRecord sportRecord = (SportRecord) ScopedDataStore.getData(viewModel.getRecentSportRepo());
            if (sportRecord != null) {
                viewModel.isRecentSyncPending = totalMinutes != sportRecord.sportType;
            }
            SportBean sportBean = (SportBean) ScopedDataStore.getData(viewModel.getSportRepo());
            if (sportBean != null) {
                viewModel.durationText.setValue(String.valueOf(sportBean.calcCalories(totalMinutes)));
                viewModel.updateDurationText(totalMinutes, true);
            }
        }
        return Unit.INSTANCE;
    }
}
