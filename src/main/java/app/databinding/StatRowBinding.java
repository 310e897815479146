/*
 * Base binding for a row with three text views, an icon and an included progress bar binding. It
 * also holds the SpannableMessageViewModel from which ArticleBinding2 reads its title and body
 * text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.SpannableMessageViewModel;

public abstract class StatRowBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ProgressBarBinding includedItem;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView unitText;

  public SpannableMessageViewModel viewModel;

  public StatRowBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView amountText, AppCompatImageView iconImage, ProgressBarBinding includedItem,
      AppCompatTextView nameText, AppCompatTextView unitText) {
    // 3 is the number of local observed-field ids, matching ids 0 to 2 that ArticleBinding2 uses
    // for title, body and the included binding.
    super(_bindingComponent, _root, 3);
    this.amountText = amountText;
    this.iconImage = iconImage;
    this.includedItem = includedItem;
    this.nameText = nameText;
    this.unitText = unitText;
  }
}
