/*
 * Builds and shows the five-star rating dialog, filling the inherited StarRatingViewBase view
 * fields from the inflated layout so later star clicks can update them. It picks one of two
 * layouts by RTL state, can make outside taps dismiss, applies dark colours if asked, and sets the
 * no-rating look that updateRatingUi also restores for level 0. It then wires one
 * StarClickListener to all five stars, shows the dialog and posts a delayed task built from the
 * state listener.
 */
package app.ratedialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.StarCheckView;

import androidx.appcompat.app.AppCompatDialog;

import app.util2.RateManager.RateHelper.RatingCallback;


public final class RatingDialogFactory extends StarRatingViewBase {

    public final AppCompatDialog createDialog(Context context, RatingState state,
                                  StateListener stateListener,
                                  RatingCallback callback) {
        AppCompatDialog dialog = new AppCompatDialog(context, 0);
        View contentView;
        // An RTL language without RTL support gets the alternate layout, whose stars
        // StarClickListener treats in reverse order; an RTL language with support keeps the normal
        // layout and flips two views with scaleX -1.
        if (state.isRtlLanguage && !state.supportsRtl) {
            contentView = LayoutInflater.from(context).inflate(2131558841, null);
        } else {
            contentView = LayoutInflater.from(context).inflate(2131558840, null);
            if (state.isRtlLanguage) {
                ImageView photoView = contentView.findViewById(2131363903);
                photoView.setScaleX(-1.0F);
                View background = contentView.findViewById(2131363472);
                background.setScaleX(-1.0F);
            }
        }

        View rootLayout = (RelativeLayout) contentView.findViewById(2131363625);
        if (state.isSetOutsideCancel) {
            dialog.setCanceledOnTouchOutside(true);
            // Taps on the full-window content view dismiss; making the root layout clickable lets
            // it consume taps on itself, so only taps outside it reach that listener.
            contentView.setOnClickListener(new DismissClickListener(dialog));
            rootLayout.setClickable(true);
        }

        // These fill the inherited fields that updateRatingUi and StarClickListener read, so they
        // must be set before any star can be clicked.
        iconView = (ImageView) contentView.findViewById(2131363902);
        headlineText = (TextView) contentView.findViewById(2131363912);
        buttonBar = (LinearLayout) contentView.findViewById(2131363471);
        submitButton = (TextView) contentView.findViewById(2131363470);
        primaryText = (TextView) contentView.findViewById(2131363906);
        secondaryText = (TextView) contentView.findViewById(2131363905);
        if (state.isDarkTheme) {
            rootLayout.setBackgroundResource(2131231669);
            headlineText.setTextColor(androidx.core.content.ContextCompat.getColor(context, 2131100098));
            primaryText.setTextColor(androidx.core.content.ContextCompat.getColor(context, 2131100098));
            secondaryText.setTextColor(androidx.core.content.ContextCompat.getColor(context, 2131100098));
        }

        // Same look as updateRatingUi gives for level 0: default icon, headline with
        // state.message, both texts hidden, submit disabled and the button bar at half opacity.
        iconView.setImageResource(2131231670);
        headlineText.setText(state.message);
        headlineText.setVisibility(View.VISIBLE);
        primaryText.setVisibility(View.INVISIBLE);
        secondaryText.setVisibility(View.INVISIBLE);
        submitButton.setEnabled(false);
        submitButton.setAlpha(0.5F);
        buttonBar.setAlpha(0.5F);
        // toUpperCase without an argument follows the default locale's case rules.
        submitButton.setText(context.getString(2131887047).toUpperCase());

        starOne = (StarCheckView) contentView.findViewById(2131363907);
        starTwo = (StarCheckView) contentView.findViewById(2131363908);
        starThree = (StarCheckView) contentView.findViewById(2131363909);
        starFour = (StarCheckView) contentView.findViewById(2131363910);
        starFive = (StarCheckView) contentView.findViewById(2131363911);
        // One listener serves all five stars and tells them apart by view id.
        StarClickListener starClickListener = new StarClickListener(this, state, callback);
        starOne.setOnClickListener(starClickListener);
        starTwo.setOnClickListener(starClickListener);
        starThree.setOnClickListener(starClickListener);
        starFour.setOnClickListener(starClickListener);
        starFive.setOnClickListener(starClickListener);
        // Window features are requested before setContentView, because Android rejects feature
        // requests once content has been added.
        dialog.getDelegate().requestWindowFeature(1);
        dialog.getWindow().requestFeature(1);
        dialog.setContentView(contentView);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(-1, -1);
        // Posted through the content view, so the DelayedRunnable built from stateListener and 1
        // runs on the UI thread 1200 ms after the dialog is shown.
        contentView.postDelayed(new DelayedRunnable(stateListener, 1), 1200L);
        return dialog;
    }
}
