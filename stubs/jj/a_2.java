// Stands for the merged statics jj.a_2 where the callers use Room and kotlin.reflect: J =
// DBUtil.performSuspending (the block gets the connection under its invented name s8.a_2), C =
// KTypeProjection.invariant; and kotlin.math: Q = roundToInt(Float); WorkManager 2.9.1: T =
// WorkTypeConverters.stateToInt (the workspec state column).
package jj;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class a_2 {
    private a_2() {
    }

    public static Object J(RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block, Continuation continuation) {
        return DBUtil.performSuspending(database, isReadOnly, inTransaction, connection -> block.invoke(new s8.a_2(connection)), continuation);
    }

    public static int Q(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static KTypeProjection C(KType type) {
        return KTypeProjection.Companion.invariant(type);
    }

    public static int T(androidx.work.WorkInfo.State state) {
        return androidx.work.impl.model.WorkTypeConverters.stateToInt(state);
    }
}
