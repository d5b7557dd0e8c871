/*
 * Bridges Android content Uris and local files: it builds chooser intents for picking documents,
 * collects the picked Uris from the result intent, turns a Uri into a readable local path, and
 * opens local files in a viewer through the app's FileProvider. getFilePath first tries
 * resolveFilePath, which picks a strategy by Uri authority and scheme: parsing the document id, or
 * querying the provider's _data column. It accepts that path only if the file is readable,
 * writable and matches the provider-reported size. Otherwise it copies the content into a folder
 * under the app's hidden .generated storage path, keyed by an MD5 of the Uri path plus the byte
 * length, and returns the copy's path. All methods are static and share only the application
 * instance for context, content resolver and package name.
 */
package com.evvenex.apps.android.procallmobileng.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.component.chat.MediaPreviewActivity;
import com.evvenex.asnconnector.manager.objectwrapper.FileTransferWrapper;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utils and Helpers for handle the Common Dialog System in Android.
 */
public class DocumentUtils {
    
    /*~~(Logger)~~>>>*/
    
    @Nonnull
    private static final Logger LOG = LoggerFactory.getLogger(DocumentUtils.class);
    
    /*<<<~~(Logger)~~*/
    
    public static String[] MimeTypesForImages = new String[]{"image/*"};
    public static String[] MimeTypesForVideos = new String[]{"video/*"};
    public static String[] MimeTypesForDocuments = new String[]{
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/plain",
            "application/pdf",
            "application/zip"
    };
    
    /**
     * Used by openDocumentSelector both as the intent type and as the CONTENT_TYPE extra of the
     * file-manager intent.
     */
    private static final String ALL_MIME_TYPES = "*/*";
    /**
     * Compared with Uri.getAuthority() in resolveFilePath for content Uris outside the documents
     * framework; a match returns the last path segment instead of querying _data.
     */
    private static final String GOOGLE_PHOTOS_CONTENT_AUTHORITY = "com.google.android.apps.photos.content";
    /**
     * This authority and the next two select, within resolveFilePath, how a documents-framework
     * Uri's id is turned into a path.
     */
    private static final String EXTERNAL_STORAGE_DOCUMENT_AUTHORITY = "com.android.externalstorage.documents";
    private static final String DOWNLOADS_DOCUMENT_AUTHORITY = "com.android.providers.downloads.documents";
    private static final String MEDIA_DOCUMENT_AUTHORITY = "com.android.providers.media.documents";
    private static final String FILEPROVIDER = "fileprovider";
    /**
     * Scheme names, compared case-insensitively so "CONTENT" and "content" are treated alike.
     */
    private static final String CONTENT = "content";
    private static final String FILE = "file";
    /**
     * First part of an external-storage document id such as "primary:Download/a.pdf", which maps
     * to the root of external storage.
     */
    private static final String PRIMARY = "primary";
    /**
     * Id prefix whose remainder is placed under the documents folder of external storage.
     */
    private static final String HOME = "home";
    /**
     * MediaStore row id column, used in "_id=?" selections.
     */
    private static final String ID_COLUMN = "_id";
    /**
     * Column that may hold an absolute file path for a provider row; getDataColumn reads only this
     * column.
     */
    private static final String DATA_COLUMN_NAME = "_data";
    private static final String DOCUMENTS = "documents";
    
    private static final String IMAGE = "image";
    private static final String VIDEO = "video";
    private static final String AUDIO = "audio";
    
    /**
     * Tried in this order by getDownloadsDocumentFilePath, each with the download id appended; the
     * first prefix that yields a non-empty _data value wins.
     */
    private static final String[] POSSIBLE_DOWNLOADS_DOCUMENT_URI_PREFIX_LIST = {
            "content://downloads/public_downloads",
            "content://downloads/my_downloads",
            "content://downloads/all_downloads"
    };
    
    /**
     * Retrieves to a Document Uri via FileProvider support.
     *
     * @param filePath by {@link String} current filePath.
     *
     * @return Returns an {@link Uri} for the specified file.
     */
    @SuppressWarnings("WeakerAccess")
    public static Uri getDocumentUriWithFileProvider(@Nonnull String filePath) {
        // Delegates to the File overload, so the same existence assertion applies.
        return getDocumentUriWithFileProvider(new File(filePath));
    }
    
