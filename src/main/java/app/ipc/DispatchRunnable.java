/*
 * Packs many small jobs into one Runnable: each constructor stores a target object and a kind
 * code, and run() switches on that code, casts the target and performs the matching job. Kind 0
 * drains an IPC connection's queue, registering each request as pending, scheduling a 30-second
 * task for it and sending it as a Message. Other kinds reset media buffers, pass ad load failures,
 * timeouts and native template results to listeners, log ads initialization, fetch a deferred deep
 * link with a bounded retry count, or warn about a slow service intent. Both fields are final, so
 * an instance always repeats the same job.
 */
package app.ipc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.cloudmessaging.zza;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.ads.loader.AdLoadWatchdog;
import app.ads.loader.AdEventForwarder;
import app.ads.loader.AdLoadError;
import app.ads.loader.AdFlags;
import app.ads.loader.AdSessionHolder;
import app.ads.loader.NativeAdDispatcher;
import app.ads.loader.CompositeAdLoader;
import app.ads.loader.AdCallbackSource;
import app.ads.loader.AdOverlayController;
import app.ads.loader.BannerAdAdapter;
import app.ads.loader.RewardedAdLoader;
import app.ads.loader.AdLoaderTask;
import app.ads.loader.InterstitialAdAdapter;
import app.ads.loader.AdRequestParams;
import app.ads.loader.AdLoadCallback;
import app.ads.loader.TrackBuffer;
import app.ads.loader.AppOpenAdLoader;
import app.ads.loader.GmsgHandler;
import app.ads.loader.MediaComponent;
import app.ads.loader.FrequencyCapper;
import app.ads.loader.AdsInitializer;
import app.ads.loader.AdRequestTask;
import app.ads.loader.InitListener;
import app.ads.loader.AdSignal;
import app.ads.loader.VideoPlayerView;
import app.ads.loader.Util;
import app.ads.loader.FlagRegistry;
import app.ads.loader.RendererComponent;
import app.ads.loader.AdLoaderHolder;
import app.ads.loader.InitEventLogger;
import app.ads.loader.InterstitialAdLoader;
import app.ads.loader.Flag;
import app.ads.loader.AdRefresher;
import app.ads.loader.LoaderCallback;
import app.ads.loader.UnifiedAdListener;
import app.ads.loader.ExtractorHolder;
import app.ads.loader.PendingAdTask;

import app.ads4.AdLog;

import messaging.ServiceBinder;

import measurement.DeepLinkRequest;
import measurement.NetworkClient;
import measurement.ScreenTracker;
import measurement.MeasurementFlags;
import measurement.DeferredDeepLinkFetcher;

import app.ads.runnables.AdTask;
import app.ads.runnables.AdCallbackTask;
import nativead.FanNativeAd;

public final class DispatchRunnable implements Runnable
{
	// Selects which task run() performs; fixed by the constructor used.
	public final int kind;
	/**
	 * Object that run() acts on, cast in each case to the type that case expects.
	 */
	public final Object target;
	
	public DispatchRunnable(IpcConnection client)
	{
		kind = 0;
		target = client;
	}
	
