/*
 * Manages push messaging through the MiPush client. It initializes the client when constructed,
 * and when the system push service package is missing it switches the bundled XMPushService
 * component and a connectivity receiver on or off. It also sends the stored push token and the
 * notify setting to the server for the personal account. Incoming messages go into a message store
 * that is created lazily, and a DkCloudPushMessagesInfo record in that store tracks unread and
 * unreported ids; every shown access to that record holds sLock. init must run before getInstance
 * returns anything but null.
 */
package com.evlerio.reader.domain.cloud.push;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.DkAppListener;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.common.webservices.evlerio.DkCloudMessageInfo;
import com.evlerio.reader.common.webservices.evlerio.DkCloudMessageInfo.MsgType;
import com.evlerio.reader.common.webservices.evlerio.WebServiceRequest;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountListener;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountStore;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

import org.json.JSONObject;

/**<br/>
 * 推送管理类<br/>
 */
public class DkCloudPushManager implements DkAppListener, AccountListener {
	protected static final String TAG = DkCloudPushManager.class.getName();	

	/**
	 * Assigned only by init, so it stays null until init is called.
	 */
	private static DkCloudPushManager sInstance = null;

	/**
	 * Guards each read-modify-write of the stored messages info record and the lazy creation of
	 * the message store.
	 */
	private static Object sLock = new Object();

	/**
	 * Serializable record kept in the message store. The id arrays start empty rather than null,
	 * and saveMessage appends new ids at the end, so the last unread id is the newest.
	 */
	static class DkCloudPushMessagesInfo implements Serializable {
		public boolean mInit = false;
		public String  mAccountUuid = null;
		public String  mAccountName = null;

		public String[] mUnreadBroadcastMessageIds = new String[0];
		public String[] mUnreadAccountMessageIds = new String[0];
		public String[] mUnReportMessageIds = new String[0];        // 用于报告
	}

	/**
	 * Built on the first getMessageStore call with the account current at that moment, then reused
	 * for the rest of this manager's life.
	 */
	private PushMessageStore mMessageStore;

	/**
	 * Set by start when the system service is missing; onActivityCreate then re-enables and starts
	 * the bundled service.
	 */
	private boolean mServiceEnabled = false;
	/**
	 * While false, setPushEnabled skips pausing or resuming the client and only updates the
	 * server.
	 */
	boolean mPushRegistered = false;
	
	Intent mLaunchIntent;
	
	final Context mContext;
	final AccountManager mAccountManager;
	final ReaderEnv mReaderEnv;

	/**
	 * Raw list holding the PushListener objects passed to addListener.
	 */
	LinkedList mListeners = new LinkedList();

	/**
	 * Registered by initPush and onActivityCreate, unregistered by start; the filter matches only
	 * connectivity changes.
	 */
	private final NetworkStatusReceiver mNetworkReceiver;
	private final IntentFilter mNetworkFilter;

	/**
	 * The constructor initializes push, then the instance subscribes to activity and account
	 * events.
	 */
	public static void init(Context ctx, AccountManager am, ReaderEnv re) {
		sInstance = new DkCloudPushManager(ctx, am, re);
		DkApp.get().addAppListener(sInstance);
		am.addAccountListener(sInstance);
	}

	public static DkCloudPushManager getInstance() {
		return sInstance;
	}

	/**
	 * Context, receiver and filter must be assigned before initPush, which registers the receiver
	 * and initializes the client with them.
	 */
	private DkCloudPushManager(Context ctx, AccountManager am, ReaderEnv re) {
		mContext = ctx;
		mAccountManager = am;
		mReaderEnv = re;

		mNetworkReceiver = new NetworkStatusReceiver();

		mNetworkFilter = new IntentFilter();
		mNetworkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

		initPush();

		// 推送设置尚未同步到服务器时重新同步
		if (hasPushToken() 
				&& !mReaderEnv.getPrefBoolean(ReaderEnv.PrivatePref.PERSONAL,
						"mi_push_notify_server", true)) {
			// updatePushNotifyServer clears mi_push_notify_server first and sets it true only
			// after an upload, so a stored false means the last sync was a disable or did not
			// finish. An unwritten flag reads as true and skips the resync.
			updatePushNotifyServer(getPushToken(),
					am.getAccount(PersonalAccount.class), ReaderEnv.get().getReceivePushes());
		}
	}

