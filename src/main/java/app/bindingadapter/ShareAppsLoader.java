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

import app.ads.runnables.v_2;

import share.AppShareItem;

@mg.e_2(c = "com.garterix.social.downloader.utils.UtilsKt$getListAppShare$2", f = "Utils.kt", l = {}, m = "invokeSuspend")
public final class ShareAppsLoader extends mg.j_2 implements rg.p_2 {
    public final Activity activity;

    public ShareAppsLoader(Activity activity2, kg.d_2<? super ShareAppsLoader> continuation) {
        super(2, (kg.d_2) continuation);
        this.activity = activity2;
    }

    @Override
    public final kg.d_2<ig.l_2> create(Object part, kg.d_2<?> continuation) {
        return (kg.d_2<ig.l_2>) (kg.d_2) new ShareAppsLoader(this.activity, (kg.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareAppsLoader) create((ah.c0_2) obj, (kg.d_2) obj2)).invokeSuspend(ig.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        t2.d_2.m(obj);
        PackageManager packageManager = this.activity.getPackageManager();
        v_2.d(packageManager, "this@getListAppShare.packageManager");
        ArrayList list = new ArrayList();
        List pkgListAdded = new ArrayList();
        Intent intentShareVideo = new Intent();
        intentShareVideo.setAction("android.intent.action.SEND");
        intentShareVideo.setType("video/*");
        List<ResolveInfo> resolvers = this.activity.getPackageManager().queryIntentActivities(intentShareVideo, 0);
        v_2.d(resolvers, "this@getListAppShare.packageManager.queryIntentActivities(intentShareVideo, 0)");
        for (Object obj3 : resolvers) {
            v_2.d(obj3, "listResolver");
            // One package can expose several send activities. Deduplicating by package name keeps
            // the first one in resolver order.
            ApplicationInfo info = ((ResolveInfo) obj3).activityInfo.applicationInfo;
            v_2.d(info, "info.activityInfo.applicationInfo");
            String pkgName = info.packageName;
            String label = info.loadLabel(packageManager).toString();
            Drawable icon = info.loadIcon(packageManager);
            Objects.requireNonNull(MyApplication.Companion);
            Context appContext = MyApplication.appContext;
            // If appContext is unset, this branch never returns normally.
            if (appContext == null) {
                v_2.l("appContext");
                throw null;
            } else if (!v_2.a(appContext.getPackageName(), pkgName) && !pkgListAdded.contains(pkgName)) {
                pkgListAdded.add(pkgName);
                v_2.d(pkgName, "pkgName");
                list.add(new AppShareItem(pkgName, label, icon));
            }
        }
        // Added even when no app matched, so the returned list is never empty. This entry has no
        // label and no icon.
        list.add(new AppShareItem("show_more", (String) null, (Drawable) null, 6));
        return list;
    }
}
