package app.insight.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One insight article as read from its downloaded file (FastingStore.loadInsightItem): a cover
 * card, the cards the reader pages through, and its categories and tags.
 */
public class Article implements Serializable {
    public int id;

    /** Card shown in lists; the reader puts it first when showCoverInList is set. */
    public InsightCard cover;

    public boolean showCoverInList = true;

    public String createTime;

    /** 1 when the article is locked behind premium. */
    public int status;

    /** 1 for an article the reader plays page by page. */
    public int type;

    public String htmlNote;

    public ArrayList<InsightCategory> categories = new ArrayList<>();

    public ArrayList<InsightTag> tags;

    public ArrayList<InsightCard> pages = new ArrayList<>();

    public ArrayList<InsightCard> getPages() {
        return pages;
    }

    public String getHtmlNote() {
        return htmlNote;
    }

    /** The cover's title text. */
    public String getTitle() {
        return cover != null && cover.titleText != null ? cover.titleText.text : null;
    }
}
