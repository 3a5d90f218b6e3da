/*
 * A process-wide singleton that sends content items to, or deletes them from, an external service
 * reached by bind intent. Each public call starts a bind with a new DataServiceConnection when
 * none is pending; the intent carries licence data read from asset files and the app's certificate
 * fingerprint. While that bind is pending, further ids or items are appended to the pending
 * connection rather than binding again. When the service connects, the connection calls reportData
 * or delData. Those methods then unbind and clear mServiceConnection, so the next request binds
 * afresh.
 */
package miui.assistant.index;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import miui.assistant.assist.AssistContent;

public class AssistContentIndex implements IAssistContentIndex {

	static final String TAG = AssistContentIndex.class.getSimpleName();

	/**
	 * Certificate fingerprint from AppInfoUtil.getContent, sent as the "content" extra.
	 */
	private String mContent;

	/**
	 * Signature and timestamp parsed from licence.conf; a non-empty mSign is required before any
	 * bind.
	 */
	private String mSign;
	private long mTimestamp;
	
	/**
	 * Parsed from licence.conf1 and sent as "signature1" and "timestamp1"; unlike mSign it is not
	 * needed for binding.
	 */
	private String mSign1;
	private long mTimestamp1;

	/**
	 * Non-null while a bind is pending or active; this is the flag that decides between starting a
	 * bind and appending to the pending one.
	 */
	private DataServiceConnection mServiceConnection;
	IDataTransmissionService mDataTransmissionService;
	/**
	 * Set true by the connection once the binder arrives, and false after a report or delete
	 * finishes or the service disconnects.
	 */
	boolean mServiceBinded=false;

	private static IAssistContentIndex sIndex;

	/**
	 * Number of trailing characters of a licence file that hold the timestamp.
	 */
	private static final int STAMPLENGTH = 13;

	private static final String TIMESTAMP = "timestamp";
	private static final String SIGN = "signature";
	private static final String CONTENT = "content";
	private static final String PACKAGE = "package";
	private static final String GROUP = "group_id";
	private static final String UNIQUE = "unique_id";
	private static final String LICENCE_FILE = "licence.conf";
	private static final String TESTSTR = "1";
	private static final String SERVICE_PACKAGE_NAME = "com.miui.personalassistant";
	private static final String SERVICE_ACTION = SERVICE_PACKAGE_NAME
			+ ".trans";
	
	private AssistContentIndex() {
	}

	/**
	 * Lazily creates the single instance; synchronized so concurrent first calls cannot create
	 * two.
	 */
	public synchronized static IAssistContentIndex getDefaultIndex() {
		if (sIndex == null) {
			sIndex = new AssistContentIndex();
		}
		return sIndex;
	}

	@Override
	public synchronized void indexItem(Context context, AssistContentItem item,
			IndexCallback callback) {
		// A single item is wrapped in a one-element list and goes through the batch path; a null
		// item does nothing and never calls back.
		if (item != null) {
			List<AssistContentItem> items = new ArrayList<AssistContentItem>();
			items.add(item);
			batchIndexItems(context, items, callback);

		}
	}

	@Override
	public synchronized void batchIndexItems(Context context,
			List<AssistContentItem> items, IndexCallback callback) {
		// A null or empty list is ignored without a callback.
		if (items != null && !items.isEmpty()) {
			bindService(context, items, callback);
		}
	}

	@Override
	public synchronized void deleteIndexItem(Context context, String uniqueId,
			IndexCallback callback) {
		if (uniqueId != null && !uniqueId.isEmpty()) {
			bindService(context, false, uniqueId, callback);
		}
	}

	@Override
	public synchronized void deleteAllIndexItems(Context context,
			IndexCallback callback) {
		// Delete-all passes a null id; the connection records the flag instead of an id.
		bindService(context, true, null, callback);
	}

