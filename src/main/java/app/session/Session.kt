package app.session

/** A session a [app.storage.Store] is given (SuspendLambdaDispatcher case 15); nothing reads more of it. */
class Session
