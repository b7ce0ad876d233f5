package app.bindingadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.garterix.social.downloader.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import share.AppShareItem;

@DebugMetadata(c = "com.garterix.social.downloader.utils.UtilsKt$getListAppShare$2", f = "Utils.kt", l = {}, m = "invokeSuspend")
public final class ShareAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public ShareAppsLoader(Activity activity2, Continuation<? super ShareAppsLoader> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity2;
    }

    @Override
    public final Continuation<Unit> create(Object part, Continuation<?> continuation) {
        // A new instance is built per call so each run has its own continuation; the scope
        // argument is not stored.
        return (Continuation<Unit>) (Continuation) new ShareAppsLoader(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so the list itself comes back rather than a suspension marker.
        return ((ShareAppsLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        PackageManager packageManager = this.activity.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "this@getListAppShare.packageManager");
        ArrayList list = new ArrayList();
        List pkgListAdded = new ArrayList();
        Intent intentShareVideo = new Intent();
        intentShareVideo.setAction("android.intent.action.SEND");
        intentShareVideo.setType("video/*");
        // Flag 0 applies no extra match filters.
        List<ResolveInfo> resolvers = this.activity.getPackageManager().queryIntentActivities(intentShareVideo, 0);
        Intrinsics.checkNotNullExpressionValue(resolvers, "this@getListAppShare.packageManager.queryIntentActivities(intentShareVideo, 0)");
        // One app can expose several matching activities, so pkgListAdded drops repeats and keeps
        // the label and icon of the first one returned.
        for (Object obj3 : resolvers) {
            Intrinsics.checkNotNullExpressionValue(obj3, "listResolver");
            ApplicationInfo info = ((ResolveInfo) obj3).activityInfo.applicationInfo;
            Intrinsics.checkNotNullExpressionValue(info, "info.activityInfo.applicationInfo");
            String pkgName = info.packageName;
            String label = info.loadLabel(packageManager).toString();
            Drawable icon = info.loadIcon(packageManager);
            Objects.requireNonNull(MyApplication.Companion);
            Context appContext = MyApplication.appContext;
            // Throws if the application context has not been set yet.
            if (appContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            } else if (!Intrinsics.areEqual(appContext.getPackageName(), pkgName) && !pkgListAdded.contains(pkgName)) {
                pkgListAdded.add(pkgName);
                Intrinsics.checkNotNullExpressionValue(pkgName, "pkgName");
                list.add(new AppShareItem(pkgName, label, icon));
            }
        }
        // Always appended last, even when no app matched, with no label or icon, so the list is
        // never empty.
        list.add(new AppShareItem("show_more", (String) null, (Drawable) null));
        return list;
    }
}
