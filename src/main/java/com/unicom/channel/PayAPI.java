/*
 * Singleton entry point for a payment SDK. initSDK checks that TouchPayService and
 * SecurityActivity are declared and clears the stored load path when apiver differs from the last
 * recorded value. It then loads a native library and starts createDCl on a background thread.
 * createDCl loads inner code through SubUtils under a timer watchdog that can retry, then posts
 * init to the main thread, where a reflective "init" call sets isInit to 1. pay only forwards to
 * the inner "pay" once isInit is 1; results come back as messages on mHandler, which parses them
 * and calls listener.
 */
package com.unicom.channel;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.widget.Toast;

import com.unicom.channel.paysecurity.CrashHandlerEx;
import com.unicom.channel.paysecurity.DynProcessUtil;
import com.unicom.channel.paysecurity.Logger;
import com.unicom.channel.paysecurity.SecurityActivity;
import com.unicom.channel.paysecurity.SubUtils;
import com.unicom.channel.paysecurity.TouchPayService;

import java.util.Timer;
import java.util.TimerTask;

public class PayAPI {
	/**
	 * Static and overwritten by each pay call, so only the most recent caller's listener receives
	 * results. It is null until pay runs, and a handler call that hits the null is swallowed by
	 * the catch there.
	 */
	static UnipayPayResultListener listener;

	public static String apiver = "1.0.0";
	private static final String SP_LOAD = "cmcc_channel_loadinfo";
	private static final String KEY_LOADPATH = "sdk_loadpath";
	/**
	 * 支付并返回成功
	 */
	public static final int SUCCESS = 1;
	/**
	 * 支付失败
	 */
	public static final int FAILED = 2;

	/**
	 * 取消操作
	 */

	public static final int CANCEL = 3;

	/**
	 * 支付回调
	 */
	public static interface UnipayPayResultListener {
		/**
		 * 回调方法
		 * 
		 * @param paycode
		 *            结果中的paycode
		 * @param resultCode
		 *            请参考SUCCESS|FAILED 的值
		 * @param resultMessage
		 *            结果描述
		 */
		public void PayResult(String paycode, int resultCode,
				String resultMessage);
	}

	private static PayAPI instances;
	/**
	 * 1 after the inner init call succeeds and -1 otherwise; a message with arg1 100021 resets it
	 * to -1 and starts initSDK again.
	 */
	int isInit = -1;
	Context mContext;

	private PayAPI() {

	}

	/**
	 * Lazy creation without locking, so it is meant to be called from one thread.
	 */
	public static PayAPI getInstances() {
		if (instances == null)
			instances = new PayAPI();
		return instances;
	}

	private void SetLoadInfomation(Context context, String key, String val) {
		Editor myInfo = context.getSharedPreferences(SP_LOAD,
				Context.MODE_PRIVATE).edit();
		myInfo.putString(key, val);
		// commit writes synchronously, so the value is stored before the method returns.
		myInfo.commit();
	}

