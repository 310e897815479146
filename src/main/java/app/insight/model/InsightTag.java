/*
 * A tag that an Article lists: a numeric id with its value.
 */
package app.insight.model;

import java.io.Serializable;

public class InsightTag implements Serializable {
    public int id;

    public String value;
}
