/*
 * Combines a separate video file and audio file into one output file by running an FFmpeg command,
 * then reports the result to a StatusListener. merge() picks a free output name, records the paths
 * and the duration, and calls runMux(). runMux() either copies both streams or falls back to
 * copying only the video, and reports COMPLETED or FAILED once the command returns. pause() and
 * stop() cancel the running command and delete the partial output. The instance holds one job's
 * paths, status and listener at a time.
 */
package app.media.download;

import android.content.Context;

import app.handlers.FfmpegLogCallback;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.Level;

import app.download.DownloadState;
import download.DownloadUpdate;
import app.ffmpeg.CommandExecutor;


import java.io.File;

import kotlin.jvm.internal.Intrinsics;


public final  class FfmpegDownloader implements MediaProcessor {
        /**
         * Copies both streams without re-encoding. -y overwrites, video is taken from the first
         * input and audio from the second, and -shortest ends the output at the shorter stream;
         * the placeholders are the video, audio and output paths.
         */
        public  final  String muxAudioCommand;
        /**
         * Same mapping, but with no audio codec given, so FFmpeg encodes the audio with the
         * container's default encoder.
         */
        public  final  String muxCommand;
        public  String videoPath;
       public  String audioPath;
        public  String outputPath;
    public  long durationMs;
        public  StatusListener listener;
        /**
         * Starts as COMPLETED; runMux() sets RUNNING and pause() sets PAUSED, which both failure
         * branches check.
         */
        public  DownloadState status;
        public int progress;


        public static int lastTime = -1;


        public FfmpegDownloader( Context context) {
            this.muxAudioCommand = "-y -i '%s' -i '%s' -map 0:v -map 1:a -c:v copy -c:a copy -shortest '%s'";
            this.muxCommand = "-y -i '%s' -i '%s' -map 0:v -map 1:a -c:v copy -shortest '%s'";
            this.videoPath = "";
            this.audioPath = "";
            this.outputPath = "";
            this.durationMs = -1L;
            this.status = DownloadState.COMPLETED;
            Config.setLogLevel(Level.AV_LOG_INFO);

            // Register the FFmpeg callback bound to this downloader
            Config.b = new FfmpegLogCallback(this);
        }

        @Override
        public void start() {
            runMux();
        }

        @Override
        public void setListener(StatusListener listener) {
            this.listener = listener;
        }

        /**
         * Here outputPath is a folder. For video "/d/clip.mp4", audio "/d/track.m4a" and folder
         * "/out", the first name tried is "/out/clip_track.mp4", taking the video's extension. The
         * mux runs on the calling thread.
         */
        public  void merge(String videoPath, String audioPath, String outputPath, StatusListener listener) {
            this.progress = 0;
            this.videoPath = videoPath;
            this.audioPath = audioPath;
            String videoHash = MediaTypeDetector.baseName(videoPath);
            String audioHash = MediaTypeDetector.baseName(audioPath);
           String name = (new File(videoPath)).getName();
          Intrinsics.checkNotNullExpressionValue(name, "name");
           int lastDotIndex = name.lastIndexOf(".");
            String extension;
            if (lastDotIndex == -1) {
                extension = "";
            } else {
                extension = name.substring(lastDotIndex + 1);
               Intrinsics.checkNotNullExpressionValue(extension, "(this as java.lang.String).substring(startIndex)");
            }

            String fileName = videoHash + "_" + audioHash;

            String baseName = outputPath + File.separator + fileName;



            File destFile = new File(baseName + "." + extension);
            int counter = 0;

            // When the plain name is taken, "(1)", "(2)" and so on are tried, so an existing file
            // is never overwritten despite -y.
            while (destFile.exists()) {
                counter++;
                destFile = new File(baseName + "(" + counter + ")." + extension);
            }

            this.outputPath = destFile.getAbsolutePath();
            this.durationMs = Math.max(MediaTypeDetector.durationOf(this.audioPath), MediaTypeDetector.durationOf(this.videoPath));
            this.listener = listener;

            runMux();
        }

