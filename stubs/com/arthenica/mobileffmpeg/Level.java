// Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.Level (not served): the log levels
// passed to the ffmpeg program.
package com.arthenica.mobileffmpeg;

public enum Level {
    /**
     * Only info exists in this stub; the library's Level lists every ffmpeg log level.
     */
    AV_LOG_INFO("info");

    /** The level's name for ffmpeg's -loglevel option. */
    public final String option;

    Level(String option) {
        this.option = option;
    }
}
