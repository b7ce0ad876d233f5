/*
 * Exposes one AppEventBus.instance under three names. The value is read once, when AppServices is
 * first used, so a later reassignment of the bus does not reach these fields; catcher and
 * urlValidator refer to singleton objects.
 */
package services

import catching.CatchListener
import catching.CatchListenerHolder
import com.garterix.social.catcher.facebook.AppEventBus
import com.garterix.social.catcher.facebook.FacebookCatcherController

/**
 * The catch services the screens use. The Facebook catcher's event bus is the one catch listener
 * holder: it checks links and logins ([Catcher]), carries download states to the catcher screens
 * and caught videos to the catch dialog ([CATCH_DIALOG_LISTENER_HOLDER]).
 */
object AppServices {
    @JvmField
    val catchListenerHolder: CatchListenerHolder = AppEventBus.instance

    @JvmField
    val Catcher: CatchListener = catchListenerHolder

    @JvmField
    val CATCH_DIALOG_LISTENER_HOLDER: CatchListenerHolder = catchListenerHolder

    val catcher = FacebookCatcherController

    val urlValidator = UrlValidator

    /** Whether pasted or shared text is a link the catcher can read. */
    object UrlValidator {
        /**
         * Delegates to the same bus, so a link counts as valid exactly when the catcher says it
         * is.
         */
        fun isValid(url: String): Boolean = Catcher.isValidLink(url)
    }
}
