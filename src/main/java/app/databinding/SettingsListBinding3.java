/*
 * Binding base for a profile settings list: seven rows as LinearLayouts, several text views, an
 * icon and a divider. It has no variables. The constructor stores each view by position, and the
 * getters return them under the names screens use. firstRow to seventhRow are handed out, in that
 * order, as the notification, fasting, privacy, data, weight, height and target rows.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsListBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final AppCompatTextView firstValue;

    @NonNull
    public final LinearLayout thirdRow;

    @NonNull
    public final LinearLayout fourthRow;

    @NonNull
    public final AppCompatTextView secondValue;

    @NonNull
    public final LinearLayout fifthRow;

    @NonNull
    public final LinearLayout sixthRow;

    @NonNull
    public final AppCompatTextView thirdValue;

    @NonNull
    public final LinearLayout seventhRow;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * All sixteen views are stored by position: the divider, the icon, the seven rows, then
     * titleText, subtitleText, valueText, firstValue, secondValue, thirdValue and footerText.
     */
    public SettingsListBinding3(DataBindingComponent component, View view, View dividerView, AppCompatImageView iconView, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow, LinearLayout sixthRow, LinearLayout seventhRow, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView firstValue, AppCompatTextView secondValue, AppCompatTextView thirdValue, AppCompatTextView footerText) {
        // 0 means no observable fields are tracked.
        super(component, view, 0);
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.footerText = footerText;
    }

    // The names the screens read these views by.
    public LinearLayout getNotificationRow() {
        return firstRow;
    }

    public LinearLayout getFastingRow() {
        return secondRow;
    }

    public LinearLayout getPrivacyRow() {
        return thirdRow;
    }

    public LinearLayout getDataRow() {
        return fourthRow;
    }

    public LinearLayout getWeightRow() {
        return fifthRow;
    }

    public LinearLayout getHeightRow() {
        return sixthRow;
    }

    public LinearLayout getTargetRow() {
        return seventhRow;
    }

    public AppCompatTextView getNameText() {
        // Returns titleText, while getDisplayName returns valueText; they are two separate views.
        return titleText;
    }

    public AppCompatTextView getBirthdayText() {
        // Returns subtitleText.
        return subtitleText;
    }

    public AppCompatTextView getHeightText() {
        // firstValue, secondValue and thirdValue back the height, weight and target weight texts
        // in that order.
        return firstValue;
    }

    public AppCompatTextView getWeightText() {
        return secondValue;
    }

    public AppCompatTextView getTargetWeightText() {
        return thirdValue;
    }

    public AppCompatTextView getDisplayName() {
        // Returns valueText.
        return valueText;
    }

    public AppCompatTextView getEmailText() {
        // Returns footerText.
        return footerText;
    }
}
