/*
 * Tests DefaultListCache over a minimal schema whose items are JSONObjects passed through as they
 * are, keyed by their id field, with time copied into a LONG column. One test gives the cache a
 * newest-first comparator and a limit of 3 to check sorting, trimming, filtering and paging. The
 * other uses no comparator and a limit of 0 to check writes seen through a second cache on the
 * same table, the info value and version upgrades. setUp starts the reader environment before each
 * test, and each cache name has System.nanoTime appended so runs do not share tables.
 */
package com.evlerio.reader.common.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentValues;

import com.evlerio.reader.DkReaderEnv;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListCacheRulesTest {
    /** Items are {id, time, text}; time is also a column the store sorts by. */
    static class Schema extends InfoSchemaBase {
        @Override
        public String getUniqueId(Object item) {
            // optString gives an empty string when the id field is absent.
            return ((JSONObject) item).optString("id");
        }

        @Override
        public Object serializeItemToJson(Object item, Object json) {
            // The item is already JSON and is passed through unchanged; deserializing returns the
            // stored JSON the same way.
            return item;
        }

        @Override
        public Object deserializeItemFromJson(String uniqueId, Object json) {
            return json;
        }

        @Override
        public PropertyDefinition[] getPropertyDefinitions() {
            // A single LONG column named time; getPropertyValues must fill the same name.
            return new PropertyDefinition[]{new PropertyDefinition("time", "LONG")};
        }

        @Override
        public ContentValues getPropertyValues(Object item) {
            ContentValues values = new ContentValues();
            values.put("time", ((JSONObject) item).optLong("time"));
            return values;
        }

        @Override
        public Object deserializeInfoFromJson(JSONObject json) {
            // A missing owner key reads as an empty string.
            return json.optString("owner");
        }

        @Override
        public JSONObject serializeInfoToJson(Object info) {
            try {
                return new JSONObject().put("owner", info);
            } catch (JSONException e) {
                // JSONObject.put throws only for a null name or a non-finite number, and neither
                // can happen here.
                throw new AssertionError(e);
            }
        }
    }

    /** Newest first, in memory and as the store's sort column. */
    static class NewestFirst implements ItemComparator {
        @Override
        public int compare(Object a, Object b) {
            // Negating the comparison puts larger times first, for example 30 before 20.
            return -Long.compare(((JSONObject) a).optLong("time"), ((JSONObject) b).optLong("time"));
        }

        @Override
        public SortOption[] toSortOptions() {
            // Sorts by the time column with the flag set to false, matching compare's newest-first
            // order so the store and memory agree.
            return new SortOption[]{new SortOption("time", false)};
        }
    }

    private static JSONObject item(String id, long time) throws JSONException {
        return new JSONObject().put("id", id).put("time", time).put("text", "text of " + id);
    }

    private static List<String> ids(Collection items) {
        List<String> ids = new ArrayList<>();
        for (Object item : items) {
            ids.add(((JSONObject) item).optString("id"));
        }
        return ids;
    }

    @Before
    public void setUp() {
        DkReaderEnv.startup(RuntimeEnvironment.getApplication(), "DKReaderLite");
    }

    @Test
    public void sortsByColumnTrimsToTheLimitAndFilters() throws Exception {
        // A cache with a limit of 3 and newest-first order.
        DefaultListCache cache = new DefaultListCache("RulesSorted" + System.nanoTime(), JsonCacheSerializer.INSTANCE, new Schema(), new NewestFirst(), 3);
        cache.insertItems(Arrays.asList(item("a", 10), item("b", 30), item("c", 20)));
        // Times 30, 20 and 10 give the order b, c, a.
        assertEquals(Arrays.asList("b", "c", "a"), ids(cache.queryItems()));

        // a fourth item pushes out the one that sorts last
        cache.insertItem(item("d", 40));
        // d (40) goes first, and a (10), last in the order, is dropped to keep three items.
        assertEquals(Arrays.asList("d", "b", "c"), ids(cache.queryItems()));
        assertNull(cache.queryItem("a"));

        // a filter drops items after the store's order; a range pages through that order
        assertEquals(Arrays.asList("d", "c"), ids(cache.queryItems(item -> !((JSONObject) item).optString("id").equals("b"))));
        // Range (1, 1) over d, b, c yields only b, the item at index 1.
        assertEquals(Arrays.asList("b"), ids(cache.queryItems(null, null, new QueryRange(1, 1))));
    }

    @Test
    public void writesReadsAndVersions() throws Exception {
        String name = "RulesPlain" + System.nanoTime();
        // Even with a limit of 0, both items written below are kept.
        DefaultListCache cache = new DefaultListCache(name, JsonCacheSerializer.INSTANCE, new Schema(), 0);
        // Sets the starting version, so the later upgrade reports 2 as the old one.
        cache.upgradeVersion(2);
        cache.insertItems(Arrays.asList(item("x", 1), item("y", 2)));
        cache.updateInfo("owner-1");
        // without a comparator the newest write comes first
        assertEquals(Arrays.asList("y", "x"), ids(cache.queryItems()));

        // an update replaces the stored item; a second cache on the table sees writes at once
        cache.updateItem(item("x", 5).put("text", "changed"));
        // A second cache on the same name reads the write without any reload.
        DefaultListCache other = new DefaultListCache(name, JsonCacheSerializer.INSTANCE, new Schema(), 0);
        assertEquals("changed", ((JSONObject) other.queryItem("x")).optString("text"));
        assertEquals("owner-1", other.queryInfo());

        cache.deleteItem(item("y", 2));
        assertEquals(Arrays.asList("x"), ids(other.queryItems()));
        // Replacing drops x and leaves only z.
        cache.replaceWithItems(Arrays.asList(item("z", 9)));
        assertEquals(Arrays.asList("z"), ids(cache.queryItems()));

        // an older version is upgraded by the upgrader, or wiped when none is given
        final int[] upgradedFrom = {-1};
        // With an upgrader, it is called with the old version 2 and the items are kept.
        cache.upgradeVersion(3, oldVersion -> upgradedFrom[0] = oldVersion);
        assertEquals(2, upgradedFrom[0]);
        assertEquals(Arrays.asList("z"), ids(cache.queryItems()));
        // Without an upgrader, the move to version 4 wipes both the items and the info.
        cache.upgradeVersion(4);
        assertEquals(0, cache.queryItems().size());
        assertEquals("", cache.queryInfo());
        assertEquals(4, cache.getVersion());
    }
}
