package app.picker;

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

public final class TimePickerCallbacks implements NumberPickerView.OnValueChangeListenerInScrolling, p4.b_2.a_2, G3.e_2.a_2 {
    public final Object target;

    public TimePickerCallbacks(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onValueChangeInScrolling(NumberPickerView picker, int i, int i2) {
        Object dialogMealTimePickerBinding = this.target;
        // crossing between 11 and 12 flips AM/PM
        if ((i != 11 || i2 != 10) && (i != 10 || i2 != 11)) {
            return;
        }
        NumberPickerView numberPickerView = ((MealTimeFragment) dialogMealTimePickerBinding).periodPicker;
        NumberPickerView wheelPeriodPickerView = ((MealTimeFragment) dialogMealTimePickerBinding).periodPicker;
        if (numberPickerView != null) {
            numberPickerView.setValue(wheelPeriodPickerView.getValue() == 0 ? 1 : 0);
        }
    }

    @Override
    public final Object c() {
        return ((o4.d_2) this.target).a();
    }

    @Override
    public final void d(boolean z) {
        String str = (String) this.target;
        if (z) {
            try {
                M3.a_2 appUpdateInfo = new M3.a_2(str);
                if (appUpdateInfo.b != null && appUpdateInfo.c != null) {
                    I3.j_2.g(appUpdateInfo.a, appUpdateInfo.toString());
                }
            } catch (Exception ignored) {
            }
        }
    }
}
