/*
 * Shows a swipeable run of articles, one per pager item and each made of pages, which come from
 * the list passed in the launching intent. A timer ticks every 10 ms and adds one to the current
 * item's progress until that reaches the configured auto delay. At that point it advances the
 * page, moves to the next item, or hands a type 1 article off to a finish ad. The shared `resumed`
 * and `timerBlocked` flags gate those ticks, and the lifecycle callbacks set and clear `resumed`.
 * An ad manager from a shared holder is paused, resumed and released around these steps, and a
 * main-thread handler completes the share flow and releases the question-mark tap lock.
 */
package com.google.android.insight.ui.detail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.google.android.insight.ui.view.MyViewPager;

import ad.AdManager;
import ad.AdManagerHolder;

import app.insight.model.Article;

import app.detail.tasks.ArticleDetailClickListener;
import app.detail.tasks.ArticleDetailUpdateTask;
import app.detail.tasks.PageAdvanceTask;

import transformer.PageTransformer;

import valtaria.weightloss.fastingtracker.yazio.R;

import utils.EventTracker;
import app.insight.InsightPrefs;
import utils.ShareIntentHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 文章详情页面
 */
public class ArticleDetailActivity extends base.BaseInsightActivity {
    /**
     * Static, so it is shared by every instance; onDestroy clears it.
     */
    public static boolean isForeground;

    /**
     * Keyed by article id; onCreate records the opened article with value 0, and because the map
     * is static the entries outlive this activity instance.
     */
    public static final HashMap<Integer, Integer> visitedArticles = new HashMap<>();
    public View coverView;
    public ArrayList<Article> articles;
    public Article currentArticle;
    public int articleIndex;
    public int pageIndex;
    public int tempIndex;

    public Timer autoTimer;
    public MyViewPager viewPager;
    public ArticleAdapter pagerAdapter;
    public AdManager adHelper;
    /**
     * One slot per pager position, counted in 10 ms ticks by AutoScrollTask and compared against
     * InsightPrefs' auto delay.
     */
    public float[] pageProgress;

    public static long startTime;
    public String fromPage = ""; //用于统计上级页面
    /**
     * Gate for AutoScrollTask: ticks are skipped while false; onPause and closeWithAnimation clear
     * it, and onCreate, onResume and the share-failure message set it.
     */
    public boolean resumed = false;
    public boolean finishing = false;

    public boolean skipResume = false;
    public boolean adShowing = false;
    /**
     * Restored from the "ad_showing" state key; when true, the next onResume releases the ad and
     * finishes the activity.
     */
    public boolean adShowingOnSave = false;
    public boolean pendingAutoPlay = false;
    public boolean timerBlocked;

    public ProgressDialog loadingDialog;

    /**
     * Cleared by showNextAd, so only one showNext call is made until something sets it back to
     * true.
     */
    public boolean canLoadNext = true;

    public enum TriggerType {
        DEFAULT, CLICK, SCROLL, AUTO
    }

    // the names the reader's click listeners use
    public final Article getArticle() {
        return currentArticle;
    }

