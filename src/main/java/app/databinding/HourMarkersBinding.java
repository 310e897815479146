/*
 * Concrete binding for a layout whose title and subtitle texts are filled from one formatted
 * string resource. A static table maps view ids to slots in the array that mapBindings fills from
 * the inflated root. The public two-argument constructor runs that mapping and feeds slots 0 to 2
 * into the superclass. One dirty bit, set by invalidateAll, makes the next executeBindings write
 * both texts. No variable or observed field sets that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class HourMarkersBinding extends TitleSubtitleBinding {
   /**
    * Maps view ids to slot indexes 3 to 31 for mapBindings. It is filled in the static block when
    * the class loads, before any constructor can read it.
    */
   public static final SparseIntArray viewIdToIndex;
   /**
    * Bit 0 means both texts must be rewritten. It is read and written only inside
    * synchronized(this).
    */
   public long dirtyFlags;

   static {
      // 29 entries, one for each slot from 3 to 31. SparseIntArray.put replaces an existing key,
      // so a repeated id would keep only its last slot.
      SparseIntArray ids = new SparseIntArray();
      viewIdToIndex = ids;
      ids.put(2131363220, 3);
      viewIdToIndex.put(2131364246, 4);
      viewIdToIndex.put(2131364243, 5);
      viewIdToIndex.put(2131364245, 6);
      viewIdToIndex.put(2131364244, 7);
      viewIdToIndex.put(2131364242, 8);
      viewIdToIndex.put(2131364239, 9);
      viewIdToIndex.put(2131364241, 10);
      viewIdToIndex.put(2131364240, 11);
      viewIdToIndex.put(2131364759, 12);
      viewIdToIndex.put(2131364254, 13);
      viewIdToIndex.put(2131364251, 14);
      viewIdToIndex.put(2131364253, 15);
      viewIdToIndex.put(2131364252, 16);
      viewIdToIndex.put(2131364250, 17);
      viewIdToIndex.put(2131364247, 18);
      viewIdToIndex.put(2131364249, 19);
      viewIdToIndex.put(2131364248, 20);
      viewIdToIndex.put(2131364763, 21);
      viewIdToIndex.put(2131364443, 22);
      viewIdToIndex.put(2131364440, 23);
      viewIdToIndex.put(2131364442, 24);
      viewIdToIndex.put(2131364441, 25);
      viewIdToIndex.put(2131365098, 26);
      viewIdToIndex.put(2131364439, 27);
      viewIdToIndex.put(2131364436, 28);
      viewIdToIndex.put(2131364438, 29);
      viewIdToIndex.put(2131364437, 30);
      viewIdToIndex.put(2131365097, 31);
   }

   public HourMarkersBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText) {
      super(bindingComponent, root, container, titleText, subtitleText);
   }

   // the mapper's form: slots 0 to 2 are the root and the two tagged texts, the rest are found by their ids
   public HourMarkersBinding(DataBindingComponent bindingComponent, View root) {
      // 32 is the slot count: three for the root and tagged texts plus the 29 table entries.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, viewIdToIndex));
   }

   private HourMarkersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts throw ClassCastException if the layout puts another view type in slots 0 to 2.
      this(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
      // Clears the tags the layout used to mark these views for mapBindings.
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      // Links the root view to this binding so the binding can be looked up from the view later.
      setRootTag(root);
      // Sets the dirty bit and schedules the first bind, so the texts are written before any
      // caller has to set anything.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Takes a snapshot of the flags and clears them under the lock. An invalidateAll that
      // arrives after this block sets the bit again and gets its own pass.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      if ((dirty & 1L) != 0L) {
         AppCompatTextView title = this.titleText;
         // Formats the same string resource twice, with 12 for the title and 16 for the subtitle.
         // Both numbers are fixed in code and read from no variable.
         TextViewBindingAdapter.setText(title, title.getResources().getString(2131887930, Integer.valueOf(12)));
         AppCompatTextView subtitle = this.subtitleText;
         TextViewBindingAdapter.setText(subtitle, subtitle.getResources().getString(2131887930, Integer.valueOf(16)));
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero flag counts as pending, not just bit 0.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so there is never a change to report.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for every variable id and stores nothing. Setting a variable therefore
      // neither fails nor schedules a rebind.
      return true;
   }
}
