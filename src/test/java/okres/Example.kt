/*
 * Parses each argument and prints 100 divided by it, or an error message prefixed with the
 * argument.
 */
package okres

fun main(args: Array<String>) {
    for (arg in args) {
        val number: Res<Int, String> = arg.toIntOrNull()?.ok ?: "not a number".err
        // Zero fails inside andThen, so map never runs for it.
        number
            .andThen { if (it != 0) (100 / it).ok else "division by zero".err }
            .map { "100 / $arg = $it" }
            .mapErr { "$arg: $it" }
            .onOk { println(it) }
            .onErr { println(it) }
    }
}
