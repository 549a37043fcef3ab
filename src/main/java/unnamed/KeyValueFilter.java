/*
 * Filters a two-level string map: for each outer key it keeps only the inner values whose inner
 * keys appear in a given collection, returning them as read-only sets inside a fresh result map.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class KeyValueFilter {
    public final Map<String, Map<String, String>> entries;

    public KeyValueFilter(Map entries) {
        this.entries = entries;
    }

    /**
     * For every outer key, collects the inner values whose inner keys are contained in {@code filterList}.
     */
    public Map<String, Set<String>> filterValuesByKeys(Collection<String> filterList) {
        Map<String, Set<String>> result = new HashMap<>();
        for (String outerKey : this.entries.keySet()) {
            boolean contains = this.entries.containsKey(outerKey);
            Set<String> innerSet;
            if (!contains) {
                innerSet = Collections.emptySet();
            } else {
                innerSet = new HashSet<>();
                Map<String, String> innerMap = this.entries.get(outerKey);
                for (Map.Entry<String, String> entry : innerMap.entrySet()) {
                    if (filterList.contains(entry.getKey())) {
                        String value = entry.getValue();
                        innerSet.add(value);
                    }
                }
                innerSet = Collections.unmodifiableSet(innerSet);
            }
            // Every outer key is kept even when nothing matches, yielding an empty set, and equal
            // values collapse; for example {a:{x:1,y:1,z:2}} filtered by [x,y] gives {a:{1}}. The
            // returned outer map itself stays mutable.
            result.put(outerKey, innerSet);
        }
        return result;
    }

}