	private boolean checkSecurityActivity(Context context) {
		ComponentName comp;
		try {
			comp = new ComponentName(context, SecurityActivity.class);
			// getActivityInfo throws when the component is not declared in the manifest; the catch
			// turns that into false.
			ActivityInfo ai = context.getPackageManager().getActivityInfo(comp,
					PackageManager.GET_ACTIVITIES);
			if (ai == null) {
				Logger.e("SecurityActivity not config");
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.e("SecurityActivity not config");
			return false;
		}
	}

	private boolean checkService(Context context) {
		ComponentName comp;
		try {
			comp = new ComponentName(context, TouchPayService.class);
			ServiceInfo ai = context.getPackageManager().getServiceInfo(comp,
					PackageManager.GET_SERVICES);
			if (ai == null) {
				Logger.e("TouchPayService not config");
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.e("TouchPayService not config");
			return false;
		}
	}

	private void cleanLoadInformation() {
		SetLoadInfomation(mContext, KEY_LOADPATH, "");
	}

	/**
	 * 比较上次记录的shell版本号判断是否需要更新 (清其他版本缓存)
	 * 
	 */
	private void clearUpdateFileIfNeed(Context context) {
		boolean shellup = false;

		String lastverInfo = context.getSharedPreferences(SP_LOAD, 0)
				.getString("lastshell", "");
		// On first run lastshell is "", which never equals apiver, so the clearing below always
		// runs once.
		if (!lastverInfo.equalsIgnoreCase(apiver)) {
			Logger.e("Shell Change");
			shellup = true;
		}
		if (shellup) {
			Logger.e("clear update file start");

			// Resets sdk_loadpath to "" and records the new apiver before removing the crash
			// directory, so the clearing is not repeated on the next start.
			cleanLoadInformation();

			Editor myInfo = context.getSharedPreferences(SP_LOAD, 0).edit();
			myInfo.putString("lastshell", apiver);
			myInfo.commit();
			CrashHandlerEx.getInstance().removeCrashDir(context);

			Logger.e("clear update file end");
		}
	}

	/**
	 * Runs off the main thread. Before loading, the watchdog task is armed and the current pids
	 * are captured, so processes that appear during the load can be detected. If subUtils.load
	 * returns before the watchdog starts a retry, the watchdog is cancelled and init is posted
	 * to the main thread.
	 */
	final void createDCl(Context context) {
		try {
			loaderTask task;
			synchronized (this) {
				loadertimes++;
				task = new loaderTask();
				mlTask = task;
			}
			// The first run comes after 3000 ms and then every 1000 ms. The task adds 1000 per
			// run, so it reaches 5000 on its fifth run, about 7 s after being armed.
			loaderTimer.schedule(task, 3000L, 1000L);

			// The pid snapshot must be taken before load so the watchdog can tell which processes
			// appeared during it. A null result becomes an empty array, which makes the watchdog
			// treat no pid as new.
			prePids = DynProcessUtil.getProcessIdList();
			if (prePids == null) {
				prePids = new int[0];
			}
			subUtils.load(context);
			synchronized (this) {
				// Checking mlTask under the same lock the watchdog uses lets only one side win.
				// Either load finishes and cancels the task, or the watchdog has already claimed a
				// retry and this attempt stops.
				if (mlTask != task) {
					return;
				}
				task.cancel();
				mlTask = null;
			}
			mHandler.post(new Runnable() {

				public void run() {
					init(context);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final void init(Context context) {

		try {
			// The inner code is called reflectively with the signature (Context, Handler). Any
			// failure leaves isInit at -1, so pay keeps reporting that the SDK is not ready.
			subUtils.callInnerMethod("init", 
					new Class[]{Context.class,
					Handler.class}, 
					new Object[]{context,
					mHandler});

			isInit = 1;
		} catch (Exception e) {
			e.printStackTrace();
			isInit = -1;
		}
	}

	private boolean loadSecuritySo() {
		boolean loadOk = false;
		try {
			System.loadLibrary("unipaychsec");
			loadOk = true;
		} catch (Throwable t) {
			t.printStackTrace();
			loadOk = false;
		}
		return loadOk;
	}

	public void initSDK(final Context context) {
		mContext = context;
		// Below API level 9, a toast is the only action, and isInit stays -1.
		if (Build.VERSION.SDK_INT < 9) {
			mHandler.post(new Runnable() {

				public void run() {
					Toast.makeText(context, "系统版本过低，无法使用SDK",
							Toast.LENGTH_LONG).show();
				}
			});
		} else {

			if (!checkService(mContext) || !checkSecurityActivity(mContext)) {
				return;
			}

			try {
				clearUpdateFileIfNeed(mContext);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// This check comes after the manifest checks and the apiver clearing, so a repeated
			// call still runs those steps before returning.
			if (isInit == 1) {
				Logger.i("SDK has inited");
				return;
			}
			if (!loadSecuritySo()) {
				Logger.e("load libunipaychsec.so failed.");
				return;
			}
			CrashHandlerEx.getInstance().init(context.getApplicationContext());

			new Thread() {

				public void run() {
					createDCl(context);
				}
			}.start();

		}
	}

	/**
	 * Bound to the main looper, so listener callbacks run on the main thread. arg1 carries the
	 * result code and obj the text.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper()) {

		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			try {
				// 100021 is handled as a request to reinitialise rather than as a payment result.
				if (msg.arg1 == 100021) {
					isInit = -1;
					initSDK(mContext);
				} else {
					String paramString = "";
					String resultMessage = "";
					if (msg.obj != null) {
						paramString = msg.obj.toString();
					}
					// The text is expected as message[paycode=X]. For example, "OK[paycode=007]"
					// gives resultMessage "OK" and paycode "007". Text without "[" throws inside
					// substring, the catch below handles it, and the listener is not called.
					if (!paramString.equals("")) {
						resultMessage = paramString.substring(
								0,
								paramString
										.indexOf("["));
						paramString = paramString.substring(
								paramString
										.indexOf("[paycode=")
										+ "[paycode=".length(),
								paramString
										.indexOf("]"));
					}

					listener.PayResult(paramString, msg.arg1, resultMessage);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		};
	};

	public boolean isInit() {
		return isInit == 1;
	}

	public void pay(Context context, String carrier, String amount,
			String order_desc, String ordercode, String ordername,
			String productName, String PrivateInfo, String productDesc,
			String notify_url, UnipayPayResultListener inlistener) {
		try {
			// Failures while uploading the crash log are ignored so they cannot block the payment.
			CrashHandlerEx.getInstance().uploadCrashLog();
		} catch (Exception e) {
		}
		listener = inlistener;
		try {
			if (isInit == 1) {
				subUtils.callInnerMethod("pay", 
						new Class[] { 
						Context.class,
						String.class, String.class, String.class, String.class,
						String.class, String.class, String.class, String.class, 
						String.class,Handler.class }, 
						new Object[] { context,
						carrier, amount, order_desc,
						ordercode, ordername, productName,
						PrivateInfo, productDesc, notify_url, mHandler });
			} else {
				// Reports FAILED (2) with an empty paycode when init has not completed; this line
				// needs inlistener to be non-null.
				listener.PayResult("", 2, "SDK尚未初始化完成");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private SubUtils subUtils = new SubUtils();

	private Timer loaderTimer = new Timer();

	/**
	 * Counts createDCl attempts; the watchdog reads it to cap retries.
	 */
	int loadertimes = 0;

	// 加载超时后结束加载期间新出现的进程，并重试加载
	private class loaderTask extends TimerTask {
		/**
		 * Elapsed milliseconds, estimated as 1000 per run rather than measured.
		 */
		private int totaltimes = 0;

		private void runsInner() {
			totaltimes += 1000;
			if (totaltimes >= 5000) {
				afterPids = DynProcessUtil.getProcessIdList();
				if (afterPids != null && afterPids.length > 0) {
					// Sized to afterPids because at most every pid can be new; d_num tracks how
					// many slots are filled.
					difPids = new int[afterPids.length];
					int d_num = 0;
					for (int i = 0; i < afterPids.length; i++) {
						int afterPid = afterPids[i];
						boolean isnew = false;
						if (prePids != null) {
							// With an empty snapshot, no pid is counted as new, so nothing is
							// killed.
							if (prePids.length == 0) {
								continue;
							}
							isnew = true;
							for (int j = 0; j < prePids.length; j++) {
								if (afterPid == prePids[j]) {
									isnew = false;
									break;
								}
							}
						}
						if (isnew) {
							difPids[d_num] = afterPid;
							d_num++;
						}
					}

					int maxPid = 0;

					// Only the largest new pid is killed; maxPid stays 0 when no pid is new, and
					// then nothing is killed.
					for (int i = 0; i < d_num; i++) {
						if (difPids[i] > maxPid) {
							maxPid = difPids[i];
						}
					}

					if (maxPid != 0) {
						try {
							Logger.e("kill pid:" + maxPid);
							Process.killProcess(maxPid);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				cancel();
				// createDCl increments loadertimes before arming this task, so loading is tried at
				// most four times in total. Retries run on a new thread.
				if (loadertimes <= 3) {
					synchronized (PayAPI.this) {
						if (mlTask != this) {
							return;
						}
						mlTask = null;
					}
					Logger.i("loader " + loadertimes + " times");
					new Thread() {

						public void run() {
							createDCl(mContext);
						}
					}.start();
				}
			}
		}

		public void run() {
			try {
				runsInner();
			} catch (Exception e) {
				Logger.e("loadertask error");
				cancel();
			}
		}
	}

	/**
	 * The watchdog that is currently armed; it is read and changed only under the PayAPI.this
	 * lock.
	 */
	private loaderTask mlTask;

	/**
	 * Written by createDCl and read by the watchdog on the timer thread.
	 */
	int[] prePids;
	int[] afterPids;
	int[] difPids;
}
