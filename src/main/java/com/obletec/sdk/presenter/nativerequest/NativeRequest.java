/*
 * Base for platform requests: a subclass supplies the interface name, and this class turns it and
 * the Bundle parameters into a URL, a cache file path and a response-info Bundle. When getPostBody
 * returns null the request is a GET, with the access token and parameters placed in the query
 * string; otherwise the URL carries only the path.
 */
package com.obletec.sdk.presenter.nativerequest;

import android.net.Uri;
import android.os.Bundle;

import com.obletec.sdk.ObleTec;
import com.obletec.sdk.util.PhysicalStorage;
import com.obletec.sdk.util.StringUtil;

/**
 * 平台请求的基类：接口名、参数和应答缓存文件。
 * 内容服务地址取自系统属性 obletec.content.server（例如 http://127.0.0.1:8080）。
 */
public abstract class NativeRequest {
    protected int mReq_Id;
    protected Bundle mParams = new Bundle();

    public void setmReq_Id(int reqId) {
        mReq_Id = reqId;
    }

    public void setRequestParams(Bundle params) {
        // A null Bundle becomes an empty one, so later keySet and get calls always have a Bundle
        // to read.
        mParams = params == null ? new Bundle() : params;
    }

    /** 平台接口名，也是请求路径 */
    public abstract String getInterfaceName();

    /** 缓存文件名后缀，使同类请求的不同内容互不覆盖 */
    public String getCustomSuffix() {
        // Example: contentId "c1" and chapterId "7" give "c1_7"; if only one of them is non-empty,
        // that one is used alone.
        return join(mParams.getString("contentId"), mParams.getString("chapterId"));
    }

    public String getUrl() {
        Uri.Builder b = Uri.parse(System.getProperty("obletec.content.server", "")).buildUpon()
                .appendPath(getInterfaceName());
        if (getPostBody() == null) {
            if (!StringUtil.isNullOrEmpty(ObleTec.mSDK_access_token)) {
                b.appendQueryParameter("access_token", ObleTec.mSDK_access_token);
            }
            for (String key : mParams.keySet()) {
                Object v = mParams.get(key);
                // Other value types, such as nested Bundles or arrays, are left out of the query.
                if (v instanceof String || v instanceof Number || v instanceof Boolean) {
                    b.appendQueryParameter(key, String.valueOf(v));
                }
            }
        }
        return b.build().toString();
    }

    /** POST请求的表单正文，GET请求为null */
    public String getPostBody() {
        return null;
    }

    /** 应答缓存文件路径，与AbsPresenter读取的路径一致 */
    public String getCacheFilePath() {
        // The file name is appended directly after the cache directory string; for example,
        // getChapterList with contentId c1 ends in getChapterList_c1.json.
        StringBuilder sb = new StringBuilder(PhysicalStorage.getCachedFilePath());
        sb.append(getClass().getSimpleName());
        if (!StringUtil.isNullOrEmpty(getCustomSuffix())) {
            sb.append("_").append(getCustomSuffix());
        }
        return sb.append(".json").toString();
    }

    /** 回调给Presenter的请求信息 */
    public Bundle getResponseInfo() {
        // Works on a copy, so the two added keys do not land in mParams.
        Bundle info = new Bundle(mParams);
        info.putString("reqInterfaceName", getInterfaceName());
        info.putInt("reqId", mReq_Id);
        return info;
    }

    static String join(String a, String b) {
        if (StringUtil.isNullOrEmpty(a)) {
            return b;
        }
        return StringUtil.isNullOrEmpty(b) ? a : a + "_" + b;
    }
}
