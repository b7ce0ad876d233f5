/*
 * Declares what a download manager offers: starting a resource download into a folder, observing
 * the item list and completed items, and pausing, resuming or deleting one item by id.
 */
package app.cache;

import androidx.lifecycle.LiveData;

import app.download.DownloadInfo;

import app.download.Resource;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface DownloadManager2 {

    LiveData<List<DownloadInfo>> getDownloadList();

    void download(Resource resource, String destFolder);

    Flow<DownloadInfo> getCompleteFlows();

    /**
     * This is the Java view of a Kotlin suspending function: the result arrives through the
     * continuation, and the returned Object is either the value or the suspension marker.
     */
    Object getDownloadInfo(long id, Continuation<? super DownloadInfo> continuation);

    Object pauseOrResume(long id, Continuation<? super Unit> continuation);

    void delete(long id);

}
