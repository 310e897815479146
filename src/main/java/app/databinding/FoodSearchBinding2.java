/*
 * Binds a food-search screen layout to two variables, a FoodItemAdapter and a FoodSearchVm, and
 * keeps its views in step with the view model's LiveData fields. One long bit mask records what
 * changed: bits 0x1 to 0x200 belong to observed slots 0 to 9, 0x400 to the adapter, 0x800 to the
 * view model and 0x1000 to a full invalidation. Setters, LiveData callbacks and invalidateAll only
 * set bits and request a rebind. executeBindings later reads and clears the mask, pulls current
 * values, pushes them into views and then runs the two included bindings. Text typed into the
 * search field flows back into the view model through SearchTextListener.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;

import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.StringDecoder;
import app.ui.adapter.FoodItemAdapter;
import app.model.FoodEntry;
import foodsearch.FoodSearchVm;
import valtaria.weightloss.fastingtracker.yazio.R;
import valtaria.weightloss.fastingtracker.yazio.view.FoodSearchViewPager;

import java.util.ArrayList;

public final class FoodSearchBinding2 extends FoodSearchBinding {

    /**
     * Attached to the search field during a full-invalidation pass; it copies each edit back into
     * the view model's search text.
     */
    public final SearchTextListener searchListener;
    /**
     * Pending-change mask, read and written only while holding this binding's monitor. The
     * constructor starts it at -1 and invalidateAll then replaces it with 0x1000.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout mainLayout;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 26 bound slots. Slot 0, the root, hosts two included layouts placed at
        // slots 10 and 11, the same slots the constructor casts to ListBinding and
        // CardLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")},
                new int[]{10, 11}, new int[]{2131558916, 2131558914});
        // Maps views that carry ids but no binding expression to their slots (12 to 25), so
        // mapBindings can place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goodCountLayout, 12);
        sViewsWithIds.put(R.id.backButton, 13);
        sViewsWithIds.put(R.id.doneButton, 14);
        sViewsWithIds.put(R.id.canEatIcon, 15);
        sViewsWithIds.put(R.id.list, 16);
        sViewsWithIds.put(R.id.imageView3, 17);
        sViewsWithIds.put(R.id.recentListCardLayout, 18);
        sViewsWithIds.put(R.id.scanCardLayout, 19);
        sViewsWithIds.put(R.id.imageView6, 20);
        sViewsWithIds.put(R.id.imageView2, 21);
        sViewsWithIds.put(R.id.imageView5, 22);
        sViewsWithIds.put(R.id.foodCardLayout, 23);
        sViewsWithIds.put(R.id.clearIcon, 24);
        sViewsWithIds.put(R.id.titleText, 25);
    }

    public FoodSearchBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 26-element array indexed by slot, which
        // the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FoodSearchBinding2(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast reads a fixed slot. Changing the layout means renumbering these indexes
        // together with sViewsWithIds and sIncludes, or a cast will fail.
        super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[24], (ConstraintLayout) bindings[7], (AppCompatImageView) bindings[15], (LinearLayout) bindings[23], (View) bindings[17], (TextView) bindings[8], (View) bindings[13], (LinearLayout) bindings[22], (EditText) bindings[3], (TextView) bindings[9], (ImageView) bindings[14], (TextView) bindings[2], (ListBinding) bindings[10], (CardLayoutBinding) bindings[11], (TabLayout) bindings[5], (View) bindings[20], (FoodSearchViewPager) bindings[6]);
        this.searchListener = new SearchTextListener();
        this.dirtyFlags = -1L;
        // type checks for views the base binding does not hold
        LinearLayout goodCountLayout = (LinearLayout) bindings[12];
        Barrier barrier = (Barrier) bindings[16];
        ImageView recentListImage = (ImageView) bindings[18];
        ImageView scanImage = (ImageView) bindings[19];
        Space space = (Space) bindings[21];
        // Drops the tag that was used to locate this view while mapping.
        this.backButton.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.searchInput.setTag(null);
        this.countValueText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mainLayout = (ConstraintLayout) bindings[4];
        this.mainLayout.setTag(null);
        this.counterText.setTag(null);
        // Registers each included binding as a child, so its rebind requests go through this
        // binding.
        ViewDataBinding binding = this.tabContent;
        if (binding != null) {
            setContainedBinding(binding);
        }
        binding = this.tabHeader;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        this.setRootTag(root);

        // Sets the full-invalidation bit, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (16 == variableId) {
            this.viewModel = (FoodItemAdapter) value;
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }

            this.notifyPropertyChanged(16);
            requestRebind();
            return true;
        }
        if (37 == variableId) {
            this.handler = (FoodSearchVm) value;
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }

            this.notifyPropertyChanged(37);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. Every block below is guarded by a mask made of its source bit plus
     * 0x800 (view model replaced) and 0x1000 (full pass), so one pass reads and updates only what
     * changed.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FoodItemAdapter viewModel = this.viewModel;
        FoodSearchVm handler = this.handler;

        SpannableString hintValue = null;
        int currentItem = 0;     // from handler liveData
        MutableLiveData<String> setSearchText = null;
        String setSearchTextValue = null;        // from handler liveData
        int setTextCounterText = 0;

        ArrayList<FoodEntry> foodEntryArrayList = null;
        int setTitle = 0;
        String itemName = null;
        String countValueString = null;

        MutableLiveData<Boolean> sourceLiveData = null;
        boolean type = false;
        MutableLiveData<Integer> setTitleDayFilter = null;
        float dim = 0;
        MutableLiveData<SpannableString> setHint = null;
        MutableLiveData<ArrayList<FoodEntry>> setPlaceID = null;
        MutableLiveData<ArrayList<FoodSearchVm.CheckedFood>> sourceLiveDataCT = null;
        MutableLiveData<Integer> setTitleMealFilter = null;
        Integer setTitleMealFilterCT = null;

        int setPlaceIDCT = 0;
        // 0x1b77 is the union of every mask below that reads from the view model: slots 0, 1, 2,
        // 4, 5, 6, 8 and 9, plus 0x800 and 0x1000. The adapter bit 0x400 and the included-binding
        // bits 0x8 and 0x80 are not part of it.
        if ((dirtyFlags & 0x1b77L) != 0L) {
            if ((dirtyFlags & 0x1801L) != 0L) {
                if (handler != null) {
                    setTitleDayFilter = handler.iconRes;  // from handler
                }
                // Registering under slot 0 makes a later change in this LiveData set bit 1 << 0
                // through onFieldChange. Passing null drops any earlier observer for the slot,
                // which happens when there is no view model.
                updateLiveDataRegistration(0, setTitleDayFilter);
                Integer value = null;
                if (setTitleDayFilter != null)
                    value = setTitleDayFilter.getValue();
                // safeUnbox turns a missing value into 0, so a null icon resource reaches
                // setImageResource as 0.
                currentItem = ViewDataBinding.safeUnbox(value);
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                if (handler != null) {
                    sourceLiveData = handler.showTabs; // from handler
                }
                updateLiveDataRegistration(1, sourceLiveData);

                Boolean value = null;
                if (sourceLiveData != null)
                    value = sourceLiveData.getValue();   // from liveData

                type = ViewDataBinding.safeUnbox(value);
                if((dirtyFlags & 0x1802L) != 0L) {
                    if(type) {
                        dirtyFlags |= 0x50000L;
                    }else{
                        dirtyFlags |= 0x28000L;
                    }
                }

                // Example: when showTabs holds true, the first dimension is used and the tab
                // layout is shown. When it holds false or null, or there is no view model, the
                // second dimension is used and the tab layout becomes GONE.
                dim = this.mainLayout.getResources().getDimension(type ? 2131165720 : 2131165729);

                setTextCounterText = type ? View.VISIBLE : View.GONE;

            }

            if ((dirtyFlags & 0x1804L) != 0L) {
                if (handler != null) {
                    setPlaceID = handler.foodEntries;  // from handler
                }
                updateLiveDataRegistration(2, setPlaceID);
                if (setPlaceID != null)
                    foodEntryArrayList = setPlaceID.getValue();   // from liveData
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                if (handler != null) {
                    setHint = handler.searchHint; // from handler
                }
                updateLiveDataRegistration(4, setHint);
                if (setHint != null)
                    hintValue = setHint.getValue();   // from liveData
            }

            if ((dirtyFlags & 0x1820L) != 0L) {
                if (handler != null) {
                    sourceLiveDataCT = handler.checkedFoods;   // from handler
                }

                updateLiveDataRegistration(5, sourceLiveDataCT);
                ArrayList<FoodSearchVm.CheckedFood> liveDataCT = null;
                if (sourceLiveDataCT != null)
                    liveDataCT = sourceLiveDataCT.getValue(); // from liveData

                int size = 0;
                boolean hasChecked = false;
                if (liveDataCT != null)
                    size = liveDataCT.size();

                // Example: three checked foods give titleText the text "3" and make the container
                // visible. An empty or null list gives "0" and GONE.
                hasChecked = size > 0;
                itemName = String.valueOf(size);
                if ((dirtyFlags & 0x1820L) != 0L) {
                    if (hasChecked) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                setPlaceIDCT = hasChecked ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1840L) != 0L) {
                if (handler != null) {
                    setSearchText = handler.searchText;      // from handler
                }

                updateLiveDataRegistration(6, setSearchText);
                if (setSearchText != null)
                    setSearchTextValue = setSearchText.getValue();    // from liveData
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                if (handler != null) {
                    setTitleMealFilter = handler.titleRes;     // from handler
                }

                updateLiveDataRegistration(8, setTitleMealFilter);
                if (setTitleMealFilter != null)
                    setTitleMealFilterCT = setTitleMealFilter.getValue(); // from liveData

                setTitle = ViewDataBinding.safeUnbox(setTitleMealFilterCT);
            }
            // countValue reuses the setTitleDayFilter local but is observed under slot 9. A null
            // value leaves the text null instead of "0".
            if ((dirtyFlags & 0x1a00L) != 0L) {
                if (handler != null) {
                    setTitleDayFilter = handler.countValue;  // from handler
                }

                updateLiveDataRegistration(9, setTitleDayFilter);
                Integer value = null;
                if (setTitleDayFilter != null)
                    value = setTitleDayFilter.getValue(); // from liveData
                if (value != null) {
                    countValueString = value.toString();
                }

            }
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            this.backButton.setImageResource(currentItem);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            this.container.setVisibility(setPlaceIDCT);
            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            this.searchInput.setHint(hintValue);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, setSearchTextValue);
        }
        // The watcher is attached only on a full-invalidation pass, so it is added once per
        // invalidateAll and not on every text change.
        if ((dirtyFlags & 0x1000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchListener);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            TextViewBindingAdapter.setText(this.countValueText, countValueString);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            ViewBindingAdaptersKt.setViewHeight(this.mainLayout, dim);
            this.tabLayout.setVisibility(setTextCounterText);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            this.counterText.setText(setTitle);
        }
        // Fires when the adapter is replaced or on a full pass, and hands the adapter to the
        // included list binding; the next block does the same for the view model.
        if ((dirtyFlags & 0x1400L) != 0L) {
            tabContent.setFoodAdapter(viewModel);
        }
        if ((dirtyFlags & 0x1800L) != 0L) {
            tabContent.setSearchVm(handler);

        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            // The pager receives the current food entry list, which is null when there is no view
            // model or the LiveData holds no value.
            viewPager.setViewData(foodEntryArrayList);
        }
        // Included bindings run after this binding's own updates, so they see the variables that
        // were just passed to them.
        executeBindingsOn(tabContent);
        executeBindingsOn(tabHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.tabContent.hasPendingBindings()) {
            return true;
        }
        if (this.tabHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4096L;
        }
        this.tabContent.invalidateAll();
        this.tabHeader.invalidateAll();

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int whichLifecycle) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                if (whichLifecycle == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                if (whichLifecycle == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                if (whichLifecycle == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                CardLayoutBinding binding = (CardLayoutBinding) object;
                if (whichLifecycle == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                if (whichLifecycle == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                if (whichLifecycle == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                if (whichLifecycle == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                ListBinding binding = (ListBinding) object;
                if (whichLifecycle == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                if (whichLifecycle == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                if (whichLifecycle == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tabContent.setLifecycleOwner(lifecycleOwner);
        this.tabHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reverse direction of the search-text binding: runs after each edit of searchInput.
     */
    private class SearchTextListener implements InverseBindingListener {

        @Override
        public final void onChange() {
            // Setting the value marks slot 6 dirty, so the next pass pushes the same text back
            // into the field. If the view model or its search text is null, the edit is not
            // stored.
            String textString = TextViewBindingAdapter.getTextString(FoodSearchBinding2.this.searchInput);
            FoodSearchVm handlerObj = FoodSearchBinding2.this.handler;
            if (handlerObj != null) {
                MutableLiveData<String> searchTxt = handlerObj.searchText;
                if (searchTxt != null) {
                    searchTxt.setValue(textString);
                }
            }
        }

    }

}
