package com.garterix.social.downloader

/** The mode DownloadManager holds its task map in while a block runs on it. */
enum class IoState { IDLE, READING, WRITING }
