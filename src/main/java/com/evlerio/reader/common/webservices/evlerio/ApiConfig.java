package com.evlerio.reader.common.webservices.evlerio;

/**
 * The addresses of the reader's servers. They all hang off one base address, read from the system
 * property {@code evlerio.server} (set by the start command and by tests to a server on this
 * machine); without it the base is this machine's port 18086.
 */
public class ApiConfig {
    /**
     * The property is read on every call, so a value set after start, as tests do, still takes
     * effect. Null or empty falls back to the default.
     */
    public static final String SERVER_PROPERTY = "evlerio.server";
    private static final String DEFAULT_SERVER = "http://127.0.0.1:18086";
    /**
     * The one instance behind get() and getInstance(). It holds no state, so both names return the
     * same thing.
     */
    private static final ApiConfig sInstance = new ApiConfig();

    public static ApiConfig get() {
        return sInstance;
    }

    public static ApiConfig getInstance() {
        return sInstance;
    }

    public String getServerUrl() {
        String server = System.getProperty(SERVER_PROPERTY);
        return server == null || server.isEmpty() ? DEFAULT_SERVER : server;
    }

    public String getAccountServerUrl() {
        return getServerUrl() + "/account/token";
    }

    public String getAdsServerUrl() {
        // The ads server is the base address itself, with no path.
        return getServerUrl();
    }

    public String getStoreUrl() {
        return getServerUrl() + "/store";
    }

    public String getAccountUrl() {
        return getServerUrl() + "/hs/user/account";
    }

    public String getRedeemUrl() {
        return getServerUrl() + "/hs/user/redeem";
    }

    public String getFeedbackUrl() {
        return getServerUrl() + "/hs/user/feedback";
    }

    public String getSignPageUrl() {
        return getServerUrl() + "/hs/user/sign";
    }

    public String getBookCommentsUrl(String bookId) {
        // The id goes into the path as given. For example, "42" gives <base>/hs/book/42/comments.
        return getServerUrl() + "/hs/book/" + bookId + "/comments";
    }

    public String getItemCommentsUrl(String itemId) {
        return getServerUrl() + "/hs/item/" + itemId + "/comments";
    }

    public String getCommentDetailUrl(String commentId) {
        return getServerUrl() + "/hs/comment/" + commentId;
    }

    /** Sina Weibo's server; its stand-in lives under the reader's server. */
    public String getSinaServerUrl() {
        return getServerUrl() + "/sina";
    }

    /** Whether payment may go through the system payment service; the reader pays in-app here. */
    public boolean supportsSystemPayment() {
        return false;
    }
}
