/*
 * Contract for requesting a service token for a sid as a ServiceTokenFuture.
 */
package com.xiaomi.passport.servicetoken;

import android.content.Context;

public interface IServiceTokenUtil {

    ServiceTokenFuture getServiceToken(Context context, String sid);

}