    /**
     * Retrieves to a Document Uri via FileProvider support.
     *
     * @param file by {@link File} current file.
     *
     * @return Returns an {@link Uri} for the specified file.
     */
    @SuppressWarnings("WeakerAccess")
    public static Uri getDocumentUriWithFileProvider(@Nonnull File file) {
        // FileProvider.getUriForFile throws IllegalArgumentException for files outside the roots
        // configured for the authority, so the file must exist and lie under such a root.
        UniversalAssert.check(file.exists());
        // The authority string is the same one isLocalStorageDocument tests for, so Uris built
        // here are recognised there when they come back as document Uris.
        return FileProvider.getUriForFile(ProcallApp.getInstance(), ProcallApp.getInstance().getPackageName() + ".fileprovider", file);
    }
    
    /**
     * Show all possible FileManagers on User Device.
     */
    @SuppressWarnings("WeakerAccess")
    public static void openDocumentSelector(Fragment fragment, int requestCode) {
        // The localized title is shared by both chooser variants below.
        final String title = Localization.localize(R.string.IDS_FILE_TRANSFER_SELECT_DOCUMENT);
        
        // Generic picker: any type, openable content only, several items allowed.
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.setType(ALL_MIME_TYPES);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        
        // Vendor file-manager pick action; it takes its type filter from the CONTENT_TYPE extra
        // rather than from setType.
        final Intent myFIlesIntent = new Intent("com.sec.android.app.myfiles.PICK_DATA");
        myFIlesIntent.putExtra("CONTENT_TYPE", ALL_MIME_TYPES);
        myFIlesIntent.addCategory(Intent.CATEGORY_DEFAULT);
        myFIlesIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        
        Intent finalIntent;
        // resolveActivity returns null when nothing handles the vendor action. In that case only
        // the generic picker is offered; otherwise the vendor picker is the chooser's main target
        // and the generic one is added as an extra option.
        if (ProcallApp.getInstance().getPackageManager().resolveActivity(myFIlesIntent, 0) != null) {
            finalIntent = Intent.createChooser(myFIlesIntent, title);
            finalIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{galleryIntent});
        } else {
            finalIntent = Intent.createChooser(galleryIntent, title);
        }
        // Multiple selection is also set on the chooser intent itself, so the flag is present
        // whichever target the user picks.
        finalIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        
        try {
            // The result arrives in the fragment's onActivityResult under requestCode;
            // getDocumentUriList extracts the chosen Uris from it.
            fragment.startActivityForResult(finalIntent, requestCode);
        } catch (ActivityNotFoundException e) {
            // Only logged; the fragment receives no result and the user sees nothing.
            LOG.error("No suitable File Manager was found.");
        }
    }
    
    /**
     * Opens viewer for given {@link FileTransferWrapper} if possible
     *
     * @param fileTransferWrapper to be opened
     */
    public static void openViewerForFileTransferWrapper(@Nonnull FileTransferWrapper fileTransferWrapper, boolean preview) {
        // With no current activity the call does nothing.
        AbstractActivity currentActivity = ProcallApp.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            // Only images and videos with preview requested go to the in-app preview; every other
            // case, including a preview request for other types, goes to an external viewer chosen
            // by MIME type.
            if (preview && (fileTransferWrapper.getDocumentType() == FileTransferWrapper.DocumentType.IMAGE
                    || fileTransferWrapper.getDocumentType() == FileTransferWrapper.DocumentType.VIDEO)) {
                MediaPreviewActivity.Companion.previewMedia(currentActivity, fileTransferWrapper.getLocalUri());
            } else {
                // The local path passes through the FileProvider, so the file must exist or the
                // assertion there fires.
                openViewerForFile(currentActivity, fileTransferWrapper.getLocalUri(), fileTransferWrapper.getMimeType());
            }
        }
    }
    
    /**
     * Opens viewer for given parameters if possible
     *
     * @param activity by the activity which initializes the open.
     * @param filePath by the current and full filePath.
     * @param mimeType by the mime of the given file.
     */
    @SuppressWarnings("WeakerAccess")
    public static void openViewerForFile(@Nonnull Activity activity, @Nonnull String filePath, @Nonnull String mimeType) {
        openViewerForUri(activity, getDocumentUriWithFileProvider(filePath), mimeType);
    }
    
    /**
     * Opens viewer for given parameters if possible
     *
     * @param activity by the activity which initializes the open.
     * @param uri      by the current and full filePath.
     * @param mimeType by the mime of the given file.
     */
    @SuppressWarnings("WeakerAccess")
    public static void openViewerForUri(@Nonnull Activity activity, @Nonnull Uri uri, @Nonnull String mimeType) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Lets the receiving viewer read the FileProvider Uri for this launch without any storage
        // permission of its own.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, mimeType);
        
        try {
            // Direct launch first; any exception, such as ActivityNotFoundException when no app
            // handles the type, leads to the chooser attempt.
            activity.startActivity(intent);
        } catch (Exception e) {
            LOG.error("openViewerForFileTransferWrapper mime:" + mimeType + " error:" + e.getMessage(), e);
            
            // try again with the chooser approach
            Intent cintent = Intent.createChooser(intent, Localization.localize(R.string.IDS_OPEN));
            // The read grant is added to the chooser too, so the grant is carried when the target
            // is started through the chooser.
            cintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            
            try {
                activity.startActivity(cintent);
            } catch (Exception ex) {
                // A second failure is only logged; the user gets no feedback.
                LOG.error("openViewerForFileTransferWrapper mime:" + mimeType + " error:" + ex.getMessage(), ex);
            }
        }
    }
    
    /**
     * Get a list of URIs to provide Access to.
     *
     * @param intent the results {@link Intent} of the selection.
     *
     * @return the parsed Uris from the selection results.
     */
    @SuppressWarnings("WeakerAccess")
    @Nonnull
    public static List<Uri> getDocumentUriList(@Nonnull Intent intent) {
        // Result order is the data Uri first, then clip items in their order.
        final List<Uri> uriList = new ArrayList<>();
        
        // A single selection arrives as data and a multiple selection as ClipData items. A Uri
        // present in both is added only once.
        if (intent.getData() != null) {
            uriList.add(intent.getData());
        }
        
        final ClipData clipData = intent.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                final ClipData.Item item = clipData.getItemAt(i);
                final Uri uri = item.getUri();
                
                // contains relies on Uri.equals, so duplicates are found by full Uri value; items
                // carrying only text or an intent have a null Uri and are skipped.
                if (uri != null && !uriList.contains(uri)) {
                    uriList.add(uri);
                }
            }
        }
        
        // Empty when the intent carries neither data nor clip items.
        return uriList;
    }
    
    public static Intent createPickerIntent(@Nonnull String title) {
        return createPickerIntent(title, new String[]{"*/*"});
    }
    
    public static Intent createPickerIntent(@Nonnull String title, @Nonnull String[] mimeTypes) {
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*");
        // For an empty array no extra is set, so the intent accepts every type.
        if (mimeTypes.length > 0) {
            galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        
        // The open-document intent gets the same filter and is offered as an extra chooser option
        // next to the get-content picker.
        Intent documentIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        documentIntent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*");
        if (mimeTypes.length > 0) {
            documentIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        
        // The get-content intent is the chooser's main target; the open-document one comes from
        // EXTRA_INITIAL_INTENTS.
        Intent finalIntent = Intent.createChooser(galleryIntent, title);
        finalIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{documentIntent});
        return finalIntent;
    }
    
    /**
     * Resolving a file path from uri, we have to check if it is one of
     * the {@link DocumentsContract.Document} types, then use the correct API Uri to request
     * the proper file path.
     *
     * @param documentUri {@link Uri} that represents a file.
     *
     * @return {@link String} of the resolved file path.
     */
    private static String resolveFilePath(@Nonnull Uri documentUri) {
        LOG.debug("Trying to resolve a file path for uri: " + documentUri);
    
        // True only for Uris served by a DocumentsProvider; other content and file Uris take the
        // branches after this block.
        boolean isDocumentUri = DocumentsContract.isDocumentUri(ProcallApp.getInstance().getApplicationContext(), documentUri);
        
        if (isDocumentUri) {
            if (isLocalStorageDocument(documentUri)) {
                // For the app's own FileProvider the document id is returned as the path as-is.
                return DocumentsContract.getDocumentId(documentUri);
            } else if (isExternalStorageDocument(documentUri)) {
                return getExternalStorageFilePath(documentUri);
            } else if (isDownloadsDocument(documentUri)) {
                return getDownloadsDocumentFilePath(documentUri);
            } else if (isMediaDocument(documentUri)) {
                return getMediaDocumentFilePath(documentUri);
            }
            // An unrecognised document provider yields "", which makes getFilePath copy the
            // content.
            return "";
        } else if (isContentUri(documentUri)) {
            // For the photos authority the last segment is returned; other content Uris are looked
            // up in the _data column, which may be empty or null.
            return isGooglePhotosUri(documentUri) ? documentUri.getLastPathSegment() : getDataColumn(documentUri, null, null);
        } else if (isFileUri(documentUri)) {
            // For file Uris the path part is already the filesystem path.
            return documentUri.getPath();
        }
        
        // Any other scheme falls back to the raw path as well.
        return documentUri.getPath();
    }
    
    /**
     * Resolving a file path from uri, we have to check if it is one of
     * the {@link DocumentsContract.Document} types, then use the correct API Uri to request
     * the proper file path. Sometimes the file name might be the problem, then fallback to storing
     * temporary in an app internal path.
     *
     * @param documentUri {@link Uri} that represents a file.
     *
     * @return {@link String} of the resolved file path.
     */
    public static String getFilePath(@Nonnull Uri documentUri) {
        // May be null or "" when no strategy produced a path.
        String resolvedFilePath = resolveFilePath(documentUri);
    
        if (!StringUtils.isNullOrEmpty(resolvedFilePath)) {
            File internalFile = new File(resolvedFilePath);
            // The size check rejects a resolved path whose file differs from the content, e.g. a
            // local length of 0 against a provider size of 2048 leads to a copy.
            if (isFileAccessable(internalFile) && internalFile.length() == getFileSize(documentUri)) {
                LOG.debug("Resolved file path(" + resolvedFilePath + ") for Uri: " + documentUri);
                return resolvedFilePath;
            }
            LOG.error("cannot access file path(" + resolvedFilePath + ") for Uri: " + documentUri);
        } else {
            LOG.error("cannot resolve any file path for Uri: " + documentUri);
        }
        
        // Both failure branches end here; the content is copied into the hidden generated folder
        // and that path is returned.
        return saveUriInStoragePath(documentUri);
    }
    
    /*~~(Local Uri) Files ~~>>*/
    
    private static boolean isContentUri(@Nonnull Uri uri) {
        return CONTENT.equalsIgnoreCase(uri.getScheme());
    }
    
    private static boolean isFileUri(@Nonnull Uri uri) {
        return FILE.equalsIgnoreCase(uri.getScheme());
    }
    
    private static String saveUriInStoragePath(@Nonnull Uri uri) {
        // generateFilePath already creates the target file (empty if new), so saveFileFromUri
        // writes into an existing file.
        String filePath = generateFilePath(uri);
        saveFileFromUri(uri, filePath);
        return filePath;
    }
    
    /**
     * Returns "" when the query fails, returns no row or throws, and null when the _data value is
     * NULL, because Cursor.getString returns null for NULL.
     */
    private static String getDataColumn(@Nonnull Uri contentUri, String selection, String[] selectionArgs) {
        String result = "";
        String column = DATA_COLUMN_NAME;
        String[] projection = {
                column
        };
        
        Cursor cursor = null;
        try {
            // Only the _data column is requested; selection and selectionArgs narrow the rows for
            // collection Uris such as MediaStore tables.
            cursor = ProcallApp.getInstance().getContentResolver().query(contentUri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the provider lacks _data; the catch below
                // turns that into "".
                int column_index = cursor.getColumnIndexOrThrow(column);
                result = cursor.getString(column_index);
            }
        } catch (Exception e) {
            // Eat it
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return result;
    }
    
    /*<<~~(Local Uri) Files ~~~~~~*/
    
    /*~~(Uri)~~>>*/
    
    /**
     * Gets the exported Uri to retrieve the stored file inside the path.
     *
     * @param documentUri the Uri from current file to request.
     *
     * @return {@link String} of exported path.
     */
    @SuppressWarnings("WeakerAccess")
    @Nonnull
    private static String getExternalStorageFilePath(@Nonnull Uri documentUri) {
        // E.g. "primary:Download/a.pdf" splits into "primary" and "Download/a.pdf", which gives
        // the external storage root + "/Download/a.pdf".
        final String docId = DocumentsContract.getDocumentId(documentUri);
        final String[] split = docId.split(":");
        final String type = split[0];
        
        if (PRIMARY.equalsIgnoreCase(type)) {
            return Environment.getExternalStorageDirectory() + "/" + split[1];
        } else if (HOME.equalsIgnoreCase(type)) {
            // E.g. "home:notes.txt" gives the external storage root + "/documents/notes.txt".
            return Environment.getExternalStorageDirectory() + "/" + DOCUMENTS + "/" + split[1];
        }
        
        // Any other volume prefix yields "", so getFilePath falls back to a copy.
        return "";
    }
    
    /**
     * Gets the requested file from download directory.
     *
     * @param documentUri the Uri from current file to request.
     *
     * @return {@link String} of exported path.
     */
    @SuppressWarnings("WeakerAccess")
    @Nonnull
    private static String getDownloadsDocumentFilePath(@Nonnull Uri documentUri) {
        // The downloads id may carry a prefix before a colon; getDocumentIdLong strips it and
        // parses the rest.
        final String id = DocumentsContract.getDocumentId(documentUri);
        final long downloadId = getDocumentIdLong(id);
        
        String result = "";
        
        // Stops at the first prefix whose query returns a non-empty path; otherwise result keeps
        // the last query's value.
        for (String uriPrefix : POSSIBLE_DOWNLOADS_DOCUMENT_URI_PREFIX_LIST) {
            final Uri downloadDocumentUrl = ContentUris.withAppendedId(Uri.parse(uriPrefix), downloadId);
            result = getDataColumn(downloadDocumentUrl, null, null);
            
            if (!StringUtils.isNullOrEmpty(result)) {
                break;
            }
        }
        
        // From Android Q, the MediaStore Downloads tables are also queried by _id, internal volume
        // first, then external.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (StringUtils.isNullOrEmpty(result)) {
                result = getDataColumn(MediaStore.Downloads.INTERNAL_CONTENT_URI, ID_COLUMN + "=?", new String[]{String.valueOf(downloadId)});
            }
            
            if (StringUtils.isNullOrEmpty(result)) {
                result = getDataColumn(MediaStore.Downloads.EXTERNAL_CONTENT_URI, ID_COLUMN + "=?", new String[]{String.valueOf(downloadId)});
            }
        }
        
        return result;
    }
    
    /**
     * Gets the media document file path.
     *
     * @param documentUri the Uri from current file to request.
     *
     * @return {@link String} of exported path.
     */
    @SuppressWarnings("WeakerAccess")
    @Nonnull
    private static String getMediaDocumentFilePath(@Nonnull Uri documentUri) {
        // E.g. "image:57" splits into type "image" and id "57".
        final String docId = DocumentsContract.getDocumentId(documentUri);
        final String[] split = docId.split(":");
        final String type = split[0];
        Uri contentUri = null;
        
        // Case-sensitive match; an unknown type leaves contentUri null.
        if (IMAGE.equals(type)) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (VIDEO.equals(type)) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (AUDIO.equals(type)) {
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        
        final String selection = ID_COLUMN + "=?";
        // The id part is bound to the "_id=?" selection, so only the row with that MediaStore id
        // is read.
        final String[] selectionArgs = new String[]{
                split[1]
        };
        
        // No known media type gives "" without querying.
        return contentUri != null ? getDataColumn(contentUri, selection, selectionArgs) : "";
    }
    
    private static boolean isLocalStorageDocument(@Nonnull Uri uri) {
        // Same authority string the FileProvider Uris are built with in
        // getDocumentUriWithFileProvider.
        return (ProcallApp.getInstance().getPackageName() + ".fileprovider").equals(uri.getAuthority());
    }
    
    private static boolean isExternalStorageDocument(@Nonnull Uri uri) {
        return EXTERNAL_STORAGE_DOCUMENT_AUTHORITY.equals(uri.getAuthority());
    }
    
    private static boolean isDownloadsDocument(@Nonnull Uri uri) {
        return DOWNLOADS_DOCUMENT_AUTHORITY.equals(uri.getAuthority());
    }
    
    private static boolean isMediaDocument(@Nonnull Uri uri) {
        return MEDIA_DOCUMENT_AUTHORITY.equals(uri.getAuthority());
    }
    
    private static boolean isGooglePhotosUri(@Nonnull Uri uri) {
        return GOOGLE_PHOTOS_CONTENT_AUTHORITY.equals(uri.getAuthority());
    }
    
    public static void broadcastFileChange(@Nonnull String newIncomingFilePath) {
        // Asks the media scanner to index the file so media providers and gallery apps see it; no
        // callback is used.
        MediaScannerConnection.scanFile(ProcallApp.getInstance(), new String[]{new File(newIncomingFilePath).toString()}, null, null);
    }

    private static long getDocumentIdLong(@Nonnull String id) {
        // Only the text after the first colon is kept, e.g. "abc:42" becomes "42", while "42"
        // stays unchanged.
        if (id.contains(":")) {
            id = id.substring(id.indexOf(":") + 1);
        }
        long result = 0;
        try {
            // A non-numeric id throws NumberFormatException, which is caught, so the result stays
            // 0 and the downloads lookups then search for id 0.
            result = Long.valueOf(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /*<<~~(Uri)~~*/
    
    /*~~(File)~~>>*/
    
    public static String getFileName(@Nonnull Uri uri) {
        // Stays "" until a name is found; any exception leaves the current value and only logs.
        String result = "";
        Cursor cursor = null;
        try {
            // All columns are requested; only the display name column is used.
            cursor = ProcallApp.getInstance().getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                cursor.moveToFirst();
                // If the provider lacks DISPLAY_NAME, getColumnIndex returns -1 and getString
                // throws, which lands in the catch.
                result = cursor.getString(columnIndex);
                
                boolean resultEmpty = StringUtils.isNullOrEmpty(result);
                if (resultEmpty) {
                    // When resolveFilePath returns "", File("").getName() is "", so the name stays
                    // empty.
                    File file = new File(resolveFilePath(uri));
                    result = file.getName();
                }
            }
        } catch (Exception ex) {
            LOG.error("Error while trying document name uri:" + uri.getPath());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // "noname" is the alternative given to StringUtils.getNonnull for the collected name.
        return StringUtils.getNonnull(result, "noname");
    }
    
    
    /**
     * The result feeds the size comparisons in getFilePath and saveFileFromUri and the folder key
     * in generateFilePath; 0 stands for unknown or failed.
     */
    public static long getFileSize(@Nonnull Uri uri) {
        long result = 0;
        Cursor cursor = null;
        try {
            cursor = ProcallApp.getInstance().getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                cursor.moveToFirst();
                // If the provider lacks a SIZE column, the index is -1 and getLong throws; the
                // catch leaves 0.
                result = cursor.getLong(columnIndex);
            } else {
                // With no cursor the Uri path is read as a local file; a missing file gives length
                // 0, and a null path throws inside File and leaves 0.
                File file = new File(uri.getPath());
                result = file.length();
            }
        } catch (Exception ex) {
            LOG.error("Error while trying document name uri:" + uri.getPath());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return result;
    }
    
    /**
     * Creates an empty file when none exists and reports existence afterwards, so an existing file
     * counts as success; creation errors, e.g. a missing parent folder, give false.
     */
    private static boolean ensureFileExists(File file) {
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception ex) {
            LOG.error("Error while trying to create a new file. path:" + file.getPath());
        }
        
        return file.exists();
    }
    
    private static boolean isFileAccessable(File file) {
        // Write access is required as well as read, so a read-only file fails here and leads to a
        // copy or a new name variant.
        boolean result = file.exists() && file.canRead() && file.canWrite();
        
        if (!result) {
            LOG.warn("File not accessable. path:" + file.getPath());
        }
        
        return result;
    }
    
    private static String getGeneratedHiddenPath() {
        // The leading dot keeps the folder hidden from ordinary file listings.
        return ProcallApp.getStoragePath() + "/.generated";
    }
    
    public static boolean isGeneratedHiddenPath(String filePath) {
        // A substring test, so any path that contains the generated folder path anywhere matches.
        return filePath.contains(getGeneratedHiddenPath());
    }
    
    private static String getLastNameComponent(@Nonnull String fileName) {
        // Only the last component is kept, e.g. "../x/a.pdf" becomes "a.pdf"; empty, "." and ".."
        // become "noname".
        String name = new File(fileName).getName();
        if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            return "noname";
        }
        return name;
    }
    
    private static String getGeneratedHiddenPathForFile(String origFilePath, String fileName, long filelength) {
        // The folder is keyed by the MD5 of the source path plus "_" and the length. The same
        // source with the same size maps to the same folder, which lets saveFileFromUri skip an
        // earlier completed copy.
        File folderFile = new File(getGeneratedHiddenPath() + "/" + StringUtils.generateMD5(origFilePath) + "_" + filelength);
        // If the folder cannot be created, every candidate fails ensureFileExists and the name
        // loop runs to its cap.
        folderFile.mkdirs();
        String folderPath = folderFile.getPath();
        return folderPath + "/" + fileName;
    }
    
    @Nonnull
    public static String generateFilePath(@Nonnull String filePath, @Nullable String newExtension) {
        File filePathFile = new File(filePath);
        // Name and length come from the local file; a missing file has length 0.
        return generateFilePath(filePath, filePathFile.getName(), filePathFile.length(), newExtension);
    }
    
    @SuppressWarnings("unused")
    @Nonnull
    public static String generateFilePath(@Nonnull Uri uri) {
        // Name and size come from the provider, and the Uri path serves as the folder key source.
        String fileName = DocumentUtils.getFileName(uri);
        long fileLength = DocumentUtils.getFileSize(uri);
        return generateFilePath(uri.getPath(), fileName, fileLength, null);
    }
    
    @Nonnull
    public static String generateFilePath(@Nonnull String origFilePath, @Nonnull String fileName, long filelength, @Nullable String newExtension) {
        // Guards against directory parts in provider-supplied names.
        fileName = getLastNameComponent(fileName);
        String filenameWithoutExtension;
        String filenameExtension = "";
        // Only a dot after the first character splits: "report.v2.pdf" gives "report.v2" and
        // ".pdf", while ".hidden" keeps no extension.
        int lastDotIndex = fileName.lastIndexOf('.');
        if (lastDotIndex > 0) {
            filenameWithoutExtension = fileName.substring(0, lastDotIndex);
            filenameExtension = fileName.substring(lastDotIndex);
        } else {
            filenameWithoutExtension = fileName;
        }
        
        if (newExtension != null) {
            // "jpg" and ".jpg" both give ".jpg", replacing any existing extension.
            String dot = newExtension.startsWith(".") ? "" : ".";
            filenameExtension = dot + newExtension;
        }
        
        // create a new file name
        fileName = filenameWithoutExtension + filenameExtension;
        
        // valid the file name
        File file = new File(getGeneratedHiddenPathForFile(origFilePath, fileName, filelength));
        
        // try to find a file name which can be used and is not available
        int variationIndex = 1;
        // Tries "name (1).ext", "name (2).ext" and so on in the same folder until a candidate can
        // be created and is readable and writable. The accepted file therefore exists when this
        // returns.
        while (!ensureFileExists(file) || !isFileAccessable(file)) {
            fileName = filenameWithoutExtension + " (" + variationIndex++ + ")" + filenameExtension;
            file = new File(file.getParent(), fileName);
            
            // The index passes 100 right after variant "(99)" is built, so that last candidate is
            // returned without being checked.
            if (variationIndex >= 100) {
                break;
            }
        }
        
        return file.getPath();
    }
    
    private static void saveFileFromUri(@Nonnull Uri uri, @Nonnull String filePath) {
        File file = new File(filePath);
        // A non-empty file whose length equals the provider size is taken as an earlier complete
        // copy and kept; a size of 0 never matches, since length must be above 0.
        if (file.exists() && file.length() > 0 && file.length() == getFileSize(uri)) {
            return;
        }
        
        InputStream inputStream = null;
        BufferedOutputStream outputStream = null;
        try {
            // A null stream writes nothing, leaving whatever file generateFilePath created.
            inputStream = ProcallApp.getInstance().getContentResolver().openInputStream(uri);
            if (inputStream != null) {
                // false truncates, so a stale partial copy of another size is overwritten.
                outputStream = new BufferedOutputStream(new FileOutputStream(filePath, false));
                
                // Content is copied in 1024-byte chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[1024]; // Adjust if you want
                int bytesRead = inputStream.read(buffer);
                while (bytesRead != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                    bytesRead = inputStream.read(buffer);
                }
                // Pushes the buffered remainder to the file before the streams are closed.
                outputStream.flush();
            }
        } catch (Exception ex) {
            LOG.error("Exception while trying to saveFileFromUri", ex);
            // The partial file is removed; the caller still gets this path from
            // saveUriInStoragePath.
            if (!file.delete()) {
                LOG.error("Could not delete incomplete file. path:" + filePath);
            }
        } finally {
            try {
                // Input is closed before output; any IOException while closing is only printed.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /*~~~~~~(File)~~~~~~~~*/
}
