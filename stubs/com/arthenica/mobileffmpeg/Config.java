// Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.Config (not served). Instead of the
// bundled native library it runs Debian's ffmpeg program with the same arguments and reports the
// progress that ffmpeg writes to the statistics callback. Shrunk names as the app calls them:
// a = nativeFFmpegExecute, b = the statistics callback.
package com.arthenica.mobileffmpeg;

import app.ffmpeg.Statistics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Config {
    public static volatile StatisticsCallback b;
    private static volatile Level logLevel = Level.AV_LOG_INFO;
    /**
     * Only one run is held. A second run started while one is going replaces it, and the first
     * run's finally then clears the field, so cancel may reach neither. The library tracks each
     * execution by its id.
     */
    private static volatile Process running;

    public static void setLogLevel(Level level) {
        logLevel = level;
    }

    /** Runs ffmpeg with the arguments and returns its exit code (255 when it could not run). */
    public static int a(long executionId, String[] arguments) {
        List<String> command = new ArrayList<>(Arrays.asList(
                "/usr/bin/ffmpeg", "-nostdin", "-hide_banner", "-loglevel", logLevel.option,
                "-nostats", "-progress", "pipe:1"));
        command.addAll(Arrays.asList(arguments));
        try {
            // The log is merged into the progress pipe. Lines without a key=value shape are
            // dropped, so the log never reaches a callback as it does in the library.
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            running = process;
            readProgress(executionId, process);
            return process.waitFor();
        } catch (IOException e) {
            return 255;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 255;
        } finally {
            running = null;
        }
    }

    /** ffmpeg -progress writes key=value lines; each block ends with a progress= line. */
    private static void readProgress(long executionId, Process process) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        Statistics statistics = new Statistics();
        statistics.executionId = executionId;
        for (String line; (line = reader.readLine()) != null; ) {
            int equals = line.indexOf('=');
            if (equals <= 0) continue;
            String key = line.substring(0, equals).trim();
            String value = line.substring(equals + 1).trim();
            try {
                switch (key) {
                    case "frame":
                        statistics.videoFrameNumber = Integer.parseInt(value);
                        break;
                    case "fps":
                        statistics.videoFps = Float.parseFloat(value);
                        break;
                    case "stream_0_0_q":
                        statistics.videoQuality = Float.parseFloat(value);
                        break;
                    case "total_size":
                        statistics.size = Long.parseLong(value);
                        break;
                    case "out_time_us":
                        statistics.time = (int) (Long.parseLong(value) / 1000);
                        break;
                    case "bitrate":
                        statistics.bitrate = Double.parseDouble(value.replace("kbits/s", ""));
                        break;
                    case "speed":
                        statistics.speed = Double.parseDouble(value.replace("x", ""));
                        break;
                    case "progress":
                        StatisticsCallback callback = b;
                        if (callback != null) callback.onStatistics(statistics);
                        statistics = new Statistics();
                        statistics.executionId = executionId;
                        break;
                    default:
                        break;
                }
            } catch (NumberFormatException ignored) {
                // "N/A" while ffmpeg does not know the value yet
            }
        }
    }

    /** Stops the ffmpeg run in progress, if any. */
    public static void nativeFFmpegCancel(long executionId) {
        // executionId is ignored: whatever run is held gets destroyed, while the library cancels
        // only the execution with that id.
        Process process = running;
        if (process != null) process.destroy();
    }
}
