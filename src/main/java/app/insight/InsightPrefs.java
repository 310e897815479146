/*
 * Caches reader settings and liked-insight records from the "insight" SharedPreferences in one
 * shared instance. Each getter reads its key once into a field whose sentinel (-1, -1F or an empty
 * string) means not loaded yet, then serves the cached value. Liked entries live as one JSON array
 * string: toggleLike, isLiked and mergeLikedList all parse it through loadLikedList, and writers
 * go through saveLikedList, which updates both the field and the preferences. Setters assign the
 * field before the asynchronous apply, so later reads in this process see the new value at once.
 */
package app.insight;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import app.insight.data.LikedInsight;
import org.json.JSONArray;
import org.json.JSONObject;
import text.DownloadResultFormatter;

public final class InsightPrefs {
    /**
     * Shared cache created lazily by getInstance; all cached fields below live on this one object.
     */
    public static InsightPrefs instance;
    public HashMap<Integer, String> fileNames;
    // -1 marks a value that has not been read from the preferences yet
    public int likeCount = -1;
    public int autoSecond = -1;
    public int darkMode = -1;
    public int showIntro = -1;
    public int skipCount = -1;
    public int viewCount = -1;
    public int pageCount = -1;
    public int scrollPosition = -1;
    public String subscriptTitle = "";
    public String autoFeedbackUrl = "";
    public String feedbackText = "";
    public String likedInsight = "";
    public String language = "";
    public String country = "";
    public String feedbackKey = "";
    public String savedInsight = "";
    public float lineSpacing = -1F;
    public float baseScale1 = -1F;
    public int debugMode = -1;

    /**
     * Synchronized so that concurrent first callers cannot create two caches.
     */
    public static synchronized InsightPrefs getInstance() {
        if (instance == null) instance = new InsightPrefs();
        return instance;
    }

    /** The preferences under the name the reader pages use. */
    public static SharedPreferences getPrefs(Context context) {
        return getPreferences(context);
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
     */
    public static SharedPreferences getPreferences(Context context) {
        SharedPreferences sharedPreferences;
        try {
            sharedPreferences = context.getSharedPreferences("insight", 0);
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
            sharedPreferences = context.getSharedPreferences("insight", 0);
        }
        return sharedPreferences;
    }

    /**
     * Flips the liked flag of the entry with this id and stamps it with the current time, or adds
     * a new liked entry if the id is absent, then writes the whole list back.
     */
    public void toggleLike(Context contextParam, int id) {
        final ArrayList<LikedInsight> queries = loadLikedList(contextParam);
        int i;
        for (i = 0; i < queries.size(); i++) {
            if (queries.get(i).id == id) {
                final LikedInsight likedInsight = queries.get(i);
                if (likedInsight.liked == 0) likedInsight.liked = 1;
                else likedInsight.liked = 0;
                likedInsight.timestamp = System.currentTimeMillis();
                break;
            }
        }
        // The index reaches the list size only when the loop ended without a break, meaning no
        // entry had this id.
        if (i == queries.size()) {
            LikedInsight likedInsight = new LikedInsight();
            likedInsight.id = id;
            likedInsight.liked = 1;
            likedInsight.timestamp = System.currentTimeMillis();
            queries.add(likedInsight);
        }

        JSONArray jsonArray = new JSONArray();
        for (i = 0; i < queries.size(); i++) jsonArray.put(queries.get(i).toJson());
        saveLikedList(contextParam, jsonArray.toString());
    }

    public int getAutoDelay(Context context) {
        // The stored value is in tenths of a second; the default 8 gives a delay of 800
        // milliseconds.
        if (autoSecond == -1)
            autoSecond = getPreferences(context).getInt("auto_second", 8);
        return autoSecond * 100;
    }

    public float getBaseScale(Context context) {
        if (baseScale1 == -1F)
            baseScale1 = getPreferences(context).getFloat("base_scale", 360F);
        return baseScale1;
    }

    public ArrayList<LikedInsight> loadLikedList(Context contextParam) {
        ArrayList<LikedInsight> queries = new ArrayList<>();
        try {
            // An empty cached string is treated as unloaded, so an empty stored list is read again
            // from preferences on every call.
            if (TextUtils.isEmpty(likedInsight))
                likedInsight = getPreferences(contextParam).getString("liked_insight", "");
            if (!TextUtils.isEmpty(likedInsight)) {
                JSONArray jsonArray = new JSONArray(likedInsight);
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    LikedInsight query = new LikedInsight(object);
                    // Entries whose parsed id is -1 are dropped.
                    if (query.id != -1) queries.add(query);
                }
            }
        } catch (Exception e) {
            // Any parse failure yields an empty list rather than a partial one.
            queries.clear();
        }
        return queries;
    }

    public float getLineSpacing(Activity activityParam) {
        if (lineSpacing == -1F)
            lineSpacing = getPreferences(activityParam).getFloat("line_spacing_mult", 1.2F);
        return lineSpacing;
    }

    public Locale getLocale(Context contextParam) {
        // Empty language or country fields are read again from preferences on each call.
        if (TextUtils.isEmpty(language))
            language = getPreferences(contextParam).getString("language", "");
        if (TextUtils.isEmpty(country))
            country = getPreferences(contextParam).getString("country", "");
        // Without a stored language the locale falls back to English with no country, and any
        // stored country is ignored.
        if (language.isEmpty()) return new Locale("en", "");
        else return new Locale(language, country);
    }

