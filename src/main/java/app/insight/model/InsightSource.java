package app.insight.model;

import java.io.Serializable;

/** Where a card's content comes from. */
public class InsightSource implements Serializable {
    public String sourceName;

    public String sourceLabel;
}
