/*
 * Runs one Facebook video lookup as a Kotlin suspend lambda that captures a link. When it is
 * started in a coroutine scope, invokeSuspend calls FaceBookCatcherImpl.shared.catchUrl with the
 * link and PermissionsHelper's Facebook cookies. It then hands the FBVideoResult to
 * VideoResultMapper.convertResult and returns the resulting CatchResult.
 */
package com.garterix.social.catcher.facebook;

import catching.CatchResult;

import com.example.facebook.catcher.FaceBookCatcherImpl;
import com.example.facebook.catcher.data.video.FBVideoResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.media.PermissionsHelper;

@DebugMetadata(c = "com.garterix.social.catcher.facebook.FacebookCatcherController$catchVideo$2", f = "FacebookCatcherController.kt", l = {}, m = "invokeSuspend")
public final class VideoCatchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super CatchResult>, Object> {
    public final String $link;

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super CatchResult> continuation) {
        // Each invocation gets a fresh instance from create, carrying the same link, before the
        // body runs.
        return ((VideoCatchCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public VideoCatchCoroutine(String str, Continuation<? super VideoCatchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$link = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VideoCatchCoroutine(this.$link, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any lookup is made.
        ResultKt.throwOnFailure(obj);
        // catchUrl takes no continuation, so the lookup runs to completion on the thread running
        // this coroutine, with no suspension point.
        FBVideoResult catchUrl = FaceBookCatcherImpl.shared.catchUrl(this.$link, PermissionsHelper.getFacebookCookies());
        Intrinsics.checkNotNullExpressionValue(catchUrl, "result");
        return VideoResultMapper.convertResult(catchUrl);
    }
}
