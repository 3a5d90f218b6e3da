package com.evlerio.reader.common.webservices.evlerio;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Chapter ids as the fragment of a serial's store link carries them: each id encoded, joined by
 * commas ("dkcloud:///fiction/<uuid>#<ids>").
 */
public class ChapterIdCodec {
    public static String encode(String[] chapterIds) {
        StringBuilder out = new StringBuilder();
        for (String id : chapterIds) {
            if (out.length() > 0) {
                out.append(',');
            }
            // Uri.encode turns a comma inside an id into %2C, so decode's split cannot cut an id.
            // For example, {"a,b", "c"} gives "a%2Cb,c".
            out.append(Uri.encode(id));
        }
        return out.toString();
    }

    public static String[] decode(String fragment) {
        // Null or empty gives no ids, not one empty id.
        if (TextUtils.isEmpty(fragment)) {
            return new String[0];
        }
        String[] ids = fragment.split(",");
        for (int i = 0; i < ids.length; i++) {
            ids[i] = Uri.decode(ids[i]);
        }
        return ids;
    }
}
