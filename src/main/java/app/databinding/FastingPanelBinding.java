/*
 * Binds a PurchaseOfferViewModel to a panel of paired text views and two view groups, and tracks
 * what needs redrawing in a bit mask. Bits 1 through 32 follow six LiveData fields of the view
 * model (local field ids 0 to 5). Bit 64 marks a new view model from setVariable, and bit 128
 * marks a full refresh from invalidateAll. onFieldChange and setVariable only set bits, and
 * setVariable also requests a rebind. executeBindings later takes and clears the mask, reads each
 * LiveData whose own bit or one of the two high bits is set, re-registers its observer and writes
 * the value to the views.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import foodsearch.PurchaseOfferViewModel;

public final class FastingPanelBinding extends ItemFastingSummaryBinding {
    /**
     * Maps each listed view id to its slot in the 30-entry array built by mapBindings, so the
     * constructor can pick views by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the mask to 128.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131364589, 11);
        sViewsWithIds.put(2131364460, 12);
        sViewsWithIds.put(2131362160, 13);
        sViewsWithIds.put(2131363312, 14);
        sViewsWithIds.put(2131363313, 15);
        sViewsWithIds.put(2131363369, 16);
        sViewsWithIds.put(2131363372, 17);
        sViewsWithIds.put(2131365321, 18);
        sViewsWithIds.put(2131364541, 19);
        sViewsWithIds.put(2131365270, 20);
        sViewsWithIds.put(2131362430, 21);
        sViewsWithIds.put(2131364386, 22);
        sViewsWithIds.put(2131364387, 23);
        sViewsWithIds.put(2131362437, 24);
        sViewsWithIds.put(2131364276, 25);
        sViewsWithIds.put(2131364297, 26);
        sViewsWithIds.put(2131365020, 27);
        sViewsWithIds.put(2131364390, 28);
        sViewsWithIds.put(2131363241, 29);
    }

    public FastingPanelBinding(DataBindingComponent bindingComponent, @NonNull View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 30, null, sViewsWithIds));
    }

    private FastingPanelBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slots are cast to the types the base constructor expects, in the order it takes them. If
        // the layout moves a view to another slot, the index here must change with it.
        super(bindingComponent, root_, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[29],
                (android.widget.Space) bindings[22], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[10], (View) bindings[20], (View) bindings[18], (Group) bindings[3],
                (Group) bindings[6]);
        // Each view that receives a bound value has its tag cleared once the array has been built.
        this.rootLayout.setTag(null);
        this.percentText.setTag(null);
        this.percentTextSecondary.setTag(null);
        this.headlineText.setTag(null);
        this.headlineTextSecondary.setTag(null);
        this.summaryText.setTag(null);
        this.summaryTextSecondary.setTag(null);
        this.detailText.setTag(null);
        this.detailTextSecondary.setTag(null);
        this.enabledGroup.setTag(null);
        this.disabledGroup.setTag(null);
        setRootTag(root_);
        // Runs last, after every field is assigned, so the first pass with flag 128 fills every
        // view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 128 is set, and every mask in executeBindings includes it, so one pass
            // rewrites all views.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        // Local field id n maps to bit 1 << n, matching the ids given to
        // updateLiveDataRegistration: 0 isDiscounted, 1 detailText, 2 percentText, 3 summaryText,
        // 4 headline, 5 isEnabled.
        switch (localFieldId) {
            case 0:
                flag = 1L;
                break;
            case 1:
                flag = 2L;
                break;
            case 2:
                flag = 4L;
                break;
            case 3:
                flag = 8L;
                break;
            case 4:
                flag = 16L;
                break;
            case 5:
                flag = 32L;
                break;
            default:
                return false;
        }
        // Only fieldId 0 marks the field dirty, and any other id returns false. This method does
        // not request a rebind itself.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (37 != variableId) {
            return false;
        }
        // Any other non-null type makes this cast throw ClassCastException. Bit 64 is part of
        // every mask, so a new view model refreshes every view.
        this.viewModel = (PurchaseOfferViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PurchaseOfferViewModel viewModel = this.viewModel;
        int discountedVisibility;
        String percentTextGet;
        String summaryTextGet;
        Spannable headlineGet;
        int enabledVisibility;
        int disabledVisibility;
        int regularVisibility;
        Spannable detailTextGet;
        // 0xff covers bits 1 to 128. When none of them is set, every value keeps its default and
        // none of the writes below runs.
        if ((flags & 0xffL) != 0L) {
            // 0xc1 is 128, 64 and 1, meaning a full refresh, a new view model or a change in
            // isDiscounted.
            long dirtyHint = flags & 0xc1L;
            if (dirtyHint != 0L) {
                // With no view model, both the LiveData and its value are null.
                MutableLiveData<Boolean> isDiscounted = viewModel != null ? viewModel.isDiscounted : null;
                updateLiveDataRegistration(0, isDiscounted);
                boolean isDiscountedGet = safeUnbox(isDiscounted != null ? isDiscounted.getValue() : null);
                if (dirtyHint != 0L) {
                    flags |= isDiscountedGet ? 10240L : 5120L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE. With a discount, regularVisibility is 8
                // and discountedVisibility is 0, so headlineText and detailText hide while their
                // secondary copies show. Without a discount it is the reverse.
                regularVisibility = isDiscountedGet ? 8 : 0;
                discountedVisibility = isDiscountedGet ? 0 : 8;
            } else {
                // These defaults never reach a view, because the visibility block below checks the
                // same 0xc1 mask.
                regularVisibility = 0;
                discountedVisibility = 0;
            }
            // Each text field follows the same pattern with its own bit: 0xc2 for detailText, 0xc4
            // for percentText, 0xc8 for summaryText and 0xd0 for headline.
            if ((flags & 0xc2L) != 0L) {
                MutableLiveData<Spannable> detailText = viewModel != null ? viewModel.detailText : null;
                updateLiveDataRegistration(1, detailText);
                detailTextGet = detailText != null ? detailText.getValue() : null;
            } else {
                detailTextGet = null;
            }
            if ((flags & 0xc4L) != 0L) {
                MutableLiveData<String> percentText = viewModel != null ? viewModel.percentText : null;
                updateLiveDataRegistration(2, percentText);
                percentTextGet = percentText != null ? percentText.getValue() : null;
            } else {
                percentTextGet = null;
            }
            if ((flags & 0xc8L) != 0L) {
                MutableLiveData<String> summaryText = viewModel != null ? viewModel.summaryText : null;
                updateLiveDataRegistration(3, summaryText);
                summaryTextGet = summaryText != null ? summaryText.getValue() : null;
            } else {
                summaryTextGet = null;
            }
            if ((flags & 0xd0L) != 0L) {
                MutableLiveData<Spannable> headline = viewModel != null ? viewModel.headline : null;
                updateLiveDataRegistration(4, headline);
                headlineGet = headline != null ? headline.getValue() : null;
            } else {
                headlineGet = null;
            }
            // 0xe0 is 128, 64 and 32, where 32 is the isEnabled bit.
            long enabledHint = flags & 0xe0L;
            if (enabledHint != 0L) {
                MutableLiveData<Boolean> isEnabled = viewModel != null ? viewModel.isEnabled : null;
                updateLiveDataRegistration(5, isEnabled);
                boolean isEnabledGet = safeUnbox(isEnabled != null ? isEnabled.getValue() : null);
                if (enabledHint != 0L) {
                    flags |= isEnabledGet ? 33280L : 16640L;
                }
                // When enabled, enabledGroup is visible (0) and disabledGroup is gone (8). When
                // disabled, the two values swap.
                enabledVisibility = isEnabledGet ? 0 : 8;
                disabledVisibility = isEnabledGet ? 8 : 0;
            } else {
                disabledVisibility = 0;
                enabledVisibility = 0;
            }
        } else {
            disabledVisibility = 0;
            detailTextGet = null;
            regularVisibility = 0;
            discountedVisibility = 0;
            headlineGet = null;
            enabledVisibility = 0;
            percentTextGet = null;
            summaryTextGet = null;
        }
        // Both percent views get the same text, as do both summary views. Only the headline and
        // detail pairs swap visibility, through the 0xc1 block.
        if ((flags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.percentText, percentTextGet);
            TextViewBindingAdapter.setText(this.percentTextSecondary, percentTextGet);
        }
        if ((flags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.headlineText, headlineGet);
            TextViewBindingAdapter.setText(this.headlineTextSecondary, headlineGet);
        }
        // Regular and discounted texts swap visibility with the discount flag
        if ((flags & 0xc1L) != 0L) {
            this.headlineText.setVisibility(regularVisibility);
            this.headlineTextSecondary.setVisibility(discountedVisibility);
            this.detailText.setVisibility(regularVisibility);
            this.detailTextSecondary.setVisibility(discountedVisibility);
        }
        if ((flags & 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.summaryText, summaryTextGet);
            TextViewBindingAdapter.setText(this.summaryTextSecondary, summaryTextGet);
        }
        if ((flags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, detailTextGet);
            TextViewBindingAdapter.setText(this.detailTextSecondary, detailTextGet);
        }
        // The two groups always receive opposite visibilities, so exactly one of them shows after
        // any pass that touches bit 32, 64 or 128.
        if ((flags & 0xe0L) != 0L) {
            this.enabledGroup.setVisibility(enabledVisibility);
            this.disabledGroup.setVisibility(disabledVisibility);
        }
    }
}
