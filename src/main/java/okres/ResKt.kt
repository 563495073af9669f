/*
 * Wraps any value as Ok or Err and chains steps over a Res: onOk and onErr run side effects and
 * return the same instance, map and mapErr change only the matching side, and andThen passes an Ok
 * value to a step that can fail, while an Err skips it.
 */
package okres

/**
 * The receiver is unbounded, so null.ok gives Ok(null).
 */
val <Ok> Ok.ok: Res.Ok<Ok> get() = Res.Ok(this)

val <Err> Err.err: Res.Err<Err> get() = Res.Err(this)

inline fun <Value, Error> Res<Value, Error>.onOk(action: (Value) -> Unit): Res<Value, Error> {
    when (this) {
        is Res.Ok -> {
            action(value)
        }

        is Res.Err -> {
            // no-op
        }
    }
    return this
}

inline fun <Value, Error> Res<Value, Error>.onErr(action: (Error) -> Unit): Res<Value, Error> {
    when (this) {
        is Res.Ok -> {
            // no-op
        }

        is Res.Err -> {
            action(error)
        }
    }
    return this
}

inline fun <Value, Error, Value2> Res<Value, Error>.map(transform: (Value) -> Value2): Res<Value2, Error> {
    return when (this) {
        is Res.Ok -> {
            Res.Ok(transform(this.value))
        }

        is Res.Err -> {
            // Returned unchanged: Err's value type is Nothing, so it already fits Res<Value2,
            // Error>.
            this
        }
    }
}

inline fun <Value, Error, Error2> Res<Value, Error>.mapErr(block: (Error) -> Error2): Res<Value, Error2> {
    return when (this) {
        is Res.Ok -> {
            this
        }

        is Res.Err -> {
            Res.Err(block(this.error))
        }
    }
}

inline fun <Value, Error, Value2> Res<Value, Error>.andThen(nextBlock: (Value) -> Res<Value2, Error>): Res<Value2, Error> {
    return when (this) {
        is Res.Ok -> nextBlock(value)
        is Res.Err -> this
    }
}
