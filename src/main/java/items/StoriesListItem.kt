/*
 * A closed set of row kinds, so a when over StoriesListItem must cover Pending, Detail and
 * LoadMore. Pending and Detail compare by their wrapped value, and LoadMore is one shared
 * instance.
 */
package items

import com.example.facebook.catcher.data.stories.FBStoriesItem
import com.example.facebook.catcher.data.stories.FBStoryDetailInfo

/**
 * One cell of the stories grid and one page of the stories pager: a user whose stories are not
 * opened yet, a user whose stories are loaded, or the paging cell at the end of the list.
 */
sealed class StoriesListItem {
    data class Pending(val info: FBStoriesItem) : StoriesListItem()

    data class Detail(val detail: FBStoryDetailInfo) : StoriesListItem()

    object LoadMore : StoriesListItem()
}
