package app.requests

/**
 * The notification requests' repository the request details screen's view model is built with
 * (SuspendLambdaDispatcher case 10 hands it on from the screen's dependencies). No caller reads
 * anything from it yet.
 */
class RequestRepository
