package com.xiaomi.passport;

/**
 * What the registration screen (RegisterAccountActivity, extra "register_type_index") does.
 */
public enum RegisterType {
    /**
     * Values are passed as an index, so reordering them changes what each index means.
     */
    DOWN_LINK_PHONE,
    SET_PASSWORD,
    RESET_PASSWORD,
    POSSIBLY_RECYCLED_PHONE,
    EMAIL_REG
}
