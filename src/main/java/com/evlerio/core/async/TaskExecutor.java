package com.evlerio.core.async;

import java.util.concurrent.Executor;

/**
 * Where a component runs its tasks (the main thread or a worker).
 */
public interface TaskExecutor extends Executor {
}
