/*
 * Abstract binding base for a swipeable list row built around a SwipeLayout, with a BadgeModel
 * field for a subclass to bind. The constructor only stores the fifteen views it is given, and no
 * observable fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

import app.model.BadgeModel;

public abstract class SwipeItemBinding extends ViewDataBinding {
  public BadgeModel viewModel;
  @NonNull
  public final FrameLayout backFrameView;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final View verticalSmallContainer;
  @NonNull
  public final View highlightMarker;
  @NonNull
  public final View markerBackground;
  @NonNull
  public final TextView captionText;
  @NonNull
  public final View markerView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView detailText;
  @NonNull
  public final ConstraintLayout topView;
  @NonNull
  public final SwipeLayout swipeLayout;
  @NonNull
  public final AppCompatImageView statusIcon;
  @NonNull
  public final TextView statusLabel;
  @NonNull
  public final TextView fastDeleteLabelView;
  @NonNull
  public final LinearLayout extraContainer;

  /**
   * Arguments are stored in order under different field names: iconImageView becomes iconView,
   * leftView highlightMarker, rightView markerBackground, fastLabelView captionText,
   * fastContentItemView markerView, fastContentTitleView titleText, fastContentDescriptionView
   * detailText, deleteImageView statusIcon, fastDeleteView statusLabel and actionFrame
   * extraContainer. fastDeleteLabelView keeps its name, so it and statusLabel are two separate
   * text views.
   */
  public SwipeItemBinding(DataBindingComponent bindingComponent, View root, FrameLayout backFrameView, ImageView iconImageView, View
    verticalSmallContainer, View leftView, View rightView, TextView fastLabelView, View fastContentItemView, TextView fastContentTitleView, TextView
    fastContentDescriptionView, ConstraintLayout topView, SwipeLayout swipeLayout, AppCompatImageView deleteImageView, TextView
    fastDeleteView, TextView fastDeleteLabelView, LinearLayout actionFrame) {
    super(bindingComponent, root, 0);
    this.backFrameView = backFrameView;
    this.iconView = iconImageView;
    this.verticalSmallContainer = verticalSmallContainer;
    this.highlightMarker = leftView;
    this.markerBackground = rightView;
    this.captionText = fastLabelView;
    this.markerView = fastContentItemView;
    this.titleText = fastContentTitleView;
    this.detailText = fastContentDescriptionView;
    this.topView = topView;
    this.swipeLayout = swipeLayout;
    this.statusIcon = deleteImageView;
    this.statusLabel = fastDeleteView;
    this.fastDeleteLabelView = fastDeleteLabelView;
    this.extraContainer = actionFrame;
  }
}
