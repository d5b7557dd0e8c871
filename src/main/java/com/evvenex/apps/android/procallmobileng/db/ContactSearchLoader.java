/*
 * Searches the device contacts for a text and delivers the matches as ContactWrapper lists through
 * a callback. restart stores the search string and then acts on two checks: whether the app is in
 * the background and the cached permission state. It either answers null at once, asks for
 * permission, or restarts the Android loader on the UI thread. LoaderManager then calls
 * onCreateLoader to build the query and onLoadFinished, which converts the cursor rows in a
 * stoppable runnable on a serial queue. After destroy the callback is cleared, so any later result
 * is dropped.
 */
package com.evvenex.apps.android.procallmobileng.db;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.utils.LocalContactUtil;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.SerialExecutionQueue;
import com.evvenex.asnconnector.util.StoppableRunnable;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ContactSearchLoader implements LoaderManager.LoaderCallbacks<Cursor> {

	/**
	 * Cached outcome of the permission request. It stays UNKNOWN until the first answer and is
	 * never set back, so after a denial every later restart answers null without asking again.
	 */
	enum ContactPermissionState {
		UNKNOWN, GRANTED, DENIED
	}

	@Nonnull
	protected final static Logger LOG = LoggerFactory.getLogger(ContactSearchLoader.class);

	/**
	 * Name searches request only the id; each row becomes a contact later, looked up by that id.
	 */
	private static final String[] NAME_PROJECTION = {ContactsContract.Contacts._ID};
	private static final String NAME_SELECTION = ContactsContract.Contacts.DISPLAY_NAME + " LIKE ?";
	/**
	 * Passed to the loader unchanged for phone lookups; onLoadFinished then searches the result
	 * for a contact_id column before falling back to _id.
	 */
	private static final String[] PHONE_PROJECTION = {};
	private static final String PHONE_SELECTION = ContactsContract.CommonDataKinds.Phone.NUMBER + " LIKE ?";
	private static int INVALID_LOADER_ID = -1;
	/**
	 * Static counter that hands each instance its own loader id, starting at 0, so instances under
	 * one LoaderManager do not share a loader.
	 */
	private static int LOADER_ID_INDEX = 0;

	@Nullable
	private String searchString;
	@Nullable
	private StoppableRunnable onLoadFinishedRunnable = null;
	@Nonnull
	private final transient SerialExecutionQueue commandQueue = new SerialExecutionQueue("ContactSearchLoader serial execution queue");

	private int loaderId = INVALID_LOADER_ID;

	private ContactPermissionState contactPermissionState = ContactPermissionState.UNKNOWN;

	@Nullable
	private AbstractActivity activity;
	@Nullable
	private Callback<List<ContactWrapper>> callback;

	/**
	 * Takes the next id from the counter; no loader runs until restart is called.
	 */
	public ContactSearchLoader(@Nonnull AbstractActivity activity, @Nonnull Callback<List<ContactWrapper>> callback) {
		UniversalAssert.check(UIThread.isRunningInUIThread());

		loaderId = LOADER_ID_INDEX++;
		this.activity = activity;
		this.callback = callback;
	}

	/**
	 * The running conversion is stopped and the queue torn down before the loader is destroyed.
	 * callback is cleared last, so a result that still arrives is ignored by callCallback. The
	 * invalid id makes restartLoader refuse to run afterwards.
	 */
	public void destroy() {
		UniversalAssert.check(UIThread.isRunningInUIThread());

		stopRunnable();

		commandQueue.destroy(true);

		if (activity != null) {
			activity.getLoaderManager().destroyLoader(loaderId);
		}

		loaderId = INVALID_LOADER_ID;
		activity = null;
		callback = null;
	}

	public void stopRunnable() {
		UniversalAssert.check(UIThread.isRunningInUIThread());

		if (onLoadFinishedRunnable != null) {
			onLoadFinishedRunnable.stopRunnable();
			onLoadFinishedRunnable = null;
		}
	}

	/**
	 * Stops the previous conversion so an older result cannot follow the new search, then reloads
	 * under the same id. LoaderManager calls onCreateLoader again, which reads searchString at
	 * that moment.
	 */
	private void restartLoader() {
		UniversalAssert.check(UIThread.isRunningInUIThread());

		stopRunnable();

		if (loaderId != INVALID_LOADER_ID && activity != null) {
			// reset the loader if it already exists
			Loader<Object> loader = activity.getLoaderManager().getLoader(loaderId);
			if (loader != null) {
				loader.reset();
			}

			activity.getLoaderManager().restartLoader(loaderId, null, ContactSearchLoader.this);
		} else {
			LOG.warn("INVALID_LOADER_ID: Loader is destroyed. will not restart loader");
		}
	}

	/**
	 * May be called from any thread, because the loader work is posted with UIThread.run. A null
	 * result tells the caller that no search ran (background or denied), while an empty list means
	 * the search found nothing.
	 */
	public void restart(@Nonnull final String searchString) {
		this.searchString = searchString;

		if (ProcallApp.getInstance().isInBackground()) {
			LOG.warn("App is in background.");
			callCallback(null);
			return;
		}

		switch (contactPermissionState) {
			case GRANTED:
				UIThread.run(this::restartLoader);
				break;
			case DENIED:
				LOG.warn("Contact permission denied.");
				callCallback(null);
				break;
			default:
				UIThread.run(this::requestPermissionStateForUnknownPermission);
				break;
		}
	}

	/**
	 * The permission answer is cached here. When granted, the load starts at once with the stored
	 * search string, and a null answer counts as denial.
	 */
	private void requestPermissionStateForUnknownPermission() {
		UniversalAssert.check(UIThread.isRunningInUIThread());

		if (!ProcallApp.getInstance().isInBackground()) {
			if (activity != null) {
				activity.requestContactPermission(granted -> {
					if (granted != null && granted) {
						contactPermissionState = ContactPermissionState.GRANTED;
						restartLoader();
					} else {
						contactPermissionState = ContactPermissionState.DENIED;
						LOG.warn("No permission granted for READ_CONTACTS.");
						callCallback(null);
					}
				});
			} else {
				LOG.warn("No activity found to ask permission.");
				callCallback(null);
			}
		} else {
			LOG.warn("App is in background.");
			callCallback(null);
		}
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
		Uri uri;
		String[] projection;
		String selection;
		String[] selectionArgs;
		// Example: "anna" is not a phone number, so Contacts is filtered with DISPLAY_NAME LIKE
		// "%anna%". A null or empty string selects all contacts with no filter.
		if (!StringUtils.isNullOrEmpty(searchString)) {
			selectionArgs = new String[1];
			selectionArgs[0] = "%" + searchString + "%";
			// A number-like string goes to the phone-lookup filter URI with the encoded string
			// appended; the LIKE selection and its "%…%" argument are passed along too.
			if (PhoneNumberUtils.isGlobalPhoneNumber(searchString)) {
				selection = PHONE_SELECTION;
				projection = PHONE_PROJECTION;
				uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(searchString));
			} else {
				uri = ContactsContract.Contacts.CONTENT_URI;
				projection = NAME_PROJECTION;
				selection = NAME_SELECTION;
			}
		} else {
			uri = ContactsContract.Contacts.CONTENT_URI;
			projection = NAME_PROJECTION;
			selection = null;
			selectionArgs = null;
		}
		return new CursorLoader(activity, uri, projection, selection, selectionArgs, null);
	}

	/**
	 * The cursor is read on commandQueue rather than here, and the previous job is stopped first
	 * so only the newest load is being converted.
	 */
	@Override
	public void onLoadFinished(Loader<Cursor> loader, @Nullable Cursor data) {
		UniversalAssert.check(UIThread.isRunningInUIThread());

		stopRunnable();

		onLoadFinishedRunnable = new StoppableRunnable() {
			@Override
			public void run() {

				final List<ContactWrapper> contactWrapperList = new ArrayList<>();

				if (data != null) {
					try {

						while (!isStopped() && !data.isClosed() && data.moveToNext()) {
							// Looked up on every row: contact_id is preferred, and _id, the only
							// column the name query asks for, is the fallback.
							int columnIndex = data.getColumnIndex("contact_id");

							if (columnIndex < 0) {
								columnIndex = data.getColumnIndex(ContactsContract.Contacts._ID);
							}

							if (columnIndex >= 0) {
								// A value that does not parse as a long throws, which the catch
								// below logs; the contacts read before that point are still
								// delivered.
								ContactWrapper localContact = LocalContactUtil.localContact(Long.parseLong(data.getString(columnIndex)));
								contactWrapperList.add(localContact);
							} else {
								StringBuilder columnsStringBuilder = new StringBuilder("Could not find contact_id or _id column. Columns:");
								for (String column : data.getColumnNames()) {
									columnsStringBuilder.append(" ").append(column);
								}
								ContactSearchLoader.LOG.error(columnsStringBuilder.toString());
							}
						}
					} catch (Exception e) {
						ContactSearchLoader.LOG.error("Error occured while trying to load local contacts");
					} finally {
						if (!data.isClosed()) {
							// The loader owns the cursor. Rewind it so a redelivered cursor is read from the first row.
							data.moveToPosition(-1);
						}
					}
				}

				// A null cursor yields an empty list here, never null.
				callCallback(contactWrapperList);
			}
		};

		commandQueue.run(onLoadFinishedRunnable);
	}


	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		loader.reset();
	}

	/**
	 * Does nothing after destroy, since callback is cleared there.
	 */
	private void callCallback(List<ContactWrapper> contactWrapperList) {
		if (callback != null) {
			callback.call(contactWrapperList);
		}
	}

	@Nullable
	public String getSearchString() {
		return searchString;
	}

	/**
	 * Only stores the string; it takes effect the next time onCreateLoader runs, for example
	 * through restart.
	 */
	public void setSearchString(@Nonnull String searchString) {
		this.searchString = searchString;
	}
}
