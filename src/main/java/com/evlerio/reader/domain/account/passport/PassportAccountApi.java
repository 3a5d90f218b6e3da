/*
 * Static helpers that call the account server's endpoints and wrap each JSON reply in an
 * ApiResponse through ApiResponse.parse with an endpoint-specific parser. Card lookups go through
 * SimpleAccountRequest. Password and access-token calls go through SecureAccountRequest with the
 * account name and extended auth token, and the name is also placed in the URL path. The server
 * base is read once, when the class loads.
 */
package com.evlerio.reader.domain.account.passport;

import android.accounts.Account;
import android.text.TextUtils;

import com.evlerio.reader.common.account.SecureAccountRequest;
import com.evlerio.reader.common.account.SimpleAccountRequest;
import com.evlerio.reader.common.webservices.ApiResponse;
import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;
import com.xiaomi.accountsdk.request.CipherException;
import com.xiaomi.accountsdk.request.InvalidResponseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;

class PassportAccountApi {
    // The account server; the sign-in stand-in on this machine is named by this property.
    private static final String ACCOUNT_SERVER = System.getProperty("xmsf.account.server", "https://api.account.xiaomi.com");

    PassportAccountApi() {
    }

    public static ApiResponse queryUsersCardBatch(String[] userIds) throws JSONException {
        int pageIndex = 0;
        // user ids are queried in pages of 20
        int pageCount = userIds.length / 20;
        // This rounds up: 45 ids give 45/20 = 2, and since 2*20 is not 45 there are 3 pages
        // holding 20, 20 and 5 ids. An empty array gives 0 pages.
        if (pageCount * 20 != userIds.length) {
            pageCount++;
        }
        ArrayList pages = new ArrayList(pageCount);
        for (int page = 0; page < pageCount; page++) {
            pages.add(new ArrayList(20));
            int offset = page * 20;
            int j = 0;
            // A page stops at 20 ids or at the end of the array, so only the last page can be
            // short.
            while (j < 20 && j + offset < userIds.length) {
                ((ArrayList) pages.get(page)).add(userIds[j + offset]);
                j++;
            }
        }
        ApiResponse apiResponse = new ApiResponse();
        HashMap hashMap = new HashMap();
        boolean failed = false;
        // Pages are fetched in order. The first failing page ends the loop, and cards gathered
        // from earlier pages are dropped in favour of an empty map that carries that page's code
        // and message.
        while (true) {
            if (pageIndex >= pageCount) {
                break;
            }
            ApiResponse queryUsersCardPage = queryUsersCardPage((ArrayList) pages.get(pageIndex));
            if (queryUsersCardPage.isSuccess()) {
                // A page's cards are merged by user id, so an id that appears again keeps the card
                // from the later page.
                for (String str : (Set<String>) ((HashMap) queryUsersCardPage.value).keySet()) {
                    hashMap.put(str, ((HashMap) queryUsersCardPage.value).get(str));
                }
                pageIndex++;
            } else {
                apiResponse.code = queryUsersCardPage.code;
                apiResponse.message = queryUsersCardPage.message;
                apiResponse.value = new HashMap();
                failed = true;
                break;
            }
        }
        // This branch is also reached with no ids at all, which sends no request and returns code
        // 0 with an empty map.
        if (!failed) {
            apiResponse.code = 0;
            apiResponse.message = "";
            apiResponse.value = hashMap;
        }
        return apiResponse;
    }

    private static ApiResponse queryUsersCardPage(ArrayList<String> arrayList) throws JSONException {
        String join = TextUtils.join(",", arrayList);
        HashMap hashMap = new HashMap();
        hashMap.put("ids", join);
        // The ids are sent comma-joined in one ids parameter, and UserCardParser turns the reply's
        // list into a map keyed by userId.
        return ApiResponse.parse(SimpleAccountRequest.getSimpleJson(ACCOUNT_SERVER + "/pass/usersCard", hashMap, null, true).toJson(), new UserCardParser(false));
    }

    public static ApiResponse changePassword(Account account, ExtendedAuthToken extendedAuthToken, String oldPassword, String newPassword) throws CipherException, InvalidResponseException, IOException, JSONException {
        HashMap hashMap = new HashMap();
        hashMap.put("password", newPassword);
        hashMap.put("oldPassword", oldPassword);
        // The new and old passwords go in the POST body, signed with the account's extended token,
        // and the reply is read with the default info parser.
        return ApiResponse.parse(SecureAccountRequest.postSecureJsonWithToken(String.format(ACCOUNT_SERVER + "/pass/v2/safe/user/%s/password", new Object[]{account.name}), hashMap, account.name, extendedAuthToken, null, true).toJson(), ApiResponse.DEFAULT_INFO_PARSER);
    }

    public static ApiResponse bindAccessToken(Account account, ExtendedAuthToken extendedAuthToken, String appId, String accessToken) throws CipherException, InvalidResponseException, IOException, JSONException {
        HashMap hashMap = new HashMap();
        hashMap.put("userId", account.name);
        hashMap.put("appid", appId);
        hashMap.put("accessToken", accessToken);
        // InfoParser(true) makes the value the reply's info text only when its int argument is
        // non-zero, and empty otherwise.
        return ApiResponse.parse(SecureAccountRequest.postSecureJsonWithToken(String.format(ACCOUNT_SERVER + "/pass/v2/safe/user/%s/accessToken/full/bind", new Object[]{account.name}), hashMap, account.name, extendedAuthToken, null, true).toJson(), new InfoParser(true));
    }

    public static ApiResponse unbindAccessToken(Account account, ExtendedAuthToken extendedAuthToken, String snsType) throws CipherException, InvalidResponseException, IOException, JSONException {
        HashMap hashMap = new HashMap();
        hashMap.put("userId", account.name);
        hashMap.put("snsType", snsType);
        // The default parser is used because only the code and message of an unbind matter to
        // callers.
        return ApiResponse.parse(SecureAccountRequest.postSecureJsonWithToken(String.format(ACCOUNT_SERVER + "/pass/v2/safe/user/%s/accessToken/full/delete", new Object[]{account.name}), hashMap, account.name, extendedAuthToken, null, true).toJson(), ApiResponse.DEFAULT_PARSER);
    }

    public static ApiResponse getAccessToken(Account account, ExtendedAuthToken extendedAuthToken, String snsType) throws CipherException, InvalidResponseException, IOException, JSONException {
        HashMap hashMap = new HashMap();
        hashMap.put("userId", account.name);
        hashMap.put("snsType", snsType);
        // This is the only helper here that uses a secure GET instead of a POST; KeyParser yields
        // the reply's key only when its int argument is 0.
        return ApiResponse.parse(SecureAccountRequest.getSecureJsonWithToken(String.format(ACCOUNT_SERVER + "/pass/v2/safe/user/%s/accessToken", new Object[]{account.name}), hashMap, account.name, extendedAuthToken, null, true).toJson(), new KeyParser(false));
    }
}
