/*
 * Checks that ok and err wrap any payload, null included, and that each combinator acts on one
 * side only, with andThen stopping at the first Err.
 */
package okres

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class ResTest {

    @Test
    fun wraps() {
        assertEquals(Res.Ok(1), 1.ok)
        assertEquals(Res.Err("bad"), "bad".err)
        assertEquals(Res.Ok(null), null.ok)
        assertEquals(Res.Err(null), null.err)
    }

    @Test
    fun onOkAndOnErrRunOnlyOnTheirSide() {
        val seen = mutableListOf<Any>()
        val ok: Res<Int, String> = 1.ok
        val err: Res<Int, String> = "bad".err
        // assertSame shows that onOk and onErr return their receiver, and the list ends up holding
        // exactly one entry per result.
        assertSame(ok, ok.onOk { seen += it }.onErr { seen += it })
        assertSame(err, err.onOk { seen += it }.onErr { seen += it })
        assertEquals(listOf<Any>(1, "bad"), seen)
    }

    @Test
    fun mapTransformsOnlyTheValue() {
        assertEquals(Res.Ok(2), 1.ok.map { it + 1 })
        // error() throws if its lambda runs, so a passing assertion proves the Err side skipped
        // it.
        assertEquals(Res.Err("bad"), "bad".err.map { error("not run") })
    }

    @Test
    fun mapErrTransformsOnlyTheError() {
        assertEquals(Res.Ok(1), 1.ok.mapErr { error("not run") })
        assertEquals(Res.Err(3), "bad".err.mapErr { it.length })
    }

    @Test
    fun andThenStopsAtTheFirstErr() {
        assertEquals(Res.Ok(3), 1.ok.andThen { (it + 1).ok }.andThen { (it + 1).ok })
        val res: Res<Int, String> = 1.ok.andThen { "bad".err }.andThen { error("not run") }
        assertEquals(Res.Err("bad"), res)
    }
}
