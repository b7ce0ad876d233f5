/*
 * A single callback object that stands in for many listener and step interfaces, each bound to a
 * different target. A constructor stores the target together with a kind code for its type. Every
 * callback casts target to the type it expects, so invoking a callback on an adapter built for
 * another target fails with ClassCastException. The callbacks that several targets share (apply,
 * onConnectorAvailable, handleResult) branch on kind, while each of the others expects one target
 * type.
 */
package dispatch;

import analytics.AnalyticsBridge;
import analytics.AnalyticsListener;

import android.util.Log;

import async.AsyncResult;
import async.ResultSink;
import async.ResultHandler;
import async.AsyncResults;

import calls.CallPipeline;
import calls.CallRequest;
import calls.ProviderHolder;
import calls.RequestExecutor;

import com.google.android.exoplayer2.source.k_2;
import com.mopub.common.CloseableLayout;
import com.mopub.common.UrlAction;
import com.mopub.mobileads.FullscreenAdController;

import components.LateValue;
import components.ValueProvider;

import config.ConfigClient;

import connector.EventConnector;

import crash.QueuedReport;
import crash.ReportSender;

import decoding.BufferDecoder;

import events.EventPriority;
import events.EventTransport;
import events.PayloadEvent;

import experiments.ExperimentsException;

import followup.RequestFollowUp;

import functions.Mapper;

import handlers.EventHandler;

import java.io.File;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import logging.CrashLogger;

import media.MediaComponent;

import org.json.JSONArray;
import org.json.JSONException;

import pool.PooledBuffer;

import registration.ClientRegistry;
import registration.RegistrationClient;
import registration.ResultDispatcher;

import relay.BlockingLogger;
import relay.ConnectorEventLogger;
import relay.EventReceiver;

import reports.IdFileFilter;
import reports.ReportStore;

import scheduling.StoreClient;
import scheduling.StoreOperations;

import storage.CachedConfigStore;
import storage.ConfigContainer;
import storage.ConfigFile;

import strings.StringBuilderFactory;

import sync.CriticalSection;

import transport.EventSender;
import transport.JobContext;
import transport.SendCallback;

import values.ResultHolder;

public final class TaskAdapter implements CriticalSection.Work, StoreOperations.Step, k_2.a_2, PooledBuffer.Owner, LateValue.Handler, ResultHandler, Mapper, CallPipeline.Step, ResultDispatcher.Listener, CloseableLayout.OnCloseListener {
    /**
     * Set by the constructor. The switches below test only 4, 5 and 6 and send every other value
     * to their default branch.
     */
    public final int kind;
    /**
     * The object every callback acts on; its runtime type must match kind, as paired by the
     * constructor that set both.
     */
    public final Object target;

    /**
     * The client is released from ClientRegistry first, then the pending result is failed with the
     * response's error.
     */
    @Override
    public void reportError(Object o, Object o1) {

        RegistrationClient client = (RegistrationClient) this.target;
        ResultSink completion = (ResultSink) o;
        RegistrationClient.Response response = (RegistrationClient.Response) o1;
        HashMap<Integer, HashSet<Integer>> idGroups = RegistrationClient.idGroups;

        ClientRegistry.INSTANCE.release(client);
        completion.setException(response.getError());
    }
    /**
     * Kind 6 returns its ResultHolder unchanged after casting the input to Boolean. Any other kind
     * treats target as a RequestExecutor: it submits the request through the executor's client and
     * chains a RequestFollowUp that receives both the executor and the request.
     */
    @Override
    public Object apply(Object o) {

        switch(this.kind) {
            default: {
                RequestExecutor executor = (RequestExecutor) this.target;
                CallRequest request = (CallRequest) o;
                return executor.client.submit(request)
                        .continueWith(new RequestFollowUp(executor, request));
            }
            case 6: {
                ResultHolder holder = (ResultHolder) this.target;
                Boolean value = (Boolean) o;

                return holder;
            }

        }
    }

