/*
 * Binds a row of carousel indicator images to a PremiumViewModel. Five image views each show one
 * item of viewModel.featureItems, and the item at viewModel.selectedPosition shows its
 * iconBackground while the others show their badgeRes. A change to either of the two observed
 * LiveData fields, a new viewModel or invalidateAll sets a bit in mDirtyFlags, and requestRebind
 * then schedules executeBindings. That method snapshots the bits, recomputes only what they cover,
 * and pushes image resources and visibility onto the views, hiding the fourth and fifth images
 * when the list is too short to fill them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.adapter.CarouselAdapter;
import foodsearch.PremiumViewModel;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

import java.util.List;

public final class FastingProgressBinding3 extends PagerBinding3 {

    /**
     * Bit set of pending work: 0x1 selectedPosition changed, 0x2 featureItems changed, 0x4
     * viewModel replaced, 0x8 full rebind. Higher bits are added only to the local copy inside
     * executeBindings, to mark which item fields to read. The field starts at all ones, and the
     * constructor's invalidateAll then sets it to 0x8.
     */
    public long mDirtyFlags = -1;
    @NonNull

    public final AppCompatImageView imageOne;
    @NonNull

    public final AppCompatImageView imageThree;
    @NonNull

    public final AppCompatImageView imageTwo;
    @NonNull

    public final AppCompatImageView imageFour;
    /**
     * Maps each listed key to its slot in the array that mapBindings fills; slots 6, 7 and 8 hold
     * the views the private constructor hands to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131361930, 6);
        sViewsWithIds.put(2131362323, 7);
        sViewsWithIds.put(2131363521, 8);

    }

    public  FastingProgressBinding3(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns 9 slots; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private FastingProgressBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 6 and 7 go to the superclass as its ViewPager2 and Guideline, and slot 5 becomes
        // the inherited icon. Slot 0 is the root layout and slots 1 to 4 are the four images.
        super(bindingComponent, view,  (ViewPager2) bindings[6], (Guideline) bindings[7],  (AppCompatImageView) bindings[5]
        );
        // Clearing the tags removes the markers the layout left for mapBindings, freeing the
        // views' tag slots.
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageOne = (AppCompatImageView) bindings[1];
        this.imageOne.setTag(null);
        this.imageTwo = (AppCompatImageView) bindings[2];
        this.imageTwo.setTag(null);
        this.imageThree = (AppCompatImageView) bindings[3];
        this.imageThree.setTag(null);
        this.imageFour = (AppCompatImageView) bindings[4];
        this.imageFour.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(view);
        // Sets the full-rebind bit and schedules the first executeBindings, so the images get
        // values from whatever the LiveData fields hold at that time.
        invalidateAll();
    }

    // Marks the changed live data as dirty; fieldId 0 stands for any property.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // selectedPosition, 1 for featureItems. Returning true asks for a rebind; any other slot
        // or fieldId is ignored.
        switch (localFieldId) {
            case 0 :
                // viewModel.selectedPosition
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel.featureItems
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 3 is accepted; any other id leaves state unchanged and returns false,
        // telling the caller the variable does not belong here.
        boolean variableSet = true;
        // 3 is the binding variable id of viewModel
        if (3 == variableId) {
            this.viewModel = (PremiumViewModel) variable;
            synchronized(this) {
                // 0x4 makes executeBindings re-read both LiveData fields from the new viewModel
                // and register observers on them.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while binding runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PremiumViewModel viewModel = this.viewModel;
        MutableLiveData<List<CarouselAdapter.CarouselItem>> viewModelFeatureItems = null;
        List<CarouselAdapter.CarouselItem> viewModelFeatureItemsGetValue = null;
        boolean viewModelSelectedPositionGetValue0 = false;
        boolean viewModelSelectedPositionGetValue1 = false;
        boolean viewModelSelectedPositionGetValue2 = false;
        boolean viewModelSelectedPositionGetValue3 = false;
        boolean viewModelSelectedPositionGetValue4 = false;
        int iconVisibility = 0;
        int imageFourVisibility = 0;

        // Any of the four base bits means the selected index may have changed, so it is re-read on
        // every such pass.
        if ((dirtyFlags & 0xfL) != 0) {
                MutableLiveData<Integer> viewModelSelectedPosition = null;
                if (viewModel != null) {
                    // read viewModel.selectedPosition
                    viewModelSelectedPosition = viewModel.selectedPosition;
                }
                // Registers slot 0 on the current LiveData, or drops the old observer when it is
                // null; this registration is what makes onFieldChange case 0 fire later.
                updateLiveDataRegistration(0, viewModelSelectedPosition);

                // read viewModel.selectedPosition.getValue()
                int viewModelSelectedPositionGetValue = ViewDataBinding.safeUnbox(viewModelSelectedPosition != null ? viewModelSelectedPosition.getValue() : null);

                // safeUnbox yields 0 for a missing viewModel or a null value, so with no data the
                // first image counts as selected.
                viewModelSelectedPositionGetValue2 = viewModelSelectedPositionGetValue == 2;
                viewModelSelectedPositionGetValue1 = viewModelSelectedPositionGetValue == 1;
                viewModelSelectedPositionGetValue4 = viewModelSelectedPositionGetValue == 4;
                viewModelSelectedPositionGetValue0 = viewModelSelectedPositionGetValue == 0;
                viewModelSelectedPositionGetValue3 = viewModelSelectedPositionGetValue == 3;
        // For each of the five positions exactly one bit of its pair is added: the high bit when
        // that position is selected (icon background needed), the low bit otherwise (badge
        // needed). Example: selected 2 adds 0x20000 for position 2, plus 0x1000, 0x400, 0x4000 and
        // 0x40 for positions 0, 1, 3 and 4.
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelSelectedPositionGetValue2) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelSelectedPositionGetValue1) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelSelectedPositionGetValue4) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelSelectedPositionGetValue0) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelSelectedPositionGetValue3) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
            // Visibility depends on the list only when the list or viewModel changed or a full
            // rebind is pending; a change to the selection alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.featureItems
                    viewModelFeatureItems = viewModel.featureItems;
                }
                updateLiveDataRegistration(1, viewModelFeatureItems);

                if (viewModelFeatureItems != null) {
                    // read viewModel.featureItems.getValue()
                    viewModelFeatureItemsGetValue = viewModelFeatureItems.getValue();
                }

                // read viewModel.featureItems.getValue().size()
                int viewModelFeatureItemsSize = (viewModelFeatureItemsGetValue != null) ? viewModelFeatureItemsGetValue.size() : 0;
                // A null list counts as size 0, which hides both optional images.
                boolean viewModelFeatureItemsSizeInt3 = viewModelFeatureItemsSize > 3;
                boolean viewModelFeatureItemsSizeInt4 = viewModelFeatureItemsSize > 4;
                if((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewModelFeatureItemsSizeInt3 ? 0x200L : 0x100L;
                }
                if((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewModelFeatureItemsSizeInt4 ? 0x20L : 0x10L;
                }
                // the icon shows a fifth item, imageFour a fourth one
                iconVisibility = viewModelFeatureItemsSizeInt4 ? 0 : 8;
                // 0 and 8 are View.VISIBLE and View.GONE. For example, a list of 4 items shows
                // imageFour and hides icon, and a list of 5 shows both.
                imageFourVisibility = viewModelFeatureItemsSizeInt3 ? 0 : 8;
            }
        }

        int viewModelFeatureItemsGetValue0IconBackground = 0;
        int viewModelFeatureItemsGetValue0BadgeRes = 0;
        int viewModelFeatureItemsGetValue1IconBackground = 0;
        int viewModelFeatureItemsGetValue1BadgeRes = 0;
        int viewModelFeatureItemsGetValue2IconBackground = 0;
        int viewModelFeatureItemsGetValue2BadgeRes = 0;
        int viewModelFeatureItemsGetValue3IconBackground = 0;
        int viewModelFeatureItemsGetValue3BadgeRes = 0;
        int viewModelFeatureItemsGetValue4IconBackground = 0;
        int viewModelFeatureItemsGetValue4BadgeRes = 0;
        // 0x3fcc0 covers every bit added by the selection pairs, so this block runs whenever any
        // base bit was set. It fetches the list again because the block above may have been
        // skipped.
        if ((dirtyFlags & 0x3fcc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.featureItems
                    viewModelFeatureItems = viewModel.featureItems;
                }
                // Registering slot 1 on the LiveData that is already observed keeps the existing
                // observer.
                updateLiveDataRegistration(1, viewModelFeatureItems);

                if (viewModelFeatureItems != null) {
                    // read viewModel.featureItems.getValue()
                    viewModelFeatureItemsGetValue = viewModelFeatureItems.getValue();
                }

            if((dirtyFlags & 0x30000L) != 0) {
                CarouselAdapter.CarouselItem viewModelFeatureItemsGetValue2 = null;
                // getFromList returns null for an index past the end, so a short list leaves this
                // item null and its resource ids at 0.
                if (viewModelFeatureItemsGetValue != null) {
                    // read viewModel.featureItems.getValue()[2]
                    viewModelFeatureItemsGetValue2 = (CarouselAdapter.CarouselItem) ViewDataBinding.getFromList(viewModelFeatureItemsGetValue, 2);
                }
                // Only the field the pair bit asks for is read: iconBackground when position 2 is
                // selected, badgeRes otherwise.
                if ((dirtyFlags & 0x20000L) != 0 && viewModelFeatureItemsGetValue2 != null) {
                    viewModelFeatureItemsGetValue2IconBackground = viewModelFeatureItemsGetValue2.iconBackground;
                }
                if ((dirtyFlags & 0x10000L) != 0 && viewModelFeatureItemsGetValue2 != null) {
                    viewModelFeatureItemsGetValue2BadgeRes = viewModelFeatureItemsGetValue2.badgeRes;
                }
            }

            if((dirtyFlags & 0xc000L) != 0) {
                CarouselAdapter.CarouselItem viewModelFeatureItemsGetValue3 = null;
                if (viewModelFeatureItemsGetValue != null) {
                    // read viewModel.featureItems.getValue()[3]
                    viewModelFeatureItemsGetValue3 = (CarouselAdapter.CarouselItem) ViewDataBinding.getFromList(viewModelFeatureItemsGetValue, 3);
                }
                if ((dirtyFlags & 0x4000L) != 0 && viewModelFeatureItemsGetValue3 != null) {
                    viewModelFeatureItemsGetValue3BadgeRes = viewModelFeatureItemsGetValue3.badgeRes;
                }
                if ((dirtyFlags & 0x8000L) != 0 && viewModelFeatureItemsGetValue3 != null) {
                    viewModelFeatureItemsGetValue3IconBackground = viewModelFeatureItemsGetValue3.iconBackground;
                }
            }

            if((dirtyFlags & 0x3000L) != 0) {
                CarouselAdapter.CarouselItem viewModelFeatureItemsGetValue0 = null;
                if (viewModelFeatureItemsGetValue != null) {
                    // read viewModel.featureItems.getValue()[0]
                    viewModelFeatureItemsGetValue0 = (CarouselAdapter.CarouselItem) ViewDataBinding.getFromList(viewModelFeatureItemsGetValue, 0);
                }
                if ((dirtyFlags & 0x2000L) != 0 && viewModelFeatureItemsGetValue0 != null) {
                    viewModelFeatureItemsGetValue0IconBackground = viewModelFeatureItemsGetValue0.iconBackground;
                }
                if ((dirtyFlags & 0x1000L) != 0 && viewModelFeatureItemsGetValue0 != null) {
                    viewModelFeatureItemsGetValue0BadgeRes = viewModelFeatureItemsGetValue0.badgeRes;
                }
            }

            if((dirtyFlags & 0xc0L) != 0) {
                CarouselAdapter.CarouselItem viewModelFeatureItemsGetValue4 = null;
                if (viewModelFeatureItemsGetValue != null) {
                    // read viewModel.featureItems.getValue()[4]
                    viewModelFeatureItemsGetValue4 = (CarouselAdapter.CarouselItem) ViewDataBinding.getFromList(viewModelFeatureItemsGetValue, 4);
                }
                if ((dirtyFlags & 0x40L) != 0 && viewModelFeatureItemsGetValue4 != null) {
                    viewModelFeatureItemsGetValue4BadgeRes = viewModelFeatureItemsGetValue4.badgeRes;
                }
                if ((dirtyFlags & 0x80L) != 0 && viewModelFeatureItemsGetValue4 != null) {
                    viewModelFeatureItemsGetValue4IconBackground = viewModelFeatureItemsGetValue4.iconBackground;
                }
            }

            if((dirtyFlags & 0xc00L) != 0) {
                CarouselAdapter.CarouselItem viewModelFeatureItemsGetValue1 = null;
                if (viewModelFeatureItemsGetValue != null) {
                    // read viewModel.featureItems.getValue()[1]
                    viewModelFeatureItemsGetValue1 = (CarouselAdapter.CarouselItem) ViewDataBinding.getFromList(viewModelFeatureItemsGetValue, 1);
                }
                if ((dirtyFlags & 0x400L) != 0 && viewModelFeatureItemsGetValue1 != null) {
                    viewModelFeatureItemsGetValue1BadgeRes = viewModelFeatureItemsGetValue1.badgeRes;
                }
                if ((dirtyFlags & 0x800L) != 0 && viewModelFeatureItemsGetValue1 != null) {
                    viewModelFeatureItemsGetValue1IconBackground = viewModelFeatureItemsGetValue1.iconBackground;
                }
            }
        }

        int iconImage = 0;
        int imageOneImage = 0;
        int imageTwoImage = 0;
        int imageThreeImage = 0;
        int imageFourImage = 0;
        // Example: with position 2 selected and three items, imageThree gets item 2's
        // iconBackground, imageOne and imageTwo get the badges of items 0 and 1, and imageFour and
        // icon get 0 because items 3 and 4 are missing.
        if ((dirtyFlags & 0xfL) != 0) {
            // an item shows iconBackground while its position is selected and badgeRes otherwise
            iconImage = viewModelSelectedPositionGetValue4 ? viewModelFeatureItemsGetValue4IconBackground : viewModelFeatureItemsGetValue4BadgeRes;
            imageOneImage = viewModelSelectedPositionGetValue0 ? viewModelFeatureItemsGetValue0IconBackground : viewModelFeatureItemsGetValue0BadgeRes;
            imageTwoImage = viewModelSelectedPositionGetValue1 ? viewModelFeatureItemsGetValue1IconBackground : viewModelFeatureItemsGetValue1BadgeRes;
            imageThreeImage = viewModelSelectedPositionGetValue2 ? viewModelFeatureItemsGetValue2IconBackground : viewModelFeatureItemsGetValue2BadgeRes;
            imageFourImage = viewModelSelectedPositionGetValue3 ? viewModelFeatureItemsGetValue3IconBackground : viewModelFeatureItemsGetValue3BadgeRes;
        }

            // Visibility is pushed only when the list or viewModel could have changed; a change to
            // the selection alone leaves it as it was.
            if((dirtyFlags & 0xeL) != 0) {
                this.icon.setVisibility(iconVisibility);
                this.imageFour.setVisibility(imageFourVisibility);
            }
            if((dirtyFlags & 0xfL) != 0) {
                // The icon, which comes from the superclass, shows position 4; imageOne to
                // imageFour show positions 0 to 3.
                ViewBindingAdaptersKt.setImageResourceId(this.icon, iconImage);
                ViewBindingAdaptersKt.setImageResourceId(this.imageOne, imageOneImage);
                ViewBindingAdaptersKt.setImageResourceId(this.imageTwo, imageTwoImage);
                ViewBindingAdaptersKt.setImageResourceId(this.imageThree, imageThreeImage);
                ViewBindingAdaptersKt.setImageResourceId(this.imageFour, imageFourImage);
            }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any leftover bit, including one set while executeBindings ran, means a binding pass is
        // still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because every mask that executeBindings tests
                // includes 0x8, so 0x8 alone covers the work of the other base bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
