/*
 * Callback fired once the login overlay's own finish animation has ended.
 */
package com.norlatix.common.ui.webview;

interface LoginWebFragment$LoginProcessAnimFinishListener {
    void OnLoginProcessAnimFinished();
}
