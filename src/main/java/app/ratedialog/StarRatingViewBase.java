/*
 * Keeps the widgets and the star count of a five-star rating dialog and redraws them when the
 * count changes. A subclass fills the view fields and wires StarClickListener to the five stars;
 * each click changes ratingLevel and then calls updateRatingUi, which swaps the icon through
 * animateIcon, shows either the headline or the two texts, sets up the submit button and reports a
 * zero-based rating to stateTracker. View fields must be set before any click, and stateTracker
 * before a click gives a level from 1 to 5. Two static helpers report whether the default or
 * configured locale has country ID or a language starting with in.
 */
package app.ratedialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.StarCheckView;

import androidx.core.widget.TextViewCompat;

import java.util.Locale;

import androidx.appcompat.app.AppCompatDialog;

import app.util2.RateManager.RateHelper.RatingCallback;


public abstract class StarRatingViewBase {
    public AppCompatDialog dialog;
    /**
     * View fields stay null until a subclass assigns them; updateRatingUi uses them without
     * checks, and only animateIcon guards iconView.
     */
    public ImageView iconView;
    public TextView headlineText;
    public LinearLayout buttonBar;
    public TextView primaryText;
    public TextView secondaryText;
    public TextView submitButton;
    /**
     * Stars in layout order; in mirrored mode starOne stands for five stars and starFive for one.
     */
    public StarCheckView starOne;
    public StarCheckView starTwo;
    public StarCheckView starThree;
    public StarCheckView starFour;
    public StarCheckView starFive;
    /**
     * Current star count, 0 to 5 as StarClickListener sets it; 0 means nothing selected and is
     * also the starting value of the int field.
     */
    public int ratingLevel;
    /**
     * Gets ratingLevel minus one (0 to 4) from updateRatingUi; nothing in this class assigns it,
     * so the owner must set it.
     */
    public StateListener stateTracker;

    /**
     * Two-phase swap: shrinks and fades the icon to 0.2 over 120 ms, then in the end callback sets
     * newResId and grows it back to full size and opacity over another 120 ms. Changing the image
     * while it is small hides the switch; errors in the second phase are printed, not thrown.
     */
    public final void animateIcon(final int newResId) {
        if (iconView == null) return;
        iconView
                .animate()
                .scaleX(0.2F)
                .scaleY(0.2F)
                .alpha(0.2F)
                .setDuration(120L)
                .setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);
                                try {
                                    iconView.setImageResource(newResId);
                                    iconView
                                            .animate()
                                            .scaleX(1.0F)
                                            .scaleY(1.0F)
                                            .alpha(1.0F)
                                            .setDuration(120L);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
    }

    /**
     * Rebuilds the look from ratingLevel alone. Level 0 restores what createDialog first shows:
     * default icon, headline visible, texts hidden, submit disabled at half opacity. Any other
     * level hides the headline, shows both texts, enables submit at full opacity and picks icon
     * and text resources by level.
     */
    public final void updateRatingUi(Context context, RatingState state, RatingCallback callback) {
        if (ratingLevel == 0) {
            // No star selected
            animateIcon(2131231670);
            headlineText.setVisibility(View.VISIBLE);
            primaryText.setVisibility(View.INVISIBLE);
            secondaryText.setVisibility(View.INVISIBLE);
            submitButton.setEnabled(false);
            submitButton.setAlpha(0.5F);
            buttonBar.setAlpha(0.5F);
        } else {
            // Defaults kept by levels 1 to 3; levels 4 and 5 replace both text ids, and only level
            // 5 also replaces the button text id.
            int primaryResId = 2131887054;
            int secondaryResId = 2131887051;
            int buttonResId = 2131887047;
            int iconId = 2131231670;
            // Example: ratingLevel 4 picks the fourth icon id and the alternate text pair, keeps
            // the default button text and calls onRatingSelected(3).
            switch (ratingLevel) {
                case 1:
                    iconId = 2131231671;
                    stateTracker.onRatingSelected(0);
                    break;
                case 2:
                    iconId = 2131231672;
                    stateTracker.onRatingSelected(1);
                    break;
                case 3:
                    iconId = 2131231673;
                    stateTracker.onRatingSelected(2);
                    break;
                case 4:
                    iconId = 2131231674;
                    primaryResId = 2131887052;
                    secondaryResId = 2131887057;
                    stateTracker.onRatingSelected(3);
                    break;
                case 5:
                    iconId = 2131231675;
                    primaryResId = 2131887052;
                    secondaryResId = 2131887057;
                    buttonResId = 2131887046;
                    stateTracker.onRatingSelected(4);
                    break;
                // A value outside 1 to 5, which StarClickListener never sets, takes the level-4
                // texts with the default icon and does not call stateTracker.
                default:
                    primaryResId = 2131887052;
                    secondaryResId = 2131887057;
            }
            animateIcon(iconId);
            headlineText.setVisibility(View.INVISIBLE);
            primaryText.setVisibility(View.VISIBLE);
            secondaryText.setVisibility(View.VISIBLE);
            primaryText.setText(primaryResId);
            secondaryText.setText(secondaryResId);
            // From API 27 the compat helper sets auto-size on both texts; below that only views
            // implementing AutoSizeableTextView get it, and others keep their fixed size.
            if (Build.VERSION.SDK_INT >= 27) {
                TextViewCompat.setAutoSizeTextTypeWithDefaults(primaryText, 1);
                TextViewCompat.setAutoSizeTextTypeWithDefaults(secondaryText, 1);
            } else {
                if (primaryText instanceof androidx.core.widget.AutoSizeableTextView) {
                    ((androidx.core.widget.AutoSizeableTextView) primaryText).setAutoSizeTextTypeWithDefaults(1);
                }
                if (secondaryText instanceof androidx.core.widget.AutoSizeableTextView) {
                    ((androidx.core.widget.AutoSizeableTextView) secondaryText).setAutoSizeTextTypeWithDefaults(1);
                }
            }
            submitButton.setText(buttonResId);
            submitButton.setEnabled(true);
            submitButton.setAlpha(1.0F);
            buttonBar.setAlpha(1.0F);
        }
    }

