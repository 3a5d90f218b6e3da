/*
 * Turns the account server's replies and the passport SDK's calls into AdResult objects for the
 * reader. Card, token and password calls go through PassportAccountApi, and their code, message
 * and value are copied across. Their exceptions reach the caller. User info, icon upload and name
 * update call the SDK for the app context instead. Those calls catch every Throwable and report
 * code 1.
 */
package com.evlerio.reader.domain.account.passport;

import android.accounts.Account;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.common.webservices.AccountWebService;
import com.evlerio.reader.common.webservices.AdResult;
import com.evlerio.reader.common.webservices.ApiResponse;
import com.evlerio.reader.common.webservices.WebSession;
import com.evlerio.reader.domain.account.User;
import com.evlerio.reader.domain.account.UserAccount;
import com.evlerio.reader.domain.social.profile.SocialProfile;
import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;
import com.xiaomi.accountsdk.account.data.XiaomiUserCoreInfo;
import com.xiaomi.accountsdk.account.data.XiaomiUserProfile;
import com.xiaomi.accountsdk.request.CipherException;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.passport.data.XMPassportInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PassportAccountService extends AccountWebService {

    public PassportAccountService(WebSession webSession) {
        super(webSession);
    }

    public AdResult queryUserCards(String[] userIds) throws JSONException {
        AdResult adResult = new AdResult();
        // The batch's value is never left null: on failure it is an empty map, so the result then
        // holds an empty map with the failing page's code.
        ApiResponse queryUsersCardBatch = PassportAccountApi.queryUsersCardBatch(userIds);
        adResult.code = queryUsersCardBatch.code;
        adResult.message = queryUsersCardBatch.message;
        if (queryUsersCardBatch.value != null) {
            adResult.value = new HashMap();
            for (String str : (Set<String>) ((HashMap) queryUsersCardBatch.value).keySet()) {
                ((HashMap) adResult.value).put(str, User.valueOfMiUserCard((JSONObject) ((HashMap) queryUsersCardBatch.value).get(str)));
            }
        }
        return adResult;
    }

    public AdResult queryUserInfo(Account account) {
        AdResult adResult = new AdResult();
        try {
            ArrayList arrayList = new ArrayList();
            arrayList.add(XiaomiUserCoreInfo.Flag.BASE_INFO);
            arrayList.add(XiaomiUserCoreInfo.Flag.BIND_ADDRESS);
            // The SDK is asked for base info and bound addresses through a passport info object
            // built from the application context. The account argument contributes only its name
            // to the result.
            XiaomiUserCoreInfo xiaomiUserCoreInfo = XMPassport.getXiaomiUserCoreInfo(XMPassportInfo.build(DkApp.get(), "passportapi"), "reader", arrayList);
            adResult.code = 0;
            adResult.message = "";
            // The value is created after the SDK call returns. If a later step throws, the code
            // becomes 1 while the value may still hold this partly filled UserAccount.
            adResult.value = new UserAccount(account.name);
            ((UserAccount) adResult.value).profile = new SocialProfile();
            ((UserAccount) adResult.value).profile.user = new User();
            ((UserAccount) adResult.value).profile.user.mUserId = xiaomiUserCoreInfo.userId;
            ((UserAccount) adResult.value).profile.user.mNickName = xiaomiUserCoreInfo.userName;
            ((UserAccount) adResult.value).profile.user.mIconUrl = xiaomiUserCoreInfo.avatarAddress;
            ((UserAccount) adResult.value).phone = xiaomiUserCoreInfo.safePhone;
            ((UserAccount) adResult.value).email = xiaomiUserCoreInfo.emailAddress;
        } catch (Throwable th) {
            // Any failure, including a null account, reports code 1 with an empty message.
            adResult.code = 1;
            adResult.message = "";
        }
        return adResult;
    }

    public AdResult bindAccessToken(Account account, ExtendedAuthToken extendedAuthToken, String appId, String accessToken) throws CipherException, InvalidResponseException, IOException, JSONException {
        AdResult adResult = new AdResult();
        // Unlike queryUserInfo, exceptions from the request reach the caller instead of becoming a
        // code.
        ApiResponse bindAccessToken = PassportAccountApi.bindAccessToken(account, extendedAuthToken, appId, accessToken);
        adResult.code = bindAccessToken.code;
        adResult.message = bindAccessToken.message;
        adResult.value = bindAccessToken.value;
        return adResult;
    }

    public AdResult unbindAccessToken(Account account, ExtendedAuthToken extendedAuthToken, String snsType) throws CipherException, InvalidResponseException, IOException, JSONException {
        AdResult adResult = new AdResult();
        ApiResponse unbindAccessToken = PassportAccountApi.unbindAccessToken(account, extendedAuthToken, snsType);
        adResult.code = unbindAccessToken.code;
        adResult.message = unbindAccessToken.message;
        adResult.value = unbindAccessToken.value;
        return adResult;
    }

    public AdResult getAccessToken(Account account, ExtendedAuthToken extendedAuthToken, String snsType) throws CipherException, InvalidResponseException, IOException, JSONException {
        AdResult adResult = new AdResult();
        ApiResponse accessToken = PassportAccountApi.getAccessToken(account, extendedAuthToken, snsType);
        adResult.code = accessToken.code;
        adResult.message = accessToken.message;
        adResult.value = accessToken.value;
        return adResult;
    }

    public AdResult uploadUserIcon(String path) {
        AdResult adResult = new AdResult();
        // The bitmap is decoded outside the try, so decoding errors there are not turned into code
        // 1.
        Bitmap decodeFile = BitmapFactory.decodeFile(path);
        try {
            // The value is whatever the SDK's upload returns. The message is not set on either
            // branch.
            adResult.value = XMPassport.uploadXiaomiUserIcon(XMPassportInfo.build(DkApp.get(), "passportapi"), decodeFile);
            adResult.code = 0;
        } catch (Throwable th) {
            adResult.code = 1;
        }
        return adResult;
    }

    public AdResult updateUserName(String userName) {
        AdResult adResult = new AdResult();
        try {
            XMPassportInfo build = XMPassportInfo.build(DkApp.get(), "passportapi");
            // The whole profile is read first, so the upload sends back every other field
            // unchanged with only the name replaced.
            XiaomiUserProfile xiaomiUserProfile = XMPassport.getXiaomiUserProfile(build);
            xiaomiUserProfile.setUserName(userName);
            XMPassport.uploadXiaomiUserProfile(build, xiaomiUserProfile);
            adResult.code = 0;
        } catch (Throwable th) {
            adResult.code = 1;
        }
        return adResult;
    }

    /**
     * Trades the passport token of the system account for the token the reader's servers accept;
     * statusCode 0 is success.
     */
    public AdResult authorize(Account account, ExtendedAuthToken extendedAuthToken, String userParam) throws IOException, JSONException {
        // Only the account name and the token's authToken are sent, and the IO and JSON exceptions
        // reach the caller.
        AdResult adResult = new AccountTokenRequest(mSession).fetchToken(account.name, extendedAuthToken.authToken);
        // Copying the code into statusCode lets callers that check either field see the same
        // value.
        adResult.statusCode = adResult.code;
        return adResult;
    }

    public AdResult changePassword(Account account, ExtendedAuthToken extendedAuthToken, String oldPassword, String newPassword) throws CipherException, InvalidResponseException, IOException, JSONException {
        AdResult adResult = new AdResult();
        ApiResponse changePassword = PassportAccountApi.changePassword(account, extendedAuthToken, oldPassword, newPassword);
        adResult.code = changePassword.code;
        adResult.message = changePassword.message;
        // The server's value is discarded, so callers get only the code and message.
        adResult.value = null;
        return adResult;
    }
}
