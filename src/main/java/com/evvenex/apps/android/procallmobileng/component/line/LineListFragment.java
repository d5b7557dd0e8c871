/*
 * Shows the telephony lines as one tab with a sectioned list of three parts: the lines, the
 * settings of the selected line, and call shortcuts for that line. onCreateView creates a
 * LineController that fills lineCache, and an observer on that cache repaints the list.
 * selectedLine drives what the second and third sections show, and it is also stored as the
 * default line. A DND, forwarding or remote-office change is tracked by an ExpectationChange field
 * while it is pending, and the row shows a busy indicator until the change is seen on the line,
 * the request finishes or the expectation times out. Forwarding and remote-office targets are
 * picked in ChooseNumberActivity, and the result is handled in onActivityResult.
 */
package com.evvenex.apps.android.procallmobileng.component.line;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.IndexItemAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.ListItemAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.component.NamedTabFragment;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.apps.android.procallmobileng.component.line.ui.linename.ChooseLineNameFragment;
import com.evvenex.apps.android.procallmobileng.db.Preferences;
import com.evvenex.apps.android.procallmobileng.utils.Animation;
import com.evvenex.apps.android.procallmobileng.utils.Communication;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.LayoutHelper;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AsnCtiLineInfo;
import com.evvenex.asn.AsnCtiLineSetRemoteOfficeOperation;
import com.evvenex.asn.AsnCtiRemoveForwardOperation;
import com.evvenex.asn.AsnCtiSetForwardOperation;
import com.evvenex.asn.AsnLineForward;
import com.evvenex.asn.AsnLineForwards;
import com.evvenex.asn.AsnRemoteOfficeState;
import com.evvenex.asn.EnumForwardModes;
import com.evvenex.asnconnector.connection.RequestListener;
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.procallclient.ExpectationChange;
import com.evvenex.procallclient.controller.LineController;
import com.evvenex.procallclient.util.ObservableList;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.evvenex.apps.android.procallmobileng.Constants.PADDING_S;
import static com.evvenex.apps.android.procallmobileng.utils.FeatureUtils.isMaterialDesignEnabled;

public class LineListFragment extends NamedTabFragment
{
	/**
	 * Each request code must be distinct, because onActivityResult routes a returned target to
	 * forwarding or remote office by this value.
	 */
	private static final int REMOTEOFFICE_REQUEST_CODE = 2;
	private static final int LINE_NAME_REQUEST_CODE = 3;

	/**
	 * The value of each feature is used as its RecyclerView view type by getItemViewType. 20 gets
	 * the switch layout in getView, and any other value gets the text-left/text-right layout.
	 * Features that share a value also share recycled views. NONE (-1) is only returned by getItem
	 * when no line is selected.
	 */
	enum LineFeatures
	{
		NONE(-1),
		DND(20),
		FORWARD(21),
		REMOTEOFFICE(21),
		LINENAME(21),
		DIAL_WITHOUT_POPUP(20),
		CALL_CONNECTION_SERVICE(24);
		private int value;

		LineFeatures(int value)
		{
			this.value = value;
		}

		public int getValue()
		{
			return value;
		}
	}

	private static final int FORWARD_REQUEST_CODE = 1;

	/**
	 * The double semicolon is an empty declaration and has no effect.
	 */
	@Nonnull
	protected static final Logger LOG = LoggerFactory.getLogger(LineListFragment.class);;

	// tmp objects
	@Nullable
	private SectionedListAdapter adapter;
	@Nullable
	private RecyclerViewComponent listComponent;
	/**
	 * Created again on each onCreateView and handed to the LineController, which fills it. The
	 * local phone line may be added by this fragment as well.
	 */
	@Nullable
	private ObservableList<LineWrapper> lineCache;
	@Nullable
	private LineController controller;
	/**
	 * The line described by the feature and call sections. Each bind reads it, so changing it
	 * needs a refresh to show.
	 */
	@Nullable
	LineWrapper selectedLine;
	/**
	 * Non-null while a DND toggle is pending. The DND row then hides its switch and shows the busy
	 * indicator instead.
	 */
	@Nullable
	ExpectationChange<LineWrapper, Boolean> expectedDNDChange;
	@Nullable
	ExpectationChange<LineWrapper, AsnLineForwards> expectedForwardChange;
	@Nullable
	ExpectationChange<LineWrapper, AsnRemoteOfficeState> expectedRemoteOfficeChange;

	public LineListFragment()
	{
		super(R.string.IDS_LEITUNGEN);
	}

	/**
	 * Releases every pending expectation and the controller. listComponent is set to null so that
	 * refresh() does nothing for request or timeout callbacks that arrive after the view is gone.
	 */
	@Override
	public void onDestroyView()
	{
		if (expectedDNDChange != null)
		{
			expectedDNDChange.destroy();
			expectedDNDChange = null;
		}
		if (expectedForwardChange != null)
		{
			expectedForwardChange.destroy();
			expectedForwardChange = null;
		}
		if(expectedRemoteOfficeChange != null){
			expectedRemoteOfficeChange.destroy();
			expectedRemoteOfficeChange = null;
		}
		if (controller != null)
		{
			controller.destroy();
		}

		this.controller = null;
		listComponent = null;
		super.onDestroyView();
	}