        /**
         * Exit code 0 sends COMPLETED with 100 and the output's measured duration. On failure the
         * partial file is deleted and FAILED is sent with progress 0, unless pause() already set
         * PAUSED and reported.
         */
        public final void runFallbackMux() {
            String cmd = String.format(muxCommand, videoPath, audioPath, outputPath);
          Intrinsics.checkNotNullExpressionValue(cmd, "java.lang.String.format(format, *args)");
            if (CommandExecutor.executeCommand(cmd) == 0) {
                status = DownloadState.COMPLETED;
                if (listener != null) listener.onStatus(new DownloadUpdate(status, 100, outputPath, MediaTypeDetector.durationOf(outputPath)));
            } else {
                if (status != DownloadState.PAUSED) {
                    MediaTypeDetector.deleteFile(outputPath);
                    status = DownloadState.FAILED;
                    if (listener != null) listener.onStatus(new DownloadUpdate(status, 0, outputPath, -1L));
                }
            }
        }

        public final void runMux() {
            status = DownloadState.RUNNING;

            MediaType audioType = MediaTypeDetector.findByFileName(audioPath);
            MediaType videoType = MediaTypeDetector.findByFileName(videoPath);

            // A file whose extension is not in MediaTypes.ALL goes straight to the fallback.
            if (audioType == null || videoType == null) {
                runFallbackMux();
                return;
            }

            // Copying is chosen for identical types, for MP4 video with OPUS, MP1, MP2, MP3 or ACC
            // audio, and for WEBM video with OGG or OPUS audio. For example, clip.webm with
            // track.opus copies both streams, while clip.mp4 with track.ogg falls back.
            boolean canDualMux = false;
            if (Intrinsics.areEqual(videoType.name, audioType.name)) {
                canDualMux = true;
            } else {
                // Containers whose audio stream can be copied without re-encoding
                if (Intrinsics.areEqual(videoType.name, MediaTypes.MP4.name)
                        && (Intrinsics.areEqual(audioType.name, MediaTypes.OPUS.name)
                        || Intrinsics.areEqual(audioType.name, MediaTypes.MP1.name)
                        || Intrinsics.areEqual(audioType.name, MediaTypes.MP2.name)
                        || Intrinsics.areEqual(audioType.name, MediaTypes.MP3.name)
                        || Intrinsics.areEqual(audioType.name, MediaTypes.ACC.name))) {
                    canDualMux = true;
                }

                if (Intrinsics.areEqual(videoType.name, MediaTypes.WEBM.name)
                        && (Intrinsics.areEqual(audioType.name, MediaTypes.OGG.name)
                        || Intrinsics.areEqual(audioType.name, MediaTypes.OPUS.name))) {
                    canDualMux = true;
                }
            }

            if (canDualMux) {
                String cmd = String.format(muxAudioCommand, videoPath, audioPath, outputPath);
               Intrinsics.checkNotNullExpressionValue(cmd, "java.lang.String.format(format, *args)");

                // A failed copy is not retried with the fallback.
                if (CommandExecutor.executeCommand(cmd) == 0) {
                    status = DownloadState.COMPLETED;
                    if (listener != null) listener.onStatus(new DownloadUpdate(status, 100, outputPath, MediaTypeDetector.durationOf(outputPath)));
                } else {
                    if (status != DownloadState.PAUSED) {
                        MediaTypeDetector.deleteFile(outputPath);
                        status = DownloadState.FAILED;
                        if (listener != null) listener.onStatus(new DownloadUpdate(status, 0, outputPath, -1L));
                    }
                }
            } else {
                runFallbackMux();
            }
        }

        /**
         * PAUSED is set before the cancel so the command's failure branch skips its own FAILED
         * report; the update carries the last progress value.
         */
        @Override
        public void pause() {
            status = DownloadState.PAUSED;
            if (listener != null) listener.onStatus(new DownloadUpdate(status, progress, outputPath, -1L));
            Config.nativeFFmpegCancel(0L);
            MediaTypeDetector.deleteFile(outputPath);
        }

        /**
         * Unlike pause(), status is left unchanged and the update is always FAILED with progress
         * 0.
         */
        @Override
        public void stop() {
            Config.nativeFFmpegCancel(0L);
            MediaTypeDetector.deleteFile(outputPath);
            if (listener != null) listener.onStatus(new DownloadUpdate(DownloadState.FAILED, 0, outputPath, -1L));
        }

}
