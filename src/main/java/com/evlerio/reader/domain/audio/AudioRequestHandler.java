/*
 * Serves audio segments over HTTP on behalf of the proxy: the request path, minus any query and
 * leading slashes, is looked up in the proxy's urlCache, and the stored source is opened and
 * streamed back. A "Range: bytes=N-" header makes the response start at byte N. The handler asks
 * the source for that range when it is HTTP; when the source does not answer 206, it skips the
 * bytes itself. Unknown keys get 404, and a source that cannot be opened gets 502.
 */
package com.evlerio.reader.domain.audio;

import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Serves a cached segment: the request path is the segment key, looked up in the proxy's URL cache;
 * the source is fetched and streamed back (a "Range: bytes=N-" request is answered from byte N).
 */
class AudioRequestHandler implements HttpRequestHandler {
    /**
     * Only the proxy's urlCache is read; a cached value's toString() is opened as the source URL.
     */
    final AudioProxy proxy;

    AudioRequestHandler(AudioProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void handle(HttpRequest request, HttpResponse response, HttpContext context) throws HttpException, IOException {
        String path = request.getRequestLine().getUri();
        int query = path.indexOf('?');
        // The query is cut off first, then every leading slash is dropped: "//seg7?t=1" becomes
        // the key "seg7".
        String key = (query >= 0 ? path.substring(0, query) : path).replaceFirst("^/+", "");
        Object url = this.proxy.urlCache.get(key);
        if (url == null) {
            response.setStatusCode(HttpStatus.SC_NOT_FOUND);
            return;
        }
        long from = 0;
        if (request.getFirstHeader("Range") != null) {
            String range = request.getFirstHeader("Range").getValue();
            // Only the "bytes=N-" start is read. "bytes=500-999" also matches and gives from =
            // 500, with its end ignored. Any other form, such as a suffix range "bytes=-500",
            // leaves from at 0 and the whole source is served with 200.
            if (range.matches("bytes=\\d+-.*")) {
                from = Long.parseLong(range.substring(6, range.indexOf('-')));
            }
        }
        URLConnection conn;
        InputStream in;
        try {
            conn = new URL(url.toString()).openConnection();
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            // Only an HTTP source can be asked for the range; any other kind of URL is read from
            // its start and trimmed below.
            if (from > 0 && conn instanceof HttpURLConnection) {
                conn.setRequestProperty("Range", "bytes=" + from + "-");
            }
            in = conn.getInputStream();
        } catch (IOException e) {
            response.setStatusCode(HttpStatus.SC_BAD_GATEWAY);
            return;
        }
        long length = conn.getContentLengthLong();
        boolean partial = from > 0;
        // The bytes are skipped locally unless the source answered 206 itself. skip() may return 0
        // before the end, so the loop stops there rather than spinning. The total shrinks to
        // match: 1500 bytes from 500 leaves 1000.
        if (partial && !(conn instanceof HttpURLConnection && ((HttpURLConnection) conn).getResponseCode() == 206)) {
            long skipped = 0;
            while (skipped < from) {
                long n = in.skip(from - skipped);
                if (n <= 0) break;
                skipped += n;
            }
            if (length >= 0) length = Math.max(0, length - from);
        }
        String type = conn.getContentType();
        if (partial) {
            response.setStatusCode(HttpStatus.SC_PARTIAL_CONTENT);
            response.setHeader("Content-Range", "bytes " + from + "-" + (length >= 0 ? from + length - 1 : "") + "/" + (length >= 0 ? from + length : "*"));
        } else {
            response.setStatusCode(HttpStatus.SC_OK);
        }
        response.setHeader("Accept-Ranges", "bytes");
        // A length of -1 from getContentLengthLong leaves the entity's length unknown, so it is
        // streamed without a declared size.
        InputStreamEntity entity = new InputStreamEntity(in, length);
        // A missing type, or the generic "content/unknown", is sent as audio/mpeg.
        entity.setContentType(type == null || type.startsWith("content/unknown") ? "audio/mpeg" : type);
        response.setEntity(entity);
    }
}
