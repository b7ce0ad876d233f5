/*
 * Gathers every non-directory file under a folder by a breadth-first walk that runs as a
 * suspending lambda in a CoroutineScope. create builds a fresh instance for the same folder and
 * stores the scope on it. invoke chains create and invokeSuspend. invokeSuspend does the walk and
 * checks the scope's isActive before each entry, so cancellation ends the walk early and returns
 * the files found so far.
 */
package app.media2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.collections.ArraysKt;

import kotlin.ResultKt;

@DebugMetadata(c = "com.garterix.social.downloader.util.FileAndroidUtil$Companion$getAllFileInFolder$2", f = "FileAndroidUtil.kt", l = {}, m = "invokeSuspend")
public final class FolderFilesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $folder;
    public Object scope;

    // Arity 2 matches Function2: the scope and the continuation.
    public FolderFilesCollector(File file, Continuation<? super FolderFilesCollector> continuation) {
        super(2, (Continuation) continuation);
        this.$folder = file;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets its own instance, so the scope stored for invokeSuspend is never shared
        // between runs.
        FolderFilesCollector folderFilesCollector = new FolderFilesCollector(this.$folder, (Continuation) continuation);
        folderFilesCollector.scope = obj;
        return (Continuation<Unit>) (Continuation) folderFilesCollector;
    }

    @Override
    public Object invoke(Object coroutineScope, Object obj) {
        return ((FolderFilesCollector) (Continuation) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any disk access.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ArrayList files = new ArrayList();
        ArrayList fileQueue = new ArrayList();
        ArrayList extraFiles = new ArrayList();

        // A missing folder leaves the queue empty, so the result is an empty list. An existing
        // plain file is queued and returned as the only entry.
        if (this.$folder.exists()) {
            fileQueue.add(this.$folder);
        }
        // breadth-first walk that stops as soon as the scope is no longer active
        while (!fileQueue.isEmpty() && CoroutineScopeKt.isActive(coroutineScope)) {
            Object next = fileQueue.remove(0);
            Intrinsics.checkNotNullExpressionValue(next, "fileQueue.removeAt(0)");
            File file = (File) next;
            if (file.isDirectory()) {
                File[] someFiles = file.listFiles();
                // listFiles gives null when the directory cannot be listed, and that case is
                // treated as an empty directory.
                if (someFiles == null) {
                    someFiles = new File[0];
                }
                // Empty directories add nothing to the queue and never appear in the result.
                if (!(someFiles.length == 0)) {
                    Intrinsics.checkNotNullParameter(fileQueue, "$this$addAll");
                    Intrinsics.checkNotNullParameter(someFiles, "elements");
                    fileQueue.addAll(ArraysKt.asList(someFiles));
                }
            } else {
                // For folder a holding b.txt and subfolder c with d.txt, the queue runs a, b.txt,
                // c, d.txt and the result is [b.txt, d.txt]; sibling order follows listFiles.
                files.add(file);
            }
        }
        files.addAll(extraFiles);
        return files;
    }
}
