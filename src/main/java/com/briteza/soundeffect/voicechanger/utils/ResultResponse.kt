/*
 * Holds either a success value or a Failure wrapping a Throwable in one untyped field, created
 * only through the companion factories. isSuccess and isFailure are fixed when the object is
 * built, and materialize and map both check whether that field is a Failure.
 */
package com.briteza.soundeffect.voicechanger.utils

class ResultResponse<out T : Any> private constructor(val value: Any?) {
    val isSuccess: Boolean = value !is ResultResponse.Failure
    val isFailure: Boolean = value is ResultResponse.Failure

    class Failure(val error: Throwable)

    /**
     * Returns the stored value cast to T, or lets onFailure turn the error into a fallback of the
     * same type.
     */
    fun materialize(onFailure: (Throwable) -> @UnsafeVariance T): T {
        return when (value) {
            is Failure -> onFailure(value.error)
            else -> value as T
        }
    }

    /**
     * Applies f only on success; on failure it passes the same error on under the new type.
     */
    fun <U : Any> map(f: (T) -> U): ResultResponse<U> {
        return when (value) {
            is Failure -> ResultResponse.failure(value.error)
            else -> ResultResponse.success(f(value as T))
        }
    }

    companion object {
        fun <T : Any> success(value: T): ResultResponse<T> = ResultResponse(value)
        fun <T : Any> failure(error: Throwable): ResultResponse<T> = ResultResponse(Failure(error))
    }
}
