/*
 * Mutable state holder with one callback, a listener list and a results map, starting null or
 * empty.
 */
package com.evlerio.reader.domain.bookshelf;

import com.evlerio.core.sys.ValueCallback;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class TaskState {
    public ValueCallback callback = null;
    public final LinkedList listeners = new LinkedList<>();
    public final Map results = new HashMap<>();

    protected TaskState() {
    }
}
