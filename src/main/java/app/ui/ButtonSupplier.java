/*
 * Supplies one view found by resource id, and kind picks both the receiver's type and the target:
 * 0 searches a plain View, 1 a HealthConnectDemoActivity for a Button, and any other kind a
 * SplashActivity for a TextView.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity;
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity;

import kotlin.jvm.functions.Function0;

public final class ButtonSupplier implements Function0 {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback, which both View and Activity implement, so one field can hold
     * either receiver; its real type must match kind or the cast throws.
     */
    public final KeyEvent.Callback rcv;

    public ButtonSupplier(KeyEvent.Callback rcv, int kind) {
        this.kind = kind;
        this.rcv = rcv;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return ((View) this.rcv).findViewById(2131365372);
        }
        if (i == 1) {
            return (Button) ((HealthConnectDemoActivity) this.rcv).findViewById(2131362039);
        }
        return (TextView) ((SplashActivity) this.rcv).findViewById(2131364784);
    }
}
