package com.evvenex.apps.android.procallmobileng.component.chat.fileTransfer;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.chat.CameraPickerActivity;
import com.evvenex.apps.android.procallmobileng.component.chat.MediaPreviewActivity;
import com.evvenex.apps.android.procallmobileng.component.chat.MediaSendPreviewActivity;
import com.evvenex.apps.android.procallmobileng.component.chat.MediaSendPreviewActivity.Companion.MediaSource;
import com.evvenex.apps.android.procallmobileng.component.chat.ShareToProcallStartActivity;
import com.evvenex.apps.android.procallmobileng.utils.DocumentUtils;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.asn.AsnChatEvent;
import com.evvenex.asnconnector.manager.ChatManager;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.FileTransferWrapper;
import com.evvenex.stubserver.ChatOperations;
import com.evvenex.stubserver.FileTransferOperations;
import com.evvenex.stubserver.StubServer;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job J12: files in chat, as anna, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FileJobsTest {
    private StubServer server;
    /** The launched main screen, held so that it stays the app's current activity. */
    private Activity main;

    /** The phone's media store as the run seeds it: rows of pictures, videos and files (_id, name, path, size). */
    public static class SeededMediaStore extends ContentProvider {
        static final List<Object[]> ROWS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_ADDED};
            MatrixCursor cursor = new MatrixCursor(columns);
            String kind = uri.getPathSegments().get(1);
            for (Object[] row : ROWS) {
                File file = new File((String) row[2]);
                if (row[0].equals(kind) && (!kind.equals("file") || uri.getLastPathSegment().equals(String.valueOf(row[1])))) {
                    cursor.addRow(new Object[] {row[1], file.getName(), file.getPath(), file.length(), file.lastModified() / 1000});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void start() throws Exception {
        server = AppRun.startServer(false);
        server.data.array("binaryTransferSettings").get(0).getAsJsonObject().addProperty("iMaxFileSizeMB", 1);
        SeededMediaStore.ROWS.clear();
        Robolectric.setupContentProvider(SeededMediaStore.class, MediaStore.AUTHORITY);
        shadowOf(ProcallApp.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        main = AppRun.launch(Uri.parse("ucclient://login?user=anna&pass=anna-pw&ssl=0&autologin&host=127.0.0.1&port="
                + Uri.parse(server.getBaseUrl()).getPort())).get();
        assertTrue(AppRun.waitFor(() -> ChatManager.getSip() != null && ProcallApp.getInstance().getChatManager().isLoggedIn(), 20));
    }

    @After
    public void stop() {
        AppRun.closeWindows();
        server.stop();
    }

    private static ChatWrapper chatWithBen() {
        return new ChatWrapper(ChatManager.getSip(), UUID.randomUUID().toString(), new ContactWrapper("sip:ben@stub.test"));
    }

    private static File file(String name, byte[] bytes) throws Exception {
        File file = new File(ProcallApp.getInstance().getExternalFilesDir(null), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static byte[] random(int size) {
        byte[] bytes = new byte[size];
        new Random(size).nextBytes(bytes);
        return bytes;
    }

    private static File picture(String name) throws Exception {
        File file = new File(ProcallApp.getInstance().getExternalFilesDir(null), name);
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The transfer of this name the stand-in made a chat message of in a conversation with ben, once there is one. */
    private JsonObject sentToBen(String name) {
        JsonObject[] sent = new JsonObject[1];
        AppRun.waitFor(() -> {
            JsonObject transfers = FileTransferOperations.transfers(server);
            for (String id : transfers.keySet()) {
                JsonObject transfer = transfers.getAsJsonObject(id);
                if (transfer.has("conversation") && transfer.getAsJsonObject("asnMetaData").get("u8sFileNameWithExtension").getAsString().equals(name)
                        && ChatOperations.of(server).parties(transfer.get("conversation").getAsString()).contains("sip:ben@stub.test")) {
                    sent[0] = transfer;
                    transfer.addProperty("id", id);
                }
            }
            return sent[0] != null;
        }, 20);
        assertNotNull(name + " not sent", sent[0]);
        return sent[0];
    }

    private static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the activity the given one started for a result. */
    private static Activity started(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().visible().get();
    }

    /** Hands the finished activity's result back to the one that started it, presses send there and sends what it returns. */
    private static void sendFromPreview(MediaSendPreviewActivity preview, Activity picker, Intent pickerIntent) {
        shadowOf(preview).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        preview.findViewById(R.id.sendButton).performClick();
        ChatWrapper chat = chatWithBen();
        for (String path : MediaSendPreviewActivity.Companion.getMediaFiles(shadowOf(preview).getResultIntent())) {
            new FilePreparatorAndSender().prepareAndSendFile(chat, path);
        }
    }

    private static MediaSendPreviewActivity preview(MediaSource source) {
        Intent intent = new Intent(ProcallApp.getInstance(), MediaSendPreviewActivity.class).putExtra(MediaSendPreviewActivity.Companion.getMEDIA_SOURCE(), source.getValue());
        return Robolectric.buildActivity(MediaSendPreviewActivity.class, intent).setup().visible().get();
    }

    @Test
    public void pictureFromMediaStoreAndDocumentAreSentIntoChat() throws Exception {
        File picture = picture("holiday.jpg");
        File document = file("report.pdf", random(40000));
        SeededMediaStore.ROWS.add(new Object[] {"images", 11L, picture.getPath()});
        SeededMediaStore.ROWS.add(new Object[] {"file", 12L, document.getPath()});

        MediaSendPreviewActivity preview = preview(MediaSource.Gallery);
        Intent pickerIntent = shadowOf(preview).peekNextStartedActivityForResult().intent;
        Activity picker = started(preview);
        RecyclerView grid = (RecyclerView) find(picker.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        AppRun.waitFor(() -> grid.getChildCount() > 0, 5);
        grid.getChildAt(0).performClick();
        shadowOf(picker).clickMenuItem(R.id.done);
        sendFromPreview(preview, picker, pickerIntent);
        new FilePreparatorAndSender().prepareAndSendFile(chatWithBen(), Uri.parse("content://media/external/file/12"));

        assertArrayEquals(Files.readAllBytes(picture.toPath()), FileTransferOperations.file(server, sentToBen("holiday.jpg").get("id").getAsString()));
        JsonObject sent = sentToBen("report.pdf");
        assertArrayEquals(Files.readAllBytes(document.toPath()), FileTransferOperations.file(server, sent.get("id").getAsString()));
        // 9216-byte chunks back to back (up to 3 in flight), the last one short
        List<Integer> offsets = new ArrayList<>();
        sent.getAsJsonArray("chunks").forEach(offset -> offsets.add(offset.getAsInt()));
        offsets.sort(null);
        assertEquals(List.of(0, 9216, 18432, 27648, 36864), offsets);
        assertEquals("application/pdf", sent.getAsJsonObject("asnMetaData").get("u8sMimeType").getAsString());
    }

    @Test
    public void fileFromBenIsDownloadedAndPreviewed() throws Exception {
        byte[] image = Files.readAllBytes(picture("from-ben.jpg").toPath());
        byte[] video = random(30000);
        List<String> ids = List.of(FileTransferOperations.sendFile(server, "ben", ChatManager.getSip(), "from-ben.jpg", "image/jpeg", image),
                FileTransferOperations.sendFile(server, "ben", ChatManager.getSip(), "clip.mp4", "video/mp4", video));
        String conversation = FileTransferOperations.transfers(server).getAsJsonObject(ids.get(0)).get("conversation").getAsString();
        List<AsnChatEvent> events = new ArrayList<>();
        assertTrue(AppRun.waitFor(() -> {
            ChatWrapper chat = ProcallApp.getInstance().getChatManager().getChat(conversation);
            events.clear();
            for (AsnChatEvent event : chat != null ? chat.getEvents() : new ArrayList<AsnChatEvent>()) {
                if (FileTransferWrapper.getMetaData(event) != null && ids.contains(FileTransferWrapper.getMetaData(event).getU8sBinaryTransferID())) {
                    events.add(event);
                }
            }
            return events.size() == 2;
        }, 20));

        for (AsnChatEvent event : events) {
            FileTransferWrapper wrapper = ProcallApp.getInstance().getFileTransferManager().getFileTransferWrapper(event);
            ProcallApp.getInstance().getFileTransferManager().startDownload(wrapper.getId());
            FileTransferWrapper[] done = new FileTransferWrapper[1];
            assertTrue(AppRun.waitFor(() -> (done[0] = ProcallApp.getInstance().getFileTransferManager().getFileTransferWrapper(event)) != null
                    && done[0].getTransferStatus() == FileTransferWrapper.TransferStatus.COMPLETED, 20));
            boolean isVideo = done[0].getDocumentType() == FileTransferWrapper.DocumentType.VIDEO;
            assertArrayEquals(isVideo ? video : image, Files.readAllBytes(new File(done[0].getLocalUri()).toPath()));

            // ProcallApp stays one object for all tests of a run (static INSTANCE) with its activity callbacks on the first
            // test's Application, so this test's main screen is made the current activity as onActivityStarted would.
            ProcallApp.getInstance().setCurrentActivity(main);
            DocumentUtils.openViewerForFileTransferWrapper(done[0], true);
            Activity shown = started(main);
            assertTrue(shown instanceof MediaPreviewActivity);
            AppRun.waitFor(() -> false, 1);
            assertNotNull(shown.findViewById(isVideo ? R.id.videoPlayPause : R.id.imagePreview));
            shown.finish();
        }
    }

    @Test
    public void photoFromCameraIsSent() throws Exception {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(ProcallApp.getInstance().getSystemService(CameraManager.class)).addCamera("0", back);
        // The app's storage folder, which the camera writes into, exists once the app has stored a file.
        new File(ProcallApp.getStoragePath()).mkdirs();

        MediaSendPreviewActivity preview = preview(MediaSource.Camera);
        Intent cameraIntent = shadowOf(preview).peekNextStartedActivityForResult().intent;
        Activity camera = started(preview);
        assertTrue(camera instanceof CameraPickerActivity);
        camera.findViewById(R.id.imageViewCapture).performClick();
        assertTrue(AppRun.waitFor(camera::isFinishing, 20));
        File photo = new File(shadowOf(camera).getResultIntent().getData().getPath());
        sendFromPreview(preview, camera, cameraIntent);

        assertArrayEquals(Files.readAllBytes(photo.toPath()), FileTransferOperations.file(server, sentToBen(photo.getName()).get("id").getAsString()));
    }

    @Test
    public void fileSharedFromAnotherAppLandsInChosenChat() throws Exception {
        File document = file("minutes.pdf", random(12000));
        SeededMediaStore.ROWS.add(new Object[] {"file", 21L, document.getPath()});
        Intent share = new Intent(Intent.ACTION_SEND).setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/file/21"))
                .setClass(ProcallApp.getInstance(), ShareToProcallStartActivity.class);
        Activity activity = Robolectric.buildActivity(ShareToProcallStartActivity.class, share).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(AppRun.waitFor(() -> find(root, v -> v instanceof TextView && "Ben Hoffmann".contentEquals(((TextView) v).getText())) != null, 20));
        View ben = find(root, v -> v instanceof TextView && "Ben Hoffmann".contentEquals(((TextView) v).getText()));
        while (!(ben.getParent() instanceof RecyclerView)) {
            ben = (View) ben.getParent();
        }
        ben.performClick();
        AppRun.waitFor(() -> false, 1);
        find(root, v -> v instanceof FloatingActionButton && v.getVisibility() == View.VISIBLE).performClick();

        assertArrayEquals(Files.readAllBytes(document.toPath()), FileTransferOperations.file(server, sentToBen("minutes.pdf").get("id").getAsString()));
    }

    @Test
    public void fileOverServerLimitIsRefused() throws Exception {
        File big = file("archive.zip", random(1_200_000));
        new FilePreparatorAndSender().prepareAndSendFile(chatWithBen(), big.getPath());

        assertTrue(AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 20));
        assertEquals(String.format(Localization.localize(R.string.IDS_FILE_TRANSFER_ERROR_FILE_SIZE, 1)), ShadowToast.getTextOfLatestToast());
        assertEquals(0, FileTransferOperations.transfers(server).size());
    }

    @Test
    public void uploadTheServerRefusesShowsItsErrorAndIsNotRetried() throws Exception {
        File tool = file("setup.exe", random(5000));
        new FilePreparatorAndSender().prepareAndSendFile(chatWithBen(), tool.getPath());

        assertTrue(AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 20));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("files of type exe are not allowed (code:2)"));
        assertEquals(0, FileTransferOperations.transfers(server).size());
    }
}
