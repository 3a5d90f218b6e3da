/*
 * Lends out reusable objects: entries below used are on loan, create supplies new ones and recycle
 * resets returned ones.
 */
package com.evlerio.core.sys;

import java.util.ArrayList;

public abstract class ObjectPool {
    private final ArrayList items = new ArrayList(10);
    private int used = 0;
    private int created = 0;

    public Object acquire() {
        // On a fresh pool the first call makes one item (0 >= -1), and so does the second (1 >=
        // 0).
        if (used >= created - 1) {
            items.add(create());
            created++;
        }

        return items.get(used++);
    }

    public void release(Object item) {
        int idx = created - 1;
        // Searched by identity from the end; an item not in the list is left alone when asserts
        // are off.
        while (idx >= 0 && items.get(idx) != item) {
            idx--;
        }
        assert (idx >= 0);

        if (idx >= 0) {
            recycle(item);

            // Move the released item just past the in-use range.
            if (idx != used - 1) {
                Object tmp = items.get(idx);
                items.set(idx, items.get(used - 1));
                items.set(used - 1, tmp);
            }

            used--;
        }
    }

    protected abstract Object create();

    protected abstract void recycle(Object item);
}
