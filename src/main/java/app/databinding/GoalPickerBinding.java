/*
 * Binds a SportDetailViewModel's LiveData values onto a page of text views, groups and an icon,
 * and onto three included bindings. setVariable(37) stores the model and sets dirty bit 0x8000,
 * and invalidateAll sets 0x10000. Each LiveData registered in executeBindings reports its changes
 * through onFieldChange, which sets the bit for its slot. executeBindings takes and clears those
 * bits under the lock, recomputes only the values whose mask they hit, writes them to the views
 * under the same masks and then runs the includes. hasPendingBindings, invalidateAll and
 * setLifecycleOwner pass on to all three includes.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.text.StringDecoder;
import app.util2.AppUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import foodsearch.SportDetailViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;
import app.model.SimpleModel;
public final class GoalPickerBinding extends NumberPickerPageBinding {
    /**
     * Declares which include bindings sit inside which views: slot 0 holds one, put in slot 11,
     * and slot 1 holds two, put in slots 12 and 13.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 14 to 30 so mapBindings can place views found by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0 to 14 are set by onFieldChange for the local field of the same number, 0x8000 marks a
     * newly set viewModel and 0x10000 a full invalidate; read and cleared together under this
     * object's lock.
     */
    public long dirtyFlags;
    /**
     * Taken from slot 7; visible while isLoading holds true, gone otherwise.
     */
    @NonNull
    public final Group contentGroup;
    /**
     * Taken from slot 8; visible while hasNote holds true, gone otherwise.
     */
    @NonNull
    public final Group detailGroup;
    /**
     * Taken from slot 10; shows one of two string resources chosen by hasRecentSport.
     */
    @NonNull
    public final TextView labelView;
    /**
     * Taken from slot 9; hidden while hasRecentSport holds true.
     */
    @NonNull
    public final ImageView iconView;
    
    /**
     * Collects the layout's 31 views and include bindings into an array indexed by slot, guided by
     * sIncludes and sViewsWithIds, and hands it to the private constructor.
     */
    public GoalPickerBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, GoalPickerBinding.sIncludes, GoalPickerBinding.sViewsWithIds));
    }
    
    private GoalPickerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        // The casts throw ClassCastException if the layout puts a different view type at one of
        // these slots.
        super(bindingComponent, root, (NumberPickerView)mapBindings[22], (NumberPickerView)mapBindings[23], (AppCompatTextView)mapBindings[3], (View)mapBindings[25], (View)mapBindings[24], (ImageValueBinding)mapBindings[12], (View)mapBindings[20], (View)mapBindings[21], (LinearLayout)mapBindings[29], (AppCompatTextView)mapBindings[5], (View)mapBindings[18], (AppCompatTextView)mapBindings[6], (ImageView)mapBindings[2], (SummaryItemBinding)mapBindings[11], (AppCompatTextView)mapBindings[4], (View)mapBindings[27], (NestedScrollView)mapBindings[14], (SimpleItemBinding)mapBindings[13], (View)mapBindings[26]);
        // invalidateAll at the end of this constructor overwrites this with 0x10000.
        this.dirtyFlags = -1L;
        this.titleText.setTag((Object)null);
        // Makes this binding the include's container, so a rebind requested by the include is
        // scheduled through this binding.
        this.setContainedBinding((ViewDataBinding)this.includedButton);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        ((ConstraintLayout)mapBindings[1]).setTag((Object)null);
        this.labelView = (TextView)mapBindings[10];
        this.labelView.setTag((Object)null);
        (this.contentGroup = (Group)mapBindings[7]).setTag((Object)null);
        (this.detailGroup = (Group)mapBindings[8]).setTag((Object)null);
        (this.iconView = (ImageView)mapBindings[9]).setTag((Object)null);
        this.headerText.setTag((Object)null);
        this.footerText.setTag((Object)null);
        this.iconImage.setTag((Object)null);
        this.setContainedBinding((ViewDataBinding)this.includedCard);
        this.hintText.setTag((Object)null);
        this.setContainedBinding((ViewDataBinding)this.includedSheet);
        // Links the root view to this binding so the library can look the binding up from the
        // view.
        this.setRootTag(root);
        // Sets dirtyFlags to 0x10000, which makes the first executeBindings compute every value
        // and register every LiveData.
        this.invalidateAll();
    }
    
    /**
     * Only variable id 37 is taken, and the value must be a SportDetailViewModel or the cast
     * throws. Any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (37 != variableId) {
            variableSet = false;
        }
        else {
            this.viewModel = (SportDetailViewModel)variable;
            synchronized (this) {
                // OR keeps bits already pending from LiveData changes; 0x8000 is in every value
                // mask below, so the next pass rereads and re-registers all LiveData of the new
                // model.
                this.dirtyFlags |= 0x8000L;
            }
            // Tells listeners of this binding that variable 37 changed, then schedules
            // executeBindings.
            this.notifyPropertyChanged(37);
            this.requestRebind();
        }
        return variableSet;
    }
    
    /**
     * Works in three stages: take and clear the dirty bits, compute only the values whose mask
     * intersects them, then write each value under the same mask before flushing the includes.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SportDetailViewModel viewModel = this.viewModel;
        SimpleModel messageModel;
        int detailVisibility;
        int contentVisibility;
        String titleText;
        String durationText;
        String messageText;
        String labelText;
        String message;
        int iconVisibility;
        String timeText;
        boolean cardChecked;
        int maxLines;
        Drawable drawable;
        Boolean editable;
        // 0x1F97F is the union of every value mask below; when none of its bits is set, every
        // value keeps its fallback and none of the guarded view writes runs.
        if ((dirtyFlags & 0x1F97FL) != 0x0L) {
            // Each mask pairs one LiveData bit with 0x18000, so a new viewModel or a full
            // invalidate recomputes it too; for example, 0x18001 matches bit 0 (noteInfo changed),
            // 0x8000 or 0x10000.
            if ((dirtyFlags & 0x18001L) != 0x0L) {
                MutableLiveData<SimpleModel> noteInfo = null;
                if (viewModel != null) {
                    noteInfo = viewModel.noteInfo;
                }
                // A change in registration slot 0 reaches onFieldChange case 0 and sets bit 0x1;
                // passing null when there is no viewModel leaves nothing observed in this slot.
                this.updateLiveDataRegistration(0, noteInfo);
                if (noteInfo != null) {
                    // getValue returns null until the LiveData is first set, and that null is
                    // handed to the include unchanged.
                    messageModel = noteInfo.getValue();
                }
                else {
                    messageModel = null;
                }
            }
            else {
                messageModel = null;
            }
            if ((dirtyFlags & 0x18002L) != 0x0L) {
                MutableLiveData<Boolean> isEditable = null;
                if (viewModel != null) {
                    isEditable = viewModel.isEditable;
                }
                this.updateLiveDataRegistration(1, isEditable);
                if (isEditable != null) {
                    editable = isEditable.getValue();
                }
                else {
                    editable = null;
                }
            }
            else {
                editable = null;
            }
            if ((dirtyFlags & 0x18004L) != 0x0L) {
                MutableLiveData<Boolean> hasNote = null;
                if (viewModel != null) {
                    hasNote = viewModel.hasNote;
                }
                this.updateLiveDataRegistration(2, hasNote);
                // safeUnbox turns a null into false, so with no viewModel or an unset hasNote the
                // detail group ends up GONE.
                final boolean noteShown = ViewDataBinding.safeUnbox((Boolean)((hasNote == null) ? null : hasNote.getValue()));
                if ((dirtyFlags & 0x18004L) != 0x0L) {
                    if (noteShown) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                detailVisibility = noteShown ? View.VISIBLE : View.GONE;
            }
            else {
                // Fallback only: detailGroup is written under the same 0x18004 mask, so this value
                // is never applied.
                detailVisibility = 0;
            }
            if ((dirtyFlags & 0x18008L) != 0x0L) {
                MutableLiveData<Boolean> isLoading = null;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                }
                this.updateLiveDataRegistration(3, isLoading);
                // As with hasNote, a null here unboxes to false and hides the content group.
                final boolean loading = ViewDataBinding.safeUnbox((Boolean)((isLoading == null) ? null : isLoading.getValue()));
                if ((dirtyFlags & 0x18008L) != 0x0L) {
                    if (loading) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                contentVisibility = loading ? View.VISIBLE : View.GONE;
            }
            else {
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x18010L) != 0x0L) {
                MutableLiveData<String> titleData = null;
                if (viewModel != null) {
                    titleData = viewModel.titleText;
                }
                this.updateLiveDataRegistration(4, titleData);
                if (titleData != null) {
                    titleText = titleData.getValue();
                }
                else {
                    titleText = null;
                }
                // The same titleText value feeds both the card's text and its checked state, and
                // both are written under 0x18010, so they change together.
                cardChecked = !AppUtils.helper.isNotRestricted(titleText);
            }
            else {
                cardChecked = false;
                titleText = null;
            }
            if ((dirtyFlags & 0x18020L) != 0x0L) {
                MutableLiveData<String> subtitleText = null;
                if (viewModel != null) {
                    subtitleText = viewModel.subtitleText;
                }
                this.updateLiveDataRegistration(5, subtitleText);
                if (subtitleText != null) {
                    message = subtitleText.getValue();
                }
                else {
                    message = null;
                }
            }
            else {
                message = null;
            }
            if ((dirtyFlags & 0x18040L) != 0x0L) {
                MutableLiveData<String> durationData = null;
                if (viewModel != null) {
                    // Read through a getter, while the other LiveData are read as fields.
                    durationData = viewModel.getDurationText();
                }
                this.updateLiveDataRegistration(6, durationData);
                if (durationData != null) {
                    durationText = durationData.getValue();
                }
                else {
                    durationText = null;
                }
            }
            else {
                durationText = null;
            }
            if ((dirtyFlags & 0x18100L) != 0x0L) {
                MutableLiveData<String> messageData = null;
                if (viewModel != null) {
                    messageData = viewModel.messageText;
                }
                this.updateLiveDataRegistration(8, messageData);
                if (messageData != null) {
                    messageText = messageData.getValue();
                }
                else {
                    messageText = null;
                }
            }
            else {
                messageText = null;
            }
            if ((dirtyFlags & 0x18800L) != 0x0L) {
                MutableLiveData<Integer> pageIndex = null;
                if (viewModel != null) {
                    pageIndex = viewModel.pageIndex;
                }
                this.updateLiveDataRegistration(11, pageIndex);
                // A null or unset pageIndex unboxes to 0, which becomes the maxLines of the
                // titleText view.
                maxLines = ViewDataBinding.safeUnbox((Integer)((pageIndex == null) ? null : pageIndex.getValue()));
            }
            else {
                maxLines = 0;
            }
            if ((dirtyFlags & 0x19000L) != 0x0L) {
                MutableLiveData<String> timeData = null;
                if (viewModel != null) {
                    timeData = viewModel.timeText;
                }
                this.updateLiveDataRegistration(12, timeData);
                if (timeData != null) {
                    timeText = timeData.getValue();
                }
                else {
                    timeText = null;
                }
            }
            else {
                timeText = null;
            }
            if ((dirtyFlags & 0x1A000L) != 0x0L) {
                MutableLiveData<Boolean> isFavorite = null;
                if (viewModel != null) {
                    isFavorite = viewModel.isFavorite;
                }
                this.updateLiveDataRegistration(13, isFavorite);
                final boolean favorite = ViewDataBinding.safeUnbox((Boolean)((isFavorite == null) ? null : isFavorite.getValue()));
                if ((dirtyFlags & 0x1A000L) != 0x0L) {
                    if (favorite) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                Context context;
                int drawableId;
                if (favorite) {
                    context = this.iconImage.getContext();
                    drawableId = 2131231386;
                }
                else {
                    context = this.iconImage.getContext();
                    drawableId = 2131231387;
                }
                // Resolves the drawable chosen by favorite through AppCompatResources, using the
                // icon view's own context.
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            }
            else {
                drawable = null;
            }
            if ((dirtyFlags & 0x1C000L) != 0x0L) {
                MutableLiveData<Boolean> hasRecentSport = null;
                if (viewModel != null) {
                    hasRecentSport = viewModel.hasRecentSport;
                }
                this.updateLiveDataRegistration(14, hasRecentSport);
                final boolean hasRecent = ViewDataBinding.safeUnbox((Boolean)((hasRecentSport == null) ? null : hasRecentSport.getValue()));
                if ((dirtyFlags & 0x1C000L) != 0x0L) {
                    if (hasRecent) {
                        dirtyFlags |= 0x140000L;
                    }
                    else {
                        dirtyFlags |= 0xA0000L;
                    }
                }
                // With a recent sport the icon is hidden and labelView gets the first string;
                // otherwise the icon shows and labelView gets the second.
                iconVisibility = hasRecent ? View.GONE : View.VISIBLE;
                Resources resources;
                int stringId;
                if (hasRecent) {
                    resources = this.labelView.getResources();
                    stringId = 2131887540;
                }
                else {
                    resources = this.labelView.getResources();
                    stringId = 2131886116;
                }
                labelText = resources.getString(stringId);
            }
            else {
                iconVisibility = 0;
                labelText = null;
            }
        }
        else {
            iconVisibility = 0;
            labelText = null;
            drawable = null;
            messageModel = null;
            maxLines = 0;
            message = null;
            durationText = null;
            detailVisibility = 0;
            contentVisibility = 0;
            titleText = null;
            timeText = null;
            messageText = null;
            editable = null;
            cardChecked = false;
        }
        if ((dirtyFlags & 0x18020L) != 0x0L) {
            // The view field titleText shows the viewModel's subtitleText, while the viewModel's
            // titleText goes to includedCard further down.
            TextViewBindingAdapter.setText((TextView)this.titleText, message);
        }
        if ((dirtyFlags & 0x18800L) != 0x0L) {
            this.titleText.setMaxLines(maxLines);
        }
        if ((dirtyFlags & 0x18001L) != 0x0L) {
            // The include receives null when there is no viewModel or noteInfo holds nothing.
            this.includedButton.bindModel(messageModel);
        }
        if ((dirtyFlags & 0x1C000L) != 0x0L) {
            // Label text and icon visibility share mask 0x1C000 because both come from
            // hasRecentSport.
            TextViewBindingAdapter.setText(this.labelView, labelText);
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x18008L) != 0x0L) {
            this.contentGroup.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0x0L) {
            this.detailGroup.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x18040L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.footerText, durationText);
        }
        if ((dirtyFlags & 0x18100L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.hintText, messageText);
        }
        if ((dirtyFlags & 0x1A000L) != 0x0L) {
            this.iconImage.setImageDrawable(drawable);
        }
        if ((dirtyFlags & 0x18010L) != 0x0L) {
            this.includedCard.setChecked(cardChecked);
            this.includedCard.setText(titleText);
        }
        // Fixed values, bound only on the pass right after invalidateAll()
        if ((dirtyFlags & 0x10000L) != 0x0L) {
            this.includedCard.setCount(2131231518);
            this.includedCard.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231120));
            // getDimension gives the value as a float in pixels for the root's current resources,
            // and getString resolves for the current configuration.
            this.includedCard.setProgress(this.getRoot().getResources().getDimension(2131165960));
            this.includedSheet.setSubtitle(this.getRoot().getResources().getString(2131886572));
            this.includedSheet.setColor(2131231439);
        }
        if ((dirtyFlags & 0x19000L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.headerText, timeText);
        }
        if ((dirtyFlags & 0x18002L) != 0x0L) {
            this.includedSheet.setEnabled(editable);
        }
        // The includes run after their inputs were set above, so each applies the values set in
        // this pass.
        executeBindingsOn(this.includedSheet);
        executeBindingsOn(this.includedCard);
        executeBindingsOn(this.includedButton);
    }
    
    /**
     * True if this binding has dirty bits or any include still has pending work; the checks stop
     * at the first hit.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedSheet.hasPendingBindings()) {
            return true;
        }
        if (this.includedCard.hasPendingBindings()) {
            return true;
        }
        if (this.includedButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Replaces all bits with 0x10000 instead of OR-ing. That bit lies in every mask, so the next
     * pass recomputes and rewrites every view and runs the fixed-value block. It then marks each
     * include fully dirty and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 65536L;
        }
        this.includedSheet.invalidateAll();
        this.includedCard.invalidateAll();
        this.includedButton.invalidateAll();
        this.requestRebind();
    }
    
    /**
     * Called when the LiveData in slot localFieldId changes; case n sets bit 1 << n. For example,
     * case 13 sets 0x2000, which only mask 0x1A000 picks up, so only iconImage's drawable is
     * recomputed and rewritten. Returns true only for fieldId 0, and false for unknown slots.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 14: {
                final boolean set = fieldId == 0;
                if (set) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000L;
                    }
                    return set;
                }
                return set;
            }
            case 13: {
                final boolean set = fieldId == 0;
                if (set) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000L;
                    }
                    return set;
                }
                return set;
            }
            case 12: {
                final boolean set = fieldId == 0;
                if (set) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                    return set;
                }
                return set;
            }
            case 11: {
                final boolean set = fieldId == 0;
                if (set) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                    return set;
                }
                return set;
            }
            case 10: {
                final boolean set = fieldId == 0;
                if (set) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                    return set;
                }
                return set;
            }
            case 9: {
                final boolean set = fieldId == 0;
                if (set) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return set;
                }
                return set;
            }
            case 8: {
                final boolean set = fieldId == 0;
                if (set) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return set;
                }
                return set;
            }
            case 7: {
                final boolean set = fieldId == 0;
                if (set) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return set;
                }
                return set;
            }
            case 6: {
                final boolean set = fieldId == 0;
                if (set) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return set;
                }
                return set;
            }
            case 5: {
                final boolean set = fieldId == 0;
                if (set) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return set;
                }
                return set;
            }
            case 4: {
                final boolean set = fieldId == 0;
                if (set) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return set;
                }
                return set;
            }
            case 3: {
                final boolean set = fieldId == 0;
                if (set) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return set;
                }
                return set;
            }
            case 2: {
                final boolean set = fieldId == 0;
                if (set) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return set;
                }
                return set;
            }
            case 1: {
                final boolean set = fieldId == 0;
                if (set) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return set;
                }
                return set;
            }
            case 0: {
                final boolean set = fieldId == 0;
                if (set) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return set;
                }
                return set;
            }
        }
    }
    
    /**
     * Gives the includes the same owner as this binding so that their own LiveData observation
     * follows the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedSheet.setLifecycleOwner(lifecycleOwner);
        this.includedCard.setLifecycleOwner(lifecycleOwner);
        this.includedButton.setLifecycleOwner(lifecycleOwner);
    }
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(31)).setIncludes(0, new String[] { StringDecoder.decode("", "") }, new int[] { 11 }, new int[] { 2131558839 });
        // Slot 1's two includes go to binding slots 12 and 13, each with the layout id the library
        // expects at the same position.
        GoalPickerBinding.sIncludes.setIncludes(1, new String[] { StringDecoder.decode("", ""), StringDecoder.decode("", "") }, new int[] { 12, 13 }, new int[] { 2131558592, 2131558711 });
        (sViewsWithIds = new SparseIntArray()).put(2131364138, 14);
        GoalPickerBinding.sViewsWithIds.put(2131362817, 15);
        GoalPickerBinding.sViewsWithIds.put(2131364121, 16);
        GoalPickerBinding.sViewsWithIds.put(2131364132, 17);
        GoalPickerBinding.sViewsWithIds.put(2131364124, 18);
        GoalPickerBinding.sViewsWithIds.put(2131364125, 19);
        GoalPickerBinding.sViewsWithIds.put(2131363830, 20);
        GoalPickerBinding.sViewsWithIds.put(2131363831, 21);
        GoalPickerBinding.sViewsWithIds.put(2131362639, 22);
        GoalPickerBinding.sViewsWithIds.put(2131362640, 23);
        GoalPickerBinding.sViewsWithIds.put(2131363016, 24);
        GoalPickerBinding.sViewsWithIds.put(2131363015, 25);
        GoalPickerBinding.sViewsWithIds.put(2131365269, 26);
        GoalPickerBinding.sViewsWithIds.put(2131364133, 27);
        GoalPickerBinding.sViewsWithIds.put(2131361988, 28);
        GoalPickerBinding.sViewsWithIds.put(2131364119, 29);
        GoalPickerBinding.sViewsWithIds.put(2131363498, 30);
    }
}
