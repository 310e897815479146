/*
 * Click listener whose handler reads DetailIntroActivity.introCount into a local and changes no
 * state.
 */
package app.detail.tasks;

import android.view.View;

import com.google.android.insight.ui.detail.DetailIntroActivity;

public final class DetailIntroClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // Only reads the activity's static state.
        int count = DetailIntroActivity.introCount;
    }

}
