/*
 * Downloads insight articles as zip files, records which version of each article id is stored, and
 * reads a stored article back from JSON into Article and InsightCard objects. downloadZip fetches
 * id_version.zip over HTTP and, if that fails, can start a Firebase Storage download whose result
 * goes to DownloadCompleteListener. A zip that passes ListAction.isValidZip has its version
 * written by saveItemVersion into a "#"-separated string of "id_version" entries held by
 * InsightPrefs. That string is the shared state: getOrCreateItemRoot reads it to choose a folder,
 * getInsightItems walks it to load every article, and loadInsightItem removes an id from it when
 * no article can be built. All files live under the app files dir in "insight/", one folder per id
 * and version.
 */
package app.insight;

import app.insight.model.Article;
import app.insight.model.InsightCard;
import app.insight.model.InsightCategory;
import app.insight.model.InsightSource;
import app.insight.model.InsightTag;
import app.insight.model.InsightText;
import app.text.ListAction;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.ezhealth.decode.Decoder;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FastingStore {
    /**
     * Counts HTTP downloads that finished writing their zip; downloadZip increments it just before
     * verification, and this class never decrements or resets it.
     */
    public static final AtomicInteger activeDownloads = new AtomicInteger(0);

    // Older entries were stored as bare ids; give each of them version 1 ("id_1#").
    public static void migrateStoredIds(Context context) {
        // Returns at the first token that already contains "_" without writing anything, so a
        // migrated or partly migrated string is left as it is; for example "12#40#" becomes
        // "12_1#40_1#", while "12_3#40#" stays unchanged.
        try {
            String saved = InsightPrefs.getInstance().getSavedInsight(context);
            if (!TextUtils.isEmpty(saved)) {
                StringBuilder builder = new StringBuilder();
                StringTokenizer tokenizer = new StringTokenizer(saved, "#");
                while (tokenizer.hasMoreElements()) {
                    String token = (String) tokenizer.nextElement();
                    if (token.contains("_")) {
                        return;
                    }
                    builder.append(token).append("_1#");
                }
                // A saved string made only of separators, such as "##", yields no tokens, so
                // nothing is written back.
                if (builder.length() > 0) {
                    InsightPrefs.getInstance().setSavedInsight(context, builder.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing or empty file returns without logging; only a file accepted by
     * ListAction.isValidZip gets its version recorded, otherwise an event such as
     * "id_12_3_download_success_zip_error" is logged and the saved string stays as it was.
     */
    public static void verifyDownloadedZip(Context context, File file, int id, int version) {
        try {
            activeDownloads.get();
            if (!file.exists() || file.length() <= 0) {
                return;
            }
            if (ListAction.isValidZip(file)) {
                saveItemVersion(context, id, version);
            } else {
                Analytics.logEvent(context, "InsightUtil", new StringBuilder().append("id_").append(id).append("_").append(version).append("_download_success_zip_error").toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the HTTP transfer on the calling thread and blocks until it finishes or times out; any
     * exception from saveItemVersion is caught inside verifyDownloadedZip.
     */
    public static void downloadZip(Context context, String bucketPath, int id, int version, boolean allowStorageFallback) {
        Analytics.logEvent(context, "InsightUtil", new StringBuilder().append("id_").append(id).append("_").append(version).append("_download_server_start").toString());
        // For id 12 and version 3 this is <files>/insight/12_3/12.zip; getInsightItemDir creates
        // the folder before the path is built.
        File outputFile = new File(new StringBuilder().append(getInsightItemDir(context, id, version)).append(File.separator).append(id).append(".zip").toString());
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        HttpURLConnection connection = null;
        try {
            // The remote file name uses the same "id_version" form that buildItemFolderName
            // produces for the local folder.
            connection = (HttpURLConnection) new URL("https://resources.insight.example/appself/app/insight/" + id + "_" + version + ".zip").openConnection();
            // A timeout throws inside the try, so it takes the same failure path as an error
            // response and can lead to the storage fallback.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("GET");
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // Only created when the response is 200, so an error response leaves no new file
                // behind.
                if (!outputFile.exists() || outputFile.length() == 0) {
                    outputFile.createNewFile();
                }
                inputStream = connection.getInputStream();
                outputStream = new FileOutputStream(outputFile);
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at end of stream.
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
                Analytics.logEvent(context, "InsightUtil", new StringBuilder().append("id_").append(id).append("_").append(version).append("_download_server_success").toString());
                activeDownloads.incrementAndGet();
                verifyDownloadedZip(context, outputFile, id, version);
                // Returning inside the try still runs the finally block, which closes both streams
                // and disconnects, and skips the failure events below.
                return;
            }
        } catch (Error | Exception e) {
            // The stream is closed before the partial file is deleted, so a truncated zip is not
            // left for a later load or verification.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
            if (outputFile.exists()) {
                outputFile.delete();
            }
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Reached when the response code was not 200 or when the transfer threw.
        Analytics.logEvent(context, "InsightUtil", "download_server_failed");
        Analytics.logEvent(context, "InsightUtil", new StringBuilder().append("id_").append(id).append("_").append(version).append("_download_server_failed").toString());
        if (allowStorageFallback) {
            try {
                Analytics.logEvent(context, "InsightUtil", new StringBuilder().append("id_").append(id).append("_").append(version).append("_download_start").toString());
                FirebaseStorage storage = FirebaseStorage.getInstance();
                storage.setMaxDownloadRetryTimeMillis(60000);
                storage.setMaxUploadRetryTimeMillis(60000);
                // bucketPath is joined directly to the folder name with no separator added, so
                // "insight/" with id 12 and version 3 gives "insight/12_3.zip".
                StorageReference referenceFromUrl = storage.getReference().child(new StringBuilder().append(bucketPath).append(buildItemFolderName(id, version)).append(".zip").toString());
                // Same local path as the HTTP attempt, so the fallback writes into the file the
                // failed attempt may have deleted.
                File storageFile = new File(new StringBuilder().append(getInsightItemDir(context, id, version)).append(File.separator).append(id).append(".zip").toString());
                if (!storageFile.exists()) {
                    storageFile.createNewFile();
                }
                // getFile runs asynchronously: this method returns before the download ends, and
                // validation and version saving are left to the listener.
                FileDownloadTask download = referenceFromUrl.getFile(Uri.fromFile(storageFile));
                download.addOnCompleteListener(new DownloadCompleteListener(context, id, version, storageFile, false, bucketPath));
            } catch (Exception e) {
                e.printStackTrace();
                Analytics.logEvent(context, "InsightUtil", "download_failed");
                Analytics.logEvent(context, "InsightUtil", new StringBuilder().append("id_").append(id).append("_").append(version).append("_download_failed").toString());
            }
        }
    }

    public static ArrayList<Article> getInsightItems(Context context) {
        ArrayList<Article> items = new ArrayList<>();
        // The tokenizer keeps the string it was given, so loadInsightItem rewriting the saved
        // string during this loop does not change which tokens are visited.
        StringTokenizer tokenizer = new StringTokenizer(InsightPrefs.getInstance().getSavedInsight(context), "#");
        while (tokenizer.hasMoreElements()) {
            String[] parts = String.valueOf(tokenizer.nextElement()).split("_");
            // A token made only of underscores, such as "_", splits to an empty array and is
            // skipped; a non-numeric first part throws NumberFormatException out of this method.
            if (parts.length <= 0) {
                continue;
            } else {
                Article article = loadInsightItem(context, Integer.parseInt(parts[0]));
                if (article != null) {
                    items.add(article);
                }
            }
        }
        InsightPrefs prefs = InsightPrefs.getInstance();
        // -1 means not yet read: the "debug_mode" preference is cached as 1 or 0 on the first call
        // and reused after that without reading the preferences again.
        if (prefs.likeCount == -1) {
            prefs.likeCount = InsightPrefs.getPreferences(context).getBoolean("debug_mode", false) ? 1 : 0;
        }
        // With 1 the list is sorted with IdComparator; otherwise it keeps the order of the saved
        // string.
        if (prefs.likeCount == 1) {
            Collections.sort(items, new app.prefs.IdComparator<Article>());
        }
        return items;
    }

    public static Article loadInsightItem(Context context, int id) {
        Locale locale = InsightPrefs.getInstance().getLocale(context);
        // The language code picks the folder name: "in" or "id" maps to "in_ID", "zh" to "zh_TW"
        // for country TW and to "zh_CN" otherwise, "pt" to "pt_br" and "he" to "iw".
        String language = locale.getLanguage().toLowerCase();
        if (language.equalsIgnoreCase("in") || language.equalsIgnoreCase("id")) {
            language = "in_ID";
        } else if (language.equals("zh")) {
            language = locale.getCountry().equalsIgnoreCase("tw") ? "zh_TW" : "zh_CN";
        } else if (language.equalsIgnoreCase("pt")) {
            language = "pt_br";
        } else if (language.equalsIgnoreCase("he")) {
            language = "iw";
        }
        // The right-to-left flag is passed to every card and text parsed below.
        boolean rtlLoading = language.equals("ar") || language.equals("fa") || language.equals("iw") || language.equals("ur");
        // The file is looked up as root/language/<lang>, then root/<lang>, then root/language/en;
        // if none exists the article stays null and its id is removed from the saved string.
        File itemFile = new File(getOrCreateItemRoot(context, id).getAbsolutePath() + "/language/" + language);
        if (!itemFile.exists()) {
            itemFile = new File(getOrCreateItemRoot(context, id).getAbsolutePath() + "/" + language);
        }
        if (!itemFile.exists()) {
            itemFile = new File(getOrCreateItemRoot(context, id).getAbsolutePath() + "/language/en");
        }
        Article article = null;
        if (itemFile.exists()) {
            Article parsed = null;
            try {
                String data = null;
                try {
                    // If the native library is not loaded or the read throws, data stays null and
                    // building the JSONArray fails; the outer catch then returns null because
                    // parsed has not been created yet.
                    data = Decoder.libraryLoaded ? Decoder.readFileNative(itemFile.getAbsolutePath()) : null;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                JSONArray articles = new JSONArray(data);
                // Only the first element of the array is used; an empty array leaves the article
                // null.
                if (articles.length() > 0) {
                    JSONObject jsonObject = articles.getJSONObject(0);
                    parsed = new Article();
                    parsed.id = id;
                    if (jsonObject.has("cover")) {
                        try {
                            // The cover is parsed with card index -1 so it cannot clash with page
                            // indexes, which start at 0; a cover that fails to parse is dropped
                            // and the rest of the article is still read.
                            parsed.cover = parseInsightCard(id, -1, jsonObject.getJSONObject("cover"), rtlLoading);
                            if (jsonObject.has("coverwithlist")) {
                                // A value of 2 hides the cover in the list, and any other integer
                                // shows it.
                                parsed.showCoverInList = jsonObject.getInt("coverwithlist") != 2;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            parsed.cover = null;
                        }
                    }
                    if (jsonObject.has("customfieldsdata")) {
                        try {
                            JSONObject custom = jsonObject.getJSONObject("customfieldsdata");
                            if (custom.has("ctime")) {
                                parsed.createTime = custom.getString("ctime");
                            }
                            if (custom.has("specialforwoman")) {
                                custom.getString("specialforwoman").equals("2");
                            }
                        } catch (Exception | Error e) {
                            e.printStackTrace();
                        }
                    }
                    if (jsonObject.has("needpay")) {
                        parsed.status = jsonObject.getInt("needpay");
                    }
                    if (jsonObject.has("rstatus")) {
                        jsonObject.getInt("rstatus");
                    }
                    if (jsonObject.has("categorydata")) {
                        try {
                            JSONArray categories = jsonObject.getJSONArray("categorydata");
                            ArrayList<InsightCategory> categoryList = new ArrayList<>();
                            // Each category is parsed on its own: a malformed entry is skipped and
                            // the others are kept.
                            for (int i = 0; i < categories.length(); i++) {
                                try {
                                    JSONObject categoryJson = categories.getJSONObject(i);
                                    InsightCategory category = new InsightCategory();
                                    if (categoryJson.has("name")) {
                                        categoryJson.getString("name");
                                    }
                                    if (categoryJson.has("categoryid")) {
                                        category.id = categoryJson.getInt("categoryid");
                                    }
                                    categoryList.add(category);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            parsed.categories = categoryList;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (jsonObject.has("tagdata")) {
                        try {
                            JSONArray tags = jsonObject.getJSONArray("tagdata");
                            ArrayList<InsightTag> tagList = new ArrayList<>();
                            // Tags follow the same rule: a malformed entry is skipped and the
                            // others are kept.
                            for (int i2 = 0; i2 < tags.length(); i2++) {
                                try {
                                    JSONObject tagJson = tags.getJSONObject(i2);
                                    InsightTag tag = new InsightTag();
                                    if (tagJson.has("value")) {
                                        tag.value = tagJson.getString("value");
                                    }
                                    if (tagJson.has("id")) {
                                        tag.id = tagJson.getInt("id");
                                    }
                                    tagList.add(tag);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            parsed.tags = tagList;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    ArrayList<InsightCard> cards = new ArrayList<>();
                    // Only an article whose card list was read completely is returned.
                    boolean cardsParsed = false;
                    // A missing "listdata" also leaves cardsParsed false, so such an article is
                    // not returned and its id is removed from the saved string.
                    if (jsonObject.has("listdata")) {
                        JSONArray listData = jsonObject.getJSONArray("listdata");
                        cardsParsed = true;
                        for (int i3 = 0; i3 < listData.length(); i3++) {
                            try {
                                // Pages are numbered from 0 in array order; one failing card
                                // discards the whole page list.
                                cards.add(parseInsightCard(id, i3, listData.getJSONObject(i3), rtlLoading));
                            } catch (Exception e) {
                                e.printStackTrace();
                                cardsParsed = false;
                                break;
                            }
                        }
                    }
                    if (cardsParsed) {
                        parsed.pages = cards;
                        article = parsed;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // An exception thrown after parsed was created returns that partial article and
                // keeps its id saved; for example, a non-array "listdata" gives an article with no
                // pages.
                article = parsed;
            }
        }
        if (article == null) {
            // The saved string is rebuilt through a HashMap, so entry order is not kept and
            // entries without "_" are dropped; for example "12_3#40_1#" with id 12 failing becomes
            // "40_1#".
            HashMap<String, String> savedMap = new HashMap<>();
            String saved = InsightPrefs.getInstance().getSavedInsight(context);
            StringTokenizer tokenizer = new StringTokenizer(saved, "#");
            while (tokenizer.hasMoreElements()) {
                String[] parts = String.valueOf(tokenizer.nextElement()).split("_");
                if (parts.length > 1) {
                    savedMap.put(parts[0], parts[1]);
                }
            }
            if (savedMap.containsKey("" + id)) {
                savedMap.remove("" + id);
            }
            StringBuffer updatedSaved = new StringBuffer();
            for (String key : savedMap.keySet()) {
                updatedSaved.append(key);
                updatedSaved.append("_");
                updatedSaved.append(savedMap.get(key));
                updatedSaved.append("#");
            }
            InsightPrefs.getInstance().setSavedInsight(context, updatedSaved.toString());
        }
        return article;
    }

    /**
     * mkdirs is tried a second time if the first call leaves no folder, and the File is returned
     * either way, so a failure only shows up when something is written into it.
     */
    public static File getInsightItemDir(Context context, int id, int version) {
        File dir = new File(getInsightRootPath(context) + buildItemFolderName(id, version));
        if (!dir.exists()) {
            dir.mkdirs();
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return dir;
    }

    public static File getOrCreateItemRoot(Context context, int id) {
        // Defaults to version 1 when the id has no saved entry, or when a non-numeric entry stops
        // the search with NumberFormatException before a match.
        int version = 1;
        try {
            String saved = InsightPrefs.getInstance().getSavedInsight(context);
            StringTokenizer tokenizer = new StringTokenizer(saved, "#");
            while (true) {
                if (!tokenizer.hasMoreElements()) {
                    break;
                }
                String[] parts = String.valueOf(tokenizer.nextElement()).split("_");
                if (parts.length > 1 && Integer.parseInt(parts[0]) == id) {
                    version = Integer.parseInt(parts[1]);
                    break;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        File legacyDir = new File(getInsightRootPath(context) + id);
        // For version 1 an existing bare "id" folder with non-zero length takes precedence over
        // the "id_1" folder.
        if (version == 1 && legacyDir.exists() && legacyDir.length() > 0) {
            return legacyDir;
        }
        File dir = new File(getInsightRootPath(context) + buildItemFolderName(id, version));
        if (!dir.exists()) {
            dir.mkdirs();
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return dir;
    }

    public static String getInsightRootPath(Context context) {
        // The trailing slash lets callers append a folder name directly, as in
        // "<files>/insight/12_3".
        return context.getFilesDir() + "/insight/";
    }

    /**
     * Failures in title, setting and source are caught here and leave those fields unset, but a
     * bad "content" row throws JSONException to the caller, and in loadInsightItem that discards
     * the whole page list.
     */
    public static InsightCard parseInsightCard(int articleID, int cardIndex, JSONObject jsonObject, boolean rtlLoading) throws JSONException {
        InsightCard card = new InsightCard();
        card.itemId = articleID;
        card.index = cardIndex;
        if (jsonObject.has("id")) {
            card.id = jsonObject.optString("id");
        }
        if (jsonObject.has("title")) {
            try {
                card.titleText = new InsightText(jsonObject.getJSONObject("title"), rtlLoading);
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
        }
        if (jsonObject.has("imagename")) {
            // Removes ".png" and ".jpg" wherever they occur in the name, so "tip.png" becomes
            // "tip".
            card.imageName = jsonObject.optString("imagename").replace(".png", "").replace(".jpg", "");
        }
        if (jsonObject.has("content")) {
            ArrayList<ArrayList<InsightText>> contentRows = new ArrayList<>();
            JSONArray content = jsonObject.getJSONArray("content");
            for (int i = 0; i < content.length(); i++) {
                ArrayList<InsightText> row = new ArrayList<>();
                JSONArray cells = content.getJSONArray(i);
                for (int j = 0; j < cells.length(); j++) {
                    row.add(new InsightText(cells.getJSONObject(j), rtlLoading));
                }
                contentRows.add(row);
            }
            card.pages2 = contentRows;
        }
        if (jsonObject.has("setting")) {
            try {
                JSONObject settings = jsonObject.getJSONObject("setting");
                if (settings.has("margin-top")) {
                    String marginTop = settings.optString("margin-top");
                    if (!TextUtils.isEmpty(marginTop)) {
                        // A non-numeric margin throws NumberFormatException, which ends the
                        // settings block, so the settings after it are not read.
                        card.spacing = Float.parseFloat(marginTop);
                    }
                }
                if (settings.has("tpltype")) {
                    card.layoutVariant = settings.optInt("tpltype");
                }
                if (settings.has("circlecolor")) {
                    card.secondaryColor = settings.optString("circlecolor");
                }
                if (settings.has("background-image")) {
                    // The regex removes only the last extension: "a.b.png" becomes "a.b", while
                    // "bg." is left unchanged because the dot must be followed by at least one
                    // character.
                    card.backgroundImage = settings.optString("background-image").replaceAll("\\..[^\\.]*$", "");
                }
                if (settings.has("background-color")) {
                    card.primaryColor = settings.optString("background-color");
                }
                if (settings.has("fixpostion")) {
                    // getInt throws if the value is not an integer, which skips the settings after
                    // it in this block.
                    card.layoutType = settings.getInt("fixpostion");
                }
                if (settings.has("centerpoint")) {
                    settings.getInt("centerpoint");
                }
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
        }
        if (jsonObject.has("source")) {
            try {
                JSONObject source = jsonObject.getJSONObject("source");
                InsightSource insightSource = new InsightSource();
                if (source.has("author")) {
                    insightSource.sourceName = source.optString("author");
                }
                if (source.has("link")) {
                    source.optString("link");
                }
                if (source.has("title")) {
                    insightSource.sourceLabel = source.optString("title");
                }
                // A source object is attached even when it has neither author nor title.
                card.source = insightSource;
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
        }
        return card;
    }

    // Saved entries have the form "id_version#".
    public static void saveItemVersion(Context context, int id, int version) {
        // Entries without "_" are dropped and a non-numeric part throws NumberFormatException to
        // the caller; for example "12_1#40_2#" with (12, 3) becomes entries 12_3 and 40_2, written
        // in HashMap order.
        HashMap<Integer, Integer> savedMap = new HashMap<>();
        String saved = InsightPrefs.getInstance().getSavedInsight(context);
        StringTokenizer tokenizer = new StringTokenizer(saved, "#");
        while (tokenizer.hasMoreElements()) {
            String[] parts = String.valueOf(tokenizer.nextElement()).split("_");
            if (parts.length > 1) {
                savedMap.put(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
            }
        }
        // put replaces any version already stored for the id, so each id appears at most once.
        savedMap.put(id, version);
        StringBuffer updatedSaved = new StringBuffer();
        for (Integer key : savedMap.keySet()) {
            updatedSaved.append("" + key);
            updatedSaved.append("_");
            updatedSaved.append(savedMap.get(key));
            updatedSaved.append("#");
        }
        InsightPrefs.getInstance().setSavedInsight(context, updatedSaved.toString());
    }

    public static String buildItemFolderName(int id, int version) {
        // For id 12 and version 3 this gives "12_3", which serves as both the local folder name
        // and the base of the remote file name.
        return id + "_" + version;
    }
}
