package com.xiaomi.passport.interfaces;

import android.accounts.Account;
import android.content.Intent;

/**
 * Host-side hooks for SIM state, network policy, legal pages and account removal.
 */
public interface PassportInterface {
    boolean useUplinkRegister();
    int getSimCount();
    int getSlotCount();
    /**
     * slotId indexes a SIM slot, one of getSlotCount() slots.
     */
    boolean isSimInserted(int slotId);
    void checkNetworkPolicy();
    Intent getPrivacyPolicyIntent();
    Intent getUserAgreementIntent();
    boolean onGetRemoveAccountAllowed(Account account);

    /** The operator name of the SIM in the slot. */
    String getSimOperatorName(int slotId);

    boolean supportEmailRegistration();

    /** The package of the SIM-activation app the registration asks. */
    String getActivatePackageName();
}
