/*
 * Supplies the database's Converters type converter on demand as a no-argument function. invoke
 * asks the held RoomDatabase for the converter registered under the Converters class and returns
 * it. The variant chosen at construction picks a switch branch, but all eight branches perform the
 * identical lookup. That includes default, which takes any value other than 0 to 6, so every
 * variant yields the same kind of result for a given database.
 */
package app.database;

import androidx.room.RoomDatabase;

import converters.Converters;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class AccountProvider implements Function0 {

    public final int variant;
    public final RoomDatabase component;

    /**
     * The variant only selects a branch in invoke(). The database reference is held as given.
     */
    public AccountProvider(RoomDatabase database, int i) {
        this.variant = i;
        this.component = database;
    }

    // Every variant looks up the same registered type converter.
    @Override
    public final Object invoke() {
        // A variant outside 0 to 6, negative ones included, falls to default, so no variant value
        // makes the switch itself throw.
        switch (variant) {
            case 0:
                KClass identifier =
                        hj.w_2.a(Converters.class);
                // The cast throws ClassCastException if the database hands back another type.
                // Nothing is cached in this class, so each invoke repeats the lookup.
                return (Converters) component.getTypeConverter(identifier);
            case 1:
                KClass identifier_1 =
                        hj.w_2.a(Converters.class);
                return (Converters) component.getTypeConverter(identifier_1);
            case 2:
                KClass identifier_2 =
                        hj.w_2.a(Converters.class);
                return (Converters) component.getTypeConverter(identifier_2);
            case 3:
                KClass identifier_3 =
                        hj.w_2.a(Converters.class);
                return (Converters) component.getTypeConverter(identifier_3);
            case 4:
                KClass identifier_4 =
                        hj.w_2.a(Converters.class);
                return (Converters) component.getTypeConverter(identifier_4);
            case 5:
                KClass identifier_5 =
                        hj.w_2.a(Converters.class);
                return (Converters) component.getTypeConverter(identifier_5);
            case 6:
                KClass identifier_6 =
                        hj.w_2.a(Converters.class);
                return (Converters) component.getTypeConverter(identifier_6);
            default:
                KClass identifier_7 =
                        hj.w_2.a(Converters.class);
                return (Converters) component.getTypeConverter(identifier_7);
        }
    }
}
