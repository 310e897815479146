/*
 * A concrete binding that finds the views of a layout with fifty binding slots and passes
 * twenty-six of them to the FastingSummaryBinding constructor. A static table maps view ids to
 * slot indexes, and ViewDataBinding.mapBindings walks the root view tree and fills an Object array
 * by those indexes. There are no variables or expressions, so the dirty-flag methods only track
 * whether a rebind was requested, and executeBindings clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;

import valtaria.weightloss.fastingtracker.yazio.view.ShadowLayout;

public final class FastingDetailBinding3 extends FastingSummaryBinding {
   /**
    * Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 holds
    * the root, so entries start at 1 and the array has 50 slots. Keys must stay unique, because a
    * second put for the same id replaces the first slot.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   
   /**
    * Every bit is set so that a pending state is reported even before the constructor's
    * invalidateAll narrows the value to 1.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdIndexes.put(2131365243, 1);
      viewIdIndexes.put(2131364490, 2);
      viewIdIndexes.put(2131363378, 3);
      viewIdIndexes.put(2131364489, 4);
      viewIdIndexes.put(2131363031, 5);
      viewIdIndexes.put(2131365103, 6);
      viewIdIndexes.put(2131364828, 7);
      viewIdIndexes.put(2131364788, 8);
      viewIdIndexes.put(2131364789, 9);
      viewIdIndexes.put(2131364783, 10);
      viewIdIndexes.put(2131364217, 11);
      viewIdIndexes.put(2131362021, 12);
      viewIdIndexes.put(2131364281, 13);
      viewIdIndexes.put(2131363032, 14);
      viewIdIndexes.put(2131364786, 15);
      viewIdIndexes.put(2131364874, 16);
      viewIdIndexes.put(2131363601, 17);
      viewIdIndexes.put(2131364382, 18);
      viewIdIndexes.put(2131364380, 19);
      viewIdIndexes.put(2131365136, 20);
      viewIdIndexes.put(2131363599, 21);
      viewIdIndexes.put(2131363024, 22);
      viewIdIndexes.put(2131364333, 23);
      viewIdIndexes.put(2131363254, 24);
      viewIdIndexes.put(2131363253, 25);
      viewIdIndexes.put(2131363598, 26);
      viewIdIndexes.put(2131364332, 27);
      viewIdIndexes.put(2131364329, 28);
      viewIdIndexes.put(2131364331, 29);
      viewIdIndexes.put(2131364330, 30);
      viewIdIndexes.put(2131365042, 31);
      viewIdIndexes.put(2131365040, 32);
      viewIdIndexes.put(2131364328, 33);
      viewIdIndexes.put(2131363315, 34);
      viewIdIndexes.put(2131364410, 35);
      viewIdIndexes.put(2131364263, 36);
      viewIdIndexes.put(2131364792, 37);
      viewIdIndexes.put(2131363373, 38);
      viewIdIndexes.put(2131364451, 39);
      viewIdIndexes.put(2131364837, 40);
      viewIdIndexes.put(2131363353, 41);
      viewIdIndexes.put(2131364838, 42);
      viewIdIndexes.put(2131363354, 43);
      viewIdIndexes.put(2131364839, 44);
      viewIdIndexes.put(2131364352, 45);
      viewIdIndexes.put(2131364220, 46);
      viewIdIndexes.put(2131362026, 47);
      viewIdIndexes.put(2131364379, 48);
      viewIdIndexes.put(2131362031, 49);
   }

   public FastingDetailBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
       // mapBindings has to run before the superclass call can receive its results, so the work is
       // split across two constructors.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, null, viewIdIndexes));
   }

   private FastingDetailBinding3(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
       // Each index selects one slot of the mapped array and casts it to the type the superclass
       // expects. A slot holding a view of another type throws ClassCastException here, so the
       // table and this list must stay in step.
       super(bindingComponent, root, (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[47], (AppCompatTextView)bindings[49], (AppCompatImageView)bindings[25], (AppCompatImageView)bindings[24], (AppCompatImageView)bindings[34], (AppCompatTextView)bindings[41], (AppCompatTextView)bindings[43], (AppCompatImageView)bindings[38], (LottieAnimationView)bindings[26], (LottieAnimationView)bindings[21], (LottieAnimationView)bindings[17], (ShadowLayout)bindings[11], (ShadowLayout)bindings[46], (Space)bindings[23], (AppCompatTextView)bindings[15], (AppCompatTextView)bindings[37], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[40], (AppCompatTextView)bindings[42], (AppCompatTextView)bindings[44], (AppCompatTextView)bindings[16], (AppCompatTextView)bindings[32], (AppCompatTextView)bindings[31], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[20]);
      
      ((ConstraintLayout)bindings[0]).setTag(null);
      // After the root ConstraintLayout's tag is cleared, setRootTag stores this binding on the
      // root view so the library can find it from that view.
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Reports every variable id as handled without storing the value.
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // With no expressions to evaluate, executing only marks the binding clean, and
         // hasPendingBindings then returns false.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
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
      return false;
   }
}
