/*
 * Builds a multipart/form-data request body as an ordered list of byte arrays and input streams,
 * then serves them back to back through EntityStream instead of joining them into one buffer. The
 * constructor does all the work: it picks a boundary, adds the opening boundary, each string or
 * string-list parameter, then each file parameter, each followed by an item boundary, and finally
 * swaps the trailing item boundary for the closing one. mContentLength is updated with every add,
 * so getContentLength is known before any byte is read. consumeContent closes the file streams and
 * empties the list.
 */
package braneto.net.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import braneto.util.IOUtils;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

class SimpleMultipartEntity implements HttpEntity {
    /**
     * Each boundary character is drawn uniformly from these 64 characters.
     */
    private static final char[] MULTIPART_CHARS =
            "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
                    .toCharArray();

    private String mBoundary;
    private String mEncoding;

    /**
     * Holds only byte[] and InputStream items, in wire order; EntityStream and consumeContent rely
     * on no other type being present.
     */
    private ArrayList mStreamList;
    /**
     * Sum of every byte array's length plus each file's declared length.
     */
    private long mContentLength;

    public SimpleMultipartEntity(String encoding, Map params) throws IOException {
        // Generate a random string for the content-boundary.
        StringBuilder boundaryBuilder = new StringBuilder();
        // Seeding with the clock gives a different 30-character boundary from one moment to the
        // next.
        Random rand = new Random(System.currentTimeMillis());
        for (int i = 0; i < 30; i++) {
            boundaryBuilder.append(MULTIPART_CHARS[rand.nextInt(MULTIPART_CHARS.length)]);
        }
        mBoundary = boundaryBuilder.toString();

        mEncoding = encoding;
        mStreamList = new ArrayList();
        mContentLength = 0;

        // The "CRLF" boundaries
        byte[] boundaryItemBytes = ("\r\n--" + mBoundary + "\r\n").getBytes(mEncoding);
        byte[] boundaryEndBytes = ("\r\n--" + mBoundary + "--\r\n").getBytes(mEncoding);

        // Add the first boundary
        add("--" + mBoundary + "\r\n");

        // Add the text params
        for (Map.Entry<String, Object> entry : (Set<Map.Entry>) params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                addPart(entry.getKey(), (String)value);
            } else if (value instanceof List) {
                List list = (List)value;
                String key = entry.getKey();
                // Each list item becomes its own part under the same key. The last item gets its
                // separator at the shared add below. An empty list adds no part.
                if (list.isEmpty()) {
                    continue;
                }
                for (int i = 0; i < list.size() - 1; i++) {
                    // List items are cast to String, so a non-string item throws
                    // ClassCastException.
                    addPart(key, (String)list.get(i));
                    add(boundaryItemBytes);
                }
                addPart(key, (String)list.get(list.size() - 1));
            } else if (value instanceof HttpRequestParams.FileWrapper) {
                continue;
            } else {
                throw new IOException(
                        "Unexpected parameters " + entry.getKey() + ":" + entry.getValue());
            }

            add(boundaryItemBytes);
        }

