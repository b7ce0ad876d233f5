package com.garterix.social.catcher.facebook.screen.stories.detail.viewmodel

/** What a story page shows: a photo or a video, and whether a finger holds the story. */
enum class DetailViewState { PHOTO, VIDEO, TOUCH, UN_TOUCH }

/**
 * Progress of catching a story's video for download. StoryDetailFragment reads it by ordinal:
 * ERROR (0) opens the error dialog, LOADING (1) the loading dialog, SUCCESS (2) closes it.
 */
enum class CatchVideoState { ERROR, LOADING, SUCCESS }
