/*
 * Plain holder for the text of a reply; the feed reply cache's JSON converters read and write it.
 */
package com.evlerio.reader.ui.general;

public class FeedReply {
    public String content;
}
