/*
 * Seven action constants; name() returns each spelling exactly as written, including its case and
 * underscore.
 */
package com.evlerio.reader.domain.obletec;

public enum AgentAction {
    getContentInfo,
    getChapterInfo,
    getChapterList,
    downloadContent,
    access_token,
    downloadContentAck,
    LOGOUT,
}
