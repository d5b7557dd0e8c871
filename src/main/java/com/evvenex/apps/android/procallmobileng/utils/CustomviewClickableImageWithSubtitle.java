/*
 * A compound view that inflates its layout into itself and looks up the image, subtitle and
 * container views. The attribute constructor also reads a background drawable and a subtitle from
 * XML and applies them.
 */
package com.evvenex.apps.android.procallmobileng.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvenex.apps.android.procallmobileng.R;

import javax.annotation.Nonnull;

public class CustomviewClickableImageWithSubtitle extends RelativeLayout {

    private Drawable circleBg;
    private String subTitle;
    private Drawable drawableLoyoutBg;

    private ImageView circleImg;
    private TextView textView1;
    private RelativeLayout layout;

    /**
     * This code-only constructor reads no attributes, so the image background and subtitle keep
     * whatever the layout file defines.
     */
    public CustomviewClickableImageWithSubtitle(Context context) {
        super(context);
        init();
    }

    public CustomviewClickableImageWithSubtitle(@Nonnull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(){
        inflate(getContext(), R.layout.customview_clickable_image_with_subtitle, this);
        circleImg = findViewById(R.id.customImageView);
        textView1 = findViewById(R.id.customImageSubtitle);
        layout = findViewById(R.id.customViewImageTextlayout);
    }

    private void init(@Nonnull Context context, AttributeSet attrs){
        init();

        // Makes it possible to read in the custom attributes that are set.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs,R.styleable.CustomviewClickableImageWithSubtitle, 0, 0);
        try {
            // These indexes are positions within the styleable array, so changing the order of its
            // attributes changes which value ends up where.
            circleBg = array.getDrawable(1);
            subTitle = array.getString(0);
        }finally {
            // Recycling in finally returns the TypedArray to the pool even if a read throws.
            array.recycle();
        }
        // If the attribute is not set, getDrawable returns null and the image is left with no
        // background.
        circleImg.setBackgroundDrawable(circleBg);
        textView1.setText(subTitle);
        if (drawableLoyoutBg != null) {
            layout.setBackgroundDrawable(drawableLoyoutBg);
        }
    }

}
