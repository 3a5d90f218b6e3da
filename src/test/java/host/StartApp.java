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

/**
 * The start command: runs the app in Robolectric as Android would. It builds the manifest's Application, then starts the
 * launcher activity or the component named by -Dstart.component (an activity, service or receiver), with -Dstart.action,
 * -Dstart.data and -Dstart.extras (key=value pairs split by ';', a value may be typed as i:, l:, b: or z:), follows the
 * activities it starts, runs the main looper until idle, takes the user's steps of -Dstart.steps (see step), prints each
 * window's view tree and writes a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StartApp.SystemAccounts.class, StartApp.OwnServices.class})
public class StartApp {
    /** Binding one of this app's own services creates it once, as the system does, and hands the caller its binder. */
    @Implements(className = org.robolectric.shadows.ShadowContextImpl.CLASS_NAME)
    public static class OwnServices extends org.robolectric.shadows.ShadowContextImpl {
        /**
         * Keyed by component, so every bind of the same service shares one instance and one
         * binder, made on the first bind.
         */
        private static final java.util.Map<ComponentName, android.os.IBinder> binders = new java.util.HashMap<>();

        @Override
        @Implementation
        protected boolean bindService(Intent intent, android.content.ServiceConnection connection, int flags) {
            Application app = RuntimeEnvironment.getApplication();
            // Only this package's services are built here. Other intents go to the default binding
            // untouched.
            ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
            if (info != null && app.getPackageName().equals(info.serviceInfo.packageName)) {
                ComponentName name = new ComponentName(app, info.serviceInfo.name);
                synchronized (binders) {
                    if (!binders.containsKey(name)) {
                        try {
                            Service service = Robolectric.buildService(Class.forName(name.getClassName()).asSubclass(Service.class)).create().get();
                            binders.put(name, service.onBind(intent));
                        } catch (ClassNotFoundException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                    // Registers the binder so the super call below hands it to the connection.
                    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, binders.get(name));
                }
            }
            // Always reached, so connections still get Robolectric's usual callbacks.
            return super.bindService(intent, connection, flags);
        }
    }

    /**
     * The system's part of the account manager that Robolectric leaves out: adding an account binds the authenticator this
     * APK declares for accounts and starts the screen it returns over the caller's activity, answering the caller once that
     * screen answers; a token the device holds none of is asked of the authenticator, in either form of getAuthToken.
     */
    @Implements(AccountManager.class)
    public static class SystemAccounts extends ShadowAccountManager {
        /**
         * Builds a new instance of the first service in this package that answers the
         * authenticator action, on every call. If there is none, get(0) throws.
         */
        private static IAccountAuthenticator authenticator() {
            Application app = RuntimeEnvironment.getApplication();
            // Granted before the service exists, so the permission is already held during every
            // authenticator call.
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
            boolean answered;

            Answer(AccountManagerCallback<Bundle> callback) {
                this.callback = callback;
            }

            /**
             * The callback is posted only once done is set. addAccount reads the first answer (the
             * screen intent) itself, and only a later answer reaches the caller.
             */
            public void onResult(Bundle value) {
                result = value;
                answered = true;
                if (done && callback != null) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.run(this));
                }
            }

            public void onRequestContinued() {
            }

            public void onError(int code, String message) {
                // An error becomes a null result, so getResult throws OperationCanceledException.
                onResult(null);
            }

            public boolean cancel(boolean interrupt) {
                return false;
            }

            public boolean isCancelled() {
                return false;
            }

            public boolean isDone() {
                return answered;
            }

            /**
             * Never waits. Until an answer arrives it throws as if cancelled, so callers should
             * check isDone or use the callback.
             */
            public Bundle getResult() throws OperationCanceledException {
                if (result == null) {
                    throw new OperationCanceledException();
                }
                return result;
            }

            /**
             * The timeout is ignored, like the wait above.
             */
            public Bundle getResult(long timeout, TimeUnit unit) throws OperationCanceledException {
                return getResult();
            }
        }

        @Implementation
        protected AccountManagerFuture<Bundle> addAccount(String type, String tokenType, String[] features, Bundle options,
                Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
            Answer answer = new Answer(callback);
            try {
                // The authenticator must answer within this call with a bundle holding KEY_INTENT,
                // or answer.result is null below.
                authenticator().addAccount(answer, type, tokenType, features, options == null ? new Bundle() : options);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
            Intent screen = answer.result.getParcelable(AccountManager.KEY_INTENT);
            // Cleared and marked done so only the screen's own later answer counts and is passed
            // to the callback.
            answer.result = null;
            answer.answered = false;
            answer.done = true;
            // activity must not be null, because the screen is started over it.
            activity.startActivity(screen);
            return answer;
        }

        @Implementation
        protected AccountManagerFuture<Bundle> getAuthToken(Account account, String type, Bundle options, Activity activity,
                AccountManagerCallback<Bundle> callback, Handler handler) {
            // A missing token is fetched and stored first, so the default implementation below
            // finds it.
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
                // The service is built on the main thread. When already on it, the bind runs at
                // once, because a posted task would not run while bind.get blocks that thread.
                FutureTask<IAccountAuthenticator> bind = new FutureTask<>(SystemAccounts::authenticator);
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    bind.run();
                } else {
                    new Handler(Looper.getMainLooper()).post(bind);
                }
                Answer answer = new Answer(null);
                try {
                    // From another thread this waits up to 30 s, so the main looper must be
                    // running for the posted bind to finish. Any failure becomes
                    // IllegalStateException.
                    bind.get(30, TimeUnit.SECONDS).getAuthToken(answer, account, type, options == null ? new Bundle() : options);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                // Only a non-null token is stored. Otherwise the default lookup still finds none.
                if (answer.result != null && answer.result.getString(AccountManager.KEY_AUTHTOKEN) != null) {
                    setAuthToken(account, type, answer.result.getString(AccountManager.KEY_AUTHTOKEN));
                }
            }
        }
    }

    // Tracked activities are kept in launch order. callers maps each started activity to the one
    // that started it, for handing back results.
    private final List<Activity> activities = new ArrayList<>();
    private final java.util.Map<Activity, Activity> callers = new java.util.HashMap<>();
    /** The system's permission question the app asked last, and the activity that asked it, until allow or deny answers. */
    private Intent permissionAsk;
    private Activity permissionAsker;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application " + app.getClass().getName());
        // The servers come up before the intent is built, so the app's settings point at them
        // before anything runs.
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
            // A receiver is built with its no-arg constructor and run once on this thread.
            BroadcastReceiver r = type.asSubclass(BroadcastReceiver.class).getDeclaredConstructor().newInstance();
            r.onReceive(app, intent);
            System.out.println("[start] receiver " + cls + " got " + intent);
        }
        idle();
        follow(app);
        // Empty entries are skipped, so an unset property or a trailing ';' does nothing. Looper
        // idling and following happen after every step.
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (!step.isEmpty()) {
                step(step.trim());
                idle();
                follow(app);
            }
        }
        int n = 0;
        // Windows are numbered in WindowManagerGlobal's order. One with no tracked activity, such
        // as a dialog, is named "popup".
        for (View root : rootViews()) {
            Activity a = activity(root);
            shot("window" + (n++) + "-" + (a == null ? "popup" : a.getClass().getSimpleName()), root);
        }
    }

    /**
     * Starts the local replacements of the app's servers on loopback (stubs/), each pointing the app's own setting at
     * itself, and with -Dstart.account=name:password creates that account on the sign-in stand-in (with -Dstart.msisdn=number,
     * that phone number's user and this app's client on the partner platform stand-in); -Dstart.features=a,b gives the device
     * those hardware features.
     */
    private static void startServers(Application app) throws Exception {
        for (String name : new String[] {"com.evlerio.stubserver.ReaderServer", "com.evlerio.stubserver.UpdateServer",
                "com.evlerio.stubserver.PictureServer", "com.evlerio.stubserver.BookshelfServer", "com.evlerio.stubserver.StoreServer",
                "com.evlerio.stubserver.CloudFileServer", "com.evlerio.stubserver.SignInServer",
                "com.xiaomi.passport.server.LocalAccountServer", "com.xiaomi.xmsf.payment.server.LocalPaymentServer",
                "com.obletec.stubserver.ObletecServer", "com.miui.ads.stubserver.AdsServer"}) {
            try {
                // Each class needs a public static no-arg start(). A class missing from the build
                // is skipped.
                Object s = Class.forName(name).getMethod("start").invoke(null);
                // Stored under the simple class name, which is how start.calls and the @sms: step
                // name a server.
                servers.put(s.getClass().getSimpleName(), s);
                System.out.println("[server] " + name);
                String msisdn = System.getProperty("start.msisdn", "");
                if (name.endsWith("ObletecServer") && !msisdn.isEmpty()) {
                    s.getClass().getMethod("addClient", String.class, String.class).invoke(s, app.getPackageName(), "");
                    s.getClass().getMethod("addUser", String.class, String.class).invoke(s, msisdn, "u" + msisdn);
                    // the device's own number, as the SIM gives it
                    shadowOf((android.telephony.TelephonyManager) app.getSystemService(android.content.Context.TELEPHONY_SERVICE)).setLine1Number(msisdn);
                    System.out.println("[server] partner platform user " + msisdn + " created");
                }
            } catch (ClassNotFoundException e) {
                System.out.println("[server] " + name + " is not in the build");
            }
        }
        try {
            // Built with its constructor, not start(). Its base URL goes into the default
            // preferences under "baseUrl".
            Object billing = Class.forName("com.xiaomi.payment.stub.BillingServer").getConstructor().newInstance();
            servers.put("BillingServer", billing);
            String base = (String) billing.getClass().getMethod("getBaseUrl").invoke(billing);
            android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("baseUrl", base).commit();
            System.out.println("[server] com.xiaomi.payment.stub.BillingServer");
        } catch (ClassNotFoundException e) {
            System.out.println("[server] com.xiaomi.payment.stub.BillingServer is not in the build");
        }
        String account = System.getProperty("start.account", "");
        // Split at the first ':', so the password may itself contain ':'.
        if (account.contains(":")) {
            Class<?> server = Class.forName("com.xiaomi.passport.server.LocalAccountServer");
            Object s = server.getMethod("start").invoke(null);
            Object id = server.getMethod("createAccount", String.class, String.class).invoke(s,
                    account.substring(0, account.indexOf(':')), account.substring(account.indexOf(':') + 1));
            System.out.println("[server] account " + account.substring(0, account.indexOf(':')) + " created, user id " + id);
        }
        // Entries without '(' are skipped.
        for (String call : System.getProperty("start.calls", "").split(";")) {
            if (call.contains("(")) {
                call(call.trim());
            }
        }
        for (String feature : System.getProperty("start.features", "").split(",")) {
            if (!feature.isEmpty()) {
                // the device's hardware, e.g. android.hardware.camera
                shadowOf(app.getPackageManager()).setSystemFeature(feature, true);
            }
        }
        for (String file : System.getProperty("start.files", "").split(",")) {
            if (!file.isEmpty()) {
                // Storage is marked mounted before each copy. Only the file's name is kept, and an
                // existing file is overwritten.
                org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
                File to = new File(android.os.Environment.getExternalStorageDirectory(), new File(file).getName());
                java.nio.file.Files.copy(new File(file).toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                System.out.println("[start] device file " + to);
            }
        }
    }

    /**
     * One of -Dstart.calls, Server.method(a,b,...): puts data on a started local server (the simple class name of one above)
     * through its own public method; each value is converted to the method's parameter type (JSON written out, a byte[] read
     * from the file named), the rest to a String... tail.
     * Nothing that marks a payment made, or gives money to pay with, is taken.
     */
    private static final java.util.Map<String, Object> servers = new java.util.HashMap<>();

    private static void call(String call) throws Exception {
        // The server is the text before the first '.', the method runs up to the first '(', and
        // the arguments lie between that and the last ')'.
        String server = call.substring(0, call.indexOf('.')), name = call.substring(call.indexOf('.') + 1, call.indexOf('('));
        String inner = call.substring(call.indexOf('(') + 1, call.lastIndexOf(')'));
        List<String> parts = new ArrayList<>();
        int depth = 0, from = 0;
        // i runs one past the end as a ',' so the last argument is added. Commas inside {} or []
        // do not split, so a[1,2],{"x":1} gives two parts.
        for (int i = 0; i <= inner.length(); i++) {
            char c = i < inner.length() ? inner.charAt(i) : ',';
            depth += c == '{' || c == '[' ? 1 : c == '}' || c == ']' ? -1 : 0;
            if (c == ',' && depth == 0) {
                parts.add(inner.substring(from, i));
                from = i + 1;
            }
        }
        // Empty parentheses give no arguments rather than one empty string.
        String[] args = inner.isEmpty() ? new String[0] : parts.toArray(new String[0]);
        Object target = servers.get(server);
        // Checked before the lookup and case-insensitively, so such a method is refused on any
        // server, including one that is not running.
        if (name.matches("(?i).*(paid|succeed|balance|giftcard|completeRecharge).*")) {
            // what pays or funds anything is set by a test's own call only: here everything stays unpaid
            throw new IllegalArgumentException("not from the start command: " + call);
        }
        if (target != null) {
            for (java.lang.reflect.Method m : target.getClass().getMethods()) {
                Class<?>[] types = m.getParameterTypes();
                boolean varargs = m.isVarArgs();
                // The first public method with this name and count wins. A varargs method needs at
                // least its fixed parameters.
                if (!m.getName().equals(name) || (varargs ? args.length < types.length - 1 : args.length != types.length)) {
                    continue;
                }
                Object[] values = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    if (varargs && i == types.length - 1) {
                        // The varargs tail gets the remaining arguments untrimmed, as a String[],
                        // so only String... tails fit.
                        values[i] = java.util.Arrays.copyOfRange(args, i, args.length);
                    } else {
                        String a = args[i].trim();
                        // "null" becomes null only where the parameter is a String. A bad number
                        // throws NumberFormatException.
                        values[i] = types[i] == int.class ? Integer.parseInt(a) : types[i] == long.class ? Long.parseLong(a)
                                : types[i] == boolean.class ? Boolean.parseBoolean(a) : types[i] == double.class ? Double.parseDouble(a)
                                : types[i] == org.json.JSONObject.class ? new org.json.JSONObject(a)
                                : types[i] == org.json.JSONArray.class ? new org.json.JSONArray(a)
                                : types[i] == byte[].class ? java.nio.file.Files.readAllBytes(new File(a).toPath())
                                : a.equals("null") ? null : a;
                    }
                }
                System.out.println("[server] " + call + " -> " + m.invoke(target, values));
                return;
            }
        }
        // Reached when the server is not running or no method fits.
        throw new IllegalArgumentException("no server method for " + call);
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
            // Pairs with no '=' or with an empty key are skipped, and values are not trimmed.
            // "n=i:3;v=z:true;s=Bob" gives int 3, boolean true and "Bob".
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
            // A leading '.' is completed with the package name, as in a manifest.
            intent.setComponent(new ComponentName(app, component.startsWith(".") ? app.getPackageName() + component : component));
        } else if (!action.isEmpty()) {
            // With only an action given, it tries an activity, then a service, then a receiver,
            // and the first match is used.
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri == null) {
                List<ResolveInfo> rs = app.getPackageManager().queryIntentServices(intent, 0);
                if (rs.isEmpty()) rs = app.getPackageManager().queryBroadcastReceivers(intent, 0);
                ri = rs.isEmpty() ? null : rs.get(0);
            }
            if (ri == null) throw new IllegalArgumentException("no component handles " + intent);
            // A receiver resolves with activityInfo set, so its name is taken from there too.
            String name = ri.activityInfo != null ? ri.activityInfo.name : ri.serviceInfo.name;
            intent.setComponent(new ComponentName(app, name));
        } else {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Throws NullPointerException if the package has no launcher activity.
            intent.setComponent(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent());
        }
        System.out.println("[start] " + intent + (intent.getExtras() != null ? " extras " + intent.getExtras() : ""));
        return intent;
    }

    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("[start] activity " + cls.getName());
        // The caller is taken before the new activity is built, so it is the screen that was on
        // top.
        Activity caller = top();
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).create();
        if (!controller.get().isFinishing()) {
            // one that finishes in onCreate goes no further, as on a device
            controller.start().postCreate(null).resume().visible();
        }
        Activity started = controller.get();
        // Tracked even when it finished in onCreate, so follow can still hand its result back.
        activities.add(started);
        if (caller != null) {
            callers.put(started, caller);
        }
    }

    /** Starts the activities the app asked for, and hands each finished one's result to the activity that started it. */
    private void follow(Application app) throws Exception {
        // Repeats until a pass neither starts an activity nor delivers a result, because either
        // can lead to more starts.
        for (boolean moved = true; moved; ) {
            moved = false;
            Intent next;
            // Stops at 20 tracked activities, so a screen that keeps starting screens cannot loop
            // forever. Intents left over stay queued.
            while ((next = shadowOf(app).getNextStartedActivity()) != null && activities.size() < 20) {
                // Only an implicit intent is resolved, and it is taken only if an activity of this
                // package handles it. An explicit intent launches as it is.
                ResolveInfo to = next.getComponent() != null ? null : app.getPackageManager().resolveActivity(next, 0);
                if (to != null && to.activityInfo.packageName.equals(app.getPackageName())) {
                    next.setComponent(new ComponentName(app, to.activityInfo.name));
                } else if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                    permissionAsk = next;
                    permissionAsker = top();
                    System.out.println("[start] the system asks for " + java.util.Arrays.toString(
                            next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")) + " (steps allow, deny)");
                    // Not launched. It waits for an allow or deny step.
                    continue;
                } else if (next.getComponent() == null) {
                    System.out.println("[start] leaves the app: " + next);
                    continue;
                }
                launch(next);
                idle();
                moved = true;
            }
            for (Activity a : new ArrayList<>(activities)) {
                // Removed so each result is handed back once, and put back below while the
                // activity is still running.
                Activity caller = callers.remove(a);
                if (caller != null && a.isFinishing()) {
                    try {
                        // receiveResult throws when the caller did not start this activity for a
                        // result. That case is caught below.
                        shadowOf(caller).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                        idle();
                        moved = true;
                    } catch (RuntimeException notForResult) {
                        // started without asking for a result
                    }
                } else if (caller != null) {
                    callers.put(a, caller);
                }
            }
        }
    }

    private Activity top() {
        // The newest tracked activity that is not finishing, or null.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    /**
     * One of -Dstart.steps, as a user does it: tap:X touches the middle of the shown view whose text or id name is X (in the
     * topmost window that shows one), touch:X,Y touches the top window at X,Y dp, drag:X1,Y1,X2,Y2 moves a finger across
     * it from one point to the other (scrolls, the seek bar), type:X=text types into view X (@sms:number types the code
     * the account server texted there), back
     * presses Back, wait:N lets N ms of app time pass, allow and deny answer the system's permission question.
     */
    private void step(String step) throws Exception {
        System.out.println("[step] " + step);
        // For a step with no ':', arg is the whole step.
        String arg = step.substring(step.indexOf(':') + 1);
        View[] roots = rootViews();
        // allow or deny with no question pending falls through to a tap on a view of that name.
        if ((step.equals("allow") || step.equals("deny")) && permissionAsk != null) {
            String[] names = permissionAsk.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            int[] results = new int[names.length];
            // Every permission asked gets the same answer.
            java.util.Arrays.fill(results, step.equals("allow") ? android.content.pm.PackageManager.PERMISSION_GRANTED
                    : android.content.pm.PackageManager.PERMISSION_DENIED);
            if (step.equals("allow")) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            }
            // The answer comes back as RESULT_OK. Whether each permission was granted lies in the
            // results array.
            shadowOf(permissionAsker).receiveResult(permissionAsk, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
            permissionAsk = null;
        } else if (step.equals("back")) {
            long now = android.os.SystemClock.uptimeMillis();
            for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
                // Back goes to the last listed window, which is taken as the top one.
                roots[roots.length - 1].dispatchKeyEvent(new android.view.KeyEvent(now, now, action, android.view.KeyEvent.KEYCODE_BACK, 0));
            }
        } else if (step.startsWith("wait:")) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.parseLong(arg)));
        } else if (step.startsWith("touch:") || step.startsWith("drag:")) {
            // Coordinates are in dp. At density 2, touch:10,20 lands at 20,40 px.
            float dp = roots[roots.length - 1].getResources().getDisplayMetrics().density;
            String[] xy = arg.split(",");
            float x = Float.parseFloat(xy[0]) * dp, y = Float.parseFloat(xy[1]) * dp;
            // Fewer than four numbers make a touch, four make a drag.
            if (xy.length < 4) {
                touch(roots[roots.length - 1], x, y);
            } else {
                drag(roots[roots.length - 1], x, y, Float.parseFloat(xy[2]) * dp, Float.parseFloat(xy[3]) * dp);
            }
        } else {
            // The name ends at the first '=', so the typed text may contain '='.
            String name = step.startsWith("type:") ? arg.substring(0, arg.indexOf('=')) : arg;
            View found = null;
            // Windows are searched from the top down, and the first match wins.
            for (int i = roots.length - 1; i >= 0 && found == null; i--) {
                found = find(roots[i], name);
            }
            if (found == null) {
                throw new IllegalArgumentException("no shown view " + name);
            } else if (step.startsWith("type:")) {
                String text = arg.substring(arg.indexOf('=') + 1);
                if (text.startsWith("@sms:")) {
                    // the code the account server texted to that number
                    text = (String) servers.get("LocalAccountServer").getClass().getMethod("getSmsCode", String.class)
                            .invoke(servers.get("LocalAccountServer"), text.substring(5));
                }
                ((TextView) found).setText(text);
            } else {
                // scrolled into sight first, as a user would
                found.requestRectangleOnScreen(new android.graphics.Rect(0, 0, found.getWidth(), found.getHeight()), true);
                idle();
                float x = found.getWidth() / 2f, y = found.getHeight() / 2f;
                // Adds each view's offset up to the root and subtracts each parent's scroll. A 100
                // px wide view at left 10 in an unscrolled root gives x = 50 + 10 = 60.
                for (View v = found; v.getParent() instanceof View; v = (View) v.getParent()) {
                    x += v.getLeft() + v.getTranslationX() - ((View) v.getParent()).getScrollX();
                    y += v.getTop() + v.getTranslationY() - ((View) v.getParent()).getScrollY();
                }
                System.out.println("[step]   " + found.getClass().getSimpleName() + " at " + (int) x + "," + (int) y);
                touch(found.getRootView(), x, y);
            }
        }
    }

    private static void touch(View root, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        // UP carries an event time 50 ms after DOWN, so the touch reads as a tap.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger put down at one point, moved in frames to the other and lifted there. */
    private void drag(View root, float x, float y, float toX, float toY) throws InterruptedException {
        long start = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // 20 moves of 16 ms each make 320 ms, each at i/20 of the way, with the last one an UP at
        // the end point. The looper runs between moves so scrolling can follow.
        for (int i = 1; i <= 20; i++) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(16));
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(start, android.os.SystemClock.uptimeMillis(),
                    i < 20 ? android.view.MotionEvent.ACTION_MOVE : android.view.MotionEvent.ACTION_UP,
                    x + (toX - x) * i / 20, y + (toY - y) * i / 20, 0));
        }
    }

    private View[] rootViews() {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        List<View> shown = new ArrayList<>();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            Activity a = activity(root);
            // A window belonging to a finishing activity is left out.
            if (root != null && root.isShown() && (a == null || !a.isFinishing())) {
                shown.add(root);
            }
        }
        return shown.toArray(new View[0]);
    }

    /** The activity whose window the root view is, if any. */
    private Activity activity(View root) {
        for (Activity a : activities) {
            if (a.getWindow() != null && a.getWindow().getDecorView() == root) {
                return a;
            }
        }
        return null;
    }

    /** The shown view named so that is drawn last, so on top. */
    private static View find(View v, String name) {
        // Hidden or zero-sized views, and everything inside them, never match.
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            return null;
        }
        // Children are searched last to first, so the one drawn on top wins, and a matching child
        // beats its parent.
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = find(((ViewGroup) v).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        // Only the full text matches.
        if (v instanceof TextView && name.equals(((TextView) v).getText().toString())) {
            return v;
        }
        try {
            // An id without a resource name throws, and that counts as no match.
            return v.getId() > 0 && name.equals(v.getResources().getResourceEntryName(v.getId())) ? v : null;
        } catch (RuntimeException noName) {
            return null;
        }
    }

    /**
     * Runs the main looper through -Dstart.wait milliseconds of app time (default 5000), as the splash's delays need, a
     * frame (16 ms) at a time as animations that repost at once need, and on, up to 30 s of real time, while a splash still
     * waits for its background start-up work.
     */
    private void idle() throws InterruptedException {
        long wait = Long.getLong("start.wait", 5000);
        long end = System.currentTimeMillis() + 30000;
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Advances app time 16 ms per pass for start.wait ms. While a splash is showing it goes
        // on, up to 30 s of real time from the start.
        for (long t = 0; t < wait || (splashShowing() && System.currentTimeMillis() < end); t += 16) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(16));
            // At most 50 tasks per frame, so a task that reposts itself cannot stall the loop.
            for (int i = 0; i < 50 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
            // A short real sleep lets background threads make progress.
            Thread.sleep(2);
        }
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
        // At least 1×1, because createBitmap refuses zero sizes.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bm));
        // The target directory must already exist.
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
