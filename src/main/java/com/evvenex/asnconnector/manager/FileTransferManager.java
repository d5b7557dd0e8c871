/*
 * Moves files to and from the server in base64 chunks, one upload and one download at a time, and
 * keeps a map of transfer wrappers that it also saves and restores through the Persistence hooks.
 * Public calls post their work onto the manager's command queue, where all state is read and
 * changed, and server responses are handed back to that queue before they touch a wrapper. A
 * transfer goes from PENDING to PROCESSING to COMPLETED, falls back to PENDING on error or cancel,
 * and each change is published as a CHANGED event. Folders holding completed files are watched so
 * that deleted files reset their entries.
 */
package com.evvenex.asnconnector.manager;

import android.os.FileObserver;

import com.evvenex.asn.AbstractAsnOperation;
import com.evvenex.asn.AsnBinaryTransferDownloadCompletedArgument;
import com.evvenex.asn.AsnBinaryTransferDownloadCompletedOperation;
import com.evvenex.asn.AsnBinaryTransferMetaData;
import com.evvenex.asn.AsnBinaryTransferRequestErrorEnum;
import com.evvenex.asn.AsnBinaryTransferSettings;
import com.evvenex.asn.AsnBinaryTransferSettingsList;
import com.evvenex.asn.AsnBinaryTransferUploadCompletedArgument;
import com.evvenex.asn.AsnBinaryTransferUploadCompletedOperation;
import com.evvenex.asn.AsnChatEvent;
import com.evvenex.asn.AsnConfigSTUNandTURNList;
import com.evvenex.asn.AsnContact;
import com.evvenex.asn.AsnGetBinaryTransferSettingsArgument;
import com.evvenex.asn.AsnGetBinaryTransferSettingsOperation;
import com.evvenex.asn.AsnInitBinaryTransferDownloadArgument;
import com.evvenex.asn.AsnInitBinaryTransferDownloadOperation;
import com.evvenex.asn.AsnInitBinaryTransferUploadArgument;
import com.evvenex.asn.AsnInitBinaryTransferUploadOperation;
import com.evvenex.asn.AsnReceiveBinaryChunkArgument;
import com.evvenex.asn.AsnReceiveBinaryChunkOperation;
import com.evvenex.asn.AsnRequestError;
import com.evvenex.asn.AsnSendBinaryChunkArgument;
import com.evvenex.asn.AsnSendBinaryChunkOperation;
import com.evvenex.asn.AsnUtils;
import com.evvenex.asnconnector.connection.RequestListener;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.objectwrapper.FileTransferWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.FileTransferWrapperMutable;
import com.evvenex.asnconnector.util.MimeTypeUtils;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.asnconnector.util.reflection.CloneUtil;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Nearly every private method asserts that it runs on the command queue, so the map, both queues
 * and the wrappers are only touched from there. Code that starts on another thread (permission
 * callbacks, request listeners, file observers, timers) re-posts itself with execute before
 * touching that state.
 */
public class FileTransferManager extends AbstractManager {

    @Nonnull
    private static final Logger LOG = LoggerFactory.getLogger(FileTransferManager.class);

    /**
     * Public image limits for callers; the preview limit below works out as 1920 / 3 = 640.
     */
    public static final int MAX_IMAGE_DIMENSION_FOR_FILE_TRANSFER = 1920;
    public static final int MAX_IMAGE_DIMENSION_FOR_FILE_TRANSFER_PREVIEW = MAX_IMAGE_DIMENSION_FOR_FILE_TRANSFER / 3;
    public static final int MAX_PREVIEW_IMAGE_DIMENSION_FOR_FILE_TRANSFER = 300;
    public static final int JPEG_IMAGE_QUALITY = 80;
    public static final int JPEG_PREVIEW_IMAGE_QUALITY = 10;

    /**
     * Up to three ReceiveBinaryChunk requests are started together, each asking for 9 * 1024 =
     * 9216 bytes. For a 20000-byte file the first batch asks at offsets 0, 9216 and 18432, and the
     * loop stops once the next offset, 27648, passes the total.
     */
    public static final int MAX_DOWNLOAD_CHUNK_COUNT = 3;
    public static final int MAX_DOWNLOAD_CHUNK_SIZE = 9 * 1024;

    /**
     * Upload chunks are read from the local file, so only the last one is shorter than 9216 bytes.
     * A 20000-byte file goes up as 9216, 9216 and 20000 - 18432 = 1568 bytes.
     */
    public static final int MAX_UPLOAD_CHUNK_COUNT = 3;
    public static final int MAX_UPLOAD_CHUNK_SIZE = 9 * 1024;

    /**
     * The same key tags the Revision passed to persistence and is returned by getRevisionKey.
     */
    @Nonnull
    private static final String REVISION_KEY = "fileTransferRevision";

    /**
     * Static, so every manager instance shares it. It stays empty until the first granted
     * permission check fills it from Persistence.getStoragePath, and from then on it ends with
     * "/". Every generated local file path is this prefix plus an id and an extension.
     */
    @Nonnull
    private static String fileStoragePath = "";

    /**
     * Holds every known transfer. It can be looked up by local id or, once one is assigned, by
     * server id.
     */
    @Nonnull
    private FileTransferWrapperMap fileTransferWrapperMap = new FileTransferWrapperMap();
    /**
     * Ordered local ids of uploads in PROCESSING. Index 0 is the one being sent and the rest wait
     * their turn; callbacks compare against index 0 to tell a live response from a stale one.
     */
    @Nonnull
    private List<String> uploadSyncQueue = new ArrayList<>();
    /**
     * Same scheme as the upload queue, for downloads. Index 0 is the active download.
     */
    @Nonnull
    private List<String> downloadSyncQueue = new ArrayList<>();

    /**
     * Filled by startMonitoringExistingFiles and emptied by stopMonitoringExistingFiles, which
     * calls stopWatching on each entry first.
     */
    @Nonnull
    private ArrayList<FileObserver> folderObservers = new ArrayList<>();

    /**
     * Platform hooks. The manager reads the storage path once and caches it, passes a cloned list
     * to saveFileTransfers, accepts a null list from readFileTransfers, and stores the server's
     * maximum file size with setMaxFileSizeMB. Its permission callback gates the start of uploads
     * and downloads, and broadcastFileChange is called after a deletion and after each finished
     * download.
     */
    public interface Persistence {
        String getStoragePath();

        void saveFileTransfers(List<FileTransferWrapper> data, AbstractManager.Revision revision, Callback<Void> finishCallback);

        List<FileTransferWrapper> readFileTransfers(AbstractManager.Revision revision);

        int getMaxFileSizeMB();

        void setMaxFileSizeMB(int maxFileSize);

        void requestFilePermission(Callback<Boolean> callback);

        void broadcastFileChange(@Nonnull String pathUri);
    }

    /**
     * Receives user-facing messages: a missing file permission, and transfer errors raised while
     * logged in on a transfer that is not retrying.
     */
    public interface ErrorListener {
        void onErrorOccured(@Nonnull String message);
    }

    // Map that connects server ids to local ids
    private static class FileTransferWrapperMap {
        /**
         * Owns the wrappers, keyed by local id.
         */
        private Map<String, FileTransferWrapper> primaryMap = new HashMap<>();
        /**
         * Maps server id to local id. An entry is added only if the wrapper already has a
         * non-empty server id when put is called, so put has to be called again after a server id
         * is assigned.
         */
        private Map<String, String> secondaryToPrimaryMap = new HashMap<>();

        FileTransferWrapperMap() {

        }

        Collection<FileTransferWrapper> values() {
            return primaryMap.values();
        }

        int size() {
            return primaryMap.size();
        }

        void clear() {
            primaryMap.clear();
            secondaryToPrimaryMap.clear();
        }

        /**
         * A second put with the same local id replaces the stored wrapper, and it adds the
         * server-id link once a server id exists.
         */
        void put(@Nonnull FileTransferWrapper fileTransferWrapper) {
            primaryMap.put(fileTransferWrapper.getId(), fileTransferWrapper);
            if (!StringUtils.isNullOrEmpty(fileTransferWrapper.getServerId()))
                secondaryToPrimaryMap.put(fileTransferWrapper.getServerId(), fileTransferWrapper.getId());
        }

        /**
         * True for either kind of id, so callers holding a server id from a chat event and callers
         * holding a local id both get a match.
         */
        boolean containsKey(String id) {
            return (secondaryToPrimaryMap.containsKey(id)) || (primaryMap.containsKey(id));
        }

        /**
         * Tries the local id first and then the server id. For example, after put of a wrapper
         * with id "a" and server id "S", get("S") finds "a" in the secondary map and returns the
         * same wrapper as get("a"). Unknown ids return null.
         */
        FileTransferWrapper get(String id) {
            FileTransferWrapper fileTransferWrapper = primaryMap.get(id);
            if (fileTransferWrapper == null) {
                String primaryId = secondaryToPrimaryMap.get(id);
                if (primaryId != null)
                    fileTransferWrapper = primaryMap.get(primaryId);
            }
            return fileTransferWrapper;
        }
    }

    @Nonnull
    private final Persistence persistence;
    @Nonnull
    private final ErrorListener errorListener;

