package com.evlerio.reader.domain.obletec;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.evlerio.reader.common.webservices.evlerio.BookUuidInfo;
import com.evlerio.reader.common.webservices.evlerio.DkStoreOrderInfo;
import com.evlerio.reader.common.webservices.evlerio.DkStoreOrderStatus;
import com.evlerio.reader.domain.store.BookDetailCallback;
import com.evlerio.reader.domain.store.BookOrderPayment;
import com.evlerio.reader.domain.store.DkStoreFictionDetail;
import com.evlerio.reader.domain.store.PaymentCallback;
import com.evlerio.resources.StringIds;
import com.obletec.sdk.ObleTec;
import com.obletec.sdk.presenter.GetChapterListPresenter;
import com.obletec.sdk.presenter.GetContentInfoPresenter;
import com.obletec.sdk.presenter.SDKSSOAuthenticationPresenter;
import com.obletec.sdk.presenter.model.ChapterInfo;
import com.obletec.sdk.presenter.model.ContentInfo;
import com.obletec.sdk.presenter.model.SDKProperties;
import com.obletec.sdk.presenter.model.VolumeInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Books of the partner (operator) platform, whose uuids carry source type 1, through the
 * platform SDK (com.obletec.sdk): the store hands their detail requests here, chapters are
 * subscribed on the platform, and the settings bind the phone's number (SSO). The SDK's client
 * identity comes from the settings obletec.client.id (default: the package name),
 * obletec.client.secret, obletec.channel and obletec.redirect.
 */
public class CmBookManager {
	private static final String PREFS = "obletec";
	private static final String KEY_MSISDN = "bound_msisdn";
	private static CmBookManager sInstance = null;
	private final Context mContext;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final SharedPreferences mPrefs;
	private final Map<String, PurchaseInfo> mPurchases = new HashMap<String, PurchaseInfo>();

	/** What is bought of one partner book. */
	public static class PurchaseInfo {
		public final Set<String> mPurchasedChapterIds = new HashSet<String>();
	}

	/**
	 * Keeps the application context so the singleton holds on to no activity.
	 */
	private CmBookManager(Context context) {
		mContext = context.getApplicationContext();
		mPrefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		ObleTec.getInstance().init(mContext, new SDKProperties(
				System.getProperty("obletec.client.id", mContext.getPackageName()),
				System.getProperty("obletec.client.secret", ""),
				System.getProperty("obletec.channel", ""),
				System.getProperty("obletec.redirect", "")));
	}

	public static void startup(Context context) {
		// Only the first call creates the manager; the contexts of later calls are ignored.
		if (sInstance == null) {
			sInstance = new CmBookManager(context);
		}
	}

	/**
	 * Null until startup has run.
	 */
	public static CmBookManager get() {
		return sInstance;
	}