	@Nullable
	@Override
	public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		lineCache = new ObservableList<LineWrapper>();
		controller = new LineController(ProcallApp.getInstance().getCtiManager(), lineCache);
		// The default line is preselected, so the feature and call sections have content as soon
		// as the list binds.
		selectedLine = ProcallApp.getInstance().getCtiManager().getDefaultLine();

		// The local phone line is only listed when the server supports version 6.3. It is added
		// before the observer is registered, so it causes no objectAdded callback.
		boolean isLocalPhoneSupportedForVersion = ProcallApp.getInstance().getSettingsManager().availableWithServerVersion("6.3");

		LineWrapper MyPhone = ProcallApp.getInstance().getCtiManager().getLocalPhoneLine();
		if (MyPhone != null && isLocalPhoneSupportedForVersion)
		{
			lineCache.add(MyPhone);
		}

		lineCache.addObserver(new ObservableList.ListObserverAdapter<LineWrapper>()
		{
			@Override
			public void objectAdded(int idx, LineWrapper line)
			{
				// Observer callbacks are posted to the UI thread, because the bind code and the
				// assertions in the show* methods require it. When the default line arrives, it
				// becomes the selection and the section header is rewritten.
				UIThread.run(() -> {
					if (line != null)
					{
						if (ProcallApp.getInstance().getCtiManager().isDefaultLine(line))
						{
							selectedLine = line;
							setSelectedLine();
						}
						refresh();
					}
				});
			}

			@Override
			public void objectChanged(int idx, LineWrapper line)
			{
				UIThread.run(() -> {
					// equals identifies the same line, and the new instance then replaces
					// selectedLine so that later binds see its fresh state. Each pending
					// expectation is checked against the updated line. A fulfilled one is
					// destroyed, which ends the busy indicator on the next bind.
					if (line != null && line.equals(selectedLine))
					{
						selectedLine = line;
						if (expectedDNDChange != null && expectedDNDChange.expectationFullfilled(selectedLine))
						{
							expectedDNDChange.destroy();
							expectedDNDChange = null;
						}
						if (expectedForwardChange != null && expectedForwardChange.expectationFullfilled(selectedLine))
						{
							expectedForwardChange.destroy();
							expectedForwardChange = null;
						}
						if (expectedRemoteOfficeChange != null && expectedRemoteOfficeChange.expectationFullfilled(selectedLine))
						{
							expectedRemoteOfficeChange.destroy();
							expectedRemoteOfficeChange = null;
						}
						refresh();
					}
				});
			}

			@Override
			public void objectRemoved(int idx, LineWrapper lineInfo)
			{
				// A removal only repaints. selectedLine is kept even if the removed line was the
				// selected one.
				UIThread.run(() -> refresh());
			}
		});

		adapter = new SectionedListAdapter()
		{
			@Nullable
			@Override
			public String getNoDataText()
			{
				return Localization.localize(R.string.IDS_NO_LINES_AVAILABLE);
			}
		};

		// Sections with no rows are not shown, so the feature and call sections vanish when
		// selectedLine is null.
		adapter.setShowEmptySection(false);
		// add phone list section
		adapter.addSection(Localization.localize(R.string.IDS_LEITUNGEN), 40, new ListItemAdapter<LineWrapper>(lineCache)
		{
			// The label is chosen in this order: "my phone" for a local-device-only line, then a
			// non-empty CTI label, then the phone number, and IDS_UNKNOWN if none of these apply.
			// The chosen text is passed through formatPhoneNumber in every case.
			@Override
			public void setDataObject(View view, final LineWrapper item, LineWrapper lastSetItem)
			{
				TextView labelList = view.findViewById(R.id.text);
				String lineLabel = Localization.localize(R.string.IDS_UNKNOWN);

				if (item.isLocalDeviceOnly())
				{
					lineLabel = Localization.localize(R.string.IDS_LINE_MY_PHONE);
				}
				else if (!ProcallApp.getInstance().getCtiManager().getLineLabel(item).isEmpty())
				{
					lineLabel = ProcallApp.getInstance().getCtiManager().getLineLabel(item);
				}
				else if (item.getPhoneNumber() != null)
				{
					lineLabel = item.getPhoneNumber();
				}

				labelList.setText(StringUtils.formatPhoneNumber(lineLabel));
				final LineIconFragment stateFragment = view.findViewById(R.id.lineStateImage);
				stateFragment.setShowAlways(true);
				stateFragment.setLine(item);

				final ImageView selectedImage = view.findViewById(R.id.selectedImage);
				selectedImage.setImageResource(R.drawable.check);

				// INVISIBLE rather than GONE keeps the check mark's space, so the row layout does
				// not shift when the selection moves.
				if (selectedLine != null && selectedLine.equals(item))
				{
					selectedImage.setVisibility(View.VISIBLE);
				}
				else
				{
					selectedImage.setVisibility(View.INVISIBLE);
				}

				// A click on another line starts the flip animation and the selection change. A
				// click on the line that is already selected does nothing.
				view.setOnClickListener(v -> {
					if (selectedLine == null || !selectedLine.equals(item))
					{
						setSelectedLineWithFlip(item);
					}
				});
			}

			@Override
			public View getView(final ViewGroup parent, int viewType)
			{
				int layout = isMaterialDesignEnabled() ? R.layout.list_item_material_design : R.layout.line_listitem;
				return LayoutInflater.from(parent.getContext()).inflate(layout, null, false);

			}

			@Override
			public int getItemViewType(int index)
			{
				// Every line row uses the same view type, 3, which differs from the feature and
				// call types so their layouts are never mixed when views are recycled.
				return 3;
			}
		}, view -> {
			if (view != null)
			{
				if (!isMaterialDesignEnabled())
				{
					LayoutHelper.setPaddingLeft(view, PADDING_S);
				}
			}
			else
			{
				LOG.error(LineListFragment.class.getCanonicalName() + ".call: param is null.");
			}
		});

