/*
 * Carries one pending request to the bound service: either items to report, or ids to delete or a
 * delete-all flag. More ids or items can be added while the bind is pending. On connect it stores
 * the service interface on the owning AssistContentIndex, marks it bound and dispatches the batch
 * to reportData or delData. On disconnect it clears the bound flag and unbinds.
 */
package miui.assistant.index;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

class DataServiceConnection implements ServiceConnection {

	private List<String> mUniqueIds;
	private List<AssistContentItem> mItems;
	private IndexCallback mCallback;
	private Context mContext;

	final AssistContentIndex assistContentIndex;
	
	/**
	 * Chooses which method runs on connect: true for reportData, false for delData.
	 */
	boolean mIsAdd;
	boolean mIsDelAll;

	public DataServiceConnection(AssistContentIndex assistContentIndex,
			Context context, boolean isDelAll, String uniqueId,
			IndexCallback callback) {
		this.assistContentIndex = assistContentIndex;
		mUniqueIds = new ArrayList<String>();
		mItems = new ArrayList<AssistContentItem>();
		mContext = context;
		mCallback = callback;
		mIsAdd = false;
		mIsDelAll = isDelAll;
		// For a delete-all request no id is stored, since the flag alone drives deletion.
		if (!isDelAll && uniqueId != null && !uniqueId.isEmpty())
			mUniqueIds.add(uniqueId);
	}

	public DataServiceConnection(AssistContentIndex assistContentIndex,
			Context context, List<AssistContentItem> items,
			IndexCallback callback) {
		this.assistContentIndex = assistContentIndex;
		mUniqueIds = new ArrayList<String>();
		mItems = new ArrayList<AssistContentItem>();
		mContext = context;
		// The list is copied into the connection's own list, so later changes to the caller's list
		// are not seen.
		mItems.addAll(items);
		mCallback = callback;
		mIsAdd = true;
	}

	public void addUniqueId(String uniqueId) {
		// Null or empty ids are ignored.
		if (uniqueId != null && !uniqueId.isEmpty())
			mUniqueIds.add(uniqueId);
	}

	public void addItems(List<AssistContentItem> items) {
		if (items != null && !items.isEmpty())
			mItems.addAll(items);
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {

		Log.d(AssistContentIndex.TAG, "connected service " + service);
		
		assistContentIndex.mDataTransmissionService = IDataTransmissionService.Stub
				.asInterface(service);
		assistContentIndex.mServiceBinded = true;
		if (mIsAdd) {
			// Runs the whole accumulated batch in one call, which ends by unbinding this
			// connection.
			assistContentIndex.reportData(mContext, mItems,mCallback);
		} else {
			assistContentIndex.delData(mContext, mIsDelAll, mUniqueIds, mCallback);
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {

		Log.d(AssistContentIndex.TAG, "onServiceDisconnected " + name);
		assistContentIndex.mServiceBinded = false;
		// Clears the owner's connection so a later request binds again.
		assistContentIndex.unbindService(mContext);
	}

}