    public String getPdfFileName(int fileId) {
        String fileName;
        // Nothing in this class fills the map, so ids without a mapped name use the numeric id.
        if (fileNames == null) fileNames = new HashMap<>();
        // The mapped name, or else the numeric id, is passed to DownloadResultFormatter.append
        // together with the ".pdf" suffix.
        if (fileNames.containsKey(fileId))
            fileName = DownloadResultFormatter.append(new StringBuilder(), fileNames.get(fileId), ".pdf");
        else fileName = DownloadResultFormatter.append(new StringBuilder(), fileId, ".pdf");
        return fileName;
    }

    public String getSavedInsight(Context contextParam) {
        if (TextUtils.isEmpty(savedInsight))
            savedInsight = getPreferences(contextParam).getString("saved_insight", "");
        return savedInsight;
    }
    
    public String getAutoFeedbackUrl(Context context) {
        if (TextUtils.isEmpty(autoFeedbackUrl))
            autoFeedbackUrl = getPreferences(context).getString("url_auto_feedback", "");
        return autoFeedbackUrl;
    }

    public boolean isDarkMode(Context context) {
        boolean result = false;
        // The boolean is cached as 1 or 0; any other cached value other than 1, such as one set
        // from outside, reads as false.
        if (darkMode == -1) {
            darkMode = getPreferences(context).getBoolean("dark_mode", false) ? 1 : 0;
            result = darkMode != 0;
        } else if (darkMode == 1) result = true;
        return result;
    }

    /**
     * Only the first entry with a matching id decides the result; an id that is not present counts
     * as not liked.
     */
    public boolean isLiked(Context contextParam, int id) {
        boolean isLiked = false;
        final ArrayList<LikedInsight> queries = loadLikedList(contextParam);
        for (int i = 0; i < queries.size(); i++) {
            if (queries.get(i).id == id) {
                if (queries.get(i).liked == 1) isLiked = true;
                break;
            }
        }
        return isLiked;
    }

    @SuppressWarnings("Convert2Diamond")
    public void mergeLikedList(Context contextParam, String insightsParam) {
        final ArrayList<LikedInsight> contains = loadLikedList(contextParam);
        ArrayList<LikedInsight> insights = new ArrayList<LikedInsight>();
        try {
            // An empty or unparsable input leaves the given list empty, so the stored list is
            // rewritten unchanged.
            if (!TextUtils.isEmpty(insightsParam)) {
                JSONArray jsonArray = new JSONArray(insightsParam);
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    LikedInsight query = new LikedInsight(object);
                    if (query.id != -1) insights.add(query);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            insights.clear();
        }
        /*
          in both lists
          --> the entry with the newer timestamp wins
          only in the stored list
          --> preserve it
          only in the given list
          --> add it
         */
        for (LikedInsight likedInsight1 : contains) {
            for (int j = 0; j < insights.size(); ++j) {
                LikedInsight likedInsight2 = insights.get(j);
                if (likedInsight2.id == likedInsight1.id) {
                    // The comparison is strict, so on equal timestamps the stored entry is kept.
                    if (likedInsight2.timestamp > likedInsight1.timestamp) {
                        likedInsight1.liked = likedInsight2.liked;
                        likedInsight1.timestamp = likedInsight2.timestamp;
                    }
                    // Removing the matched entry leaves only ids that were not stored for the
                    // append below; breaking right after the removal keeps the loop index from
                    // skipping an element.
                    insights.remove(j);
                    break;
                }
            }
        }
        contains.addAll(insights);

        JSONArray array = new JSONArray();
        for (int k = 0; k < contains.size(); k++)
            array.put(contains.get(k).toJson());
        saveLikedList(contextParam, array.toString());
    }

    /**
     * Synchronized so the cached field and the stored string are replaced together for concurrent
     * callers.
     */
    public synchronized void saveLikedList(Context context, String likedInsight) {
        this.likedInsight = likedInsight;
        getPreferences(context).edit().putString("liked_insight", likedInsight).apply();
    }

    public void setSavedInsight(Context contextParam, String savedInsight) {
        this.savedInsight = savedInsight;
        getPreferences(contextParam).edit().putString("saved_insight", savedInsight).apply();
    }

    public boolean isShowIntro(Context context) {
        boolean result = false;
        if (showIntro == -1) {
            // Defaults to true, so the intro shows until the flag is stored as false.
            showIntro = getPreferences(context).getBoolean("show_intro", true) ? 1 : 0;
            result = showIntro != 0;
        } else if (showIntro == 1) result = true;
        return result;
    }

    // The question-mark tap's names (InsightClickListener2): whether the intro shows, and its cached flag (0 once seen).
    public boolean shouldShowIntro(Context context) {
        return isShowIntro(context);
    }

    public int getIntroStep() {
        // Returns the raw cached value, which stays -1 until isShowIntro has read the preference.
        return showIntro;
    }

    public void setIntroStep(int step) {
        // Any value other than 1 or -1 makes isShowIntro report false; -1 makes it read the
        // preference again.
        showIntro = step;
    }
}
