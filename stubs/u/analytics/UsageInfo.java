// Stand-in for a class of the analytics SDK that u.analytics builds on: usage counters of a report.
package u.analytics;

public class UsageInfo {
}
