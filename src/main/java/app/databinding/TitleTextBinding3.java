/*
 * Binds a ConfigEntry to a card with one text view. The entry's key becomes the text, and the
 * entry's enabled state picks both the card background drawable and the text color. Setting the
 * entry or invalidating the binding sets a dirty bit and asks for a rebind. executeBindings then
 * applies all three view properties together.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.ConfigEntry;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class TitleTextBinding3 extends CardTextBinding {

  /**
   * Bit 0x1 means a new cardModel was set and 0x2 means a full invalidation. The bits 0x4 to 0x20
   * are only ever set on a local copy inside executeBindings.
   */
  public long dirtyFlags;

  public TitleTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout,
      AppCompatTextView titleText) {
    super(bindingComponent, root, rootLayout, titleText);
  }

    public TitleTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, holding the root layout and the title text, with no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private TitleTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setVariable call made during the
      // update leaves its own bit set for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ConfigEntry cardModel = this.cardModel;

    String androidxDatabindingViewDataBindingSafeUnboxCardModelValue = null;
    // When cardModel is null, the key stays null and enabled stays false, so the card shows no
    // text and uses the disabled drawable and color.
    boolean valueOfCardModelEnabled = false;
    int recipeCardTitleEnabledRecipeCardTitleDisabled = 0;
    Drawable valueOfCardModelEnabledInt = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (cardModel != null) {
          // read cardModel.key
          androidxDatabindingViewDataBindingSafeUnboxCardModelValue = cardModel.key;
          // read cardModel.enabled
          valueOfCardModelEnabled = cardModel.getEnabled();
        }
        // Records the chosen branch in the local copy only: 0x28 for enabled and 0x14 for
        // disabled.
        if((dirtyFlags & 0x3L) != 0) {
          if(valueOfCardModelEnabled) {
                dirtyFlags |= 0x28L;
          }
          else {
                dirtyFlags |= 0x14L;
          }
        }

          // background and text color depend on cardModel.enabled
          valueOfCardModelEnabledInt = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), (valueOfCardModelEnabled) ? 2131230936 : 2131230922);
          // The color is resolved through titleText, while the drawable uses rootLayout's context.
          recipeCardTitleEnabledRecipeCardTitleDisabled = ViewDataBinding.getColorFromResource(this.titleText, (valueOfCardModelEnabled) ? 2131100810 : 2131099718);
    }

    // Either bit in 0x3 updates the background, the text and the color together, so they stay
    // consistent with one reading of cardModel.
    if ((dirtyFlags & 0x3L) != 0) {

      this.rootLayout.setBackground(valueOfCardModelEnabledInt);
      TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxCardModelValue);
      this.titleText.setTextColor(recipeCardTitleEnabledRecipeCardTitleDisabled);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 lies inside the 0x3 mask, so a full invalidation reapplies the card even if no model
      // was ever set.
      dirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever marks this binding dirty.
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Variable id 15 is the only variable accepted, and every other id returns false.
      if (15 == variableId) {
        this.cardModel = (ConfigEntry) variable;
        synchronized(this) {
          dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(15);
        requestRebind();
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }
}
