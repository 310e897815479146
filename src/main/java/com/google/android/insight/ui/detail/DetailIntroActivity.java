/*
 * Shows one intro hint page over an article pager and keeps that hint animating until the activity
 * finishes. onCreate reads the article list and a type from the intent, then wires the pager, the
 * three hint pages and their buttons. It then shows either the slide page (type 1) or the tap page
 * (any other type) and posts that page's first code to AnimationHandler after 800 ms. The handler
 * and its listeners run the loop through this activity's public fields, and stopAndFinish clears
 * the queued codes before finishing.
 */
package com.google.android.insight.ui.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.insight.ui.view.MyViewPager;

import app.insight.model.Article;

import app.ui.base.BaseActivity;

import app.detail.tasks.DetailIntroClickListener;
import app.detail.tasks.DetailClickListener;
import app.detail.tasks.ButtonClickListener;
import app.detail.tasks.IntroPagerAdapter;
import app.detail.tasks.ActionClickListener;

import valtaria.weightloss.fastingtracker.yazio.R;

import transformer.ArticlePageTransformer;

import app.insight.FontProvider;

import java.util.ArrayList;

public class DetailIntroActivity extends BaseActivity {
	/**
	 * The handler holds a strong reference to this activity. Delayed messages stay queued until
	 * they are delivered or removed, and stopAndFinish removes them.
	 */
	@SuppressLint("HandlerLeak")
	public final AnimationHandler animationHandler = new AnimationHandler(this);

	public MyViewPager viewPager;

	/**
	 * Any type other than 1, this default included, selects the tap-hint page.
	 */
	public static final int DEFAULT_TYPE = 0;

	public IntroPagerAdapter adapter;

	public ArrayList<Article> articles;

	public int articleType;

	public View firstPage;

	public View secondPage;

	public View thirdPage;

	public ImageView leftClickArrow;

	public ImageView rightClickArrow;

	public ImageView leftSlideIcon;

	public ImageView rightSlideIcon;

	public ImageView longClickIcon;

	public TextView clickLeftText;

	public TextView clickRightText;

	public TextView slideLeftText;

