/*
 * Defines a single unit of work whose body may throw InterruptedException or JSONException.
 */
package com.evlerio.core.sys;

import org.json.JSONException;

public interface CheckedTask {
    void execute() throws InterruptedException, JSONException;
}
