// Stand-in for the HarmonyOS class ohos.agp.components.AttrSet: the attributes that a layout
// element gives its component, by name without the "ohos:" prefix.
package ohos.agp.components;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class AttrSet {
    private final Map<String, String> values = new HashMap<>();

    /**
     * Host side: the attributes as name and value pairs, for example ("hover", "true").
     */
    public AttrSet(String... namesAndValues) {
        for (int i = 0; i < namesAndValues.length; i += 2) {
            values.put(namesAndValues[i], namesAndValues[i + 1]);
        }
    }

    public Optional<Attr> getAttr(String name) {
        return Optional.ofNullable(values.get(name)).map(Attr::new);
    }
}
