// Stand-in for the image picker library (com.esafirm.imagepicker), which no registry here serves: only the members this app calls.
package com.esafirm.imagepicker.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;

/** What ImagePickerFragment shows and allows; built with ImagePicker and passed in the fragment's arguments. */
public class ImagePickerConfig implements Parcelable {
    String imageTitle;
    int arrowColor;
    boolean includeVideo;
    boolean multiMode;
    int limit = Integer.MAX_VALUE;
    /** This stand-in never offers a camera tile, so only false is honoured. */
    boolean showCamera;
    boolean enableLog;
    ArrayList<Image> selectedImages = new ArrayList<>();

    ImagePickerConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageTitle);
        dest.writeInt(arrowColor);
        dest.writeInt(includeVideo ? 1 : 0);
        dest.writeInt(multiMode ? 1 : 0);
        dest.writeInt(limit);
        dest.writeInt(showCamera ? 1 : 0);
        dest.writeInt(enableLog ? 1 : 0);
        dest.writeSerializable(selectedImages);
    }

    @SuppressWarnings("unchecked")
    public static final Creator<ImagePickerConfig> CREATOR = new Creator<ImagePickerConfig>() {
        @Override
        public ImagePickerConfig createFromParcel(Parcel source) {
            ImagePickerConfig config = new ImagePickerConfig();
            config.imageTitle = source.readString();
            config.arrowColor = source.readInt();
            config.includeVideo = source.readInt() != 0;
            config.multiMode = source.readInt() != 0;
            config.limit = source.readInt();
            config.showCamera = source.readInt() != 0;
            config.enableLog = source.readInt() != 0;
            config.selectedImages = (ArrayList<Image>) source.readSerializable();
            return config;
        }

        @Override
        public ImagePickerConfig[] newArray(int size) {
            return new ImagePickerConfig[size];
        }
    };
}
