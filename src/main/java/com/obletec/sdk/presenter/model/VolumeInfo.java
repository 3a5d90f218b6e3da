/*
 * Groups the chapters of one volume under its ID and name, appending chapters in call order to a
 * list that starts empty.
 */
package com.obletec.sdk.presenter.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 卷信息：卷ID、卷名和章节列表 */
public class VolumeInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String volumeID;
    private String volumeName;
    /**
     * The list starts as an empty ArrayList so that addChapterInfo works before any setter.
     * setChapterList replaces it by reference, and getChapterList hands out the live list. After
     * setChapterList(null), addChapterInfo throws NullPointerException.
     */
    private List chapterList = new ArrayList();

    public void setVolumeID(String volumeID) {
        this.volumeID = volumeID;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public List getChapterList() {
        return chapterList;
    }

    public void setChapterList(List chapterList) {
        this.chapterList = chapterList;
    }

    public void addChapterInfo(ChapterInfo chapterInfo) {
        chapterList.add(chapterInfo);
    }
}
