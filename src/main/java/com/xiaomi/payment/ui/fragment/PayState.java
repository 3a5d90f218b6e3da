/*
 * Payment states are stored in the session as ordinals. valueOf(int) maps an ordinal back, and
 * gives null outside 0 to 4, so the order of declaration matters.
 */
package com.xiaomi.payment.ui.fragment;

enum PayState {
    PAY_NOT_START,
    PAY_SUCCESS,
    PAY_FAIL,
    PAY_CANCEL,
    PAY_FINISHED;

    public static PayState valueOf(int ord){
        switch(ord){
            case 0: return PAY_NOT_START;
            case 1: return PAY_SUCCESS;
            case 2: return PAY_FAIL;
            case 3: return PAY_CANCEL;
            case 4: return PAY_FINISHED;
            default: return null;
        }
    }
}
