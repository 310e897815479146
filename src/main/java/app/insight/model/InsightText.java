package app.insight.model;

import org.json.JSONObject;

import java.io.Serializable;

import views.LocalizedSpan;

/**
 * One run of styled text of a card. Read from a JSON object whose keys follow the card setting
 * keys ("text", "color", "background-color", "font-size", "text-align", "font", "type", "br",
 * "whole").
 */
public class InsightText implements Serializable {
    public String text = "";

    /** The run's text as given, kept only for highlighted runs (those with a background). */
    public String rawText;

    /** Which edges of a highlighted run draw padding; null until the run is laid out. */
    public LocalizedSpan.SpanType spanType;

    /** Non-zero when the run starts a new line. */
    public int breakBefore;

    /** The highlight is drawn over the whole run instead of character by character. */
    public boolean keepWhole;

    /** 2 for an inline image. */
    public int type;

    public String textColor = "#000000";

    public String backgroundColor;

    public float textSize = 16;

    /** 0 left, 1 right, 2 center. */
    public int alignment;

    public String font;

    public InsightText() {
    }

    public InsightText(JSONObject json, boolean rtl) {
        text = json.optString("text", "");
        textColor = json.optString("color", textColor);
        if (json.has("background-color")) {
            backgroundColor = json.optString("background-color");
            rawText = text;
        }
        textSize = (float) json.optDouble("font-size", textSize);
        String align = json.optString("text-align");
        alignment = "right".equals(align) ? 1 : "center".equals(align) ? 2 : 0;
        font = json.optString("font", null);
        type = json.optInt("type");
        breakBefore = json.optInt("br");
        keepWhole = json.optBoolean("whole");
    }

    public InsightText copy() {
        InsightText copy = new InsightText();
        copy.text = text;
        copy.rawText = rawText;
        copy.spanType = spanType;
        copy.breakBefore = breakBefore;
        copy.keepWhole = keepWhole;
        copy.type = type;
        copy.textColor = textColor;
        copy.backgroundColor = backgroundColor;
        copy.textSize = textSize;
        copy.alignment = alignment;
        copy.font = font;
        return copy;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getAlignment() {
        return alignment;
    }
}
