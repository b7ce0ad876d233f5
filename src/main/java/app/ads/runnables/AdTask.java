/*
 * Packs one deferred action into a Runnable: each constructor stores a kind code and two objects,
 * and run() branches on kind and casts target and payload back to the types that constructor took.
 * Some constructors put their first argument in target and others in payload, so each branch of
 * run() must read the fields the way its constructor wrote them. The actions include building a
 * script-engine web view with a timeout, writing length-prefixed bytes to a stream, adding a
 * compressed image to a report under a lock, forwarding media metadata, and completing or timing
 * out requests held by a connection. All three fields are final, so an instance can be posted to a
 * handler and run later on that handler's thread.
 */
package app.ads.runnables;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.internal.ads.b_2;
import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.zzajt;
import com.google.android.gms.internal.ads.zzbuc;
import com.google.android.gms.internal.ads.zzcct;
import com.google.android.gms.signin.internal.zak;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import app.ipc.f_2;
import app.ipc.i_2;
import app.ipc.k_2;
import app.ipc.m_2;
import app.ads.loader.a20;
import app.ads.loader.ak;
import app.ads.loader.b4_2;
import app.ads.loader.b70;
import app.ads.loader.bc_2;
import app.ads.loader.bs;
import app.ads.loader.cc_2;
import app.ads.loader.cl;
import app.ads.loader.cs;
import app.ads.loader.d90;
import app.ads.loader.ds;
import app.ads.loader.e4_2;
import app.ads.loader.es;
import app.ads.loader.f00;
import app.ads.loader.f40;
import app.ads.loader.hc_2;
import app.ads.loader.hn;
import app.ads.loader.hq;
import app.ads.loader.hs;
import app.ads.loader.ht1;
import app.ads.loader.i01;
import app.ads.loader.i40;
import app.ads.loader.ih0;
import app.ads.loader.ii1;
import app.ads.loader.js;
import app.ads.loader.k10;
import app.ads.loader.k80;
import app.ads.loader.l5_2;
import app.ads.loader.l9_2;
import app.ads.loader.lh1;
import app.ads.loader.m10;
import app.ads.loader.mh1;
import app.ads.loader.mt1;
import app.ads.loader.nl1;
import app.ads.loader.ns;
import app.ads.loader.o6_2;
import app.ads.loader.os;
import app.ads.loader.p40;
import app.ads.loader.ps1;
import app.ads.loader.q10;
import app.ads.loader.qh_2;
import app.ads.loader.r00;
import app.ads.loader.r40;
import app.ads.loader.rb_2;
import app.ads.loader.s10;
import app.ads.loader.sa1;
import app.ads.loader.t20;
import app.ads.loader.t40;
import app.ads.loader.u40;
import app.ads.loader.ul1;
import app.ads.loader.wk;
import app.ads.loader.wy;
import app.ads.loader.x3_2;
import app.ads.loader.yk0;
import app.ads.loader.yw;
import app.ads.loader.z00;
import app.ads.loader.zr;

import org.json.JSONObject;

import app.ads.runnables.l_2;
import app.ads4.g1_2;
import app.ads4.x0_2;

// kind selects which deferred action run() performs on target and payload
public final class AdTask implements Runnable {
    /**
     * Second object of the action; which constructor argument lands here depends on the kind, so
     * check the constructor before changing a branch.
     */
    public final Object payload;
    public final Object target;
    /**
     * Read once by run(); any value not matched by an earlier branch reaches the last branch,
     * which casts target to the kind 29 type.
     */
    public final int kind;

    /**
     * Kind 20: run() reads only the listener, registering hq.p for /result and then calling j().
     */
    public AdTask(b70 owner, bs listener) {
        this.kind = 20;
        this.target = owner;
        this.payload = listener;
    }

    /**
     * Kind 0, posted by WindowBackgroundTask: run() sets img as the window background of the
     * overlay's activity.
     */
    public AdTask(WindowBackgroundTask owner, Drawable img) {
        this.kind = 0;
        this.target = owner;
        this.payload = img;
    }

