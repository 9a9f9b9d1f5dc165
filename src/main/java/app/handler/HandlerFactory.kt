/*
 * Builds Handler instances bound to a given Looper, optionally asynchronous so their messages are
 * not held back by synchronization barriers. At object initialization it also keeps one async
 * main-looper handler inside a wrapper.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper

object HandlerFactory {
    /**
     * runCatching turns any failure while building the main-looper wrapper into null instead of
     * failing initialization of the object.
     */
    private val mainHandlerWrapper = kotlin.runCatching {
        HandlerWrapper(createHandler(Looper.getMainLooper(), true), null, false)
    }.getOrNull()

    /**
     * Maakt een Handler; bij async via createAsync of de verborgen async-constructor.
     */
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (!async) {
            Handler(looper)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                // Before API 28 the hidden (Looper, Callback, Boolean) constructor is looked up;
                // only NoSuchMethodException falls back to a synchronous Handler.
                try {
                    val asyncConstructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java, Boolean::class.java
                    )
                    asyncConstructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // fallback naar sync call
                    Handler(looper)
                }
            }
        }
    }
}