    /**
     * Wraps the bytes in a PayloadEvent with DEFAULT priority and a null first argument, then
     * sends it with the shared callback. The target is stored as an EventTransport, and it must
     * also be an EventSender for the cast to succeed.
     */
    public void submitBytes(byte[] bytes) {

        EventTransport transport = (EventTransport) this.target;
        PayloadEvent event = new PayloadEvent<>(null, bytes, EventPriority.DEFAULT);

        ((EventSender)transport).send(event, SendCallback.SHARED);
    }

    /**
     * Returns a used output buffer to the decoder's pool. Flags and data are cleared first so that
     * the next taker gets an empty buffer rather than stale output.
     */
    @Override
    public void enqueue(PooledBuffer buffer) {


        BufferDecoder decoder = (BufferDecoder) this.target;
        BufferDecoder.OutputBuffer outputBuffer = (BufferDecoder.OutputBuffer) buffer;

        outputBuffer.flags = 0;
        outputBuffer.data = null;
        decoder.availableBuffers.add(outputBuffer);


    }

    /**
     * The default branch stores the provided value in a ProviderHolder, while kind 4 connects an
     * AnalyticsBridge to the analytics connector.
     */
    @Override
    public void onConnectorAvailable(ValueProvider provider) {


        switch(this.kind) {
            default: {
                ProviderHolder holder = (ProviderHolder) this.target;
                holder.provider = provider.get();
                break;

            }
            case 4: {

                AnalyticsBridge bridge = (AnalyticsBridge) this.target;
                CrashLogger logger = CrashLogger.INSTANCE;

                logger.debug("AnalyticsConnector now available.");
                EventConnector connector = (EventConnector) provider.get();
                ConnectorEventLogger connectorLogger = new ConnectorEventLogger(connector);
                AnalyticsListener listener = new AnalyticsListener();

                // Registration is tried under origin "clx" first and then under "crash"; a null
                // registration means that origin could not be registered.
                EventConnector.Registration registration = connector.register("clx", listener);
                boolean noRegistration = registration == null;

                if(noRegistration) {

                    // Level 3 is Log.DEBUG, so this message appears only when debug logging is
                    // enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 3))
                        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);

                    registration = connector.register("crash", listener);

                    if (registration != null)
                        Log.w("FirebaseCrashlytics",
                                "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                                null);
                }

                if(registration != null) {

                    logger.debug("Registered Firebase Analytics listener.");
                    EventReceiver receiver = new EventReceiver();
                    // The bridge's logger becomes a BlockingLogger that wraps the connector logger
                    // and is built with a 500 millisecond timeout.
                    BlockingLogger blockingLogger = new BlockingLogger(connectorLogger, 500, TimeUnit.MILLISECONDS);


                    // Copying the bridge's handlers and setting the receiver and logger on both
                    // objects all happen under the bridge's lock. Other code that synchronizes on
                    // the bridge therefore sees either none or all of these changes. The listener
                    // and the bridge end up sharing one receiver and one logger.
                    synchronized(bridge) {
                        for (EventHandler handler : bridge.handlers) {
                            receiver.addHandler(handler);
                        }

                        listener.receiver = receiver;
                        listener.logger = blockingLogger;
                        bridge.receiver = receiver;
                        bridge.logger = blockingLogger;
                    }
                }
                else
                    logger.warn("Could not register Firebase Analytics listener; a listener is already registered.");


                break;

            }

        }



    }

    /**
     * Reports each stored job context to the listener as scheduled with scope 1, one call per
     * context in the order allContexts returns them, and then returns null.
     */
    @Override
    public Object execute() {

        JobDispatcher dispatcher = (JobDispatcher) this.target;

        for (JobContext context : dispatcher.store.allContexts()) {
            dispatcher.listener.onJobScheduled(context, 1);
        }


        return null;
    }


