/*
 * Callback contract that receives a single Response object.
 */
package com.obletec.sdk.meb.observer;

import com.obletec.sdk.drm.model.Response;

public interface HttpObserver {
    void response(Response response);
}
