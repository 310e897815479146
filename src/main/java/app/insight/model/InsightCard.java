package app.insight.model;

import java.io.Serializable;
import java.util.ArrayList;

/** One card (page) of an insight article; index -1 is the cover. */
public class InsightCard implements Serializable {
    /** Id of the article the card belongs to, which names its folder of images. */
    public int itemId;

    public int index;

    public String id;

    public InsightText titleText;

    public String imageName;

    /** Rows of text runs. */
    public ArrayList<ArrayList<InsightText>> pages2;

    /** Top margin in dp. */
    public float spacing;

    /** Where the background image and title are fixed ("fixpostion"). */
    public int layoutType;

    /** Template of the card ("tpltype"): 0 one text column over the background image; otherwise text after the first
     *  inline image goes to a second column. */
    public int layoutVariant;

    public String primaryColor;

    public String secondaryColor;

    public String backgroundImage;

    public InsightSource source;

    public int getItemId() {
        return itemId;
    }

    public InsightText getTitleText() {
        return titleText;
    }

    public ArrayList<ArrayList<InsightText>> getPages2() {
        return pages2;
    }

    public float getSpacing() {
        return spacing;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    /** Compact card for small screens: text runs one size smaller. */
    public void adjustForSmallScreen() {
        if (pages2 == null) {
            return;
        }
        for (ArrayList<InsightText> row : pages2) {
            for (InsightText text : row) {
                text.textSize = text.textSize - 1;
            }
        }
    }
}
