/*
 * Binds a popup of four option rows to a single item-click callback. The constructor wraps itself
 * in four ClickListener objects numbered 1 to 4. The first executeBindings after invalidateAll
 * attaches them to the rows. A later tap comes back through onClickCallback, which forwards the
 * number to whichever selectedOption is current. Because the callback is read at tap time,
 * replacing selectedOption needs no view update.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.callbacks.ClickListener;
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodItemPopup;

public final class FoodPageBinding extends FoodOptionsBinding implements ClickListener.ClickCallback
       {

    @NonNull
    public final FrameLayout rootLayout;

    public final ClickListener clickListener1;

    public final ClickListener clickListener4;

    public final ClickListener clickListener2;

    public final ClickListener clickListener3;

    /**
     * Bit 0x1 records a new selectedOption and bit 0x2 a full invalidation; only 0x2 leads to view
     * work in executeBindings.
     */
    public long dirtyFlags = -1L;

    public FoodPageBinding(final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // Five slots: index 0 is the FrameLayout root and 1 to 4 are the option rows. No id table
        // is passed, so only bound views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FoodPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[3],
                (LinearLayout) bindings[2], (LinearLayout) bindings[4]);
        // Clears the binding tags that mapBindings used to find each bound view.
        optionOne.setTag(null);
        optionFour.setTag(null);
        optionThree.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        optionTwo.setTag(null);
        setRootTag(root);
        // The number given to each ClickListener is the value that onClickCallback switches on.
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener3 = new ClickListener(this, 3);
        // Sets 0x2, so the first rebind attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        if(7 == variableId)
        {
            this.selectedOption = (FoodItemPopup.ItemClickListener) variable;
            // The bit is set under the lock because executeBindings reads and clears the whole
            // word inside the same lock.
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Notifies property observers of variable 7 before the rebind is queued.
            notifyPropertyChanged(7);
            requestRebind();
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final void executeBindings()
    {
        // Works on a snapshot of the flags, so a bit set during this pass stays pending for the
        // next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if((dirtyFlags & 0x2L) != 0) {
                // Each row reports the number of the listener it is given, not its position.
                // optionTwo gets clickListener4, so a tap on it ends in onItemClick(4), while
                // optionThree reports 2 and optionFour reports 3.
                optionOne.setOnClickListener(clickListener1);
                optionFour.setOnClickListener(clickListener3);
                optionThree.setOnClickListener(clickListener2);
                optionTwo.setOnClickListener(clickListener4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickCallback(int localClick)
    {
        switch(localClick)
        {
            // Each case copies selectedOption into a local before the null check, so the check and
            // the call see the same listener. With no listener set, the tap is dropped.
            case 1: {final FoodItemPopup.ItemClickListener selectedOption=this.selectedOption; if(selectedOption != null) { selectedOption.onItemClick(1); } break; }
            case 4: {final FoodItemPopup.ItemClickListener selectedOption1=this.selectedOption; if(selectedOption1 != null) { selectedOption1.onItemClick(4); } break; }
            case 2: {final FoodItemPopup.ItemClickListener selectedOption2=this.selectedOption; if(selectedOption2 != null) { selectedOption2.onItemClick(2); } break; }
            case 3: {final FoodItemPopup.ItemClickListener selectedOption3=this.selectedOption; if(selectedOption3 != null) { selectedOption3.onItemClick(3); } break; }
            default: break;
        }
    }
}
