/*
 * Public entry points for sending items to the index and removing them, one at a time, in batches
 * or all at once, each reporting through an optional IndexCallback.
 */
package miui.assistant.index;

import android.content.Context;

import java.util.List;

public interface IAssistContentIndex {
	public void indexItem(Context context, AssistContentItem item,
			IndexCallback callback);

	public void batchIndexItems(Context context, List<AssistContentItem> items,
			IndexCallback callback);

	public void deleteIndexItem(Context context, String uniqueId,
			IndexCallback callback);

	public void deleteAllIndexItems(Context context, IndexCallback callback);
}
