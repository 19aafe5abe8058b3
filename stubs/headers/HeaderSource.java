// Stand-in under an invented name: runtime-saveable's internal SaveableStateRegistry impl as its
// holder's Saver reads it: toMap() = performSave().
package headers;

import java.util.LinkedHashMap;
import java.util.Map;

public class HeaderSource {
    public androidx.compose.runtime.saveable.SaveableStateRegistry registry;

    public Map toMap() {
        return registry != null ? registry.performSave() : new LinkedHashMap();
    }
}
