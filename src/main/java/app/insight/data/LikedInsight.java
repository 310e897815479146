package app.insight.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of the stored like list: the article id, whether it is liked (1) or not (0), and when that
 * last changed. Stored as JSON under the field names; an entry without an id reads as id -1, which
 * the list drops.
 */
public final class LikedInsight {
    public int id = -1;
    public int liked;
    public long timestamp;

    public LikedInsight() {
    }

    public LikedInsight(JSONObject object) {
        id = object.optInt("id", -1);
        liked = object.optInt("liked", 0);
        timestamp = object.optLong("timestamp", 0L);
    }

    /** The like flag under the name the favourites loader filters on (1 = liked). */
    public int getType() {
        return liked;
    }

    /** When the like last changed, the favourites loader's sort key (newest first). */
    public long getCount() {
        return timestamp;
    }

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("liked", liked);
            object.put("timestamp", timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
