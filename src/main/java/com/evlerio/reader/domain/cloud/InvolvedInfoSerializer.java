/*
 * Schema that the comments list cache uses to convert UserInvolvedComment items and the
 * DkUserInvolvedCommentsInfo header to and from JSON and column values. The Object-typed overrides
 * only cast and forward to the typed helpers. Each item is keyed by its id, and involved_time is
 * its only column, which the comparator also sorts on.
 */
package com.evlerio.reader.domain.cloud;

import android.content.ContentValues;

import com.evlerio.reader.DkPublic;
import com.evlerio.reader.common.cache.InfoSchemaBase;
import com.evlerio.reader.common.cache.PropertyDefinition;
import com.evlerio.reader.common.webservices.evlerio.UserInvolvedComment;
import com.evlerio.reader.domain.cloud.DkUserInvolvedCommentsManager.DkUserInvolvedCommentsInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class InvolvedInfoSerializer extends InfoSchemaBase {
    /**
     * The single LONG column; toContentValues fills it and InvolvedTimeComparator's sort option
     * names it.
     */
    public static PropertyDefinition[] propertyDefinitions = new PropertyDefinition[]{new PropertyDefinition("involved_time", "LONG")};
    /**
     * itemToJson fills an object found here under the comment id in preference to the one passed
     * in.
     */
    private HashMap<String, JSONObject> jsonByAccount = new HashMap();

    InvolvedInfoSerializer() {
    }

    @Override
    public Object deserializeInfoFromJson(JSONObject jSONObject) {
        return infoFromJson(jSONObject);
    }

    @Override
    public Object deserializeItemFromJson(String str, Object json) {
        return itemFromJson(str, (JSONObject) json);
    }

    @Override
    public ContentValues getPropertyValues(Object item) {
        return toContentValues((UserInvolvedComment) item);
    }

    @Override
    public String getUniqueId(Object item) {
        return uniqueIdOf((UserInvolvedComment) item);
    }

    @Override
    public JSONObject serializeInfoToJson(Object info) {
        return infoToJson((DkUserInvolvedCommentsInfo) info);
    }

    @Override
    public Object serializeItemToJson(Object item, Object json) {
        return itemToJson((UserInvolvedComment) item, (JSONObject) json);
    }

    public JSONObject infoToJson(DkUserInvolvedCommentsInfo dkUserInvolvedCommentsInfo) {
        // The header goes through the generic DkPublic helpers, while items use
        // UserInvolvedComment's own JSON methods.
        return DkPublic.serializeToJson(dkUserInvolvedCommentsInfo);
    }

    public DkUserInvolvedCommentsInfo infoFromJson(JSONObject jSONObject) {
        return (DkUserInvolvedCommentsInfo) DkPublic.deserializeFromJson(jSONObject, new DkUserInvolvedCommentsInfo(), DkUserInvolvedCommentsInfo.class);
    }

    public String uniqueIdOf(UserInvolvedComment bookCondition) {
        // The id is the cache key; itemFromJson writes the key back into id, so an item keeps the
        // same key through a store and reload.
        return bookCondition.id;
    }

    public JSONObject itemToJson(UserInvolvedComment bookCondition, JSONObject jSONObject) {
        JSONObject jSONObject2;
        // Picks the object to fill: a stored one for this id if present, otherwise the caller's.
        // If both are null, null is returned without filling.
        if (this.jsonByAccount != null && this.jsonByAccount.containsKey(bookCondition.id)) {
            jSONObject2 = (JSONObject) this.jsonByAccount.get(bookCondition.id);
        } else {
            jSONObject2 = jSONObject;
        }
        if (jSONObject2 != null) {
            try {
                UserInvolvedComment.fillJson(bookCondition, jSONObject2);
                return jSONObject2;
            } catch (JSONException e) {
                return jSONObject2;
            }
        }
        return jSONObject2;
    }

    public UserInvolvedComment itemFromJson(String str, JSONObject jSONObject) {
        UserInvolvedComment bookCondition = null;
        try {
            UserInvolvedComment comment = UserInvolvedComment.fromJson(jSONObject);
            // The id is not read from the JSON but set from the key the cache passes in.
            comment.id = str;
            return comment;
        } catch (JSONException e) {
            return bookCondition;
        }
    }

    @Override
    public PropertyDefinition[] getPropertyDefinitions() {
        return propertyDefinitions;
    }

    public ContentValues toContentValues(UserInvolvedComment record) {
        ContentValues contentValues = new ContentValues();
        // Example: a comment with involvedTime 1700 gives a row value involved_time = 1700, boxed
        // as Long.
        contentValues.put("involved_time", Long.valueOf(record.involvedTime));
        return contentValues;
    }
}
