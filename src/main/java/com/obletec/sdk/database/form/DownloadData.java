/*
 * Plain serializable holder of the content, chapter, charge mode and content type sent with a
 * download request.
 */
package com.obletec.sdk.database.form;

import java.io.Serializable;

/** 下载请求附带的内容信息，chargeMode不为0时下载后更新DRM */
public class DownloadData implements Serializable {
    private static final long serialVersionUID = 1L;
    public String contentID;
    public String chapterID;
    public int chargeMode;
    public int contentType;
}