		// add line feature section
		adapter.addSection(Localization.localize(R.string.IDS_LINE_ACTIVE), 40, new ListItemAdapter<LineFeatures>()
		{
			@Nonnull
			@Override
			public LineFeatures getItem(final int index)
			{
				if (selectedLine != null)
				{
					return getLineFeatures().get(index);
				}
				else
				{
					return LineFeatures.NONE;
				}
			}

			@Override
			public int getCount()
			{
				if (selectedLine == null)
				{
					return 0;
				}
				return getLineFeatures().size();
			}

			@Override
			public void setDataObject(@Nonnull View view, @Nonnull LineFeatures type, @Nullable LineFeatures lastSetFeature)
			{
				if (selectedLine == null)
				{
					return;
				}

				TextView textView = view.findViewById(R.id.text);
				final View busyIndication = view.findViewById(R.id.busyIndicator);
				switch (type)
				{
					case DND:
						// The same capability check appears here as in getLineFeatures, and the
						// row is collapsed with GONE when it fails at bind time.
						if (!ProcallApp.getInstance().getCtiManager().canSetDoNotDisturb(selectedLine))
						{
							view.setVisibility(View.GONE);
							break;
						}
						view.setVisibility(View.VISIBLE);
						final Switch dndSwitch = view.findViewById(R.id.listitem_widget);
						if (isMaterialDesignEnabled())
						{
							View alphaClosingLayer = view.findViewById(R.id.alphaClosingLayer);
							alphaClosingLayer.setVisibility(View.VISIBLE);
						}
						if (textView != null)
						{
							textView.setText(R.string.IDS_DONOTDISTURB_IS_SET);
						}
						else
						{
							LOG.error("LineListFragment.setDataObject: textView is null. Did not set dnd text.");
						}
						// The listener is removed before setChecked so that setting the state
						// while binding does not count as a user toggle and send a request.
						if (expectedDNDChange == null)
						{
							dndSwitch.setVisibility(View.VISIBLE);
							dndSwitch.setOnCheckedChangeListener(null);
							dndSwitch.setChecked(selectedLine.isDoNotDisturb());
							dndSwitch.setOnCheckedChangeListener((OnCheckedChangeListener) (buttonView, isChecked) -> {
								// A callback whose state already matches the line (for example,
								// 'on' when DND is already set) sends nothing.
								if (selectedLine.isDoNotDisturb() == isChecked)
								{
									return;
								}
								// The expectation is created before the request, so
								// notifyDataSetChanged below rebinds the row with the busy
								// indicator. It is cleared by whichever comes first: the change
								// seen in objectChanged, the request callback (with or without an
								// exception), or the timeout.
								expectedDNDChange = new ExpectationChange<LineWrapper, Boolean>(selectedLine, "doNotDisturb",
										ExpectationChange.EXPECTATION_TIMEOUT)
								{
									@Override
									protected void onTimeOut()
									{
										UIThread.run(() -> {
											expectedDNDChange = null;
											refresh();
										});
									}
								};
								ProcallApp.getInstance().getCtiManager().setDoNotDisturb(selectedLine, isChecked, (req, ex) -> {
									UIThread.run(() -> {
										if (expectedDNDChange != null)
										{
											expectedDNDChange.destroy();
											expectedDNDChange = null;
										}
										refresh();
									});
								});
								notifyDataSetChanged();
							});
							if (busyIndication != null)
							{
								busyIndication.setVisibility(View.INVISIBLE);
							}
							else
							{
								LOG.error("LineListFragment.setDataObject: busyIndication is null.");
							}
						}
						else
						{
							dndSwitch.setVisibility(View.INVISIBLE);
							if (busyIndication != null)
							{
								busyIndication.setVisibility(View.VISIBLE);
							}
							else
							{
								LOG.error("LineListFragment.setDataObject: busyIndication is null.");
							}
						}
						break;
					case REMOTEOFFICE:
						if (!ProcallApp.getInstance().getCtiManager().canRemoteOffice(selectedLine))
						{
							view.setVisibility(View.GONE);
							break;
						}
						view.setVisibility(View.VISIBLE);
						if (textView != null)
						{
							textView.setText(R.string.IDS_REMOTEOFFICE_IS_SET);
						}
						else
						{
							LOG.error("LineListFragment.setDataObject: textView is null.");
						}
						if (selectedLine == null)
						{
							break;
						}
						final TextView remoteOfficeSetTextView = view.findViewById(R.id.textRight);
						// The current target is shown only when the line info is present and no
						// remote-office change is pending. A pending change shows the busy
						// indicator instead.
						if (expectedRemoteOfficeChange == null && selectedLine.getLineInfo() != null)
						{
							remoteOfficeSetTextView.setVisibility(View.VISIBLE);
							if (busyIndication != null)
							{
								busyIndication.setVisibility(View.INVISIBLE);
							}
							else
							{
								LOG.error("LineListFragment.setDataObject: busyIndication is null.");
							}

							if (getFragmentActivity() != null)
							{
								// The intent is built at bind time with the line alias and a
								// title. The current destination is added only at click time, so
								// it reflects the state when the row is tapped.
								final Intent intent = new Intent(getFragmentActivity(), ChooseNumberActivity.class);
								intent.putExtra("lineId", ProcallApp.getInstance().getCtiManager().getLineAlias(selectedLine));
								intent.putExtra("titleString", Localization.localize(R.string.IDS_REMOTEOFFICE_SET));
								// A destination is only shown when getIEnabled() is 1. For any
								// other value the row reads 'target not set', even if a
								// destination is stored.
								if (selectedLine.getRemoteOffice() != null && selectedLine.getRemoteOffice().getIEnabled() == 1)
								{
									remoteOfficeSetTextView.setText(StringUtils.formatPhoneNumber(selectedLine.getRemoteOffice().getU8sDestination()));
								}
								else
								{
									remoteOfficeSetTextView.setText(R.string.IDS_TARGET_NOT_SET);
								}

								view.setOnClickListener(v -> {
									if (selectedLine != null)
									{
										if (selectedLine.getRemoteOffice() != null && selectedLine.getRemoteOffice().getIEnabled() == 1)
										{
											intent.putExtra("phoneNumberId", selectedLine.getRemoteOffice().getU8sDestination());
										}

										startActivityForResult(intent, REMOTEOFFICE_REQUEST_CODE);
									}
								});
							}
						}
						else
						{
							remoteOfficeSetTextView.setVisibility(View.INVISIBLE);
							if (busyIndication != null)
							{
								busyIndication.setVisibility(View.VISIBLE);
							}
							else
							{
								LOG.error("LineListFragment.setDataObject: busyIndication is null.");
							}
						}
						break;
					case FORWARD:
						if (!ProcallApp.getInstance().getCtiManager().canForward(selectedLine))
						{
							view.setVisibility(View.GONE);
							break;
						}
						view.setVisibility(View.VISIBLE);
						if (textView != null)
						{
							textView.setText(R.string.IDS_CALL_FORWARDING);
						}
						else
						{
							LOG.error("LineListFragment.setDataObject: textView is null.");
						}
						if (selectedLine == null)
						{
							break;
						}
						final TextView forwardSetTextView = view.findViewById(R.id.textRight);
						// The forward row follows the same rule: the target is shown only when no
						// forward change is pending and the line info is present.
						if (expectedForwardChange == null && selectedLine.getLineInfo() != null)
						{
							if (forwardSetTextView != null)
							{
								forwardSetTextView.setVisibility(View.VISIBLE);
							}
							else
							{
								LOG.error("LineListFragment.setDataObject: forwardSetTextView is null.");
							}
							if (busyIndication != null)
							{
								busyIndication.setVisibility(View.INVISIBLE);
							}
							else
							{
								LOG.error("LineListFragment.setDataObject: busyIndication is null.");
							}

							if (getFragmentActivity() != null)
							{
								final Intent intent = new Intent(getFragmentActivity(), ChooseNumberActivity.class);
								intent.putExtra("lineId", ProcallApp.getInstance().getCtiManager().getLineAlias(selectedLine));
								intent.putExtra("titleString", Localization.localize(R.string.IDS_CALL_FORWARDING));
								// Only the first forward entry is shown and passed to the picker
								// as phoneNumberId. Other entries in the list are not shown.
								if (selectedLine.getForwardedLines() != null && !selectedLine.getForwardedLines().isEmpty())
								{
									final String forwarded = selectedLine.getForwardedLines().get(0).getU8sDestination();
									if (forwardSetTextView != null)
									{
										forwardSetTextView.setText(StringUtils.formatPhoneNumber(forwarded));
									}
									else
									{
										LOG.error("LineListFragment.setDataObject: forwardSetTextView is null.");
									}
									view.setOnClickListener(v -> {
										intent.putExtra("phoneNumberId", forwarded);
										startActivityForResult(intent, FORWARD_REQUEST_CODE);
									});
								}
								else
								{
									if (forwardSetTextView != null)
									{
										forwardSetTextView.setText(R.string.IDS_TARGET_NOT_SET);
									}
									else
									{
										LOG.error("LineListFragment.setDataObject: forwardSetTextView is null.");
									}

									// When no forward is set, the picker opens without a
									// preselected number.
									view.setOnClickListener(v -> startActivityForResult(intent, FORWARD_REQUEST_CODE));
								}
							}
						}
						else
						{
							if (forwardSetTextView != null)
							{
								forwardSetTextView.setVisibility(View.INVISIBLE);
							}
							else
							{
								LOG.error("LineListFragment.setDataObject: forwardSetTextView is null.");
							}

							if (busyIndication != null)
							{
								busyIndication.setVisibility(View.VISIBLE);
							}
							else
							{
								LOG.error("LineListFragment.setDataObject: busyIndication is null.");
							}
						}
						break;
					// The LINENAME row has no capability check here; getLineFeatures only lists it
					// for lines that are not local-device-only on servers with 6.3.
					case LINENAME:
						if (textView != null)
						{
							textView.setText(R.string.IDS_LINENAME);
						}
						else
						{
							LOG.error("LineListFragment.setDataObject: textView is null. Did not set dnd text.");
						}
						TextView lineNameSetTextView = view.findViewById(R.id.textRight);
						if (getFragmentActivity() != null)
						{
							// The fragment and its arguments are built at bind time, but the
							// arguments are attached only when the row is clicked, just before the
							// fragment is opened.
							ChooseLineNameFragment lineNameFragment = new ChooseLineNameFragment();
							Bundle args = new Bundle();
							args.putSerializable("titleString", Localization.localize(R.string.IDS_LINENAME));
							if (selectedLine != null)
							{
								args.putSerializable("lineId", selectedLine.getLineId());
								args.putSerializable("phoneNumber", selectedLine.getPhoneNumber());
								if (!ProcallApp.getInstance().getCtiManager().getLineLabel(selectedLine).isEmpty())
								{
									lineNameSetTextView.setText(ProcallApp.getInstance().getCtiManager().getLineLabel(selectedLine));
								}
								else
								{
									lineNameSetTextView.setText(R.string.IDS_TARGET_NOT_SET);
								}
							}
							else
							{
								lineNameSetTextView.setText(R.string.IDS_TARGET_NOT_SET);
							}

							lineNameSetTextView.setVisibility(View.VISIBLE);

							view.setOnClickListener(v -> {
								lineNameFragment.setArguments(args);
								getAbstractActivity().openFragment(lineNameFragment);
							});
						}
						break;
					case DIAL_WITHOUT_POPUP:
						if (!showDirectDialSwitch())
						{
							view.setVisibility(View.GONE);
							break;
						}
						view.setVisibility(View.VISIBLE);
						final Switch directCallSwitch = view.findViewById(R.id.listitem_widget);
						if (isMaterialDesignEnabled())
						{
							View alphaClosingLayer = view.findViewById(R.id.alphaClosingLayer);
							alphaClosingLayer.setVisibility(View.VISIBLE);
						}
						if (textView != null)
						{
							textView.setText(R.string.IDS_CALL_CONFIRMATION_DIALOG);
						}
						else
						{
							LOG.error("LineListFragment.setDataObject: textView is null. Did not set DIAL_WITHOUT_POPUP text.");
						}
						directCallSwitch.setVisibility(View.VISIBLE);
						directCallSwitch.setOnCheckedChangeListener(null);
						// The switch means 'confirm before dialing', so it shows the inverse of
						// the stored dial-directly preference. For example, if the preference is
						// true, the switch is off; turning it on saves false.
						directCallSwitch.setChecked(!Preferences.readDialDirectlyUsingSoftphone());
						directCallSwitch.setOnCheckedChangeListener((OnCheckedChangeListener) (buttonView, isChecked) -> {
							// This compares the switch's meaning, not the raw preference, so a
							// callback that matches the current state writes nothing.
							if (!Preferences.readDialDirectlyUsingSoftphone() == isChecked)
							{
								return;
							}
							Preferences.saveDialDirectlyUsingSoftphone(!isChecked);
							notifyDataSetChanged();
						});
						break;
					case CALL_CONNECTION_SERVICE:
						if (textView != null)
						{
							textView.setText(R.string.IDS_CALL_CONNECTION_SERVICE);
						}
						else
						{
							LOG.error("LineListFragment.setDataObject: textView is null. Did not set dnd text.");
						}
						// Opens the system settings for phone accounts. No state of this fragment
						// changes.
						view.setOnClickListener(v -> {
							ProcallApp.getInstance().showPhoneAccountsSystemSettingsActivity();
						});
						break;
					default:
						break;
				}
			}

			@Override
			public View getView(ViewGroup parent, int viewType)
			{
				View view;
				// Only view type 20 (DND and DIAL_WITHOUT_POPUP) gets the switch layout. Types 21
				// and 24 get the text-left/text-right layout, which the text-based rows fill
				// through R.id.textRight.
				if (viewType == 20)
				{
					int layout = isMaterialDesignEnabled() ? R.layout.list_item_material_design : R.layout.listitem_switch;
					view = LayoutInflater.from(parent.getContext()).inflate(layout, null, false);
				}
				else
				{
					int layout = isMaterialDesignEnabled() ? R.layout.list_item_material_design : R.layout.listitem_textleft_textright;
					view = LayoutInflater.from(parent.getContext()).inflate(layout, null, false);
				}
				if (!isMaterialDesignEnabled())
				{
					LayoutHelper.setPaddingLeft(view, PADDING_S);
				}
				return view;
			}

			@Override
			public int getItemViewType(int index)
			{
				return getLineFeatures().get(index).getValue();
			}
		}, view -> {
			if (view != null)
			{
				if (!isMaterialDesignEnabled())
				{
					LayoutHelper.setPaddingLeft(view, PADDING_S);
				}
			}
			else
			{
				LOG.error(LineListFragment.class.getCanonicalName() + ".call: param is null.");
			}
		});

