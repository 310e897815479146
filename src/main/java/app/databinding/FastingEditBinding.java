/*
 * Holds the views of a fasting edit screen: a header, a scrollable content area with a note input,
 * two FastingTimeSelectViews, several button views and a set of labels, icons and dividers. The
 * constructor copies each argument into a final field, with four arguments stored under other
 * names. It then aliases four of those views again as root, footer, dividerTop and dividerBottom.
 * Getters return the same instances under the names screens read them by, so every alias and
 * getter points to the object passed for its source argument.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel2.FastingNoteViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingTimeSelectView;

public abstract class FastingEditBinding extends ViewDataBinding {
   /**
    * Mutable and not set by the constructor, unlike the view fields.
    */
   public FastingNoteViewModel viewModel;
   /**
    * Mutable and not set by the constructor.
    */
   public View overlay;
   @NonNull
   public final View topView;
   @NonNull
   public final AppCompatImageView topImage;
   @NonNull
   public final ConstraintLayout headerLayout;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final AppCompatTextView orLabel;
   @NonNull
   public final AppCompatTextView phaseLabel;
   @NonNull
   public final AppCompatEditText noteInput;
   @NonNull
   public final AppCompatTextView preset;
   @NonNull
   public final AppCompatImageView firstIcon;
   @NonNull
   public final AppCompatImageView secondIcon;
   @NonNull
   public final AppCompatImageView thirdIcon;
   @NonNull
   public final LinearLayout firstRow;
   @NonNull
   public final LinearLayout secondRow;
   @NonNull
   public final NestedScrollView scrollView;
   @NonNull
   public final LinearLayout bottomRow;
   @NonNull
   public final View firstDivider;
   @NonNull
   public final View secondDivider;
   @NonNull
   public final AppCompatImageView bottomIcon;
   @NonNull
   public final AppCompatTextView bottomText;
   @NonNull
   public final FastingTimeSelectView startTimeSelect;
   @NonNull
   public final FastingTimeSelectView endTimeSelect;
   @NonNull
   public final AppCompatTextView firstLabel;
   @NonNull
   public final AppCompatTextView secondLabel;
   @NonNull
   public final AppCompatTextView thirdLabel;
   @NonNull
   public final AppCompatTextView fourthLabel;
   @NonNull
   public final AppCompatTextView fifthLabel;
   @NonNull
   public final AppCompatTextView sixthLabel;
   @NonNull
   public final AppCompatTextView seventhLabel;
   @NonNull
   public final View thirdDivider;
   @NonNull
   public final View fourthDivider;
   @NonNull
   public final View doneButton;
   @NonNull
   public final View startTimeLayout;
   @NonNull
   public final View endTimeLayout;
   @NonNull
   public final View discardButton;
   @NonNull
   public final View goodButton;
   @NonNull
   public final View neutralButton;
   @NonNull
   public final View badButton;
   @NonNull
   public final View notesLayout;

   /**
    * The parameter list is long and positional. Inserting or reordering a view means changing this
    * signature and every call to it in step.
    */
   public FastingEditBinding(DataBindingComponent bindingComponent, View root, View topView, AppCompatImageView topImage, ConstraintLayout headerLayout, ConstraintLayout contentLayout, AppCompatTextView headerText, AppCompatTextView subHeaderText, AppCompatEditText noteInput, AppCompatTextView noteText, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, LinearLayout firstRow, LinearLayout secondRow, NestedScrollView scrollView, LinearLayout bottomRow, View firstDivider, View secondDivider, AppCompatImageView bottomIcon, AppCompatTextView bottomText, FastingTimeSelectView startTimeSelect, FastingTimeSelectView endTimeSelect, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel, AppCompatTextView fifthLabel, AppCompatTextView sixthLabel, AppCompatTextView seventhLabel, View thirdDivider, View fourthDivider, View doneButton, View startTimeLayout, View endTimeLayout, View discardButton, View goodButton, View neutralButton, View badButton, View notesLayout) {
      // Reserves one observable local field slot.
      super(bindingComponent, root, 1);
      this.topView = topView;
      this.topImage = topImage;
      this.headerLayout = headerLayout;
      this.contentLayout = contentLayout;
      // headerText is stored as orLabel and subHeaderText as phaseLabel. Match arguments by
      // position, not by name.
      this.orLabel = headerText;
      this.phaseLabel = subHeaderText;
      this.noteInput = noteInput;
      // The noteText argument becomes the preset field.
      this.preset = noteText;
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.thirdIcon = thirdIcon;
      this.firstRow = firstRow;
      this.secondRow = secondRow;
      this.scrollView = scrollView;
      this.bottomRow = bottomRow;
      this.firstDivider = firstDivider;
      this.secondDivider = secondDivider;
      this.bottomIcon = bottomIcon;
      this.bottomText = bottomText;
      // The two time selectors are kept apart from the rows that getStartPanel and getEndPanel
      // return.
      this.startTimeSelect = startTimeSelect;
      this.endTimeSelect = endTimeSelect;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.fourthLabel = fourthLabel;
      this.fifthLabel = fifthLabel;
      this.sixthLabel = sixthLabel;
      this.seventhLabel = seventhLabel;
      this.thirdDivider = thirdDivider;
      this.fourthDivider = fourthDivider;
      this.doneButton = doneButton;
      this.startTimeLayout = startTimeLayout;
      this.endTimeLayout = endTimeLayout;
      this.discardButton = discardButton;
      this.goodButton = goodButton;
      this.neutralButton = neutralButton;
      this.badButton = badButton;
      this.notesLayout = notesLayout;
      // These final aliases are declared below the constructor, but Java still requires each to be
      // assigned exactly once here. Each refers to the same object as topView, bottomRow,
      // firstDivider and secondDivider, in that order.
      this.root = topView;
      this.footer = bottomRow;
      this.dividerTop = firstDivider;
      this.dividerBottom = secondDivider;
   }

    // The names the result page's scroll fade (app.fasting.ui.ResultScrollListener) reads these views by.
    public final View root;
    /**
     * Same object as bottomRow; changing one changes what both names see.
     */
    public final View footer;
    public final View dividerTop;
    public final View dividerBottom;

    // The names the screens read these views by.
    public AppCompatEditText getInput() {
        // Returns the note input stored from the noteInput argument.
        return noteInput;
    }

    public FastingTimeSelectView getStartContainer() {
        return startTimeSelect;
    }

    public FastingTimeSelectView getEndContainer() {
        return endTimeSelect;
    }

    /**
     * The NestedScrollView that holds the content.
     */
    public NestedScrollView getScroll() {
        return scrollView;
    }

    /**
     * The two LinearLayouts stored as firstRow and secondRow serve as the start and end panels.
     */
    public LinearLayout getStartPanel() {
        return firstRow;
    }

    public LinearLayout getEndPanel() {
        return secondRow;
    }

    /**
     * Labels one to three are exposed as title, tip and hint. The sixth and seventh labels have no
     * getter.
     */
    public AppCompatTextView getTitleText() {
        return firstLabel;
    }

    public AppCompatTextView getTipText() {
        return secondLabel;
    }

    public AppCompatTextView getHint() {
        return thirdLabel;
    }

    /**
     * Only the first of the three icons has a getter; the second and third are read through their
     * fields.
     */
    public AppCompatImageView getInfoIcon() {
        return firstIcon;
    }

    /**
     * Returns topImage, the image stored right after topView.
     */
    public AppCompatImageView getBackButton() {
        return topImage;
    }

    /**
     * The fourth and fifth labels serve as the start and end time texts.
     */
    public AppCompatTextView getStartTimeText() {
        return fourthLabel;
    }

    public AppCompatTextView getEndTimeText() {
        return fifthLabel;
    }
}
