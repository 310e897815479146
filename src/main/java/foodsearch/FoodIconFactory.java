/*
 * Lazily produces one of two lookup values, chosen by the constructor that built the instance.
 * Kind 0 returns the measurement-unit string array loaded through BaseViewModel. Kind 1 builds a
 * map from prefixed icon names to drawable resource ids. Each invoke builds its result again, so a
 * caller that needs one shared copy has to keep the returned value itself.
 */
package foodsearch;

import app.tracking.ConsentListener;
import app.picker.BaseItemPickerFragment;
import valtaria.weightloss.fastingtracker.yazio.R;
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class FoodIconFactory implements Function0 {

    // 0: string array resource, 1: icon key to drawable map
    public final int kind;

    /**
     * Selects kind 1, the icon-map branch.
     */
    public FoodIconFactory() {
        kind = 1;
    }

    /**
     * Selects kind 0, the string-array branch; kind is final, so one instance always returns the
     * same sort of value.
     */
    public FoodIconFactory(FastingLogViewModel viewModel) {
        kind = 0;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 falls to the map branch, though the constructors only ever set 0
        // or 1.
        switch (kind) {
            case 0:
                // Loads the measurement unit values from the array resource on every call; nothing
                // is cached here.
                return BaseViewModel.getStringArray2(R.array.measurement_unit_values);
            // Each key is the primary label from BaseItemPickerFragment followed by an icon name,
            // so the label plus "ic_apple" maps to R.drawable.ic_apple; the label is read again
            // for every pair at the moment invoke runs.
            default:
                // The last pair uses ICON_KEY as its key without the label prefix. Kotlin's mapOf
                // keeps insertion order and, when two pairs share a key, keeps the value of the
                // later pair, so ICON_KEY would replace a prefixed key equal to it. Adding an icon
                // means adding a pair here with both its name string and its drawable.
                return kotlin.collections.MapsKt.mapOf(new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_glass"), Integer.valueOf(R.drawable.ic_glass)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_broccoli"), Integer.valueOf(R.drawable.ic_broccoli)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_cherry"), Integer.valueOf(R.drawable.ic_cherry)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_orange"), Integer.valueOf(R.drawable.ic_orange)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_pear"), Integer.valueOf(R.drawable.ic_pear)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_potato"), Integer.valueOf(R.drawable.ic_potato)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_peach"), Integer.valueOf(R.drawable.ic_peach)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_corn"), Integer.valueOf(R.drawable.ic_corn)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_tomato"), Integer.valueOf(R.drawable.ic_tomato)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_banana"), Integer.valueOf(R.drawable.ic_banana)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_grape"), Integer.valueOf(R.drawable.ic_grape)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_apple"), Integer.valueOf(R.drawable.ic_apple)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_lemon"), Integer.valueOf(R.drawable.ic_lemon)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_cucumber"), Integer.valueOf(R.drawable.ic_cucumber)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_strawberry"), Integer.valueOf(R.drawable.ic_strawberry)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_watermelon"), Integer.valueOf(R.drawable.ic_watermelon)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_noodle"), Integer.valueOf(R.drawable.ic_noodle)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_coffee"), Integer.valueOf(R.drawable.ic_coffee)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_pineapple"), Integer.valueOf(R.drawable.ic_pineapple)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_egg"), Integer.valueOf(R.drawable.ic_egg)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_drumstick"), Integer.valueOf(R.drawable.ic_drumstick)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_popcorn"), Integer.valueOf(R.drawable.ic_popcorn)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_chili"), Integer.valueOf(R.drawable.ic_chili)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_carrot"), Integer.valueOf(R.drawable.ic_carrot)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_steak"), Integer.valueOf(R.drawable.ic_steak)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_fish"), Integer.valueOf(R.drawable.ic_fish)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_juice"), Integer.valueOf(R.drawable.ic_juice)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_bread"), Integer.valueOf(R.drawable.ic_bread)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_pea"), Integer.valueOf(R.drawable.ic_pea)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_chicken"), Integer.valueOf(R.drawable.ic_chicken)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_avocado"), Integer.valueOf(R.drawable.ic_avocado)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_cheese"), Integer.valueOf(R.drawable.ic_cheese)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_tea"), Integer.valueOf(R.drawable.ic_tea)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_blueberry"), Integer.valueOf(R.drawable.ic_blueberry)), new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getPrimaryLabel(), "ic_chocolate"), Integer.valueOf(R.drawable.ic_chocolate)), new Pair(BaseItemPickerFragment.ICON_KEY, Integer.valueOf(2131231243)));
        }
    }
}
