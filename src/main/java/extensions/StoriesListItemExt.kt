/*
 * Extension properties that read the owner name and avatar from whichever kind of stories cell is
 * given.
 */
package extensions

import items.StoriesListItem

/** The owner of the stories; the paging cell has none. */
val StoriesListItem.userName: String
    get() = when (this) {
        is StoriesListItem.Pending -> info.userName
        is StoriesListItem.Detail -> detail.userName
        // The when is an expression with no else, so it must name every kind of item, and a new
        // kind fails to compile until it is added here.
        StoriesListItem.LoadMore -> ""
    }

val StoriesListItem.avatarUrl: String
    get() = when (this) {
        is StoriesListItem.Pending -> info.avatarUrl
        is StoriesListItem.Detail -> detail.avatarUrl
        StoriesListItem.LoadMore -> ""
    }