		// add call list section
        adapter.addSection("CallSection", false, new IndexItemAdapter()
		{
			@Override
			public void setDataObject(View view, Integer index, Integer lastIndex)
			{
				TextView textView = view.findViewById(R.id.text);
				// The colour is reset to black because views are reused. Both shown indices then
				// set the tint colour.
				textView.setTextColor(Constants.BLACK);
				ImageView imageView = view.findViewById(R.id.image);
				switch (index)
				{
					case 0:
						textView.setText(R.string.IDS_DIALPAD);
						textView.setTextColor(Constants.TINT);
						imageView.setImageBitmap(Images.getBitmap(R.drawable.numeric_keypad2));
						view.setOnClickListener(v -> {
							if (getFragmentActivity() != null)
							{
								final Intent intent = new Intent(getFragmentActivity(), NumpadActivity.class);
								if (selectedLine != null)
								{
									// The listener carries selectedLine into NumpadActivity. With
									// no selected line, the activity still starts, but without a
									// listener.
									intent.putExtra("numpadListener", new NumpadButtonClickListener(selectedLine));
								}
								else
								{
									LOG.error("LineListFragment.setDataObject: selectedLine is null.");
								}
								startActivity(intent);
							}

						});
						break;
					case 1:
						textView.setText(R.string.IDS_CONVERSATIONWINDOW);
						textView.setTextColor(Constants.TINT);
						textView.setTypeface(null, Typeface.BOLD);
						imageView.setImageBitmap(Images.getBitmap(R.drawable.phone_speech_bubble));
						view.setOnClickListener(v -> ProcallApp.getInstance().showCTICallScreen());
						break;
				}
			}

			@Override
			public int getCount()
			{
				// The count is 0 when no line is selected or the line is not open, 1 (dial pad
				// only) when it is open, and 2 (dial pad and conversation window) when it also has
				// an active call.
				if (selectedLine != null && selectedLine.isOpen())
				{
					if (selectedLine.hasActiveCall())
					{
						return 2;
					}
					return 1;
				}
				return 0;
			}

			@Override
			public View getView(ViewGroup parent, int viewType)
			{
				int layout = isMaterialDesignEnabled() ? R.layout.list_item_material_design : R.layout.listitem_textleft_imageright;
				return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
			}

			@Override
			public int getItemViewType(int index)
			{
				// Type 22 is not used by any feature or line row, so these rows never receive a
				// recycled view from another section.
				return 22;
			}
		});

