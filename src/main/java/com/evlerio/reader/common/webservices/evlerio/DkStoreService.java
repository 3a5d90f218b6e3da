package com.evlerio.reader.common.webservices.evlerio;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.domain.account.Account2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store server's catalogue: a book's details, book lists and search keywords.
 */
public class DkStoreService extends AccountApiBase {
    public DkStoreService(WebSession session, Account2 account) {
        super(session, account);
    }

    /** data: a DkStoreBookDetailInfo. */
    public AdResult fetchBookDetail(String bookUuid, boolean preview, String referrer) throws JSONException {
        // preview is sent as "1" or "0".
        JSONObject json = call(false, "/store/book/detail", "book_uuid", bookUuid, "preview", preview ? "1" : "0", "referrer", referrer);
        AdResult result = adResult(json);
        // Only code 0 builds a detail. In that case a missing "book" object throws JSONException.
        if (result.code == 0) {
            DkStoreBookDetailInfo detail = new DkStoreBookDetailInfo();
            detail.mBookInfo = DkStoreBookInfo.fromJson(json.getJSONObject("book"));
            detail.mDescription = json.optString("description");
            result.data = detail;
        }
        return result;
    }

    /** data: a DkStoreAbsBookInfo array; hasMore when more pages follow. */
    public AdResult fetchBookList(String key, int pageIndex, int pageSize) throws JSONException {
        JSONObject json = call(false, "/store/book/list", "key", key, "page", String.valueOf(pageIndex), "size", String.valueOf(pageSize));
        AdResult result = adResult(json);
        // Unlike fetchBookDetail, data is set whatever the code, and is an empty array when there
        // are no items.
        JSONArray items = json.optJSONArray("items");
        DkStoreAbsBookInfo[] books = new DkStoreAbsBookInfo[items == null ? 0 : items.length()];
        for (int i = 0; i < books.length; i++) {
            books[i] = DkStoreAbsBookInfo.fromJson(items.getJSONObject(i));
        }
        result.data = books;
        return result;
    }

    /** data: the book's search keywords. */
    public AdResult fetchKeywords(String bookUuid) throws JSONException {
        JSONObject json = call(false, "/store/book/keywords", "book_uuid", bookUuid);
        AdResult result = adResult(json);
        JSONArray words = json.optJSONArray("keywords");
        String[] keywords = new String[words == null ? 0 : words.length()];
        for (int i = 0; i < keywords.length; i++) {
            keywords[i] = words.optString(i);
        }
        result.data = keywords;
        return result;
    }

    /** data: one page of a store list's items (DkStoreAbsBookInfo each); hasMore when more follow. */
    public AdResult fetchItems(String id, int start, int count) throws JSONException {
        JSONObject json = call(false, "/store/items", "id", id, "start", String.valueOf(start), "count", String.valueOf(count));
        AdResult result = adResult(json);
        JSONArray items = json.optJSONArray("items");
        // The array is typed DkStoreItemInfo, though every entry is built as a DkStoreAbsBookInfo.
        DkStoreItemInfo[] infos = new DkStoreItemInfo[items == null ? 0 : items.length()];
        for (int i = 0; i < infos.length; i++) {
            infos[i] = DkStoreAbsBookInfo.fromJson(items.getJSONObject(i));
        }
        result.data = infos;
        return result;
    }

    /** data: the fiction's detail JSON (the serial, its chapters and whether it reads free). */
    public AdResult fetchFictionDetail(String bookUuid, boolean preview) throws JSONException {
        JSONObject json = call(false, "/store/fiction/detail", "book_uuid", bookUuid, "preview", preview ? "1" : "0");
        AdResult result = adResult(json);
        // data is null when the answer has no detail object.
        result.data = json.optJSONObject("detail");
        return result;
    }

    /** code 0 when the serial's chapters are free to read for the reader's privilege. */
    public AdResult fetchFreeRead(String bookUuid) throws JSONException {
        // Only the code matters here; no data is read.
        return adResult(call(false, "/store/fiction/free", "book_uuid", bookUuid));
    }

    /** data: a JSONArray of {chapter_id, url}, the download links of the serial's chapters named. */
    public AdResult fetchChapterLinks(String bookUuid, String[] chapterIds) throws JSONException {
        // The ids go as one comma-joined field: {"c1", "c2"} is sent as "c1,c2".
        JSONObject json = call(false, "/store/fiction/links", "book_uuid", bookUuid, "chapter_ids", android.text.TextUtils.join(",", chapterIds));
        AdResult result = adResult(json);
        // data is null when the answer has no links.
        result.data = json.optJSONArray("links");
        return result;
    }
}
