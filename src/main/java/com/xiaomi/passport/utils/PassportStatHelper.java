/*
 * Each public method reports one count event through AccountStatInterface. The four flow events
 * build their name from a kind and a group, and their value from where the flow started plus the
 * caller; the two failure-reason events use a fixed name with the reason as value.
 */
package com.xiaomi.passport.utils;

import com.xiaomi.accountsdk.account.stat.AccountStatInterface;

/**
 * Counted events of the sign-in and sign-up screens, tagged with where the flow was started from.
 */
public class PassportStatHelper {

    private static void count(String kind, String group, boolean onSetupGuide, String caller) {
        // Example: statLoginCountEvent("g", true, "c") sends event "login_g" with value
        // "setup_guide:c"; with onSetupGuide false the value is "app:c".
        AccountStatInterface.getInstance().statCountEvent(kind + "_" + group,
                (onSetupGuide ? "setup_guide" : "app") + ":" + caller);
    }

    public static void statLoginCountEvent(String group, boolean onSetupGuide, String caller) {
        count("login", group, onSetupGuide, caller);
    }

    public static void statPhoneRegisterCountEvent(String group, boolean serverRefuseRegister,
            boolean onSetupGuide, String caller) {
        // Refused registrations are counted under their own name, e.g. "phone_register_refused_g"
        // rather than "phone_register_g".
        count(serverRefuseRegister ? "phone_register_refused" : "phone_register", group, onSetupGuide, caller);
    }

    public static void statEmailRegisterCountEvent(String group, boolean onSetupGuide, String caller) {
        count("email_register", group, onSetupGuide, caller);
    }

    public static void statAddAccountCountEvent(String group, boolean onSetupGuide, String caller) {
        count("add_account", group, onSetupGuide, caller);
    }

    public static void statPhoneRegFailureReasonCountEvent(String reason) {
        AccountStatInterface.getInstance().statCountEvent("phone_register_failure", reason);
    }

    public static void statVerifyPhoneFailureReasonCountEvent(String reason) {
        AccountStatInterface.getInstance().statCountEvent("verify_phone_failure", reason);
    }
}
