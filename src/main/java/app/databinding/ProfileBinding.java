/*
 * Abstract binding for a screen built from nine included IconRowBinding rows, a title, a text
 * section and a progress bar include, with a FastingPresetListViewModel slot for the concrete
 * subclass. Each included layout arrives as its own binding object, so a row's inner views are
 * reached through its field, such as itemOne.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.FastingPresetListViewModel;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final IconRowBinding itemOne;

  @NonNull
  public final IconRowBinding itemTwo;

  @NonNull
  public final IconRowBinding itemThree;

  @NonNull
  public final IconRowBinding itemFour;

  @NonNull
  public final IconRowBinding itemFive;

  @NonNull
  public final IconRowBinding itemSix;

  @NonNull
  public final IconRowBinding itemSeven;

  @NonNull
  public final IconRowBinding itemEight;

  @NonNull
  public final IconRowBinding itemNine;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final BaseTextBinding footerLabel;

  @NonNull
  public final ProgressBarBinding footerItem;

  public FastingPresetListViewModel viewModel;

  public ProfileBinding(final DataBindingComponent bindingComponent, final View root_, final IconRowBinding itemOne,
      final IconRowBinding itemTwo, final IconRowBinding itemThree, final IconRowBinding itemFour,
      final IconRowBinding itemFive, final IconRowBinding itemSix, final IconRowBinding itemSeven,
      final IconRowBinding itemEight, final IconRowBinding itemNine, final AppCompatTextView titleText,
      final BaseTextBinding footerLabel, final ProgressBarBinding footerItem) {
    // Reserves 12 observable field slots that the subclass uses to register change listeners;
    // every slot index it uses must stay below this count.
    super(bindingComponent, root_, 12);
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.itemSeven = itemSeven;
    this.itemEight = itemEight;
    this.itemNine = itemNine;
    this.titleText = titleText;
    this.footerLabel = footerLabel;
    this.footerItem = footerItem;
  }

    // The names the screens read these views by.
    public BaseTextBinding getSection() {
        // Returns the footerLabel include under the name callers use; it is the same object the
        // field holds.
        return footerLabel;
    }
}