	private void getConfig(Context context) {
		try {
			// Reset first so a missing or short licence file leaves the timestamp at 0.
			mTimestamp = 0L;
			// licence content is the signature followed by a 13-digit timestamp
			String licenceContent = AppInfoUtil.getFileStr(context,
					LICENCE_FILE);
			// For a 20-character content, the first 7 characters become mSign and the last 13 are
			// parsed as a long.
			if (licenceContent.length() > STAMPLENGTH) {
				mSign = licenceContent.substring(0, licenceContent.length()
						- STAMPLENGTH);
				mTimestamp = Long.valueOf(licenceContent
						.substring(licenceContent.length() - STAMPLENGTH));
			}
			// Any exception, such as NumberFormatException when the last 13 characters aren't
			// digits, skips the remaining reads and is only logged.
			mContent = AppInfoUtil.getContent(context);
			
			mTimestamp1 = 0L;
			// The second file's name is "licence.conf1".
			String licenceContent1 = AppInfoUtil.getFileStr(context,
					LICENCE_FILE+TESTSTR);
			if (licenceContent1.length() > STAMPLENGTH) {
				mSign1 = licenceContent1.substring(0, licenceContent1.length()
						- STAMPLENGTH);
				mTimestamp1 = Long.valueOf(licenceContent1
						.substring(licenceContent1.length() - STAMPLENGTH));
			}
			
		} catch (Exception e) {
			Log.e(TAG, "config exception:" + e);
		}
	}

	private boolean bindService(Context context, boolean isDelAll,
			String uniqueId, IndexCallback callback) {
		boolean isOk = false;
		// The boolean result is not used by the public methods.
		if (context == null) {
			return isOk;
		}
		// Starts a new bind only when nothing is pending; the config is re-read on every new bind.
		if (mServiceConnection == null) {
			mServiceConnection = new DataServiceConnection(this, context,
					isDelAll, uniqueId, callback);

			getConfig(context);
			// Without a signature or fingerprint the request is dropped before binding.
			if (TextUtils.isEmpty(mSign) || TextUtils.isEmpty(mContent)) {
				return false;
			}
			Intent intent = new Intent(SERVICE_ACTION);
			intent.setPackage(SERVICE_PACKAGE_NAME);
			intent.putExtra(PACKAGE, context.getPackageName());
			intent.putExtra(SIGN, mSign);
			intent.putExtra(CONTENT, mContent);
			intent.putExtra(TIMESTAMP, mTimestamp);
			
			intent.putExtra(SIGN + "1", mSign1);
			intent.putExtra(TIMESTAMP + "1", mTimestamp1);
			try {
				// BIND_AUTO_CREATE starts the service if needed; the result arrives later through
				// the connection's callbacks.
				if (!context.bindService(intent, mServiceConnection,
						Context.BIND_AUTO_CREATE)) {
					Log.d(TAG, "Can't bind service");
					// Clears the connection so the next request tries to bind again.
					unbindService(context);
				}
			} catch (SecurityException e) {
				Log.e(TAG, "SecurityException:" + e);
				// The reference is dropped here without unbinding.
				mServiceConnection = null;
			}

		} else {
			// A bind is already pending, so the id is handled when that connection delivers its
			// batch.
			mServiceConnection.addUniqueId(uniqueId);
		}
		// Reflects the flag at this moment, not the outcome of a bind started just now, since
		// connection happens asynchronously.
		return mServiceBinded;
	}

