/*
 * Supplies the ViewPager with one page per article, and fills each page with one card of that
 * article or with a closing feedback page. instantiateItem inflates a frame holding an action bar
 * and one progress segment per card plus one extra. It then calls bindArticlePage, which records a
 * PageHolder for that pager position, recolours the controls through updateControls and adds the
 * view built by createPageView. createPageView sizes the card's images and turns its text runs
 * into styled spans, after splitTextRuns has cut highlighted runs into single characters.
 * bindFinishPage builds the feedback page into the same container and records its own PageHolder.
 * pageHolders and feedbackChoices, both keyed by pager position, plus columnRatio and scaleFactor
 * from computeScaleFactor, are the state these methods share.
 */
package com.google.android.insight.ui.detail;

import app.ui.ClickActionListener;

import app.callbacks2.TouchListener;

import app.insight.model.Article;
import app.insight.model.InsightCard;
import app.insight.model.InsightSource;
import app.insight.model.InsightText;

import app.handlers.InsightClickListener;
import app.handlers.InsightClickListener2;
import app.handlers.ViewClickHandler;

import app.detail.tasks.ActivityLongPressListener;
import app.detail.tasks.HideOnAnimationEndListener;
import app.detail.tasks.ArticleLongClickListener;
import app.detail.tasks.FeedbackClickListener;
import app.detail.tasks.ConditionalClickListener;
import app.detail.tasks.DelegatingClickListener;
import app.detail.tasks.DislikeClickListener;
import app.detail.tasks.GatedClickListener;
import app.detail.tasks.GatedClickListener2;
import app.detail.tasks.HelpfulToggleClickListener;
import app.detail.tasks.LikeClickListener;
import app.detail.tasks.MultiActionClickListener;
import app.detail.tasks.NextPageClickListener;
import app.detail.tasks.PageStepClickListener;
import app.detail.tasks.ProgressAdvanceTask;
import app.detail.tasks.ResetClickListener;
import app.detail.tasks.ResetFlagTouchListener;
import app.detail.tasks.ResetFlagTouchListener2;
import app.detail.tasks.ResetFlagTouchListener3;
import app.detail.tasks.ResetFlagTouchListener4;
import app.detail.tasks.SetFlagLongClickListener;
import app.detail.tasks.SetFlagLongClickListener2;
import app.detail.tasks.SetFlagLongClickListener3;
import app.detail.tasks.SetFlagLongClickListener4;
import app.detail.tasks.SwitchClickListener;
import app.detail.tasks.SwitchTouchListener;
import app.detail.tasks.UnhelpfulToggleClickListener;

import views.ColorBarView;
import app.util2.CustomTypefaceSpan;
import views.LocalizedSpan;
import app.widget.SegmentProgressBar;
import views.StyledSpan;

import app.insight.Analytics;
import util.ColorHelper;
import app.insight.DisplayUtils;
import app.insight.FontProvider;
import app.insight.FastingStore;
import app.insight.InsightPrefs;

import app.navigator.NavigatorHolder;

import streams.BitmapInput;

import app.articles.InsightNavigator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Adapter for ViewPager in ArticleDetailActivity, provides pages for articles.
 */
public final class ArticleAdapter extends PagerAdapter {

    /**
     * Host activity. Besides resources, the methods below read its sessionId, isRtl and
     * pageProgress, and updateControls writes its screenMode and calls initWindow.
     */
    public final ArticleDetailActivity activity;
    /**
     * Card index that every article opens at: instantiateItem passes this same value to
     * bindArticlePage as pageIndex for each pager position.
     */
    public final int sectionIndex;

    /**
     * Display density read once in the constructor; dp-style sizes below are multiplied by it,
     * e.g. 16 units at density 3.0 become 48 px.
     */
    public final float density;

    /**
     * Status bar height in pixels, used to pad the action bar and spacer views and subtracted from
     * image heights when placing titles.
     */
    public final int statusBarHeight;

    /**
     * Ratio of an integer resource to the stored base scale, set by computeScaleFactor; every text
     * size, margin and padding computed in this class is multiplied by it.
     */
    public float columnRatio;

    /**
     * Height-based text and margin multiplier kept between 0.85 and 1.5 by computeScaleFactor,
     * except on 480 px wide screens at most 800 px tall, where it is forced to 1.0.
     */
    public float scaleFactor = 1.0F;

    /**
     * One entry per pager position; getCount reports its size and instantiateItem and advancePage
     * index it by position.
     */
    public final ArrayList<Article> articles;
    /**
     * Handed unchanged to the click listeners of the left and right tap panels on each card.
     */
    public final String pageSource;
    /**
     * Feedback state per pager position, seeded to -1 for every article in the constructor and
     * read by bindFinishPage to pick the prompt text and arrow backgrounds.
     */
    public final HashMap<Integer, Integer> feedbackChoices;
    /**
     * Pager whose current item decides which page logs analytics, drives the window mode and is
     * advanced by advancePage.
     */
    public final ViewPager viewPager;

    /**
     * Holder of the page views bound for each pager position; each bind call replaces the entry
     * for its position, so it always describes the last page shown there.
     */
    public final HashMap<Integer, PageHolder> pageHolders = new HashMap<>();

    public ArticleAdapter(ArticleDetailActivity activity, ArrayList<Article> articles,
                           int sectionIndex, ViewPager viewPager, String pageSource) {
        this.activity = activity;
        this.articles = articles;
        this.pageSource = pageSource;
        this.sectionIndex = sectionIndex;
        this.viewPager = viewPager;
        this.density = activity.getResources().getDisplayMetrics().density;
        this.statusBarHeight = DisplayUtils.getStatusBarHeight(activity);
        // Runs after the activity field is assigned because it reads resources and preferences
        // through that field; columnRatio and scaleFactor are ready before any page is built.
        this.computeScaleFactor();
        feedbackChoices = new HashMap<>();
        // One -1 entry per article position, so bindFinishPage can unbox a value for any position
        // within the list.
        for (int i = 0; i < articles.size(); i++) {
            feedbackChoices.put(i, -1);
        }
    }