    /**
     * Returns Boolean false only when the result failed. A successful result yields true even if
     * the config is null or the experiments cannot be parsed.
     */
    @Override
    public Object handleResult(AsyncResult result) {


        final int kind = this.kind;
        boolean handleResult = true;

        switch(kind) {
            default: {
                ConfigClient client = (ConfigClient) this.target;

                // On success the cached result is replaced by a completed null result and the
                // storage file is deleted, each step under its own object's lock.
                if(result.isSuccessful()) {

                    CachedConfigStore store = client.fetchedStore;
                    synchronized (store) {
                        store.cachedResult = AsyncResults.completed(null);
                    }
                    ConfigFile file = store.storageFile;
                    synchronized (file) {
                        file.context.deleteFile(file.fileName);
                    }

                    if (result.getResult() != null) {
                        JSONArray experiments = ((ConfigContainer) result.getResult()).experiments;

                        // Experiments are replaced only when a tracker exists. Parse and update
                        // errors are logged, not rethrown, so the result stays true.
                        if(client.experimentTracker != null) {
                            try {
                                List<Map<String, String>> list = ConfigClient.parseExperiments(experiments);
                                client.experimentTracker.replaceExperiments(list);
                            } catch (JSONException e) {

                                String message = "Could not parse ABT experiments from the JSON response.";

                                Log.e("FirebaseRemoteConfig", message, e);
                            } catch (ExperimentsException e) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                }
                else
                    handleResult = false;


                break;

            }
            case 5: {
                ReportSender sender = (ReportSender) this.target;

                if(result.isSuccessful()) {

                    QueuedReport report = (QueuedReport) result.getResult();


                    if(Log.isLoggable("FirebaseCrashlytics", 3))
                        Log.d("FirebaseCrashlytics", StringBuilderFactory.create("Crashlytics report successfully enqueued to DataTransport: ").append(report.getId()).toString(), null);

                    //* Delete every stored file that belongs to the enqueued report.
                    ReportStore store = sender.reportStore;
                    // Files matching the report id are gathered from the regular, priority and
                    // native report directories, and each one is deleted. A report with copies in
                    // two directories therefore loses both copies.
                    IdFileFilter filter = new IdFileFilter(report.getId());
                    List<File> files = (List<File>) ReportStore.combine(ReportStore.listFiles(store.reportsDir, filter), ReportStore.listFiles(store.priorityReportsDir, filter), ReportStore.listFiles(store.nativeReportsDir, filter));

                    for(File file : files)
                        file.delete();


                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", result.getException());
                    handleResult = false;
                }

                break;

            }
        }

        return Boolean.valueOf(handleResult);
    }

    /**
     * Destroys the controller first, then calls finish on its a field.
     */
    @Override
    public void onClose() {

        FullscreenAdController controller = (FullscreenAdController) this.target;
        EnumSet<UrlAction> urlActions = FullscreenAdController.u;
        controller.destroy();

        controller.a.finish();

    }

    /**
     * Each constructor pairs its target with a kind code. Kinds 4, 5 and 6 choose specific switch
     * branches, and every other code falls to the default branches.
     */
    public TaskAdapter(ReportSender target) {
        this.kind = 5;
        this.target = target;
    }

    public TaskAdapter(FullscreenAdController target) {
        this.kind = 12;
        this.target = target;
    }

    public TaskAdapter(EventTransport target) {
        this.kind = 9;
        this.target = target;
    }

    public TaskAdapter(ProviderHolder target) {
        this.kind = 7;
        this.target = target;
    }

    public TaskAdapter(RequestExecutor target) {
        this.kind = 8;
        this.target = target;
    }

    public TaskAdapter(ResultHolder target) {
        this.kind = 6;
        this.target = target;
    }

    public TaskAdapter(JobDispatcher target) {
        this.kind = 0;
        this.target = target;
    }

    public TaskAdapter(StoreClient target) {
        this.kind = 1;
        this.target = target;
    }

    public TaskAdapter(BufferDecoder target) {
        this.kind = 3;
        this.target = target;
    }

    public TaskAdapter(ConfigClient target) {
        this.kind = 10;
        this.target = target;
    }

    public TaskAdapter(MediaComponent target) {
        this.kind = 2;
        this.target = target;
    }

    public TaskAdapter(RegistrationClient target) {
        this.kind = 11;
        this.target = target;
    }

    public TaskAdapter(AnalyticsBridge target) {
        this.kind = 4;
        this.target = target;
    }
}
