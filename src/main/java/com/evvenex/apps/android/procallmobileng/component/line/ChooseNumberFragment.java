/*
 * Shows a sectioned list from which the user picks a phone number for a line: the own contact's
 * phone numbers minus the line's own number, stored custom numbers, the device number and, if none
 * of those holds it, the currently selected number. A picked or typed number is either returned to
 * the calling activity under "phoneNumberId" or, when the "RESULT?" argument is false, sent to the
 * CTI manager as the remote office target of the matching own line, and the screen closes on a
 * clean reply. onCreate reads the arguments and the own contact, and onCreateView subscribes to
 * own-contact updates and builds the three sections. onStart asks for phone permission to read the
 * device number and then rebuilds the list. getAvailableNumbers recomputes the entries on every
 * call and must run on the UI thread.
 */
package com.evvenex.apps.android.procallmobileng.component.line;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.ListItemAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.RecyclerViewAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SimpleItemAdapter;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.LayoutHelper;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AsnCtiLineSetRemoteOfficeOperation;
import com.evvenex.asnconnector.connection.RequestListener;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.procallclient.contact.ContactDetailHelper;
import com.evvenex.procallclient.contact.ContactDetailSection;
import com.evvenex.procallclient.contact.ContactWrapperDetail;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChooseNumberFragment extends AbstractFragment {
	@Nonnull
	protected static final Logger LOG = LoggerFactory.getLogger(ChooseNumberFragment.class);
	
	private RecyclerViewComponent listComponent;
	@Nullable
	private ListItemAdapter<ContactWrapperDetail> numbersAdapter;

	/**
	 * Handle of the own-contact subscription made in onCreateView; onDestroyView passes it back to
	 * removeSubscriber, so each created view is paired with one removal.
	 */
	private UUID subscriptionId;
	/**
	 * Target number from the "phoneNumberId" argument: its row gets a check mark, it makes the
	 * "Enabled" switch section appear, and getAvailableNumbers appends it when no other entry
	 * holds it.
	 */
	private String selectedNumber;
	/**
	 * Phone number of the line being configured; it is removed from the offered numbers and
	 * matched against getOwnLines() when remote office is set.
	 */
	private String selectedLine;
	private String titleString;
	@Nullable
	private ContactWrapper ownContact;
	/**
	 * Set in onStart from TelephonyManager.getLine1Number() after permission is granted and null
	 * until then, so the list first built in onCreateView lacks it.
	 */
	private String devicePhoneNumber;
	/**
	 * True, also when the "RESULT?" key is absent, means a choice is returned as an activity
	 * result; false means it is applied at once as remote office for selectedLine.
	 */
	private boolean needResult = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getArguments();
		if (bundle != null) {
			selectedNumber = bundle.getString("phoneNumberId");
			selectedLine = bundle.getString("lineId");
			titleString = bundle.getString("titleString");
			needResult = bundle.getBoolean("RESULT?",true);
		}
		else {
			LOG.error("ChooseNumberFragment.onCreate: getArguments() is null. Could not set selectedNumber, selectedLine, titleString, needResult.");
		}

		// Covers both a missing argument bundle and a missing or empty title, so the switch row
		// label always has text.
		if (StringUtils.isNullOrEmpty(titleString)) {
			titleString = Localization.localize(R.string.IDS_TARGET_NOT_SET);
		}

		// May be null; getAvailableNumbers then logs an error and returns an empty section.
		ownContact = ProcallApp.getInstance().getContactManager().getOwnContact();
		
		// Keeps the soft keyboard hidden when the screen opens, even though the input row holds an
		// EditText; applied only with the material design layouts.
		if (FeatureUtils.isMaterialDesignEnabled() && getAbstractActivity() != null) {
			getAbstractActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		}
	}

	@Override
	public void onDestroyView() {
		// Ends the subscription made in onCreateView, so ownContact is no longer written after the
		// view is gone.
		ProcallApp.getInstance().getContactManager().removeSubscriber(subscriptionId);
		super.onDestroyView();
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

		// Each own-contact event replaces ownContact with its first element on the UI thread, the
		// same thread getAvailableNumbers asserts. The list is not rebuilt here, so the new
		// contact shows only on the next refresh.
		subscriptionId = ProcallApp.getInstance().getContactManager().addOwnContactSubscriber(new EventListener<ContactWrapper>(ContactWrapper.class) {
			@Override
			public void onEvent(Action action, final List<ContactWrapper> obj) {
				UIThread.run(new Runnable() {
					@Override
					public void run() {
						ownContact = obj.get(0);
					}
				});
			}
		});

		final SectionedListAdapter sectionsListAdapter = new SectionedListAdapter();
		listComponent = UIHelper.createReusableItemList(sectionsListAdapter, container.getContext());

		// Filled from the entries at view creation, then refilled through setDataObject after a
		// custom number is added or removed and in onStart once permission is granted.
		final ListItemAdapter<ContactWrapperDetail> dataListAdapter = new ListItemAdapter<ContactWrapperDetail>(
				getAvailableNumbers().getEntries()) {
			@Override
			public int getItemViewType(int position) {
				// Every row of this section uses one view type, distinct from the 20 and 23 used
				// by the switch and input sections.
				return 21;
			}

			@Override
			public View getView(ViewGroup parent, int viewType) {
				int layoutId = FeatureUtils.isMaterialDesignEnabled() ? R.layout.list_item_material_design : R.layout.listitem_textleft_textright;
				return LayoutInflater.from(getFragmentActivity()).inflate(layoutId, null);
			}

			@Override
			public void setDataObject(View view, ContactWrapperDetail object, ContactWrapperDetail placeholder) {
				TextView nameText = view.findViewById(androidx.work.R.id.text);
				TextView numberText = view.findViewById(R.id.textRight);
				ImageView selectedImage = view.findViewById(FeatureUtils.isMaterialDesignEnabled() ? R.id.selectedImage : R.id.image);

				nameText.setText(Localization.localize(object.getTitle()));
				numberText.setText(StringUtils.formatPhoneNumber(object.getValue()));
				// Only the row whose raw value equals selectedNumber gets the tinted check. The
				// else branch is needed because recycled views may still show a check from an
				// earlier row, and INVISIBLE keeps the image's space in the layout.
				if (object.getValue() != null && object.getValue().equals(selectedNumber)) {
					Drawable drawable = Images.getTintedDrawable(R.drawable.check);
					selectedImage.setBackground(drawable);
					selectedImage.setVisibility(View.VISIBLE);
				}
				else {
					selectedImage.setVisibility(View.INVISIBLE);
				}
			}
		};

		numbersAdapter = dataListAdapter;
		listComponent.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListenerAdapter() {
			@Override
			public void onItemClick(View view, Object object) {
				if (object instanceof ContactWrapperDetail) {
					Intent intent = new Intent();
					// The number is read back from the row's right text, which holds the output of
					// StringUtils.formatPhoneNumber rather than the raw detail value.
					String number = String.valueOf(((TextView) view.findViewById(R.id.textRight)).getText());
					if (needResult) {
						intent.putExtra("phoneNumberId", number);
						finishActivityWithResult(Activity.RESULT_OK, intent);
					}
					else {
						// Sends a remote office request for every own line whose phone number
						// equals selectedLine; if none matches, nothing is sent and the screen
						// stays open.
						for (LineWrapper line : ProcallApp.getInstance().getCtiManager().getOwnLines()) {
							if (selectedLine.equals(line.getPhoneNumber())) {
								ProcallApp.getInstance().getCtiManager().setRemoteOffice(line, true, number, new RequestListener<AsnCtiLineSetRemoteOfficeOperation>() {
									@Override
									public void requestFinished(AsnCtiLineSetRemoteOfficeOperation ctiLineSetRemoteOfficeOperation, Exception e) {
										// An ASN error in the reply takes precedence over an
										// exception, a bare exception goes to generalServerError,
										// and only a clean reply closes the activity.
										if (ctiLineSetRemoteOfficeOperation != null && ctiLineSetRemoteOfficeOperation.getAsnError() != null) {
											error(ctiLineSetRemoteOfficeOperation.getAsnError(), e);
										}
										else if (e != null) {
											generalServerError(ctiLineSetRemoteOfficeOperation, e);
										}
										else {
											finishActivity();
										}
									}
								});
							}
						}
					}
				}
			}

			@Override
			public void onItemLongClick(View view, Object object) {
				if (object instanceof ContactWrapperDetail && getFragmentActivity() != null) {
					final ContactWrapperDetail number = (ContactWrapperDetail) object;
					// Only custom numbers, which getAvailableNumbers titles "IDS_USERDEFINED", can
					// be deleted by a long press.
					if (number.getTitle().equals("IDS_USERDEFINED")) {
						UIHelper.showConfirmationModalDialog(getFragmentActivity(), Localization.localize(R.string.IDS_DELETE) + " "
								+ number.getValue(), new UIHelper.ModalDialogCallable() {
									@Override
									public boolean pressed(DialogInterface dialog, int which) {
										// The list is rebuilt only when the user confirmed and
										// removeCustomNumber reports that it removed the number.
										if (which == DialogInterface.BUTTON_POSITIVE && number.getValue() != null
												&& ProcallApp.getInstance().getCtiManager().removeCustomNumber(number.getValue())) {
											dataListAdapter.setDataObject(getAvailableNumbers().getEntries());
											dataListAdapter.notifyDataSetChanged();
										}
										return true;
									}
									@Override
									public void dismissed(DialogInterface dialog) {	}
								},
								true);
					}
				}
			}
		});
		if (getContext() != null) {
			// The divider decoration is added only for the classic layouts.
			if (!FeatureUtils.isMaterialDesignEnabled()) {
				listComponent.addItemDecoration(sectionsListAdapter.getDividerDecoration(getContext(), 0));
			}
		}
		else {
			LOG.error(ChooseNumberFragment.class.getCanonicalName() + ".onCreateView: getContext() is null.");
		}
		// The "Enabled" section with its switch exists only while a target number is set.
		if (selectedNumber != null) {
			sectionsListAdapter.addSection("Enabled", true, 50, new SimpleItemAdapter(null) {
				@Override
				public int getItemViewType(int position) {
					return 20;
				}

				@Override
				public View getView(ViewGroup parent, int viewType) {
					final int layoutId = FeatureUtils.isMaterialDesignEnabled() ? R.layout.list_item_material_design : R.layout.listitem_switch;
					final View v = LayoutInflater.from(getFragmentActivity()).inflate(layoutId, null);

					if (!FeatureUtils.isSearchInChatListEnabled()) {
						LayoutHelper.setPaddingLeft(v, Constants.PADDING_S);
					}
					return v;
				}

				@Override
				public void setDataObject(View view, Object object, Object placeholder) {
					TextView label = view.findViewById(androidx.work.R.id.text);

					if (label != null) {
						label.setText(titleString);
					}
					else {
						LOG.error("ChooseNumberFragment.setDataObject: label is null.");
					}

					Switch stateSwitch = view.findViewById(R.id.stateSwitch);
					if (FeatureUtils.isMaterialDesignEnabled()) {
						View bottomLine = view.findViewById(R.id.bottomLine);
						bottomLine.setVisibility(View.VISIBLE);
					}
					if (stateSwitch != null ) {
						// The switch starts checked; any change ends the activity with an empty
						// "phoneNumberId", whatever needResult is.
						stateSwitch.setChecked(true);
						stateSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
							Intent intent = new Intent();
							intent.putExtra("phoneNumberId", "");
							finishActivityWithResult(Activity.RESULT_OK, intent);
						});
					}
					else {
						LOG.error("ChooseNumberFragment.setDataObject: stateSwitch is null.");
					}
				}
			});
		}
		sectionsListAdapter.addSection(Localization.localize(R.string.IDS_CHOOSE_PHONE_NUMBER), 50, dataListAdapter, new SectionedListAdapter.OnAddViewListener() {
			@Override
			public void onAddView(View view) {
				if (view != null) {
					if(!FeatureUtils.isSearchInChatListEnabled()) {
						LayoutHelper.setPaddingLeft(view, Constants.PADDING_S);
					}
				}
			}
		});
		// The last section is a text field with an OK button for typing a number that is not in
		// the list.
		sectionsListAdapter.addSection(Localization.localize(R.string.IDS_ENTER_PHONENUMBER), true, new SimpleItemAdapter(null) {
			@Override
			public int getItemViewType(int position) {
				return 23;
			}

			@Override
			public View getView(ViewGroup parent, int viewType) {
				int layoutId = FeatureUtils.isMaterialDesignEnabled() ? R.layout.listitem_input_material_design : R.layout.listitem_input;
				View view = LayoutInflater.from(getFragmentActivity()).inflate(layoutId, null);
				Button addButton = view.findViewById(R.id.okButton);

				addButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						EditText number = ((ViewGroup)v.getParent()).findViewById(R.id.editText);
						// A non-empty entry is stored as a custom number, and the list is rebuilt
						// when addCustomNumber succeeds. The result or remote office request below
						// follows in every case, including empty text or a failed add.
						if (number.getText().length() > 0 && ProcallApp.getInstance().getCtiManager().addCustomNumber(number.getText().toString())) {
							dataListAdapter.setDataObject(getAvailableNumbers().getEntries());
							dataListAdapter.notifyDataSetChanged();
						}

						Intent intent = new Intent();
						// Unlike a list click, the typed text is used exactly as entered, without
						// phone number formatting.
						String numberText = String.valueOf(number.getText());
						if (needResult) {
							intent.putExtra("phoneNumberId", numberText);
							finishActivityWithResult(Activity.RESULT_OK, intent);
						}
						else {
							// Same line lookup as for a list click: one request for each own line
							// matching selectedLine.
							for (LineWrapper line : ProcallApp.getInstance().getCtiManager().getOwnLines()) {
								if (selectedLine.equals(line.getPhoneNumber())) {
									ProcallApp.getInstance().getCtiManager().setRemoteOffice(line, true, numberText, new RequestListener<AsnCtiLineSetRemoteOfficeOperation>() {
										@Override
										public void requestFinished(AsnCtiLineSetRemoteOfficeOperation ctiLineSetRemoteOfficeOperation, Exception e) {
											// Here an exception and an ASN error both go to
											// error(), and only a clean reply closes the activity.
											if (e != null || ctiLineSetRemoteOfficeOperation.getAsnError() != null) {
												error(ctiLineSetRemoteOfficeOperation != null ? ctiLineSetRemoteOfficeOperation.getAsnError() : null, e);
											}
											else {
												finishActivity();
											}
										}
									});
								}
							}
						}
					}
				});

				if (!FeatureUtils.isSearchInChatListEnabled()) {
					LayoutHelper.setPaddingLeft(view, Constants.PADDING_S);
				}

				return view;
			}

			// Input rows hold only what the user types, so no data is bound to them.
			@Override
			public void setDataObject(View view, Object object, Object placeholder) {

			}
		});

		return listComponent;
	}

	@Override
	public void onStart() {
		super.onStart();
		
		final AbstractActivity activity = getAbstractActivity();
		if (activity != null) {
			activity.requestPhonePermission(new AbstractActivity.PermissionCallable() {
				@Override
				public void call(Boolean granted) {
					// The permission callback is expected on the UI thread, which
					// getAvailableNumbers below also requires.
					UniversalAssert.check(UIThread.isRunningInUIThread());
					if (granted != null && granted) {
						final TelephonyManager tMgr = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
						if (tMgr != null) {
							try {
								// Even with permission granted this may throw SecurityException;
								// devicePhoneNumber then stays null, and the list is rebuilt
								// without it.
								devicePhoneNumber = tMgr.getLine1Number();
							} catch (SecurityException e) {
								LOG.error("SecurityException", e);
							}
						}
						else {
							LOG.error("ChooseNumberFragment.onCreate: tMgr is null.");
						}
						// Both the inner numbers adapter and the outer list component are
						// refreshed so that the device number row appears.
						if (numbersAdapter != null) {
							numbersAdapter.setDataObject(getAvailableNumbers().getEntries());
							numbersAdapter.notifyDataSetChanged();
						}
						if (listComponent != null) {
							listComponent.notifyDataSetChanged();
						}
					}
					else {
						LOG.error("No permission grated for READ_SMS and/or READ_PHONE_NUMBERS and/or READ_PHONE_STATE.");
						activity.showError(Localization.localize(R.string.IDS_MISSING_PERMISSIONS), null);
					}
				}
			});
		}
		else {
			LOG.error("ChooseNumberFragment.onCreate: getAbstractActivity() is null.");
		}
	}

	@Nonnull
	private ContactDetailSection getAvailableNumbers() {
		UniversalAssert.check(UIThread.isRunningInUIThread());

		if (ownContact != null) {
			// Starts from the own contact's phone details and drops the first entry equal to
			// selectedLine, so the line's own number is not offered. The break stops the loop
			// right after the removal, before it could advance over the changed list.
			final ContactDetailSection result = ContactDetailHelper.getPhoneContactDetails(ownContact);
			for (ContactWrapperDetail number : result.getEntries()) {
				if (number.getValue() != null && number.getValue().equals(selectedLine)) {
					result.getEntries().remove(number);
					break;
				}
			}

			// A null set of custom numbers is treated as empty; iterating over an array copy keeps
			// the loop apart from the set itself.
			Set<String> extraNumbers = ProcallApp.getInstance().getCtiManager().getCustomNumbers();
			if (extraNumbers == null) {
				extraNumbers = new TreeSet<String>();
			}
			for (String number : extraNumbers.toArray(new String[extraNumbers.size()])) {
				result.getEntries().add(new ContactWrapperDetail(ContactWrapperDetail.ContactWrapperDetailType.PhoneNumber, "IDS_USERDEFINED", number));
			}

			if (devicePhoneNumber != null) {
				result.getEntries().add(new ContactWrapperDetail(ContactWrapperDetail.ContactWrapperDetailType.MobileNumber, "IDS_LINE_MY_PHONE", devicePhoneNumber));
			}
			// Example: with selectedNumber 100 and entries 200 and 300, no match is found, so 100
			// is appended titled IDS_UNKNOWN and still gets its check mark.
			if (selectedNumber != null) {
				boolean containsNumber = false;
				for (ContactWrapperDetail number : result.getEntries()) {
					if (number.getValue() != null && number.getValue().equals(selectedNumber)) {
						containsNumber = true;
						break;
					}
				}
				if (!containsNumber) {
					result.getEntries().add(new ContactWrapperDetail(ContactWrapperDetail.ContactWrapperDetailType.PhoneNumber, "IDS_UNKNOWN", selectedNumber));
				}
			}
			
			return result;
		}
		else {
			LOG.error("ChooseNumberFragment.getAvailableNumbers: ownContact is null.");
			// Without an own contact, the custom, device and selected numbers are not offered
			// either.
			return new ContactDetailSection(ContactDetailSection.ContactDetailSectionType.PhoneNumbers, "IDS_UNKNOWN");
		}
	}
}
