/*
 * Either Ok holding a value or Err holding an error; Nothing fills the other slot so each fits any
 * Res.
 */
package okres

sealed interface Res<out Value, out Error> {

    data class Ok<Value>(val value: Value) : Res<Value, Nothing>

    data class Err<Error>(val error: Error) : Res<Nothing, Error>
}
