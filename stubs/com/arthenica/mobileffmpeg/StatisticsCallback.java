// Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.StatisticsCallback (not served).
package com.arthenica.mobileffmpeg;

import app.ffmpeg.Statistics;

public interface StatisticsCallback {
    void onStatistics(Statistics statistics);
}