	@Override
	public void run()
	{
		// Each constructor fixes kind to one case; the two AdRequestParams constructors differ
		// only in the kind they pick (16 or 20), and the ServiceBinder.BindRequest constructor
		// uses 27, which lands in default.
		switch (kind)
		{
			case 0:
			{
				IpcConnection client = (IpcConnection) target;
				// Sends one request per pass; the loop ends only by return, when the connection is
				// in a state other than 2 or the queue is empty, or by an exception.
				while (true)
				{
					IpcRequest request;
					// Queue, pending map and state are read and changed under the client's lock,
					// so dequeuing, registering and scheduling form one step relative to other
					// threads holding that lock.
					synchronized (client)
					{
						if (client.state != 2)
						{
							return;
						}
						if (client.queue.isEmpty())
						{
							// With nothing left to send, the client decides whether to unbind
							// before this runner exits.
							client.maybeUnbind();
							return;
						}
						request = client.queue.poll();
						// Registered under its requestId before the message leaves, so the request
						// is already pending when a reply can come back; the 30-second task is
						// scheduled in the same locked step.
						client.pending.put(request.requestId, request);
						client.ipcClient.executor.schedule(new AdTask(client, request), 30, TimeUnit.SECONDS);
					}
					// Logging, message building and sending happen outside the lock, so other
					// threads can enqueue while this one sends.
					if (Log.isLoggable("MessengerIpcClient", Log.DEBUG))
					{
						String valueOf = String.valueOf(request);
						StringBuilder sb = new StringBuilder(valueOf.length() + 8);
						sb.append("Sending ");
						sb.append(valueOf);
						Log.d("MessengerIpcClient", sb.toString());
					}
					Context context = client.ipcClient.context;
					Messenger messenger = client.replyMessenger;
					// what and arg1 carry the request's what and requestId, replyTo is the
					// connection's own Messenger, and the data bundle adds the one-way flag, this
					// app's package name and the payload under "data".
					Message obtain = Message.obtain();
					obtain.what = request.what;
					obtain.arg1 = request.requestId;
					obtain.replyTo = messenger;
					Bundle bundle = new Bundle();
					bundle.putBoolean("oneWay", request.isOneWay());
					bundle.putString("pkg", context.getPackageName());
					bundle.putBundle("data", request.data);
					obtain.setData(bundle);
					try
					{
						// Prefers the wrapper's direct Messenger and falls back to the wrapped
						// transport's Messenger; with neither set, IllegalStateException leaves
						// run() because only RemoteException is caught.
						MessengerWrapper wrapper = client.messenger;
						Messenger messenger2 = wrapper.messenger;
						if (messenger2 != null)
						{
							messenger2.send(obtain);
						}
						else
						{
							zza cloudMessagingTransport = wrapper.wrapped;
							if (cloudMessagingTransport == null)
							{
								throw new IllegalStateException("Both messengers are null");
							}
							Messenger messenger3 = cloudMessagingTransport.s;
							Objects.requireNonNull(messenger3);
							messenger3.send(obtain);
						}
					}
					catch (RemoteException e)
					{
						// A send failure is reported to the client as code 2 with the exception
						// message; the loop then re-checks the state before sending anything else.
						client.fail(2, e.getMessage());
					}
				}
			}
				
			case 1:
			{
				// Resets every buffer with reset(true), drops each buffer's session and its
				// format, then clears the holder's extractor and input.
				com.google.android.gms.internal.ads.b_2 period = (com.google.android.gms.internal.ads.b_2) target;
				for (TrackBuffer buffer : period.H)
				{
					buffer.reset(true);
					if (buffer.session != null)
					{
						buffer.session = null;
						buffer.sessionFormat = null;
					}
				}
				ExtractorHolder holder = period.A;
				if (holder.extractor != null)
				{
					holder.extractor = null;
				}
				holder.input = null;
				return;
			}
				
			case 2:
			{
				int i = Util.apiLevel;
				return;
			}
				
			case 3:
			{
				FrequencyCapper frequencyCapper = (FrequencyCapper) target;
				// Loading goes on only while the capper is not released; a released one makes this
				// run do nothing.
				if (!frequencyCapper.released)
				{
					frequencyCapper.callback.onContinueLoading(frequencyCapper);
				}
				return;
			}
				
			case 4:
				// Kinds 4 and 5 report load failure code 1 only if a listener is set; a
				// RemoteException from the listener is logged as a warning, not rethrown.
				if (((BannerAdAdapter) target).loader.listener != null)
				{
					try
					{
						((BannerAdAdapter) target).loader.listener.onAdFailedToLoad(1);
					}
					catch (RemoteException e)
					{
						AdLog.logWarning("Could not notify onAdFailedToLoad event.", e);
					}
				}
				return;
				
			case 5:
				if (((InterstitialAdAdapter) target).listener != null)
				{
					try
					{
						((InterstitialAdAdapter) target).listener.onAdFailedToLoad(1);
					}
					catch (RemoteException e)
					{
						AdLog.logWarning("Could not notify onAdFailedToLoad event.", e);
					}
				}
				return;
				
			case 6:
			{
				int count = VideoPlayerView.instanceCount;
				((VideoPlayerView) target).dispatchEvent("surfaceDestroyed");
				return;
			}
				
			case 7:
			{
				AdEventForwarder forwarder = (AdEventForwarder) target;
				// The work is only handed off: an EventForwardTask for this forwarder runs on the
				// forwarder's own executor.
				forwarder.executor.execute(new app.ads4.EventForwardTask(forwarder));
				return;
			}
				
			// The handler's target must be an AdSessionHolder; its session is ended.
			case 8:
				((AdSessionHolder) ((GmsgHandler) target).target).session.end();
				return;
				
			// Fails the request with AdLoadError code 3.
			case 9:
				((AdRequestTask) target).fail(new AdLoadError(3));
				return;
				
			case 10:
			{
				NativeAdDispatcher dispatcher = (NativeAdDispatcher) target;
				Objects.requireNonNull(dispatcher);
				try
				{
					// Routes by template id: 1, 2, 3, 6 and 7 each go to their own listener in
					// settings and are skipped when it is null; any other id logs an error. Id 3
					// looks its loader up by custom template id and sets the "Google" attribution
					// only when the response has media content, while id 7 sets no attribution.
					int u = dispatcher.response.getTemplateId();
					if (u == 1)
					{
						if (dispatcher.settings.loader != null)
						{
							dispatcher.setAttribution("Google", true);
							dispatcher.settings.loader.onTemplateOneLoaded(dispatcher.templateOneSource.get());
						}
					}
					else if (u != 2)
					{
						if (u == 3)
						{
							if (dispatcher.settings.namedLoaders.get(dispatcher.response.getCustomTemplateId()) != null)
							{
								if (dispatcher.response.getMediaContent() != null)
								{
									dispatcher.setAttribution("Google", true);
								}
								dispatcher.settings.namedLoaders.get(dispatcher.response.getCustomTemplateId()).onCustomTemplateLoaded(dispatcher.customTemplateSource.get());
							}
						}
						else if (u != 6)
						{
							if (u != 7)
							{
								AdLog.logError("Wrong native template id!");
							}
							else
							{
								UnifiedAdListener listener = dispatcher.settings.tracker;
								if (listener != null)
								{
									listener.onTemplateSevenLoaded(dispatcher.templateSevenSource.get());
								}
							}
						}
						else if (dispatcher.settings.reporter != null)
						{
							dispatcher.setAttribution("Google", true);
							dispatcher.settings.reporter.onTemplateSixLoaded(dispatcher.templateSixSource.get());
						}
					}
					else if (dispatcher.settings.parser != null)
					{
						dispatcher.setAttribution("Google", true);
						dispatcher.settings.parser.onTemplateTwoLoaded(dispatcher.templateTwoSource.get());
					}
				}
				catch (RemoteException e)
				{
					// A RemoteException from a listener or from reading the response is logged,
					// not rethrown.
					AdLog.logException("RemoteException when notifyAdLoad is called", e);
				}
				return;
			}
				
			case 11:
				((PendingAdTask) target).execute();
				return;
				
			case 12:
			{
				AdsInitializer adsInitializer = (AdsInitializer) target;
				InitEventLogger logger = adsInitializer.requestInfo;
				// The logger's lock guards the event list and initFinishedLogged together, so
				// init_finished is queued and the events reported at most once.
				synchronized (logger)
				{
					Flag<Boolean> loggingFlag = AdFlags.INIT_EVENT_LOGGING;
					FlagRegistry registry = FlagRegistry.instance;
					// Reports only when logging is on and suppression is off; reporting replays
					// every queued event, earlier ones included, along with the new init_finished
					// entry.
					if (registry.values.get(loggingFlag).booleanValue())
					{
						Flag<Boolean> suppressedFlag = AdFlags.INIT_EVENT_SUPPRESSED;
						if (!registry.values.get(suppressedFlag).booleanValue() && !logger.initFinishedLogged)
						{
							// The cast needs createEventParams to return a HashMap.
							Map<String, String> e = logger.createEventParams();
							((HashMap) e).put("action", "init_finished");
							logger.events.add(e);
							for (Map<String, String> map : logger.events)
							{
								logger.reporter.report(map);
							}
							logger.initFinishedLogged = true;
						}
					}
				}
				// Listeners are told outside the lock, after logging, and initializing becomes
				// true only after all of them ran.
				adsInitializer.signalsProvider.forEachListener(InitListener::onInitialized);
				adsInitializer.initializing = true;
				return;
			}
				
			case 13:
				((AdRefresher) target).refresh();
				return;
				
			case 14:
				((AdOverlayController) target).close();
				return;
				
			case 15:
				((AdLoadWatchdog) target).onExpired();
				return;
				
			case 16:
			{
				// Kind 16 treats the delegate as an AdLoaderHolder and times out the callback in
				// its state; kind 20 treats it as a CompositeAdLoader and times out its loader.
				AdRequestParams adRequestParams = (AdRequestParams) target;
				((AdLoadCallback) ((AdLoaderHolder) adRequestParams.delegate).state.callback).onLoadTimeout();
				return;
			}
				
			// Kinds 17, 19 and 21 each pass the same failure value, built from code 6, to their
			// loader's listener.
			case 17:
				((InterstitialAdLoader) target).listener.onAdFailed(com.google.android.gms.internal.ads.e_2.t(6, null, null));
				return;
				
			case 18:
			{
				AdCallbackSource source = (AdCallbackSource) target;
				source.executors.getBackgroundExecutor().execute(new AdCallbackTask(source));
				return;
			}
				
			case 19:
				((RewardedAdLoader) target).listener.onAdFailed(com.google.android.gms.internal.ads.e_2.t(6, null, null));
				return;
				
			case 20:
			{
				AdRequestParams adRequestParams = (AdRequestParams) target;
				((CompositeAdLoader) adRequestParams.delegate).loader.onLoadTimeout();
				return;
			}
				
			case 21:
				((AppOpenAdLoader) target).listener.onAdFailed(com.google.android.gms.internal.ads.e_2.t(6, null, null));
				return;
				
			case 22:
				((AdLoaderTask) target).onLoadTimeout();
				return;
				
			case 23:
			{
				int i2 = Util.apiLevel;
				return;
			}
				
			case 24:
			{
				DeferredDeepLinkFetcher fetcher = (DeferredDeepLinkFetcher) target;
				// Must run on the worker thread. When r.get() is true the fetch is skipped;
				// otherwise s is read and set one higher before any attempt, so runs skipped for a
				// missing ad id or network also use up a retry.
				fetcher.checkOnWorkerThread();
				if (!((com.google.android.gms.measurement.internal.d_2) fetcher.service).o().r.get())
				{
					long retries = ((com.google.android.gms.measurement.internal.d_2) fetcher.service).o().s.get();
					((com.google.android.gms.measurement.internal.d_2) fetcher.service).o().s.set(retries + 1);
					Objects.requireNonNull((com.google.android.gms.measurement.internal.d_2) fetcher.service);
					// Runs that read 0 through 4 go on to try, five in all; the run that reads 5
					// logs a permanent failure and sets r, so later runs only log and skip.
					if (retries >= 5)
					{
						((com.google.android.gms.measurement.internal.d_2) fetcher.service).K().warning.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
						((com.google.android.gms.measurement.internal.d_2) fetcher.service).o().r.set(true);
					}
					else
					{
						com.google.android.gms.measurement.internal.d_2 analytics = (com.google.android.gms.measurement.internal.d_2) fetcher.service;
						analytics.c().checkOnWorkerThread();
						com.google.android.gms.measurement.internal.d_2.m(analytics.u());
						String bundleId = analytics.a().getAppPackage();
						com.google.android.gms.measurement.internal.c_2 prefs = analytics.o();
						prefs.h();
						long elapsedRealtime = ((com.google.android.gms.measurement.internal.d_2) prefs.a).n.elapsedRealtime();
						String str = prefs.h;
						Pair pair;
						// A new lookup runs when prefs.h is null or elapsed realtime has reached
						// prefs.j; the next deadline is set first, to now plus the
						// AD_ID_CACHE_TIME value for this package, so a failed lookup is not
						// repeated before then either.
						if (str == null || elapsedRealtime >= prefs.j)
						{
							prefs.j = ((com.google.android.gms.measurement.internal.d_2) prefs.a).g.getLong(bundleId, MeasurementFlags.AD_ID_CACHE_TIME) + elapsedRealtime;
							// The version-check skip is switched on just around this lookup and
							// switched off again afterwards, on success or exception.
							AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(true);
							try
							{
								AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(((com.google.android.gms.measurement.internal.d_2) prefs.a).a);
								// Reset to "" first, so a null id leaves it empty instead of
								// keeping the old one; on exception prefs.i keeps its earlier
								// value.
								prefs.h = "";
								String id = advertisingIdInfo.getId();
								if (id != null)
								{
									prefs.h = id;
								}
								prefs.i = advertisingIdInfo.isLimitAdTrackingEnabled();
							}
							catch (Exception e)
							{
								((com.google.android.gms.measurement.internal.d_2) prefs.a).K().debug.logWithValue("Unable to get advertising id", e);
								prefs.h = "";
							}
							AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(false);
							pair = new Pair<>(prefs.h, prefs.i);
						}
						else
						{
							pair = new Pair<>(str, prefs.i);
						}
						// Continues only when deferred deep links are enabled, limit-ad-tracking
						// is off and the id is non-empty; otherwise a debug line is logged.
						if (analytics.g.isDeferredDeepLinkEnabled() && !((Boolean) pair.second).booleanValue() && !TextUtils.isEmpty((CharSequence) pair.first))
						{
							NetworkClient network = analytics.u();
							network.checkInitialized();
							ConnectivityManager connectivityManager = (ConnectivityManager) ((com.google.android.gms.measurement.internal.d_2) network.service).a.getSystemService("connectivity");
							NetworkInfo networkInfo = null;
							// A missing ConnectivityManager or a SecurityException from the query
							// both count as no network.
							if (connectivityManager != null)
							{
								try
								{
									networkInfo = connectivityManager.getActiveNetworkInfo();
								}
								catch (SecurityException unused)
								{
									networkInfo = null;
								}
							}
							if (networkInfo != null && networkInfo.isConnected())
							{
								com.google.android.gms.measurement.internal.f_2 utils = analytics.r();
								((com.google.android.gms.measurement.internal.d_2) analytics.a().service).g.ensureLoaded();
								String str2 = (String) pair.first;
								// The retry value is the count before this run's increment: on the
								// first attempt s was 0 and is now 1, so the URL carries retry=0.
								long a2 = analytics.o().s.get() + -1;
								Objects.requireNonNull(utils);
								URL url = null;
								try
								{
									com.google.android.gms.common.internal.c_2.e(str2);
									com.google.android.gms.common.internal.c_2.e(bundleId);
									String format = String.format("https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s", String.format("v%s.%s", 42004L, Integer.valueOf(utils.O())), str2, bundleId, Long.valueOf(a2));
									// Adds ddl_test=1 when the debug.deferred.deeplink setting
									// equals this package name.
									if (bundleId.equals(((com.google.android.gms.measurement.internal.d_2) utils.a).g.getString("debug.deferred.deeplink", "")))
									{
										format = format.concat("&ddl_test=1");
									}
									url = new URL(format);
								}
								catch (MalformedURLException | IllegalArgumentException e2)
								{
									((com.google.android.gms.measurement.internal.d_2) utils.a).K().error.logWithValue("Failed to create BOW URL for Deferred Deep Link. exception", e2.getMessage());
								}
								// If either check or URL building threw, the error was logged, url
								// stays null and no request is posted.
								if (url != null)
								{
									NetworkClient network2 = analytics.u();
									FanNativeAd listener = new FanNativeAd(analytics);
									network2.checkOnWorkerThread();
									network2.checkInitialized();
									((com.google.android.gms.measurement.internal.d_2) network2.service).c().post(new DeepLinkRequest(network2, bundleId, url, listener));
								}
							}
							else
							{
								analytics.K().warning.log("Network is not available for Deferred Deep Link request. Skipping");
							}
						}
						else
						{
							analytics.K().debug.log("ADID unavailable to retrieve Deferred Deep Link. Skipping");
						}
					}
				}
				else
				{
					((com.google.android.gms.measurement.internal.d_2) fetcher.service).K().debug.log("Deferred Deep Link already retrieved. Not fetching again.");
				}
				return;
			}
				
			case 25:
			{
				ScreenTracker tracker = (ScreenTracker) target;
				// Promotes the pending value to current.
				tracker.current = tracker.pending;
				return;
			}
				
			case 26:
			{
				worker.TaskRunner runner = (worker.TaskRunner) target;
				runner.runPending();
				return;
			}
				
			// Kind 27 from the BindRequest constructor: warns with the intent's action, then
			// finishes the request.
			default:
			{
				ServiceBinder.BindRequest request = (ServiceBinder.BindRequest) target;
				String action = request.intent.getAction();
				StringBuilder sb2 = new StringBuilder(String.valueOf(action).length() + 61);
				sb2.append("Service took too long to process intent: ");
				sb2.append(action);
				sb2.append(" App may get closed.");
				Log.w("FirebaseMessaging", sb2.toString());
				request.finish();
				return;
			}
		}
	}
	
