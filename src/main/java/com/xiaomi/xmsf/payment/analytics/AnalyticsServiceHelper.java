/*
 * Package-private class with no members.
 */
package com.xiaomi.xmsf.payment.analytics;

class AnalyticsServiceHelper {
}
