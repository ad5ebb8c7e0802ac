/*
 * Stores a new empty ArrayList under key, replacing any existing entry, and returns that list.
 */
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.Map;

public final class d {
    public static ArrayList a(Map map, Object key) {
        ArrayList arrayList = new ArrayList();
        map.put(key, arrayList);
        return arrayList;
    }
}
