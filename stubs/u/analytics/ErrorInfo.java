// Stand-in for a class of the analytics SDK that u.analytics builds on: errors recorded since the last report.
package u.analytics;

public class ErrorInfo {
}
