/*
 * On click, posts to a LiveEventBus channel whose key comes from StringDecoder.decode, then passes
 * another decoded string to QuickPlanProcessingAfterFragment.logEvent.
 */
package app.fasting.ui;

import app.text.StringDecoder;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingAfterFragment;

public final class EventBusClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        LiveEventBus.get(StringDecoder.decode("", "")).post("");
        String eventType = StringDecoder.decode("", "");
        QuickPlanProcessingAfterFragment.logEvent(eventType);
    }
}
