/*
 * Models the rows of the downloads list. ItemType tells a header from a download row,
 * DownloadItemType gives the download's kind, and DownloadListItem pairs both with the download.
 */
package se

import app.download.DownloadInfo

/** What a row of the downloads list is: a group header, or a download of one of three kinds. */
enum class ItemType { NORMAL, DOWNLOADING_HEADER, DOWNLOADED_HEADER }

enum class DownloadItemType { DOWNLOADING_ITEM, FAILED_ITEM, DOWNLOADED_ITEM }

/** One row of the downloads list; headers carry no download. */
data class DownloadListItem(
    val downloadInfo: DownloadInfo?,
    val itemType: DownloadItemType?,
    val type: ItemType = ItemType.NORMAL,
)
