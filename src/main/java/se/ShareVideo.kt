package se

/** The file the share dialog hands out: its absolute path, and the text that goes with it. */
data class ShareVideo(val path: String, val description: String)
