/*
 * Stages of a web login; the fragment advances through them in order.
 */
package com.norlatix.common.ui.webview;

enum LoginWebFragment$LoginState {
    LOGIN_ING,
    LOGIN_FINISHING,
    LOGIN_FINISHED
}
