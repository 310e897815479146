/*
 * Runs one of three actions on a view click, picked by the kind code fixed at construction, and
 * casts the stored target to the type that action needs. The clicked view itself is never read.
 */
package app.handlers;

import app.http.AppLogger;
import app.picker.WeightPickerFragment;

import android.view.View;

import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity;
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity;

public final class ClickActionListener2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Only 0 and 1 have their own cases, so any other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;
    /**
     * Must be an instance of the class that matches kind. A mismatch is not caught here: the cast
     * in onClick throws ClassCastException on the first click.
     */
    public final Object target;

    public ClickActionListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                int companion = NotificationDebugActivity.DEFAULT_INDEX;
                ((NotificationDebugActivity) obj).showNotificationPreview(7);
                return;
            case 1:
                ((WeightPickerFragment) obj).releaseHandler();
                return;
            // Unexpected kind values land here too, so a wrong code still casts target to
            // CreateModifyFoodActivity.
            default:
                CreateModifyFoodActivity.Launcher companion8 = CreateModifyFoodActivity.Launcher;
                AppLogger.checkArgs("Nm8-ZFhjBGUGdCEgA2ERZVJjLmYCYzNvBGwzby10P24kTDB5F3UCIARsLWNr", "hpCZ0lNT", "msg", "LogPrinter", "tag");
                ((CreateModifyFoodActivity) obj).toggleKeyboard();
                return;
        }
    }
}
