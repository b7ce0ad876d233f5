package listads

/**
 * Native ads of a list: the ad unit they load from and the least number of list items between
 * two ad rows.
 */
data class AdConfig(
    @JvmField val unitId: String,
    @JvmField val adSpaceDistance: Int,
)
