// Stand-in for the OS vendor framework's braneto.net.SimpleRequest$StringContent: the body and
// headers of an answer to a SimpleRequest.
package braneto.net;

import java.util.Map;

public class SimpleRequest$StringContent {
    private final String mBody;
    private final Map<String, String> mHeaders;

    public SimpleRequest$StringContent(String body, Map<String, String> headers) {
        mBody = body;
        mHeaders = headers;
    }

    public String getBody() {
        return mBody;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    /**
     * The header's value, the name matched without regard to case; null when absent.
     */
    public String getHeader(String name) {
        for (Map.Entry<String, String> entry : mHeaders.entrySet()) {
            if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return null;
    }
}
