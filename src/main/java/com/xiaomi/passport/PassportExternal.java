/*
 * Holds one process-wide PassportInterface that the passport screens consult for SIM state, policy
 * pages and account removal. A host installs its own through setPassportInterface. Otherwise the
 * first getPassportInterface call creates a DeviceInterface, which answers from TelephonyManager
 * using the application context kept by XMPassportSettings. Both accessors synchronize on the
 * class, so the lazy default is created only once.
 */
package com.xiaomi.passport;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.xiaomi.accountsdk.account.XMPassportSettings;
import com.xiaomi.passport.interfaces.PassportInterface;

/**
 * The host's hooks for the passport UI. A host may set its own; by default the device's telephony
 * state answers.
 */
public class PassportExternal {
    /**
     * Null until set or first read; setting null makes the next get create a fresh
     * DeviceInterface.
     */
    private static PassportInterface sPassportInterface;

    public static synchronized void setPassportInterface(PassportInterface passportInterface) {
        sPassportInterface = passportInterface;
    }

    public static synchronized PassportInterface getPassportInterface() {
        if (sPassportInterface == null) {
            sPassportInterface = new DeviceInterface();
        }
        return sPassportInterface;
    }

    /** The hooks as the device answers them. */
    static class DeviceInterface implements PassportInterface {
        /**
         * Null when XMPassportSettings has no application context yet; every method treats that as
         * no slots and no SIM.
         */
        private TelephonyManager telephony() {
            Context context = XMPassportSettings.getApplicationContext();
            return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        }

        /**
         * True when at least one slot reports SIM_STATE_READY.
         */
        public boolean useUplinkRegister() {
            return getSimCount() > 0;
        }

        /**
         * Counts ready slots; for example a two-slot phone with a ready SIM only in slot 1 gives
         * 1. A PIN-locked SIM is not READY and is not counted.
         */
        public int getSimCount() {
            int count = 0;
            for (int slot = 0; slot < getSlotCount(); slot++) {
                if (isSimInserted(slot)) {
                    count++;
                }
            }
            return count;
        }

        public int getSlotCount() {
            TelephonyManager tm = telephony();
            return tm == null ? 0 : tm.getPhoneCount();
        }

        public boolean isSimInserted(int slotId) {
            TelephonyManager tm = telephony();
            return tm != null && tm.getSimState(slotId) == TelephonyManager.SIM_STATE_READY;
        }

        /**
         * Does nothing, so the device default never blocks on network policy.
         */
        public void checkNetworkPolicy() {
        }

        public Intent getPrivacyPolicyIntent() {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://account.xiaomi.com/about/protocol/privacy"));
        }

        public Intent getUserAgreementIntent() {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://account.xiaomi.com/about/protocol/agreement"));
        }

        /**
         * The device default always allows removal.
         */
        public boolean onGetRemoveAccountAllowed(Account account) {
            return true;
        }

        public String getSimOperatorName(int slotId) {
            TelephonyManager tm = telephony();
            String name = null;
            if (tm != null) {
                try {
                    SubscriptionInfo info = SubscriptionManager.from(XMPassportSettings.getApplicationContext())
                            .getActiveSubscriptionInfoForSimSlotIndex(slotId);
                    // Prefers the operator of the subscription active in that slot; with no
                    // subscription there it falls back to the default subscription's operator
                    // name.
                    name = info == null ? tm.getSimOperatorName() : tm.createForSubscriptionId(info.getSubscriptionId()).getSimOperatorName();
                } catch (SecurityException e) {
                    // Thrown when the app lacks permission to read subscriptions; the default
                    // subscription's name is used instead.
                    name = tm.getSimOperatorName();
                }
            }
            // Never null: "" when there is no telephony service or no operator name.
            return name == null ? "" : name;
        }

        public boolean supportEmailRegistration() {
            return true;
        }

        public String getActivatePackageName() {
            return "com.xiaomi.account";
        }
    }
}
