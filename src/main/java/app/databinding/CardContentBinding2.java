/*
 * Exposes the views of a card: a title, three value texts, three separator lines, two
 * ConstraintLayouts and an included progress binding. The constructor stores each argument in a
 * final field. The getters hand the same objects out under the names screens read them by, so a
 * getter and its field always refer to one instance. Only some fields have a getter; the rest are
 * read through the fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardContentBinding2 extends ViewDataBinding {
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final View firstLine;
   @NonNull
   public final ProgressBarBinding progress;
   @NonNull
   public final AppCompatTextView firstValue;
   @NonNull
   public final AppCompatTextView secondValue;
   @NonNull
   public final AppCompatTextView thirdValue;
   @NonNull
   public final View secondLine;
   @NonNull
   public final View thirdLine;

   public CardContentBinding2(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText, ConstraintLayout container, ConstraintLayout contentLayout, View firstLine, ProgressBarBinding progress, AppCompatTextView firstValue, AppCompatTextView secondValue, AppCompatTextView thirdValue, View secondLine, View thirdLine) {
      // Reserves one observable local field slot in ViewDataBinding.
      super(bindingComponent, root, 1);
      this.titleText = titleText;
      this.container = container;
      this.contentLayout = contentLayout;
      this.firstLine = firstLine;
      this.progress = progress;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.thirdValue = thirdValue;
      this.secondLine = secondLine;
      this.thirdLine = thirdLine;
   }

    // The names the screens read these views by.
    public ProgressBarBinding getHeader() {
        return progress;
    }

    public AppCompatTextView getTitle() {
        return titleText;
    }

    public AppCompatTextView getValue1() {
        return firstValue;
    }

    public AppCompatTextView getValue2() {
        return secondValue;
    }

    public AppCompatTextView getValue3() {
        return thirdValue;
    }

    /**
     * Maps to thirdLine; firstLine and secondLine have no getter and are read through their
     * fields.
     */
    public View getDivider3() {
        return thirdLine;
    }

    /**
     * Returns contentLayout, not container; these are two separate ConstraintLayouts.
     */
    public ConstraintLayout getDetailContainer() {
        return contentLayout;
    }
}