	/**
	 * run() casts this target to com.google.android.gms.internal.ads.b_2, so the callback must be
	 * an instance of that class.
	 */
	public DispatchRunnable(LoaderCallback callback)
	{
		kind = 1;
		target = callback;
	}
	
	public DispatchRunnable(MediaComponent component)
	{
		kind = 2;
		target = component;
	}
	
	public DispatchRunnable(FrequencyCapper frequencyCapper)
	{
		kind = 3;
		target = frequencyCapper;
	}
	
	public DispatchRunnable(BannerAdAdapter adapter)
	{
		kind = 4;
		target = adapter;
	}
	
	public DispatchRunnable(InterstitialAdAdapter adapter)
	{
		kind = 5;
		target = adapter;
	}
	
	public DispatchRunnable(AdRequestParams params)
	{
		kind = 16;
		target = params;
	}
	
	/**
	 * Same target as the one-argument form; passing a signal selects kind 20 instead of 16.
	 */
	public DispatchRunnable(AdRequestParams params, AdSignal signal)
	{
		kind = 20;
		target = params;
	}
	
	public DispatchRunnable(GmsgHandler handler)
	{
		kind = 8;
		target = handler;
	}
	
	public DispatchRunnable(VideoPlayerView view)
	{
		kind = 6;
		target = view;
	}
	
