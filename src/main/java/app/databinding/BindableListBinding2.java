/*
 * Abstract data-binding holder for a layout made of an included header binding, two
 * BindableRecyclerView lists and a divider; the constructor only stores the views it is given, and
 * subclasses supply the three public variable fields and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

import app.articles.ArticleListAdapter;
import app.fasting.ui2.FastingPlanAdapter;
import app.fasting.viewmodel2.TagSelectViewModel;

public abstract class BindableListBinding2 extends ViewDataBinding {
   public TagSelectViewModel mRootViewModel;
   public ArticleListAdapter mHeaderViewModel;
   public FastingPlanAdapter mProgressViewModel;
   @NonNull
   public final BadgeBinding includedHeader;
   @NonNull
   public final BindableRecyclerView firstList;
   @NonNull
   public final BindableRecyclerView secondList;
   @NonNull
   public final View divider;

   public BindableListBinding2(DataBindingComponent bindingComponent, View view, BadgeBinding includedHeader, BindableRecyclerView firstList, BindableRecyclerView secondList, View divider) {
      // The 3 is the count of local observable fields handed to ViewDataBinding, which sizes the
      // slots subclasses use to watch changing data.
      super(bindingComponent, view, 3);
      this.includedHeader = includedHeader;
      this.firstList = firstList;
      this.secondList = secondList;
      this.divider = divider;
   }
}