    @Override
    public final void getPageName() {
        pageName = "ArticleDetailActivity";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The intent must carry this list, and the articles in it are changed in place below.
        articles = (ArrayList<Article>) intent.getSerializableExtra("articles");

        // Puts an article's cover at the front of its page list when it is meant to appear in the
        // list; the contains check stops a repeated pass from adding it twice.
        for (int i = 0; i < articles.size(); i++) {
            Article article = articles.get(i);
            if (article.cover != null && article.showCoverInList && !article.pages.contains(article.cover)) {
                article.pages.add(0, article.cover);
            }
        }

        articleIndex = intent.getIntExtra("article_index", 0);

        // article_index must be a valid position in the list; the default is 0, the first article.
        currentArticle = articles.get(articleIndex);
        visitedArticles.put(currentArticle.id, 0);
        pageIndex = intent.getIntExtra("page_index", 0);

        fromPage = intent.getStringExtra("page_from");
        if (fromPage == null) {
            fromPage = "";
        }

        // The ad manager is shared through a holder, so it may already exist and is paused here
        // rather than created.
        adHelper = (AdManager) AdManagerHolder.getInstance().adManager;

        if (adHelper != null) {
            adHelper.pause();
            adShowing = false;
        }

        resumed = true;

        setContentView(R.layout.insight_activity_article_detail);
        initViews();
        setTitle("");

        viewPager = (MyViewPager) findViewById(R.id.vp_article);
        coverView = findViewById(R.id.v_cover);

        coverView.setOnClickListener(new ArticleDetailClickListener());
        coverView.setVisibility(View.GONE);

        // Java already zero-fills new float arrays; the loop only makes the starting progress
        // explicit.
        pageProgress = new float[articles.size()];
        for (int i = 0; i < articles.size(); i++) {
            pageProgress[i] = 0f;
        }

        pagerAdapter = new ArticleAdapter(this, articles, pageIndex, viewPager, fromPage);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageTransformer(false, new PageTransformer());
        // The start item is selected before the page-change listener is attached, so that listener
        // is not called for this initial jump.
        viewPager.setCurrentItem(articleIndex);
        if (adHelper != null) {
            adHelper.load(this, articles.get(articleIndex));
        }



        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        // The first update of the detail view runs 500 ms after setup.
        new Handler().postDelayed(new ArticleDetailUpdateTask(this), 500L);

        if (savedInstanceState != null) {
            // Only present when the activity is being recreated; the flag was written by
            // onSaveInstanceState.
            adShowingOnSave = (boolean) savedInstanceState.get("ad_showing");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An activity recreated while an ad was showing releases the ad and closes instead of
        // resuming.
        if (adShowingOnSave) {
            adShowingOnSave = false;
            if (adHelper != null) {
                adHelper.release();
            }
            finish();
            return;
        }
        if (pendingAutoPlay) {
            pendingAutoPlay = false;
            if (adHelper != null) {
                adHelper.release();
            }
            if (adHelper != null) {
                adHelper.pause();
            }
            // Auto scroll restarts for any non-type-1 article, but a type 1 article restarts only
            // while its holder is on page 0.
            ArticleAdapter.PageHolder holder = pagerAdapter.pageHolders.get(articleIndex);
            if ((currentArticle.type != 1) || (holder != null && holder.pageNumber == 0)) {
                startAutoScroll();
            }
        }

        // While this flag is set, the rest of the resume handling is skipped.
        if (skipResume) {
            return;
        }

        // Type 0 articles, and a showing ad that the branch below does not handle, resume
        // immediately, without the progress check.
        if ((adShowing && (adHelper == null || currentArticle.type != 1)) || currentArticle.type == 0) {
            resumed = true;
            return;
        }

        // A type 1 article coming back from a showing ad hides every page's lock view and restarts
        // the timer.
        if (adHelper != null) {
            adHelper.pause();
            if (adShowing && currentArticle.type == 1) {
                adShowing = false;
                for (int key : pagerAdapter.pageHolders.keySet()) {
                    ArticleAdapter.PageHolder holder = pagerAdapter.pageHolders.get(key);
                    if (holder != null) {
                        holder.lockView.setVisibility(View.GONE);
                    }
                }
                resumed = true;
                startAutoScroll();

                return;
            }
        }

        // Otherwise ticking resumes only while the item is unfinished; for example, with a delay
        // of 300 and a progress of 300, `resumed` stays false.
        float currentProgress = pageProgress[viewPager.getCurrentItem()];
        if (currentProgress < InsightPrefs.getInstance().getAutoDelay(this)) {
            resumed = true;
        }
    }



    @Override
    public final void closeWithAnimation(final int anim) {
        // Clearing `resumed` stops the timer from counting while the closing ad shows.
        resumed = false;
        if (adHelper != null) {
            ArticleAdapter.PageHolder holder = pagerAdapter.pageHolders.get(articleIndex);
            if (holder != null) {
                adHelper.prepareClose();
            }
            // Finishing waits until the ad reports it has closed; an anim of 0 selects the default
            // right slide-out.
            adHelper.showThenClose(new AdEventListener() {
                @Override
                public void onClosed() {
                    finish();
                    overridePendingTransition(0, anim == 0 ? R.anim.insight_right_out : anim);
                }
            });
        } else {
            finish();
            overridePendingTransition(0, anim == 0 ? R.anim.insight_right_out : anim);
        }

    }

    /**
     * Called from the timer thread, so showNext is posted to the UI thread; canLoadNext keeps
     * repeat calls from queuing more.
     */
    public final void showNextAd() {
        if (!canLoadNext) {
            return;
        }
        if (adHelper != null) {
            canLoadNext = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adHelper.showNext();
                }
            });
        }
    }

    /**
     * Message 1 carries the file path of a finished share in obj, message 2 reports a share
     * failure, and message 0 releases the click lock.
     */
    public final Handler shareHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (msg.obj instanceof String) {
                        EventTracker.track(ArticleDetailActivity.this, pageName, "screenShot-finish-" + currentArticle.id);
                        try {
                            String path = (String) msg.obj;
                            Log.e("share path", path);
                            // The type is set to generic binary, and the URIs are built from the
                            // single path string.
                            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                            intent.setType("application/octet-stream");
                            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ShareIntentHelper.buildUris(ArticleDetailActivity.this, path));
                            // From API 24 onward, the receiving app is given read access to the
                            // content URIs.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }

                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any failure while building or launching the intent falls through to
                            // the message 2 failure path.
                            sendEmptyMessage(2);
                        }
                    } else {
                        EventTracker.logError(ArticleDetailActivity.this, currentArticle.id + " parameter error");
                        EventTracker.track(ArticleDetailActivity.this, pageName, "screenShot-error4-" + currentArticle.id);
                        sendEmptyMessage(2);
                    }

                    break;

                case 2:
                    try {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Toast.makeText(getApplicationContext(),  getString(2131821453), Toast.LENGTH_SHORT)
                            .show();
                    // Lets the timer count again after a failed share.
                    resumed = true;
                    break;
                case 0:
                    // the question-mark tap's lock (InsightClickListener2) runs out
                    isClickLocked = false;
                    break;
                default:
                    break;
            }
        }
    };

    /** Set by the question-mark tap; message 0 clears it 500 ms later, so repeated taps open the intro once. */
    public boolean isClickLocked;
    // set by a long press on a page panel, cleared when the finger lifts (app.detail.tasks listeners)
    public boolean isLongPressing;

    /** The page's main-thread handler under the name its tasks use (PrintShareTask, the question-mark tap). */
    public final Handler handler = shareHandler;

    public final void startAutoScroll() {
        // A new Timer is made on each call, because a cancelled Timer cannot be scheduled again;
        // the current item's progress restarts from 0.
        autoTimer = new Timer();
        pageProgress[viewPager.getCurrentItem()] = 0f;

        TimerTask autoTask = new AutoScrollTask();
        autoTimer.schedule(autoTask, 0, 10);
    }

    public final class AutoScrollTask extends TimerTask {
        @Override
        public final void run() {
            // Runs on the Timer thread, so any view changes below are posted through
            // runOnUiThread.
            if (!resumed || timerBlocked) {
                return;
            }

            // With a delay of 300, the limit is reached after 300 ticks, about 3 s.
            if (pageProgress[viewPager.getCurrentItem()] < InsightPrefs.getInstance().getAutoDelay(ArticleDetailActivity.this)) {
                pageProgress[viewPager.getCurrentItem()]++;

                // Progress rises by exactly 1 from 0, so this equality catches the tick that
                // reaches a whole-number delay.
                if (pageProgress[viewPager.getCurrentItem()] == InsightPrefs.getInstance().getAutoDelay(ArticleDetailActivity.this)) {
                    if (adHelper != null) {
                        adHelper.pause();
                    }

                    //如果是文章,就显示完毕后跳转到广告去
                    if (currentArticle.type == 1) {
                        stopAutoScroll();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finishWithAd();
                            }
                        });
                        return;
                    }
                    pageProgress[viewPager.getCurrentItem()] = 0f;
                    // When advancePage(true) reports true, the timer keeps running with progress
                    // reset and the next ad is requested.
                    if (pagerAdapter.advancePage(true)) {
                        showNextAd();
                        return;
                    }

                    stopAutoScroll();
                    // Otherwise the timer stops; any item but the last moves to the next pager
                    // item on the UI thread.
                    if (viewPager.getCurrentItem() != articles.size() - 1) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                            }
                        });
                        return;
                    } else {
                        //最后一页
                        pageProgress[viewPager.getCurrentItem()] = InsightPrefs.getInstance().getAutoDelay(ArticleDetailActivity.this);
                    }
                }
                // Every tick that does not reach the limit calls advancePage(false).
                pagerAdapter.advancePage(false);

            } else {
                // Progress is already at or past the delay, for example after the delay setting
                // was lowered, so the timer is stopped.
                stopAutoScroll();
            }

        }
    }

    public final void finishWithAd() {
        // The flag makes this run once; message 0 clears isClickLocked after 500 ms.
        if (finishWithAdStarted) {
            return;
        }
        finishWithAdStarted = true;
        handler.sendEmptyMessageDelayed(0, 500);

        AdManager adManager = (AdManager) AdManagerHolder.getInstance().adManager;
        if (adManager != null) {
            adManager.showFinishAd();
        }
    }

    public final void stopAutoScroll() {
        // Timer.cancel can be called repeatedly, so stopping twice does no harm.
        if (autoTimer != null) {
            autoTimer.cancel();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (adHelper != null) {
            // The ad resumes on return from any started activity, whatever the request or result
            // codes.
            adHelper.resume();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        isForeground = false;
        long duration = (System.currentTimeMillis() - startTime) / 1000;
        stopAutoScroll();
        if (adHelper != null) {
            adHelper.release();
        }

        }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back presses report quit code 1 and then take the default handling.
            reportQuit(1);
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void reportQuit(int quitData) {
        ArticleAdapter.PageHolder holder = pagerAdapter.pageHolders.get(articleIndex);
        if (holder == null) {
            return;
        }
        // For example, article 12 on a page whose index is 2 gives "12_3_1"; a holder past the
        // last page gives "12_finish_1".
        String msg = currentArticle.id + "_" + (holder.pageNumber < currentArticle.pages.size() ? (currentArticle.pages.get(holder.pageNumber).index + 1) : "finish") + "_" + quitData;
        EventTracker.track(ArticleDetailActivity.this, "insight_quit_click", msg);

        //如果是从第一页退出的,记录到第一页的退出统计里面
        if (holder.pageNumber == 0) {
            // From page 0, a second event records the source page and the type: article 12 of type
            // 1 opened from "home" gives "12_home_2".
            msg = currentArticle.id + "_" + fromPage;
            if (adHelper != null) {
                adHelper.pause();
            }

            String name = (currentArticle.type == 1 ? "_2" : "_1");
            msg += name;
            EventTracker.track(ArticleDetailActivity.this, "insight_titlepage_quit", msg);
        }
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);

        try {
            // After 500 ms the adapter is refreshed and the page-advance step is rerun for the
            // current item; nothing happens if that item has no holder yet.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (pagerAdapter != null) {
                        pagerAdapter.notifyDataSetChanged();
                        int index = pagerAdapter.viewPager.getCurrentItem();
                        ArticleAdapter.PageHolder holder = pagerAdapter.pageHolders.get(index);
                        if (holder == null) {
                            return;
                        }
                        pagerAdapter.activity.runOnUiThread(new PageAdvanceTask(pagerAdapter, holder, index));
                    }
                }
            }, 500);
        } catch (Exception|Error e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only pauses the tick counting; the timer itself keeps running until stopAutoScroll.
        resumed = false;
     }

     @Override
     public final void onSaveInstanceState(Bundle outState) {
         // Saved so that a recreated activity can detect the ad in onCreate and close in onResume.
         outState.putBoolean("ad_showing", adShowing);
         super.onSaveInstanceState(outState);

     }
 }
