/*
 * Reports the end of a test-data add on the demo activity. It takes a success flag and a record
 * count, hides the progress bar, turns the sync button back on, and then shows the outcome both in
 * the activity's message area and as a short toast.
 */
package app.health;

import app.text.StringDecoder;

import android.widget.Toast;

import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TestDataAddedCallback implements Function2 {
    public final HealthConnectDemoActivity activity;

    public TestDataAddedCallback(HealthConnectDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object success, Object count) {
        // Both arguments are unboxed directly, so a null or a value that is not a Boolean and an
        // Integer throws before any view is touched.
        boolean isSuccess = ((Boolean) success).booleanValue();
        int recordCount = ((Integer) count).intValue();
        int i = HealthConnectDemoActivity.DEFAULT_INT;
        // 8 is View.GONE. The bar is hidden and the button re-enabled on both outcomes.
        this.activity.getProgressBar().setVisibility(8);
        this.activity.getSyncButton().setEnabled(true);
        if (isSuccess) {
            this.activity.showMessage("测试数据添加完成，成功添加 " + recordCount + "");
            Toast.makeText(this.activity, "测试数据添加成功: " + recordCount + "", 0).show();
        } else {
            // The failure text comes from StringDecoder rather than a literal, and it feeds both
            // the message and the toast.
            this.activity.showMessage(StringDecoder.decode("", ""));
            Toast.makeText(this.activity, StringDecoder.decode("", ""), 0).show();
        }
        return Unit.INSTANCE;
    }
}
