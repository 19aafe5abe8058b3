// Stand-in under an invented name: ui-text's internal Savers (no public API): resolve(value, saver,
// scope) = save(value, saver, scope) (null stays null), and the savers it is called with. Colours and
// text units are saved as their packed values; the other values are saved as they are when the scope
// can save them.
package app.ui.lambdas;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

public final class Types {
    private Types() {
    }

    private static Saver<Object, Object> saver(java.util.function.Function<Object, Object> save) {
        return new Saver<Object, Object>() {
            @Override
            public Object save(SaverScope scope, Object value) {
                Object saved = save.apply(value);
                return saved == null || scope.canBeSaved(saved) ? saved : null;
            }

            @Override
            public Object restore(Object value) {
                return value;
            }
        };
    }

    public static final Saver<Object, Object> colorProp = saver(value -> ((graphics.Color2) value).value);
    public static final Saver<Object, Object> sizeProp = saver(value -> ((units.TextUnit) value).value);
    public static final Saver<Object, Object> loadKeyProp = saver(value -> value);
    public static final Saver<Object, Object> textStyleProp = saver(value -> value);
    public static final Saver<Object, Object> paragraphProp = saver(value -> value);
    public static final Saver<Object, Object> edgeProp = saver(value -> value);
    public static final Saver<Object, Object> fontProp = saver(value -> value);
    public static final Saver<Object, Object> borderProp = saver(value -> value);
    public static final Saver<Object, Object> groupProp = saver(value -> value);

    public static Object resolve(Object value, Saver<Object, Object> saver, SaverScope scope) {
        if (value == null) {
            return null;
        }
        return saver.save(scope, value);
    }
}
