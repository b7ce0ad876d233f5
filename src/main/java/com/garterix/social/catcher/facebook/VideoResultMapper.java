/*
 * Converts the Facebook catcher's FBVideoResult into the app's CatchResult. convertResult checks
 * the error first. With no error, each FBVideoInfo goes through convertVideoInfo, which maps every
 * resolution through convertResolution, and the list becomes a successful result. With an error,
 * the FbCatcherError is turned into a CatchErrorType through the WhenMappings table and paired
 * with the catcher's message, and a null required field throws rather than yielding a partial
 * item.
 */
package com.garterix.social.catcher.facebook;

import catching.CatchResult;

import com.example.facebook.catcher.data.video.FBVideoInfo;
import com.example.facebook.catcher.data.video.FBVideoResolutionInfo;
import com.example.facebook.catcher.data.video.FBVideoResult;
import com.example.facebook.catcher.data.video.FbCatcherError;
import com.garterix.social.catcher.CatchErrorType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import media.CatchInfo;
import media.CatchMediaItem;

public final class VideoResultMapper {

    /**
     * The error takes priority: when getError is non-null the data list is never read, even if it
     * holds videos.
     */
    public static final CatchResult convertResult(FBVideoResult $this$convertResult) {
        FbCatcherError error = $this$convertResult.getError();
        if (error == null) {
            List<FBVideoInfo> data = $this$convertResult.getData();
            // A null or empty list with no error does not count as success; it falls through to
            // the NO_DATA result below.
            if (data != null && !data.isEmpty()) {
                Intrinsics.checkNotNullExpressionValue(data, "data");
                // Presized to the list's size because data is a Collection, with 10 only as the
                // fallback for other iterables; videos keep their order.
                ArrayList<CatchInfo> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                for (FBVideoInfo it : data) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    destination.add(convertVideoInfo(it));
                }
                return new CatchResult(null, null, destination, 3);
            }
            return new CatchResult(CatchErrorType.NO_DATA, "", null, 4);
        }
        // Reads the case number for the error's ordinal from WhenMappings. A constant missing from
        // that table reads as 0, matches no case and lands in default, so it is reported as
        // USER_POST.
        switch (WhenMappings.$SwitchMap$com$example$facebook$catcher$data$video$FbCatcherError[error.ordinal()]) {
            case 1:
                CatchErrorType catchErrorType = CatchErrorType.NOT_SUPPORT;
                String errorMessage = $this$convertResult.getErrorMessage();
                // Throws if the catcher set an error but left its message null, so every error
                // branch requires a message.
                Intrinsics.checkNotNullExpressionValue(errorMessage, "errorMessage");
                return new CatchResult(catchErrorType, errorMessage, null, 4);
            case 2:
                CatchErrorType catchErrorType2 = CatchErrorType.ERROR;
                String errorMessage2 = $this$convertResult.getErrorMessage();
                Intrinsics.checkNotNullExpressionValue(errorMessage2, "errorMessage");
                return new CatchResult(catchErrorType2, errorMessage2, null, 4);
            case 3:
                CatchErrorType catchErrorType3 = CatchErrorType.LIVE_STREAM;
                String errorMessage3 = $this$convertResult.getErrorMessage();
                Intrinsics.checkNotNullExpressionValue(errorMessage3, "errorMessage");
                return new CatchResult(catchErrorType3, errorMessage3, null, 4);
            case 4:
                CatchErrorType catchErrorType4 = CatchErrorType.NEED_LOGIN;
                String errorMessage4 = $this$convertResult.getErrorMessage();
                Intrinsics.checkNotNullExpressionValue(errorMessage4, "errorMessage");
                return new CatchResult(catchErrorType4, errorMessage4, null, 4);
            case 5:
                CatchErrorType catchErrorType5 = CatchErrorType.NO_DATA;
                String errorMessage5 = $this$convertResult.getErrorMessage();
                Intrinsics.checkNotNullExpressionValue(errorMessage5, "errorMessage");
                return new CatchResult(catchErrorType5, errorMessage5, null, 4);
            default:
                CatchErrorType catchErrorType6 = CatchErrorType.USER_POST;
                String errorMessage6 = $this$convertResult.getErrorMessage();
                Intrinsics.checkNotNullExpressionValue(errorMessage6, "errorMessage");
                return new CatchResult(catchErrorType6, errorMessage6, null, 4);
        }
    }

    /**
     * Copies one video into a CatchInfo, checking each field for null first; a null id, duration,
     * URL, name, title, description, resolution list or is360 throws and aborts the surrounding
     * convertResult.
     */
    public static final CatchInfo convertVideoInfo(FBVideoInfo $this$convertVideoInfo) {
        String id = $this$convertVideoInfo.getId();
        Intrinsics.checkNotNullExpressionValue(id, "id");
        Number duration = $this$convertVideoInfo.getDuration();
        Intrinsics.checkNotNullExpressionValue(duration, "duration");
        // longValue drops any fractional part when the duration is a floating type, so 12.7
        // becomes 12.
        long duration2 = duration.longValue();
        String baseUrl = $this$convertVideoInfo.getBaseUrl();
        Intrinsics.checkNotNullExpressionValue(baseUrl, "baseUrl");
        String avatarUrl = $this$convertVideoInfo.getAvatarUrl();
        Intrinsics.checkNotNullExpressionValue(avatarUrl, "avatarUrl");
        String userName = $this$convertVideoInfo.getUserName();
        Intrinsics.checkNotNullExpressionValue(userName, "userName");
        String title = $this$convertVideoInfo.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "title");
        String description = $this$convertVideoInfo.getDescription();
        Intrinsics.checkNotNullExpressionValue(description, "description");
        String previewUrl = $this$convertVideoInfo.getPreviewUrl();
        Intrinsics.checkNotNullExpressionValue(previewUrl, "previewUrl");
        List<FBVideoResolutionInfo> resolutions = $this$convertVideoInfo.getResolutions();
        Intrinsics.checkNotNullExpressionValue(resolutions, "resolutions");
        // Each resolution becomes one CatchMediaItem, kept in the same order, in a list presized
        // from the resolution count.
        ArrayList<CatchMediaItem> resolutions2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resolutions, 10));
        for (FBVideoResolutionInfo it : resolutions) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            resolutions2.add(convertResolution(it));
        }
        Boolean is360 = $this$convertVideoInfo.getIs360();
        Intrinsics.checkNotNullExpressionValue(is360, "is360");
        boolean is3602 = is360.booleanValue();
        return new CatchInfo(id, duration2, baseUrl, avatarUrl, userName, title, description, previewUrl, resolutions2, is3602, 1);
    }

    /**
     * Only the video URL is null-checked; the audio URL is passed through unchecked, so it may be
     * null in the resulting item.
     */
    public static final CatchMediaItem convertResolution(FBVideoResolutionInfo $this$convertResolution) {
        int resolution = $this$convertResolution.getResolution();
        String videoUrl = $this$convertResolution.getVideoUrl();
        Intrinsics.checkNotNullExpressionValue(videoUrl, "videoUrl");
        return new CatchMediaItem(resolution, videoUrl, $this$convertResolution.getAudioUrl());
    }

    /**
     * Assigns a case number from 1 to 5 to each handled FbCatcherError constant by ordinal, so
     * convertResult's switch does not depend on the order in which the enum declares its
     * constants.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$example$facebook$catcher$data$video$FbCatcherError;

        static {
            // Sized from the enum itself so every ordinal is a valid index; entries left at 0 mark
            // the constants not handled here.
            int[] mapping = new int[FbCatcherError.values().length];
            mapping[FbCatcherError.NOT_SUPPORT.ordinal()] = 1;
            mapping[FbCatcherError.ERROR.ordinal()] = 2;
            mapping[FbCatcherError.LIVE_STREAM.ordinal()] = 3;
            mapping[FbCatcherError.NEED_LOGIN.ordinal()] = 4;
            mapping[FbCatcherError.NO_DATA.ordinal()] = 5;
            $SwitchMap$com$example$facebook$catcher$data$video$FbCatcherError = mapping;
        }
    }
}
