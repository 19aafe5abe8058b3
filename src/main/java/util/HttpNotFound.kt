package util

import retrofit2.HttpException

/** Whether a failed server call failed because the server has no such thing (HTTP 404). */
fun isHttpNotFound(error: Throwable): Boolean = error is HttpException && error.code() == 404
