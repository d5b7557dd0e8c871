/*
 * Chooses the icon and caption that a journal list row shows for one call-log entry, from the
 * entry's optional "CallType" parameter and its internal, origin and connected-duration fields.
 * Each of the three static methods repeats the same lookup: read the parameter, bounds-check the
 * integer, map it to an AsnNetDatabaseJournalCallType by position, then derive internal, inbound
 * and missed flags and switch on the type. setImageAndText sets both an ImageView bitmap and a
 * TextView string, setImage sets only the bitmap, and setImageInMaterialDesignJournalScreen sets a
 * tinted drawable instead of a named bitmap. The class keeps no state apart from its logger, so
 * calls need no ordering.
 */
package com.evvenex.apps.android.procallmobileng.component.journal;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.asn.AsnNetDatabaseJournal;
import com.evvenex.asn.AsnNetDatabaseJournalCallType;
import com.evvenex.asn.AsnOptionalParamChoice;
import com.evvenex.asnconnector.manager.JournalManager;
import com.evvenex.asnconnector.util.AsnOptionalParamUtil;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JournalUtil
{
    @Nonnull
    private static final Logger LOG = LoggerFactory.getLogger(JournalUtil.class);

    /**
     * Fills both views for one entry; when the entry carries no "CallType" parameter, neither view
     * is changed. Icons are fetched by name through Images.getBitmap and captions come from string
     * resources, except for instant messages, whose caption is the entry's memo text.
     */
    public static void setImageAndText(@Nonnull final AsnNetDatabaseJournal ind_entry, @Nonnull final ImageView imageJournalListItem, @Nonnull final TextView location)
    {
        // Looks up the call type among the entry's optional parameters under the key "CallType"; a
        // null result means the parameter is absent.
        final AsnOptionalParamChoice param_call_type = AsnOptionalParamUtil.getParamValue("CallType", ind_entry.getOptionalParams());
        if (param_call_type != null)
        {
            final Integer value_call_type = param_call_type.getIntegerdata();

            // The upper bound keeps the enum lookup below in range; a null integer, or one at or
            // past values().length (for example 9 when the enum has 9 constants), goes to the
            // error branch instead.
            if(value_call_type != null && value_call_type < AsnNetDatabaseJournalCallType.values().length)
            {
                // The stored integer is used as a declaration-order index, so CallType 0 selects
                // the enum's first constant; reordering the enum constants would change how stored
                // entries are shown.
                final AsnNetDatabaseJournalCallType calltype = AsnNetDatabaseJournalCallType.values()[value_call_type];
                // Only the exact value 1 counts as internal; any other value is treated as
                // external.
                final boolean internal = (ind_entry.getIInternal() == 1);
                // Direction comes from JournalManager.inbound here, while setImage and the
                // material-design method test getIOrigin() == 0 directly.
                final boolean inbound = JournalManager.inbound(ind_entry);
                // A call counts as missed when its connected duration is zero; in this method the
                // flag is only consulted inside inbound branches.
                final boolean missed = ind_entry.getIDurationConnected() == 0;

                switch (calltype)
                {

                    // Instant messages show the chat icon whatever their direction and use the
                    // stored memo as the caption.
                    case EJOURNALCALLTYPEIM:
                        location.setText(ind_entry.getU8sMemo());
                        imageJournalListItem.setImageBitmap(Images.getBitmap("journal_chat"));
                        break;
                    // Audio chats pick one of three icons: inbound missed, inbound answered, or
                    // outbound, where outbound does not distinguish missed; the caption is the
                    // same for all three.
                    case EJOURNALCALLTYPEAUDIOCHAT:
                        if (inbound)
                        {
                            if (missed)
                                imageJournalListItem.setImageBitmap(Images.getBitmap("journal_audiochat_inbound_missed"));
                            else
                                imageJournalListItem.setImageBitmap(Images.getBitmap("journal_audiochat_inbound"));
                        }
                        else
                        {
                            imageJournalListItem.setImageBitmap(Images.getBitmap("journal_audiochat_outbound"));
                        }
                        location.setText(R.string.IDS_CHAT_AUDIO);
                        break;
                    // Video and combined audio-video chats share this branch and one caption,
                    // following the audio-chat icon choice with video icons.
                    case EJOURNALCALLTYPEVIDEOCHAT:
                    case EJOURNALCALLTYPEAUDIOVIDEOCHAT:
                        if (inbound)
                        {
                            if (missed)
                                imageJournalListItem.setImageBitmap(Images.getBitmap("journal_videochat_inbound_missed"));
                            else
                                imageJournalListItem.setImageBitmap(Images.getBitmap("journal_videochat_inbound"));
                        }
                        else
                        {
                            imageJournalListItem.setImageBitmap(Images.getBitmap("journal_videochat_outbound"));
                        }
                        location.setText(R.string.IDS_CHAT_VIDEO);
                        break;
                    // Both Bluetooth mobile types choose only between the plain inbound and
                    // outbound call icons; this branch sets no caption, so the TextView keeps
                    // whatever text it held before.
                    case EJOURNALCALLTYPEBLUETOOTHMOBILE:
                    case EJOURNALCALLTYPEBLUETOOTHMOBILEUNKNOWNDURATION:
                        if (inbound)
                        {
                            imageJournalListItem.setImageBitmap(Images.getBitmap("journal_call_inbound"));
                        }
                        else
                        {
                            imageJournalListItem.setImageBitmap(Images.getBitmap("journal_call_outbound"));
                        }
                        break;
                    // All other types are treated as telephone calls: outbound calls split by
                    // internal versus external, inbound calls first by missed and then by
                    // internal. For example, inbound with duration 0 and internal 1 gives the
                    // missed icon with IDS_MISSED_CALL_INTERNAL.
                    default:
                        if (!inbound)
                        {
                            if (!internal)
                            {
                                imageJournalListItem.setImageBitmap(Images.getBitmap("journal_call_outbound"));
                                location.setText(R.string.IDS_OUTGOING_CALL_EXTERNAL);
                            }
                            else
                            {
                                imageJournalListItem.setImageBitmap(Images.getBitmap("journal_call_outbound_intern"));
                                location.setText(R.string.IDS_INTERNAL_OUTGOING_CALL);
                            }
                        }
                        else
                        {
                            if (!missed)
                            {
                                if (!internal)
                                {
                                    imageJournalListItem.setImageBitmap(Images.getBitmap("journal_call_inbound"));
                                    location.setText(R.string.IDS_INCOMING_CALL_EXTERNAL);
                                }
                                else
                                {
                                    imageJournalListItem.setImageBitmap(Images.getBitmap("journal_call_inbound_intern"));
                                    location.setText(R.string.IDS_INTERNAL_INCOMING_CALL);
                                }
                            }
                            else
                            {
                                // Missed inbound calls share one icon for internal and external
                                // calls and differ only in the caption.
                                imageJournalListItem.setImageBitmap(Images.getBitmap("journal_call_inbound_missed"));
                                if (internal)
                                {
                                    location.setText(R.string.IDS_MISSED_CALL_INTERNAL);
                                }
                                else
                                {
                                    location.setText(R.string.IDS_MISSED_CALL);
                                }
                            }
                        }
                }
            }
            else
            {
                // An absent or out-of-range call type gets the error drawable recoloured with the
                // default colour of Constants.RED.
                final Bitmap bmp_error = Images.getBitmap(R.drawable.error);
                // If the error bitmap cannot be loaded, the image is left as it was and only a log
                // line is written; the caption below is still set.
                if (bmp_error != null)
                    imageJournalListItem.setImageBitmap(Images.changeBitmapColor(bmp_error, Constants.RED.getDefaultColor()));
                else
                    LOG.error(JournalUtil.class.getCanonicalName() + ".setImageAndText: bmp is null.");
                location.setText(R.string.IDS_UNKNOWN_STATE);
            }
        }
    }

    /**
     * Sets only the icon, using the same icon choices as setImageAndText; an absent parameter, a
     * null integer or an index at or past values().length returns without touching the view.
     */
    public static void setImage(@Nonnull AsnNetDatabaseJournal ind_entry, @Nonnull ImageView imageJournalListItem)
    {
        AsnOptionalParamChoice param_call_type = AsnOptionalParamUtil.getParamValue("CallType", ind_entry.getOptionalParams());
        if(param_call_type != null)
        {
            Integer value_call_type = param_call_type.getIntegerdata();
            if(value_call_type == null || value_call_type >= AsnNetDatabaseJournalCallType.values().length)
                return;

            if(value_call_type != null)
            {
                final AsnNetDatabaseJournalCallType calltype = AsnNetDatabaseJournalCallType.values()[value_call_type];
                boolean internal  = (ind_entry.getIInternal() == 1);
                // Inbound here means an origin value of 0; any non-zero origin is treated as
                // outbound.
                boolean inbound   =  (ind_entry.getIOrigin() == 0);
                boolean missed    =  (ind_entry.getIDurationConnected() == 0);

                switch (calltype)
                {

                    case EJOURNALCALLTYPEIM:
                        imageJournalListItem.setImageBitmap(Images.getBitmap("journal_chat"));
                        break;
                    case EJOURNALCALLTYPEAUDIOCHAT:
                        if(inbound)
                        {
                            if (missed)
                                imageJournalListItem.setImageBitmap(Images.getBitmap("journal_audiochat_inbound_missed"));
                            else
                                imageJournalListItem.setImageBitmap(Images.getBitmap("journal_audiochat_inbound"));
                        }
                        else
                        {
                            imageJournalListItem.setImageBitmap(Images.getBitmap("journal_audiochat_outbound"));
                        }
                        break;
                    case EJOURNALCALLTYPEVIDEOCHAT:
                    case EJOURNALCALLTYPEAUDIOVIDEOCHAT:
                        if(inbound)
                        {
                            if (missed)
                                imageJournalListItem.setImageBitmap(Images.getBitmap("journal_videochat_inbound_missed"));
                            else
                                imageJournalListItem.setImageBitmap(Images.getBitmap("journal_videochat_inbound"));
                        }
                        else
                        {
                            imageJournalListItem.setImageBitmap(Images.getBitmap("journal_videochat_outbound"));
                        }
                        break;
                    case EJOURNALCALLTYPEBLUETOOTHMOBILE :
                    case EJOURNALCALLTYPEBLUETOOTHMOBILEUNKNOWNDURATION :
                        if(inbound)
                        {
                            imageJournalListItem.setImageBitmap(Images.getBitmap("journal_call_inbound"));
                        }
                        else
                        {
                            imageJournalListItem.setImageBitmap(Images.getBitmap("journal_call_outbound"));
                        }
                        break;
                    // Plain calls: inbound calls show the missed icon when the connected duration
                    // is zero, otherwise an internal or external inbound icon; outbound calls show
                    // an internal or external outbound icon.
                    default :
                        if(inbound)
                        {
                            if (missed)
                            {
                                imageJournalListItem.setImageBitmap(Images.getBitmap("journal_call_inbound_missed"));
                            }
                            else
                            {
                                if(internal)
                                {
                                    imageJournalListItem.setImageBitmap(Images.getBitmap("journal_call_inbound_intern"));
                                }
                                else
                                {
                                    imageJournalListItem.setImageBitmap(Images.getBitmap("journal_call_inbound"));
                                }
                            }
                        }
                        else
                        {
                            if(internal)
                            {
                                imageJournalListItem.setImageBitmap(Images.getBitmap("journal_call_outbound_intern"));
                            }
                            else
                            {
                                imageJournalListItem.setImageBitmap(Images.getBitmap("journal_call_outbound"));
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Sets one tinted drawable rather than a named bitmap, with the same early returns as
     * setImage. Only video and audio-video chats get a distinct icon; every other type, including
     * missed and internal calls, shows the default journal icon.
     */
    public static void setImageInMaterialDesignJournalScreen(@Nonnull final AsnNetDatabaseJournal ind_entry, @Nonnull final ImageView icon)
    {
        final AsnOptionalParamChoice param_call_type = AsnOptionalParamUtil.getParamValue("CallType", ind_entry.getOptionalParams());
        if(param_call_type != null)
        {
            Integer value_call_type = param_call_type.getIntegerdata();
            if(value_call_type == null || value_call_type >= AsnNetDatabaseJournalCallType.values().length)
                return;

            if(value_call_type != null)
            {
                final AsnNetDatabaseJournalCallType calltype = AsnNetDatabaseJournalCallType.values()[value_call_type];
                final boolean internal  = (ind_entry.getIInternal() == 1);
                final boolean inbound   =  (ind_entry.getIOrigin() == 0);
                final boolean missed    =  (ind_entry.getIDurationConnected() == 0);

                // Default icon, replaced below only for the two video types.
                int drawable_id = R.drawable.bottom_navigation_journal;
                final ColorStateList color_id = Constants.DARK_GRAY8;
                // The size 24 and the DARK_GRAY8 tint are the same for every call type; only the
                // drawable id varies.
                final int dimmension = 24;

                switch (calltype)
                {
                    case EJOURNALCALLTYPEVIDEOCHAT:
                    case EJOURNALCALLTYPEAUDIOVIDEOCHAT:
                        drawable_id = R.drawable.camera_24dp;
                        break;

                    default:
                }

                // Images.getTintedDrawable builds the drawable from the resource id, size and
                // colour list chosen above.
                Drawable icn = Images.getTintedDrawable(drawable_id, dimmension, color_id);
                icon.setImageDrawable(icn);
            }
        }

    }
}
