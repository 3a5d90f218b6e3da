// Stand-in for the OS vendor framework's braneto.net.http.HttpRequestParams: holds the file parts
// that SimpleMultipartEntity writes.
package braneto.net.http;

import java.io.InputStream;

public class HttpRequestParams {

    public static class FileWrapper {
        public String fileName;
        public String contentType;
        public InputStream inputStream;
        public long contentLength;
    }
}
