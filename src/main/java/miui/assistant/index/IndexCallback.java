/*
 * Receives the result of an index or delete request as an IndexStatus.
 */
package miui.assistant.index;

public interface IndexCallback {

	void onIndexed(IndexStatus status);
}
