/*
 * Returns either a string array resource (kind 0, chosen by the view-model constructor) or a new
 * StageAdapter (kind 1, the no-arg constructor). The view model argument is not kept.
 */
package foodsearch;

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideGoalSpeedActivity;

import app.bmi.StageAdapter;

import kotlin.jvm.functions.Function0;

public final class ResourceStringProvider implements Function0 {
    public final int kind;

    public ResourceStringProvider(FastingLogViewModel viewModel) {
        this.kind = 0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BaseViewModel.getStringArray2(2130903043);
            default:
                GuideGoalSpeedActivity.Companion launcher = GuideGoalSpeedActivity.LAUNCHER;
                return new StageAdapter();
        }
    }

    public ResourceStringProvider() {
        this.kind = 1;
    }
}
