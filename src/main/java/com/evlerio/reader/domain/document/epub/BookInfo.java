/*
 * Layout settings extended with a map from chapter index to a stuffing count, which is kept
 * through copying, equality and JSON round trips. The map is written to and read from the
 * "stuffings_map" key as a flat array of alternating keys and values.
 */
package com.evlerio.reader.domain.document.epub;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.evlerio.reader.domain.document.LayoutSettingsBase;

public class BookInfo extends LayoutSettingsBase {
    /**
     * Keys are Long chapter indices and values are Integer counts. createParserOption reads the
     * entry for the chapter being laid out and uses 0 when there is none.
     */
    public final HashMap stuffings;

    public BookInfo() {
        this.stuffings = new HashMap();
    }

    public BookInfo(JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        JSONArray jsonStuffings = jsonObject.optJSONArray("stuffings_map");
        this.stuffings = new HashMap();
        if (jsonStuffings != null) {
            // Reads the array in pairs, so [3, 2, 7, 1] yields 3 to 2 and 7 to 1. An odd length
            // makes getInt(i + 1) throw, which aborts construction.
            for (int i = 0; i < jsonStuffings.length(); i += 2) {
                this.stuffings.put(Long.valueOf(jsonStuffings.getLong(i)), Integer.valueOf(jsonStuffings.getInt(i + 1)));
            }
        }
    }

    public BookInfo(BookInfo layoutSettings) {
        super(layoutSettings);
        this.stuffings = new HashMap(layoutSettings.stuffings);
    }

    /**
     * Returns null instead of throwing when the JSON cannot be parsed or the object cannot be
     * built from it.
     */
    public static BookInfo fromJson(String json) {
        try {
            return new BookInfo(new JSONObject(json));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        BookInfo other = (BookInfo) o;
        if (this.stuffings.size() != other.stuffings.size()) {
            return false;
        }
        for (Map.Entry o1 : (Set<Map.Entry>) this.stuffings.entrySet()) {
            Long stuffIndex = (Long) o1.getKey();
            Integer stuffCount = (Integer) o1.getValue();
            Integer count = (Integer) other.stuffings.get(stuffIndex);
            if (count == null || count.intValue() != stuffCount.intValue()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = super.toJson();
        try {
            JSONArray jsonStuffings = new JSONArray();
            // The order of pairs follows HashMap iteration, which the reading constructor does not
            // depend on.
            for (Map.Entry entry : (Set<Map.Entry>) this.stuffings.entrySet()) {
                jsonStuffings.put(entry.getKey());
                jsonStuffings.put(entry.getValue());
            }
            jsonObject.put("stuffings_map", jsonStuffings);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
