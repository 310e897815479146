/*
 * Holds the views of a vertical progress display: a track view, an alert image, the progress view
 * and two marker text views, plus a slot for a progress model. The constructor only stores these.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.VerticalProgressView;
import app.minepage.model.ProgressModel;

public abstract class ProgressViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView alertImageViewFrame;
    @NonNull
    public final VerticalProgressView progressView;
    public ProgressModel progressModel;
    @NonNull
    public final AppCompatTextView markerFrameView;
    @NonNull
    public final View track;
    @NonNull
    public final AppCompatTextView markerLabelView;

    public ProgressViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View textView12, AppCompatImageView subtitle, VerticalProgressView title, AppCompatTextView item, AppCompatTextView textView) {
        // Assignment goes by field, not by parameter order: the first view argument becomes track
        // and the last becomes markerFrameView.
        super(bindingComponent, root, 0);
        this.track = textView12;
        this.alertImageViewFrame = subtitle;
        this.progressView = title;
        this.markerLabelView = item;
        this.markerFrameView = textView;
    }
}
