/*
 * Abstract binding base for a summary block: a title, six icon rows, a nested text item and a
 * nested progress item, plus an IndexChoiceViewModel field for a subclass to bind. The constructor
 * only stores the views, and one getter exposes the nested text item under the name the screens
 * use.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.IndexChoiceViewModel;

public abstract class BaseSummaryBinding extends ViewDataBinding {
  public IndexChoiceViewModel viewModel;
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
  public final IconRowBinding sixthItem;
  @NonNull
  public final AppCompatTextView titleView;
  @NonNull
  public final BaseTextBinding labelItem;
  @NonNull
  public final ProgressBarBinding valueItem;

  public BaseSummaryBinding(DataBindingComponent bindingComponent, View root, IconRowBinding
    firstItem, IconRowBinding secondItem, IconRowBinding thirdItem, IconRowBinding
    fourthItem, IconRowBinding fifthItem, IconRowBinding sixthItem, AppCompatTextView
    titleView, BaseTextBinding labelItem, ProgressBarBinding valueItem) {
    // Nine local field ids, 0 to 8, are reserved for observable values a subclass may register.
    super(bindingComponent, root, 9);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.sixthItem = sixthItem;
    this.titleView = titleView;
    this.labelItem = labelItem;
    this.valueItem = valueItem;
  }

    // The names the screens read these views by.
    public BaseTextBinding getSummaryItem() {
        // Returns the nested text binding labelItem, not the titleView text view.
        return labelItem;
    }
}