	public TextView slideRightText;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.insight_activity_detail_intro);
		screenMode = 1;
		initWindow();
		Intent intent = getIntent();
		// The listeners call articles.size() on this list, so the intent is expected to carry an
		// ArrayList<Article> under "articles".
		articles = (ArrayList<Article>) intent.getSerializableExtra("articles");
		articleType = intent.getIntExtra("type", DEFAULT_TYPE);
		viewPager = findViewById(R.id.vp_article);
		viewPager.setSnap_duration(500);
		adapter = new IntroPagerAdapter(this, articles, viewPager);
		viewPager.setAdapter(adapter);
		viewPager.setOffscreenPageLimit(3);
		viewPager.setPageTransformer(false, new ArticlePageTransformer());
		// Starting at 0 fits the pager guards: PrevPageListener moves back only while the index is
		// above 0, and NextPageListener moves forward only while it is below articles.size().
		viewPager.setCurrentItem(0);
		firstPage = findViewById(R.id.rl_page1);
		firstPage.setOnClickListener(new DetailIntroClickListener());
		leftClickArrow = findViewById(R.id.iv_click_left);
		View shadow1 = findViewById(R.id.iv_divider);
		shadow1.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		rightClickArrow = findViewById(R.id.iv_click_right);
		findViewById(R.id.rl_next).setOnClickListener(new ActionClickListener(this, 0));
		secondPage = findViewById(R.id.rl_page2);
		secondPage.setOnClickListener(new DetailIntroClickListener());
		findViewById(R.id.rl_got).setOnClickListener(new DetailClickListener(this, DetailClickListener.DISPLAY_GUIDE_VIEW));
		leftSlideIcon = findViewById(R.id.iv_slide_left);
		rightSlideIcon = findViewById(R.id.iv_slide_right);
		thirdPage = findViewById(R.id.rl_page3);
		thirdPage.setOnClickListener(new DetailIntroClickListener());
		longClickIcon = findViewById(R.id.iv_long_click);
		findViewById(R.id.rl_got_2).setOnClickListener(new ButtonClickListener(this, ButtonClickListener.DISPLAY_GUIDE_VIEW_ALT));

		Typeface regularTypeface = FontProvider.getInstance().getRegularTypeface();
		TextView tv1 = findViewById(R.id.tv_1);
		clickLeftText = findViewById(R.id.tv_2);
		clickRightText = findViewById(R.id.tv_3);
		TextView tv4 = findViewById(R.id.tv_4);
		slideLeftText = findViewById(R.id.tv_5);
		slideRightText = findViewById(R.id.tv_6);
		TextView tv7 = findViewById(R.id.tv_7);
		TextView tv8 = findViewById(R.id.tv_8);
		tv1.setTypeface(regularTypeface);
		clickLeftText.setTypeface(regularTypeface);
		clickRightText.setTypeface(regularTypeface);
		tv4.setTypeface(regularTypeface);
		slideLeftText.setTypeface(regularTypeface);
		slideRightText.setTypeface(regularTypeface);
		tv7.setTypeface(regularTypeface);
		tv8.setTypeface(regularTypeface);

		// Type 1 shows only the slide page. Both slide hints start dimmed (alpha 0.3, #898683
		// text) until the handler highlights one of them.
		if (articleType == 1) {
			firstPage.setVisibility(View.GONE);
			thirdPage.setVisibility(View.GONE);
			secondPage.setVisibility(View.VISIBLE);

			leftSlideIcon.setAlpha(0.3f);
			slideLeftText.setTextColor(Color.parseColor("#898683"));
			rightSlideIcon.setAlpha(0.3f);
			slideRightText.setTextColor(Color.parseColor("#898683"));

			// Trace: at 800 ms, code 0 slides the left icon for 1000 ms. NextPageListener then
			// advances the pager and posts code 1 for 2000 ms later, and that code's listener
			// steps back and posts 0 again.
			animationHandler.sendEmptyMessageDelayed(PREV_ANIMATION, 800);
		} else {
			firstPage.setVisibility(View.VISIBLE);
			thirdPage.setVisibility(View.GONE);
			secondPage.setVisibility(View.GONE);

			leftClickArrow.setAlpha(0.3f);
			clickLeftText.setTextColor(Color.parseColor("#898683"));
			rightClickArrow.setAlpha(0.3f);
			clickRightText.setTextColor(Color.parseColor("#898683"));

			// Code 3 pulses the right arrow first. Its listener posts 4 (left arrow), whose
			// listener posts 3, so one arrow pulses every 3000 ms (a 1000 ms pulse plus a 2000 ms
			// delay).
			animationHandler.sendEmptyMessageDelayed(PREV_ANIMATION2, 800);
		}
	}

	@Override
	public final void stopAndFinish(int flowType) {
		// Removes queued messages for all six codes declared below, so no hint already waiting in
		// the queue is delivered after finish().
		animationHandler.removeMessages(3);
		animationHandler.removeMessages(4);
		animationHandler.removeMessages(0);
		animationHandler.removeMessages(1);
		animationHandler.removeMessages(5);
		animationHandler.removeMessages(6);
		finish();
	}

	@Override
	public final void initLogTag() {
		logTag = "DetailIntroActivity";
	}

	/**
	 * Message codes for AnimationHandler: 0 and 1 drive the slide loop, 3 and 4 the tap-arrow
	 * loop, and 5 and 6 the long-press scales.
	 */
	static final int PREV_ANIMATION = 0;
	static final int NEXT_ANIMATION = 1;
	static final int PREV_ANIMATION2 = 3;
	static final int NEXT_ANIMATION2 = 4;
	static final int SHRINK_ANIMATION = 5;
	static final int ENLARGE_ANIMATION = 6;

	// the names the intro's click and animation listeners use
	public static int introCount;

	public final AnimationHandler getHandler() {
		return animationHandler;
	}

	public final String getAnalyticsTag() {
		return logTag;
	}

	/**
	 * Has the same effect as stopAndFinish, with flowType passed through unchanged.
	 */
	public final void finishIntro(int flowType) {
		stopAndFinish(flowType);
	}

	/** The tap-hint page, which the next button slides out. */
	public final View getCurrentPage() {
		return firstPage;
	}

	/** The long-press hint page the next button slides in. */
	public final View getNextPage() {
		return thirdPage;
	}
}
