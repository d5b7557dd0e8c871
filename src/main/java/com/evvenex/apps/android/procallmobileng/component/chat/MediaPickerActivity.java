/*
 * Runs the image picker library's fragment in its own activity so a user can pick up to ten images
 * or videos, and returns the choice as the activity result. startWithImagesSelected builds an
 * ImagePickerConfig and puts it in the launch intent under the config class's simple name. The
 * AbstractActivity hooks putExtraArgs and createFragment then pass that config on as extras and
 * supply the fragment. The fragment calls back through the listener methods: selectionChanged
 * tracks the count, finishPickImages returns RESULT_OK with its intent, and cancel leaves the
 * RESULT_CANCELED set in onCreate.
 */
package com.evvenex.apps.android.procallmobileng.component.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.features.ImagePickerFragment;
import com.esafirm.imagepicker.features.ImagePickerInteractionListener;
import com.esafirm.imagepicker.features.cameraonly.CameraOnlyConfig;
import com.esafirm.imagepicker.model.Image;
import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.utils.Localization;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MediaPickerActivity extends AbstractActivity implements ImagePickerInteractionListener {

    ImagePickerFragment imagePickerFragment;
    /**
     * Count from the last selectionChanged call; it decides whether the done item shows and
     * whether the title is cut short.
     */
    int selectedImageCount = 0;

    static void startWithImagesSelected(
            final @Nonnull AbstractActivity activity,
            final @Nullable ArrayList<Image> selectedImages,
            int requestCode) {
        // The picker is configured for up to ten items, videos included, no camera tile, and
        // starts with selectedImages already picked.
        ImagePickerConfig config = ImagePicker.create(activity)
                .toolbarImageTitle(Localization.localize(R.string.IDS_FILE_TRANSFER_TAP_TO_SELECT))
                .toolbarArrowColor(Constants.WHITE.getDefaultColor())
                .includeVideo(true)
                .multi()
                .limit(10)
                .showCamera(false) // show camera or not
                .enableLog(false) // disabling log
                .origin(selectedImages)
                .getConfig();

        Intent intent = new Intent(activity, MediaPickerActivity.class);
        // The key must match the one putExtraArgs reads back, or the fragment gets no config.
        intent.putExtra(ImagePickerConfig.class.getSimpleName(), config);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults the result so that back navigation or cancel() reports cancellation without
        // further work.
        setResult(RESULT_CANCELED);
        // If fragments already exist, as when they are restored after recreation, the first one is
        // taken as the picker so that onDone is not called on a null field.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            imagePickerFragment = ((ImagePickerFragment) getSupportFragmentManager().getFragments().get(0));
        }
    }

    @Override
    protected void putExtraArgs(Bundle extras) {
        if (getIntent().getExtras() != null) {
            ImagePickerConfig config = (ImagePickerConfig) getIntent().getExtras().getParcelable(ImagePickerConfig.class.getSimpleName());

            CameraOnlyConfig cameraOnly = (CameraOnlyConfig) getIntent().getExtras().getParcelable(CameraOnlyConfig.class.getSimpleName());
            if (config != null) {
                extras.putParcelable(ImagePickerConfig.class.getSimpleName(), config);
            }
            if (cameraOnly != null) {
                extras.putParcelable(CameraOnlyConfig.class.getSimpleName(), cameraOnly);
            }
        }
    }

    @Override
    protected Fragment createFragment() {
        imagePickerFragment = new ImagePickerFragment();
        return imagePickerFragment;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.media_picker_menu, menu);
        // Item 0 of the inflated menu is treated as the done action and stays hidden until at
        // least one item is selected.
        menu.getItem(0).setVisible(selectedImageCount > 0);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.done) {
            return super.onOptionsItemSelected(item);
        }
        this.imagePickerFragment.onDone();
        return true;
    }

    @Override
    public void setTitle(final @Nullable String title) {
        // With a selection, only the first space-separated word of the title is kept, so "2 of 10"
        // would become "2".
        if (selectedImageCount > 0) {
            super.setTitle(title.split(" ")[0]);
        } else {
            super.setTitle(title);
        }
    }

    @Override
    public void cancel() {
        finish();
    }

    @Override
    public void finishPickImages(final @Nullable Intent intent) {
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void selectionChanged(final @Nullable List<Image> list) {
        // invalidateOptionsMenu makes Android rebuild the menu, which re-runs onCreateOptionsMenu
        // with the new count.
        selectedImageCount = list.size();
        invalidateOptionsMenu();
    }
}
