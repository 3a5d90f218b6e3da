/*
 * Forwards each result to the upload session's own listener and then closes the session, so the
 * session ends whether the upload succeeds, fails or errors.
 */
package com.evlerio.reader.domain.bookshelf;

class UploadCallbackAdapter implements ResultListener {
    final UploadRequestSession uploadSession;

    UploadCallbackAdapter(UploadRequestSession uploadSession) {
        this.uploadSession = uploadSession;
    }

    @Override
    public void onSuccess() {
        this.uploadSession.listener.onSuccess();
        this.uploadSession.close();
    }

    @Override
    public void onFailure() {
        this.uploadSession.listener.onFailure();
        this.uploadSession.close();
    }

    @Override
    public void onError(String errorMsg) {
        this.uploadSession.listener.onError(errorMsg);
        this.uploadSession.close();
    }
}