    /**
     * Kind 1 stores the context in target and utils in payload; run() fills utils.e with a user
     * agent string and wakes the threads waiting on utils.d.
     */
    public AdTask(g1_2 utils, Context context) {
        this.kind = 1;
        this.payload = utils;
        this.target = context;
    }

    /**
     * Kind 2: run() uses only packet[0]; a null first element queues nothing, and an empty array
     * throws ArrayIndexOutOfBoundsException.
     */
    public AdTask(x6.t_2 owner, yk0[] packet) {
        this.kind = 2;
        this.target = owner;
        this.payload = packet;
    }
       /**
        * Kind 10 puts the owner in payload and the format in target; run() reports the audio mime,
        * sample mime and codec from it.
        */
       public AdTask(ih0 owner, zzajt format) {
            this.kind = 10;
            this.payload = owner;
            this.target = format;
        }

    /**
     * Kind 3: run() installs the binder on the connection, or fails the connection when the binder
     * is null.
     */
    public AdTask(f_2 owner, IBinder binder) {
        this.kind = 3;
        this.target = owner;
        this.payload = binder;
    }

    /**
     * Kind 4: run() times out the pending request whose id is timeoutTask.a.
     */
    public AdTask(f_2 owner, m_2 timeoutTask) {
        this.kind = 4;
        this.target = owner;
        this.payload = timeoutTask;
    }

    /**
     * Kind 6: run() installs the timeline on the owner and derives its duration state.
     */
    public AdTask(b_2 owner, mt1 timeline) {

        this.kind = 6;
        this.target = owner;
        this.payload = timeline;
    }

    /**
     * Kind 7: run() passes the owner's current d value to the listener.
     */
    public AdTask(e4_2 owner, b4_2 listener) {
        this.kind = 7;
        this.target = owner;
        this.payload = listener;
    }

    /**
     * Kind 8: run() returns at once for this kind.
     */
    public AdTask(l5_2 owner, Exception error) {
        this.kind = 8;
        this.target = owner;
        this.payload = error;
    }

    /**
     * Kind 9: run() returns at once for this kind.
     */
    public AdTask(ih0 owner, String message) {
        this.kind = 9;
        this.payload = owner;
        this.target = message;
    }

    /**
     * Kind 13: run() returns at once for this kind.
     */
    public AdTask(ih0 owner, String message, ps1 mimeType) {
        this.kind = 13;
        this.payload = owner;
        this.target = message;
    }



    /**
     * Kind 14: run() sends the video format fields of metrics to the player's engine.
     */
    public AdTask(ih0 mediaCodecPlayer, zzajt metrics, ps1 reason) {
        this.kind = 14;
        this.payload = mediaCodecPlayer;
        this.target = metrics;
    }

    /**
     * Kind 15: run() reads only the player's listener and calls its Q().
     */
    public AdTask(ih0 mediaCodecPlayer, Surface surface) {
        this.kind = 15;
        this.payload = mediaCodecPlayer;
        this.target = surface;
    }

    /**
     * Kind 16: run() captures content from the view through the scraper.
     */
    public AdTask(hc_2 scraper, View view) {
        this.kind = 16;
        this.payload = scraper;
        this.target = view;
    }

    /**
     * Kind 17: run() cancels result when future has been cancelled.
     */
    public AdTask(z00 future, Future result) {
        this.kind = 17;
        this.target = future;
        this.payload = result;
    }

    /**
     * Kind 18: run() passes the browser's g to the client's a().
     */
    public AdTask(ak browser, o6.c_2 client) {
        this.kind = 18;
        this.target = browser;
        this.payload = client;
    }

    /**
     * Kind 19: run() builds and loads the script engine for the owner and reports to the listener.
     */
    public AdTask(os owner, ns listener) {
        this.kind = 19;

        this.target = owner;
        this.payload = listener;
    }

    /**
     * Kind 21 stores the request in payload and the parcel in target; run() opens the overlay.
     */
    public AdTask(zzbuc overlayRequest, AdOverlayInfoParcel parcel) {
        this.kind = 21;
        this.payload = overlayRequest;
        this.target = parcel;
    }

