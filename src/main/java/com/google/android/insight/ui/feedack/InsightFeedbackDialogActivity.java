/*
 * Runs a dialog-style feedback form for one article, with five selectable options, a free-text box
 * and a send button. onCreate starts the panel's entry animation and picks backgrounds and text
 * colors from the dark-mode preference. It also puts every option in its off look and attaches
 * listeners to the rows, text box, scroll view and buttons. The five optionXChecked flags and the
 * text box are the state that updateSendButton reads to restyle the send button.
 */
package com.google.android.insight.ui.feedack;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import ad.AdManager;
import ad.AdManagerHolder;

import app.insight.model.Article;

import app.ui.base.BaseActivity;

import feedback.CloseClickListener;
import feedback.FeedbackTextWatcher;
import feedback.OptionFiveClickListener;
import feedback.OptionFourClickListener;
import feedback.OptionOneClickListener;
import feedback.OptionThreeClickListener;
import feedback.OptionTwoClickListener;
import feedback.ScrollLayoutChangeListener;
import feedback.SendClickListener;
import feedback.TopClickListener;

import valtaria.weightloss.fastingtracker.yazio.R;

import app.insight.FontProvider;
import app.insight.InsightPrefs;

public class InsightFeedbackDialogActivity extends BaseActivity {

	public Article article;
	public ImageView icon1;
	public TextView label1;
	public ImageView icon2;
	public TextView label2;
	public ImageView icon3;
	public TextView label3;
	public ImageView icon4;
	public TextView label4;
	public ImageView icon5;
	public TextView label5;
	public EditText feedbackInput;
	public ScrollView scrollView;
	public View sendButton;
	public TextView sendText;
	/**
	 * Set true in onCreate right after the intent extras and ad manager are read, before any view
	 * is wired.
	 */
	public boolean initialized;
	/**
	 * Read together by updateSendButton; any single one being true enables send.
	 */
	public boolean optionOneChecked;
	public boolean optionTwoChecked;
	public boolean optionThreeChecked;
	public boolean optionFourChecked;
	public boolean optionFiveChecked;

	// Send is enabled once any option is checked or some feedback text is entered.
	public static void updateSendButton(InsightFeedbackDialogActivity activity) {
		// The text is trimmed first, so whitespace-only input such as "   " counts as empty; with
		// all five flags false as well, send stays disabled.
		if (activity.optionOneChecked || activity.optionTwoChecked || activity.optionThreeChecked || activity.optionFourChecked || activity.optionFiveChecked || !TextUtils.isEmpty(activity.feedbackInput.getText().toString().trim())) {
			activity.sendText.setTextColor(activity.getResources().getColor(R.color.insight_send_btn_enable_color));
			activity.sendButton.setBackgroundResource(R.drawable.insight_shape_btn_feedback);
		} else {
			activity.sendText.setTextColor(activity.getResources().getColor(R.color.insight_send_btn_disable_color));
			activity.sendButton.setBackgroundResource(R.drawable.insight_shape_btn_feedback_disable);
		}
	}

