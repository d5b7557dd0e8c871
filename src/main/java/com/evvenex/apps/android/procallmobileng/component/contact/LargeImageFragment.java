/*
 * Shows one contact's large image. The contact comes from the "contact" argument, either as a
 * ContactWrapper directly or looked up by ContactId. While the view exists, a contact subscription
 * replaces the model on every event and redraws the image on the UI thread, and onDestroyView
 * removes that subscription.
 */
package com.evvenex.apps.android.procallmobileng.component.contact;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.objectwrapper.ContactId;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LargeImageFragment extends AbstractFragment {

    @Nonnull
    protected static final Logger LOG = LoggerFactory.getLogger(LargeImageFragment.class);

    /**
     * Stays null when the argument is neither a ContactWrapper nor a ContactId.
     */
    private ContactWrapper modelObject;
    private View view;
    private UUID subscriptionId;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (getArguments() != null)
        {
            final Serializable contact = getArguments().getSerializable("contact");
            if (contact instanceof ContactWrapper)
            {
                modelObject = (ContactWrapper)contact;
            }
            else if (contact instanceof ContactId)
            {
                final ContactId contactId = (ContactId)contact;
                modelObject = ProcallApp.getInstance().getContactManager().getContactByContactId(contactId);
            }

            // Without a contact the title is the localization of an empty name.
            setTitle(Localization.localize(modelObject != null ? modelObject.getDisplayName() : ""));
        }
        else
        {
            LOG.error("LargeImageFragment.onCreate: getArguments() is null");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        this.view = inflater.inflate(R.layout.large_image, container, false);
        setValues();

        subscriptionId = ProcallApp.getInstance().getContactManager().addContactSubscriber(modelObject, new EventListener<ContactWrapper>(ContactWrapper.class) {
            @Override
            public void onEvent(Action action, final List<ContactWrapper> modifiedList) {
                // The first contact of the event replaces the model, and the redraw runs on the UI
                // thread.
                modelObject = modifiedList.get(0);
                runOnUiThread(() -> setValues());
            }
        });

        return view;
    }

    private void setValues()
    {
        // After onDestroyView the view is null, so late contact events redraw nothing.
        if (view == null)
            return;

        final ImageView imageView = view.findViewById(R.id.imageView);

        if (modelObject != null && view != null)
        {
            ContactViewItemAdapter.setLargeImage(imageView, modelObject, true, false);
            final Drawable drawable = imageView.getDrawable();
            if (drawable != null)
            {
                // Small images get padding on every side: a 128x96 drawable has maxSize 128, which
                // is below 200, so it gets PADDING_XXL; a 400x300 drawable gets 0.
                final int maxSize = Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                final int padding = maxSize < 200 ? Constants.PADDING_XXL : 0;
                imageView.setPadding(padding, padding, padding, padding);
            }
        }
    }

    @Override
    public void onDestroyView() {
        view = null;
        if (subscriptionId != null) {
            ProcallApp.getInstance().getContactManager().removeSubscriber(subscriptionId);
        }

        super.onDestroyView();
    }
}