        // Add the file params, each followed by a separator
        for (Map.Entry<String, Object> entry : (Set<Map.Entry>) params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof HttpRequestParams.FileWrapper) {
                addPart(entry.getKey(), (HttpRequestParams.FileWrapper)value);

                add(boundaryItemBytes);
            }
        }

        // Set the final ending boundary
        mContentLength -= ((byte[]) mStreamList.get(mStreamList.size() - 1)).length;
        mStreamList.set(mStreamList.size() - 1, boundaryEndBytes);
        // The last element, an item boundary (or the first boundary when every list was empty),
        // was swapped for the closing boundary. The length must change to match.
        mContentLength += boundaryEndBytes.length;
    }

    private void addPart(String key, String value) {
        try {
            add("Content-Disposition: form-data; name=\"" + key + "\"\r\n\r\n");
            add(value);
        } catch (UnsupportedEncodingException uee) {
        }
    }

    private void addPart(String key, HttpRequestParams.FileWrapper file) {
        try {
            add("Content-Disposition: form-data; name=\"" + key + "\"; filename=\""
                    + file.fileName + "\"\r\n");
            // A null or empty content type falls back to the generic binary type.
            add("Content-Type: " + (file.contentType == null || file.contentType.length() == 0
                    ? "application/octet-stream"
                    : file.contentType)
                    + "\r\n");
            add("Content-Transfer-Encoding: binary\r\n\r\n");
            // The stream is not measured; its declared contentLength is added as given, so it must
            // match what the stream yields.
            add(file.inputStream, file.contentLength);
        } catch (UnsupportedEncodingException uee) {
        }
    }

    private void add(String item) throws UnsupportedEncodingException {
        add(item.getBytes(mEncoding));
    }

    private void add(byte[] item) {
        mStreamList.add(item);
        mContentLength += item.length;
    }

    private void add(InputStream item, long length) {
        mStreamList.add(item);
        mContentLength += length;
    }

    @Override
    public boolean isRepeatable() {
        // False because the file streams in the list are used up by the first full read.
        return false;
    }

    @Override
    public boolean isChunked() {
        return false;
    }

    @Override
    public long getContentLength() {
        return mContentLength;
    }

    @Override
    public Header getContentType() {
        return new BasicHeader("Content-Type", "multipart/form-data; boundary=" + mBoundary);
    }

    @Override
    public Header getContentEncoding() {
        return null;
    }

    @Override
    public InputStream getContent() {
        // Each call starts a new reader over the same list, so byte arrays replay from the start
        // but file streams resume where the last reader stopped.
        return new EntityStream(mStreamList);
    }

    @Override
    public void writeTo(OutputStream outstream) throws IOException {
        IOUtils.copy(getContent(), outstream);
    }

    @Override
    public boolean isStreaming() {
        return false;
    }

    @Override
    public void consumeContent() {
        for (Object value : mStreamList) {
            if (value instanceof InputStream) {
                IOUtils.closeQuietly((InputStream)value);
            }
        }
        mStreamList.clear();
    }

    /**
     * Reads the list items one after another as a single stream; mListIndex is the current item
     * and mInsideIndex the offset inside a byte array item, unused for streams.
     */
    static class EntityStream extends InputStream {
        List mList;
        int mListIndex;
        int mInsideIndex;

        public EntityStream(List list) {
            mList = list;
            mListIndex = 0;
            mInsideIndex = 0;
        }

        @Override
        public int read(byte buffer[]) throws IOException {
            return read(buffer, 0, buffer.length);
        }

        @Override
        public int read(byte buffer[], int offset, int byteCount) throws IOException {
            // Returns -1 only when nothing was read and the list is exhausted; otherwise the
            // count, which may be less than asked. Example: items of 5 and 3 bytes, request 6: all
            // 5 are copied, then 1 from the second, leaving mInsideIndex 1, and 6 is returned.
            int readByteCount = 0;
            while (mListIndex < mList.size() && byteCount != 0) {
                Object obj = mList.get(mListIndex);
                if (obj instanceof byte[]) {
                    byte[] data = (byte[])obj;
                    // An exhausted or zero-length array is skipped without copying.
                    if (data.length == mInsideIndex) {
                        mListIndex++;
                        mInsideIndex = 0;
                        continue;
                    }

                    int innerByteCount = Math.min(data.length - mInsideIndex, byteCount);
                    System.arraycopy(data, mInsideIndex, buffer, offset, innerByteCount);
                    mInsideIndex += innerByteCount;
                    offset += innerByteCount;
                    byteCount -= innerByteCount;
                    readByteCount += innerByteCount;
                    if (data.length == mInsideIndex) {
                        mListIndex++;
                        mInsideIndex = 0;
                    }
                } else if (obj instanceof InputStream) {
                    InputStream stream = (InputStream)obj;
                    int innerByteCount = stream.read(buffer, offset, byteCount);
                    // A stream that gives 0 bytes ends this call with what was gathered, instead
                    // of looping on it.
                    if (innerByteCount == 0) {
                        break;
                    } else if (innerByteCount == -1) {
                        mListIndex++;
                        mInsideIndex = 0;
                    } else {
                        offset += innerByteCount;
                        byteCount -= innerByteCount;
                        readByteCount += innerByteCount;
                    }
                } else {
                    throw new IOException("Unexpected value");
                }
            }

            return (readByteCount == 0 && mListIndex == mList.size()) ? -1 : readByteCount;
        }

        @Override
        public int read() throws IOException {
            int value = -1;
            while (mListIndex < mList.size()) {
                Object obj = mList.get(mListIndex);
                if (obj instanceof byte[]) {
                    byte[] data = (byte[])obj;
                    if (mInsideIndex < data.length) {
                        // Masking with 0xFF keeps byte values 128 to 255 from coming back as
                        // negatives that look like end of stream.
                        value = data[mInsideIndex++] & 0xFF;
                        break;
                    }
                    mListIndex++;
                    mInsideIndex = 0;
                } else if (obj instanceof InputStream) {
                    InputStream stream = (InputStream)obj;
                    value = stream.read();
                    if (value >= 0) {
                        break;
                    }
                    mListIndex++;
                    mInsideIndex = 0;
                } else {
                    throw new IOException("Unexpected value");
                }
            }

            // Stays -1 once every item is exhausted.
            return value;
        }
    }
}
