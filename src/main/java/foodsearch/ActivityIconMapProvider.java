/*
 * Acts as a two-way Function0 whose result depends on a kind fixed by the constructor used. The
 * view-model constructor sets kind 0, and invoke then returns a string array resolved through the
 * base view model. The no-arg constructor sets kind 1, and invoke then builds a map from icon keys
 * to integer ids. Each icon key is the current secondary label followed by an icon name. One extra
 * entry sits under the default key. Nothing is cached, so each kind-1 call reads the label again
 * and builds a new map.
 */
package foodsearch;

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;

import app.picker.BaseItemPickerFragment;
import app.tracking.ConsentListener;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

/**
 * A single invoke serves two purposes, so callers must pick the constructor that matches the value
 * they expect back.
 */
public final class ActivityIconMapProvider implements Function0 {
    /**
     * A value of 0 selects the string array, and any other value selects the icon map. It never
     * changes after construction.
     */
    public final int kind;

    /**
     * This only selects kind 0; the view model argument is not stored.
     */
    public ActivityIconMapProvider(FastingLogViewModel viewModel) {
        this.kind = 0;
    }

    @Override
    public final Object invoke() {
        // The branch is taken again on every call. A kind-1 instance therefore returns a freshly
        // built map each time rather than a shared one.
        switch (this.kind) {
            case 0:
                // The array is returned as the base view model resolves it for this id, with no
                // copying or filtering here.
                return BaseViewModel.getStringArray2(2130903046);
            default:
                Lazy<String> lazyValue = BaseItemPickerFragment.lazyPrimaryKey;
                // The map has 35 prefixed icon keys plus the default key, 36 entries in all. For
                // example, looking up the label plus "ic_tennis" yields its id. The pairs go in in
                // array order, so if the default key ever equals a prefixed key, the default's id
                // replaces the earlier one. Callers must build lookup keys with the same secondary
                // label that was current when the map was made.
                return kotlin.collections.MapsKt.toMap(new Pair[]{
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_walking"), Integer.valueOf(2131231566)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_bag"), Integer.valueOf(2131231154)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_mountain"), Integer.valueOf(2131231411)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_running"), Integer.valueOf(2131231492)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_riding"), Integer.valueOf(2131231486)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_archery"), Integer.valueOf(2131231147)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_basketball"), Integer.valueOf(2131231161)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_badminton"), Integer.valueOf(2131231153)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_baseball"), Integer.valueOf(2131231160)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_bicycle"), Integer.valueOf(2131231166)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_boxing"), Integer.valueOf(2131231181)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_cleaning"), Integer.valueOf(2131231215)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_coaching_sports"), Integer.valueOf(2131231221)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_dancing"), Integer.valueOf(2131231240)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_dumbbell"), Integer.valueOf(2131231254)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_fencing"), Integer.valueOf(2131231288)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_football"), Integer.valueOf(2131231298)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_golf"), Integer.valueOf(2131231311)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_health_club"), Integer.valueOf(2131231343)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_home_workout"), Integer.valueOf(2131231350)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_kick_boxing"), Integer.valueOf(2131231374)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_skateboarding"), Integer.valueOf(2131231505)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_ice_skating"), Integer.valueOf(2131231367)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_ping_pong"), Integer.valueOf(2131231448)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_tennis"), Integer.valueOf(2131231544)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_weight_training"), Integer.valueOf(2131231583)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_hatha_yoga"), Integer.valueOf(2131231342)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_gardening"), Integer.valueOf(2131231302)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_rope_jumping"), Integer.valueOf(2131231490)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_shopping"), Integer.valueOf(2131231502)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_video_game"), Integer.valueOf(2131231565)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_jazzercise"), Integer.valueOf(2131231369)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_curves_exercise"), Integer.valueOf(2131231236)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_horse"), Integer.valueOf(2131231351)),
                        new Pair(ConsentListener.concatStrings(BaseItemPickerFragment.Labels.getSecondaryLabel(), "ic_skydiving"), Integer.valueOf(2131231506)),
                        new Pair(BaseItemPickerFragment.defaultKey, Integer.valueOf(2131231518))});
        }
    }

    /**
     * This selects kind 1, the icon map.
     */
    public ActivityIconMapProvider() {
        this.kind = 1;
    }
}
