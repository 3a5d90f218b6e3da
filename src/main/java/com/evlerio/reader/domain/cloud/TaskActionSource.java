package com.evlerio.reader.domain.cloud;

import android.content.Context;

/** Where a task was acted on: the context to show the result in and the title to show it under. */
public interface TaskActionSource {
    Context getContext();

    String getTitle();
}