	/**
	 * Signs in to the platform with the phone's own number; the number is kept as bound once
	 * the platform gives a token.
	 */
	public void bindMsisdn() {
		TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
		// If there is no telephony service or no readable line number, the bind ends quietly with
		// nothing saved.
		final String msisdn = tm == null ? null : tm.getLine1Number();
		if (TextUtils.isEmpty(msisdn)) {
			return;
		}
		Bundle args = new Bundle();
		args.putString("msisdn", msisdn);
		new SDKSSOAuthenticationPresenter(mContext, new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// The number is saved only on a successful answer; a failure leaves any earlier
				// bound number in place.
				if (msg.getData().getBoolean("isSuccess")) {
					mPrefs.edit().putString(KEY_MSISDN, msisdn).commit();
				}
			}
		}).sendRequest(args);
	}

	/** Forgets the bound number and the platform's token, and with them what was bought. */
	public void unbindMsisdn() {
		mPrefs.edit().remove(KEY_MSISDN).commit();
		// Clearing the SDK's static tokens makes purchaseFiction refuse until the user signs in
		// again.
		ObleTec.mSDK_access_token = null;
		ObleTec.mSDK_token_ext_uid = null;
		// Purchases live only in this map, so they are also gone after the app restarts.
		synchronized (mPurchases) {
			mPurchases.clear();
		}
	}

	/** What is bought of the book, or null when nothing is. */
	public PurchaseInfo getPurchaseInfo(String bookUuid) {
		synchronized (mPurchases) {
			return mPurchases.get(bookUuid);
		}
	}

	/**
	 * The book's detail from the platform: its content info, then its chapter list as the toc.
	 */
	public void fetchFictionDetail(final String bookUuid, boolean preview, boolean offline, int connectTimeout,
			int readTimeout, int cacheExpiration, final BookDetailCallback callback) {
		final String contentId = new BookUuidInfo(bookUuid).getSourceBookId();
		final Bundle args = new Bundle();
		args.putString("contentId", contentId);
		new GetContentInfoPresenter(mContext, new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				final ContentInfo info = (ContentInfo) msg.getData().getSerializable("contentInfo");
				// arg1 is the SDK's result code; a nonzero code or a missing info fails the whole
				// fetch.
				if (msg.arg1 != 0 || info == null) {
					callback.onFetchBookDetailError(notFound(msg.arg1));
					return;
				}
				// The chapter list is asked for only after the content info has arrived, with its
				// own copy of the arguments.
				new GetChapterListPresenter(mContext, new Handler(Looper.getMainLooper()) {
					@Override
					public void handleMessage(Message list) {
						List<?> volumes = (List<?>) list.getData().getSerializable("volumeList");
						if (list.arg1 != 0 || volumes == null) {
							callback.onFetchBookDetailError(notFound(list.arg1));
							return;
						}
						// A bad cast or a JSON failure is reported as book not found, since code 0
						// maps there.
						try {
							callback.onFetchBookDetailOk(new DkStoreFictionDetail(detailJson(bookUuid, info, volumes)));
						} catch (Exception e) {
							callback.onFetchBookDetailError(notFound(0));
						}
					}
				}).sendRequest(new Bundle(args));
			}
		}).sendRequest(args);
	}

	private String notFound(int code) {
		// Codes below 0 are the SDK's own failures to reach the platform.
		return mContext.getString(code < 0 ? StringIds.general__shared__network_error : StringIds.bookcity_store__shared__fail_to_find_book);
	}

	private static JSONObject detailJson(String bookUuid, ContentInfo info, List<?> volumes) throws Exception {
		JSONArray toc = new JSONArray();
		// Volumes are flattened: the toc lists every chapter of every volume in order.
		for (Object v : volumes) {
			for (Object c : ((VolumeInfo) v).getChapterList()) {
				ChapterInfo chapter = (ChapterInfo) c;
				// the platform gives no chapter price: a chapter of type 1 of a charged serial is charged
				toc.put(new JSONObject().put("chapter_id", chapter.getChapterID()).put("title", chapter.getChapterName())
						.put("free", chapter.getType() != 1 || "0".equals(info.getChargeMode())));
			}
		}
		JSONObject fiction = new JSONObject().put("book_uuid", bookUuid).put("title", info.getContentName());
		// A charge mode of "0" makes the book free to read and every chapter free. Otherwise only
		// chapters whose type is not 1 are free.
		return new JSONObject().put("fiction", fiction).put("toc", toc).put("allow_free_read", "0".equals(info.getChargeMode()));
	}

	/**
	 * Subscribes the chapters on the platform, which bills through the operator; only a paid
	 * subscription marks them bought and reaches callback.onOrder.
	 */
	public void purchaseFiction(final DkStoreFictionDetail fiction, boolean discountOnly, final String[] chapters,
			float expectedPreferentialPrice, final PaymentCallback callback) {
		final String bookUuid = fiction.getFiction().getBookUuid();
		final String token = ObleTec.mSDK_access_token;
		// Without a platform token nothing is sent and the payment fails at once.
		if (TextUtils.isEmpty(token)) {
			callback.onError(mContext.getString(StringIds.bookcity_store__shared__fail_to_pay));
			return;
		}
		// The subscription is a network call, so it runs off the main thread; the result comes
		// back on the main thread through mHandler.
		new Thread(new Runnable() {
			@Override
			public void run() {
				final String transaction = subscribe(token, new BookUuidInfo(bookUuid).getSourceBookId(), chapters);
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						// A null transaction means no paid subscription, so nothing is marked
						// bought.
						if (transaction == null) {
							callback.onError(mContext.getString(StringIds.bookcity_store__shared__fail_to_pay));
							return;
						}
						// Chapters add to what was bought before; a chapter bought twice is kept
						// once.
						synchronized (mPurchases) {
							PurchaseInfo info = mPurchases.get(bookUuid);
							if (info == null) {
								info = new PurchaseInfo();
								mPurchases.put(bookUuid, info);
							}
							for (String chapter : chapters) {
								info.mPurchasedChapterIds.add(chapter);
							}
						}
						// The platform's transaction id serves as the order uuid, and the order is
						// reported as already paid.
						DkStoreOrderInfo order = new DkStoreOrderInfo();
						order.mOrderUuid = transaction;
						order.mBookUuid = bookUuid;
						order.mOrderStatus = DkStoreOrderStatus.PAID;
						callback.onOrder(new BookOrderPayment(order));
					}
				});
			}
		}).start();
	}

	/** The platform's transaction id of a paid subscription, or null. */
	private static String subscribe(String token, String contentId, String[] chapters) {
		try {
			// The URL is the obletec.content.server setting, a slash and the action's name. With
			// no setting, the URL has no protocol, so the call returns null.
			HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("obletec.content.server", "")
					+ "/" + AgentJSActions.subscribeContent.name()).openConnection();
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			// The body is form-encoded. Chapters are joined by commas before encoding; for
			// example, ["c1","c2"] sends chapterIds=c1%2Cc2.
			String body = "access_token=" + URLEncoder.encode(token, "UTF-8") + "&contentId=" + URLEncoder.encode(contentId, "UTF-8")
					+ "&chapterIds=" + URLEncoder.encode(TextUtils.join(",", chapters), "UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			// Any status other than 200, any exception, and an answer without transactionId all
			// give null.
			if (conn.getResponseCode() != 200) {
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) != -1; ) {
				data.write(buf, 0, n);
			}
			in.close();
			return new JSONObject(data.toString("UTF-8")).optString("transactionId", null);
		} catch (Exception e) {
			return null;
		}
	}
}
