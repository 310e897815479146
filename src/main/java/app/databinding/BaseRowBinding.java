/*
 * Abstract binding base for a row made of a top text, a sub-content block with an info icon and an
 * info label image, a second text, a nested text binding and a nested progress binding. It only
 * stores these as final fields for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRowBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextBinding bottomView;
  @NonNull
  public final AppCompatImageView infoIconView;

  @NonNull
  public final AppCompatImageView infoLabelView;

  @NonNull
  public final LinearLayout infoSubContentView;
  @NonNull
  public final ProgressBarBinding serviceView;

  @NonNull
  public final AppCompatTextView subContentTextView1;
  @NonNull
  public final AppCompatTextView topTextView1;

  public BaseRowBinding(DataBindingComponent bindingComponent, View root,
                        BaseTextBinding bottomView, AppCompatImageView infoIconView,
                        AppCompatImageView infoLabelView, LinearLayout infoSubContentView,
                        ProgressBarBinding serviceView, AppCompatTextView
                                subContentTextView1, AppCompatTextView topTextView1) {
    // Reserves two local field ids, 0 and 1, for observable values a subclass may register.
    super(bindingComponent, root, 2);
    this.bottomView = bottomView;
    this.infoIconView = infoIconView;
    this.infoLabelView = infoLabelView;
    this.infoSubContentView = infoSubContentView;
    this.serviceView = serviceView;
    this.subContentTextView1 = subContentTextView1;
    this.topTextView1 = topTextView1;
  }
}