    /**
     * Splits highlighted runs into single characters so that each gets its own span edge.
     * Restores the original lists if anything goes wrong.
     */
    public static void splitTextRuns(ArrayList<ArrayList<InsightText>> pages2, final boolean rtl) {
        // Copies only the outer list; the inner run lists and the runs inside them are the same
        // objects that the loop below edits.
        ArrayList<ArrayList<InsightText>> toBackup = new ArrayList<>(pages2);

        try {
            for (int pageIndex = 0; pageIndex < pages2.size(); pageIndex++) {
                final ArrayList<InsightText> texts = pages2.get(pageIndex);

                int totalCount = texts.size();
                // A card with exactly one page and one unbroken highlighted run gets a trailing
                // single-space copy marked TYPE_BOTH. Its rawText is null, so the splitting loop
                // never touches it, and it sits past totalCount, which was read before the append.
                if (pages2.size() == 1 && totalCount == 1) {
                    InsightText insightText = texts.get(0);
                    if (!TextUtils.isEmpty(insightText.rawText)
                            && insightText.breakBefore == 0) {
                        InsightText splitting = insightText.copy();
                        splitting.rawText = null;
                        splitting.text = " ";
                        splitting.spanType = LocalizedSpan.SpanType.TYPE_BOTH;
                        texts.add(splitting);
                    }
                }

                // totalCount grows by one for every piece inserted, so the loop walks past the new
                // pieces instead of splitting them again. For "abc" at index 0: the run becomes
                // "a" TYPE_START, "b" TYPE_NONE is inserted at 1 and "c" TYPE_END at 2, and the
                // loop stops at textIndex 3.
                for (int textIndex = 0; textIndex < totalCount; textIndex++) {
                    InsightText insightText = texts.get(textIndex);
                    if (!TextUtils.isEmpty(insightText.rawText)
                            && insightText.breakBefore == 0) {

                        // Runs marked keepWhole, and all runs when the layout is right-to-left,
                        // keep their full text and whatever spanType they already have.
                        if (insightText.keepWhole || rtl) {
                            continue;
                        }

                        String text = insightText.text;
                        int length = text.length();
                        // Runs of length 0 or 1 are left as they are. Because every split piece
                        // has one character, calling this again on already split pages changes
                        // nothing.
                        if (length > 1) {
                            for (int i = 0; i < length; i++) {
                                if (i == 0) {
                                    // The first character reuses the original run object instead
                                    // of a copy, so the run keeps its list position and only its
                                    // text and spanType change.
                                    InsightText splitting = insightText;
                                    splitting.text = String.valueOf(text.charAt(i));
                                    splitting.spanType = LocalizedSpan.SpanType.TYPE_START;
                                } else if (i == length - 1) {
                                    InsightText splitting = insightText.copy();
                                    splitting.text = String.valueOf(text.charAt(i));
                                    splitting.spanType = LocalizedSpan.SpanType.TYPE_END;
                                    totalCount += 1;
                                    // Pre-incrementing textIndex both places the piece right after
                                    // the previous one and makes the next pass skip over it.
                                    texts.add(++textIndex, splitting);
                                } else {
                                    InsightText splitting = insightText.copy();
                                    splitting.text = String.valueOf(text.charAt(i));
                                    splitting.spanType = LocalizedSpan.SpanType.TYPE_NONE;
                                    totalCount += 1;
                                    texts.add(++textIndex, splitting);
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

            // On any exception the outer list is refilled from the backup, giving back its
            // original set of inner lists.
            pages2.clear();
            pages2.addAll(toBackup);

        }
    }

    /**
     * Builds the view for one card of an article. layoutVariant 0 gives a single text block over a
     * coloured background with an optional background image. Any other variant gives two text
     * blocks separated by inline images and a colour bar. Any exception after inflation is logged
     * and the partly filled view is still returned. The leftClickListener and rightClickListener
     * arguments are wrapped by the two tap panels.
     */
    public static View createPageView(Activity act, ViewGroup root, boolean rtl, Article article, int pageIndex,
                                  float density, float columnRatio, float scaleFactor, int statusBarHeight,
                                  View.OnClickListener leftClickListener,
                                  View.OnClickListener rightClickListener,
                                  String pageSource) {

        // The card is read from the article's pages at pageIndex, so pageIndex must be a valid
        // card position; an out-of-range value throws before the try block.
        final InsightCard insightCard = article.getPages().get(pageIndex);

        // 480x800 screens at 1.5 density get a compact card
        if (DisplayUtils.getScreenWidth(act) == 480 && DisplayUtils.getScreenHeight(act) <= 800
                && insightCard.getTitleText() == null && insightCard.getSpacing() < 120.0F
                && insightCard.getLayoutType() != 1 && insightCard.getLayoutType() != 2
                && insightCard.getLayoutType() != 3 && insightCard.getLayoutType() != 4
                && density == 1.5F) {
            // Layout types 1 to 4, cards with a title and cards whose spacing is 120 or more are
            // left unchanged even on such a screen.
            insightCard.adjustForSmallScreen();
        }

        // Buckets the screen aspect ratio from DisplayUtils: above 0.8 gives 3, above 0.75 gives
        // 2, above 0.65 gives 1, anything else 0; e.g. 0.7 gives 1. Image heights, title margins
        // and inline image widths below are scaled by this bucket.
        int aspectRatioScale;
        if (DisplayUtils.getAspectRatio(act) > 0.8) {
            aspectRatioScale = 3;
        } else if (DisplayUtils.getAspectRatio(act) > 0.75) {
            aspectRatioScale = 2;
        } else if (DisplayUtils.getAspectRatio(act) > 0.65) {
            aspectRatioScale = 1;
        }  else {
            aspectRatioScale = 0;
        }

        View pageView = View.inflate(act, 2131558686, null);

        try {

            ImageView actionBack2 = pageView.findViewById(2131363439);
            try {
                // Picks one of two back icons by whether the card's primary colour is dark; a
                // colour that fails to parse is logged and leaves the icon as inflated.
                boolean dark = ColorHelper.isDarkColor(insightCard.getPrimaryColor());
                actionBack2.setImageResource(dark ? 2131231637 : 2131231636);
            } catch (Exception | Error e) {
                e.printStackTrace();
            }

            TextView debugInfo = pageView.findViewById(2131364947);
            // the debug flag is read from preferences once and cached
            InsightPrefs prefs = InsightPrefs.getInstance();
            boolean debugMode;
            // -1 in the shared prefs object means the flag has not been read yet; after the first
            // read it holds 1 or 0 and later pages skip the preference lookup.
            if (prefs.debugMode == -1) {
                debugMode = InsightPrefs.getPrefs(act).getBoolean("debug_mode", false);
                prefs.debugMode = debugMode ? 1 : 0;
            } else {
                debugMode = prefs.debugMode == 1;
            }
            if (debugMode) {
                debugInfo.setVisibility(View.VISIBLE);
                // In debug mode the page shows the article title and card id joined by an
                // underscore, and logs the card id with its layoutVariant.
                debugInfo.setText(article.getTitle() + "_" + insightCard.id);
                Log.e("ArticleAdapter", insightCard.id + "_tpl:" + insightCard.layoutVariant);
            } else {
                debugInfo.setVisibility(View.GONE);
            }

            // Folder for this card's item files; the title image, background image and inline
            // images are all resolved under it.
            String storagePath = FastingStore.getOrCreateItemRoot(act, insightCard.getItemId()).getAbsolutePath();
            ImageView titleImage = pageView.findViewById(2131363216);

            if (!TextUtils.isEmpty(insightCard.imageName)) {

                // Looks first under an images subfolder and falls back to the item folder itself
                // when the file is not there.
                String imagePath = storagePath + "/images/" + insightCard.imageName;
                File toCompress = new File(imagePath);
                if (!toCompress.exists()) {
                    toCompress = new File(storagePath + "/" + insightCard.imageName);
                }

                try {
                    // A missing file or a directory leaves the title image empty; decoding errors
                    // are caught and logged for the same result.
                    if (!toCompress.isDirectory() && toCompress.exists()) {
                        titleImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        try (FileInputStream fis = new FileInputStream(toCompress)) {
                            titleImage.setImageBitmap(BitmapFactory.decodeStream(new BitmapInput(fis)));
                        }

                    }
                } catch (Exception | Error e) {
                    e.printStackTrace();
                }
            }

            final RelativeLayout pageContentLayout = pageView.findViewById(2131363962);

            View articleImageContainer1 = pageView.findViewById(2131365302);
            View articleImageContainer2 = pageView.findViewById(2131365304);

            // Variant 0: single text block drawn over the primary colour with an optional
            // background image.
            if (insightCard.layoutVariant == 0) {

                View sna = pageView.findViewById(2131365303);
                // The spacer view is exactly as tall as the status bar, so content starts below
                // it.
                sna.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));

                final View articleContentLayout = pageView.findViewById(2131363998);
                final ViewGroup.LayoutParams layoutParams = articleContentLayout.getLayoutParams();
                // Starts the content at twice the screen height; the global-layout listeners
                // further down replace this with a measured height unless the height is fixed.
                layoutParams.height = DisplayUtils.getScreenHeight(act) * 2;
                articleContentLayout.setLayoutParams(layoutParams);

                final ImageView actionBack = pageView.findViewById(2131363305);
                RelativeLayout.LayoutParams pParams = (RelativeLayout.LayoutParams) actionBack.getLayoutParams();
                // Stays 0 when there is no background image or it fails to load, which makes the
                // image-based margin terms below drop out of their max() comparisons.
                int loadedImageHeight = 0;
                if (!TextUtils.isEmpty(insightCard.backgroundImage)) {

                    String imagePath = storagePath + "/images/" + insightCard.backgroundImage;
                    File toCompress = new File(imagePath);
                    if (!toCompress.exists()) {
                        toCompress = new File(storagePath + "/" + insightCard.backgroundImage);
                    }

                    try {
                        if (!toCompress.isDirectory() && toCompress.exists()) {
                            final Bitmap bitmap;
                            try (FileInputStream fis = new FileInputStream(toCompress)) {
                                bitmap = BitmapFactory.decodeStream(new BitmapInput(fis));
                            }
                            // Height over width of the decoded bitmap; e.g. a 1000x1500 image
                            // gives 1.5, so at a 1080 px screen width the default case sets the
                            // image height to 1620 px.
                            float aspect = bitmap.getHeight() * 1.0f / bitmap.getWidth();
                            pParams.width = DisplayUtils.getScreenWidth(act);
                            // The card's layout type picks the image height, alignment rule and
                            // scale type; types without a case, including 4, fall to the centred
                            // default.
                            switch (insightCard.getLayoutType()) {
                                case 1: {
                                    // Types 1 and 3 size the image from card spacing, not the
                                    // bitmap: spacing 200 at density 3.0 and columnRatio 1.0 gives
                                    // (200 - 4) * 3 = 588 px.
                                    pParams.height = (int) ((insightCard.getSpacing() - 4.0F) * density * columnRatio);
                                    actionBack.setScaleType(ImageView.ScaleType.FIT_START);
                                    break;
                                }
                                case 2: {
                                    // With an HTML note the image shrinks on taller aspect
                                    // buckets, to 0.8, 0.7 or 0.5 of its natural height, and the
                                    // content is pinned to one screen height so the note fits.
                                    if (article.getHtmlNote() != null) {
                                        if (aspectRatioScale == 0) {
                                            pParams.height = (int) (pParams.width * aspect);
                                            actionBack.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        } else if (aspectRatioScale == 1) {
                                            pParams.height = (int) (pParams.width * aspect * 0.8F);
                                            actionBack.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                        } else if (aspectRatioScale == 2) {
                                            pParams.height = (int) (pParams.width * aspect * 0.7F);
                                            actionBack.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                        } else {
                                            pParams.height = (int) (pParams.width * aspect * 0.5F);
                                            actionBack.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                        }

                                        layoutParams.height = DisplayUtils.getScreenHeight(act);
                                        articleContentLayout.setLayoutParams(layoutParams);
                                    } else {
                                        pParams.height = (int) (pParams.width * aspect);
                                        actionBack.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    }
                                    break;
                                }
                                case 3: {
                                    pParams.height = (int) ((insightCard.getSpacing() - 4.0F) * density * columnRatio);
                                    pParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                    actionBack.setScaleType(ImageView.ScaleType.FIT_END);
                                    break;
                                }
                                case 5: {
                                    // Bottom-anchored image at half the screen height for bitmaps
                                    // more than twice as tall as wide, otherwise at 36 percent of
                                    // the screen height.
                                    pParams.height = (int) (DisplayUtils.getScreenHeight(act) * (aspect > 2.0F ? 0.5F : 0.36F));
                                    pParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                    actionBack.setScaleType(ImageView.ScaleType.FIT_START);
                                    break;
                                }
                                case 7: {
                                    pParams.height = (int) (DisplayUtils.getScreenHeight(act) * (aspect > 2.0F ? 0.5F : 0.36F));
                                    pParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                    pParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                    actionBack.setScaleType(ImageView.ScaleType.FIT_END);
                                    break;
                                }
                                // Same shrink rules as type 2 when an HTML note exists, but the
                                // last bucket uses 0.4 and the image sticks to the bottom.
                                case 6: {
                                    pParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                    if (article.getHtmlNote() != null) {
                                        if (aspectRatioScale == 0) {
                                            pParams.height = (int) (pParams.width * aspect);
                                            actionBack.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        } else if (aspectRatioScale == 1) {
                                            pParams.height = (int) (pParams.width * aspect * 0.8F);
                                            actionBack.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                        } else if (aspectRatioScale == 2) {
                                            pParams.height = (int) (pParams.width * aspect * 0.7F);
                                            actionBack.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                        } else {
                                            pParams.height = (int) (pParams.width * aspect * 0.4F);
                                            actionBack.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                        }

                                        layoutParams.height = DisplayUtils.getScreenHeight(act);
                                        articleContentLayout.setLayoutParams(layoutParams);
                                    } else {
                                        pParams.height = (int) (pParams.width * aspect);
                                        actionBack.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        // Without a note, the full-width image keeps its natural
                                        // height and the content grows by a share of the image
                                        // height: 0.2, 0.3 or 0.6 for buckets 1, 2 and 3. E.g.
                                        // 2340 px height, 1080 px width, aspect 1.5 and bucket 2
                                        // give 2340 + 486 = 2826 px.
                                        if (aspectRatioScale != 0) {
                                            if (aspectRatioScale == 1) {
                                                layoutParams.height = DisplayUtils.getScreenHeight(act)
                                                        + (int) (DisplayUtils.getScreenWidth(act) * aspect * 0.2F);
                                            } else if (aspectRatioScale == 2) {
                                                layoutParams.height = DisplayUtils.getScreenHeight(act)
                                                        + (int) (DisplayUtils.getScreenWidth(act) * aspect * 0.3F);
                                            } else {
                                                layoutParams.height = DisplayUtils.getScreenHeight(act)
                                                        + (int) (DisplayUtils.getScreenWidth(act) * aspect * 0.6F);
                                            }
                                            articleContentLayout.setLayoutParams(layoutParams);
                                        }
                                    }
                                    break;
                                }
                                default: {
                                    pParams.height = (int) (pParams.width * aspect);
                                    pParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                                    actionBack.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                }
                            }
                            // Saved so the title and note margins below can place text under the
                            // image.
                            loadedImageHeight = pParams.height;
                            actionBack.setLayoutParams(pParams);
                            // The bitmap is attached 5 ms later through a Handler on the current
                            // thread's looper, after the sized layout params have been applied.
                            new Handler().postDelayed(() -> actionBack.setImageBitmap(bitmap), 5L);

                        }
                    } catch (Exception | Error e) {

                        e.printStackTrace();
                    }
                }
                // Effectively final copy of the image height for use inside the layout listeners.
                final int imageHeight = loadedImageHeight;

                // Each tap panel gets long-click, click and touch handlers; the click handler
                // wraps the listener passed in for that side together with the article and
                // pageSource.
                View leftClickPanel = pageView.findViewById(2131365283);
                leftClickPanel.setOnLongClickListener(new SetFlagLongClickListener(act));
                leftClickPanel.setOnClickListener(new DelegatingClickListener(act,
                        article, pageSource, leftClickListener));
                leftClickPanel.setOnTouchListener(new TouchListener(act, 1));

                View rightClickPanel = pageView.findViewById(2131365311);
                rightClickPanel.setOnLongClickListener(new ActivityLongPressListener(act));
                rightClickPanel.setOnClickListener(new GatedClickListener2
                        (act, article, pageSource, rightClickListener));
                rightClickPanel.setOnTouchListener(new SwitchTouchListener(act, 0));

                // Parses the primary colour without a local catch; a bad value throws to the outer
                // handler, which returns the view as built so far.
                int currentTitleColor = Color.parseColor(insightCard.getPrimaryColor());
                pageContentLayout.setBackgroundColor(currentTitleColor);
                articleImageContainer1.setVisibility(View.VISIBLE);
                articleImageContainer2.setVisibility(View.GONE);

                final TextView titleTV = pageView.findViewById(2131364541);
                final LinearLayout.LayoutParams titleLP = (LinearLayout.LayoutParams) titleTV.getLayoutParams();

                // Horizontal margin applied to both sides of the title.
                int leftMargin = act.getResources().getDimensionPixelOffset(2131166094);
                View divider = pageView.findViewById(2131363561);
                divider.setVisibility(View.GONE);

                final TextView note3TV = pageView.findViewById(2131364836);
                note3TV.setLineSpacing(0.0F, InsightPrefs.getInstance().getLineSpacing(act));
                final LinearLayout.LayoutParams note3LP = (LinearLayout.LayoutParams) note3TV.getLayoutParams();
                // The two note paddings swap sides in right-to-left layouts, so the same edge
                // spacing mirrors.
                int leftPaddingNote3 = act.getResources().getDimensionPixelOffset(rtl ? 2131166149 : 2131166206);
                int rightPaddingNote3 = act.getResources().getDimensionPixelOffset(rtl ? 2131166206 : 2131166149);

                // full-screen illustrations with a note keep the content height fixed
                boolean fixedHeight = (insightCard.getLayoutType() == 2 || insightCard.getLayoutType() == 6)
                        && article.getHtmlNote() != null;
                // Fixed-height cards keep the one-screen height set above and register no
                // listener.
                if (!fixedHeight) {
                    if (insightCard.getLayoutType() == 5
                            || insightCard.getLayoutType() == 7 || insightCard.getLayoutType() == 6) {
                        // For image-anchored types the content height is measured once after
                        // layout and this listener then removes itself, so later layouts do not
                        // resize again.
                        note3TV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // The content never gets shorter than the screen or than what the
                                // page content layout already measured.
                                int v = Math.max(pageContentLayout.getMeasuredHeight(),
                                        DisplayUtils.getScreenHeight(act));
                                int topMargin;
                                int measuredHeight;
                                if (insightCard.titleText != null) {
                                    topMargin = titleLP.topMargin;
                                    measuredHeight = titleTV.getMeasuredHeight();
                                } else {
                                    topMargin = note3LP.topMargin;
                                    measuredHeight = note3TV.getMeasuredHeight();
                                }
                                int h = measuredHeight + topMargin;
                                // Status bar, first text block plus its top margin, a 4-unit gap
                                // and the image height. E.g. 72 + (300 + 200) + 12 + 900 = 1484 px
                                // at density 3.0, which loses to a 2340 px screen height.
                                layoutParams.height = Math.max(statusBarHeight + h
                                        + (int) (density * 4.0F * columnRatio) + imageHeight, v);
                                articleContentLayout.setLayoutParams(layoutParams);
                                note3TV.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                    } else {
                        note3TV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                int v = Math.max(pageContentLayout.getMeasuredHeight(),
                                        DisplayUtils.getScreenHeight(act));
                                // Other types only count the note block, its margin and a 20-unit
                                // gap, since their image is not stacked above the text in this
                                // sum.
                                int h = note3TV.getMeasuredHeight() + note3LP.topMargin;
                                layoutParams.height = Math.max(statusBarHeight + h
                                        + (int) (density * 20.0F * columnRatio), v);
                                articleContentLayout.setLayoutParams(layoutParams);
                                note3TV.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                    }
                }

                // A card title shows the title view, sets its alignment, colour, size and
                // typeface, and then picks its top margin by layout type.
                if (insightCard.getTitleText() != null) {
                    titleTV.setVisibility(View.VISIBLE);
                    int alignment = insightCard.getTitleText().getAlignment();
                    switch (alignment) {
                        case 1: //ALIGN_RIGHT
                            titleTV.setGravity(rtl ? Gravity.LEFT : Gravity.RIGHT);
                            break;
                        case 2: //ALIGN_CENTER
                            titleTV.setGravity(Gravity.CENTER);
                            break;
                        default: //ALIGN_LEFT
                            titleTV.setGravity(rtl ? Gravity.RIGHT : Gravity.LEFT);
                    }

                    InsightText currentTextRun = insightCard.getTitleText();
                    String s2 = currentTextRun.text;
                    titleTV.setText(s2);
                    titleTV.setTextColor(Color.parseColor(insightCard.getTitleText().getTextColor()));
                    // Size in sp is the run's size times columnRatio and scaleFactor, e.g. 24 *
                    // 1.0 * 0.9 = 21.6 sp.
                    titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                            insightCard.getTitleText().getTextSize() * columnRatio * scaleFactor);
                    Typeface typefaceFor1 = FontProvider.getInstance().getTypefaceFor(insightCard.getTitleText());
                    titleTV.setTypeface(typefaceFor1);

                    // Type 4 centres the title in a box one screen tall minus the status bar, with
                    // no top margin.
                    if (insightCard.getLayoutType() == 4) {
                        titleTV.setGravity(Gravity.CENTER);
                        titleLP.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        titleLP.height = DisplayUtils.getScreenHeight(act) - statusBarHeight;
                        titleLP.setMargins(leftMargin, 0, leftMargin, 0);
                    } else if (insightCard.getLayoutType() == 2) {
                        // The factor f repeats the image shrink of the aspect bucket, so the
                        // spacing term shrinks like the image. E.g. spacing 300, density 3.0,
                        // bucket 2 gives 630 px, which loses to 1134 - 72 = 1062 px of image below
                        // the status bar.
                        float f = aspectRatioScale != 0
                                ? aspectRatioScale == 1 ? 0.8F : aspectRatioScale == 2 ? 0.7F : 0.5F
                                : 1.0F;
                        titleLP.setMargins(leftMargin,
                                Math.max((int) (insightCard.getSpacing() * density * columnRatio * scaleFactor * f),
                                        imageHeight - statusBarHeight),
                                leftMargin, 0);
                    } else if (insightCard.getLayoutType() != 1 && insightCard.getLayoutType() != 3) {
                        // Types other than 1 to 4 use the card spacing but never less than 73
                        // units scaled by columnRatio.
                        titleLP.setMargins(leftMargin,
                                Math.max((int) (insightCard.getSpacing() * density * columnRatio * scaleFactor),
                                        (int) (73.0F * density * columnRatio)),
                                leftMargin, 0);
                    } else {
                        // Types 1 and 3 place the title below the image; their spacing term is not
                        // scaled by scaleFactor.
                        titleLP.setMargins(leftMargin,
                                Math.max((int) (insightCard.getSpacing() * density * columnRatio),
                                        imageHeight - statusBarHeight),
                                leftMargin, 0);
                    }

                    // The HTML note appears only on the article's first card and only when that
                    // card has a title; its box gets a white background with 16-unit rounded
                    // corners.
                    if (article.getHtmlNote() != null && pageIndex == 0) {
                        divider.setVisibility(View.VISIBLE);
                        TextView subtitleTV = pageView.findViewById(2131364523);
                        subtitleTV.setTypeface(FontProvider.getInstance().getRegularTypeface());

                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setCornerRadius(16.0F * density * columnRatio);
                        drawable.setColor(Color.WHITE);
                        divider.setBackground(drawable);

                        subtitleTV.setText(Html.fromHtml(article.getHtmlNote()));
                        subtitleTV.setTextColor(Color.parseColor("#6E6E6E"));
                    }

                    // With a title, the note block sits 32 scaled units below it, with the
                    // direction-dependent side paddings.
                    int titleMt = (int) (32.0F * density * columnRatio * scaleFactor);
                    note3LP.setMargins(leftPaddingNote3, titleMt, rightPaddingNote3, 0);
                } else {
                    titleTV.setVisibility(View.GONE);
                    // Without a title, the note block takes the title's margin rules for types 2,
                    // 1/3 and the rest; type 4 falls into the last group here.
                    if (insightCard.getLayoutType() == 2) {
                        note3LP.setMargins(leftPaddingNote3,
                                Math.max((int) (insightCard.getSpacing() * density * columnRatio * scaleFactor),
                                        imageHeight - statusBarHeight),
                                rightPaddingNote3, 0);
                    } else if (insightCard.getLayoutType() == 1 || insightCard.getLayoutType() == 3) {
                        note3LP.setMargins(leftPaddingNote3,
                                Math.max((int) (insightCard.getSpacing() * density * columnRatio),
                                        imageHeight - statusBarHeight),
                                rightPaddingNote3, 0);
                    } else {
                        note3LP.setMargins(leftPaddingNote3,
                                Math.max((int) (insightCard.getSpacing() * density * columnRatio * scaleFactor),
                                        (int) (73.0F * density * columnRatio)),
                                rightPaddingNote3, 0);
                    }
                }

                titleTV.setLayoutParams(titleLP);
                note3TV.setLayoutParams(note3LP);

                // Pages2 is a list of pages, each a list of text runs; a null list counts as no
                // text.
                ArrayList<ArrayList<InsightText>> pages2 = insightCard.getPages2();
                int pagesCount;
                if (pages2 != null) {
                    pagesCount = insightCard.getPages2().size();
                } else {
                    pagesCount = 0;
                }

                if (pagesCount > 0) {

                    // Splits the card's runs in place; the card object keeps the split runs for
                    // later builds.
                    splitTextRuns(insightCard.getPages2(), rtl);
                    note3TV.setVisibility(View.VISIBLE);
                    SpannableStringBuilder ssb0 = new SpannableStringBuilder();
                    int count1 = 0;
                    boolean colSet0 = false;
                    // count1 always equals the builder's length after each run, so each run's
                    // spans cover exactly the characters it appended.
                    for (int index0 = 0; index0 < pagesCount; index0++) {

                        ArrayList<InsightText> texts = insightCard.getPages2().get(index0);

                        for (int index2 = 0; index2 < texts.size(); index2++) {
                            InsightText insightText = texts.get(index2);
                            String text = insightText.text;
                            int startIndex0 = count1;
                            // Runs of type 2 add no characters in this variant, so their end
                            // equals their start and they get no spans.
                            int end0 = startIndex0 + (insightText.type != 2 ? text.length() : 0);

                            if (insightText.type != 2) {
                                // Only the first text run decides the alignment of the whole note
                                // block.
                                if (!colSet0) {
                                    int alignment = insightText.getAlignment();
                                    switch (alignment) {
                                        case 1: //ALIGN_RIGHT
                                            note3TV.setGravity(rtl ? Gravity.LEFT : Gravity.RIGHT);
                                            break;
                                        case 2: //ALIGN_CENTER
                                            note3TV.setGravity(Gravity.CENTER);
                                            break;
                                        default: //ALIGN_LEFT
                                            note3TV.setGravity(rtl ? Gravity.RIGHT : Gravity.LEFT);
                                            break;
                                    }
                                    colSet0 = true;
                                }

                                int spanFlag1 = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
                                if (!TextUtils.isEmpty(insightText.getBackgroundColor())) {
                                    if (insightText.breakBefore == 0) {
                                        ssb0.append(text);
                                        // On API 28 a plain BackgroundColorSpan is used; on other
                                        // versions a LocalizedSpan gets the locale, both colours,
                                        // a 4-unit padding and the run's edge type from
                                        // splitTextRuns.
                                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                                            int color1 = Color.parseColor(insightText.getBackgroundColor());
                                            ssb0.setSpan(new BackgroundColorSpan(color1), startIndex0, end0, spanFlag1);
                                        } else {
                                            Locale locale = act.getResources().getConfiguration().locale;
                                            int backgroundColor = Color.parseColor(insightText.getBackgroundColor());
                                            int foregroundColor = Color.parseColor(insightText.getTextColor());
                                            int paddingPx = (int) (density * columnRatio * scaleFactor * 4.0F);
                                            // Runs that were never split have no spanType and are
                                            // treated as a single piece with both edges.
                                            if (insightText.spanType == null) {
                                                insightText.spanType = LocalizedSpan.SpanType.TYPE_BOTH;
                                            }
                                            LocalizedSpan.SpanType t0 = insightText.spanType;
                                            ssb0.setSpan(new LocalizedSpan(locale, backgroundColor,
                                                            foregroundColor, paddingPx, t0),
                                                    startIndex0, end0, spanFlag1);
                                        }

                                        int foregroundColor2 = Color.parseColor(insightText.getTextColor());
                                        ssb0.setSpan(new ForegroundColorSpan(foregroundColor2), startIndex0, end0, spanFlag1);

                                    } else {
                                        // A newline is appended before the text and both ends move
                                        // by one, so the StyledSpan covers only the text, not the
                                        // line break.
                                        startIndex0++;
                                        end0++;
                                        ssb0.append("\n");
                                        ssb0.append(text);

                                        int backgroundColor = Color.parseColor(insightText.getBackgroundColor());
                                        int foregroundColor = Color.parseColor(insightText.getTextColor());
                                        // Size converted to pixels after scaling, then applied
                                        // through a StyledSpan with the light typeface.
                                        int fontSize = DisplayUtils.toScaledPixels(act, insightText.getTextSize() * columnRatio * scaleFactor);
                                        Typeface typefaceFor2 = FontProvider.getInstance().getLightTypeface();
                                        ssb0.setSpan(new StyledSpan(backgroundColor,
                                                        foregroundColor, fontSize, typefaceFor2),
                                                startIndex0, end0, spanFlag1);

                                    }
                                } else {
                                    ssb0.append(text);

                                    int foregroundColor = Color.parseColor(insightText.getTextColor());
                                    ssb0.setSpan(new ForegroundColorSpan(foregroundColor), startIndex0, end0, spanFlag1);

                                }

                                // Every text run also gets its own typeface span and an absolute
                                // pixel size span, whatever branch coloured it.
                                Typeface typefaceFor1 = FontProvider.getInstance().getTypefaceFor(insightText);
                                ssb0.setSpan(new CustomTypefaceSpan(typefaceFor1), startIndex0, end0, spanFlag1);

                                int textSize1 = DisplayUtils.toScaledPixels(act, insightText.getTextSize() * columnRatio * scaleFactor);
                                ssb0.setSpan(new AbsoluteSizeSpan(textSize1, false), startIndex0, end0, spanFlag1);
                            }

                            // Pages are separated by a blank line after the last run of each page
                            // except the final page; end0 grows by 2 to match. E.g. "Hi" then "Yo"
                            // on the next page: "Hi" spans 0 to 2, the separator 2 to 4, "Yo" 4 to
                            // 6.
                            if (index2 == texts.size() - 1 && index0 != pagesCount - 1) {
                                end0 += 2;
                                ssb0.append("\n\n");
                            }
                            count1 = end0;
                        }
                    }

                    note3TV.setText(ssb0);
                    return pageView;
                }

                // A card with no pages of text hides the note block.
                note3TV.setVisibility(View.GONE);
                return pageView;

            } else {

                // Other variants: status bar strip in the primary colour, content on the secondary
                // colour, and two text blocks split by inline images.
                View sna = pageView.findViewById(2131365305);
                sna.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
                sna.setBackgroundColor(Color.parseColor(insightCard.getPrimaryColor()));

                LinearLayout articleContentLayout = pageView.findViewById(2131363546);
                // The content is at least one screen tall here; no layout listener adjusts it.
                articleContentLayout.setMinimumHeight(DisplayUtils.getScreenHeight(act));

                View leftClickPanel = pageView.findViewById(2131365284);
                leftClickPanel.setOnLongClickListener(new SetFlagLongClickListener2(act));
                leftClickPanel.setOnClickListener(new ConditionalClickListener(act,
                        article, pageSource, leftClickListener));
                leftClickPanel.setOnTouchListener(new ResetFlagTouchListener2(act));

                View rightClickPanel = pageView.findViewById(2131365312);
                rightClickPanel.setOnLongClickListener(new ArticleLongClickListener(act));
                rightClickPanel.setOnClickListener(new GatedClickListener
                        (act, article, pageSource, rightClickListener));
                rightClickPanel.setOnTouchListener(new ResetFlagTouchListener(act));

                int currentTitleColor = Color.parseColor(insightCard.secondaryColor);
                pageContentLayout.setBackgroundColor(currentTitleColor);
                articleImageContainer1.setVisibility(View.GONE);
                articleImageContainer2.setVisibility(View.VISIBLE);

                View boxView = pageView.findViewById(2131363545);
                boxView.setBackgroundColor(Color.parseColor(insightCard.getPrimaryColor()));

                TextView note3TV = pageView.findViewById(2131365017);
                note3TV.setLineSpacing(0.0F, InsightPrefs.getInstance().getLineSpacing(act));
                LinearLayout.LayoutParams note3LP = (LinearLayout.LayoutParams) note3TV.getLayoutParams();
                // Top margin follows card spacing but is never below 73 units scaled by
                // columnRatio.
                note3LP.setMargins(0, Math.max((int) (insightCard.getSpacing() * density * columnRatio * scaleFactor),
                        (int) (73.0F * density * columnRatio)), 0, 0);
                note3TV.setLayoutParams(note3LP);

                ImageView image0View = pageView.findViewById(2131363340);
                LinearLayout.LayoutParams image0LP = (LinearLayout.LayoutParams) image0View.getLayoutParams();
                ImageView image1View = pageView.findViewById(2131363339);
                RelativeLayout.LayoutParams image1LP = (RelativeLayout.LayoutParams) image1View.getLayoutParams();

                TextView note2TV = pageView.findViewById(2131365018);
                note2TV.setLineSpacing(0.0F, InsightPrefs.getInstance().getLineSpacing(act));
                ImageView image2View = pageView.findViewById(2131363341);
                LinearLayout.LayoutParams image2LP = (LinearLayout.LayoutParams) image2View.getLayoutParams();

                View spacerView = pageView.findViewById(2131365319);
                RelativeLayout.LayoutParams spacerLP = (RelativeLayout.LayoutParams) spacerView.getLayoutParams();

                View gapView = pageView.findViewById(2131365320);

                LinearLayout boxLayout = pageView.findViewById(2131365255);
                ViewGroup.LayoutParams boxLayoutLP = boxLayout.getLayoutParams();

                RelativeLayout.LayoutParams boxParams = (RelativeLayout.LayoutParams) boxLayoutLP;
                // The colour bar height scales with screen width against a 375-unit base: 1080 /
                // 375 * 32 = 92.16, stored as 92 px.
                boxParams.height = (int) (DisplayUtils.getScreenWidth(act) / 375.0F * 32.0F);
                boxLayout.setLayoutParams(boxParams);
                boxLayout.removeAllViews();

                // Variant 1 uses a 32-unit spacer, hides the gap view and draws the bar
                // primary-to-secondary in mode 1; other variants use a 16-unit spacer, show the
                // gap and pass the colours swapped in mode 2.
                if (insightCard.layoutVariant == 1) {

                    spacerLP.height = (int) (DisplayUtils.getScreenWidth(act) / 375.0F * 32.0F);
                    spacerView.setLayoutParams(spacerLP);
                    gapView.setVisibility(View.GONE);

                    int color1 = Color.parseColor(insightCard.getPrimaryColor());
                    int color2 = Color.parseColor(insightCard.secondaryColor);
                    boxLayout.addView(new ColorBarView(act, color1, color2, 1));

                } else {

                    spacerLP.height = (int) (DisplayUtils.getScreenWidth(act) / 375.0F * 16.0F);
                    spacerView.setLayoutParams(spacerLP);
                    gapView.setVisibility(View.VISIBLE);

                    int color1 = Color.parseColor(insightCard.secondaryColor);
                    int color2 = Color.parseColor(insightCard.getPrimaryColor());
                    boxLayout.addView(new ColorBarView(act, color1, color2, 2));
                }

                ArrayList<ArrayList<InsightText>> pages2 = insightCard.getPages2();

                int pagesCount;

                if (pages2 != null) {

                    pagesCount = insightCard.getPages2().size();

                } else {

                    pagesCount = 0;

                }

                if (pagesCount > 0) {

                    splitTextRuns(insightCard.getPages2(), rtl);

                    SpannableStringBuilder ssb0 = new SpannableStringBuilder();
                    SpannableStringBuilder ssb2 = new SpannableStringBuilder();

                    boolean colSet0 = false, colSet1 = false;
                    // set once the first inline image is placed; later text goes to the second column
                    boolean type00 = false;
                    // count1 tracks the first builder's length until the first image, count2 the
                    // second builder's length after it.
                    int count1 = 0, count2 = 0;

                    for (int index0 = 0; index0 < pagesCount; index0++) {

                        final ArrayList<InsightText> texts = insightCard.getPages2().get(index0);

                        for (int index2 = 0; index2 < texts.size(); index2++) {

                            InsightText insightText = texts.get(index2);
                            String text = insightText.text;
                            int ssbLength0 = text.length();
                            int end0 = count1 + ssbLength0;
                            int end2;
                            // end2 stays 0 until an image has been placed, so runs before the
                            // first image never touch the second builder.
                            if (type00) {
                                end2 = count2 + (insightText.type != 2 ? ssbLength0 : 0);
                            } else {
                                end2 = 0;
                            }

                            // A type 2 run names an image file, looked up with the same folder
                            // fallback as the other images; a missing file throws and ends the
                            // build through the outer handler.
                            if (insightText.type == 2) {

                                String imagePath = storagePath + "/images/" + text;
                                File toCompress = new File(imagePath);
                                if (!toCompress.exists()) {
                                    toCompress = new File(storagePath + "/" + text);
                                }

                                Resources res = act.getResources();
                                BitmapDrawable drawable;
                                try (FileInputStream fis = new FileInputStream(toCompress)) {
                                    drawable = new BitmapDrawable(res, new BitmapInput(fis));
                                }
                                // Image width is a share of the screen width minus a dimension
                                // resource: 0.5, 0.45 and 0.4 for buckets 1 to 3, otherwise 0.55.
                                float ratio = aspectRatioScale == 1 ? 0.5F
                                        : aspectRatioScale == 2 ? 0.45F
                                        : aspectRatioScale == 3 ? 0.4F : 0.55F;
                                int width = (int) ((DisplayUtils.getScreenWidth(act)
                                        - act.getResources().getDimensionPixelSize(2131166440)) * ratio * scaleFactor);
                                // Height keeps the drawable's aspect: a 400x300 image at width 480
                                // gets 480 / 400 * 300 = 360 px.
                                int height = (int) (width * 1.0F / drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight());

                                if (!type00) {

                                    // Drops one newline of a trailing page separator, so the first
                                    // block ends with a single line break before the image.
                                    if (ssb0.toString().endsWith("\n\n")) {
                                        ssb0.delete(count1 - 1, count1);
                                    }

                                    // Both image views get the same size, but only image1 receives
                                    // the drawable; image1 is positioned by a relative-layout rule
                                    // from the run's alignment, mirrored for right-to-left.
                                    image1LP.width = width;
                                    image1LP.height = height;
                                    image0LP.width = width;
                                    image0LP.height = height;
                                    image0View.setLayoutParams(image0LP);

                                    switch (insightText.getAlignment()) {
                                        case 1: {
                                            image1LP.addRule(rtl ? RelativeLayout.ALIGN_PARENT_LEFT
                                                    : RelativeLayout.ALIGN_PARENT_RIGHT);
                                            break;
                                        }
                                        case 2: {
                                            image1LP.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                            break;
                                        }
                                        default: {
                                            image1LP.addRule(rtl ? RelativeLayout.ALIGN_PARENT_RIGHT
                                                    : RelativeLayout.ALIGN_PARENT_LEFT);
                                        }
                                    }

                                    image1View.setLayoutParams(image1LP);
                                    image1View.setImageDrawable(drawable);

                                    // From here on text goes to the second builder and count1 is
                                    // no longer updated.
                                    type00 = true;

                                } else {

                                    // Later images trim a trailing separator newline from the
                                    // second builder and move count2 and end2 back by one to
                                    // match.
                                    if (ssb2.toString().endsWith("\n\n")) {
                                        ssb2.delete(count2 - 1, count2);
                                        end2 = --count2;
                                    }

                                    image2LP.width = width;
                                    image2LP.height = height;

                                    // Later images are positioned by linear-layout gravity; each
                                    // later image replaces the drawable and size of the one before
                                    // in image2View.
                                    switch (insightText.getAlignment()) {
                                        case 1: {
                                            image2LP.gravity = rtl ? Gravity.LEFT : Gravity.RIGHT;
                                            break;
                                        }
                                        case 2: {
                                            image2LP.gravity = Gravity.CENTER;
                                            break;
                                        }
                                        default: {
                                            image2LP.gravity = rtl ? Gravity.RIGHT : Gravity.LEFT;
                                        }
                                    }

                                    image2View.setLayoutParams(image2LP);
                                    image2View.setImageDrawable(drawable);

                                }

                            } else if (!type00) {

                                // Text before the first image goes to the first block, styled
                                // exactly as in the single-block variant, with count1 as the start
                                // offset.
                                if (!colSet0) {
                                    int alignment = insightText.getAlignment();
                                    switch (alignment) {
                                        case 1: //ALIGN_RIGHT
                                            note3TV.setGravity(rtl ? Gravity.LEFT : Gravity.RIGHT);
                                            break;
                                        case 2: //ALIGN_CENTER
                                            note3TV.setGravity(Gravity.CENTER);
                                            break;
                                        default: //ALIGN_LEFT
                                            note3TV.setGravity(rtl ? Gravity.RIGHT : Gravity.LEFT);
                                            break;
                                    }
                                    colSet0 = true;
                                }

                                int spanFlag1 = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

                                if (!TextUtils.isEmpty(insightText.getBackgroundColor())) {
                                    if (insightText.breakBefore == 0) {
                                        ssb0.append(text);

                                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                                            int color1 = Color.parseColor(insightText.getBackgroundColor());
                                            ssb0.setSpan(new BackgroundColorSpan(color1), count1, end0, spanFlag1);
                                        } else {
                                            Locale locale = act.getResources().getConfiguration().locale;
                                            int backgroundColor = Color.parseColor(insightText.getBackgroundColor());
                                            int foregroundColor = Color.parseColor(insightText.getTextColor());
                                            int paddingPx = (int) (density * columnRatio * scaleFactor * 4.0F);
                                            if (insightText.spanType == null) {
                                                insightText.spanType = LocalizedSpan.SpanType.TYPE_BOTH;
                                            }
                                            LocalizedSpan.SpanType t0 = insightText.spanType;
                                            ssb0.setSpan(new LocalizedSpan(locale, backgroundColor,
                                                            foregroundColor, paddingPx, t0),
                                                    count1, end0, spanFlag1);
                                        }

                                        int foregroundColor2 = Color.parseColor(insightText.getTextColor());
                                        ssb0.setSpan(new ForegroundColorSpan(foregroundColor2), count1, end0, spanFlag1);

                                    } else {
                                        // count1 is moved past the newline before spans are set,
                                        // so the styled range starts at the text; count1 is reset
                                        // from end0 at the end of the run.
                                        count1++;
                                        end0++;
                                        ssb0.append("\n");

                                        ssb0.append(text);

                                        int backgroundColor = Color.parseColor(insightText.getBackgroundColor());
                                        int foregroundColor = Color.parseColor(insightText.getTextColor());
                                        int fontSize = DisplayUtils.toScaledPixels(act, insightText.getTextSize() * columnRatio * scaleFactor);
                                        Typeface typefaceFor2 = FontProvider.getInstance().getLightTypeface();
                                        ssb0.setSpan(new StyledSpan(backgroundColor,
                                                        foregroundColor, fontSize, typefaceFor2),
                                                count1, end0, spanFlag1);

                                    }
                                } else {

                                    ssb0.append(text);

                                    int foregroundColor = Color.parseColor(insightText.getTextColor());
                                    ssb0.setSpan(new ForegroundColorSpan(foregroundColor), count1, end0, spanFlag1);

                                }

                                Typeface typefaceFor1 = FontProvider.getInstance().getTypefaceFor(insightText);
                                ssb0.setSpan(new CustomTypefaceSpan(typefaceFor1), count1, end0, spanFlag1);

                                int textSize1 = DisplayUtils.toScaledPixels(act, insightText.getTextSize() * columnRatio * scaleFactor);
                                ssb0.setSpan(new AbsoluteSizeSpan(textSize1, false), count1, end0, spanFlag1);

                            } else {

                                // Text after the first image goes to the second block; its
                                // alignment is taken from the first such run only.
                                if (!colSet1) {
                                    int alignment = insightText.getAlignment();
                                    switch (alignment) {
                                        case 1: //ALIGN_RIGHT
                                            note2TV.setGravity(rtl ? Gravity.LEFT : Gravity.RIGHT);
                                            break;
                                        case 2: //ALIGN_CENTER
                                            note2TV.setGravity(Gravity.CENTER);
                                            break;
                                        default: //ALIGN_LEFT
                                            note2TV.setGravity(rtl ? Gravity.RIGHT : Gravity.LEFT);
                                            break;
                                    }
                                    colSet1 = true;
                                }

                                int spanFlag1 = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

                                if (!TextUtils.isEmpty(insightText.getBackgroundColor())) {
                                    if (insightText.breakBefore == 0) {
                                        // Same span rules as the first block, but offsets come
                                        // from count2 and end2.
                                        ssb2.append(text);

                                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                                            int color1 = Color.parseColor(insightText.getBackgroundColor());
                                            ssb2.setSpan(new BackgroundColorSpan(color1), count2, end2, spanFlag1);
                                        } else {
                                            Locale locale = act.getResources().getConfiguration().locale;
                                            int backgroundColor = Color.parseColor(insightText.getBackgroundColor());
                                            int foregroundColor = Color.parseColor(insightText.getTextColor());
                                            int paddingPx = (int) (density * columnRatio * scaleFactor * 4.0F);
                                            if (insightText.spanType == null) {
                                                insightText.spanType = LocalizedSpan.SpanType.TYPE_BOTH;
                                            }
                                            LocalizedSpan.SpanType t0 = insightText.spanType;
                                            ssb2.setSpan(new LocalizedSpan(locale, backgroundColor,
                                                            foregroundColor, paddingPx, t0),
                                                    count2, end2, spanFlag1);
                                        }

                                        int foregroundColor2 = Color.parseColor(insightText.getTextColor());
                                        ssb2.setSpan(new ForegroundColorSpan(foregroundColor2), count2, end2, spanFlag1);

                                    } else {

                                        count2++;
                                        end2++;

                                        ssb2.append("\n");

                                        ssb2.append(text);

                                        int backgroundColor = Color.parseColor(insightText.getBackgroundColor());
                                        int foregroundColor = Color.parseColor(insightText.getTextColor());
                                        int fontSize = DisplayUtils.toScaledPixels(act, insightText.getTextSize() * columnRatio * scaleFactor);
                                        Typeface typefaceFor2 = FontProvider.getInstance().getLightTypeface();
                                        ssb2.setSpan(new StyledSpan(backgroundColor,
                                                        foregroundColor, fontSize, typefaceFor2),
                                                count2, end2, spanFlag1);

                                    }
                                } else {
                                    ssb2.append(text);

                                    int foregroundColor = Color.parseColor(insightText.getTextColor());
                                    ssb2.setSpan(new ForegroundColorSpan(foregroundColor), count2, end2, spanFlag1);

                                }

                                Typeface typefaceFor1 = FontProvider.getInstance().getTypefaceFor(insightText);
                                ssb2.setSpan(new CustomTypefaceSpan(typefaceFor1), count2, end2, spanFlag1);

                                int textSize1 = DisplayUtils.toScaledPixels(act, insightText.getTextSize() * columnRatio * scaleFactor);
                                ssb2.setSpan(new AbsoluteSizeSpan(textSize1, false), count2, end2, spanFlag1);

                            }

                            // Separators are added to whichever builder is active for this run,
                            // and that builder's counter is set from the run's end.
                            if (!type00) {
                                if (index2 == texts.size() - 1 && index0 != pagesCount - 1) {
                                    end0 += 2;
                                    ssb0.append("\n\n");
                                }
                                count1 = end0;
                            } else {
                                // end2 is 0 for the first image run, so no separator is appended
                                // right after it, even when it ends its page.
                                if (end2 != 0 && index2 == texts.size() - 1 && index0 != pagesCount - 1) {
                                    end2 += 2;
                                    ssb2.append("\n\n");
                                }
                                count2 = end2;
                            }

                        }
                    }
                    note3TV.setText(ssb0);

                    note2TV.setText(ssb2);
                    // With nothing after the first image, the second block is empty and the colour
                    // box and bar are hidden; otherwise the bar is shown.
                    if (TextUtils.isEmpty(ssb2)) {
                        boxView.setBackgroundColor(Color.TRANSPARENT);
                        boxLayout.setVisibility(View.GONE);
                        return pageView;
                    }
                    boxLayout.setVisibility(View.VISIBLE);
                    return pageView;
                }

                // A card with no pages of text clears both blocks and hides the bar.
                note3TV.setText("");
                note2TV.setText("");

                boxLayout.setVisibility(View.GONE);

                return pageView;
            }
        } catch (Exception | Error e) {
            // Errors thrown anywhere after inflation end here; the caller still gets the view,
            // possibly half configured.
            e.printStackTrace();
        }
        return pageView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The object returned by instantiateItem is the page view itself, so removing it from the
        // container is the whole teardown.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return articles.size();
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Builds the frame for one article position, fills its progress bars and binds the
        // article's opening card into the frame's page container.
        Article article = articles.get(position);

        View view = View.inflate(activity, 2131558685, null);
        try {
            RelativeLayout actionBar = view.findViewById(2131364025);
            // Pushes the action bar below the status bar.
            actionBar.setPadding(0, statusBarHeight, 0, 0);

            ImageView backButton = view.findViewById(2131363241);
            backButton.setOnClickListener(new ClickActionListener(this, 1));

            ImageView likeButton = view.findViewById(2131363367);

            int likeMode;
            // Without a navigator the like button is hidden; with one it is shown, and its icon
            // and click listener are set later by updateControls.
            if ((InsightNavigator) NavigatorHolder.get().navigator == null) {
                likeMode = 0;
            } else {
                likeMode = 2;
            }
            switch (likeMode) {
                case 1: {
                    likeButton.setVisibility(View.VISIBLE);
                    likeButton.setOnClickListener(new MultiActionClickListener(this, 0));
                    break;
                }
                case 2: {
                    likeButton.setVisibility(View.VISIBLE);
                    break;
                }
                default: {
                    likeButton.setVisibility(View.GONE);
                }
            }

            ImageView introButton = view.findViewById(2131363409);
            // The intro listener is set on a separate view from the introButton that is passed on
            // to the holder.
            view.findViewById(2131363408).setOnClickListener(new InsightClickListener2(this, 1));

            View lockView = view.findViewById(2131365297);
            // The lock view shows only for articles whose status is 1.
            lockView.setVisibility(article.status == 1 ? View.VISIBLE : View.GONE);

            lockView.setOnClickListener(new InsightClickListener(this, 1));

            // One segment per card plus one more, matching the finish page's index of
            // pages.size().
            int segmentCount = article.pages.size() + 1;
            SegmentProgressBar[] progressBars = new SegmentProgressBar[segmentCount];
            LinearLayout progressContainer = view.findViewById(2131363537);
            progressContainer.removeAllViews();

            float viewScale = activity.getResources().getInteger(2131427340) / InsightPrefs.getInstance().getBaseScale(activity);

            // Splits the screen width minus a scaled 32-unit margin evenly: 1080 px, density 3.0
            // and viewScale 1.0 leave 984 px, so three cards give four 246 px segments.
            int progressWidth = (activity.getResources().getDisplayMetrics().widthPixels
                    - (int) (activity.getResources().getDisplayMetrics().density * (viewScale * 32.0F) + 0.5F)) / segmentCount;
            ViewGroup.LayoutParams progressParams = new ViewGroup.LayoutParams(progressWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

            for (int i = 0; i < segmentCount; i++) {

                View progressBar = View.inflate(activity, 2131558687, null);
                progressBar.setLayoutParams(progressParams);

                LinearLayout progressLayout = progressBar.findViewById(2131363551);

                SegmentProgressBar progressIndicator = new SegmentProgressBar(activity);
                progressLayout.removeAllViews();
                progressLayout.addView(progressIndicator);

                progressBars[i] = progressIndicator;

                progressContainer.addView(progressBar);
            }

            LinearLayout pageContainer = view.findViewById(2131363544);
            // The pager position is passed as pageNumber and sectionIndex as the card to show.
            bindArticlePage(position, pageContainer,
                    article, sectionIndex, backButton, likeButton, introButton, lockView, progressBars);

        } catch (Exception | Error e) {
            e.printStackTrace();
        }

        // The view is added even when setup failed, so the pager always gets the object it
        // returned.
        container.addView(view);

        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
       // Matches the object returned by instantiateItem, which is the view itself.
       return view == object;
    }

    public final void computeScaleFactor() {
        float baseScale = activity.getResources().getInteger(2131427340);
        // Integer resource over the stored base scale; equal values give 1.0.
        columnRatio = baseScale / InsightPrefs.getInstance().getBaseScale(activity);
        // Screen height in dp, rounded to nearest: 2340 px at density 3.0 gives 780 dp.
        int screenHeightDp = (int) (DisplayUtils.getScreenHeight(activity) / activity.getResources().getDisplayMetrics().density + 0.5f);
        // Short screens shrink linearly but not below 0.85: 640 dp gives 0.853, 600 dp gives 0.85.
        if (screenHeightDp < 750.0f) {
            scaleFactor = Math.max(screenHeightDp / 750.0F, 0.85F);
            // 480 px wide screens at most 800 px tall skip the shrink and keep 1.0.
            if (activity.getResources().getDisplayMetrics().widthPixels == 480
                    && DisplayUtils.getScreenHeight(activity) <= 800) {
                scaleFactor = 1.0F;
            }
        } else {
            // Tall screens grow up to 1.5: 900 dp gives 1.2 and 1200 dp is capped at 1.5.
            scaleFactor = Math.min(screenHeightDp / 750.0F, 1.5F);
        }

    }

    /**
     * Updates the action bar icons and progress bars for a dark or light page.
     */
    public final void updateControls(Article article, int pageNum, int pageIndex, boolean dark,
                                ImageView backButton, ImageView likeButton, SegmentProgressBar[] progressBars) {

        // Dark pages get one set of back and like icons plus a LikeClickListener; light pages get
        // the other set plus a DislikeClickListener. The liked state picks between two icons
        // inside each set.
        if (dark) {
            backButton.setImageResource(2131231649);
            likeButton.setImageResource(InsightPrefs.getInstance().isLiked(activity, article.id) ? 2131231653 : 2131231651);
            likeButton.setOnClickListener(new LikeClickListener(this, article, likeButton));

        } else {
            backButton.setImageResource(2131231650);
            likeButton.setImageResource(InsightPrefs.getInstance().isLiked(activity, article.id) ? 2131231654 : 2131231652);
            likeButton.setOnClickListener(new DislikeClickListener(this, article, likeButton));
        }

        // Only the pager's current position changes the activity's screen mode and reapplies its
        // window settings, so pages built off screen do not affect it.
        int current = viewPager.getCurrentItem();
        if (current == pageNum) {
            activity.screenMode = dark ? 1 : 0;
            activity.initWindow();
        }

        // Bars before the current card are set to 100 and bars after it to 0; the current card's
        // bar gets the activity's stored progress for the pager item divided by the auto delay.
        // All bars are white on dark pages and a resource colour on light ones.
        for (int i = 0; i < progressBars.length; i++) {

            int color = dark ? Color.WHITE : activity.getResources().getColor(2131100067, null);
            progressBars[i].setColor(color);
            if (i < pageIndex) {
                progressBars[i].setTargetProgress(100.0F);
            } else if (i > pageIndex) {
                progressBars[i].setTargetProgress(0.0F);
            } else {
                float progress = activity.pageProgress[viewPager.getCurrentItem()] / InsightPrefs.getInstance().getAutoDelay(activity);
                progressBars[i].setTargetProgress(progress);
            }
        }

    }

    /**
     * Moves the current article one page on; returns false when there is no page to move to.
     */
    public final boolean advancePage(boolean forward) {
        // Looks up the holder of the pager's current item; no holder yet means there is nothing to
        // advance.
        int index = viewPager.getCurrentItem();
        final PageHolder holder = pageHolders.get(index);
        if (holder == null) return false;

        // The finish page stores pages.size() as its page number, so moving forward from it is
        // refused.
        if (forward && holder.pageNumber == articles.get(index).pages.size()) {
            return false;
        }

        // The step itself runs on the UI thread through ProgressAdvanceTask; true is returned once
        // it is posted, before it runs.
        final Runnable task = new ProgressAdvanceTask(this, forward, holder, index);
        activity.runOnUiThread(task);

        return true;
    }

    /**
     * Binds the pager to a new article.
     */
    public final void bindArticlePage(int pageNumber,
                                 ViewGroup container,
                                 Article article,
                                 int pageIndex,
                                 ImageView backButton,
                                 ImageView likeButton,
                                 ImageView introButton,
                                 View lockView,
                                 SegmentProgressBar[] progressBars) {

        // Analytics and navigator tracking happen only for the pager's current item, so off-screen
        // pages prepared by the pager log nothing.
        int current = viewPager.getCurrentItem();
        if (current == pageNumber) {

            // Unlock state is 1, or 3 when the article status is 1; it is reported only for the
            // first card, together with the title page events.
            int unlockState = 1;
            if (pageIndex == 0) {
                if (article.status == 1) {
                    unlockState = 3;
                }
                Analytics.logEvent(activity, "insight_unlocksituation",
                        "id_" + article.id + "_" + activity.sessionId + "_" + unlockState);
                Analytics.logEvent(activity, "insight_titlepage",
                        "id_" + article.id + "_" + activity.sessionId);
                Analytics.logEvent(activity, "insight_titlepage_enter",
                        "id_" + article.id + "_" + activity.sessionId + "_3");
            } else {

                // Later cards report the card's own index field plus one, not its list position.
                Analytics.logEvent(activity, "insight_contentshow_enter",
                        "id_" + article.id + "_" + (article.pages.get(pageIndex).index + 1) + "_" + activity.sessionId);

            }

            InsightNavigator navigator = (InsightNavigator) NavigatorHolder.get().navigator;

            if (navigator != null) {
                navigator.trackInsight(activity, article);
            }
        }

        // The holder keeps the controls and the card index for this pager position, replacing any
        // earlier entry for it.
        PageHolder holder = new PageHolder();
        holder.container = container;
        holder.pageNumber = pageIndex;
        holder.backButton = backButton;
        holder.likeButton = likeButton;
        holder.introButton = introButton;
        holder.progressBars = progressBars;
        holder.lockView = lockView;
        pageHolders.put(pageNumber, holder);

        introButton.setVisibility(InsightPrefs.getInstance().isShowIntro(activity) ? View.VISIBLE : View.GONE);

        // Page darkness comes from the shown card's primary colour and drives icons, progress
        // colours and the window mode.
        boolean dark = ColorHelper.isDarkColor(article.pages.get(pageIndex).primaryColor);
        updateControls(article, pageNumber, pageIndex, dark, backButton, likeButton, progressBars);

        // Any previous card or finish view is removed first, so the container holds one page at a
        // time.
        container.removeAllViews();
        final boolean rtl = activity.isRtl;
        final float columnRatio = this.columnRatio;
        final float scaleFactor = this.scaleFactor;
        // The NextPageClickListener is passed in createPageView's leftClickListener slot and the
        // PageStepClickListener in its rightClickListener slot.
        final View.OnClickListener toRightClickListener = new NextPageClickListener(pageIndex, pageNumber, article, lockView, container, backButton, likeButton, introButton, this, progressBars);
        final View.OnClickListener toLeftClickListener = new PageStepClickListener(pageIndex, pageNumber, article, lockView, container, backButton, likeButton, introButton, this, progressBars);
        container.addView(createPageView(activity, container, rtl, article, pageIndex,
                density, columnRatio, scaleFactor, statusBarHeight, toRightClickListener, toLeftClickListener, pageSource));

    }

    /**
     * Binds the pager to the feedback page shown after the last card of an article.
     */
    public final void bindFinishPage(int pageNumber,
                                ViewGroup container,
                                Article article,
                                int pageIndex,
                                ImageView backButton,
                                ImageView likeButton,
                                ImageView introButton,
                                View lockView,
                                SegmentProgressBar[] progressBars) {
        // As with cards, only the current pager item logs the finish page event and calls the
        // navigator.
        int current = viewPager.getCurrentItem();
        if (current == pageNumber) {

            Analytics.logEvent(activity, "insight_finishpage_enter",
                    "id_" + article.id + "_" + activity.sessionId);

            InsightNavigator navigator = (InsightNavigator) NavigatorHolder.get().navigator;

            if (navigator != null) {
                navigator.trackInsight(activity, article);
            }
        }

        PageHolder holder = new PageHolder();
        holder.container = container;
        // Storing pages.size() marks this holder as the finish page, which advancePage checks
        // before stepping forward.
        holder.pageNumber = article.pages.size();
        holder.backButton = backButton;
        holder.likeButton = likeButton;
        holder.introButton = introButton;
        holder.progressBars = progressBars;
        holder.lockView = lockView;
        pageHolders.put(pageNumber, holder);

        int visibility;
        visibility = InsightPrefs.getInstance().isShowIntro(activity) ? View.VISIBLE : View.GONE;
        introButton.setVisibility(visibility);

        // a custom feedback color wins, else the accent color of the last card
        String insightCardPrimaryColor = "";
        if (TextUtils.isEmpty(insightCardPrimaryColor)) {
            insightCardPrimaryColor = InsightPrefs.getPrefs(activity).getString("feedback_color", "");
        }
        // Fallback colour used when no colour string parses or the article has no cards (then
        // reading the last card throws and is caught).
        int currentTitleColor = activity.getResources().getColor(2131100087, null);
        try {
            if (TextUtils.isEmpty(insightCardPrimaryColor)) {
                ArrayList<InsightCard> cards = article.pages;
                insightCardPrimaryColor = cards.get(cards.size() - 1).primaryColor;
            }
            currentTitleColor = Color.parseColor(insightCardPrimaryColor);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        int color = currentTitleColor;
        float red = Color.red(color);
        float green = Color.green(color);
        boolean dark;
        // Weighted brightness 0.299 R + 0.587 G + 0.114 B at or below 192 counts as dark: grey
        // 128,128,128 is dark, white is light.
        if (Color.blue(color) * 0.114F + (green * 0.587F + red * 0.299F) <= 192.0F) {
            dark = true;
        } else {
            dark = false;
        }
        // Passing pages.size() as the card index fills every card's bar and makes the extra last
        // segment the current one.
        updateControls(article, pageNumber, article.pages.size(), dark, backButton, likeButton, progressBars);

        container.removeAllViews();

        // The left panel steps back through a ResetClickListener; the right panel uses a
        // SwitchClickListener; both are wrapped before being set.
        final View.OnClickListener clickListener1 =
                new ResetClickListener(this, pageNumber, container, article, backButton, likeButton, introButton, lockView, progressBars);
        final View.OnClickListener switchListener = new SwitchClickListener(this, 0);

        View finishView = View.inflate(activity, 2131558692, null);
        try {
            View finish_status_bar = finishView.findViewById(2131364007);
            // Pads the finish view's top area by the status bar height when that view exists in
            // the layout.
            if (finish_status_bar != null) {
                finish_status_bar.setPadding(0, DisplayUtils.getStatusBarHeight(activity), 0, 0);
            }

            View leftClickPanel = finishView.findViewById(2131365282);
            leftClickPanel.setOnLongClickListener(new SetFlagLongClickListener3(activity));
            leftClickPanel.setOnClickListener(new app.handlers.SwitchClickListener(clickListener1, 1));
            leftClickPanel.setOnTouchListener(new ResetFlagTouchListener3(activity));

            View rightClickPanel = finishView.findViewById(2131365310);
            rightClickPanel.setOnLongClickListener(new SetFlagLongClickListener4(activity));
            rightClickPanel.setOnClickListener(new ViewClickHandler(switchListener, 1));
            rightClickPanel.setOnTouchListener(new ResetFlagTouchListener4(activity));

            ImageView tw_feedback_up_arrow = finishView.findViewById(2131363209);
            ImageView tw_feedback_down_arrow = finishView.findViewById(2131363296);

            LottieAnimationView animView = finishView.findViewById(2131363299);
            // The animation starts hidden and gets a listener that hides it again when it ends.
            animView.setVisibility(View.INVISIBLE);
            animView.addAnimatorListener(new HideOnAnimationEndListener(animView));

            TextView tw_feedback_letme_know = finishView.findViewById(2131364810);
            tw_feedback_letme_know.setTypeface(FontProvider.getInstance().getBoldTypeface());

            TextView tw_feedback_thanks = finishView.findViewById(2131364926);
            tw_feedback_thanks.setTypeface(FontProvider.getInstance().getBoldTypeface());
            ImageView tw_feedback_thank_face = finishView.findViewById(2131363280);

            LinearLayout sourceLayout = finishView.findViewById(2131363556);
            sourceLayout.setVisibility(View.GONE);
            TextView sourceTV = finishView.findViewById(2131365055);
            sourceTV.setTypeface(FontProvider.getInstance().getRegularTypeface());

            TextView collectionTV = finishView.findViewById(2131364790);
            collectionTV.setTypeface(FontProvider.getInstance().getRegularTypeface());
            collectionTV.setVisibility(View.GONE);

            TextView sourceLabelTV = finishView.findViewById(2131364541);
            sourceLabelTV.setTypeface(FontProvider.getInstance().getRegularTypeface());
            sourceLabelTV.setVisibility(View.GONE);

            int t1 = activity.getResources().getColor(dark ? 2131100083 : 2131100082);
            tw_feedback_letme_know.setTextColor(t1);
            tw_feedback_thanks.setTextColor(t1);
            tw_feedback_thank_face.setColorFilter(t1);
            sourceTV.setTextColor(t1);
            collectionTV.setTextColor(t1);
            sourceLabelTV.setTextColor(t1);

            // Any card with a source label shows it, with later cards overwriting earlier ones;
            // the first card with a source name shows that name and stops the scan, so later
            // labels are not read.
            for (int i = 0; i < article.pages.size(); i++) {
                InsightSource source = article.pages.get(i).source;
                if (!TextUtils.isEmpty(source.sourceLabel)) {
                    sourceLayout.setVisibility(View.VISIBLE);
                    sourceLabelTV.setVisibility(View.VISIBLE);
                    sourceLabelTV.setText(source.sourceLabel);
                }
                if (!TextUtils.isEmpty(source.sourceName)) {
                    sourceLayout.setVisibility(View.VISIBLE);
                    collectionTV.setVisibility(View.VISIBLE);
                    collectionTV.setText(source.sourceName);

                    break;
                }

            }
            finishView.setBackgroundColor(currentTitleColor);

            // -1: no feedback yet, 1: helpful, 0: not helpful
            tw_feedback_letme_know.setText(activity.getString(
                    feedbackChoices.get(pageNumber).intValue() != -1 ? 2131886992 : 2131886976));
            // The chosen arrow gets one background and the other arrow the other; with no choice
            // yet both share the unchosen background.
            tw_feedback_up_arrow.setBackgroundResource(feedbackChoices.get(pageNumber).intValue() == 1
                    ? 2131231647 : 2131231646);
            tw_feedback_down_arrow.setBackgroundResource(feedbackChoices.get(pageNumber).intValue() == 0
                    ? 2131231647 : 2131231646);
            // Both arrows get the position, article, both arrow views, prompt, animation and
            // adapter, so either toggle can update the whole feedback row.
            tw_feedback_up_arrow.setOnClickListener(new HelpfulToggleClickListener(pageNumber, article,
                    tw_feedback_up_arrow, tw_feedback_down_arrow, tw_feedback_letme_know, animView, this, activity));
            tw_feedback_down_arrow.setOnClickListener(new UnhelpfulToggleClickListener(pageNumber, article,
                    tw_feedback_up_arrow, tw_feedback_down_arrow, tw_feedback_letme_know, animView, this, activity));

            // The thanks text is shown underlined by wrapping the string resource in u tags.
            String pageNumberText = "<u>" + activity.getString(2131886971) + "</u>";
            tw_feedback_thanks.setText(Html.fromHtml(pageNumberText));

            // The feedback click listener gets the adapter, activity and article.
            finishView.findViewById(2131363529).setOnClickListener(new FeedbackClickListener(this, activity, article));

        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        // Added after the try block, so the finish view is shown even if part of its setup failed.
        container.addView(finishView);
    }

    /**
     * Per-position record of what bindArticlePage or bindFinishPage last put in a pager page;
     * pageNumber is the card index, or pages.size() for the finish page.
     */
    public final class PageHolder {
        /** Container the page views are added to */
        public ViewGroup container;

        /** Current page number within the article */
        public int pageNumber;

        /**
         * Intro button of the page's action bar; getHintView returns this same view.
         */
        public ImageView introButton;

        public ImageView backButton;

        public ImageView likeButton;

        /** Progress bars in action bar */
        public SegmentProgressBar[] progressBars;

        /**
         * Lock view whose visibility instantiateItem set from the article status.
         */
        public View lockView;

        /** The intro hint (the question mark's dot), shown until the intro has been seen. */
        public ImageView getHintView() {
            return introButton;
        }
    }

    /** The page holders by pager position, as the question-mark tap walks them. */
    public final HashMap<Integer, PageHolder> getHolders() {
        // Returns the adapter's own map, not a copy, so changes made through it are seen by
        // advancePage.
        return pageHolders;
    }

}