    /**
     * Kind 22: run() hands the string to the owner's a().
     */
    public AdTask(r00 owner, String request) {
        this.kind = 22;
        this.target = owner;
        this.payload = request;
    }

    /**
     * Kind 23: run() writes the data to the stream and then closes it.
     */
    public AdTask(OutputStream owner, byte[] data) {
        this.kind = 23;
        this.target = owner;
        this.payload = data;
    }

    /**
     * Kind 24: run() calls storeCreativeImage().
     */
    public AdTask(wy owner, Bitmap image) {
        this.kind = 24;
        this.target = owner;
        this.payload = image;
    }

    /**
     * Kind 25 puts the player in payload and the MediaPlayer in target; run() reports its track
     * metadata.
     */
    public AdTask(k10 player, MediaPlayer mediaPlayer) {
        this.kind = 25;
        this.payload = player;
        this.target = mediaPlayer;
    }

    /**
     * Kind 26: run() sends the map to the owner's s as a pubVideoCmd event.
     */
    public AdTask(r40 owner, Map command) {
        this.kind = 26;
        this.target = owner;
        this.payload = command;
    }

    /**
     * Kind 27: run() forwards the URL to the web view client.
     */
    public AdTask(u40 owner, String url) {
        this.kind = 27;
        this.target = owner;
        this.payload = url;
    }

    /**
     * Kind 28: run() sends state to the owner as AFMA_updateActiveView.
     */
    public AdTask(f40 owner, JSONObject state) {
        this.kind = 28;
        this.target = owner;
        this.payload = state;
    }

    /**
     * Kind 29, also the fallback for any unmatched kind: run() sends state through the owner's s.
     */
    public AdTask(k80 owner, JSONObject state) {
        this.kind = 29;
        this.target = owner;
        this.payload = state;
    }

    /**
     * Kind 12: run() reports the IOException to the loader's player listener.
     */
    public AdTask(l9_2 loader, IOException error) {
        this.kind = 12;
        this.payload = loader;
        this.target = error;
    }

    /**
     * Kind 11: run() calls the callback's G() and then f() on each entry of the loader's F.
     */
    public AdTask(l9_2 loader, hn callback) {
        this.kind = 11;
        this.payload = loader;
        this.target = callback;
    }


    /**
     * Compresses the bitmap to PNG, then under collector.h builds an image message holding those
     * bytes with type TYPE_CREATIVE and adds it to the report in collector.a. PNG is lossless, so
     * the quality argument 0 has no effect on the output.
     */
    private void storeCreativeImage() {
        wy collector = (wy) this.target;
        Bitmap image = (Bitmap) this.payload;
        lh1 output = new lh1(128);
        image.compress(Bitmap.CompressFormat.PNG, 0, output);
        // Compression happens before the lock is taken, so only the builder and report updates
        // hold collector.h.
        synchronized (collector.h) {
            ii1 report = collector.a;
            ii1 imageBuilder = nl1.v();
            mh1 imageBytes = output.a();
            // copy-on-write before each change to the builder's message
            if (imageBuilder.u) {
                imageBuilder.g();
                imageBuilder.u = false;
            }
            nl1.z((nl1) imageBuilder.t, imageBytes);
            if (imageBuilder.u) {
                imageBuilder.g();
                imageBuilder.u = false;
            }
            nl1.y((nl1) imageBuilder.t);
            c2_2 imageType = c2_2.TYPE_CREATIVE;
            if (imageBuilder.u) {
                imageBuilder.g();
                imageBuilder.u = false;
            }
            nl1.x((nl1) imageBuilder.t, imageType);
            nl1 imageProto = (nl1) imageBuilder.i();
            if (report.u) {
                report.g();
                report.u = false;
            }
            ul1.H((ul1) report.t, imageProto);
        }
    }

