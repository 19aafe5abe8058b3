/*
 * Adapts a TimelineStatusDao operation to a one-argument function. invoke casts its argument to
 * s8.a_2 and passes it, together with the AccountEntity captured at construction, to either the
 * DAO's writeBlock or its mapper.
 */
package app.database;

import db.AccountEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function1 {

    public final int variant;
    public final TimelineStatusDao dao;
    public final AccountEntity processor;

    public ActionRunner(TimelineStatusDao timelineStatusDao, AccountEntity accountEntity, int i) {
        this.variant = i;
        this.dao = timelineStatusDao;
        this.processor = accountEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 returns what writeBlock produces. Any other value runs mapper only for its
        // effect and returns Unit.INSTANCE.
        switch (variant) {
            case 0:
                // Any argument of another type throws ClassCastException here before the DAO is
                // touched.
                s8.a_2 database = (s8.a_2) obj;
                return dao.writeBlock.B(database, processor);
            default:
                s8.a_2 database_1 = (s8.a_2) obj;
                dao.mapper.s(database_1, processor);
                return Unit.INSTANCE;
        }
    }
}
