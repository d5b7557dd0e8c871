/*
 * Picks the layout and the view ids for list items, depending on whether material design is
 * enabled. The choice is made once in the constructor, so the ids keep their values even if the
 * feature flag changes later. The two helper methods adjust inflated views under the same flag and
 * do nothing when it is off.
 */
package com.evvenex.apps.android.procallmobileng.utils

import android.view.View
import android.widget.TextView

import com.evvenex.apps.android.procallmobileng.R

class UIHelperMaterialDesign(typeOfLayout: TypeOfLayout) {

    /**
     * These ids start at 0 and stay 0 when the chosen layout type does not set them;
     * DEFAULT_LIST_ITEM never sets imageResourceId.
     */
    var layoutResourceId = 0
    var headerResourceId = 0
    var subtextResourceId = 0
    var imageResourceId = 0

    init {
        when (typeOfLayout) {
            // Example: with material design on, this yields list_item_material_design with the
            // title and text ids; with it off, list_item with header and subline.
            TypeOfLayout.DEFAULT_LIST_ITEM -> {
                layoutResourceId =
                    if (!FeatureUtils.isMaterialDesignEnabled()) R.layout.list_item else R.layout.list_item_material_design
                headerResourceId =
                    if (FeatureUtils.isMaterialDesignEnabled()) R.id.title else R.id.header
                subtextResourceId =
                    if (FeatureUtils.isMaterialDesignEnabled()) androidx.work.R.id.text else R.id.subline
            }
            // The header and subtext ids are fixed here and do not depend on the flag.
            TypeOfLayout.LISTITEM_TEXTLEFT_IMAGERIGHT -> {
                layoutResourceId =
                    if (!FeatureUtils.isMaterialDesignEnabled()) R.layout.listitem_textleft_imageright else R.layout.list_item_material_design
                headerResourceId = R.id.title
                subtextResourceId = androidx.work.R.id.text
                imageResourceId =
                    if (!FeatureUtils.isMaterialDesignEnabled()) R.id.image else R.id.selectedImage
            }
            TypeOfLayout.PERMISSION_LIST_ITEM -> {
                layoutResourceId =
                    if (!FeatureUtils.isMaterialDesignEnabled()) R.layout.permission_listitem else R.layout.list_item_material_design
                headerResourceId =
                    if (FeatureUtils.isMaterialDesignEnabled()) R.id.title else R.id.header
                subtextResourceId =
                    if (FeatureUtils.isMaterialDesignEnabled()) androidx.work.R.id.text else R.id.subline
                imageResourceId =
                    if (!FeatureUtils.isMaterialDesignEnabled()) R.id.image else R.id.selectedImage
            }
        }
    }

    /**
     * It only ever makes the view visible, so a view hidden in layout stays hidden when the flag
     * is off.
     */
    fun showThisViewForMaterialDesign(textView: TextView) {
        if (FeatureUtils.isMaterialDesignEnabled())
            textView.visibility = View.VISIBLE
    }

    /**
     * When the flag is on, the view must contain R.id.imageContainer.
     */
    fun RemoveLeftSpace(view: View) {
        if (FeatureUtils.isMaterialDesignEnabled())
            view.findViewById<View>(R.id.imageContainer).visibility = View.GONE
    }

    /**
     * Selects the branch taken in init.
     */
    enum class TypeOfLayout() {
        DEFAULT_LIST_ITEM,
        LISTITEM_TEXTLEFT_IMAGERIGHT,
        PERMISSION_LIST_ITEM
    }
}
