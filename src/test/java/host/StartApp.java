package host;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command: runs the app in Robolectric as Android would. It builds the manifest's Application, then starts the
 * launcher activity or the component named by -Dstart.component (an activity, service or receiver), with -Dstart.action,
 * -Dstart.data and -Dstart.extras (key=value pairs split by ';', a value may be typed as i:, l:, b: or z:), follows the
 * activities it starts, runs the main looper until idle, prints each window's view tree and writes a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartApp.SystemAccounts.class)
public class StartApp {
    /**
     * The system's part of the account manager that Robolectric leaves out: adding an account binds the authenticator this
     * APK declares for accounts and starts the screen it returns over the caller's activity, answering the caller once that
     * screen answers; a token the device holds none of is asked of the authenticator, in either form of getAuthToken.
     */
    @Implements(AccountManager.class)
    public static class SystemAccounts extends ShadowAccountManager {
        private static IAccountAuthenticator authenticator() {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions("android.permission.ACCOUNT_MANAGER");
            Intent bind = new Intent("android.accounts.AccountAuthenticator").setPackage(app.getPackageName());
            String name = app.getPackageManager().queryIntentServices(bind, 0).get(0).serviceInfo.name;
            try {
                Service service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class)).create().get();
                return IAccountAuthenticator.Stub.asInterface(service.onBind(bind));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The authenticator's answer, handed to the caller's callback on the main thread. */
        static class Answer extends IAccountAuthenticatorResponse.Stub implements AccountManagerFuture<Bundle> {
            final AccountManagerCallback<Bundle> callback;
            Bundle result;
            boolean done;

            Answer(AccountManagerCallback<Bundle> callback) {
                this.callback = callback;
            }

            public void onResult(Bundle value) {
                result = value;
                if (done && callback != null) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.run(this));
                }
            }

            public void onRequestContinued() {
            }

            public void onError(int code, String message) {
                onResult(null);
            }

            public boolean cancel(boolean interrupt) {
                return false;
            }

            public boolean isCancelled() {
                return false;
            }

            public boolean isDone() {
                return result != null;
            }

            public Bundle getResult() throws OperationCanceledException {
                if (result == null) {
                    throw new OperationCanceledException();
                }
                return result;
            }

