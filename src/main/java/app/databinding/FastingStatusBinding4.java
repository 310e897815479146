/*
 * Binds a SelectionViewModel3 to a scrolling screen made of a header text, eight included card
 * bindings, an included toolbar and an included footer. The constructor places the inflated views
 * into slots, links each included binding as a child and schedules a first full bind. All changes
 * reach the views through one dirty-bit word. setVariable marks the view model, and onFieldChange
 * marks LiveData sources registered during binding. executeBindings re-reads only the LiveData the
 * bits cover, writes the views, then runs each child's pending bindings; invalidation and the
 * lifecycle owner are passed down to all ten children.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fasting.viewmodel3.SelectionViewModel3;
import app.model2.GuideItemItem;
import app.text.StringDecoder;
import app.analytics.facebook.CloudBridgeSettingsLoader;

import java.util.List;

public final class FastingStatusBinding4 extends ScrollContentBinding2 {
    /**
     * Fifteen binding slots in all; setIncludes below says which slots hold included layouts and
     * which parent slot each sits under.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(15);

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Parent slot 0 includes two layouts, bound into slots 3 and 12. Parent slot 1 includes
        // the same layout eight times, into slots 4 to 11. These slot numbers must match the casts
        // in the private constructor: slot 3 as ProgressBarBinding, slot 12 as BaseTextBinding and
        // slots 4 to 11 as ProfileBinding2.
        INCLUDES.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")},
                new int[]{3, 12}, new int[]{2131558770, 2131558769});
        INCLUDES.setIncludes(1,new String[]{StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")},
                new int[]{4, 5, 6, 7, 8, 9, 10, 11},
                new int[]{2131558814, 2131558814, 2131558814, 2131558814,
                        2131558814, 2131558814, 2131558814, 2131558814});
        // Views found by resource id rather than by include go into slots 13 and 14, so with the
        // includes and the two layouts, slots 0 to 14 are all covered.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.activity_content_layout, 13);
        VIEWS_WITH_IDS.put(R.id.fasting_status_space, 14);
    }

    // Bits 0x1-0x1000 mark included bindings and LiveData sources, 0x2000 the view model, 0x4000 a full rebind
    public long dirtyFlags = -1L;

    /**
     * Fills a fifteen-entry array from the inflated tree using INCLUDES and VIEWS_WITH_IDS, then
     * hands it to the private constructor.
     */
    public FastingStatusBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Casts each slot to its view or binding type and passes it to the superclass, which exposes
     * the card, header, toolbar and footer fields used below. The slot order here is the only link
     * between those fields and the layout.
     */
    private FastingStatusBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ProfileBinding2) bindings[9]
                , (ProfileBinding2) bindings[8]
                , (ProfileBinding2) bindings[5]
                , (ProfileBinding2) bindings[11]
                , (ProfileBinding2) bindings[10]
                , (ProfileBinding2) bindings[7]
                , (ProfileBinding2) bindings[6]
                , (ProfileBinding2) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (BaseTextBinding) bindings[12]
                , (NestedScrollView) bindings[13]
                , (ProgressBarBinding) bindings[3]);
        // Each included binding is registered as a child, so its rebind requests are routed
        // through this binding.
        if (card1 != null) {
            setContainedBinding(card1);
        }
        if (card2 != null) {
            setContainedBinding(card2);
        }
        if (card3 != null) {
            setContainedBinding(card3);
        }
        if (card4 != null) {
            setContainedBinding(card4);
        }
        if (card5 != null) {
            setContainedBinding(card5);
        }
        if (card6 != null) {
            setContainedBinding(card6);
        }
        if (card7 != null) {
            setContainedBinding(card7);
        }
        if (card8 != null) {
            setContainedBinding(card8);
        }
        // mapBindings has already used these tags to locate the views, so they are cleared now
        // that the fields hold the views.
        headerText.setTag(null);
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (includedFooter != null) {
            setContainedBinding(includedFooter);
        }
        // Tagging the root lets this binding be looked up from its root view. invalidateAll then
        // replaces the initial -1 flags with the full-rebind bit and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-rebind bit 0x4000 instead of ORing it in. Every mask in
     * executeBindings includes that bit, so the next pass re-reads every LiveData and rewrites
     * every view; each child is invalidated before the rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4000L;
        }
        includedFooter.invalidateAll();
        card8.invalidateAll();
        card3.invalidateAll();
        card7.invalidateAll();
        card6.invalidateAll();
        card2.invalidateAll();
        card1.invalidateAll();
        card5.invalidateAll();
        card4.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or any of the ten children has work pending; the
     * first pending child found ends the check.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (card8.hasPendingBindings()) {
            return true;
        }
        if (card3.hasPendingBindings()) {
            return true;
        }
        if (card7.hasPendingBindings()) {
            return true;
        }
        if (card6.hasPendingBindings()) {
            return true;
        }
        if (card2.hasPendingBindings()) {
            return true;
        }
        if (card1.hasPendingBindings()) {
            return true;
        }
        if (card5.hasPendingBindings()) {
            return true;
        }
        if (card4.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 37 is accepted. It stores the view model and sets 0x2000, which all three
     * LiveData masks include, so a new view model causes message, items and multi-select to be
     * read again from it. Any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            mViewModel = (SelectionViewModel3) variable;
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(37);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passed to every child as well, so LiveData registered by the children is observed under the
     * same lifecycle as this binding's own.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
        card8.setLifecycleOwner(lifecycleOwner);
        card3.setLifecycleOwner(lifecycleOwner);
        card7.setLifecycleOwner(lifecycleOwner);
        card6.setLifecycleOwner(lifecycleOwner);
        card2.setLifecycleOwner(lifecycleOwner);
        card1.setLifecycleOwner(lifecycleOwner);
        card5.setLifecycleOwner(lifecycleOwner);
        card4.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps local field ids 0 to 12 to the single bit 1 << id. For example, id 10, under which the
     * items LiveData is registered, gives 0x400. Unknown ids return false without marking
     * anything.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
            case 0 :
                flag = 0x1L;
                break;
            case 1 :
                flag = 0x2L;
                break;
            case 2 :
                flag = 0x4L;
                break;
            case 3 :
                flag = 0x8L;
                break;
            case 4 :
                flag = 0x10L;
                break;
            case 5 :
                flag = 0x20L;
                break;
            case 6 :
                flag = 0x40L;
                break;
            case 7 :
                flag = 0x80L;
                break;
            case 8 :
                flag = 0x100L;
                break;
            case 9 :
                flag = 0x200L;
                break;
            case 10 :
                flag = 0x400L;
                break;
            case 11 :
                flag = 0x800L;
                break;
            case 12 :
                flag = 0x1000L;
                break;
            default:
                return false;
        }
        // Only a whole-value change (fieldId 0) marks the binding dirty; a change reported for a
        // specific property returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectionViewModel3 viewModel = mViewModel;
        GuideItemItem item0 = null;
        GuideItemItem item1 = null;
        GuideItemItem item2 = null;
        GuideItemItem item3 = null;
        GuideItemItem item4 = null;
        GuideItemItem item5 = null;
        GuideItemItem item6 = null;
        GuideItemItem item7 = null;
        Spannable message = null;
        int multiSelectVisibility = 0;

        // 0x6c10 is the union of the three LiveData masks below; each mask adds its own field bit
        // to 0x2000 and 0x4000. Example: an items change sets 0x400, so only the items branch
        // runs. Message and multi-select keep their defaults, and because their write blocks test
        // the same masks, those views are left untouched.
        if ((dirtyFlags & 0x6c10L) != 0) {
            if ((dirtyFlags & 0x6010L) != 0) {
                // read viewModel.message4
                MutableLiveData<Spannable> messageLiveData = viewModel != null ? viewModel.message4 : null;
                // Registering under local id 4 replaces any earlier observer for that id. After a
                // view-model swap, only the new LiveData reports to onFieldChange, as bit 0x10.
                updateLiveDataRegistration(4, messageLiveData);
                message = messageLiveData != null ? messageLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                // read viewModel.items
                MutableLiveData<List<GuideItemItem>> itemsLiveData = viewModel != null ? viewModel.items : null;
                updateLiveDataRegistration(10, itemsLiveData);
                List<GuideItemItem> items = itemsLiveData != null ? itemsLiveData.getValue() : null;
                // A null view model, LiveData or list leaves all eight items null. getFromList
                // returns null past the list's end, so a five-item list leaves item5 to item7
                // null.
                if (items != null) {
                    item0 = (GuideItemItem) ViewDataBinding.getFromList(items, 0);
                    item2 = (GuideItemItem) ViewDataBinding.getFromList(items, 2);
                    item7 = (GuideItemItem) ViewDataBinding.getFromList(items, 7);
                    item5 = (GuideItemItem) ViewDataBinding.getFromList(items, 5);
                    item3 = (GuideItemItem) ViewDataBinding.getFromList(items, 3);
                    item1 = (GuideItemItem) ViewDataBinding.getFromList(items, 1);
                    item6 = (GuideItemItem) ViewDataBinding.getFromList(items, 6);
                    item4 = (GuideItemItem) ViewDataBinding.getFromList(items, 4);
                }
            }
            // Registered under local id 11 below, so a later multi-select change comes back as bit
            // 0x800 and matches this mask.
            long multiSelectFlags = dirtyFlags & 0x6800L;
            if (multiSelectFlags != 0) {
                // read viewModel.multiSelect
                MutableLiveData<Boolean> multiSelectLiveData = viewModel != null ? viewModel.multiSelect : null;
                updateLiveDataRegistration(11, multiSelectLiveData);
                // safeUnbox turns a null value into false, so an unset multi-select hides the two
                // cards (GONE).
                boolean multiSelect = ViewDataBinding.safeUnbox(multiSelectLiveData != null ? multiSelectLiveData.getValue() : null);
                if (multiSelectFlags != 0) {
                    dirtyFlags |= multiSelect ? 0x10000L : 0x8000L;
                }
                multiSelectVisibility = multiSelect ? View.VISIBLE : View.GONE;
            }
        }
        // Cards are not filled in list order: card8 gets index 0, card3 index 1, card7 index 2,
        // card6 index 3, card2 index 4, card1 index 5, card5 index 6 and card4 index 7. Each card
        // receives its item here but draws it only when executeBindingsOn reaches it below.
        if ((dirtyFlags & 0x6400L) != 0) {
            this.card1.setItem(item5);
            this.card2.setItem(item4);
            this.card3.setItem(item1);
            this.card4.setItem(item7);
            this.card5.setItem(item6);
            this.card6.setItem(item3);
            this.card7.setItem(item2);
            this.card8.setItem(item0);
        }
        // Only card4 and card5, which hold list indexes 7 and 6, follow the multi-select flag; the
        // other six cards' visibility is not touched here.
        if ((dirtyFlags & 0x6800L) != 0) {
            this.card4.getRoot().setVisibility(multiSelectVisibility);
            this.card5.getRoot().setVisibility(multiSelectVisibility);
        }
        // A null message, from a missing view model or an unset value, is passed through to the
        // header as null.
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, message);
        }
        // Runs only on a full rebind, not on view-model or LiveData changes, and applies a fixed
        // resource id to the included toolbar.
        if ((dirtyFlags & 0x4000L) != 0) {
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, includedToolbar);
        }
        // Children are bound last, after the cards have been given their items and visibility, so
        // each card draws with those values in the same pass.
        executeBindingsOn(includedFooter);
        executeBindingsOn(card8);
        executeBindingsOn(card3);
        executeBindingsOn(card7);
        executeBindingsOn(card6);
        executeBindingsOn(card2);
        executeBindingsOn(card1);
        executeBindingsOn(card5);
        executeBindingsOn(card4);
        executeBindingsOn(includedToolbar);
    }
}
