package com.evlerio.reader.domain.bookshelf;

import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.evlerio.DkStoreService;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Asks the store for the download links of a serial's chapters (the starter's items) and hands
 * the callback a map from chapter id to ChapterInfo (its index, link and local file). A refused
 * token signs the account in again and retries; any other failure hands on what was found.
 */
class ChapterLinkLoader extends NetworkSessionTask {
    final FetchStarter starter;
    final PersonalAccountTask account;
    final HashMap<String, ChapterInfo> items = new HashMap<>();
    private AdResult response = null;

    ChapterLinkLoader(FetchStarter starter) {
        this.starter = starter;
        // The account is taken when the loader is built, so a later log-in uses the id of the
        // account that started the request.
        this.account = new PersonalAccountTask(AccountManager.get().getAccount(PersonalAccount.class));
    }

    @Override
    protected void onSessionTry() throws JSONException {
        // The starter's items are the chapter ids to ask links for.
        List<String> ids = this.starter.items;
        this.response = new DkStoreService(this, AccountManager.get().getAccount(PersonalAccount.class)).fetchChapterLinks(this.starter.bookId, ids.toArray(new String[0]));
        JSONArray links = (JSONArray) this.response.data;
        // Links are read only when code is 0. Code 1 or any other code leaves items empty.
        for (int i = 0; this.response.code == 0 && links != null && i < links.length(); i++) {
            JSONObject link = links.getJSONObject(i);
            ChapterInfo info = new ChapterInfo();
            // getString throws on a link without chapter_id, which ends the loop. Links already
            // read stay in items.
            info.id = link.getString("chapter_id");
            info.index = this.starter.owner.findChapterIndex(info.id);
            info.url = link.optString("url");
            // Each chapter's file is named by its id, inside the book's folder.
            info.path = new File(this.starter.owner.getBookFile(), info.id).getPath();
            // A repeated chapter_id keeps the last link given for it.
            this.items.put(info.id, info);
        }
    }

    @Override
    protected void onSessionSucceeded() {
        if (this.response.code == 1) {
            // The callback is not run on this path; LoginResultHandler carries the request on.
            AccountManager.get().login(this.account.accountId, new LoginResultHandler(this));
        } else if (this.starter.callback != null) {
            this.starter.callback.run(this.items);
        }
    }

    @Override
    protected void onSessionFailed() {
        if (this.starter.callback != null) {
            this.starter.callback.run(this.items);
        }
    }
}
