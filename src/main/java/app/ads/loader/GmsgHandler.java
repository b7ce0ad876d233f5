/*
 * Routes gmsg messages, each a string map, to one of seven targets. Each constructor fixes a mode
 * from 0 to 6 by the target's type, and onGmsg switches on that mode to read the keys that target
 * needs and call it. Mode 4 holds its target through a WeakReference, so the handler does not keep
 * the relay reachable. Modes 5 and 6 cast the first argument of onGmsg to AdWebView.
 */
package app.ads.loader;

import android.content.Context;
import android.text.TextUtils;

import app.ads4.AdLog;
import app.ipc.DispatchRunnable;
import app.services.AdServices;

import com.google.android.gms.internal.ads.zzbyh;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class GmsgHandler implements GmsgCallback<Object> {
    /**
     * Fixed by the constructor. Any value outside 0 to 5 takes the default branch, which treats
     * target as a NativeJsBridge.
     */
    public final int mode;
    /**
     * Its type depends on mode. In mode 4 it is a WeakReference wrapping the relay.
     */
    public final Object target;

    public GmsgHandler(AppEventListener target) {
        this.mode = 0;

        this.target = target;
    }

    public GmsgHandler(Context target) {
        this.mode = 1;

        this.target = target;
    }

    public GmsgHandler(RewardListener target) {
        this.mode = 2;

        this.target = target;
    }

    public GmsgHandler(MessageRelay relay) {
        this.mode = 3;
        this.target = relay;
    }

    public GmsgHandler(ClickEventRelay target) {
        this.mode = 4;
        this.target = new WeakReference(target);
    }

    public GmsgHandler(NativeOverlayController target) {
        this.mode = 5;

        this.target = target;
    }

    public GmsgHandler(NativeJsBridge target) {
        this.mode = 6;

        this.target = target;
    }

    @Override
    public final void onGmsg(Object object, Map map) {
        switch (this.mode) {
            case 0:
                String str = (String) map.get("name");
                // A missing name is only warned about. A missing info value is passed on as null.
                if (str == null) {
                    AdLog.warn("App event with no name parameter.");
                } else {
                    ((AppEventListener) this.target).onAppEvent(str, (String) map.get("info"));
                }
                break;
            case 1:
                AdServices services = AdServices.INSTANCE;
                Context context = (Context) this.target;
                // Nothing is logged unless the scion logger is enabled for the stored context.
                if (services.scionLogger.isEnabled(context)) {
                    String str2 = (String) map.get("eventName");
                    String str3 = (String) map.get("eventId");
                    // A missing eventName is treated as unknown, because switching on a null
                    // String throws NullPointerException. Unknown names are only logged.
                    switch (str2 == null ? "" : str2) {
                        case "_ac":
                            services.scionLogger.logAcEvent(context, str3);
                            break;
                        case "_ai":
                            services.scionLogger.logAiEvent(context, str3);
                            break;
                        case "_aa":
                            services.scionLogger.logEvent(context, "_aa", str3, null);
                            break;
                        default:
                            AdLog.debug("logScionEvent gmsg contained unsupported eventName");
                            break;
                    }
                }
                break;
            case 2:
                String str4 = (String) map.get("action");
                // A grant always reaches onRewarded, but the reward is null when amount is missing
                // or unparsable or when type is empty. For example, amount "5" with type "coins"
                // gives a reward of 5 coins, while amount "abc" gives null. Actions other than
                // these three are ignored.
                if ("grant".equals(str4)) {
                    zzbyh reward = null;
                    try {
                        int parseInt = Integer.parseInt((String) map.get("amount"));
                        String str5 = (String) map.get("type");
                        if (!TextUtils.isEmpty(str5)) {
                            reward = new zzbyh(str5, parseInt);
                        }
                    } catch (NumberFormatException e) {
                        AdLog.warnWithCause("Unable to parse reward amount.", e);
                    }
                    ((RewardListener) this.target).onRewarded(reward);
                } else if ("video_start".equals(str4)) {
                    ((RewardListener) this.target).onVideoStarted();
                } else if ("video_complete".equals(str4)) {
                    ((RewardListener) this.target).onVideoCompleted();
                }
                break;
            case 3:
                MessageRelay relay = (MessageRelay) this.target;
            // The relay decides from the map whether to dispatch. The runnable is built around
            // this handler and runs on the relay's executor.
            if (MessageRelay.shouldDispatch(relay, map)) {
                relay.executor.execute(new DispatchRunnable(this));
            }
            break;
            case 4:
                // The relay may already have been collected, in which case the click is dropped.
                ClickEventRelay clickRelay = (ClickEventRelay) ((WeakReference) this.target).get();
                if (clickRelay != null) {
                    clickRelay.listeners.dispatch(AdClickListener::onAdClicked);
                }
                break;
            case 5:
                NativeOverlayController controller = (NativeOverlayController) this.target;
                AdWebView webView = (AdWebView) object;
                WebClientHandle clientHandle = webView.getClientHandle();
            OverlayCallback overlayCallback = new OverlayCallback(controller, map);
            AdWebViewClient webViewClient = (AdWebViewClient) clientHandle;
            // The callback, which holds this map, is installed on the web view's client before any
            // HTML is loaded, so the client already has it when the page loads.
            webViewClient.overlayCallback = overlayCallback;
            String str6 = (String) map.get("overlayHtml");
            String str7 = (String) map.get("baseUrl");
            // Without a base URL the HTML is loaded as plain data. Otherwise relative references
            // resolve against baseUrl.
            if (TextUtils.isEmpty(str7)) {
                webView.loadData(str6, "text/html", "UTF-8");
            } else {
                webView.loadDataWithBaseURL(str7, str6, "text/html", "UTF-8", null);
            }
            break;
            default:
                NativeJsBridge jsBridge = (NativeJsBridge) this.target;
                AdWebView webView2 = (AdWebView) object;
                // The whole map is forwarded unchanged under the sendMessageToNativeJs name.
                jsBridge.messenger.send("sendMessageToNativeJs", map);
                break;
        }
    }
}
