package app.ads.loader

import listads.AdItem
import se.CatchVideoInfo

/** The ad rows of a list that has this one ad. */
fun AdItem.toAdItemList(): List<AdItem> = listOf(this)

/** The video a home row stands for: the caught video's id, else the download's resource id. */
fun CatchVideoInfo.CatchVideoInfoModel.id(): String? =
    catchInfo?.videoId ?: downloadInfo?.resource?.resourceId