    @Override
    public final void run() {

        // Branches are tested in the order written, not by number; the first match returns, and an
        // unmatched kind ends in the last branch at the bottom.
        int kind = this.kind;
        if (kind == 19) {
            // Builds a web view host for the script engine, wires its load and reload callbacks,
            // loads the content in a mode chosen by its form, and arms a one-minute timeout.
            final os factory = (os) this.target;
            final ns listener = (ns) this.payload;

            zzcct versionInfo = factory.d;

            es dock;
            try {

                Context context = factory.b;
                dock = new es(context, versionInfo);

            } catch (Throwable throwable) {
                // When the host cannot be built, the error is logged and reported, the listener is
                // told through v(), and nothing is loaded or timed.
                x0_2.g("Error creating webview.", throwable);
                f00 sdkState = p6.p_2.B.g;
                yw.c(sdkState.e, sdkState.f).b(throwable, "SdkJavascriptFactory.loadJavascriptEngine");
                listener.v();
                return;
            }

            hn adRequestParams = new hn(factory, listener, dock);

            ((i40) dock.s.M0()).z = (new d90(adRequestParams));

            // /jsLoaded messages from the page are routed to this coordinator.
            js reloadCoordinator = new js(factory, listener, dock);
            dock.s.Y("/jsLoaded", new ds(dock, reloadCoordinator));


            n0.a_2 requestQueue = new n0.a_2(3);

            // A second coordinator handles /requestReload, and it is also handed to requestQueue
            // through g().
            js reloadCoordinator2 = new js(factory, dock, requestQueue);

            requestQueue.g(reloadCoordinator2);
            dock.s.Y("/requestReload", new ds(dock, reloadCoordinator2));

            // The form of factory.c picks the load mode: ending in .js gives mode 1 with a wrapper
            // page, starting with <html> gives mode 2, anything else gives mode 3; for example
            // "engine.js" becomes a page whose only script tag has src engine.js.
            if (factory.c.endsWith(".js")) {

                // a script URL is wrapped in a minimal page that loads it
                String ad_content = factory.c;
                String custom_tabs_html = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", new Object[] { ad_content });
                es.b(new cs(dock, custom_tabs_html, 1));

            } else if (factory.c.startsWith("<html>")) {
                // The test is case sensitive and needs <html> at the very start, so content
                // beginning with a space or <!DOCTYPE goes to mode 3.
                String str = factory.c;
                es.b(new cs(dock, str, 2));

            } else {
                String ad_content3 = factory.c;
                es.b(new cs(dock, ad_content3, 3));
            }

            // 60000 ms is one minute; hs is posted to the g1_2.i handler with that delay, and this
            // branch does not cancel it.
            long ad_time_out = 60000L;

            g1_2.i.postDelayed(new hs(factory, listener, dock, 1), ad_time_out);
            return;
        }

        if (kind == 23) {

            // Writes a four-byte big-endian length and then the bytes, so a reader can learn the
            // size first; a 300-byte array is preceded by 00 00 01 2C.
            OutputStream outputStream = (OutputStream) this.target;
            byte[] data = ((byte[])this.payload);

            // Declared outside the try so finally can tell whether the wrapper was created.
            DataOutputStream dataOutputStream = null;

            try {

                dataOutputStream = new DataOutputStream(outputStream);
                dataOutputStream.writeInt(data.length);

                dataOutputStream.write(data);

            } catch (IOException e) {

                // Write errors are logged and reported, not rethrown, and the stream is still
                // closed in finally, so callers must not use it after this task runs.
                x0_2.g("Error transporting the ad response", e);
                f00 sdkState = p6.p_2.B.g;

                yw.c(sdkState.e, sdkState.f).b(e, "LargeParcelTeleporter.pipeData.1");

            } finally {
                // close quietly: the wrapper if it was created, else the raw stream
                if (dataOutputStream == null) {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                } else {
                    try {
                        dataOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            return;
        }

        if (kind == 24) {
            storeCreativeImage();
            return;
        }
        // Kind 22: hands the request string to the owner's a().
        if (kind == 22) {

            ((r00)this.target).a((String)this.payload);
            return;
        }

        // Kind 21: passes the request's a and the overlay parcel to l_2.a with the flag true.
        if (kind == 21) {
            zzbuc request = (zzbuc) this.payload;
            l_2 launcher = p6.p_2.B.b;
            l_2.a(request.a, ((AdOverlayInfoParcel)this.target), true);
            return;

        }

        // Kind 20: registers hq.p for /result before calling j().
        if (kind == 20) {

            bs dock = ((bs)this.payload);

            dock.r("/result", hq.p);
            dock.j();
            return;
        }
        // Kind 18: passes the browser's g to the client's a().
        if (kind == 18) {

            ((o6.c_2)this.payload).a(((ak)this.target).g);
            return;
        }

        if (kind == 17) {



            // Propagates cancellation: when the owning future was cancelled, the result future is
            // cancelled with interruption allowed; otherwise nothing happens.
            if (((z00) this.target).isCancelled())
                ((Future) this.payload).cancel(true);
            return;
        }
        // Kind 16: captures content from the view unless it already carries the task's marker,
        // then queues the captured data when the capture produced anything.
        if (kind == 16) {
            hc_2 task = (hc_2) this.payload;
            View paramView = (View) this.target;

            try {
                bc_2 data = new bc_2(task.x, task.y, task.z, task.A, task.B, task.C, task.D, task.G);
                Context context = p6.p_2.B.f.e();
                // The tag key is a resource id looked up by the name that flag cl.N supplies; a
                // view whose tag equals task.E is skipped, and with no context or an empty E the
                // check is not made.
                if (context != null && !TextUtils.isEmpty(task.E)) {
                    Resources resources = context.getResources();
                    wk<String> tagKeyFlag = cl.N;

                    String id = qh_2.d.c.a(tagKeyFlag);
                    String string =  (String)paramView.getTag(resources.getIdentifier(id, "id", context.getPackageName()));

                    if (string != null)
                        if (string.equals(task.E))
                            return;

                }


                // task.a fills data from the view and returns two values in result.a and result.b;
                // data.b() is called after the capture.
                x3_2 result = task.a(paramView, data);
                data.b();

                // Nothing is queued when both values are zero; when result.b is zero, data is
                // queued only if data.k is nonzero and no equal entry is already in queue.d; for
                // example a=3, b=0, k=2 with no duplicate is queued, while a=3, b=0, k=0 is not.
                if (result.a != 0 || result.b != 0) {
                    int secondValue = result.b;

                    if (secondValue != 0 || data.k != 0) {

                        if (secondValue == 0) {
                            cc_2 queue = task.v;
                            synchronized (queue.b) {
                                boolean alreadyQueued = ((List) queue.d).contains(data);

                                if (alreadyQueued) {
                                    return;
                                }
                            }
                        }

                        // Only the duplicate check holds queue.b; k() is called after that lock is
                        // released, and when result.b is nonzero no duplicate check is made.
                        task.v.k(data);
                    }
                }
            } catch (Exception e) {

                // Capture errors are logged and reported, not rethrown.
                x0_2.g("Exception in fetchContentOnUIThread", e);
                f00 sdkState = p6.p_2.B.g;
                yw.c(sdkState.e, sdkState.f).b(e, "ContentFetchTask.fetchContent");

            }

            return;
        }
        // Kind 15: calls Q() on the player's listener when one is set.
        if (kind == 15) {
            rb_2 mediaCodecPlayer = (rb_2) ((ih0) this.payload).u;
            s10 listener = ((t20) mediaCodecPlayer).E;
            if (listener != null) {
                listener.Q();
            }
            return;
        }
        // Kind 14: sends the video format to the engine only when flag cl.d1 is on and both the
        // engine from D.get() and the format are non-null.
        if (kind == 14) {
            rb_2 mediaCodecPlayer = (rb_2) ((ih0) this.payload).u;
            zzajt format = (zzajt) this.target;
            zr engine = (a20) ((t20) mediaCodecPlayer).D.get();

            if (qh_2.d.c.a(cl.d1).booleanValue() && engine != null && format != null) {
                HashMap<String, String> hashMap = new HashMap<>();
                // Each value is String.valueOf of the raw field, so width B of 1280 and height C
                // of 720 give the resolution "1280x720".
                hashMap.put("frameRate", String.valueOf(format.D));
                hashMap.put("bitRate", String.valueOf(format.t_3));
                hashMap.put("resolution", format.B + "x" + format.C);
                hashMap.put("videoMime", format.w);
                hashMap.put("videoSampleMime", format.x);
                hashMap.put("videoCodec", format.u_3);
                engine.u0("onMetadataEvent", hashMap);
            }
            return;
        }
        if (this.kind == 13) {
            return;
        }
        // Kind 12: the error goes to the listener as onLoadException through a() when
        // repository.z.k is set, or as onLoadError through c() otherwise; with no listener it is
        // dropped.
        if (this.kind == 12) {

            IOException error = (IOException)this.target;
            t20 repository = (t20)((l9_2)this.payload).w;

            s10 listener = repository.E;
            if (listener != null) {
                if (repository.z.k) {
                    listener.a("onLoadException", error);


                    return;
                } else {
                    listener.c("onLoadError", error);
                    return;
                }
            }
            return;
        }

        if (this.kind == 11) {
            ((hn)this.target).G();
            // The size is read once, so the loop visits exactly the first count positions using
            // valueAt.
            int count = ((l9_2)this.payload).F.size();
            int i = 0;
            while (i < count) {

                ((l9_2)this.payload).F.valueAt(i).f();
                i++;
            }
            return;
        }

        // Kind 10: sends the audio mime, sample mime and codec under the same flag and null checks
        // as the video case.
        if (this.kind == 10) {

            o6_2 client = (o6_2) ((ih0)this.payload).u;
            zzajt format = (zzajt)this.target;


            zr engine = (a20) ((t20) client).D.get();

            if (qh_2.d.c.a(cl.d1).booleanValue() && engine != null && format != null) {

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("audioMime", format.w);
                hashMap.put("audioSampleMime", format.x);
                hashMap.put("audioCodec", format.u_3);
                engine.u0("onMetadataEvent", hashMap);
            }
            return;
        }
        // Kinds 9 and 8 return without doing anything.
        if (this.kind == 9) {
            return;
        }
        if (this.kind == 8) {
            return;
        }
        // The value is copied under monitor.c and the listener is called after the lock is
        // released, so the callback never runs while holding it.
        if (this.kind == 7) {
            e4_2 monitor = (e4_2)this.target;
            b4_2 listener = (b4_2)this.payload;
            int i = 0;
            synchronized (monitor.c) {
                i = monitor.d;
            }

            listener.a(i);
            return;
        }


        if (this.kind == 6) {

            b_2 store = (b_2)this.target;
            // When store.G is null the given timeline is stored; otherwise a new ht1 built from
            // -9223372036854775807 (Long.MIN_VALUE + 1) and 0 is stored in its place.
            store.N = (store.G == null) ? (mt1)this.payload : (mt1)new ht1(-9223372036854775807L, 0L);
            // O is read from the given timeline even when a new ht1 was stored in N.
            store.O = ((mt1)this.payload).c();

            long outcome = store.U;
            // The duration counts as unset only when U is -1 and c() returns -9223372036854775807;
            // then P is true and Q is 7, otherwise Q is 1; for example U=-1 with c() of 5000 gives
            // P false and Q 1.
            boolean unsetDuration = outcome == -1L && ((mt1)this.payload).c() == -9223372036854775807L;

            store.P = unsetDuration;
            store.Q = unsetDuration ? 7 : 1;
            store.x.f(store.O, ((mt1)this.payload).zza(), store.P);
            // l() is called only when K is false.
            if (!store.K)
                store.l();
            return;
        }

        // Kind 5: a failed sign-in goes to request.u.b; a successful one still goes to b() when
        // resolving the account failed, after a Log.wtf; otherwise request.u.a gets response.b()
        // and request.s. Each path ends with request.t.a().
        if (this.kind == 5) {
            zak signInResponse = (zak)this.target;
            d7.k_2 request = (d7.k_2)this.payload;
            ConnectionResult connectionResult1 = signInResponse.t;
            if (connectionResult1.b()) {
                ResolveAccountResponse response = signInResponse.u;
                ConnectionResult connectionResult2 = response.u;
                if (!connectionResult2.b()) {
                    String str1 = String.valueOf(connectionResult2);
                    // The capacity 48 is exactly the length of the fixed prefix, so the builder
                    // only grows for the appended result text.
                    StringBuilder stringBuilder = new StringBuilder(str1.length() + 48);
                    stringBuilder.append("Sign-in succeeded with resolve account failure: ");
                    stringBuilder.append(str1);
                    Log.wtf("SignInCoordinator", stringBuilder.toString(), new Exception());
                    request.u.b(connectionResult2);
                    request.t.a();
                    return;
                }
                request.u.a(response.b(), request.s);
            } else {
                request.u.b(connectionResult1);
            }
            request.t.a();
            return;
        }

        // Kind 4: when the request id is still in connection.w, the request is removed, failed
        // with code 3 and a timeout message, and c() is called; when it is absent, nothing
        // happens.
        if (this.kind == 4) {
            f_2 connection = (f_2)this.target;
            int i = ((m_2)this.payload).a;
            synchronized (connection) {
                m_2 pending = connection.w.get(i);
                if (pending != null) {
                    // 31 is the 20-character prefix plus 11 characters, the longest int text,
                    // -2147483648.
                    StringBuilder stringBuilder = new StringBuilder(31);
                    stringBuilder.append("Timing out request: ");
                    stringBuilder.append(i);
                    Log.w("MessengerIpcClient", stringBuilder.toString());
                    connection.w.remove(i);
                    pending.a(new a7.l_2(3, "Timed out waiting for response"));
                    connection.c();
                }
                return;
            }
        }
        // Kind 3: under the connection lock, a null binder fails the connection with code 0;
        // otherwise the binder is wrapped in k_2, s is set to 2 and an i_2 task is handed to the
        // executor x.b.
        if (this.kind == 3) {

            f_2 connection = (f_2)this.target;
            IBinder iBinder = (IBinder)this.payload;
            synchronized (connection) {
                if (iBinder == null) {
                    connection.a(0, "Null service connection");
                    return;
                }


                try {
                    connection.u = new k_2(iBinder);
                    connection.s = 2;

                    connection.x.b.execute(new i_2(connection));
                } catch (RemoteException remoteException) {
                    // A RemoteException while wrapping the binder fails the connection with code 0
                    // and the exception's message.
                    connection.a(0, remoteException.getMessage());
                }
                return;
            }
        }
        // Kind 2: the first item is converted by e1_2.c and added at the front of queue.a while
        // holding the queue's lock.
        if (this.kind == 2) {
            x6.t_2 snackbar = (x6.t_2)this.target;
            yk0[] items = (yk0[])this.payload;
            yk0 item = items[0];


            if (item != null) {
                i01 queue = snackbar.w;
                sa1 future = e1_2.c(item);
                synchronized (queue) {
                    queue.a.addFirst(future);
                }
            }
            return;
        }
        // Kind 1: under utils.d, reads the user agent from a new WebView on the context, falls
        // back to g1_2.J() on any Throwable, stores the result in utils.e and wakes every thread
        // waiting on d, which resume once this block exits.
        if (kind == 1) {
            synchronized (((g1_2)this.payload).d) {
                g1_2 utils = (g1_2)this.payload;
                Context context = (Context)this.target;
                String userAgentString;
                try {
                    userAgentString = new WebView(context).getSettings().getUserAgentString();
                } catch (Throwable throwable) {
                    userAgentString = g1_2.J();
                }
                utils.e = userAgentString;
                ((g1_2)this.payload).d.notifyAll();
            }
            return;
        }
        // Kind 0: sets the drawable built by WindowBackgroundTask as the background of the overlay
        // activity's window.
        if (kind == 0) {
            WindowBackgroundTask window = (WindowBackgroundTask)this.target;
            Drawable background = (Drawable)this.payload;
            window.overlay.t.getWindow().setBackgroundDrawable(background);
            return;

        }
        // Kind 25: when flag cl.d1 is on and player.u is set, gathers metadata from video tracks
        // (type 1) and audio tracks (type 2), skipping null tracks and formats; listener H then
        // gets e() whether or not the flag is on.
        if (kind == 25) {
            k10 player = (k10)this.payload;
            MediaPlayer mediaPlayer = (MediaPlayer)this.target;
            if (qh_2.d.c.a(cl.d1).booleanValue() && player.u != null && mediaPlayer != null) {
                MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
                if (trackInfo != null) {
                    HashMap<String, String> metadata = new HashMap<>();
                    // Later tracks overwrite earlier ones with the same key, so with two video
                    // tracks the second one's values are sent.
                    for (MediaPlayer.TrackInfo info : trackInfo) {
                        if (info == null) {
                            continue;
                        }
                        int trackType = info.getTrackType();
                        if (trackType == 1) {
                            MediaFormat format = info.getFormat();
                            if (format != null) {
                                if (format.containsKey("frame-rate")) {
                                    // the frame rate may be stored as a float or as an int
                                    try {
                                        metadata.put("frameRate", String.valueOf(format.getFloat("frame-rate")));
                                    } catch (ClassCastException e) {
                                        metadata.put("frameRate", String.valueOf(format.getInteger("frame-rate")));
                                    }
                                }
                                if (format.containsKey("bitrate")) {
                                    // The bitrate is also kept in player.J, not only in the map.
                                    player.J = Integer.valueOf(format.getInteger("bitrate"));
                                    metadata.put("bitRate", String.valueOf(player.J));
                                }
                                if (format.containsKey("width") && format.containsKey("height")) {
                                    int width = format.getInteger("width");
                                    int height = format.getInteger("height");
                                    metadata.put("resolution", width + "x" + height);
                                }
                                if (format.containsKey("mime")) {
                                    metadata.put("videoMime", format.getString("mime"));
                                }
                                // codecs-string is read only on API level 30 and later, where
                                // MediaFormat defines that key.
                                if (Build.VERSION.SDK_INT >= 30 && format.containsKey("codecs-string")) {
                                    metadata.put("videoCodec", format.getString("codecs-string"));
                                }
                            }
                        } else if (trackType == 2) {
                            MediaFormat format = info.getFormat();
                            if (format != null) {
                                if (format.containsKey("mime")) {
                                    metadata.put("audioMime", format.getString("mime"));
                                }
                                if (Build.VERSION.SDK_INT >= 30 && format.containsKey("codecs-string")) {
                                    metadata.put("audioCodec", format.getString("codecs-string"));
                                }
                            }
                        }
                    }
                    // No event is sent when no track carried any known key.
                    if (!metadata.isEmpty()) {
                        player.u.u0("onMetadataEvent", metadata);
                    }
                }
            }
            m10 listener = ((k10)this.payload).H;
            if (listener != null) {
                ((q10) listener).e();
            }
            return;
        }
        // Kind 26: sends the command map to the owner's s as a pubVideoCmd event.
        if (kind == 26) {
            ((r40)this.target).s.u0("pubVideoCmd", (Map)this.payload);
            return;
        }
        // Kind 27: parses the URL and passes it to the web view client of owner.a's view; without
        // a client the message is only logged.
        if (kind == 27) {
            u40 owner = (u40)this.target;
            String url = (String)this.payload;
            t40 view = owner.a;
            Uri uri = Uri.parse(url);
            i40 client = ((p40) view.s).E;
            if (client == null) {
                x0_2.f("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
            } else {
                client.a(uri);
            }
            return;
        }
        // Kind 28 sends the state straight to the owner; the last line handles kind 29 and any
        // unmatched kind through the owner's s.
        if (kind == 28) {
            ((f40)this.target).w0("AFMA_updateActiveView", (JSONObject)this.payload);
            return;
        }
        ((k80)this.target).s.w0("AFMA_updateActiveView", (JSONObject)this.payload);
    }
}
