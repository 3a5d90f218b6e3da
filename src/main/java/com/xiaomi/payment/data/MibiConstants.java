/*
 * Exposes the shared CommonConstants under this package; it adds nothing.
 */
package com.xiaomi.payment.data;

import com.norlatix.common.data.CommonConstants;

public class MibiConstants extends CommonConstants {

}
