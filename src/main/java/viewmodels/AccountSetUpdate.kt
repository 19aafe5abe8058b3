package viewmodels

/**
 * The name a1.SuspendTask (kinds 4 and 14) gives the account update that stores a set of
 * notification kinds: the same class as app.coroutine.KeyFilterTransform (kind, set).
 */
typealias AccountSetUpdate = app.coroutine.KeyFilterTransform
