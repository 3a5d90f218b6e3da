// Stand-in for the OS vendor framework's braneto.util.SoftReferenceSingleton: a lazily made
// instance held by a soft reference and made again once collected.
package braneto.util;

import java.lang.ref.SoftReference;

public abstract class SoftReferenceSingleton<T> {
    private SoftReference<T> mInstance;

    protected abstract T createInstance();

    public final synchronized T get() {
        T instance = mInstance == null ? null : mInstance.get();
        if (instance == null) {
            instance = createInstance();
            mInstance = new SoftReference<T>(instance);
        }
        return instance;
    }
}
