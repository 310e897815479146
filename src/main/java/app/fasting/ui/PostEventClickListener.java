/*
 * Click handler that first posts a message on a LiveEventBus channel and then records an analytics
 * event through the fragment's static trackEvent.
 */
package app.fasting.ui;

import app.text.StringDecoder;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

import valtaria.weightloss.fastingtracker.yazio.page.fasts.CustomPlanProcessingAfterFragment;

public final class PostEventClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        LiveEventBus.get(StringDecoder.decode("", "")).post("");
        CustomPlanProcessingAfterFragment.trackEvent(StringDecoder.decode("", ""));
    }
}
