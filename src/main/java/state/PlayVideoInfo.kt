package state

/** A video to play: a stored download by [videoId], or an online one by [onlineInfo]. */
data class PlayVideoInfo(@JvmField val videoId: Long?, @JvmField val onlineInfo: PlayUrlInfo? = null)
