/*
 * Compound dial-pad key that inflates a layout holding a header text and a description text. When
 * created from XML, it fills both from the DialpadButton styled attributes.
 */
package com.evvenex.apps.android.procallmobileng.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvenex.apps.android.procallmobileng.R;

import javax.annotation.Nonnull;

public  class NumpadMaterialDesignButton extends RelativeLayout {
    
    //Widgets
    private TextView textView1;
    private TextView textView2;
    private String title;
    private String subTitle;
    private Drawable drawableLoyoutBg;
    private RelativeLayout layout;
    
    /**
     * A key created in code gets the layout but no texts.
     */
    public NumpadMaterialDesignButton(Context context)
    {
        super(context);
        init();
    }
    
    public NumpadMaterialDesignButton(@Nonnull Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }
    
    private void init()
    {
        inflate(getContext(), R.layout.dialpad_material_design_button, this);        
        textView1 = findViewById(R.id.header);
        textView2 = findViewById(R.id.description);
        layout = findViewById(R.id.layout_bg);
    }    
    
    private void init(@Nonnull Context context, AttributeSet attrs)
    {
        init();

        // Reads attribute index 1 as the header text and index 0 as the description; a missing
        // attribute gives null, which shows as empty text. Recycling in finally releases the
        // TypedArray even if a read throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DialpadButton, 0, 0);
        try {
            title = a.getString(1);
            subTitle = a.getString(0);
        } finally {
            a.recycle();
        }
        
        textView1.setText(title);
        textView2.setText(subTitle);
        if (drawableLoyoutBg != null) {
            layout.setBackgroundDrawable(drawableLoyoutBg);
        }
    }
}
