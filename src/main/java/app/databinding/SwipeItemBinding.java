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

import app.badge.BadgeModel;

public abstract class SwipeItemBinding extends ViewDataBinding {
  public BadgeModel viewModel;
  @NonNull
  public final FrameLayout backFrameView;
  @NonNull
  public final ImageView iconImageView;
  @NonNull
  public final View verticalSmallContainer;
  @NonNull
  public final View leftView;
  @NonNull
  public final View rightView;
  @NonNull
  public final TextView fastLabelView;
  @NonNull
  public final View fastContentItemView;
  @NonNull
  public final TextView fastContentTitleView;
  @NonNull
  public final TextView fastContentDescriptionView;
  @NonNull
  public final ConstraintLayout topView;
  @NonNull
  public final SwipeLayout swipeLayout;
  @NonNull
  public final AppCompatImageView deleteImageView;
  @NonNull
  public final TextView fastDeleteView;
  @NonNull
  public final TextView fastDeleteLabelView;
  @NonNull
  public final LinearLayout actionFrame;

  public SwipeItemBinding(DataBindingComponent bindingComponent, View root, FrameLayout backFrameView, ImageView iconImageView, View
    verticalSmallContainer, View leftView, View rightView, TextView fastLabelView, View fastContentItemView, TextView fastContentTitleView, TextView
    fastContentDescriptionView, ConstraintLayout topView, SwipeLayout swipeLayout, AppCompatImageView deleteImageView, TextView
    fastDeleteView, TextView fastDeleteLabelView, LinearLayout actionFrame) {
    super(bindingComponent, root, 0);
    this.backFrameView = backFrameView;
    this.iconImageView = iconImageView;
    this.verticalSmallContainer = verticalSmallContainer;
    this.leftView = leftView;
    this.rightView = rightView;
    this.fastLabelView = fastLabelView;
    this.fastContentItemView = fastContentItemView;
    this.fastContentTitleView = fastContentTitleView;
    this.fastContentDescriptionView = fastContentDescriptionView;
    this.topView = topView;
    this.swipeLayout = swipeLayout;
    this.deleteImageView = deleteImageView;
    this.fastDeleteView = fastDeleteView;
    this.fastDeleteLabelView = fastDeleteLabelView;
    this.actionFrame = actionFrame;
  }
}
