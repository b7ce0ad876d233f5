package state

/** An online video for the player: its url and the text the player shows as its title. */
data class PlayUrlInfo(@JvmField val url: String, @JvmField val title: String)