	public AdManager feedbackConfig;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.insight_activity_dialog_feedback);
		initWindow();
		Intent intent = getIntent();
		// Expects a Serializable Article under "article"; the cast throws ClassCastException if
		// another type is stored there.
		article = (Article) intent.getSerializableExtra("article");
		intent.getStringExtra("from");
		feedbackConfig = (AdManager) AdManagerHolder.getInstance().adManager;
		initialized = true;

		findViewById(R.id.ll_top).setOnClickListener(new TopClickListener(this));
		View rl_bg = findViewById(R.id.rl_bg);
		rl_bg.startAnimation(AnimationUtils.loadAnimation(this,R.anim.insight_dialog_bottom_in));
		// Dark mode picks the dark panel shape. The same isDarkMode check, evaluated again on each
		// call, chooses every text color below.
		rl_bg.setBackgroundResource(InsightPrefs.getInstance().isDarkMode(InsightFeedbackDialogActivity.this) ? R.drawable.insight_shape_bg_dialog_dark : R.drawable.insight_shape_bg_dialog);
		findViewById(R.id.iv_close).setOnClickListener(new CloseClickListener(this));

		TextView tv_title = findViewById(R.id.tv_title);
		tv_title.setTypeface(FontProvider.getInstance().getBoldTypeface());
		// The title and the typed text use the "on" color and the option labels the "off" color,
		// each in a dark or light variant.
		tv_title.setTextColor(getResources().getColor(InsightPrefs.getInstance().isDarkMode(InsightFeedbackDialogActivity.this) ? R.color.insight_feedback_text_on_dark : R.color.insight_feedback_text_on));

		icon1 = findViewById(R.id.iv_1);
		label1 = findViewById(R.id.tv_1);
		// Each option starts in its unchecked look, a pink circle icon with the off text color,
		// which matches the flags' default of false.
		icon1.setImageResource(R.drawable.insight_vector_circle_pink);
		label1.setTextColor(getResources().getColor(InsightPrefs.getInstance().isDarkMode(InsightFeedbackDialogActivity.this) ? R.color.insight_feedback_text_off_dark : R.color.insight_feedback_text_off));
		label1.setTypeface(FontProvider.getInstance().getRegularTypeface());
		icon2 = findViewById(R.id.iv_2);
		label2 = findViewById(R.id.tv_2);
		icon2.setImageResource(R.drawable.insight_vector_circle_pink);
		label2.setTextColor(getResources().getColor(InsightPrefs.getInstance().isDarkMode(InsightFeedbackDialogActivity.this) ? R.color.insight_feedback_text_off_dark : R.color.insight_feedback_text_off));
		label2.setTypeface(FontProvider.getInstance().getRegularTypeface());
		icon3 = findViewById(R.id.iv_3);
		label3 = findViewById(R.id.tv_3);
		icon3.setImageResource(R.drawable.insight_vector_circle_pink);
		label3.setTextColor(getResources().getColor(InsightPrefs.getInstance().isDarkMode(InsightFeedbackDialogActivity.this) ? R.color.insight_feedback_text_off_dark : R.color.insight_feedback_text_off));
		label3.setTypeface(FontProvider.getInstance().getRegularTypeface());
		icon4 = findViewById(R.id.iv_4);
		label4 = findViewById(R.id.tv_4);
		icon4.setImageResource(R.drawable.insight_vector_circle_pink);
		label4.setTextColor(getResources().getColor(InsightPrefs.getInstance().isDarkMode(InsightFeedbackDialogActivity.this) ? R.color.insight_feedback_text_off_dark : R.color.insight_feedback_text_off));
		label4.setTypeface(FontProvider.getInstance().getRegularTypeface());
		icon5 = findViewById(R.id.iv_5);
		label5 = findViewById(R.id.tv_5);
		icon5.setImageResource(R.drawable.insight_vector_circle_pink);
		label5.setTextColor(getResources().getColor(InsightPrefs.getInstance().isDarkMode(InsightFeedbackDialogActivity.this) ? R.color.insight_feedback_text_off_dark : R.color.insight_feedback_text_off));
		label5.setTypeface(FontProvider.getInstance().getRegularTypeface());
		findViewById(R.id.ll_1).setOnClickListener(new OptionOneClickListener(this));
		findViewById(R.id.ll_2).setOnClickListener(new OptionTwoClickListener(this));
		findViewById(R.id.ll_3).setOnClickListener(new OptionThreeClickListener(this));
		findViewById(R.id.ll_4).setOnClickListener(new OptionFourClickListener(this));
		findViewById(R.id.ll_5).setOnClickListener(new OptionFiveClickListener(this));
		scrollView = findViewById(R.id.scroll_view);
		// The scroll view's listener is built with this activity and runs on every layout change
		// of the scroll view.
		scrollView.addOnLayoutChangeListener(new ScrollLayoutChangeListener(this));
		feedbackInput = findViewById(R.id.et_feedback);
		feedbackInput.setTypeface(FontProvider.getInstance().getRegularTypeface());
		feedbackInput.setTextColor(getResources().getColor(InsightPrefs.getInstance().isDarkMode(InsightFeedbackDialogActivity.this) ? R.color.insight_feedback_text_on_dark : R.color.insight_feedback_text_on));
		feedbackInput.setHintTextColor(getResources().getColor(InsightPrefs.getInstance().isDarkMode(InsightFeedbackDialogActivity.this) ? R.color.insight_feedback_text_hint_dark : R.color.insight_feedback_text_hint));
		feedbackInput.clearFocus();
		feedbackInput.addTextChangedListener(new FeedbackTextWatcher(this));
		sendButton = findViewById(R.id.rl_send);
		// sendText and sendButton must both be assigned before updateSendButton runs, since it
		// restyles both of them.
		sendText = findViewById(R.id.tv_send);
		sendText.setTypeface(FontProvider.getInstance().getRegularTypeface());
		sendButton.setOnClickListener(new SendClickListener(this));
		// These inherited fields are assigned after the initWindow() call near the start of
		// onCreate, so that call runs before they change; DetailIntroActivity instead sets
		// screenMode before initWindow().
		screenMode = 1;
		dialogStyle = true;
	}

	@Override
	public final void initLogTag() {
		logTag = "InsightFeedbackDialogActivity";
	}

}
