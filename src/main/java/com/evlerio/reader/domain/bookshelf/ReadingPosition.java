/*
 * Holds a reader's place in a book: a format-specific anchor, viewport rectangle, percent, slide
 * index, fixed-layout settings and an optional audio position. The string constructor parses the
 * JSON that toString writes, using the same keys. An empty input marks the position as empty and
 * keeps a start-of-book anchor.
 */
package com.evlerio.reader.domain.bookshelf;

import android.graphics.Rect;
import android.text.TextUtils;

import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.PageSelection;
import com.evlerio.reader.domain.document.epub.EpubAnchor;
import com.evlerio.reader.domain.document.epub.EpubDocument2;
import com.evlerio.reader.domain.document.epub.EpubRange;
import com.evlerio.reader.domain.document.layout.FlowPosition;
import com.evlerio.reader.domain.document.layout.LayoutDocument;
import com.evlerio.reader.domain.document.sbk.SbkPage;
import com.evlerio.reader.domain.document.txt.TxtDocument;
import com.evlerio.reader.domain.document.txt.TxtPosition;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReadingPosition {
    public Anchor document = null;
    public Rect viewport = new Rect();
    public PageSelection audioPosition = null;
    private boolean emptyFlag = false;
    public ReadingSettings fixedInfo = new ReadingSettings();
    public float percent = 0.0f;
    public int slideIndex = -1;

    /**
     * Leaves document null, so toString on this instance fails inside its try and returns "{}".
     */
    public ReadingPosition() {
        this.document = null;
        this.viewport = new Rect();
        this.percent = 0.0f;
        this.slideIndex = -1;
        this.fixedInfo = new ReadingSettings();
    }

    public ReadingPosition(BookFormat bookFormat, String str) {
        // Start-of-book anchor, all offsets zero; a format outside these four cases leaves
        // document null.
        switch (bookFormat) {
            case EPUB:
                this.document = EpubDocument2.createAnchor(0L, 0L, 0L);
                break;
            case TXT:
                this.document = TxtDocument.createAnchor(0L);
                break;
            case PDF:
                this.document = LayoutDocument.createAnchor(0L, 0L, 0L);
                break;
            case SBK:
                this.document = new SbkPage(0L, 0L, 0L);
                break;
        }
        this.percent = 0.0f;
        this.slideIndex = -1;
        this.fixedInfo = new ReadingSettings();
        // Null or empty input sets emptyFlag and keeps the zero anchor, the empty viewport,
        // percent 0 and slide index -1.
        if (TextUtils.isEmpty(str)) {
            this.emptyFlag = true;
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Unlike the switch above, any format other than PDF, EPUB and SBK falls to the
            // default and is parsed as a TxtPosition.
            switch (bookFormat) {
                case PDF:
                    this.document = FlowPosition.fromJson(jSONObject);
                    break;
                case EPUB:
                    this.document = EpubAnchor.fromJson(jSONObject);
                    break;
                case SBK:
                    this.document = SbkPage.fromJson(jSONObject);
                    break;
                default:
                    this.document = TxtPosition.fromJson(jSONObject);
                    break;
            }
            this.viewport = new Rect();
            JSONArray optJSONArray = jSONObject.optJSONArray("viewport");
            if (optJSONArray != null) {
                // Needs four integers; a shorter array throws before set runs, and the catch then
                // keeps the defaults for slide index, percent and the rest.
                this.viewport.set(optJSONArray.getInt(0), optJSONArray.getInt(1), optJSONArray.getInt(2), optJSONArray.getInt(3));
            }
            this.slideIndex = jSONObject.optInt("slide_index", -1);
            // Clamped to 0..100: 135.5 becomes 100, -3 becomes 0, and a missing key gives 0.
            this.percent = Math.max(0.0f, Math.min((float) jSONObject.optDouble("percent", 0.0d), 100.0f));
            JSONObject fixedInfoJson = jSONObject.optJSONObject("fixed_info");
            if (fixedInfoJson != null) {
                this.fixedInfo = new ReadingSettings(fixedInfoJson);
            }
            JSONObject audioPositionJson = jSONObject.optJSONObject("audio_position");
            if (audioPositionJson != null) {
                this.audioPosition = EpubRange.fromJson(audioPositionJson);
            }
        } catch (Throwable th) {
            // Any failure keeps whatever was assigned before it; emptyFlag stays false, so isEmpty
            // reports false even for unparsable input.
            return;
        }
    }

    public boolean isEmpty() {
        return this.emptyFlag;
    }

    public ReadingSettings getFixedInfo() {
        // fixedInfo is public and may be set to null, so it is recreated here on demand.
        if (this.fixedInfo == null) {
            this.fixedInfo = new ReadingSettings();
        }
        return this.fixedInfo;
    }

    public PageSelection getAudioPosition() {
        return this.audioPosition;
    }

    public String toString() {
        JSONObject jSONObject = new JSONObject();
        try {
            // The anchor's own JSON becomes the root object, so its keys sit beside viewport and
            // the other fields; if a later step throws, the partly filled object is still
            // returned.
            jSONObject = this.document.toJson();
            JSONArray jSONArray = new JSONArray();
            jSONArray.put(0, this.viewport.left);
            jSONArray.put(1, this.viewport.top);
            jSONArray.put(2, this.viewport.right);
            jSONArray.put(3, this.viewport.bottom);
            jSONObject.put("viewport", jSONArray);
            jSONObject.put("percent", (double) this.percent);
            jSONObject.put("slide_index", this.slideIndex);
            // accumulate acts like put unless the anchor JSON already has "fixed_info", in which
            // case the value becomes an array; optJSONObject then reads it as absent on the next
            // parse.
            jSONObject.accumulate("fixed_info", this.fixedInfo.toJson());
            if (this.audioPosition != null) {
                jSONObject.put("audio_position", this.audioPosition.toJson());
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return jSONObject.toString();
    }
}
