/*
 * Base binding for a layout of five included icon-row bindings, a title text, an included text
 * binding and an included progress bar, tied to a SingleSelectViewModel held in viewModel. The
 * superclass is told of 8 local observed-field ids.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.SingleSelectViewModel;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {

  @NonNull
  public final IconRowBinding firstItem;

  @NonNull
  public final IconRowBinding secondItem;

  @NonNull
  public final IconRowBinding thirdItem;

  @NonNull
  public final IconRowBinding fourthItem;

  @NonNull
  public final IconRowBinding fifthItem;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Not final; left for a subclass to assign.
   */
  public SingleSelectViewModel viewModel;

  @NonNull
  public final BaseTextBinding chartItem;

  @NonNull
  public final ProgressBarBinding headerItem;

  /**
   * Parameters come in their own order: the two included bindings first, the root in the middle
   * and the binding component last. Callers must follow this order, not the component-then-root
   * order of the other bindings.
   */
  public ProfileHeaderBinding2(BaseTextBinding chartItem, ProgressBarBinding headerItem, IconRowBinding firstItem,
      IconRowBinding secondItem, IconRowBinding thirdItem, IconRowBinding fourthItem,
      IconRowBinding fifthItem, View _root, AppCompatTextView titleText,
      DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 8);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.titleText = titleText;
    this.chartItem = chartItem;
    this.headerItem = headerItem;
  }
}
