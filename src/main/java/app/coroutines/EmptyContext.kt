package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Coroutine context element that carries a continuation under its own key.
class EmptyContext : CoroutineContext.Element {
    @JvmField
    var delegate: Continuation<*>? = null

    override val key: CoroutineContext.Key<EmptyContext>
        get() = Key

    /**
     * The companion object is itself the key, so context[EmptyContext] returns this element.
     */
    companion object Key : CoroutineContext.Key<EmptyContext>
}
