/*
 * Computes one of six lazily needed values, picked by kind, from a receiver whose real type
 * depends on that kind: a color, a millisecond time, a calendar adapter, a page index, a duration
 * update, or a child view. The receiver is cast on each call, so pairing a kind with the wrong
 * receiver throws ClassCastException.
 */
package app.callbacks2;

import app.action.FastingCalendarAdapter;
import app.flow.HomeDailyFragment;
import app.foodmodel.StepRecordRepository;
import app.picker.DateTimePickerFragment;
import app.sports.ui.DurationPickerController;
import app.text.StringDecoder;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import foodsearch.CreateSportViewModel;
import foodsearch.HealthSyncViewModel;

import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreViewAllActivity;
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity;
import valtaria.weightloss.fastingtracker.yazio.view.VerticalThreePartView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.model.ThemeType;

public final class LazyValueFactory implements Function0 {
    public final int kind;
    public final Object receiver;

    public LazyValueFactory(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                // int threshold = VerticalThreePartView.THRESHOLD; (unused; the view has no THRESHOLD)
                return ((Context) receiver).getColor(2131099732);
            case 1:
                BaseBundle arguments = ((DateTimePickerFragment) receiver).getArguments();
                // Without arguments the current time is used; with arguments but no entry for the
                // key, BaseBundle.getLong yields 0, not the current time.
                return arguments != null ? arguments.getLong(StringDecoder.decode("", "")) : System.currentTimeMillis();
            case 2:
                String screenName = HomeDailyFragment.screenName;
                HealthSyncViewModel viewModel;
                // If the fragment's viewModel is not set yet the adapter gets a null repository;
                // otherwise it gets the value of the view model's lazyHelper, cast to
                // StepRecordRepository.
                return new FastingCalendarAdapter(ThemeType.DEFAULT, (viewModel = ((HomeDailyFragment) receiver).viewModel) != null ? (StepRecordRepository) viewModel.lazyHelper.getValue() : null);
            case 3:
                ExploreViewAllActivity.Launcher launcher = ExploreViewAllActivity.LAUNCHER;
                // The index defaults to 0 when the intent has no extra under that key.
                return ((ExploreViewAllActivity) receiver).getIntent().getIntExtra(ExploreViewAllActivity.Companion.getIndexExtraKey(), 0);
            case 4:
                CreateSportActivity activity = (CreateSportActivity) receiver;
                DurationPickerController pickerController = activity.pickerController;
                if (pickerController != null) {
                    CreateSportViewModel sportViewModel = activity.viewModel;
                    LiveData count;
                    Integer value;
                    int intValue;
                    // The count falls back to 1 when the view model, its count LiveData or the
                    // LiveData's current value is null.
                    if (sportViewModel != null && (count = sportViewModel.getCount()) != null && (value = (Integer) count.getValue()) != null) {
                        intValue = value;
                    } else {
                        intValue = 1;
                    }
                    pickerController.setDuration(intValue);
                }
                // Kind 4 runs for its effect on the picker and yields Unit; nothing is set when
                // pickerController is null.
                return Unit.INSTANCE;
            default:
                return ((View) receiver).findViewById(2131362590);
        }
    }
}