    /**
     * init() runs before any settings request. Settings are fetched here only if the connector is
     * already connected; otherwise loggedIn fetches them when the session changes.
     */
    public FileTransferManager(@Nonnull WebServiceConnector webServiceConnector,
                               @Nonnull Persistence persistence,
                               @Nonnull ErrorListener errorListener) {
        super(webServiceConnector);
        this.persistence = persistence;
        this.errorListener = errorListener;

        init();

        if (webServiceConnector.isConnected()) {
            requestSettings();
        }

    }

    /**
     * No server push events are registered; every state change comes from the responses to this
     * manager's own requests.
     */
    @Override
    protected void registerForWebserviceEvents() {
    }

    @Override
    public void persistData(Callback<Void> callback) {
        // Runs on the command queue so the map cannot change while it is being snapshotted.
        execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Revision revision = new Revision(REVISION_KEY, getRevisionOfRuntimeData());
                    // The list handed to persistence comes from CloneUtil rather than the map
                    // itself, so persistence can work with it after this runnable returns.
                    List<FileTransferWrapper> clone = CloneUtil.INSTANCE.clone(new ArrayList<>(fileTransferWrapperMap.values()));
                    persistence.saveFileTransfers(clone, revision, callback);
                } catch (Exception e) {
                    LOG.error("Error while writing File Transfer Manager data", e);
                    // On any failure the callback is still invoked, with null, so whoever waits on
                    // it gets an answer.
                    callback.call(null);
                }
            }
        });
    }

    @Override
    protected void clearPersistedData() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        // Resets the revision to 0 and drops both queues. The map itself is left as it is here.
        setRevisionOfRuntimeData(0);
        uploadSyncQueue.clear();
        downloadSyncQueue.clear();
    }

    @Override
    public void readPersistedData() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        try {
            // Starts from an empty map, so entries from before a read never mix with the loaded
            // ones.
            fileTransferWrapperMap.clear();
            List<FileTransferWrapper> data = persistence.readFileTransfers(revision);
            if (data != null) {
                for (FileTransferWrapper fileTransferWrapper : data) {
                    // The queues are not saved, so a transfer stored as PROCESSING would never be
                    // advanced again. Setting it back to PENDING lets startUpload, startDownload
                    // and the retry pass pick it up, because they all require PENDING.
                    if (fileTransferWrapper.getTransferStatus() == FileTransferWrapper.TransferStatus.PROCESSING)
                        Mutable(fileTransferWrapper).setTransferStatus(FileTransferWrapper.TransferStatus.PENDING);
                    fileTransferWrapperMap.put(fileTransferWrapper);
                }
            }
        } catch (Exception e) {
            LOG.error("Error while reading File Transfer Manager data", e);
            // A failed read leaves the map empty rather than partly filled.
            fileTransferWrapperMap.clear();
        }
    }

    @Override
    protected void loggedIn(@Nonnull AsnContact user, @Nullable AsnConfigSTUNandTURNList stunSettings, boolean sessionChanged) {
        // The order matters: settings first, then the queues are emptied, then file monitoring
        // starts, and only then are unfinished transfers retried, so the retries enqueue into
        // fresh queues.
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        if (sessionChanged)
            requestSettings();

        // Responses still in flight from a previous session then find their id missing from the
        // head of the queue and return without doing anything.
        uploadSyncQueue.clear();
        downloadSyncQueue.clear();

        startMonitoringExistingFiles();
        retryIncompleteFileTransfers();
    }

    @Override
    public void loggedOut() {
        // Stops the folder observers. Queues and transfer states are kept until the next login.
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        stopMonitoringExistingFiles();
    }

    protected void startMonitoringExistingFiles() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        // Any earlier observers are removed first so repeated logins do not stack watchers.
        stopMonitoringExistingFiles();

        // A set of parent folders, so two completed files in the same folder share one observer.
        HashSet<String> fileObserverPaths = new HashSet<>();
        for (FileTransferWrapper fileTransferWrapper : fileTransferWrapperMap.values()) {
            if (fileTransferWrapper.getTransferStatus() == FileTransferWrapper.TransferStatus.COMPLETED) {
                File localFileUri = new File(fileTransferWrapper.getLocalUri());
                if (localFileUri.exists()) {
                    fileObserverPaths.add(localFileUri.getParent());
                }
            }
        }

        for (String fileObserverPath : fileObserverPaths) {
            LOG.debug("FileTransferManager file change monitor path:" + fileObserverPath);
            // Watches for the folder itself being moved or deleted, and for entries deleted or
            // moved out of it. onEvent runs on the observer's own thread, which is why the rescan
            // is posted with execute.
            FileObserver fileObserver = new FileObserver(fileObserverPath, FileObserver.MOVE_SELF | FileObserver.DELETE_SELF | FileObserver.DELETE | FileObserver.MOVED_FROM) {
                @Override
                public void onEvent(int event, @Nullable String path) {
                    LOG.debug(String.format("FileTransferManager file change monitor event:0x%x path:%s", event, path));

                    // Any matching bit triggers a rescan of all completed transfers; the reported
                    // path is only logged.
                    if ((event & (FileObserver.MOVE_SELF | FileObserver.DELETE_SELF | FileObserver.DELETE | FileObserver.MOVED_FROM)) > 0)
                        execute(() -> updateMissingFiles());
                }
            };
            fileObserver.startWatching();
            folderObservers.add(fileObserver);
        }

        // An immediate scan catches files that were removed while nothing was watching.
        updateMissingFiles();
    }

    protected void stopMonitoringExistingFiles() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        for (FileObserver fileObserver : folderObservers) {
            fileObserver.stopWatching();
        }
        folderObservers.clear();
    }

    /**
     * Completed transfers whose local file is gone are reset to PENDING with zero progress and an
     * empty local path, and stopRetry is called on each. retryIncompleteFileTransfers only
     * restarts entries whose canRetry holds, while startDownload calls resetRetry before starting.
     */
    protected void updateMissingFiles() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        List<FileTransferWrapper> modifiedFileTransferWrappers = new ArrayList<>();
        for (FileTransferWrapper fileTransferWrapper : fileTransferWrapperMap.values()) {
            if (fileTransferWrapper.getTransferStatus() == FileTransferWrapper.TransferStatus.COMPLETED) {
                if (!(new File(fileTransferWrapper.getLocalUri())).exists()) {
                    Mutable(fileTransferWrapper).setTransferStatus(FileTransferWrapper.TransferStatus.PENDING);
                    Mutable(fileTransferWrapper).setProgressSize(0);
                    Mutable(fileTransferWrapper).setLocalUri("");
                    Mutable(fileTransferWrapper).stopRetry();
                    modifiedFileTransferWrappers.add(fileTransferWrapper);
                }
            }
        }

        // All resets go out as one CHANGED event, and none is sent when nothing changed.
        if (modifiedFileTransferWrappers.size() > 0)
            fireEvent(Action.CHANGED, CloneUtil.INSTANCE.clone(modifiedFileTransferWrappers));
    }

    protected void retryIncompleteFileTransfers() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        // For each transfer that is not COMPLETED and whose canRetry holds, the retry count is
        // raised and the status set to PENDING, because uploadStart and downloadStart reject other
        // states. needsToBeUploaded is checked before needsToBeDownloaded. An entry needing
        // neither stays PENDING with its count raised.
        for (FileTransferWrapper fileTransferWrapper : fileTransferWrapperMap.values()) {
            if ((fileTransferWrapper.getTransferStatus() != FileTransferWrapper.TransferStatus.COMPLETED) &&
                    fileTransferWrapper.canRetry()) {
                Mutable(fileTransferWrapper).incrementRetry();
                Mutable(fileTransferWrapper).setTransferStatus(FileTransferWrapper.TransferStatus.PENDING);
                if (fileTransferWrapper.needsToBeUploaded())
                    uploadStart(fileTransferWrapper);
                else if (fileTransferWrapper.needsToBeDownloaded())
                    downloadStart(fileTransferWrapper);
            }
        }
    }

    /*
     * SETTINGS REQUEST
     */

    protected void requestSettings() {

        // The request is built on the command queue and sent with executeInParallel, and the
        // response is handed back to the queue before it is read. Every settings entry is logged,
        // but only the first entry's maximum file size is stored, and only when it is above zero;
        // a zero or negative value keeps the earlier setting.
        execute(() -> {
            AsnGetBinaryTransferSettingsOperation operation = new AsnGetBinaryTransferSettingsOperation();
            AsnGetBinaryTransferSettingsArgument argument = new AsnGetBinaryTransferSettingsArgument();
            operation.setAsnArgument(argument);
            webServiceConnector.executeInParallel(operation, new RequestListener<AsnGetBinaryTransferSettingsOperation>() {
                @Override
                public void requestFinished(@Nullable AsnGetBinaryTransferSettingsOperation finishedOperation, Exception exception) {
                    execute(() -> checkResponse(operation, exception, true, new Callback<AsnGetBinaryTransferSettingsOperation>() {
                        @Override
                        public void call(@Nullable AsnGetBinaryTransferSettingsOperation resultOperation) {
                            if ((resultOperation != null) && (resultOperation.getAsnResult() != null)) {
                                AsnBinaryTransferSettingsList bts = resultOperation.getAsnResult().getAsnBinaryTransferSettingsList();
                                LOG.debug("File Transfer settings received");

                                for (AsnBinaryTransferSettings binaryTransferSettings : bts) {
                                    LOG.debug("ServiceType:{} enabled:{} UpChunk:{} DownChunk:{} PrevDim:{} PrevSize:{} MaxFileSize:{}MB NotAllowed:{}",
                                            binaryTransferSettings.getEServiceType(),
                                            binaryTransferSettings.getBEnabled(),
                                            binaryTransferSettings.getIMaxChunkSizeUpload(),
                                            binaryTransferSettings.getIMaxChunkSizeDownload(),
                                            binaryTransferSettings.getIMaxPreviewDimension(),
                                            binaryTransferSettings.getIMaxPreviewSize(),
                                            AsnUtils.getIMaxFileSizeMBOfAsnBinaryTransferSettings(binaryTransferSettings),
                                            binaryTransferSettings.getU8sNotAllowedExtensions());
                                }

                                if (bts.size() > 0) {
                                    int maxFileSizeMB = AsnUtils.getIMaxFileSizeMBOfAsnBinaryTransferSettings(bts.get(0));
                                    if (maxFileSizeMB > 0) {
                                        persistence.setMaxFileSizeMB(maxFileSizeMB);
                                    }
                                }
                            }
                        }
                    }));
                }
            });
        });
    }

    /**
     * Deletes depth first, so a directory's children are removed before the directory. A null
     * listFiles result is skipped, the result of delete is not checked, and a file change is
     * broadcast for every path visited, directories included.
     */
    private void deleteRecursive(@Nonnull File fileOrDirectory) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null)
                for (File child : children) {
                    deleteRecursive(child);
                }
        }

        fileOrDirectory.delete();

        persistence.broadcastFileChange(fileOrDirectory.getAbsolutePath());
    }

    /**
     * Returns whether the folder exists after the attempt rather than the mkdirs result. A folder
     * created by someone else in the meantime still counts as success even though mkdirs returned
     * false.
     */
    private boolean ensureFileStoragePathExists() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        File file = new File(fileStoragePath);
        if (!file.exists()) {
            if (file.mkdirs())
                LOG.debug("Created file storage directory " + fileStoragePath);
            else
                LOG.error("Failed to create file storage directory " + fileStoragePath);
        }
        return file.exists();
    }

    /*
     * FILE TRANSFER METHODS
     */

    public void checkFilePermissionAndExecute(Runnable successCallback) {
        // Public entry point: a denied permission is reported to the error listener as "Missing
        // file permission".
        checkFilePermissionAndExecute(successCallback, new Runnable() {
            @Override
            public void run() {
                errorListener.onErrorOccured("Missing file permission");
            }
        });
    }

    private void checkFilePermissionAndExecute(Runnable successCallback, Runnable errorCallback) {
        // Allows five more attempts when the storage folder cannot be created.
        checkFilePermissionAndExecute(successCallback, errorCallback, 5);
    }

    /**
     * Asks persistence for permission. A null or false answer runs errorCallback on the command
     * queue. On a grant, the storage path is resolved on the command queue the first time only,
     * while it is still empty. If the folder cannot be created and retries remain, the path is
     * cleared and the whole check is scheduled again after 1000 ms on a new Timer, giving up to
     * six attempts in all. When no retries remain, the code falls through and runs successCallback
     * with the path kept.
     */
    private void checkFilePermissionAndExecute(final Runnable successCallback, final Runnable errorCallback, final int retryCountOnFailure) {
        persistence.requestFilePermission(granted -> {
            if ((granted != null) && (granted)) {
                execute(new Runnable() {
                    @Override
                    public void run() {
                        if (StringUtils.isNullOrEmpty(fileStoragePath)) {
                            fileStoragePath = persistence.getStoragePath();
                            if (!fileStoragePath.endsWith("/"))
                                fileStoragePath += "/";

                            if (!ensureFileStoragePathExists()) {
                                if (retryCountOnFailure > 0) {
                                    // Clearing the path makes the next attempt read it from
                                    // persistence again and retry creating the folder.
                                    fileStoragePath = "";
                                    (new Timer()).schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            checkFilePermissionAndExecute(successCallback, errorCallback, retryCountOnFailure - 1);
                                        }
                                    }, 1000);
                                    return;
                                }
                            }
                        }

                        if (successCallback != null)
                            successCallback.run();
                    }
                });
            } else {
                if (errorCallback != null)
                    execute(errorCallback);
            }
        });
    }

    /**
     * Registers a local file for upload without starting it. The callback runs on the command
     * queue and receives null when the file does not exist. It receives the existing entry when
     * one matches the same path and current size, or a new PENDING entry otherwise, and ADDED is
     * fired only for new entries. If permission is denied the error listener is told instead and
     * the callback is never called.
     */
    public void initiateNewUploadFileItemAsync(@Nonnull String uri,
                                               @Nonnull String preview,
                                               @Nonnull String displayName,
                                               @Nonnull String mimeType,
                                               @Nullable Callback<FileTransferWrapper> callback) {
        checkFilePermissionAndExecute(new Runnable() {
            @Override
            public void run() {
                FileTransferWrapper fileTransferWrapper = null;
                File localUri = new File(uri);
                if (localUri.exists()) {
                    fileTransferWrapper = CloneUtil.INSTANCE.clone(findExistingFileTransferWrapper(localUri));
                    if (fileTransferWrapper == null) {
                        // The id is normally the MD5 of the path, so the same file gives the same
                        // id each time.
                        String id = generateUniqueIdString(localUri.getPath(), mimeType);
                        FileTransferWrapperMutable fileTransferWrapperMutable = new FileTransferWrapperMutable(id, "", displayName, "", mimeType, localUri.length(), preview, localUri.getPath(), "");
                        fileTransferWrapperMap.put(fileTransferWrapperMutable);
                        // The map keeps the mutable wrapper, while the caller and the event get
                        // the object returned by CloneUtil.
                        fileTransferWrapper = CloneUtil.INSTANCE.clone(fileTransferWrapperMutable);
                        fireEvent(Action.ADDED, Collections.singletonList(fileTransferWrapper));
                    }
                }
                if (callback != null) {
                    callback.call(fileTransferWrapper);
                }
            }
        });
    }

    public void startUpload(String fileTransferId) {
        checkFilePermissionAndExecute(new Runnable() {
            @Override
            public void run() {
                // Either a local id or a server id works here, since the map resolves both.
                FileTransferWrapper fileTransferWrapper = fileTransferWrapperMap.get(fileTransferId);
                if (fileTransferWrapper != null) {
                    LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + " startUpload state:" + fileTransferWrapper.getTransferStatus() + " upload:" + fileTransferWrapper.needsToBeUploaded());
                    // Only a PENDING transfer is started; one that is already PROCESSING or
                    // COMPLETED is left alone. resetRetry is called before uploadStart.
                    if (fileTransferWrapper.getTransferStatus() == FileTransferWrapper.TransferStatus.PENDING) {
                        Mutable(fileTransferWrapper).resetRetry();
                        uploadStart(fileTransferWrapper);
                    }
                }
            }
        });
    }

    public void startDownload(String fileTransferId) {
        checkFilePermissionAndExecute(new Runnable() {
            @Override
            public void run() {
                // Mirrors startUpload for downloads, with the same PENDING-only rule and retry
                // reset.
                FileTransferWrapper fileTransferWrapper = fileTransferWrapperMap.get(fileTransferId);
                if (fileTransferWrapper != null) {
                    LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + " startDownload state:" + fileTransferWrapper.getTransferStatus() + " download:" + fileTransferWrapper.needsToBeDownloaded());
                    if (fileTransferWrapper.getTransferStatus() == FileTransferWrapper.TransferStatus.PENDING) {
                        Mutable(fileTransferWrapper).resetRetry();
                        downloadStart(fileTransferWrapper);
                    }
                }
            }
        });
    }

    public void cancel(String fileTransferId) {
        // Does not need file permission; it only changes state and queues, which happens on the
        // command queue.
        execute(new Runnable() {
            @Override
            public void run() {
                FileTransferWrapper fileTransferWrapper = fileTransferWrapperMap.get(fileTransferId);
                if (fileTransferWrapper != null)
                    cancel(fileTransferWrapper);
            }
        });
    }

    @Nonnull
    public UUID addFileTransferSubscriber(@Nonnull FileTransferWrapper fileTransferWrapper,
                                          @Nonnull EventListener<FileTransferWrapper> subscriber) {
        // The runnable handed to addSubscriber sends the new subscriber the current state of this
        // transfer as an ADDED event, looked up by local id. Nothing is sent if the map no longer
        // holds that id.
        return super.addSubscriber(fileTransferWrapper, subscriber, new Runnable() {
            @Override
            public void run() {
                FileTransferWrapper latestFileTransferWrapper = fileTransferWrapperMap.get(fileTransferWrapper.getId());
                if (latestFileTransferWrapper != null) {
                    subscriber.onEvent(Action.ADDED, Collections.singletonList(CloneUtil.INSTANCE.clone(latestFileTransferWrapper)));
                }
            }
        });
    }

    // May be called from threads other than the command queue thread
    public FileTransferWrapper getFileTransferWrapper(@Nonnull AsnChatEvent chatEvent) {
        // Returns null when the chat event has no metadata or an empty transfer id, and also when
        // tryLock fails, because it does not wait for the lock. An unknown transfer id creates a
        // new entry from the metadata and fires ADDED for it.
        FileTransferWrapper fileTransferWrapper = null;
        AsnBinaryTransferMetaData metaData = FileTransferWrapper.getMetaData(chatEvent);
        if ((metaData != null) && (!StringUtils.isNullOrEmpty(metaData.getU8sBinaryTransferID()))) {
            if (tryLock()) { // Avoid strict command queue sync
                // The metadata carries a server-side id; the map's fallback to server ids is what
                // lets this lookup find transfers that started locally.
                fileTransferWrapper = CloneUtil.INSTANCE.clone(fileTransferWrapperMap.get(metaData.getU8sBinaryTransferID()));
                if (fileTransferWrapper == null) {
                    FileTransferWrapperMutable fileTransferWrapperMutable = new FileTransferWrapperMutable(metaData);
                    fileTransferWrapperMap.put(fileTransferWrapperMutable);
                    fireEvent(Action.ADDED, Collections.singletonList(CloneUtil.INSTANCE.clone(fileTransferWrapperMutable)));
                    fileTransferWrapper = CloneUtil.INSTANCE.clone(fileTransferWrapperMutable);
                }
                // unlock is reached only on the branch where tryLock succeeded.
                unlock(); // Avoid strict command queue sync
            }
        }

        return fileTransferWrapper;
    }

    /*
     * HELPER METHODS
     */

    @Nullable
    private FileTransferWrapper findExistingFileTransferWrapper(@Nonnull File fileUri) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        // A match requires the entry stored under the MD5 of the path to have exactly that local
        // path and a total size equal to the file's current length. For example, a file that grew
        // from 1000 to 1200 bytes gets null here, and the caller then creates a new entry.
        FileTransferWrapper fileTransferWrapper = null;
        String id = generateIdString(fileUri.getPath());
        if (!StringUtils.isNullOrEmpty(id)) {
            fileTransferWrapper = fileTransferWrapperMap.get(id);
            if ((fileTransferWrapper != null) && (!fileTransferWrapper.getLocalUri().equals(fileUri.getPath()) || (fileTransferWrapper.getTotalSize() != fileUri.length()))) {
                fileTransferWrapper = null;
            }
        }
        return fileTransferWrapper;
    }

    private static String generateLocalFileUri(@Nonnull FileTransferWrapper fileTransferWrapper) {
        return generateLocalFileUri(fileTransferWrapper.getId(), fileTransferWrapper.getMimeType());
    }

    /**
     * The local file name is the storage prefix, then the id, then the extension chosen for the
     * MIME type. Downloads write to this path, and finished downloads record it as their local
     * path.
     */
    private static String generateLocalFileUri(@Nonnull String id, @Nonnull String mimeType) {
        return fileStoragePath + id + MimeTypeUtils.getFileExtensionForMimeType(mimeType);
    }

    private static String generateIdString(@Nonnull String string) {
        // The same input always gives the same id, which is what lets
        // findExistingFileTransferWrapper find an earlier entry for a path.
        return StringUtils.generateMD5(string);
    }

    private static String generateUniqueIdString(@Nonnull String path, @Nonnull String mimeType) {
        // A non-empty path starts from its MD5 and an empty path from a random UUID. Each time a
        // file already exists at the generated local path, the id is replaced by a new random UUID
        // until the path is free. Only files on disk are checked, not the map.
        String id = "";

        if (!path.isEmpty())
            id = generateIdString(path);
        else
            id = UUID.randomUUID().toString();

        while (true) {
            File file = new File(generateLocalFileUri(id, mimeType));
            if (file.exists())
                id = UUID.randomUUID().toString();
            else
                break;
        }
        return id;
    }

    /**
     * Wrappers stored in the map are expected to be FileTransferWrapperMutable and are returned as
     * they are. Any other wrapper logs an error and is wrapped in a new
     * FileTransferWrapperMutable.
     */
    private static FileTransferWrapperMutable Mutable(@Nonnull FileTransferWrapper fileTransferWrapper) {
        if (fileTransferWrapper instanceof FileTransferWrapperMutable) {
            return (FileTransferWrapperMutable) fileTransferWrapper;
        } else {
            LOG.error("There should be a problem with FileTransferWrapper object!!!");
            return new FileTransferWrapperMutable(fileTransferWrapper);
        }
    }

    private void cancel(@Nonnull FileTransferWrapper fileTransferWrapper) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        // Only a PROCESSING transfer can be cancelled; other states return at once.
        if (fileTransferWrapper.getTransferStatus() != FileTransferWrapper.TransferStatus.PROCESSING)
            return;

        boolean toUpload = fileTransferWrapper.needsToBeUploaded();
        // Whether this transfer is at the head of its queue is worked out before anything changes,
        // because after it leaves the queue the head check could no longer tell.
        boolean inProgress = toUpload ? isUploadInProgress(fileTransferWrapper) : isDownloadInProgress(fileTransferWrapper);
        LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + (toUpload ? " upload" : " download") + " will be cancelled");
        // It goes back to PENDING with retries stopped, so it can be started again by hand.
        Mutable(fileTransferWrapper).setTransferStatus(FileTransferWrapper.TransferStatus.PENDING);
        Mutable(fileTransferWrapper).stopRetry();
        fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(fileTransferWrapper)));
        // Removed from both queues by id. If it was only waiting, this is all that is needed. If
        // it was the active one, the next transfer is started, and any response still arriving for
        // the cancelled one fails its in-progress check and is dropped.
        uploadSyncQueue.remove(fileTransferWrapper.getId());
        downloadSyncQueue.remove(fileTransferWrapper.getId());
        if (inProgress) {
            if (toUpload)
                uploadStartTopOfQueue();
            else
                downloadStartTopOfQueue();
        }
    }

    /*
     * UPLOAD METHODS
     */

    private boolean isUploadInProgress(@Nonnull FileTransferWrapper fileTransferWrapper) {
        // "In progress" means being at index 0 of the upload queue. Each response handler checks
        // this before acting, so responses for a transfer that was cancelled, failed or replaced
        // are ignored.
        return (!uploadSyncQueue.isEmpty()) && (uploadSyncQueue.get(0).equals(fileTransferWrapper.getId()));
    }

    private void uploadStart(@Nonnull FileTransferWrapper fileTransferWrapper) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        // A wrapper in the wrong state is passed to the error handler, which only acts if this
        // wrapper is the active upload; otherwise the problem is just logged there.
        if (!((fileTransferWrapper.needsToBeUploaded()) && (fileTransferWrapper.getTransferStatus() == FileTransferWrapper.TransferStatus.PENDING))) {
            uploadErrorOccured(fileTransferWrapper, "InternalUpload(01) - invalid state:" + fileTransferWrapper.getTransferStatus() + " upload:" + fileTransferWrapper.needsToBeUploaded());
            return;
        }
        LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " upload will start");

        // The status becomes PROCESSING before the id is queued, so cancel can act on a transfer
        // that is only waiting.
        Mutable(fileTransferWrapper).setTransferStatus(FileTransferWrapper.TransferStatus.PROCESSING);
        fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(fileTransferWrapper)));
        // An empty queue means nothing is active, so this transfer becomes the head and starts at
        // once; otherwise it waits until the transfers ahead of it finish, fail or are cancelled.
        if (uploadSyncQueue.isEmpty()) {
            uploadSyncQueue.add(fileTransferWrapper.getId());
            uploadStartTopOfQueue();
        } else
            uploadSyncQueue.add(fileTransferWrapper.getId());
    }

    /**
     * Continues the head upload from the state it is in. With no server id, the server is asked to
     * start a transfer. With a server id and progress below the total, chunks are sent from the
     * saved progress; for example, 9216 of 20000 bytes resumes at offset 9216. Otherwise the
     * upload is marked complete on the server.
     */
    private void uploadStartTopOfQueue() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        if (uploadSyncQueue.isEmpty())
            return;

        FileTransferWrapper fileTransferWrapper = fileTransferWrapperMap.get(uploadSyncQueue.get(0));
        LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " upload will start with the one on the top");

        if (StringUtils.isNullOrEmpty(fileTransferWrapper.getServerId())) {
            uploadInitFileTransfer(fileTransferWrapper);
        } else if (fileTransferWrapper.getProgressSize() < fileTransferWrapper.getTotalSize()) {
            uploadFileChunk(fileTransferWrapper, MAX_UPLOAD_CHUNK_COUNT);
        } else {
            uploadCompleteFileTransfer(fileTransferWrapper);
        }
    }

    /**
     * Sends the wrapper's metadata to open a server-side transfer. A result with a transfer id
     * stores it as the server id and starts sending chunks; a missing result or an empty id goes
     * to the error handler.
     */
    private void uploadInitFileTransfer(@Nonnull FileTransferWrapper fileTransferWrapper) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        if (fileTransferWrapper.getTransferStatus() != FileTransferWrapper.TransferStatus.PROCESSING) {
            uploadErrorOccured(fileTransferWrapper, "InternalUpload(02) - invalid state:" + fileTransferWrapper.getTransferStatus());
            return;
        }

        LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " upload will be initialized locally");

        LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " upload will be initialized on server");
        AsnInitBinaryTransferUploadOperation operation = new AsnInitBinaryTransferUploadOperation();
        AsnInitBinaryTransferUploadArgument argument = new AsnInitBinaryTransferUploadArgument();
        argument.setAsnMetaData(fileTransferWrapper.generateMetaData());
        operation.setAsnArgument(argument);

        webServiceConnector.executeInParallel(operation, new RequestListener<AsnInitBinaryTransferUploadOperation>() {
            @Override
            public void requestFinished(@Nonnull AsnInitBinaryTransferUploadOperation finishedOperation, Exception exception) {
                execute(() -> {
                    // The response is ignored if this upload is no longer at the head of the
                    // queue.
                    if (!isUploadInProgress(fileTransferWrapper))
                        return;

                    if (!checkResponse(operation, exception, true, new Callback<AsnInitBinaryTransferUploadOperation>() {
                        @Override
                        public void call(@Nullable AsnInitBinaryTransferUploadOperation resultOperation) {
                            if ((resultOperation == null) || (resultOperation.getAsnResult() == null)) {
                                uploadErrorOccured(fileTransferWrapper, "InternalUpload(04) - invalid or no result");
                                return;
                            }

                            if (!StringUtils.isNullOrEmpty(resultOperation.getAsnResult().getU8sTransferID())) {
                                Mutable(fileTransferWrapper).setServerId(resultOperation.getAsnResult().getU8sTransferID());
                                // Putting the wrapper again adds the server-id link, which the map
                                // records only when put is called.
                                fileTransferWrapperMap.put(fileTransferWrapper);

                                uploadFileChunk(fileTransferWrapper, MAX_UPLOAD_CHUNK_COUNT);
                            } else {
                                uploadErrorOccured(fileTransferWrapper, "InternalUpload(03) - invalid or no transfer id");
                            }
                        }
                    })) {
                        // When checkResponse returns false, the finished operation and the
                        // exception are passed to the error handler, which builds a message from
                        // the server error and picks the retry handling.
                        uploadErrorOccured(fileTransferWrapper, finishedOperation, exception);
                    }
                });
            }
        });
    }

    /**
     * Each call uses a new ChunkProgressMap that starts at the wrapper's saved progress, and
     * starts up to count requests one after another. Each response then starts at most one more,
     * so the pipeline stays about this deep. With 20000 bytes and no progress, the loop requests
     * ranges starting at 0, 9216 and 18432, then stops because the next offset, 20000, reaches the
     * total.
     */
    private void uploadFileChunk(@Nonnull FileTransferWrapper fileTransferWrapper, int count) {
        FileTransferManager.ChunkProgressMap chunkProgressMap = new FileTransferManager.ChunkProgressMap(fileTransferWrapper.getProgressSize());
        for (int i = 0; i < count; ++i) {
            // Stop once the transfer is no longer processing or all data has already been requested
            if ((fileTransferWrapper.getTransferStatus() != FileTransferWrapper.TransferStatus.PROCESSING) || (chunkProgressMap.processingOffset() >= fileTransferWrapper.getTotalSize()))
                break;

            uploadFileChunk(fileTransferWrapper, chunkProgressMap);
        }
    }

    /**
     * Reads the next range nobody has requested yet from the local file. A failed or empty read
     * ends the upload with error 05. The range is sized by the bytes actually read, so the last
     * chunk is shorter.
     */
    private void uploadFileChunk(@Nonnull FileTransferWrapper fileTransferWrapper, @Nonnull FileTransferManager.ChunkProgressMap chunkProgressMap) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        long processingChunkOffset = chunkProgressMap.processingOffset();

        FileTransferManager.ChunkData chunkData = FileTransferManager.ChunkData.readFromFile(fileTransferWrapper.getLocalUri(), processingChunkOffset, MAX_UPLOAD_CHUNK_SIZE);
        if ((chunkData == null) || (chunkData.getByteData().length == 0)) {
            uploadErrorOccured(fileTransferWrapper, "InternalUpload(05) - failed to read chunk data");
            return;
        }

        if (fileTransferWrapper.getTransferStatus() != FileTransferWrapper.TransferStatus.PROCESSING) {
            uploadErrorOccured(fileTransferWrapper, "InternalUpload(06) - invalid state:" + fileTransferWrapper.getTransferStatus());
            return;
        }

        int processingChunkSize = chunkData.getByteData().length;
        // The range is recorded before sending, so the next call's processingOffset starts after
        // it.
        chunkProgressMap.startProcessing(processingChunkOffset, processingChunkSize);
        LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " chunk trying to upload offset range:" + chunkProgressMap.completedOffset() + "-" + chunkProgressMap.processingOffset() + " total:" + fileTransferWrapper.getTotalSize());

        AsnSendBinaryChunkOperation operation = new AsnSendBinaryChunkOperation();
        AsnSendBinaryChunkArgument argument = new AsnSendBinaryChunkArgument();
        argument.setU8sTransferID(fileTransferWrapper.getServerId());
        // The offset is sent as an int and the bytes as base64.
        argument.setIDataOffset((int) processingChunkOffset);
        argument.setOsChunkData(chunkData.getStringData());
        operation.setAsnArgument(argument);

        webServiceConnector.executeInParallel(operation, new RequestListener<AsnSendBinaryChunkOperation>() {
            @Override
            public void requestFinished(@Nonnull AsnSendBinaryChunkOperation finishedOperation, Exception exception) {
                execute(() -> {
                    if (!isUploadInProgress(fileTransferWrapper))
                        return;

                    if (!checkResponse(operation, exception, true, new Callback<AsnSendBinaryChunkOperation>() {
                        @Override
                        public void call(@Nullable AsnSendBinaryChunkOperation resultOperation) {
                            if ((resultOperation == null) || (resultOperation.getAsnResult() == null)) {
                                uploadErrorOccured(fileTransferWrapper, "InternalUpload(09) - invalid or no result");
                                return;
                            }

                            LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " chunk uploaded offset:" + processingChunkOffset + " ChunkInfo => " + chunkData.toString());
                            if (fileTransferWrapper.getTransferStatus() == FileTransferWrapper.TransferStatus.PROCESSING) {
                                if (chunkProgressMap.completedOffset() < fileTransferWrapper.getTotalSize()) {
                                    // Progress is set to completedOffset, the end of the unbroken
                                    // run of acknowledged chunks from the start. For example, if
                                    // the chunk at 9216 is acknowledged before the one at 0,
                                    // progress stays at 0 until 0 arrives and then jumps to 18432.
                                    chunkProgressMap.completeProcessing(processingChunkOffset, processingChunkSize);
                                    Mutable(fileTransferWrapper).setProgressSize(chunkProgressMap.completedOffset());
                                    fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(fileTransferWrapper)));

                                    // While bytes remain unrequested, one more chunk is sent to
                                    // replace the finished one. Completion starts only when every
                                    // byte has been acknowledged. If neither applies, other chunks
                                    // are still in flight and their responses move things on.
                                    if (chunkProgressMap.processingOffset() < fileTransferWrapper.getTotalSize()) {
                                        uploadFileChunk(fileTransferWrapper, chunkProgressMap);
                                    } else if (chunkProgressMap.completedOffset() == fileTransferWrapper.getTotalSize()) {
                                        uploadCompleteFileTransfer(fileTransferWrapper);
                                    }
                                } else {
                                    uploadErrorOccured(fileTransferWrapper, "InternalUpload(07) - completedOffset:" + chunkProgressMap.completedOffset() + " totalSize:" + fileTransferWrapper.getTotalSize());
                                }
                            } else {
                                uploadErrorOccured(fileTransferWrapper, "InternalUpload(08) - invalid state:" + fileTransferWrapper.getTransferStatus());
                            }
                        }
                    })) {
                        uploadErrorOccured(fileTransferWrapper, finishedOperation, exception);
                    }
                });
            }
        });
    }

    /**
     * Requires PROCESSING and progress equal to the total, then tells the server the upload is
     * done. A result marks it COMPLETED, and anything else goes to the error handler.
     */
    private void uploadCompleteFileTransfer(@Nonnull FileTransferWrapper fileTransferWrapper) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        if (fileTransferWrapper.getTransferStatus() != FileTransferWrapper.TransferStatus.PROCESSING) {
            uploadErrorOccured(fileTransferWrapper, "InternalUpload(10) - invalid state:" + fileTransferWrapper.getTransferStatus());
            return;
        }

        if (fileTransferWrapper.getProgressSize() != fileTransferWrapper.getTotalSize()) {
            uploadErrorOccured(fileTransferWrapper, "InternalUpload(11) - progressSize:" + fileTransferWrapper.getProgressSize() + " totalSize:" + fileTransferWrapper.getTotalSize());
            return;
        }

        LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " upload will be finalized locally");

        LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " upload will be finalized on server");
        AsnBinaryTransferUploadCompletedOperation operation = new AsnBinaryTransferUploadCompletedOperation();
        AsnBinaryTransferUploadCompletedArgument argument = new AsnBinaryTransferUploadCompletedArgument();
        argument.setU8sTransferID(fileTransferWrapper.getServerId());
        argument.setBUploadCompleted(true);
        operation.setAsnArgument(argument);
        webServiceConnector.executeInParallel(operation, new RequestListener<AsnBinaryTransferUploadCompletedOperation>() {
            @Override
            public void requestFinished(@Nonnull AsnBinaryTransferUploadCompletedOperation finishedOperation, Exception exception) {
                execute(() -> {
                    if (!isUploadInProgress(fileTransferWrapper))
                        return;

                    if (!checkResponse(operation, exception, true, new Callback<AsnBinaryTransferUploadCompletedOperation>() {
                        @Override
                        public void call(@Nullable AsnBinaryTransferUploadCompletedOperation resultOperation) {
                            if ((resultOperation != null) && (resultOperation.getAsnResult() != null)) {
                                uploadCompleted(fileTransferWrapper);
                            } else {
                                uploadErrorOccured(fileTransferWrapper, "InternalUpload(12) - invalid or no result");
                            }
                        }
                    })) {
                        uploadErrorOccured(fileTransferWrapper, finishedOperation, exception);
                    }
                });
            }
        });
    }

    /**
     * Acts only on the active upload; errors for anything else are just logged. The transfer goes
     * back to PENDING, retries stop for the error codes that checkForStopRetry matches, it leaves
     * the queue and the next upload starts. The listener is told last, and only while logged in
     * and when the wrapper is not retrying.
     */
    private void uploadErrorOccured(@Nonnull FileTransferWrapper fileTransferWrapper, Object... args) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        if (!isUploadInProgress(fileTransferWrapper)) {
            LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " upload error occurred but not in progress");
            return;
        }

        String errorMessage = generateErrorMessage(args);
        LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " upload error occurred (" + errorMessage + ")");
        Mutable(fileTransferWrapper).setTransferStatus(FileTransferWrapper.TransferStatus.PENDING);
        if (checkForStopRetry(args))
            Mutable(fileTransferWrapper).stopRetry();
        fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(fileTransferWrapper)));
        uploadSyncQueue.remove(0);
        uploadStartTopOfQueue();

        if (isLoggedIn() && !fileTransferWrapper.isRetrying())
            errorListener.onErrorOccured(errorMessage);
    }

    /**
     * The remote URI becomes the fixed REMOTE_URI_STRING and the status COMPLETED, and the queue
     * moves on to the next upload.
     */
    private void uploadCompleted(@Nonnull FileTransferWrapper fileTransferWrapper) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        if (!isUploadInProgress(fileTransferWrapper)) {
            LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " upload completed but not in progress");
            return;
        }

        LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " upload completed: " + fileTransferWrapper.getLocalUri());
        Mutable(fileTransferWrapper).setRemoteUri(FileTransferWrapper.REMOTE_URI_STRING);
        Mutable(fileTransferWrapper).setTransferStatus(FileTransferWrapper.TransferStatus.COMPLETED);
        fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(fileTransferWrapper)));
        uploadSyncQueue.remove(0);
        uploadStartTopOfQueue();
    }

    /*
     * DOWNLOAD METHODS
     */

    private boolean isDownloadInProgress(@Nonnull FileTransferWrapper fileTransferWrapper) {
        // Index 0 of the download queue is the active download, checked the same way as for
        // uploads.
        return (!downloadSyncQueue.isEmpty()) && (downloadSyncQueue.get(0).equals(fileTransferWrapper.getId()));
    }

    /**
     * Same checks and queueing as uploadStart, for transfers that need to be downloaded.
     */
    private void downloadStart(@Nonnull FileTransferWrapper fileTransferWrapper) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        if (!((fileTransferWrapper.needsToBeDownloaded()) && (fileTransferWrapper.getTransferStatus() == FileTransferWrapper.TransferStatus.PENDING))) {
            downloadErrorOccured(fileTransferWrapper, "InternalDownload(01) - invalid state:" + fileTransferWrapper.getTransferStatus() + " download:" + fileTransferWrapper.needsToBeDownloaded());
            return;
        }
        LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " download will start");

        Mutable(fileTransferWrapper).setTransferStatus(FileTransferWrapper.TransferStatus.PROCESSING);
        fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(fileTransferWrapper)));
        if (downloadSyncQueue.isEmpty()) {
            downloadSyncQueue.add(fileTransferWrapper.getId());
            downloadStartTopOfQueue();
        } else
            downloadSyncQueue.add(fileTransferWrapper.getId());
    }

    /**
     * Unlike uploads, every download start goes through the server init step; its response decides
     * whether to fetch chunks or finish.
     */
    private void downloadStartTopOfQueue() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        if (downloadSyncQueue.isEmpty())
            return;

        FileTransferWrapper fileTransferWrapper = fileTransferWrapperMap.get(downloadSyncQueue.get(0));
        LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " download will start with the one on the top");

        downloadInitFileTransfer(fileTransferWrapper);
    }

    /**
     * Needs a server id. If the local target file does not exist, it is first created at the full
     * total size, so chunks can be written at any offset. An existing file is reused as it is,
     * which keeps bytes already written when progress resumes part way.
     */
    private void downloadInitFileTransfer(@Nonnull FileTransferWrapper fileTransferWrapper) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        if (fileTransferWrapper.getTransferStatus() != FileTransferWrapper.TransferStatus.PROCESSING) {
            downloadErrorOccured(fileTransferWrapper, "InternalDownload(02) - invalid state:" + fileTransferWrapper.getTransferStatus());
            return;
        }
        if (StringUtils.isNullOrEmpty(fileTransferWrapper.getServerId())) {
            downloadErrorOccured(fileTransferWrapper, "InternalDownload(03) - invalid or no trasnfer id");
            return;
        }

        LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " download will be initialized locally");
        String localFileUriString = generateLocalFileUri(fileTransferWrapper);
        File localFileUri = new File(localFileUriString);
        if (!localFileUri.exists()) {
            try {
                if (ensureFileStoragePathExists()) {
                    RandomAccessFile accessFile = new RandomAccessFile(localFileUri, "rw");
                    try {
                        accessFile.setLength(fileTransferWrapper.getTotalSize());
                    } finally {
                        accessFile.close();
                    }
                }
            } catch (Exception e) {
                LOG.error("File transfer wrapper id:" + fileTransferWrapper.getId() + " file (size:" + fileTransferWrapper.getTotalSize() + ") allocation failed", e);
            }
        }

        // A failed allocation is only logged above; this size check is what stops the download,
        // with error 04. A file that exists but has a different length stops it the same way.
        if (localFileUri.length() != fileTransferWrapper.getTotalSize()) {
            downloadErrorOccured(fileTransferWrapper, "InternalDownload(04) - localFileSize:" + localFileUri.length() + " totalSize:" + fileTransferWrapper.getTotalSize());
            return;
        }

        LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " download will be initialized on server");
        AsnInitBinaryTransferDownloadOperation operation = new AsnInitBinaryTransferDownloadOperation();
        AsnInitBinaryTransferDownloadArgument argument = new AsnInitBinaryTransferDownloadArgument();
        argument.setU8sTransferID(fileTransferWrapper.getServerId());
        operation.setAsnArgument(argument);

        webServiceConnector.executeInParallel(operation, new RequestListener<AsnInitBinaryTransferDownloadOperation>() {
            @Override
            public void requestFinished(@Nonnull AsnInitBinaryTransferDownloadOperation finishedOperation, Exception exception) {
                execute(() -> {
                    if (!isDownloadInProgress(fileTransferWrapper))
                        return;

                    if (!checkResponse(operation, exception, true, new Callback<AsnInitBinaryTransferDownloadOperation>() {
                        @Override
                        public void call(@Nullable AsnInitBinaryTransferDownloadOperation resultOperation) {
                            if ((resultOperation == null) || (resultOperation.getAsnResult() == null)) {
                                downloadErrorOccured(fileTransferWrapper, "InternalDownload(06) - invalid or no result");
                                return;
                            }

                            // Progress below the total fetches chunks from the saved progress.
                            // Progress equal to the total goes straight to completion, and
                            // progress above it is reported as error 05.
                            if (fileTransferWrapper.getProgressSize() < fileTransferWrapper.getTotalSize()) {
                                downloadFileChunk(fileTransferWrapper, MAX_DOWNLOAD_CHUNK_COUNT);
                            } else if (fileTransferWrapper.getProgressSize() == fileTransferWrapper.getTotalSize()) {
                                downloadCompleteFileTransfer(fileTransferWrapper);
                            } else {
                                downloadErrorOccured(fileTransferWrapper, "InternalDownload(05) - progressSize:" + fileTransferWrapper.getProgressSize() + " totalSize:" + fileTransferWrapper.getTotalSize());
                            }
                        }
                    })) {
                        downloadErrorOccured(fileTransferWrapper, finishedOperation, exception);
                    }
                });
            }
        });
    }

    /**
     * Works like the upload loop: a new progress map from the saved progress and up to count
     * requests started in order.
     */
    private void downloadFileChunk(@Nonnull FileTransferWrapper fileTransferWrapper, int count) {
        FileTransferManager.ChunkProgressMap chunkProgressMap = new FileTransferManager.ChunkProgressMap(fileTransferWrapper.getProgressSize());
        for (int i = 0; i < count; ++i) {
            // Stop once the transfer is no longer processing or all data has already been requested
            if ((fileTransferWrapper.getTransferStatus() != FileTransferWrapper.TransferStatus.PROCESSING) || (chunkProgressMap.processingOffset() >= fileTransferWrapper.getTotalSize()))
                break;

            downloadFileChunk(fileTransferWrapper, chunkProgressMap);
        }
    }

    private void downloadFileChunk(@Nonnull FileTransferWrapper fileTransferWrapper, @Nonnull FileTransferManager.ChunkProgressMap chunkProgressMap) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        // State is checked before any range is recorded or any request is sent.
        if (fileTransferWrapper.getTransferStatus() != FileTransferWrapper.TransferStatus.PROCESSING) {
            downloadErrorOccured(fileTransferWrapper, "InternalDownload(07) - invalid state:" + fileTransferWrapper.getTransferStatus());
            return;
        }

        long processingChunkOffset = chunkProgressMap.processingOffset();
        // The range is recorded with the full requested size; the response may hold fewer bytes,
        // and completeProcessing then sets the range end to the received length.
        chunkProgressMap.startProcessing(processingChunkOffset, MAX_DOWNLOAD_CHUNK_SIZE);
        LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " chunk trying to downloaded offset range:" + chunkProgressMap.completedOffset() + "-" + chunkProgressMap.processingOffset() + " total:" + fileTransferWrapper.getTotalSize());

        AsnReceiveBinaryChunkOperation operation = new AsnReceiveBinaryChunkOperation();
        AsnReceiveBinaryChunkArgument argument = new AsnReceiveBinaryChunkArgument();
        argument.setU8sTransferID(fileTransferWrapper.getServerId());
        argument.setIDataOffset((int) processingChunkOffset);
        argument.setIChunkSize(MAX_DOWNLOAD_CHUNK_SIZE);
        operation.setAsnArgument(argument);

        webServiceConnector.executeInParallel(operation, new RequestListener<AsnReceiveBinaryChunkOperation>() {
            @Override
            public void requestFinished(@Nonnull AsnReceiveBinaryChunkOperation finishedOperation, Exception exception) {
                execute(() -> {
                    if (!isDownloadInProgress(fileTransferWrapper))
                        return;

                    if (!checkResponse(operation, exception, true, new Callback<AsnReceiveBinaryChunkOperation>() {
                        @Override
                        public void call(@Nullable AsnReceiveBinaryChunkOperation resultOperation) {
                            if ((resultOperation == null) || (resultOperation.getAsnResult() == null)) {
                                downloadErrorOccured(fileTransferWrapper, "InternalDownload(11) - invalid or no result");
                                return;
                            }

                            // The base64 string from the server is decoded only when the bytes are
                            // first read.
                            FileTransferManager.ChunkData chunkData = new FileTransferManager.ChunkData(resultOperation.getAsnResult().getOsChunkData());

                            int chunkSize = chunkData.getByteData().length;
                            LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " chunk downloaded offset:" + processingChunkOffset + " ChunkInfo => " + chunkData.toString());
                            // In case while chunk download happens completion/canceling/error occurs
                            if (fileTransferWrapper.getTransferStatus() == FileTransferWrapper.TransferStatus.PROCESSING) {
                                if (chunkProgressMap.completedOffset() < fileTransferWrapper.getTotalSize()) {
                                    // Writes at the requested offset into the preallocated file; a
                                    // failed write ends the download with error 08.
                                    if (chunkData.writeToFile(generateLocalFileUri(fileTransferWrapper), processingChunkOffset)) {
                                        chunkProgressMap.completeProcessing(processingChunkOffset, chunkSize);
                                        Mutable(fileTransferWrapper).setProgressSize(chunkProgressMap.completedOffset());
                                        fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(fileTransferWrapper)));
                                        // Same rule as for uploads: request one more while bytes
                                        // remain unrequested, finish once everything is confirmed,
                                        // and otherwise wait for the chunks still in flight.
                                        if (chunkProgressMap.processingOffset() < fileTransferWrapper.getTotalSize()) {
                                            downloadFileChunk(fileTransferWrapper, chunkProgressMap);
                                        } else if (chunkProgressMap.completedOffset() == fileTransferWrapper.getTotalSize()) {
                                            downloadCompleteFileTransfer(fileTransferWrapper);
                                        }
                                    } else {
                                        downloadErrorOccured(fileTransferWrapper, "InternalDownload(08) - file write failed");
                                    }
                                } else {
                                    downloadErrorOccured(fileTransferWrapper, "InternalDownload(09) - completedSize:" + chunkProgressMap.completedOffset() + " totalSize:" + fileTransferWrapper.getTotalSize());
                                }
                            } else {
                                downloadErrorOccured(fileTransferWrapper, "InternalDownload(10) - invalid state:" + fileTransferWrapper.getTransferStatus());
                            }
                        }
                    })) {
                        downloadErrorOccured(fileTransferWrapper, finishedOperation, exception);
                    }
                });
            }
        });
    }

    /**
     * Before telling the server the download is done, three things are checked: the status is
     * still PROCESSING, the progress equals the total, and the local file exists with exactly the
     * total length.
     */
    private void downloadCompleteFileTransfer(@Nonnull FileTransferWrapper fileTransferWrapper) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        if ((fileTransferWrapper.getTransferStatus() != FileTransferWrapper.TransferStatus.PROCESSING) || (fileTransferWrapper.getProgressSize() != fileTransferWrapper.getTotalSize())) {
            downloadErrorOccured(fileTransferWrapper, "InternalDownload(12) - progressSize:" + fileTransferWrapper.getProgressSize() + " totalSize:" + fileTransferWrapper.getTotalSize());
            return;
        }

        LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " download will be finalized locally");
        String localFileUriString = generateLocalFileUri(fileTransferWrapper);
        File localFileUri = new File(localFileUriString);
        if ((!localFileUri.exists()) || (localFileUri.length() != fileTransferWrapper.getTotalSize())) {
            downloadErrorOccured(fileTransferWrapper, "InternalDownload(13) - fileSize:" + localFileUri.length() + " totalSize:" + fileTransferWrapper.getTotalSize());
            return;
        }

        LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " download will be finalized on server");
        AsnBinaryTransferDownloadCompletedOperation operation = new AsnBinaryTransferDownloadCompletedOperation();
        AsnBinaryTransferDownloadCompletedArgument argument = new AsnBinaryTransferDownloadCompletedArgument();
        argument.setU8sTransferID(fileTransferWrapper.getServerId());
        argument.setBDownloadCompleted(true);
        operation.setAsnArgument(argument);
        webServiceConnector.executeInParallel(operation, new RequestListener<AsnBinaryTransferDownloadCompletedOperation>() {
            @Override
            public void requestFinished(@Nonnull AsnBinaryTransferDownloadCompletedOperation finishedOperation, Exception exception) {
                execute(() -> {
                    if (!isDownloadInProgress(fileTransferWrapper))
                        return;

                    if (!checkResponse(operation, exception, true, new Callback<AsnBinaryTransferDownloadCompletedOperation>() {
                        @Override
                        public void call(@Nullable AsnBinaryTransferDownloadCompletedOperation resultOperation) {
                            if ((resultOperation != null) && (resultOperation.getAsnResult() != null)) {
                                downloadCompleted(fileTransferWrapper);
                            } else {
                                downloadErrorOccured(fileTransferWrapper, "InternalDownload(14) - invalid or no result");
                            }
                        }
                    })) {
                        downloadErrorOccured(fileTransferWrapper, finishedOperation, exception);
                    }
                });
            }
        });
    }

    /**
     * Download counterpart of uploadErrorOccured, with the same order: reset to PENDING, maybe
     * stop retries, publish the change, move the queue on, then notify.
     */
    private void downloadErrorOccured(@Nonnull FileTransferWrapper fileTransferWrapper, Object... args) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        if (!isDownloadInProgress(fileTransferWrapper)) {
            LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " download error occurred but not in progress");
            return;
        }

        String errorMessage = generateErrorMessage(args);
        LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " download error occurred (" + errorMessage + ")");
        Mutable(fileTransferWrapper).setTransferStatus(FileTransferWrapper.TransferStatus.PENDING);
        if (checkForStopRetry(args))
            Mutable(fileTransferWrapper).stopRetry();
        fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(fileTransferWrapper)));
        downloadSyncQueue.remove(0);
        downloadStartTopOfQueue();

        if (isLoggedIn() && !fileTransferWrapper.isRetrying())
            errorListener.onErrorOccured(errorMessage);
    }

    /**
     * The wrapper's local path is set to the generated storage path before COMPLETED is published.
     * The broadcast therefore reports the file where it was written.
     */
    private void downloadCompleted(@Nonnull FileTransferWrapper fileTransferWrapper) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        if (!isDownloadInProgress(fileTransferWrapper)) {
            LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " download completed but not in progress");
            return;
        }

        LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + "#" + fileTransferWrapper.getServerId() + " download completed: " + generateLocalFileUri(fileTransferWrapper));
        Mutable(fileTransferWrapper).setLocalUri(generateLocalFileUri(fileTransferWrapper));
        Mutable(fileTransferWrapper).setTransferStatus(FileTransferWrapper.TransferStatus.COMPLETED);
        fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(fileTransferWrapper)));

        persistence.broadcastFileChange(fileTransferWrapper.getLocalUri());

        downloadSyncQueue.remove(0);
        downloadStartTopOfQueue();
    }

    /*
     * GENERAL HELPER
     */

    @Nonnull
    private String generateErrorMessage(Object... args) {
        // Joins every argument into one message: strings as they are, operations as "<name>
        // failed" plus any request error text and code, and exceptions as "Error(Exc): <message>".
        // Nulls and other types are skipped. For example, the single argument "InternalUpload(05)
        // - failed to read chunk data" gives exactly that text once trimmed, and an empty result
        // becomes a generic message.
        String errorMessage = "";
        if ((args != null) && (args.length > 0)) {
            for (int i = 0; i < args.length; ++i) {
                Object arg = args[i];
                if (arg != null) {
                    if (arg instanceof String) {
                        errorMessage += (String) arg + " \n";
                    } else if (arg instanceof AbstractAsnOperation) {
                        AbstractAsnOperation abstractAsnOperation = (AbstractAsnOperation) arg;
                        errorMessage += abstractAsnOperation.getOperationName() + " failed\n";
                        if ((abstractAsnOperation.getAsnError() != null) && (abstractAsnOperation.getAsnError() instanceof AsnRequestError)) {
                            AsnRequestError asnRequestError = (AsnRequestError) abstractAsnOperation.getAsnError();
                            errorMessage += asnRequestError.getU8sErrorString() + " (code:" + asnRequestError.getIErrorDetail() + ")\n";
                        }
                    } else if (arg instanceof Exception) {
                        errorMessage += "Error(Exc): " + ((Exception) arg).getLocalizedMessage() + " \n";
                    }
                }
            }

            errorMessage = errorMessage.trim();
        }

        if (StringUtils.isNullOrEmpty(errorMessage))
            errorMessage = "Unknown error during file transfer";

        return errorMessage;
    }

    /**
     * Returns true as soon as any operation argument carries an AsnRequestError whose detail is
     * one of five codes: extension not allowed, file too big, unknown transfer id, file deleted,
     * or invalid metadata. Strings, exceptions and other error codes give false, and the retry
     * state is then left alone.
     */
    private boolean checkForStopRetry(Object... args) {
        if ((args != null) && (args.length > 0)) {
            for (int i = 0; i < args.length; ++i) {
                Object arg = args[i];
                if ((arg != null) && (arg instanceof AbstractAsnOperation)) {
                    AbstractAsnOperation abstractAsnOperation = (AbstractAsnOperation) arg;
                    if ((abstractAsnOperation.getAsnError() != null) && (abstractAsnOperation.getAsnError() instanceof AsnRequestError)) {
                        AsnRequestError asnRequestError = (AsnRequestError) abstractAsnOperation.getAsnError();
                        if ((asnRequestError.getIErrorDetail().intValue() == AsnBinaryTransferRequestErrorEnum.EXTENSIONNOTALLOWED.getValue()) ||
                                (asnRequestError.getIErrorDetail().intValue() == AsnBinaryTransferRequestErrorEnum.FILETOOBIG.getValue()) ||
                                (asnRequestError.getIErrorDetail().intValue() == AsnBinaryTransferRequestErrorEnum.UNKNOWNTRANSFERID.getValue()) ||
                                (asnRequestError.getIErrorDetail().intValue() == AsnBinaryTransferRequestErrorEnum.FILEDELETED.getValue()) ||
                                (asnRequestError.getIErrorDetail().intValue() == AsnBinaryTransferRequestErrorEnum.INVALIDMETADATA.getValue())) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    @Override
    protected String getRevisionKey() {
        return REVISION_KEY;
    }

    /**
     * Tracks the chunk ranges in flight for one transfer, keyed by start offset. completedOffset
     * is the end of the unbroken run of finished chunks from the beginning. processingOffset is
     * where the next range must start.
     */
    private static class ChunkProgressMap {
        private static class ChunkProgress {
            private long start;
            private long end;
            private boolean completed;

            ChunkProgress(long start, int size, boolean completed) {
                this.start = start;
                // end is exclusive: a range starting at 9216 with size 9216 ends at 18432.
                this.end = start + size;
                this.completed = completed;
            }

            ChunkProgress(long start, int size) {
                this(start, size, false);
            }
        }

        /**
         * A TreeMap keeps the ranges ordered, so the first entry is always the lowest range still
         * waiting.
         */
        private TreeMap<Long, ChunkProgress> chunkProgressMap = new TreeMap<Long, ChunkProgress>();
        private long completedOffset;

        ChunkProgressMap(long completedOffset) {
            this.completedOffset = completedOffset;
        }

        void startProcessing(long start, int size) {
            // The assertion makes requested ranges follow one another with no gap: each one starts
            // where the last one ends.
            UniversalAssert.check(start == processingOffset());
            chunkProgressMap.put(Long.valueOf(start), new ChunkProgress(start, size));
        }

        void completeProcessing(long start, int size) {
            // A start that was never recorded is ignored, though completed ranges at the front are
            // still cleared. A recorded range is marked done with its end moved to start plus the
            // size actually handled.
            FileTransferManager.ChunkProgressMap.ChunkProgress chunkProgreess = chunkProgressMap.get(start);
            if (chunkProgreess != null) {
                chunkProgreess.completed = true;
                chunkProgreess.end = start + size;
            }
            clearCompleted();
        }

        private void clearCompleted() {
            // Removes finished ranges from the front while the first one is finished, moving
            // completedOffset to each end. For example, with ranges 0, 9216 and 18432 recorded and
            // 9216 done first, nothing moves; when 0 finishes, both are removed and
            // completedOffset becomes 18432. The assertion checks that each removed range starts
            // exactly at completedOffset.
            for (Map.Entry<Long, FileTransferManager.ChunkProgressMap.ChunkProgress> entry = chunkProgressMap.firstEntry(); (entry != null) && (entry.getValue().completed); entry = chunkProgressMap.firstEntry()) {
                UniversalAssert.check(completedOffset == entry.getValue().start);
                completedOffset = entry.getValue().end;
                chunkProgressMap.remove(entry.getKey());
            }
        }

        long completedOffset() {
            return completedOffset;
        }

        long processingOffset() {
            // With no ranges left, the next request starts right after the completed data.
            Map.Entry<Long, FileTransferManager.ChunkProgressMap.ChunkProgress> entry = chunkProgressMap.lastEntry();
            return entry != null ? entry.getValue().end : completedOffset;
        }
    }

    /**
     * Holds a chunk as raw bytes, as base64 text, or both. Each form is made from the other the
     * first time it is asked for and then kept, and an empty chunk gives "" or a zero-length
     * array.
     */
    private static class ChunkData {
        @Nullable
        private byte[] byteData = null;
        @Nullable
        private String stringData = null;

        public ChunkData(@Nonnull String base64StringData) {
            stringData = base64StringData;
        }

        public ChunkData(@Nonnull byte[] byteData) {
            this.byteData = byteData;
        }

        @Nonnull
        public String getStringData() {
            if ((stringData == null) && (byteData != null))
                stringData = StringUtils.byteArrayToBase64String(byteData);
            return stringData != null ? stringData : "";
        }

        @Nonnull
        public byte[] getByteData() {
            if ((byteData == null) && (stringData != null))
                byteData = StringUtils.base64StringToByteArray(stringData);
            return byteData != null ? byteData : new byte[0];
        }

        @Override
        @Nonnull
        public String toString() {
            return "SizeInBytes:" + getByteData().length
                    + " SizeEncoded:" + getStringData().length()
                    + " Sample:" + StringUtils.shortenedDataString(getStringData());
        }

        /**
         * Opens the file for read and write, creating it if needed, seeks to the offset and writes
         * every byte. Any exception gives false. A failure while closing is logged but does not
         * change the result.
         */
        public boolean writeToFile(@Nonnull String path, long offset) {
            RandomAccessFile file = null;
            boolean success = false;

            try {
                file = new RandomAccessFile(path, "rw");
                file.seek(offset);
                file.write(getByteData());
                success = true;
            } catch (Exception e) {
                LOG.error("Error while reading chunk !!!", e);
            } finally {
                if (file != null) {
                    try {
                        file.close();
                    } catch (Exception e) {
                        LOG.error("Error closing file stream !!!", e);
                    }
                }
            }

            return success;
        }

        @Nullable
        public static ChunkData readFromFile(@Nonnull String path, long offset, int length) {
            RandomAccessFile file = null;
            ChunkData chunkData = null;

            try {
                file = new RandomAccessFile(path, "r");
                // Reads the smaller of the bytes left and the limit. With a 20000-byte file at
                // offset 18432 and limit 9216 that is 1568 bytes. An offset equal to the file
                // length gives an empty chunk, which uploadFileChunk reports as error 05. An
                // offset past the end makes a negative array size, which is caught here and
                // returns null.
                byte[] data = new byte[(int) Math.min(file.length() - offset, length)];
                file.seek(offset);
                file.readFully(data);
                chunkData = new FileTransferManager.ChunkData(data);
            } catch (Exception e) {
                LOG.error("Error while reading chunk !!!", e);
            } finally {
                if (file != null) {
                    try {
                        file.close();
                    } catch (Exception e) {
                        LOG.error("Error closing file stream !!!", e);
                    }
                }
            }
            return chunkData;
        }
    }
}
