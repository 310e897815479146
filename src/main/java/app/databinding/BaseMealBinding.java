/*
 * Abstract binding base for a titled block of five icon rows plus one nested text item and one
 * nested progress item, with a FiveOptionViewModel field left for a subclass to bind. The
 * constructor only stores the views. The two getters hand out the title and the progress item
 * under the names the screens use.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.FiveOptionViewModel;

public abstract class BaseMealBinding extends ViewDataBinding {
  public FiveOptionViewModel mViewModel;
  @NonNull
  public final AppCompatTextView titleView;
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
  public final BaseTextBinding labelItem;
  @NonNull
  public final ProgressBarBinding valueItem;

  /**
   * Arguments arrive in a different order from the fields: labelItem and valueItem come first,
   * then the five rows, with root, titleView and the component last.
   */
  public BaseMealBinding(BaseTextBinding labelItem, ProgressBarBinding valueItem,
                         IconRowBinding firstItem, IconRowBinding secondItem, IconRowBinding
                                 thirdItem, IconRowBinding fourthItem, IconRowBinding
                                 fifthItem, View root, AppCompatTextView titleView, DataBindingComponent
                                 bindingComponent) {
    // The 8 passed here is the number of local field ids (0 to 7) that the base class sets aside
    // for observable values a subclass may register.
    super(bindingComponent, root, 8);
    this.titleView = titleView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.labelItem = labelItem;
    this.valueItem = valueItem;
  }

    // The names the screens read these views by.
    public AppCompatTextView getTitleText() {
        return titleView;
    }

    public ProgressBarBinding getOptionItem() {
        return valueItem;
    }
}
