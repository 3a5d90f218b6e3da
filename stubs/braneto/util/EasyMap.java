// Stand-in for the OS vendor framework's braneto.util.EasyMap: a HashMap with a chainable put.
package braneto.util;

import java.util.HashMap;

public class EasyMap<K, V> extends HashMap<K, V> {

    public EasyMap<K, V> easyPut(K key, V value) {
        put(key, value);
        return this;
    }
}
