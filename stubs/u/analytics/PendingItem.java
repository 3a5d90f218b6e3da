// Stand-in for a class of the analytics SDK that u.analytics builds on: one item held back for the next report.
package u.analytics;

public class PendingItem {
}
