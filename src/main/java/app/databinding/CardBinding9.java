/*
 * Holds the views of a card layout: the card itself, two marker views and five text labels. The
 * constructor stores each one in a final field, so the same instance is kept for the binding's
 * whole life, and subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding9 extends ViewDataBinding {
   @NonNull
   public final MaterialCardView card;
   @NonNull
   public final View firstMarker;
   @NonNull
   public final TextView firstLabel;
   @NonNull
   public final TextView secondLabel;
   @NonNull
   public final TextView thirdLabel;
   @NonNull
   public final TextView fourthLabel;
   @NonNull
   public final View secondMarker;
   @NonNull
   public final TextView fifthLabel;

   public CardBinding9(DataBindingComponent bindingComponent, View root, MaterialCardView card, View firstMarker, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, View secondMarker, TextView fifthLabel) {
      // The last argument is the count of observable local fields. Zero gives this binding no
      // slots for watching observable objects.
      super(bindingComponent, root, 0);
      this.card = card;
      this.firstMarker = firstMarker;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.fourthLabel = fourthLabel;
      this.secondMarker = secondMarker;
      this.fifthLabel = fifthLabel;
   }
}