		// Default item animations are turned off, so row movement comes only from the flip in
		// animateList and not from each notifyDataSetChanged.
		listComponent = UIHelper.createReusableItemList(adapter, container.getContext());
        listComponent.setItemAnimator(null);
		return listComponent;
	}

	/**
	 * Builds the feature rows in a fixed order: DND, FORWARD, REMOTEOFFICE, LINENAME,
	 * DIAL_WITHOUT_POPUP, CALL_CONNECTION_SERVICE. Indexes in getItem and getItemViewType refer to
	 * this list, so the same state must give the same list between calls. For example, an open
	 * softphone line on a 6.3 server that can set only DND gives [DND, LINENAME,
	 * DIAL_WITHOUT_POPUP, CALL_CONNECTION_SERVICE]: the count is 4 and the view types are 20, 21,
	 * 20, 24.
	 */
	@Nonnull
	final List<LineFeatures> getLineFeatures()
	{
		List<LineFeatures> lineFeatures = new LinkedList<LineFeatures>();
		if (showDND())
		{
			lineFeatures.add(LineFeatures.DND);
		}
		if (showForward())
		{
			lineFeatures.add(LineFeatures.FORWARD);
		}
		if (showRemote())
		{
			lineFeatures.add(LineFeatures.REMOTEOFFICE);
		}
		if (ProcallApp.getInstance().getSettingsManager().availableWithServerVersion("6.3") && selectedLine != null && !selectedLine.isLocalDeviceOnly())
		{
			lineFeatures.add(LineFeatures.LINENAME);
		}
		if (showDirectDialSwitch())
		{
			lineFeatures.add(LineFeatures.DIAL_WITHOUT_POPUP);
		}
		if (showCallConnectionService())
		{
			lineFeatures.add(LineFeatures.CALL_CONNECTION_SERVICE);
		}
		return lineFeatures;
	}

	/**
	 * Handles the number picked in ChooseNumberActivity. Only RESULT_OK is handled. The target
	 * line is selectedLine, or the default line if nothing is selected, and it becomes the
	 * selection. A missing phoneNumberId becomes an empty string, which means remove the forward
	 * or turn remote office off.
	 */
	@Override
	public void onActivityResult(final int requestCode, int resultCode, @Nullable Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		UniversalAssert.check(UIThread.isRunningInUIThread());
		if (resultCode == Activity.RESULT_OK)
		{
			LineWrapper line = selectedLine;
			if (line == null)
			{
				line = ProcallApp.getInstance().getCtiManager().getDefaultLine();
			}
			if (line == null){
				return;
			}
			this.selectedLine = line;

			if (data != null)
			{
				String value = data.getStringExtra("phoneNumberId");
				if (value == null)
				{
					value = "";
				}
				final String newValue = value;

				// The comparator returns non-zero when two forward lists differ, and the
				// expectation uses it to see whether the line reached the requested state. Lists
				// differ when their sizes differ or their first destinations differ; later entries
				// are not compared.
				if (requestCode == FORWARD_REQUEST_CODE)
				{
					// building forward comparator
					expectedForwardChange = new ExpectationChange<LineWrapper, AsnLineForwards>(line, "forwardedLines", (AsnLineForwards o1, AsnLineForwards o2) -> {
						if (o1.size() != o2.size())
						{
							return 1;
						}
						else if (!o1.isEmpty() && !o1.get(0).getU8sDestination().equals(o2.get(0).getU8sDestination()))
						{
							return 1;
						}
						else
						{
							return 0;
						}
					}, ExpectationChange.EXPECTATION_TIMEOUT)
					{
						@Override
						protected void onTimeOut()
						{
							UIThread.run(() -> {
								expectedForwardChange = null;
								refresh();
							});
						}
					};
					// The repaint comes before the request is sent, so the forward row shows the
					// busy indicator while the request runs.
					refresh();

					// An empty value removes forwarding. A non-empty value sets an immediate
					// forward to that number.
					if (newValue.isEmpty())
					{
						ProcallApp.getInstance().getCtiManager().removeForwarding(line, new RequestListener<AsnCtiRemoveForwardOperation>()
						{
							@Override
							public void requestFinished(AsnCtiRemoveForwardOperation request, Exception ex)
							{
								UIThread.run(() -> {
									if (expectedForwardChange != null)
									{
										expectedForwardChange.destroy();
										expectedForwardChange = null;
									}
									refresh();
								});
							}
						});
					}
					else
					{
						ProcallApp.getInstance().getCtiManager().setForwarding(line, newValue, EnumForwardModes.EFORWARDMODEIMMEDIATE, new RequestListener<AsnCtiSetForwardOperation>()
						{
							@Override
							public void requestFinished(AsnCtiSetForwardOperation request, Exception ex)
							{
								UIThread.run(() -> {
									if (expectedForwardChange != null)
									{
										expectedForwardChange.destroy();
										expectedForwardChange = null;
									}
									refresh();
								});
							}
						});
					}
				}
				else if(requestCode == REMOTEOFFICE_REQUEST_CODE)
				{
					// building remoteoffice comparator
					expectedRemoteOfficeChange = new ExpectationChange<LineWrapper, AsnRemoteOfficeState>(line, "remoteOffice", (AsnRemoteOfficeState o1, AsnRemoteOfficeState o2) -> {
						// Remote-office states differ when the enabled flag or the destination
						// differs. Both values are compared with equals on the objects.
						if (!o1.getIEnabled().equals(o2.getIEnabled()))
						{
							return 1;
						}
						else if (!o1.getU8sDestination().equals(o2.getU8sDestination()))
						{
							return 1;
						}
						else
						{
							return 0;
						}
					}, ExpectationChange.EXPECTATION_TIMEOUT)
					{
						@Override
						protected void onTimeOut()
						{
							UIThread.run(() -> {
								expectedRemoteOfficeChange = null;
								refresh();
							});
						}
					};

					refresh();

					// Remote office is turned on only for a non-empty number. An empty result
					// turns it off and still sends "" as the destination.
					boolean isEnabled = !newValue.isEmpty();
					ProcallApp.getInstance().getCtiManager().setRemoteOffice(line, isEnabled, newValue, new RequestListener<AsnCtiLineSetRemoteOfficeOperation>(){
						@Override
						public void requestFinished(AsnCtiLineSetRemoteOfficeOperation request, Exception ex){
							UIThread.run(() -> {
								if(expectedRemoteOfficeChange != null){
									expectedRemoteOfficeChange.destroy();
									expectedRemoteOfficeChange = null;
								}
								refresh();
							});
						}
					});
				}
			}
			else
			{
				LOG.error("LineListFragment.onActivityResult: data is null.");
			}

		}
	}

	/**
	 * The conditional yields false for a null line, so the && short-circuits before
	 * selectedLine.isOpen() can be called on null.
	 */
	private boolean showDND()
	{
		UniversalAssert.check(UIThread.isRunningInUIThread());
		return (selectedLine != null ? ProcallApp.getInstance().getCtiManager().canSetDoNotDisturb(selectedLine) : false) && selectedLine.isOpen();
	}

	private boolean showForward()
	{
		UniversalAssert.check(UIThread.isRunningInUIThread());
		// Forwarding is also offered when the line is open but no phone is connected, unlike DND
		// and remote office, which need an open line.
		return (selectedLine != null ? ProcallApp.getInstance().getCtiManager().canForward(selectedLine) : false) && (selectedLine.isOpen() || selectedLine.isOpenButNoPhoneConnected());
	}

	private boolean showRemote()
	{
		UniversalAssert.check(UIThread.isRunningInUIThread());
		return (selectedLine != null ? ProcallApp.getInstance().getCtiManager().canRemoteOffice(selectedLine) : false) && selectedLine.isOpen();
	}

	final boolean showDirectDialSwitch()
	{
		UniversalAssert.check(UIThread.isRunningInUIThread());
        // The direct-dial switch appears only for softphone lines, and only when the server
        // supports version 6.3.
        return selectedLine != null && selectedLine.isSoftphone() && ProcallApp.getInstance().getSettingsManager().availableWithServerVersion("6.3");
	}

	private boolean showCallConnectionService(){
        UniversalAssert.check(UIThread.isRunningInUIThread());
        // Unlike the direct-dial switch, this has no server-version check.
        return (selectedLine != null && selectedLine.isSoftphone());
    }


	/**
	 * Rebinds every row. It is safe to call from late callbacks, because it does nothing once
	 * onDestroyView has cleared listComponent.
	 */
	final void refresh()
	{
		if (listComponent != null)
		{
			listComponent.notifyDataSetChanged();
		}
	}

	/**
	 * Rewrites the header of section 1 (the feature section) to 'line' plus the formatted phone
	 * number, or IDS_UNKNOWN without line info. It then stores the selection as the CTI manager's
	 * default line, even when selectedLine is null.
	 */
	private void setSelectedLine()
	{
		UniversalAssert.check(UIThread.isRunningInUIThread());
		AsnCtiLineInfo lineInfo = null;
		if (selectedLine != null)
		{
			lineInfo = selectedLine.getLineInfo();
		}

		if (adapter != null)
		{
			adapter.setSectionHeader(1, Localization.localize(R.string.IDS_LINE) + "   " + (lineInfo == null ?
					Localization.localize(R.string.IDS_UNKNOWN) : StringUtils.formatPhoneNumber(lineInfo.getU8sPhoneNumber())));
			refresh();
		}

		ProcallApp.getInstance().getCtiManager().setDefaultLine(selectedLine);
	}

	/**
	 * The flip direction comes from the old and new positions in lineCache. indexOf gives -1 for a
	 * missing or null old selection, so any listed new line flips forward. For example, moving
	 * from index 2 to index 0 gives forward false. The start index is read now, but the animation
	 * and header update are posted to run later.
	 */
	private void setSelectedLineWithFlip(final @Nullable LineWrapper line)
	{
		UniversalAssert.check(UIThread.isRunningInUIThread());
		if (lineCache != null)
		{
			final int lastIndex = lineCache.indexOf(selectedLine);
			selectedLine = line;
			final boolean forward;
			if (lastIndex < lineCache.indexOf(line))
			{
				forward = true;
			}
			else
			{
				forward = false;
			}

			if (adapter != null)
			{
				final int startIndex = adapter.translateStartIndex(adapter.getSectionByIndex(1));
				UIThread.run(() -> {
					SectionedListAdapter.Section section = adapter.getSectionByIndex(1);
					if (section != null && section.getAdapter() != null)
					{
						animateList(startIndex, section.getAdapter().getCount(), forward);
						setSelectedLine();
					}
				});
			}
			else
			{
				LOG.error("LineListFragment.setSelectedLineWithFlip: adapter is null.");
			}
		}
		else
		{
			LOG.error("LineListFragment.setSelectedLineWithFlip: lineCache is null.");
		}
	}

	/**
	 * Each call moves the child at startIndex across the screen width: right for forward, left
	 * otherwise, over 400 ms, with a refresh in the callback. It then recurses with the next index
	 * and count minus one. With count 3 it moves rows startIndex through startIndex + 3. It stops
	 * earlier when fewer list children exist or the fragment has no activity.
	 */
	private void animateList(final int startIndex, final int count, final boolean forward)
	{
		UniversalAssert.check(UIThread.isRunningInUIThread());
		if (listComponent != null && startIndex >= 0 && count >= 0 && listComponent.getListChildCount() > startIndex && getFragmentActivity() != null)
		{
			animateList(startIndex + 1, count - 1, forward);
			Animation.moveInOut(listComponent.getListChild(startIndex), 400, integer -> refresh(), (forward ? 1 : -1) * UIHelper.getScreenWidth(
					getFragmentActivity()), Animation.T_AXIS_X);
		}
	}

	/**
	 * Handed to NumpadActivity with the line that was selected when the dial pad opened.
	 */
	public static class NumpadButtonClickListener implements OnNumpadButtonClickListener
	{
		private final LineWrapper line;

		public NumpadButtonClickListener(final LineWrapper line)
		{
			this.line = line;
		}

		@Override
		public void onButtonClicked(final int buttonId, final String number, @Nonnull final AbstractFragment fragment)
		{
			// Only button 0 with a non-empty number reacts, and it opens the call dialog on the
			// fragment's activity. Any other button, an empty number or a missing activity does
			// nothing.
			if (buttonId == 0)
			{
				if (number != null && !number.isEmpty())
				{
					final AbstractActivity activity = fragment.getAbstractActivity();
					if (activity != null)
					{
						Communication.makeCallDialog(activity, number);
					}
				}
			}
		}
	}
}
