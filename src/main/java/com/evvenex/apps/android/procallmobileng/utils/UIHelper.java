/*
 * Static helpers for Android screens: they build RecyclerView-based item lists, show confirmation
 * dialogs and journal-entry action dialogs, and measure the screen, toolbar and status bar. They
 * also set the launcher badge count, resize or highlight text, show or hide the soft keyboard and
 * post toasts. The confirmation dialogs pass each button press and cancel to a
 * ModalDialogCallable, which decides whether the dialog is dismissed and is told when it closes.
 * Journal actions call the app's journal manager and pass any returned ASN error or exception to
 * the activity's error method. Toasts go through UIThread, so they can be requested from any
 * thread.
 */
package com.evvenex.apps.android.procallmobileng.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.RecyclerViewAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.ReusableViewItemAdapter;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.asn.AsnDeleteJournalEntriesOperation;
import com.evvenex.asn.AsnNetDatabaseJournal;
import com.evvenex.asn.AsnUpdateJournalReadFlagOperation;
import com.evvenex.asn.AsnUserStaticRights;
import com.evvenex.asnconnector.connection.RequestListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UIHelper {
    /**
     * Logs a failed reflective popup-icon call and a missing input method manager.
     */
    @Nonnull
    private static final Logger LOG = LoggerFactory.getLogger(UIHelper.class);
    /**
     * Reference long-side to short-side ratios that getScreenAspectRatio compares against: about
     * 1.333 for 4:3 and 1.778 for 16:9.
     */
    private static final double RATIO_4_3_VALUE = 4.0 / 3.0;
    private static final double RATIO_16_9_VALUE = 16.0 / 9.0;
    /**
     * Last value passed to setNotificationCount; static, so it is shared by all callers for the
     * life of the process.
     */
    private static int lastKnownCount = 0;

    /**
     * Defaults to a vertical list with item dividers.
     */
    @Nonnull
    public static <T> RecyclerViewComponent createReusableItemList(@Nonnull final ReusableViewItemAdapter<T> adapter, @Nonnull final Context context) {
        return createReusableItemList(adapter, true, LinearLayoutManager.VERTICAL, context);
    }

    /**
     * Keeps dividers on and lets the caller choose LinearLayoutManager.VERTICAL or HORIZONTAL.
     */
    @Nonnull
    public static <T> RecyclerViewComponent createReusableItemList(@Nonnull final ReusableViewItemAdapter<T> adapter, final int orientation, @Nonnull final Context context) {
        return createReusableItemList(adapter, true, orientation, context);
    }

    /**
     * Keeps the vertical orientation and lets the caller turn item dividers off.
     */
    @Nonnull
    public static <T> RecyclerViewComponent createReusableItemList(@Nonnull final ReusableViewItemAdapter<T> adapter, final boolean addDividersToItems, @Nonnull final Context context) {
        return createReusableItemList(adapter, addDividersToItems, LinearLayoutManager.VERTICAL, context);
    }

    /**
     * Every overload ends here. It inflates a new RecyclerViewComponent, wraps the item adapter in
     * a RecyclerViewAdapter that adds dividers when asked, and attaches a LinearLayoutManager in
     * the given orientation; the returned view still has to be added to a layout by the caller.
     */
    @Nonnull
    public static <T> RecyclerViewComponent createReusableItemList(@Nonnull final ReusableViewItemAdapter<T> adapter, final boolean addDividersToItems, final int orientation, @Nonnull final Context context) {
        // Inflated with a null parent, so the view is not attached anywhere and the layout root's
        // params are not applied until the caller adds it to a container.
        final RecyclerViewComponent recyclerView = (RecyclerViewComponent) LayoutInflater.from(context).inflate(R.layout.reusable_item_list, null);
        recyclerView.setAdapter(new RecyclerViewAdapter<T>(adapter, addDividersToItems));
        final LinearLayoutManager symbolLayoutManager = new LinearLayoutManager(context.getApplicationContext());
        symbolLayoutManager.setOrientation(orientation);

        recyclerView.setLayoutManager(symbolLayoutManager);
        return recyclerView;
    }

    /**
     * Uses the default Continue and Cancel labels for a message given by resource ID.
     */
    public static AlertDialog showConfirmationModalDialog(@Nonnull final Context context, int dialogMessageId, @Nonnull final ModalDialogCallable modalCallback, boolean cancelable) {
        return showConfirmationModalDialog(context, dialogMessageId, R.string.IDS_CONTINUE, R.string.IDS_CANCEL, modalCallback, cancelable);
    }

    /**
     * Both buttons and a cancel go through modalCallback.pressed, and this code dismisses the
     * dialog only when that returns true; a cancel reports which as 0. Every dismissal, whatever
     * its path, ends in modalCallback.dismissed. cancelable is applied after create and decides
     * whether the dialog can be cancelled at all, for example with back, which is what fires the
     * cancel listener.
     */
    public static AlertDialog showConfirmationModalDialog(@Nonnull final Context context, int dialogMessageId, int positiveText, int negativeText, @Nonnull final ModalDialogCallable modalCallback, boolean cancelable) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(dialogMessageId)
                .setPositiveButton(positiveText, (dialog1, which) -> {
                    // notify callback
                    if (modalCallback.pressed(dialog1, which)) {
                        // dismiss dialog
                        dialog1.dismiss();
                    }
                })
                .setNegativeButton(negativeText, (dialog12, which) -> {
                    // notify callback
                    if (modalCallback.pressed(dialog12, which)) {
                        // dismiss dialog
                        dialog12.dismiss();
                    }
                })
                .setOnCancelListener(dialog13 -> {
                    // notify callback
                    if (modalCallback.pressed(dialog13, 0)) {
                        // dismiss dialog
                        dialog13.dismiss();
                    }
                })
                .setOnDismissListener(dialog14 -> modalCallback.dismissed(dialog14))
                .create();
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;

    }

    /**
     * String-message variant with the default Continue and Cancel labels.
     */
    public static AlertDialog showConfirmationModalDialog(@Nonnull final Context context, @Nonnull final String dialogMessage, @Nonnull final ModalDialogCallable modalCallback, boolean cancelable) {
        return showConfirmationModalDialog(context, dialogMessage, R.string.IDS_CONTINUE, R.string.IDS_CANCEL, modalCallback, cancelable);

    }

    /**
     * Same callback and dismissal flow as the resource-ID variant, except that a cancel is
     * reported with which set to -5 rather than 0; a callback that branches on which must allow
     * for both values.
     */
    public static AlertDialog showConfirmationModalDialog(@Nonnull final Context context, @Nonnull final String dialogMessage, int positiveText, int negativeText, @Nonnull final ModalDialogCallable modalCallback, boolean cancelable) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(dialogMessage)
                .setPositiveButton(positiveText, (dialog1, which) -> {
                    // notify callback
                    if (modalCallback.pressed(dialog1, which)) {
                        // dismiss dialog
                        dialog1.dismiss();
                    }
                })
                .setNegativeButton(negativeText, (dialog12, which) -> {
                    // notify callback
                    if (modalCallback.pressed(dialog12, which)) {
                        // dismiss dialog
                        dialog12.dismiss();
                    }
                })
                .setOnCancelListener(dialog13 -> {
                    // notify callback
                    if (modalCallback.pressed(dialog13, -5)) {
                        // dismiss dialog
                        dialog13.dismiss();
                    }
                })
                .setOnDismissListener(dialog14 -> modalCallback.dismissed(dialog14))
                .create();
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    /**
     * Single-entry form: wraps the entry in a one-element list and uses the full action texts
     * rather than the grouped delete label with a count.
     */
    public static void showJournalDialog(@Nonnull final AsnNetDatabaseJournal journal, @Nonnull final AbstractActivity context) {
        showJournalDialog(false, Collections.singletonList(journal), context);

    }

    /**
     * Builds a dialog with up to two actions for the given entries: delete, offered only when the
     * user holds the global delete-journal right, and a read-flag toggle. The toggle marks
     * everything processed if any entry is unread, otherwise unprocessed. Each request's result
     * goes to context.error with the operation's ASN error (null when the operation is null) and
     * the exception.
     */
    private static void showJournalDialog(boolean showOnlyGroupActionDelete, @Nonnull final List<AsnNetDatabaseJournal> selectedJournalEntries, @Nonnull final AbstractActivity context) {

        //Check if seen or Not Seen Journals are selected
        boolean allSelectedEntriesAreRead = true;
        // An entry counts as read only when getIReadFlag() is exactly 1, and one entry with any
        // other value makes the flag false. Example: flags 1, 0, 1 give false, so the dialog
        // offers to mark as processed.
        for (final AsnNetDatabaseJournal journal : selectedJournalEntries) {
            allSelectedEntriesAreRead &= journal.getIReadFlag() == 1;
        }

        final boolean selectedEntriesContainsUnread = !allSelectedEntriesAreRead;

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        if (ProcallApp.getInstance().getContactManager().hasStaticRight(AsnUserStaticRights.EUSERRIGHTSGLOBALDELETEJOURNAL)) {
            // In group mode the label carries the entry count: for three entries, the delete text
            // followed by " (3)".
            final String deleteTxt = showOnlyGroupActionDelete
                    ? Localization.localize(R.string.IDS_DELETE_JOURNAL_ENTRY) + " (" + selectedJournalEntries.size() + ")"
                    : Localization.localize(R.string.IDS_DELETE_JOURNAL_ENTRY_DESC);
            builder.setPositiveButton(deleteTxt, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    // The dialog closes before the request starts, so the outcome is reported only
                    // through the listener.
                    dialog.dismiss();
                    ProcallApp.getInstance().getJournalManager().delete(new RequestListener<AsnDeleteJournalEntriesOperation>() {
                        @Override
                        public void requestFinished(@javax.annotation.Nullable final AsnDeleteJournalEntriesOperation operation, @javax.annotation.Nullable final Exception e) {
                            context.error(operation != null ? operation.getAsnError() : null, e);
                        }
                    }, selectedJournalEntries);
                }
            });
        }

        final int readUnreadTxt = selectedEntriesContainsUnread ? R.string.IDS_MARK_AS_PROCESSED : R.string.IDS_MARK_AS_UNPROCESSED;
        builder.setNegativeButton(Localization.localize(readUnreadTxt), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // All entries are read, so the flag is cleared. Only the first entry's connection
                // ID is sent here, while the other branch sends the whole array of entries.
                if (!selectedEntriesContainsUnread) {
                    ProcallApp.getInstance().getJournalManager().setRead(false, new RequestListener<AsnUpdateJournalReadFlagOperation>() {
                        @Override
                        public void requestFinished(@javax.annotation.Nullable final AsnUpdateJournalReadFlagOperation operation, @javax.annotation.Nullable final Exception e) {
                            context.error(operation != null ? operation.getAsnError() : null, e);
                        }
                    }, selectedJournalEntries.get(0).getU8sConnectionID());
                } else {
                    // At least one entry is unread: the flag is set on all selected entries,
                    // passed as an array.
                    ProcallApp.getInstance().getJournalManager().setRead(true, (RequestListener<AsnUpdateJournalReadFlagOperation>) (operation, e) -> context.error(operation != null ? operation.getAsnError() : null, e), selectedJournalEntries.toArray(new AsnNetDatabaseJournal[selectedJournalEntries.size()]));
                }
            }
        });

        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Uses reflection on the PopupMenu. It finds the field named mPopup declared on the menu's
     * runtime class, reads the helper object it holds, and calls that object's public
     * setForceShowIcon(true). getDeclaredFields lists only fields declared by that exact class,
     * not inherited ones. Any Throwable is caught and its stack trace printed, which leaves the
     * menu unchanged.
     */
    public static void setForceShowIcon(@Nonnull PopupMenu popupMenu) {
        try {
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    if (menuPopupHelper != null) {
                        Class<?> classPopupHelper = Class.forName(menuPopupHelper
                                .getClass().getName());
                        Method setForceIcons = classPopupHelper.getMethod(
                                "setForceShowIcon", boolean.class);
                        setForceIcons.invoke(menuPopupHelper, true);
                        // Stops scanning once the call succeeds; a null helper is only logged and
                        // the loop goes on.
                        break;
                    } else {
                        LOG.error("Could not force set icon as menuPopupHelper was null.");
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Width in pixels from Display.getSize on the activity's default display; a null activity
     * gives 0.
     */
    public static int getScreenWidth(@Nullable final Activity activity) {
        if (activity != null) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            return size.x;
        } else {
            return 0;
        }
    }

    /**
     * Height counterpart of getScreenWidth, also 0 for a null activity.
     */
    public static int getScreenHeight(@Nullable final Activity activity) {
        if (activity != null) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            return size.y;
        } else {
            return 0;
        }
    }

    /**
     * A Surface rotation constant, or 0, the same value as ROTATION_0, for a null activity.
     */
    public static int getScreenRotation(@Nullable final Activity activity) {
        return activity != null ? activity.getWindowManager().getDefaultDisplay().getRotation() : 0;
    }

    /**
     * Returns 0 for 4:3 or 1 for 16:9, whichever reference is closer to long side over short side,
     * so orientation does not matter. Example: 1920x1080 gives 1.778, which is 0.444 from 4:3 and
     * 0 from 16:9, so 1; 1024x768 gives 1.333 and so 0. Ties and a null activity return 0.
     */
    public static int getScreenAspectRatio(@Nullable final Activity activity) {
        if (activity != null) {
            double screenWidth = getScreenWidth(activity);
            double screenHeight = getScreenHeight(activity);
            double screenRatio = Math.max(screenWidth, screenHeight) / Math.min(screenWidth, screenHeight);
            double diff4by3 = Math.abs(screenRatio - RATIO_4_3_VALUE);
            double diff16by9 = Math.abs(screenRatio - RATIO_16_9_VALUE);

            if (diff4by3 <= diff16by9) {
                return 0;//Aspect ratio is 4:3
            } else {
                return 1;//Aspect ratio is 16:9
            }
        } else {
            return 0; //Aspect ratio is 4:3
        }
    }

    /**
     * Height of the view with ID toolbar; this throws if the activity's layout has no such view,
     * and it is 0 until the view has been laid out.
     */
    public static int getToolBarHeight(@Nonnull AbstractActivity activity) {
        return activity.findViewById(R.id.toolbar).getHeight();
    }

    /**
     * Looks up the platform dimension status_bar_height by name; getIdentifier returns 0 when it
     * is not found, and the result then stays 0.
     */
    public static int getStatusBarHeight(@Nonnull AbstractActivity activity) {
        int result = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Sum in pixels, e.g. a 56 px toolbar and a 24 px status bar give 80.
     */
    public static int getToolAndStatusBarHeight(@Nonnull AbstractActivity activity) {
        return UIHelper.getToolBarHeight(activity) + UIHelper.getStatusBarHeight(activity);
    }

    /**
     * Stores the count and hands it to ShortcutBadger, which sets the launcher icon badge.
     */
    public static void setNotificationCount(Context context, int count) {
        lastKnownCount = count;
        ShortcutBadger.applyCount(context, lastKnownCount);
    }

    /**
     * Once the text reaches textLength characters, this grows or shrinks the size by the current
     * size divided by the text length. The pixel size is converted to sp with the app's display
     * density because setTextSize(float) takes sp. Example: 48 px at density 2 is 24 sp; with 12
     * characters, increase sets 26 sp and decrease sets 22 sp. Shorter text is left unchanged.
     */
    public static void increaseTextSizeByInputAtSize(boolean increase, @Nonnull TextView editText, int textLength) {
        if (editText.getText().length() >= textLength) {
            float pixels = editText.getTextSize();
            float sp = pixels / ProcallApp.getInstance().getResources().getDisplayMetrics().density;
            if (increase) {
                editText.setTextSize(sp + (sp / (editText.getText().length())));
            } else {
                editText.setTextSize(sp - (sp / (editText.getText().length())));
            }
        }
    }

    /**
     * Colours each occurrence of textToHighlight in the view's text, ignoring case. It searches
     * lower-cased copies of both strings and places ForegroundColorSpans on the original text at
     * the same offsets.
     */
    public static void setHighLightedText(@Nonnull final TextView tv, @Nonnull final String textToHighlight, int colour) {

        String tvt = textToHighlight.toLowerCase();

        String tvtValue = tv.getText().toString().toLowerCase();

        int ofe = tvtValue.indexOf(tvt, 0);

        Spannable wordToSpan = new SpannableString(tv.getText());

        // Each pass resumes one character after the last match start, so overlapping matches are
        // found: highlighting "aa" in "aaa" marks 0-2 and 1-3. The indexOf above only decides
        // whether the loop runs at all.
        for (int ofs = 0; ofs < tvtValue.length() && ofe != -1; ofs = ofe + 1) {
            ofe = tvtValue.indexOf(tvt, ofs);
            if (ofe == -1)
                break;

            else {
                wordToSpan.setSpan(new ForegroundColorSpan(colour), ofe, ofe + tvt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(wordToSpan, TextView.BufferType.SPANNABLE);
            }
        }

    }


    /**
     * Sets the window's soft input state to visible, then asks the input method manager for the
     * keyboard: toggleSoftInput when the material design feature is on, otherwise showSoftInput
     * for the given view. A missing manager is only logged.
     */
    public static void showKeyBoard(@Nonnull final TextView editText, @Nonnull final Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (FeatureUtils.isMaterialDesignEnabled()) {
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                imm.showSoftInput(editText, 0);
            }
        } else {
            LOG.error("UIHelper.showKeyBoard: imm is null. Cannot show keyboard.");
        }
    }

    /**
     * Hides the keyboard through the focused view's window token when a view has focus, then
     * always sets the window's soft input state to hidden.
     */
    public static void hideKeyBoard(@Nonnull final Activity activity) {
        if (activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Long-duration toast for a string resource.
     */
    public static void showToast(int messageRId) {
        showToast(messageRId, Toast.LENGTH_LONG);
    }

    /**
     * Posted through UIThread.run, so it can be called from any thread; it uses the application
     * context rather than an activity.
     */
    public static void showToast(int messageRId, int duration) {
        UIThread.run(() -> Toast.makeText(ProcallApp.getInstance(), messageRId, duration).show());
    }

    public static void showToast(@Nonnull final String message) {
        showToast(message,Toast.LENGTH_LONG);
    }

    public static void showToast(@Nonnull final String message,int duration) {
        UIThread.run(() -> Toast.makeText(ProcallApp.getInstance(), message, duration).show());
    }


    /**
     * Callback contract used by the showConfirmationModalDialog overloads.
     */
    public interface ModalDialogCallable {
        /**
         * Called when a dialog button was clicked or the dialog was cancelled
         *
         * @param dialog the dialog for which the button was touched.
         * @param which  the pre-defined button identifier, e.g. DialogInterface.BUTTON_POSITIVE
         * @return Should return true if dialog should be closed, false otherwise
         */
        boolean pressed(DialogInterface dialog, int which);

        /**
         * Called from the dialog's dismiss listener after any button press, cancel or programmatic
         * dismissal.
         */
        void dismissed(DialogInterface dialog);

    }

    /**
     * No-op base for callers that override only one method. Its pressed returns false, so the
     * helpers never call dismiss themselves for it.
     */
    public static class ModalDialogCallableAdapter implements ModalDialogCallable {

        @Override
        public boolean pressed(final DialogInterface dialog, final int which) {
            return false;
        }

        @Override
        public void dismissed(final DialogInterface dialog) {

        }
    }


}
