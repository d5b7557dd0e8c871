// Stand-in for the chat UI kit library (com.stfalcon.chatkit), which no registry here serves: only the members this app calls.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

/** Loads the avatar picture named by a user's avatar string into an ImageView. */
public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