	@Override
	public void onActivityDestroy(Activity activity) {

	}

	@Override
	public void onActivityCreate(Activity activity, Bundle savedInstanceState) {
		// Runs only after start has marked the service as wanted on a device without the system
		// service. It undoes what start did: it re-enables the component, re-registers the
		// receiver and starts the service.
		if (!isXiaomiServiceInstalled()) {
			if (mServiceEnabled) {
				enableXMPushService();
				registerNetworkReceiver();
				startXMPushService();
			}
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

	}

	@Override
	public void onActivityPause(Activity activity) {

	}

	@Override
	public void onActivityResume(Activity activity) {

	}

	@Override
	public void onActivityConfigurationChanged(Activity activity,
			Configuration newConfig) {
		
	}

	@Override
	public void onAccountLogin(Account2 account) {
		// Sends the stored token with the new login so the server ties it to the account. Skipped
		// when there is no token or pushes are turned off.
		if (hasPushToken() && mReaderEnv.getReceivePushes()) {
			uploadPushToken(getPushToken(), account);
		}
	}

	@Override
	public void onAccountLogout(Account2 account) {

	}

	@Override
	public void onAccountChanged(Account2 account) {

	}

	/**
	 * Passes null as the topic category to pause or resume. The server is told about the change
	 * whenever a token exists, but the receive-pushes preference itself is not written here.
	 */
	public void setPushEnabled(boolean enabled) {
		if (mPushRegistered) {
			if (enabled) {
				MiPushClient.resumePush(mContext, null);
			} else {
				MiPushClient.pausePush(mContext, null);
			}
		}
		
		if (hasPushToken()) {
			updatePushNotifyServer(getPushToken(), mAccountManager.getAccount(PersonalAccount.class), enabled);	
		}
	}

	public void clearUnreadMessages() {
		// Only the broadcast unread list is emptied; account unread ids and unreported ids stay.
		// The count is checked before taking the lock, and listeners are notified after it is
		// released.
		if (getUnreadCount() > 0) {
			synchronized (sLock) {
				DkCloudPushMessagesInfo info = getMessageStore().getInfo();
				
				info.mUnreadBroadcastMessageIds = new String[0];
				getMessageStore().updateInfo(info);
			}

			postUnreadUpdate();
			
		}
	}

	/**
	 * Counts only broadcast unread ids; account unread ids are not included.
	 */
	public int getUnreadCount() {
		int result = 0;
		synchronized (sLock) {
			DkCloudPushMessagesInfo info = getMessageStore().getInfo();
			result = info.mUnreadBroadcastMessageIds.length;
		}
		return result;
	}

	public DkCloudPushMessage getMessage(String id) {
		DkCloudPushMessage result = null;
		// A null or empty id returns null without touching the store.
		if (!TextUtils.isEmpty(id)) {
			synchronized (sLock) {
				result = (DkCloudPushMessage) getMessageStore().queryItem(id);
			}
		}
		return result;
	}

	/** 设置启动 Intent
	 * @param intent
	 */
	public void setLaunchIntent(Intent intent) {
		mLaunchIntent = intent;		
	}
	
	/** 增加消息监听
	 * @param listener
	 */
	public void addListener(PushListener listener) {
		assert listener != null;
		mListeners.add(listener);
	}

	public void start() {
		// Marks the bundled service as wanted, yet stops and disables it and drops the receiver
		// for now. The next onActivityCreate turns all three back on.
		if (!isXiaomiServiceInstalled()) {
			mServiceEnabled = true;
			unregisterNetworkReceiver();
			disableXMPushService();
		}
	}

	/**
	 * Looks up the message for the last unread broadcast id, which is the one saveMessage appended
	 * most recently. Returns null when nothing is unread.
	 */
	public DkCloudPushMessage getLatestMessage() {
        DkCloudPushMessage latestMessage = null;

        if (getUnreadCount() > 0) {
            synchronized (sLock) {
                DkCloudPushMessagesInfo info;
                info = getMessageStore().getInfo();

                // Rechecked under the lock, because the count was read before the lock was taken
                // and may have been cleared in between.
                if (info.mUnreadBroadcastMessageIds != null 
                        && info.mUnreadBroadcastMessageIds.length > 0) {
                	latestMessage = (DkCloudPushMessage) getMessageStore().queryItem(
                            info.mUnreadBroadcastMessageIds[info.mUnreadBroadcastMessageIds.length - 1]);
                }
            }
        }

        return latestMessage;
    }

	/**
	 * The bundled service is enabled only when the system one is missing, but the receiver is
	 * registered either way. The registration callback receives this manager. Always returns true.
	 */
	private boolean initPush() {
		if (!isXiaomiServiceInstalled()) {
			enableXMPushService();
		}
		registerNetworkReceiver();

		MiPushRegisterCallback callback = new MiPushRegisterCallback(this);
		MiPushClient.initialize(mContext, 
				"YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY", callback);

		return true;
	}

	/**
	 * True only when the com.xiaomi.xmsf package is installed with versionCode 105 or higher. A
	 * missing package throws, is caught, and yields false.
	 */
	private boolean isXiaomiServiceInstalled() {
		PackageManager packageManager = mContext.getPackageManager();
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(
					"com.xiaomi.xmsf", PackageManager.GET_SERVICES);
			if (packageInfo != null && packageInfo.versionCode >= 105) {
				return true;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}

	private void registerNetworkReceiver() {
		mContext.registerReceiver(mNetworkReceiver, mNetworkFilter);
	}

	private void unregisterNetworkReceiver() {
		mContext.unregisterReceiver(mNetworkReceiver);
	}
	
	private void enableXMPushService() {
		PackageManager pm = mContext.getPackageManager();
		ComponentName cn = new ComponentName(mContext, XMPushService.class);
		// DONT_KILL_APP keeps the app process alive while the component state changes.
		pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
				PackageManager.DONT_KILL_APP);
	}

	private void disableXMPushService() {
		// Stops any running instance first, then disables the component so it cannot be started
		// until enableXMPushService runs.
		mContext.stopService(new Intent(mContext, XMPushService.class));

		PackageManager pm = mContext.getPackageManager();
		ComponentName cn = new ComponentName(mContext, XMPushService.class);

		pm.setComponentEnabledSetting(cn,
				PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				PackageManager.DONT_KILL_APP);
	}

	private void startXMPushService() {
		mContext.startService(new Intent(mContext, XMPushService.class));
	}
	
	private void uploadPushToken(String pushToken, Account2 account) {
		// Checks the receive-pushes preference itself, so nothing is sent while it is off,
		// whatever the caller asked. A null or empty account sends an empty login name.
		if (mReaderEnv.getReceivePushes()) {
			String accountText = account == null || account.isEmpty() ? "" : account.getLoginName(); 
			
			WebServiceRequest request = new PushTokenRequest(this, accountText, pushToken);
	
			request.setMaxRetryCount(1);
			request.open();
		}
	}
	
	private void updatePushNotifyServer(String pushToken, Account2 account, boolean open) {
		// Clearing the synced flag first means an interruption leaves it false, so the next
		// construction retries.
		mReaderEnv.setPrefBoolean(ReaderEnv.PrivatePref.PERSONAL
				, "mi_push_notify_server", false);
		mReaderEnv.commitPrefs();

		// When opening, the flag is set true as soon as the upload request is opened, not when it
		// completes. When closing, a notify request is sent and the flag stays false, so each
		// later construction resends the current preference.
		if (open) {
			uploadPushToken(pushToken, account);

			mReaderEnv.setPrefBoolean(ReaderEnv.PrivatePref.PERSONAL
					, "mi_push_notify_server", true);
			mReaderEnv.commitPrefs();
		} else {
			WebServiceRequest request = new PushNotifyRequest(this, account, pushToken, open);

			request.setMaxRetryCount(1);
			request.open();
		}
	}

	private void reportMessages(String pushToken, Account2 account, String... uuids) {
		PushAccountReportRequest request = new PushAccountReportRequest(
				this, account, pushToken, uuids);

		request.open();
	}

	private PushMessageStore getMessageStore() {
		// The account is fetched on every call but used only the first time, when the store is
		// built and initialized; callers hold sLock.
		Account2 account = mAccountManager.getAccount(PersonalAccount.class);

		if (mMessageStore == null) {
			PersonalAccountStore personalAccountStore = new PersonalAccountStore(account);
			mMessageStore =  new PushMessageStore(personalAccountStore);
			mMessageStore.init();
		}

		return mMessageStore;
	}

	private boolean hasPushToken() {
		// The token lives in the mi_push_token personal preference; an absent value reads as
		// empty.
		return !TextUtils.isEmpty(mReaderEnv.getPrefString(
				ReaderEnv.PrivatePref.PERSONAL, "mi_push_token", ""));
	}

	final String getPushToken() {
		return mReaderEnv.getPrefString(
				ReaderEnv.PrivatePref.PERSONAL, "mi_push_token", "");
	}
	
	/**
	 * publish_time, end_time and action_params are optional, while message_id, title, message and
	 * type are required. If the text is not JSON the result is null; a later failure is logged and
	 * the partly filled object is returned.
	 */
	private DkCloudMessageInfo parseMessageInfo(String strMessageInfo) {
		DkCloudMessageInfo info = null;
		
		try {
			JSONObject data = new JSONObject(strMessageInfo);
			
			info = new DkCloudMessageInfo();
			
			info.publishTime = data.optLong("publish_time", 0);
			info.endTime = data.optLong("end_time", 0);
			
			info.messageId = data.getString("message_id");
			info.title = data.getString("title");
			info.message = data.getString("message");
			// The type text is upper-cased before valueOf, so the JSON may spell it in lowercase;
			// an unknown type throws and is caught below.
			info.type = MsgType.valueOf(data.getString("type").toUpperCase());
			info.actionParams = data.optString("action_params");
		} catch (Exception e) {
			logError(e.getMessage());
		}
		return info;
	}

	final void postUnreadUpdate() {
		// A handler on the main looper receives an empty message with code 0, so the handling runs
		// on the UI thread whatever thread calls this.
		PushMessageHandler handler = new PushMessageHandler(this, 
				Looper.getMainLooper());
		
		handler.sendEmptyMessage(0);
	}
	
	private void logError(String errorText) {
	}
	
	@SuppressWarnings("unchecked")
	private Pair saveMessage(DkCloudMessageInfo messageInfo) {
		Pair result = null;
		DkCloudPushMessage info = null;

		synchronized (sLock) {
			PushMessageStore messageStore = getMessageStore();

			DkCloudPushMessage messageUnit = (DkCloudPushMessage) 
					messageStore.queryItem(messageInfo.messageId);

            if (messageUnit == null) {
                info = new DkCloudPushMessage(messageInfo);
                messageStore.insertItem(info);

                DkCloudPushMessagesInfo messagesInfo;
                messagesInfo = messageStore.getInfo();

                // The arrays have a fixed size, so each one is copied into a list, extended and
                // converted back. The same list is cleared and reused for the second array.
                ArrayList<String> tempList = new ArrayList<String>();

                tempList.addAll(Arrays.asList(messagesInfo.mUnReportMessageIds));
                tempList.add(info.getCloudId());

                messagesInfo.mUnReportMessageIds = tempList.toArray(new String[0]);

                tempList.clear();

                tempList.addAll(Arrays.asList(messagesInfo.mUnreadBroadcastMessageIds));
                tempList.add(info.getCloudId());

                messagesInfo.mUnreadBroadcastMessageIds = tempList.toArray(new String[0]);

                messageStore.updateInfo(messagesInfo);

                result = new Pair<DkCloudPushMessage, Boolean>(info, true);
            } else {
				result = new Pair<DkCloudPushMessage, Boolean>(info, false);
			}
		}

		return result;
	}

	/**
	 * Ids saved since the unreported list was last emptied.
	 */
	final String[] getUnReportMessageIds() {
		synchronized (sLock) {
			return getMessageStore().getInfo().mUnReportMessageIds;
		}
	}

	/**
	 * Empties the whole unreported list whatever ids are passed, so ids saved after the caller
	 * read the list are dropped too.
	 */
	private void clearUnReportedMessages(String[] ids) {
		synchronized (sLock) {
			PushMessageStore messageStore = getMessageStore();

			DkCloudPushMessagesInfo messagesInfo;
			messagesInfo = messageStore.getInfo();
			messagesInfo.mUnReportMessageIds = new String[0];

			messageStore.updateInfo(messagesInfo);
		}
	}

}
