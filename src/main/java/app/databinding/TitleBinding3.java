/*
 * Abstract binding base with a title, an icon, an included ProgressBarBinding, a value text and a
 * caption. Its getters return existing fields under the names other code uses, so each of those
 * views can be reached by two names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;
  
  @NonNull
  public final AppCompatImageView iconView;
  
  @NonNull
  public final ProgressBarBinding toolbarBinding;
  
  @NonNull
  public final AppCompatTextView valueView;
  
  @NonNull
  public final AppCompatTextView captionView;
  
  /**
   * The first text argument is the title, the second the value and the third the caption; the
   * image and the included binding come between them.
   */
  public TitleBinding3(DataBindingComponent paramDataBindingComponent, View paramView, AppCompatTextView paramAppCompatTextView1, AppCompatImageView paramAppCompatImageView, ProgressBarBinding paramProgressBarBinding, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3) {
    super(paramDataBindingComponent, paramView, 1);
    this.titleView = paramAppCompatTextView1;
    this.iconView = paramAppCompatImageView;
    this.toolbarBinding = paramProgressBarBinding;
    this.valueView = paramAppCompatTextView2;
    this.captionView = paramAppCompatTextView3;
  }

    // The names the screens read these views by.
    public ProgressBarBinding getProgressLayout() {
        return toolbarBinding;
    }

    public AppCompatTextView getDateText() {
        // Returns valueView, the second text argument of the constructor.
        return valueView;
    }

    // IntroPageTwoFragment's names: the picture that scales in, then the title and the caption that slide in.
    public AppCompatImageView getChartCard() {
        // Like the getters above, each of these three returns an existing field unchanged.
        return iconView;
    }

    public AppCompatTextView getChartContainer() {
        return titleView;
    }

    public AppCompatTextView getChartNextButton() {
        return captionView;
    }
}
