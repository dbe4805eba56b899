// Stand-in for Expo modules core: an error with the code that JavaScript's rejection carries.
package expo.modules.kotlin.exception

open class CodedException(val code: String, message: String?, cause: Throwable?) : Exception(message, cause)
