package appstate

/** App-wide ad state. */
object AdState {
    /** True while a full-screen ad covers the app. */
    @JvmField
    var isShowingFullScreenAd: Boolean = false
}
