/*
 * A category that an Article lists, carrying only its numeric id.
 */
package app.insight.model;

import java.io.Serializable;

public class InsightCategory implements Serializable {
    public int id;
}
