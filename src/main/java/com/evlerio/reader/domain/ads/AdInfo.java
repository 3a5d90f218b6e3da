package com.evlerio.reader.domain.ads;

import java.util.List;

/**
 * One ad as the ads server gives it (see AdFetchSession): the app it offers, its texts, links,
 * template and the monitor urls that views and clicks are reported to.
 */
public class AdInfo {
    /**
     * Plain fields with no defaults: strings and lists stay null, numbers 0 and installed false
     * until set.
     */
    public String id;
    public String packageName;
    public String title;
    public String summary;
    public String landingPageUrl;
    public String actionUrl;
    public String iconUrl;
    public int targetType;
    public String appChannel;
    public String tagId;
    public String template;
    public int sequence;
    public String ex;
    public List<String> clickMonitorUrls;
    public List<String> viewMonitorUrls;
    public boolean installed;
}