            public Bundle getResult(long timeout, TimeUnit unit) throws OperationCanceledException {
                return getResult();
            }
        }

        @Implementation
        protected AccountManagerFuture<Bundle> addAccount(String type, String tokenType, String[] features, Bundle options,
                Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
            Answer answer = new Answer(callback);
            try {
                authenticator().addAccount(answer, type, tokenType, features, options == null ? new Bundle() : options);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
            Intent screen = answer.result.getParcelable(AccountManager.KEY_INTENT);
            answer.result = null;
            answer.done = true;
            activity.startActivity(screen);
            return answer;
        }

        @Implementation
        protected AccountManagerFuture<Bundle> getAuthToken(Account account, String type, Bundle options, Activity activity,
                AccountManagerCallback<Bundle> callback, Handler handler) {
            askToken(account, type, options);
            return super.getAuthToken(account, type, options, activity, callback, handler);
        }

        @Implementation
        protected AccountManagerFuture<Bundle> getAuthToken(Account account, String type, Bundle options,
                boolean notifyAuthFailure, AccountManagerCallback<Bundle> callback, Handler handler) {
            askToken(account, type, options);
            return super.getAuthToken(account, type, options, notifyAuthFailure, callback, handler);
        }

        /** Asks the authenticator, bound on the main thread, for a token the device holds none of; keeps what it gives. */
        private void askToken(Account account, String type, Bundle options) {
            if (peekAuthToken(account, type) == null) {
                FutureTask<IAccountAuthenticator> bind = new FutureTask<>(SystemAccounts::authenticator);
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    bind.run();
                } else {
                    new Handler(Looper.getMainLooper()).post(bind);
                }
                Answer answer = new Answer(null);
                try {
                    bind.get(30, TimeUnit.SECONDS).getAuthToken(answer, account, type, options == null ? new Bundle() : options);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                if (answer.result != null && answer.result.getString(AccountManager.KEY_AUTHTOKEN) != null) {
                    setAuthToken(account, type, answer.result.getString(AccountManager.KEY_AUTHTOKEN));
                }
            }
        }
    }

    private final List<Activity> activities = new ArrayList<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application " + app.getClass().getName());
        startServers(app);
        Intent intent = intent(app);
        String cls = intent.getComponent().getClassName();
        Class<?> type = Class.forName(cls);
        if (Activity.class.isAssignableFrom(type)) {
            launch(intent);
        } else if (Service.class.isAssignableFrom(type)) {
            Service s = Robolectric.buildService(type.asSubclass(Service.class), intent).create().startCommand(0, 1).get();
            System.out.println("[start] service " + s.getClass().getName() + " started");
        } else if (BroadcastReceiver.class.isAssignableFrom(type)) {
            BroadcastReceiver r = type.asSubclass(BroadcastReceiver.class).getDeclaredConstructor().newInstance();
            r.onReceive(app, intent);
            System.out.println("[start] receiver " + cls + " got " + intent);
        }
        idle();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null && activities.size() < 8) {
            launch(next);
            idle();
        }
        int n = 0;
        for (Activity a : activities) {
            if (a.isFinishing() || a.getWindow() == null) {
                System.out.println("[window] " + a.getClass().getName() + " (finished)");
                continue;
            }
            shot("window" + (n++) + "-" + a.getClass().getSimpleName(), a.getWindow().getDecorView());
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                shot("window" + (n++) + "-dialog", d.getWindow().getDecorView());
            }
        }
    }

    /**
     * Starts the local replacements of the app's servers on loopback (stubs/), each pointing the app's own setting at
     * itself, and with -Dstart.account=name:password creates that account on the sign-in stand-in (with -Dstart.msisdn=number,
     * that phone number's user and this app's client on the partner platform stand-in).
     */
    private static void startServers(Application app) throws Exception {
        for (String name : new String[] {"com.evlerio.stubserver.ReaderServer", "com.evlerio.stubserver.UpdateServer",
                "com.evlerio.stubserver.PictureServer", "com.evlerio.stubserver.BookshelfServer", "com.evlerio.stubserver.StoreServer",
                "com.evlerio.stubserver.CloudFileServer", "com.evlerio.stubserver.SignInServer",
                "com.xiaomi.passport.server.LocalAccountServer", "com.xiaomi.xmsf.payment.server.LocalPaymentServer",
                "com.obletec.stubserver.ObletecServer", "com.miui.ads.stubserver.AdsServer"}) {
            try {
                Object s = Class.forName(name).getMethod("start").invoke(null);
                System.out.println("[server] " + name);
                String msisdn = System.getProperty("start.msisdn", "");
                if (name.endsWith("ObletecServer") && !msisdn.isEmpty()) {
                    s.getClass().getMethod("addClient", String.class, String.class).invoke(s, app.getPackageName(), "");
                    s.getClass().getMethod("addUser", String.class, String.class).invoke(s, msisdn, "u" + msisdn);
                    System.out.println("[server] partner platform user " + msisdn + " created");
                }
            } catch (ClassNotFoundException e) {
                System.out.println("[server] " + name + " is not in the build");
            }
        }
        try {
            Object billing = Class.forName("com.xiaomi.payment.stub.BillingServer").getConstructor().newInstance();
            String base = (String) billing.getClass().getMethod("getBaseUrl").invoke(billing);
            android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("baseUrl", base).commit();
            System.out.println("[server] com.xiaomi.payment.stub.BillingServer");
        } catch (ClassNotFoundException e) {
            System.out.println("[server] com.xiaomi.payment.stub.BillingServer is not in the build");
        }
        String account = System.getProperty("start.account", "");
        if (account.contains(":")) {
            Class<?> server = Class.forName("com.xiaomi.passport.server.LocalAccountServer");
            Object s = server.getMethod("start").invoke(null);
            server.getMethod("createAccount", String.class, String.class).invoke(s,
                    account.substring(0, account.indexOf(':')), account.substring(account.indexOf(':') + 1));
            System.out.println("[server] account " + account.substring(0, account.indexOf(':')) + " created");
        }
    }

    private Intent intent(Application app) {
        String component = System.getProperty("start.component", "");
        String action = System.getProperty("start.action", "");
        Intent intent = new Intent(action.isEmpty() ? Intent.ACTION_MAIN : action);
        String data = System.getProperty("start.data", "");
        if (!data.isEmpty()) {
            intent.setData(Uri.parse(data));
        }
        for (String pair : System.getProperty("start.extras", "").split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String key = pair.substring(0, eq).trim();
                String v = pair.substring(eq + 1);
                if (v.startsWith("i:")) intent.putExtra(key, Integer.parseInt(v.substring(2)));
                else if (v.startsWith("l:")) intent.putExtra(key, Long.parseLong(v.substring(2)));
                else if (v.startsWith("z:") || v.startsWith("b:")) intent.putExtra(key, Boolean.parseBoolean(v.substring(2)));
                else intent.putExtra(key, v);
            }
        }
        if (!component.isEmpty()) {
            intent.setComponent(new ComponentName(app, component.startsWith(".") ? app.getPackageName() + component : component));
        } else if (!action.isEmpty()) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri == null) {
                List<ResolveInfo> rs = app.getPackageManager().queryIntentServices(intent, 0);
                if (rs.isEmpty()) rs = app.getPackageManager().queryBroadcastReceivers(intent, 0);
                ri = rs.isEmpty() ? null : rs.get(0);
            }
            if (ri == null) throw new IllegalArgumentException("no component handles " + intent);
            String name = ri.activityInfo != null ? ri.activityInfo.name : ri.serviceInfo.name;
            intent.setComponent(new ComponentName(app, name));
        } else {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent());
        }
        System.out.println("[start] " + intent + (intent.getExtras() != null ? " extras " + intent.getExtras() : ""));
        return intent;
    }

    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("[start] activity " + cls.getName());
        activities.add(Robolectric.buildActivity(cls, intent).setup().get());
    }

    /**
     * Runs the main looper through -Dstart.wait milliseconds of app time (default 5000), as the splash's delays need, and
     * on, up to 30 s of real time, while a splash still waits for its background start-up work.
     */
    private void idle() throws InterruptedException {
        long wait = Long.getLong("start.wait", 5000);
        long end = System.currentTimeMillis() + 30000;
        for (long t = 0; t < wait || (splashShowing() && System.currentTimeMillis() < end); t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean splashShowing() {
        for (Activity a : activities) {
            if (a instanceof com.evlerio.reader.DkReaderActivity && ((com.evlerio.reader.DkReaderActivity) a).isSplashShowing()) {
                return true;
            }
        }
        return false;
    }

    private static void shot(String name, View root) throws Exception {
        System.out.println("[window] " + name);
        print(root, "  ");
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bm));
        File f = new File("target", name + ".png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("[window] picture " + f.getPath());
    }

    private static void print(View v, String indent) {
        StringBuilder b = new StringBuilder(indent).append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            try {
                b.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                b.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            b.append(" \"").append(((TextView) v).getText()).append('"');
        }
        b.append(v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        System.out.println(b);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