	public DispatchRunnable(AdOverlayController controller)
	{
		kind = 14;
		target = controller;
	}
	
	public DispatchRunnable(AdEventForwarder forwarder)
	{
		kind = 7;
		target = forwarder;
	}
	
	public DispatchRunnable(NativeAdDispatcher dispatcher)
	{
		kind = 10;
		target = dispatcher;
	}
	
	public DispatchRunnable(PendingAdTask task)
	{
		kind = 11;
		target = task;
	}
	
	public DispatchRunnable(AdsInitializer initializer)
	{
		kind = 12;
		target = initializer;
	}
	
	public DispatchRunnable(AdRefresher refresher)
	{
		kind = 13;
		target = refresher;
	}
	
	public DispatchRunnable(AdLoadWatchdog watchdog)
	{
		kind = 15;
		target = watchdog;
	}
	
	public DispatchRunnable(InterstitialAdLoader loader)
	{
		kind = 17;
		target = loader;
	}
	
	public DispatchRunnable(AdCallbackSource source)
	{
		kind = 18;
		target = source;
	}
	
	public DispatchRunnable(RewardedAdLoader loader)
	{
		kind = 19;
		target = loader;
	}
	
	public DispatchRunnable(AdLoaderTask task)
	{
		kind = 22;
		target = task;
	}
	
	public DispatchRunnable(AppOpenAdLoader loader)
	{
		kind = 21;
		target = loader;
	}
	
	public DispatchRunnable(AdRequestTask task)
	{
		kind = 9;
		target = task;
	}
	
	public DispatchRunnable(RendererComponent component)
	{
		kind = 23;
		target = component;
	}
	
	public DispatchRunnable(ServiceBinder.BindRequest request)
	{
		kind = 27;
		target = request;
	}
	
	public DispatchRunnable(DeferredDeepLinkFetcher fetcher)
	{
		kind = 24;
		target = fetcher;
	}
	
	public DispatchRunnable(ScreenTracker tracker)
	{
		kind = 25;
		target = tracker;
	}
	
	public DispatchRunnable(worker.TaskRunner runner)
	{
		kind = 26;
		target = runner;
	}
}
