package app.handler

import android.os.Handler

/**
 * A Handler with the Callback and the async flag it was made with.
 */
class HandlerWrapper(val handler: Handler, val callback: Handler.Callback?, val async: Boolean)