	private boolean bindService(Context context, List<AssistContentItem> items,
			IndexCallback callback) {
		boolean isOk = false;
		if (context == null) {
			return isOk;
		}
		// Same flow as the delete variant, but the connection carries items to report.
		if (mServiceConnection == null) {
			mServiceConnection = new DataServiceConnection(this, context,
					items, callback);
			getConfig(context);
			if (TextUtils.isEmpty(mSign) || TextUtils.isEmpty(mContent)) {
				return false;
			}
			Intent intent = new Intent(SERVICE_ACTION);
			intent.setPackage(SERVICE_PACKAGE_NAME);
			intent.putExtra(PACKAGE, context.getPackageName());
			intent.putExtra(SIGN, mSign);
			intent.putExtra(CONTENT, mContent);
			intent.putExtra(TIMESTAMP, mTimestamp);
			
			intent.putExtra(SIGN + "1", mSign1);
			intent.putExtra(TIMESTAMP + "1", mTimestamp1);
			try {
				if (!context.bindService(intent, mServiceConnection,
						Context.BIND_AUTO_CREATE)) {
					Log.d(TAG, "Can't bind service");
					unbindService(context);
				}
			} catch (SecurityException e) {
				Log.e(TAG, "SecurityException:" + e);
				mServiceConnection = null;
			}

		} else {
			// Items join the pending connection's batch.
			mServiceConnection.addItems(items);
		}
		return mServiceBinded;
	}

	final void unbindService(Context context) {
		// Called both after each finished batch and from the disconnect callback.
		if (context == null || mServiceConnection == null) {
			return;
		}
		context.unbindService(mServiceConnection);
		// Clearing the reference is what lets the next public call start a new bind.
		mServiceConnection = null;
	}

	final synchronized void delData(Context context, boolean isDelAll,
			List<String> uniqueIds, IndexCallback callback) {

		try {
			String packageName = context.getPackageName();
			// Delete-all removes everything stored for this package; otherwise each queued id is
			// deleted in turn.
			if (isDelAll) {
				if (mDataTransmissionService != null)
					mDataTransmissionService.delAllAssistData(packageName);
			} else {
				for (String uniqueId : uniqueIds) {
					if (mDataTransmissionService != null)
						mDataTransmissionService.delAssistData(packageName,
								uniqueId);
				}
			}
			// Success is reported once, after all deletions.
			if (callback != null) {
				callback.onIndexed(new IndexStatus(IndexStatus.CODE_SUCCESS));
			}
		} catch (SecurityException e) {
			// A SecurityException is logged but the callback is not invoked.
			Log.e(TAG, "SecurityException:" + e);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException:" + e);
			if (callback != null) {
				callback.onIndexed(new IndexStatus(IndexStatus.CODE_GENERIC_ERROR));
			}
		} finally {
			// A finally block runs on every outcome, so each bind serves exactly one batch.
			unbindService(context);
			mServiceBinded = false;
		}
	}

	final synchronized void reportData(Context context,
			List<AssistContentItem> items, IndexCallback callback) {
		// Returns before the try, so the finally block's unbind does not run for an empty list.
		if (items == null || items.isEmpty()) {
			return;
		}
		try {
			long curTime = System.currentTimeMillis();
			for (AssistContentItem item : items) {
				// Expiration is the item's due time added to the current millis, as a string: due
				// 60000 at time 1000 gives "61000". It is set before conversion so it appears in
				// the JSON.
				item.setExpirationTime(String.valueOf(item.getDueTime()
						+ curTime));
				AssistContent content = AssistContentItem
						.convertToAssistContent(item);
				// These extras travel with the content next to the JSON structured data; all items
				// in one batch share the same timestamp.
				content.getExtras().putString(UNIQUE, item.getUniqueId());
				content.getExtras().putString(GROUP, item.getGroupId());
				content.getExtras().putString(PACKAGE, context.getPackageName());
				content.getExtras().putLong(TIMESTAMP, curTime);
				if (mDataTransmissionService != null)
					mDataTransmissionService.reportAssistData(content);
			}
			if (callback != null) {
				callback.onIndexed(new IndexStatus(IndexStatus.CODE_SUCCESS));
			}
		} catch (SecurityException e) {
			Log.e(TAG, "SecurityException:" + e);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException:" + e);
			if (callback != null) {
				callback.onIndexed(new IndexStatus(IndexStatus.CODE_GENERIC_ERROR));
			}
		} finally {
			// Unbinds after the batch, success or failure.
			unbindService(context);
			mServiceBinded = false;
		}
	}
}
