// Stand-in for the image picker library (com.esafirm.imagepicker), which no registry here serves: only the members this app calls.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.List;

/** Builds an ImagePickerConfig and reads the picked images back from the result intent. */
public class ImagePicker {
    static final String EXTRA_SELECTED_IMAGES = "selectedImages";

    private final ImagePickerConfig config = new ImagePickerConfig();

    private ImagePicker() {
    }

    public static ImagePicker create(Activity activity) {
        return new ImagePicker();
    }

    public ImagePicker toolbarImageTitle(String title) {
        config.imageTitle = title;
        return this;
    }

    public ImagePicker toolbarArrowColor(int color) {
        config.arrowColor = color;
        return this;
    }

    public ImagePicker includeVideo(boolean includeVideo) {
        config.includeVideo = includeVideo;
        return this;
    }

    public ImagePicker multi() {
        config.multiMode = true;
        return this;
    }

    public ImagePicker limit(int count) {
        config.limit = count;
        return this;
    }

    public ImagePicker showCamera(boolean show) {
        config.showCamera = show;
        return this;
    }

    public ImagePicker enableLog(boolean enable) {
        config.enableLog = enable;
        return this;
    }

    /** Images shown as already picked. */
    public ImagePicker origin(ArrayList<Image> images) {
        config.selectedImages = images != null ? new ArrayList<>(images) : new ArrayList<>();
        return this;
    }

    public ImagePickerConfig getConfig() {
        return config;
    }

    /** The images picked, from the intent given to finishPickImages; null when it holds none. */
    @SuppressWarnings("unchecked")
    public static List<Image> getImages(Intent intent) {
        return intent == null ? null : (List<Image>) intent.getSerializableExtra(EXTRA_SELECTED_IMAGES);
    }
}
