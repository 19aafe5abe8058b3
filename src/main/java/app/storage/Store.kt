package app.storage

import app.session.Session

/** Holds the current [Session]; SuspendLambdaDispatcher case 15 sets it. */
class Store {
    @JvmField var session: Session? = null
}
