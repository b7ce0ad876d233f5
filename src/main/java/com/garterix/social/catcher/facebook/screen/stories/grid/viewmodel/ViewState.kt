package com.garterix.social.catcher.facebook.screen.stories.grid.viewmodel

/** What the stories grid shows: the list (DEFAULT) or one of the screens in its place. */
enum class ViewState { LOADING, ERROR, EMPTY_STORIES, NEED_LOGIN, DEFAULT }
