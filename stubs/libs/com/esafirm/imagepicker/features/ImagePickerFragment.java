// Stand-in for the image picker library (com.esafirm.imagepicker), which no registry here serves: only the members this app calls.
package com.esafirm.imagepicker.features;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A grid of the pictures (and, when the config says so, videos) of the phone's media store, newest first. A tap
 * picks or unpicks one (up to the config's limit); in single mode a tap finishes at once. The hosting activity
 * is the ImagePickerInteractionListener and hears of every change; onDone hands it the picked images.
 */
public class ImagePickerFragment extends Fragment {
    private static final String TAG = "ImagePicker";
    private static final int COLUMNS = 3;

    private ImagePickerConfig config;
    private ImagePickerInteractionListener listener;
    private final List<Image> images = new ArrayList<>();
    private final ArrayList<Image> selected = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ImagePickerInteractionListener) {
            listener = (ImagePickerInteractionListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        config = args != null ? args.getParcelable(ImagePickerConfig.class.getSimpleName()) : null;
        if (config == null) {
            config = new ImagePickerConfig();
        }
        images.clear();
        Map<Image, Long> dateAdded = new HashMap<>();
        loadMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, dateAdded);
        if (config.includeVideo) {
            loadMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, dateAdded);
        }
        Collections.sort(images, (a, b) -> Long.compare(dateAdded.get(b), dateAdded.get(a)));
        if (config.enableLog) {
            Log.d(TAG, images.size() + " media files found");
        }
        selected.clear();
        for (Image image : config.selectedImages) {
            for (Image candidate : images) {
                if (candidate.getPath().equals(image.getPath())) {
                    selected.add(candidate);
                }
            }
        }

        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), COLUMNS));
        grid.setAdapter(new GridAdapter());
        return grid;
    }

    @Override
    public void onResume() {
        super.onResume();
        tintToolbarArrow(requireActivity().getWindow().getDecorView());
        publishSelection();
    }

    /** Hands the picked images to the listener. */
    public void onDone() {
        if (listener != null) {
            Intent result = new Intent();
            result.putExtra(ImagePicker.EXTRA_SELECTED_IMAGES, new ArrayList<>(selected));
            listener.finishPickImages(result);
        }
    }

    private void loadMedia(Uri uri, Map<Image, Long> dateAdded) {
        ContentResolver resolver = requireContext().getContentResolver();
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
        try (Cursor cursor = resolver.query(uri, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(2);
                // This stub reads the media store on the calling thread, in onCreateView, unlike
                // the library, which loads images in a background thread.
                if (path != null) {
                    Image image = new Image(cursor.getLong(0), cursor.getString(1), path);
                    images.add(image);
                    dateAdded.put(image, cursor.getLong(3));
                }
            }
        } catch (SecurityException e) {
            Log.w(TAG, "no permission to read " + uri, e);
        }
    }

    private void toggle(Image image) {
        if (!config.multiMode) {
            selected.clear();
            selected.add(image);
            onDone();
            return;
        }
        if (!selected.remove(image)) {
            if (selected.size() >= config.limit) {
                return;
            }
            selected.add(image);
        }
        publishSelection();
    }

    private void publishSelection() {
        if (listener == null) {
            return;
        }
        listener.selectionChanged(new ArrayList<>(selected));
        String title = config.imageTitle != null ? config.imageTitle : "";
        if (config.multiMode && !selected.isEmpty()) {
            title = config.limit == Integer.MAX_VALUE ? String.valueOf(selected.size()) : selected.size() + " / " + config.limit;
        }
        listener.setTitle(title);
    }

    private void tintToolbarArrow(View view) {
        if (config.arrowColor == 0) {
            return;
        }
        if (view instanceof Toolbar) {
            Drawable arrow = ((Toolbar) view).getNavigationIcon();
            if (arrow != null) {
                arrow.mutate().setColorFilter(config.arrowColor, PorterDuff.Mode.SRC_ATOP);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tintToolbarArrow(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            int size = parent.getResources().getDisplayMetrics().widthPixels / COLUMNS;
            view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setPadding(2, 2, 2, 2);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final Image image = images.get(position);
            ImageView view = (ImageView) holder.itemView;
            Glide.with(view).load(new java.io.File(image.getPath())).centerCrop().into(view);
            boolean picked = selected.contains(image);
            view.setActivated(picked);
            view.setAlpha(picked ? 0.5f : 1f);
            view.setContentDescription(image.getName());
            view.setOnClickListener(v -> {
                toggle(image);
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
