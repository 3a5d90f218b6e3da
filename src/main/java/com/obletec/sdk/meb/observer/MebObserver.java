/*
 * Callback contract for delivering chapter info, volume and chapter lists, and errors tagged with
 * flag, chapter type and chapter ID.
 */
package com.obletec.sdk.meb.observer;

import com.obletec.sdk.presenter.model.ChapterInfo;

import java.util.ArrayList;

public interface MebObserver {
    void notifyChapterInfo(ChapterInfo chapterInfo);

    void notifyVolumeList(ArrayList volume);

    void notifyChapterList(ArrayList array);

    void handleError(int flag, int chapterType, String chapterID);
}
