/*
 * Robolectric tests of files in anna's chat with ben against the stub server. Each test starts the
 * app process and the server, and caps the server's file size at 1 MB. It also registers
 * SeededMediaStore as the media-store provider, grants storage, camera and audio permissions, and
 * logs anna in. The tests send a gallery picture, a document, a camera photo and files shared from
 * other apps. They download ben's files, and they check the refusals for size and type. Files a
 * test uses are written to the app's external files directory and seeded into
 * SeededMediaStore.ROWS. The screens a step starts are built by hand with build and fed their
 * results with returnResult. Uploads are checked by finding them with sentToBen and comparing
 * their bytes on the server.
 */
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.chat.CameraPickerActivity;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatRun;
import com.evvenex.apps.android.procallmobileng.component.chat.MediaPreviewActivity;
import com.evvenex.apps.android.procallmobileng.component.chat.ShareToProcallStartActivity;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Files in chat, as anna, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FileJobsTest {
    private StubServer server;
    /** The launched main screen, held so that it stays the app's current activity. */
    private Activity main;

    /** The phone's media store as the run seeds it: rows of pictures, videos and files (_id, name, path, size). */
    public static class SeededMediaStore extends ContentProvider {
        /**
         * Each row is {kind, id, path}, where kind is a media-store path segment such as "images"
         * or "file". The list is static, so start() clears it before each test.
         */
        static final List<Object[]> ROWS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor's columns are _ID, DISPLAY_NAME, DATA, SIZE and DATE_ADDED. Name, size
            // and date are read from the file itself when the query runs.
            String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_ADDED};
            MatrixCursor cursor = new MatrixCursor(columns);
            String kind = uri.getPathSegments().get(1);
            for (Object[] row : ROWS) {
                File file = new File((String) row[2]);
                // A "file" row matches only when the last segment equals its id: for the URI
                // above, "21" matches the id 21L. Every row of any other kind matches its kind in
                // full, so the picture grid gets all the images.
                if (row[0].equals(kind) && (!kind.equals("file") || uri.getLastPathSegment().equals(String.valueOf(row[1])))) {
                    // DATE_ADDED is given in seconds, so the file's modified time in milliseconds
                    // is divided by 1000.
                    cursor.addRow(new Object[] {row[1], file.getName(), file.getPath(), file.length(), file.lastModified() / 1000});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Returns no MIME type, so the app does not get the type from this provider.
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
        // Starts the app process before the server and the launch, so that
        // ProcallApp.getInstance() can be used below.
        AppRun.startProcess();
        server = AppRun.startServer(false);
        // Sets the server's maximum file size to 1 MB in its first transfer settings, before
        // login, so the app receives this limit.
        server.data.array("binaryTransferSettings").get(0).getAsJsonObject().addProperty("iMaxFileSizeMB", 1);
        SeededMediaStore.ROWS.clear();
        Robolectric.setupContentProvider(SeededMediaStore.class, MediaStore.AUTHORITY);
        // The permissions are granted before launch, so that picking, the camera and reading files
        // are not stopped by permission prompts.
        shadowOf(ProcallApp.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        main = AppRun.launch(Uri.parse("ucclient://login?user=anna&pass=anna-pw&ssl=0&autologin&host=127.0.0.1&port="
                + Uri.parse(server.getBaseUrl()).getPort())).get();
        // The chats tab appears only after the login has finished; chatWithBen clicks it.
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.chats_tab) != null, 20));
    }

    @After
    public void stop() {
        AppRun.endProcess();
        server.stop();
    }

    /** The chat with ben, opened from its row on the chats tab (by its last message: his name shows once resolved). */
    private Activity chatWithBen() throws Exception {
        main.findViewById(R.id.chats_tab).performClick();
        // The row is found by its last message because the name may not show until the contact is
        // resolved.
        ChatRun.clickRow(main, "And the projector cable.");
        return ChatRun.next(main);
    }

    /** Taps the chat's attach button and picks the chooser's entry (0 camera, 1 gallery, 2 document); the intent it starts. */
    private static Intent attach(Activity chat, int entry) {
        View button = chat.findViewById(R.id.attachmentButton);
        // The attach button is enabled only after a wait; a click before that would not open the
        // chooser.
        assertTrue(AppRun.waitFor(button::isEnabled, 10));
        button.performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, entry, entry);
        // The chosen entry starts an activity for a result; its intent is returned, so the caller
        // can build that screen or answer it.
        return shadowOf(chat).getNextStartedActivityForResult().intent;
    }

    /** The phone's document picker returns this file (seeded into its media store) to the chat. */
    private static void pickDocument(Activity chat, File file, long id) {
        // Seeds the file under kind "file" with this id, matching the content URI that the picker
        // hands back below.
        SeededMediaStore.ROWS.add(new Object[] {"file", id, file.getPath()});
        Intent picker = attach(chat, 2);
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/file/" + id)));
    }

    private static File file(String name, byte[] bytes) throws Exception {
        File file = new File(ProcallApp.getInstance().getExternalFilesDir(null), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static byte[] random(int size) {
        byte[] bytes = new byte[size];
        // Random is seeded with the size, so equal sizes always give equal bytes and each run
        // sends the same content.
        new Random(size).nextBytes(bytes);
        return bytes;
    }

    private static File picture(String name) throws Exception {
        File file = new File(ProcallApp.getInstance().getExternalFilesDir(null), name);
        // A 640 by 480 bitmap filled with one colour is saved as a JPEG at quality 90, so the file
        // is a real picture that the app can decode.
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
        // Polls the server's transfers for up to 20 until one has a conversation, the given file
        // name, and ben among that conversation's parties.
        AppRun.waitFor(() -> {
            JsonObject transfers = FileTransferOperations.transfers(server);
            for (String id : transfers.keySet()) {
                JsonObject transfer = transfers.getAsJsonObject(id);
                if (transfer.has("conversation") && transfer.getAsJsonObject("asnMetaData").get("u8sFileNameWithExtension").getAsString().equals(name)
                        && ChatOperations.of(server).parties(transfer.get("conversation").getAsString()).contains("sip:ben@stub.test")) {
                    sent[0] = transfer;
                    // Adds the transfer's key as an "id" property, so that callers can pass it to
                    // FileTransferOperations.file to read the uploaded bytes.
                    transfer.addProperty("id", id);
                }
            }
            return sent[0] != null;
        }, 20);
        // If nothing matched in time, the test fails with the file name.
        assertNotNull(name + " not sent", sent[0]);
        return sent[0];
    }

    private static View find(View view, Predicate<View> test) {
        // Depth-first and pre-order: the first view in tree order that passes the test is
        // returned, or null if none passes.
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

    /** Creates and shows the activity of the intent. */
    private static Activity build(Intent intent) throws Exception {
        // Builds the activity class named by the intent, then creates, resumes and shows it with
        // that intent as its launch intent.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().visible().get();
    }

    /** Hands the finished activity's result back to the one that started it with the request. */
    private static void returnResult(Activity to, Intent request, Activity finished) {
        // Needed because activities built by hand are not linked: the finished screen's result
        // code and intent are delivered to the starter under the original request.
        shadowOf(to).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The chat row at the adapter position (0 is the newest, at the bottom), or null while it is not laid out. */
    private static View row(Activity chat, int position) {
        // Returns null while the position is not laid out, so callers wait on row(...) != null
        // rather than reading it once.
        RecyclerView.ViewHolder holder = ((RecyclerView) chat.findViewById(R.id.messagesList)).findViewHolderForAdapterPosition(position);
        return holder != null ? holder.itemView : null;
    }

    @Test
    public void pictureFromMediaStoreAndDocumentAreSentIntoChat() throws Exception {
        File picture = picture("holiday.jpg");
        File document = file("report.pdf", random(40000));
        // The picture is seeded as kind "images", so the picker's grid lists it as its only item.
        SeededMediaStore.ROWS.add(new Object[] {"images", 11L, picture.getPath()});
        Activity chat = chatWithBen();

        Intent previewRequest = attach(chat, 1);
        // Gallery leads first to a preview screen, which in turn starts the picker for a result.
        Activity preview = build(previewRequest);
        Intent pickerRequest = shadowOf(preview).getNextStartedActivityForResult().intent;
        Activity picker = build(pickerRequest);
        RecyclerView grid = (RecyclerView) find(picker.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        AppRun.waitFor(() -> grid.getChildCount() > 0, 5);
        // Selects the first grid cell, the seeded picture, and confirms it with done.
        grid.getChildAt(0).performClick();
        shadowOf(picker).clickMenuItem(R.id.done);
        returnResult(preview, pickerRequest, picker);
        preview.findViewById(R.id.sendButton).performClick();
        // The preview's send sets its result, which is handed back to the chat; only then does the
        // chat upload the picture.
        returnResult(chat, previewRequest, preview);
        pickDocument(chat, document, 12L);

        assertArrayEquals(Files.readAllBytes(picture.toPath()), FileTransferOperations.file(server, sentToBen("holiday.jpg").get("id").getAsString()));
        JsonObject sent = sentToBen("report.pdf");
        // The uploaded bytes must equal the file on disk, byte for byte.
        assertArrayEquals(Files.readAllBytes(document.toPath()), FileTransferOperations.file(server, sent.get("id").getAsString()));
        // 9216-byte chunks back to back (up to 3 in flight), the last one short
        List<Integer> offsets = new ArrayList<>();
        sent.getAsJsonArray("chunks").forEach(offset -> offsets.add(offset.getAsInt()));
        offsets.sort(null);
        // 40000 bytes in 9216-byte chunks give offsets 0, 9216, 18432, 27648 and 36864, the last
        // chunk 3136 bytes long. The offsets are sorted first because chunks in flight may arrive
        // out of order.
        assertEquals(List.of(0, 9216, 18432, 27648, 36864), offsets);
        // The MIME type is sent in the metadata; here it is application/pdf for the .pdf file.
        assertEquals("application/pdf", sent.getAsJsonObject("asnMetaData").get("u8sMimeType").getAsString());
    }

    @Test
    public void fileFromBenIsDownloadedAndOpenedFromTheChat() throws Exception {
        byte[] image = Files.readAllBytes(picture("from-ben.jpg").toPath());
        byte[] video = random(30000);
        Activity chat = chatWithBen();
        // The server delivers both files from ben as chat messages to anna while her chat is open.
        FileTransferOperations.sendFile(server, "ben", "sip:anna@stub.test", "from-ben.jpg", "image/jpeg", image);
        FileTransferOperations.sendFile(server, "ben", "sip:anna@stub.test", "clip.mp4", "video/mp4", video);
        assertTrue(ChatRun.shows(chat, "from-ben.jpg") && ChatRun.shows(chat, "clip.mp4"));

        // Newest first: the video's row at position 0, the picture's at 1. Each is downloaded with its button, then tapped.
        for (int position = 1; position >= 0; position--) {
            // A copy of the loop variable that does not change, so the lambdas below can use it.
            int at = position;
            row(chat, at).findViewById(R.id.messageActionButton).performClick();
            // The row may be laid out again during the download, so it is fetched anew; the
            // download has finished once its progress bar is GONE.
            assertTrue(AppRun.waitFor(() -> row(chat, at) != null && row(chat, at).findViewById(R.id.messageDowloadProgressBar).getVisibility() == View.GONE, 20));
            row(chat, at).performClick();
            // Tapping a downloaded file starts MediaPreviewActivity with the local file as data,
            // and the file must hold the bytes that were sent.
            Intent viewer = shadowOf(chat).getNextStartedActivityForResult().intent;
            assertEquals(MediaPreviewActivity.class.getName(), viewer.getComponent().getClassName());
            assertArrayEquals(at == 0 ? video : image, Files.readAllBytes(new File(viewer.getData().getPath()).toPath()));
            Activity shown = build(viewer);
            // The video shows a play/pause control and the picture an image view, so the view
            // looked up depends on the position.
            assertTrue(AppRun.waitFor(() -> shown.findViewById(at == 0 ? R.id.videoPlayPause : R.id.imagePreview) != null, 5));
            // Finishes the viewer so the next pass starts from the chat alone.
            shown.finish();
        }
    }

    @Test
    public void photoFromCameraIsSent() throws Exception {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Adds one back-facing camera with id "0", so the camera picker finds a camera to open.
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(ProcallApp.getInstance().getSystemService(CameraManager.class)).addCamera("0", back);
        Activity chat = chatWithBen();

        Intent previewRequest = attach(chat, 0);
        Activity preview = build(previewRequest);
        Intent cameraRequest = shadowOf(preview).getNextStartedActivityForResult().intent;
        Activity camera = build(cameraRequest);
        assertTrue(camera instanceof CameraPickerActivity);
        // Tapping capture takes a photo, and the camera screen finishes by itself once the file is
        // written.
        camera.findViewById(R.id.imageViewCapture).performClick();
        assertTrue(AppRun.waitFor(camera::isFinishing, 20));
        // The photo's file name is not known in advance, so it is read from the camera screen's
        // result.
        File photo = new File(shadowOf(camera).getResultIntent().getData().getPath());
        returnResult(preview, cameraRequest, camera);
        preview.findViewById(R.id.sendButton).performClick();
        returnResult(chat, previewRequest, preview);

        assertArrayEquals(Files.readAllBytes(photo.toPath()), FileTransferOperations.file(server, sentToBen(photo.getName()).get("id").getAsString()));
    }

    @Test
    public void fileSharedFromAnotherAppLandsInChosenChat() throws Exception {
        File document = file("minutes.pdf", random(12000));
        SeededMediaStore.ROWS.add(new Object[] {"file", 21L, document.getPath()});
        // The share intent points at the seeded row 21, as another app's ACTION_SEND would, and is
        // sent straight to the share activity.
        Intent share = new Intent(Intent.ACTION_SEND).setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/file/21"))
                .setClass(ProcallApp.getInstance(), ShareToProcallStartActivity.class);
        shareToBen(share);

        assertArrayEquals(Files.readAllBytes(document.toPath()), FileTransferOperations.file(server, sentToBen("minutes.pdf").get("id").getAsString()));
    }

    @Test
    public void filesSharedTogetherKeepPercentAndPlusInTheirNames() throws Exception {
        File percent = file("100%.pdf", random(3000));
        File plus = file("a+b.pdf", random(4000));
        SeededMediaStore.ROWS.add(new Object[] {"file", 22L, percent.getPath()});
        SeededMediaStore.ROWS.add(new Object[] {"file", 23L, plus.getPath()});
        // Both URIs go in one ACTION_SEND_MULTIPLE intent, so one pick of a chat sends both files.
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("application/pdf")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(List.of(Uri.parse("content://media/external/file/22"),
                        Uri.parse("content://media/external/file/23"))))
                .setClass(ProcallApp.getInstance(), ShareToProcallStartActivity.class);
        shareToBen(share);

        // Each file is found by its exact name, so "%" and "+" must survive to the server
        // unchanged.
        assertArrayEquals(Files.readAllBytes(percent.toPath()), FileTransferOperations.file(server, sentToBen("100%.pdf").get("id").getAsString()));
        assertArrayEquals(Files.readAllBytes(plus.toPath()), FileTransferOperations.file(server, sentToBen("a+b.pdf").get("id").getAsString()));
    }

    /** Starts the share, picks ben's chat in the app's chooser and confirms it. */
    private static void shareToBen(Intent share) {
        Activity activity = Robolectric.buildActivity(ShareToProcallStartActivity.class, share).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        // The chooser lists chats by name; this waits for ben's entry to appear before it is
        // clicked.
        assertTrue(AppRun.waitFor(() -> find(root, v -> v instanceof TextView && "Ben Hoffmann".contentEquals(((TextView) v).getText())) != null, 20));
        View ben = find(root, v -> v instanceof TextView && "Ben Hoffmann".contentEquals(((TextView) v).getText()));
        // Climbs to ben's row, because the click is handled on the row, not on its text.
        while (!(ben.getParent() instanceof RecyclerView)) {
            ben = (View) ben.getParent();
        }
        ben.performClick();
        // The condition never holds, so the wait runs out its whole length and gives the screen
        // time to show the confirm button.
        AppRun.waitFor(() -> false, 1);
        // Confirms with the first floating button that is visible.
        find(root, v -> v instanceof FloatingActionButton && v.getVisibility() == View.VISIBLE).performClick();
    }

    @Test
    public void fileOverServerLimitIsRefused() throws Exception {
        // 1,200,000 bytes is above the 1 MB limit set in start(), so the app refuses the file
        // before any upload.
        pickDocument(chatWithBen(), file("archive.zip", random(1_200_000)), 31L);

        assertTrue(AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 20));
        // The toast is the localized file-size error, with the limit of 1 (MB) filled in.
        assertEquals(String.format(Localization.localize(R.string.IDS_FILE_TRANSFER_ERROR_FILE_SIZE, 1)), ShadowToast.getTextOfLatestToast());
        // No transfer reached the server.
        assertEquals(0, FileTransferOperations.transfers(server).size());
    }

    @Test
    public void uploadTheServerRefusesShowsItsErrorAndIsNotRetried() throws Exception {
        pickDocument(chatWithBen(), file("setup.exe", random(5000)), 32L);

        assertTrue(AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 20));
        // The toast carries the server's own refusal text, and the server keeps no transfer
        // afterwards.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("files of type exe are not allowed (code:2)"));
        assertEquals(0, FileTransferOperations.transfers(server).size());
    }
}
