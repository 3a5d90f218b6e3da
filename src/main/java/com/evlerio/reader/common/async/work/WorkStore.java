/*
 * Persists works: loaded once by the manager, then saved, deleted, forgotten or cleared.
 */
package com.evlerio.reader.common.async.work;

import java.util.Collection;

public interface WorkStore {
    Collection loadWorks();

    void saveWork(Work work);

    void deleteWork(Work work);

    void forgetWork(Work work);

    void clear();
}