    /**
     * Tests Locale.getDefault first and falls back to the resources configuration locale only when
     * the default does not match; a null configuration gives false.
     */
    public static boolean isIndonesianContext(Context context) {
        if (isIndonesianLocale(Locale.getDefault())) {
            return true;
        } else {
            Configuration config = context.getResources().getConfiguration();
            return config != null && isIndonesianLocale(config.locale);
        }
    }

    /**
     * True when the country equals ID ignoring case, or else when the lower-cased language starts
     * with in. Examples: en with country ID gives true, in with no country gives true, en_US gives
     * false. A null locale or any exception gives false.
     */
    public static boolean isIndonesianLocale(Locale locale) {
        if (locale != null) {
            try {
                String country = locale.getCountry();
                String language = locale.getLanguage();
                if (TextUtils.isEmpty(country)
                        || !country.equalsIgnoreCase("ID")) {
                    if (!TextUtils.isEmpty(language)
                            && language.toLowerCase().startsWith("in")) {
                        return true;
                    }
                    return false;
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * One listener for all five stars that toggles by view id: tapping the star equal to the
     * current level lowers it by one and unchecks only that star, while tapping any other star
     * sets the level to that star's value and rewrites all five check states.
     */
    public final class StarClickListener implements View.OnClickListener {

        public final RatingDialogFactory owner;
        public final RatingState state;
        public final RatingCallback callback;

        public StarClickListener(RatingDialogFactory owner, RatingState state, RatingCallback callback) {
            this.owner = owner;
            this.state = state;
            this.callback = callback;
        }

        @Override
        public final void onClick(View view) {
            int id = view.getId();
            RatingState currentState = this.state;
            // mirrored and disabled copy isRtlLanguage and supportsRtl; the same test that chose
            // the alternate layout in createDialog decides whether star order is reversed.
            boolean mirrored = currentState.isRtlLanguage;
            boolean disabled = currentState.supportsRtl;
            RatingCallback cb = this.callback;
            RatingDialogFactory o = this.owner;

            // Reversed order: starOne is worth 5 and starFive is worth 1, so checked stars fill
            // from the right. Example: at level 2, tapping starThree sets level 3, checks
            // starThree to starFive and unchecks starOne and starTwo.
            if (mirrored && !disabled) {
                StarCheckView firstStar = o.starOne;
                // Runs before the id checks, so it happens on every click, even one whose id
                // matches no star: under the star's monitor its field b is set from c and a redraw
                // is requested with postInvalidate.
                synchronized (firstStar) {
                    firstStar.b = firstStar.c;
                    firstStar.postInvalidate();
                }
                // Each id block ends with updateRatingUi, so icon, texts and stateTracker follow
                // the new level at once; the blocks are separate ifs, but a view has one id, so at
                // most one runs.
                if (id == 2131363907) {
                    if (o.ratingLevel == 5) {
                        o.ratingLevel = 4;
                        o.starOne.setCheck(false);
                    } else {
                        o.ratingLevel = 5;
                        o.starOne.setCheck(true);
                        o.starTwo.setCheck(true);
                        o.starThree.setCheck(true);
                        o.starFour.setCheck(true);
                        o.starFive.setCheck(true);
                    }
                    o.updateRatingUi(view.getContext(), currentState, cb);
                }
                if (id == 2131363908) {
                    if (o.ratingLevel == 4) {
                        o.ratingLevel = 3;
                        o.starTwo.setCheck(false);
                    } else {
                        o.ratingLevel = 4;
                        o.starOne.setCheck(false);
                        o.starTwo.setCheck(true);
                        o.starThree.setCheck(true);
                        o.starFour.setCheck(true);
                        o.starFive.setCheck(true);
                    }
                    o.updateRatingUi(view.getContext(), currentState, cb);
                }
                if (id == 2131363909) {
                    if (o.ratingLevel == 3) {
                        o.ratingLevel = 2;
                        o.starThree.setCheck(false);
                    } else {
                        o.ratingLevel = 3;
                        o.starOne.setCheck(false);
                        o.starTwo.setCheck(false);
                        o.starThree.setCheck(true);
                        o.starFour.setCheck(true);
                        o.starFive.setCheck(true);
                    }
                    o.updateRatingUi(view.getContext(), currentState, cb);
                }
                if (id == 2131363910) {
                    if (o.ratingLevel == 2) {
                        o.ratingLevel = 1;
                        o.starFour.setCheck(false);
                    } else {
                        o.ratingLevel = 2;
                        o.starOne.setCheck(false);
                        o.starTwo.setCheck(false);
                        o.starThree.setCheck(false);
                        o.starFour.setCheck(true);
                        o.starFive.setCheck(true);
                    }
                    o.updateRatingUi(view.getContext(), currentState, cb);
                }
                if (id == 2131363911) {
                    // Tapping the one-star end at level 1 clears the rating to 0, which
                    // updateRatingUi turns back into the starting look with submit disabled.
                    if (o.ratingLevel == 1) {
                        o.ratingLevel = 0;
                        o.starFive.setCheck(false);
                    } else {
                        o.ratingLevel = 1;
                        o.starOne.setCheck(false);
                        o.starTwo.setCheck(false);
                        o.starThree.setCheck(false);
                        o.starFour.setCheck(false);
                        o.starFive.setCheck(true);
                    }
                    o.updateRatingUi(view.getContext(), currentState, cb);
                }
            } else {
                // Normal order: starOne is worth 1 and starFive is worth 5; here the fifth star
                // gets the pre-click update instead of the first.
                StarCheckView lastStar = o.starFive;
                synchronized (lastStar) {
                    lastStar.b = lastStar.c;
                    lastStar.postInvalidate();
                }
                if (id == 2131363907) {
                    // Example: at level 1 tapping starOne again gives level 0; at level 3 tapping
                    // it gives level 1 with only starOne checked.
                    if (o.ratingLevel == 1) {
                        o.ratingLevel = 0;
                        o.starOne.setCheck(false);
                    } else {
                        o.ratingLevel = 1;
                        o.starOne.setCheck(true);
                        o.starTwo.setCheck(false);
                        o.starThree.setCheck(false);
                        o.starFour.setCheck(false);
                        o.starFive.setCheck(false);
                    }
                    o.updateRatingUi(view.getContext(), currentState, cb);
                }
                if (id == 2131363908) {
                    if (o.ratingLevel == 2) {
                        o.ratingLevel = 1;
                        o.starTwo.setCheck(false);
                    } else {
                        o.ratingLevel = 2;
                        o.starOne.setCheck(true);
                        o.starTwo.setCheck(true);
                        o.starThree.setCheck(false);
                        o.starFour.setCheck(false);
                        o.starFive.setCheck(false);
                    }
                    o.updateRatingUi(view.getContext(), currentState, cb);
                }
                if (id == 2131363909) {
                    // Example: at level 3 tapping starThree gives level 2 and unchecks starThree;
                    // starOne and starTwo stay checked from before, so two stars still show.
                    if (o.ratingLevel == 3) {
                        o.ratingLevel = 2;
                        o.starThree.setCheck(false);
                    } else {
                        o.ratingLevel = 3;
                        o.starOne.setCheck(true);
                        o.starTwo.setCheck(true);
                        o.starThree.setCheck(true);
                        o.starFour.setCheck(false);
                        o.starFive.setCheck(false);
                    }
                    o.updateRatingUi(view.getContext(), currentState, cb);
                }
                if (id == 2131363910) {
                    if (o.ratingLevel == 4) {
                        o.ratingLevel = 3;
                        o.starFour.setCheck(false);
                    } else {
                        o.ratingLevel = 4;
                        o.starOne.setCheck(true);
                        o.starTwo.setCheck(true);
                        o.starThree.setCheck(true);
                        o.starFour.setCheck(true);
                        o.starFive.setCheck(false);
                    }
                    o.updateRatingUi(view.getContext(), currentState, cb);
                }
                if (id == 2131363911) {
                    // Tapping the last star at level 5 drops to 4 and unchecks only starFive,
                    // leaving the first four checked.
                    if (o.ratingLevel == 5) {
                        o.ratingLevel = 4;
                        o.starFive.setCheck(false);
                    } else {
                        o.ratingLevel = 5;
                        o.starOne.setCheck(true);
                        o.starTwo.setCheck(true);
                        o.starThree.setCheck(true);
                        o.starFour.setCheck(true);
                        o.starFive.setCheck(true);
                    }
                    o.updateRatingUi(view.getContext(), currentState, cb);
                }
            }
        }
    }
}
