/*
 * Immutable record of one waiting caller: its callback, the event it waits for, and the death
 * recipient linked to its binder, so that both answering and death cleanup can find and unlink it.
 */
package com.xiaomi.xmsf.account;

import braneto.net.ICloudManagerResponse;

final class ActivateServiceRemoteObj {

    public final ActivateService.EVENT event;
    public final ICloudManagerResponse response;
    public final ActivateServiceDeadRecipientImpl deadRecipient;

    ActivateServiceRemoteObj(ActivateService.EVENT event, ICloudManagerResponse response,
            ActivateServiceDeadRecipientImpl deadRecipient) {
        this.event = event;
        this.response = response;
        this.deadRecipient = deadRecipient;
    }

}
