// Stand-in for the image picker library (com.esafirm.imagepicker), which no registry here serves: only the members this app calls.
package com.esafirm.imagepicker.features;

import android.content.Intent;

import com.esafirm.imagepicker.model.Image;

import java.util.List;

/** Implemented by the activity that hosts an ImagePickerFragment. */
public interface ImagePickerInteractionListener {
    void setTitle(String title);

    void cancel();

    /** The result intent holds the picked images; read them with ImagePicker.getImages. */
    void finishPickImages(Intent result);

    void selectionChanged(List<Image> imageList);
}
