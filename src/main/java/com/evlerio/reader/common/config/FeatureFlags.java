package com.evlerio.reader.common.config;

/**
 * Switches for features the server may take offline. Each is read from a system property
 * ("reader.feature.&lt;name&gt;"), so a run can turn a feature off; a feature is on unless set to false.
 */
public class FeatureFlags {
    private static final FeatureFlags sInstance = new FeatureFlags();

    public static FeatureFlags get() {
        return sInstance;
    }

    /** Whether the task page is online; when it is not, a placeholder is shown instead. */
    public boolean isTaskOnline() {
        // Read on every call, so setting the property later takes effect. Any value but "false",
        // or none, keeps the feature on.
        return !"false".equals(System.getProperty("reader.feature.task_online"));
    }
}
