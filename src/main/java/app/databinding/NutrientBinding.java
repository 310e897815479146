/*
 * Holds typed references to a nutrient layout: gram and label text views, two calorie texts and
 * three image views. The constructor stores each once into its same-named final field and reserves
 * no observable field slots. Some fields are plain TextViews and others AppCompatTextViews, so
 * callers see different static types for similar texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NutrientBinding extends ViewDataBinding{
    @NonNull
    public final TextView tvNetCarbs;
    /**
     * view20 is a plain View, so only View methods are reachable on it without a cast.
     */
    @NonNull
    public final View view20;
    @NonNull
    public final TextView tvNetCarbsGrams;
    @NonNull
    public final AppCompatTextView quickAddCal;
    @NonNull
    public final TextView tvCarbGrams;
    @NonNull
    public final AppCompatTextView eachAddCal;
    @NonNull
    public final AppCompatTextView tvProteinGrams;
    @NonNull
    public final AppCompatTextView tvFatGrams;
    @NonNull
    public final AppCompatTextView tvCarbGramFraction;
    /**
     * These three fields are AppCompatImageViews, so text setters do not apply to them.
     */
    @NonNull
    public final AppCompatImageView tvProtein;
    @NonNull
    public final AppCompatImageView tvFatCarb;
    @NonNull
    public final AppCompatImageView tvCarb;
    public NutrientBinding(DataBindingComponent bindingComponent, View root, TextView tvNetCarbs, View view20, TextView tvNetCarbsGrams, AppCompatTextView quickAddCal, TextView tvCarbGrams, AppCompatTextView eachAddCal, AppCompatTextView tvProteinGrams, AppCompatTextView tvFatGrams, AppCompatTextView tvCarbGramFraction, AppCompatImageView tvProtein, AppCompatImageView tvFatCarb, AppCompatImageView tvCarb) {
        // 0 reserves no observable field slots.
        super(bindingComponent, root, 0);
        this.tvNetCarbs = tvNetCarbs;
        this.view20 = view20;
        this.tvNetCarbsGrams = tvNetCarbsGrams;
        this.quickAddCal = quickAddCal;
        this.tvCarbGrams = tvCarbGrams;
        this.eachAddCal = eachAddCal;
        this.tvProteinGrams = tvProteinGrams;
        this.tvFatGrams = tvFatGrams;
        this.tvCarbGramFraction = tvCarbGramFraction;
        this.tvProtein = tvProtein;
        this.tvFatCarb = tvFatCarb;
        this.tvCarb = tvCarb;
    }
}
