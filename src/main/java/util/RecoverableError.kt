package util

import java.io.IOException
import retrofit2.HttpException

/**
 * Whether a failed server call is one the app recovers from by recording the failure and letting
 * the user retry: the network failed (IOException) or the server answered with an error status
 * (HttpException). Anything else is a bug and propagates.
 */
fun isRecoverableError(error: Exception): Boolean = error is IOException || error is HttpException
