/*
 * Named section that also runs as a task; subclasses supply run.
 */
package com.evlerio.reader.domain.document.epub;

import com.evlerio.reader.domain.document.Section;

public abstract class EpubLoadTask extends Section implements Runnable {
    public EpubLoadTask(String name) {
        super(name);
    }
}
