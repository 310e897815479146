/*
 * Holds typed references to the views of a form screen with name, email, password, phone, address,
 * note, search and list areas, plus two state objects: a FastingLogViewModel and a
 * FastingViewState. The constructor takes all views in one fixed order, passes 29 to
 * ViewDataBinding as the number of observed local fields, and stores each argument unchanged. Two
 * fields hold nested bindings for included layouts rather than views. The getters give other names
 * to two existing containers, and the constructor does not set fatInput, stateHolder or viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;

import foodsearch.FastingLogViewModel;
import app.ui.adapter.FastingViewState;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;
import valtaria.weightloss.fastingtracker.yazio.view.CheckTouchingNestedScrollView;

/**
 * Abstract: the layout-specific subclass implements executeBindings, setVariable and dirty-flag
 * tracking.
 */
public abstract class FormScreenBinding2 extends ViewDataBinding {

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final View nameDivider;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final ConstraintLayout emailContainer;

    @NonNull
    public final TextView emailError;

    @NonNull
    public final View emailUnderline;

    @NonNull
    public final EditText passwordInput;

    /**
     * A nested binding, not a view; the views of its layout are reached through its own fields.
     */
    @NonNull
    public final ImageValueBinding passwordSection;

    @NonNull
    public final ConstraintLayout passwordContainer;

    @NonNull
    public final TextView passwordError;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final View phoneDivider;

    @NonNull
    public final EditText cityInput;

    @NonNull
    public final TextView cityError;

    @NonNull
    public final EditText zipInput;

    @NonNull
    public final View zipDivider;

    @NonNull
    public final ConstraintLayout addressContainer;

    /**
     * Also a nested binding for an included layout, of a different binding type from
     * passwordSection.
     */
    @NonNull
    public final SummaryItemBinding addressSection;

    @NonNull
    public final View addressDivider;

    @NonNull
    public final View noteDivider;

    @NonNull
    public final EditText noteInput;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ConstraintLayout footerContainer;

    @NonNull
    public final ConstraintLayout headerContainer;

    /**
     * Kept as its custom scroll view type so its own methods can be called without a cast.
     */
    @NonNull
    public final CheckTouchingNestedScrollView contentScroll;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout progressContainer;

    /**
     * A ConstraintLayout Group: visibility set on it applies to every view it references, so
     * toggling it shows or hides the whole content area at once.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final BindableRecyclerView itemList;

    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final EditText commentInput;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final EditText descriptionInput;

    /**
     * State holder for the screen, null until it is assigned after construction.
     */
    public FastingLogViewModel stateHolder;

    /**
     * A second state object, separate from stateHolder and also null until assigned.
     */
    public FastingViewState viewModel;

    /**
     * Parameters of the same static type (EditText, View, ConstraintLayout) can be swapped in a
     * call without a compile error, so arguments must follow this parameter list exactly.
     */
    public FormScreenBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
                            @NonNull EditText nameInput, @NonNull View nameDivider,
                            @NonNull EditText emailInput, @NonNull ConstraintLayout emailContainer, @NonNull TextView emailError,
                            @NonNull View emailUnderline, @NonNull EditText passwordInput,
                            @NonNull ImageValueBinding passwordSection, @NonNull ConstraintLayout passwordContainer,
                            @NonNull TextView passwordError, @NonNull EditText phoneInput,
                            @NonNull View phoneDivider, @NonNull EditText cityInput,
                            @NonNull TextView cityError, @NonNull EditText zipInput,
                            @NonNull View zipDivider, @NonNull ConstraintLayout addressContainer,
                            @NonNull SummaryItemBinding addressSection, @NonNull View addressDivider,
                            @NonNull View noteDivider, @NonNull EditText noteInput,
                            @NonNull Space spacer, @NonNull ConstraintLayout footerContainer,
                            @NonNull ConstraintLayout headerContainer, @NonNull CheckTouchingNestedScrollView contentScroll,
                            @NonNull EditText searchInput, @NonNull LinearLayout actionRow,
                            @NonNull ImageView closeIcon, @NonNull ImageView infoIcon,
                            @NonNull LinearLayout buttonRow, @NonNull TextView titleText,
                            @NonNull FrameLayout progressContainer, @NonNull Group contentGroup,
                            @NonNull LinearLayout listContainer, @NonNull BindableRecyclerView itemList,
                            @NonNull CardView summaryCard, @NonNull EditText commentInput,
                            @NonNull View topDivider, @NonNull View bottomDivider,
                            @NonNull EditText descriptionInput) {
        // 29 is the number of observed local fields the base class reserves listener slots for;
        // the subclass's field indices must stay below it.
        super(bindingComponent, view, 29);
        this.nameInput = nameInput;
        this.nameDivider = nameDivider;
        this.emailInput = emailInput;
        this.emailContainer = emailContainer;
        this.emailError = emailError;
        this.emailUnderline = emailUnderline;
        this.passwordInput = passwordInput;
        this.passwordSection = passwordSection;
        this.passwordContainer = passwordContainer;
        this.passwordError = passwordError;
        this.phoneInput = phoneInput;
        this.phoneDivider = phoneDivider;
        this.cityInput = cityInput;
        this.cityError = cityError;
        this.zipInput = zipInput;
        this.zipDivider = zipDivider;
        this.addressContainer = addressContainer;
        this.addressSection = addressSection;
        this.addressDivider = addressDivider;
        this.noteDivider = noteDivider;
        this.noteInput = noteInput;
        this.spacer = spacer;
        this.footerContainer = footerContainer;
        this.headerContainer = headerContainer;
        this.contentScroll = contentScroll;
        this.searchInput = searchInput;
        this.actionRow = actionRow;
        this.closeIcon = closeIcon;
        this.infoIcon = infoIcon;
        this.buttonRow = buttonRow;
        this.titleText = titleText;
        this.progressContainer = progressContainer;
        this.contentGroup = contentGroup;
        this.listContainer = listContainer;
        this.itemList = itemList;
        this.summaryCard = summaryCard;
        this.commentInput = commentInput;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.descriptionInput = descriptionInput;
    }

    // The names the screens read these views by.
    public ConstraintLayout getTopButton() {
        // Returns emailContainer itself under a button name; both names refer to one
        // ConstraintLayout.
        return emailContainer;
    }

    public ConstraintLayout getBottomButton() {
        // The same aliasing applies to passwordContainer: configuring the bottom button changes
        // that container.
        return passwordContainer;
    }

    // The fat amount field under its bound name: the phone-input slot (same binding index), set by the layout's binding.
    public EditText fatInput;
}
