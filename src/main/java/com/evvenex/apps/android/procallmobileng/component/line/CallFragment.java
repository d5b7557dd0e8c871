/*
 * Shows the calls of one or more phone lines as a two-section list: the remote contacts of the
 * selected line's calls, and the call features that can be run on them. A CallController fed with
 * an observable call list reports added, changed and removed calls. These update lineList, whose
 * observer picks the selected line, and setSelectedLine then rebuilds the features and contacts.
 * Calls are matched to contacts through connectionContactMap, which is filled by contact searches
 * or by placeholder contacts when a search finds nothing. A one-second timer refreshes call
 * durations and closes the activity once calls are gone, and most state is touched only on the UI
 * thread, which several methods assert.
 */
package com.evvenex.apps.android.procallmobileng.component.line;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.work.R;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.adapter.ListItemAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactViewItemAdapter;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.LayoutHelper;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AsnCtiCallInformation;
import com.evvenex.asn.AsnCtiCallInformationList;
import com.evvenex.asn.AsnCtiDialDigitsOperation;
import com.evvenex.asn.AsnCtiRedirectCallOperation;
import com.evvenex.asn.AsnNetDatabaseContact;
import com.evvenex.asn.EnumCallFeatures;
import com.evvenex.asn.EnumCallState;
import com.evvenex.asnconnector.connection.RequestListener;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.CTIManager;
import com.evvenex.asnconnector.manager.objectwrapper.ContactGroup;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;
import com.evvenex.asnconnector.util.AsnDateUtil;
import com.evvenex.asnconnector.util.DateUtils;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.procallclient.call.Feature;
import com.evvenex.procallclient.controller.CallController;
import com.evvenex.procallclient.controller.SearchController;
import com.evvenex.procallclient.util.ObservableList;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Lifecycle: onCreate builds the controller and both adapters, onCreateView puts the adapters into
 * one sectioned list, and onDestroy cancels the timer and releases the controller, subscriptions
 * and searches.
 */
public class CallFragment extends AbstractFragment {

	@Nonnull
	protected static final Logger LOG = LoggerFactory.getLogger(CallFragment.class);
	/**
	 * Created in onCreateView; it stays null if no activity was attached then, and the timer skips
	 * its work while it is null.
	 */
	@Nullable
	private RecyclerViewComponent listComponent;
	public static final @Nonnull String CONTACTS = "Contacts";
	public static final @Nonnull String ACTIONS = "Actions";
	/**
	 * Lines that currently carry calls shown here, in the order they were added; the previous and
	 * next menu items cycle through it, and its observer keeps selectedLine pointing at one of its
	 * members.
	 */
	@Nonnull
	private final ObservableList<LineWrapper> lineList = new ObservableList<>();
	// Map to assign contacts to calls. Key is ConnectionId+Phonenumber and Value is Contact
	@Nonnull
	private HashMap<String, ContactWrapper> connectionContactMap = new HashMap<>();
	/**
	 * One contact-manager subscription per contact shown, so each contact is subscribed at most
	 * once; the ids are released in onDestroy.
	 */
	@Nonnull
	private HashMap<ContactWrapper, UUID> subscriptionMap = new HashMap<>();
	/**
	 * Searches still running for remote numbers that have no mapped contact; at most one per
	 * number, and each removes itself when it finishes.
	 */
	@Nonnull
	private List<SearchController> searchControllerList = new ArrayList<>();
	/**
	 * Runs the once-per-second refresh scheduled in onCreate; cancelled when the last active call
	 * ends and again in onDestroy.
	 */
	@Nullable
	private Timer timer;
	@Nullable
	private Menu menu;
	@Nullable
	private SectionedListAdapter adapter;
	@Nullable
	private ListItemAdapter<Feature> featureAdapter;
	@Nullable
	private ContactViewItemAdapter contactAdapter;
	@Nullable
	private CallController callController;
	/**
	 * Line whose calls fill both sections; change it only through setSelectedLine so the title,
	 * features and contacts follow it.
	 */
	@Nullable
	private LineWrapper selectedLine;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed so onCreateOptionsMenu is called and the previous and next arrows can appear.
		setHasOptionsMenu(true);

		timer = new Timer();
		// First run after one second, then every second on the timer's background thread; the body
		// is posted to the UI thread because it reads adapters and views.
		timer.schedule(new TimerTask() {

			// Latches once any line has been seen, so an empty list at start-up, before the first
			// call arrives, does not close the screen.
			boolean lineAdded = false;

			@Override
			public void run() {

				UIThread.run(() -> {

					lineAdded = lineAdded || lineList.size() > 0;
					if(contactAdapter != null && listComponent != null) {
						// For example, one line is added, its call ends and the line is removed:
						// lineAdded stays true, the list is now empty, and the activity is
						// finished.
						if(lineAdded && lineList.isEmpty()) {
							LOG.debug("CallFragment.onCreate: lineList is empty, finishing activity");
							finishActivity();
						}

						// Row i of the contact model is read at list child i + 1, one place
						// further on; for each row the selected line's call mapped to that contact
						// shows its running time.
						for(int i = 0; i < contactAdapter.getModel().size(); i++) {

							ViewGroup viewGroup = (ViewGroup) listComponent.getListChild(i + 1);
							if(viewGroup != null) {

								TextView time = getTimerTextView(viewGroup);
								if(time != null) {

									boolean found = false;
									if(selectedLine != null && selectedLine.getCallInfos() != null && !selectedLine.getCallInfos().isEmpty()) {
										for(AsnCtiCallInformation c : selectedLine.getCallInfos()) {
											ContactWrapper contactWrapper = connectionContactMap
													.get(c.getU8sConnectionID() + c.getU8sRemoteNumberSC());
											ContactWrapper obj = contactAdapter.getItem(i);
											if(contactWrapper != null && obj != null && contactWrapper.equals(obj)) {
												// An empty connected time means the call is not
												// connected yet, so the timer text is cleared and
												// hidden instead of showing a duration.
												if(!c.getUtcCallConnected().getValue().isEmpty()) {
													time.setVisibility(View.VISIBLE);
													time.setText(getTimeString(c));
												} else {
													time.setText("");
													time.setVisibility(View.GONE);
												}
												found = true;  // Set found to true if a matching contact is found.
											}
										}
									}
									// A row whose contact matches no call of the selected line
									// means that call has gone, so the screen is closed.
									if(!found) {
										LOG.debug("CallFragment.onCreate: contact not found, finishing activity");
										finishActivity();
									}
								}
							}
						}
					}
				});
			}
		}, 1000, 1000);

		// Keeps selectedLine valid: the first line added becomes selected, and if the selected
		// line is removed the first remaining line takes over. The arrows are recomputed after
		// each change because their visibility depends on the list size.
		lineList.addObserver(new ObservableList.ListObserverAdapter<LineWrapper>() {

			@Override
			public void objectAdded(int position, LineWrapper element) {
				UIThread.run(() -> {
					if(selectedLine == null) {
						setSelectedLine(element);
					}
					setMenuVisibility();
				});
			}

			@Override
			public void objectRemoved(int position, LineWrapper element) {
				UIThread.run(() -> {
					if(selectedLine != null) {
						if(selectedLine.equals(element)) {
							if(!lineList.isEmpty()) {
								setSelectedLine(lineList.get(0));
							} else {
								LOG.error("Check list is empty");
							}
						}
					} else {
						LOG.error("CallFragment.objectRemoved: selectedLine is null.");
					}
					setMenuVisibility();
				});
			}
		});

		// Filled by the CallController created below; this observer turns call events into line
		// updates and decides when the screen closes.
		ObservableList<AsnCtiCallInformation> callList = new ObservableList<>();
		callList.addObserver(new ObservableList.ListObserverAdapter<AsnCtiCallInformation>() {

			@Override
			public void objectAdded(int position, AsnCtiCallInformation element) {
				LOG.debug("CallFragment.onCreate.objectAdded: ctiCallInformation:" + element.getU8sLinePhoneNumber());
				UIThread.run(() -> {
					if(callController == null) {
						LOG.error("CallFragment.onCreate.objectAdded: callController is null");
						return;
					}
					// Calls are grouped by line: a new line is appended, while a call on a line
					// already listed replaces the stored line so its views refresh.
					LineWrapper lineWrapper = callController.getLine(element);
					if(lineWrapper != null) {
						if(!lineList.contains(lineWrapper)) {
							lineList.add(lineWrapper);
						} else {
							exchangeLine(lineWrapper);
						}
					} else {
						LOG.error("CallFragment.onCreate.objectAdded: callController.getLine returned null for " + element
								.getU8sLinePhoneNumber());
					}
				});
			}

			@Override
			public void objectChanged(int position, AsnCtiCallInformation element) {
				// True when no call in callList is active any more; it is computed on the calling
				// thread before the work is posted to the UI thread.
				boolean activeCallExists = !checkIfActiveCallExists(callList);

				UIThread.run(() -> {
					if(callController == null) {
						return;
					}
					LineWrapper lineWrapper = callController.getLine(element);
					// With no active call left the timer is stopped first so no further refresh
					// runs, then the line is dropped and the activity finished.
					if(activeCallExists) {
						LOG.debug("CallFragment.onCreate: call changed and no more active call, finishing activity");
						timer.cancel();
						lineList.remove(lineWrapper);
						finishActivity();
					} else {
						exchangeLine(lineWrapper);
					}
				});
			}

			@Override
			public void objectRemoved(int position, @Nullable AsnCtiCallInformation element) {
				boolean activeCallExists = !checkIfActiveCallExists(callList);

				UIThread.run(() -> {
					if(callController == null) {
						return;
					}
					if(element != null) {
						LineWrapper lineWrapper = callController.getLine(element);
						if(activeCallExists) {
							LOG.debug("CallFragment.onCreate: call removed and no more active call, finishing activity");
							timer.cancel();
							lineList.remove(lineWrapper);
							finishActivity();
						} else {
							// The ended call's contact mapping is dropped, and its line stays
							// listed only while it still has an active call.
							connectionContactMap.remove(element.getU8sConnectionID() + element.getU8sRemoteNumberSC());
							if(lineWrapper != null) {
								if(!lineWrapper.hasActiveCall()) {
									lineList.remove(lineWrapper);
								} else {
									exchangeLine(lineWrapper);
								}
							} else {
								LOG.error("CallFragment: line == null");
							}
						}
					} else {
						LOG.error("CallFragment.objectRemoved: call is null.");
					}
				});
			}
		});

		// The listener opens the numpad for features that need a number or digits; it runs on the
		// UI thread and does nothing once the fragment has no activity.
		callController = new CallController(ProcallApp.getInstance().getCtiManager(), callList, new Feature.OnFeatureExecuteListener() {

			@Override
			public void onFeatureExecute(Feature feature) {
				UIThread.run(() -> {
					if(getFragmentActivity() != null) {
						AsnCtiCallInformation call = feature.getCallInfo();

						// Dial-digits sends what is typed into this feature's own call; without a
						// call the numpad is not opened.
						if(feature.getId() == EnumCallFeatures.ECFEATUREDIALDIGITS) {
							if(call != null) {
								Intent intent = new Intent(getFragmentActivity(), NumpadActivity.class);
								intent.putExtra("titleString", Localization.localize(feature.getName()));
								intent.putExtra("numpadListener", new OnDialDigitsNumpadButtonClickListener(call));
								intent.putExtra("flagsId", 1);
								intent.putExtra("call", feature.getCallInfo());
								startActivity(intent);
							}
						}

						// Redirect and blind transfer act on the first call of the selected line
						// rather than on the feature's call; without a selected line or calls the
						// numpad still opens but with no listener.
						if(feature.getId() == EnumCallFeatures.ECFEATUREREDIRECT || feature.getId() == EnumCallFeatures.ECFEATUREBLINDTRANSFER) {
							Intent intent = new Intent(getFragmentActivity(), NumpadActivity.class);
							intent.putExtra("titleString", Localization.localize(feature.getName()));
							if(selectedLine != null) {
								AsnCtiCallInformationList c = selectedLine.getCallInfos();
								if(c != null && !c.isEmpty()) {
									intent.putExtra("numpadListener", new NumpadButtonRedirectClickListener(c.get(0)));
								}
							} else {
								LOG.error("CallFragment.onFeatureExecute: selectedLine is null. Did not set CONTACT_LISTENER and NUMPAD_LISTENER.");
							}
							intent.putExtra("call", feature.getCallInfo());
							startActivity(intent);
						}

						// Make-call places a new call from the selected line through
						// LineListFragment's numpad listener.
						if(feature.getId() == EnumCallFeatures.ECFEATUREMAKECALL) {
							Intent intent = new Intent(getFragmentActivity(), NumpadActivity.class);
							intent.putExtra("titleString", Localization.localize(feature.getName()));
							if(selectedLine != null) {
								intent.putExtra("numpadListener", new LineListFragment.NumpadButtonClickListener(selectedLine));
							} else {
								LOG.error("CallFragment.onFeatureExecute: selectedLine is null.");
							}
							intent.putExtra("call", feature.getCallInfo());
							startActivity(intent);
						}
					}
				});
			}
		});

		// Renders one row per feature of the selected line: the localized name plus an optional
		// localized extra, an icon tinted per feature, and a click that runs the feature.
		featureAdapter = new ListItemAdapter<Feature>() {

			@Override
			public void setDataObject(View view, Feature object, Feature parentObject) {
				TextView text = view.findViewById(R.id.text);
				if(text != null) {
					text.setText(Localization.localize(object.getName()) + (StringUtils.isNullOrEmpty(object.getExtra()) ?
							"" :
							(" " + Localization.localize(object.getExtra()))));
				} else {
					LOG.error("CallFragment.setDataObject: textView is null.");
				}

				ImageView image = view.findViewById(com.evvenex.apps.android.procallmobileng.R.id.image);
				if(object.getCallFeatureToCreateImages() != null) {
					// Hang-up rows are drawn in red, all others in the tint colour. When the
					// feature carries extra text and its call has a mapped contact, the label
					// becomes the feature name followed by that contact's name.
					if(object.getId() == EnumCallFeatures.ECFEATUREHANGUP) {
						if(image != null) {
							image.setImageDrawable(
									Images.getTintedDrawable(Images.getDrawableResourceIdFromString(object.getCallFeatureToCreateImages()),
											24, Constants.RED));
						} else {
							LOG.error("CallFragment.setDataObject: imageView is null.");
						}
						if(text != null) {
							text.setTextColor(Constants.RED);
						} else {
							LOG.error("CallFragment.setDataObject: textView is null.");
						}
						if(object.getExtra() != null) {
							AsnCtiCallInformation callInfo = object.getCallInfo();
							if(callInfo != null) {
								ContactWrapper contact = connectionContactMap.get(callInfo.getU8sConnectionID() + callInfo.getU8sRemoteNumberSC());
								if(contact != null) {
									if(text != null) {
										text.setText(Localization.localize(object.getName()) + " " + contact.getDisplayName());
									} else {
										LOG.error("CallFragment.setDataObject: textView is null.");
									}
								}
							}
						}
					} else {
						if(image != null) {
							image.setImageDrawable(
									Images.getTintedDrawable(Images.getDrawableResourceIdFromString(object.getCallFeatureToCreateImages()),
											24, Constants.TINT));
						} else {
							LOG.error("CallFragment.setDataObject: imageView is null.");
						}
						if(text != null) {
							text.setTextColor(Constants.TINT);
						} else {
							LOG.error("CallFragment.setDataObject: textView is null.");
						}
					}
				}

				// The listener is set on every bind because rows are reused for different
				// features.
				view.setOnClickListener((v) -> {
					object.execute();
				});
			}

			@Override
			public View getView(ViewGroup parent, int viewType) {
				View view = LayoutInflater.from(getFragmentActivity()).inflate(com.evvenex.apps.android.procallmobileng.R.layout.listitem_textleft_imageright, null);
				LayoutHelper.setPaddingLeft(view, Constants.PADDING_S);
				return view;
			}

			@Override
			public int getItemViewType(int position) {
				return 22;
			}
		};

		// Renders one contact of the selected line's calls, adding the highlight, call time,
		// remote number and hold icon on top of the base contact row.
		contactAdapter = new ContactViewItemAdapter() {

			@Nonnull
			@Override
			protected ContactWrapper dummyObject() {
				return new ContactWrapper();
			}

			@Override
			public void setDataObject(View view, ContactWrapper contactWrapper, ContactWrapper parentObject) {
				super.setDataObject(view, contactWrapper, parentObject);

				// highlight active contact of selected line
				AsnCtiCallInformation mostSignificantCall = selectedLine != null ? selectedLine.getMostSignificantCall() : null;
				// Highlighting is used only when more than one contact is mapped; the row whose
				// contact belongs to the selected line's most significant call gets the light
				// tint, and every other row is cleared since rows are reused.
				if(connectionContactMap.size() > 1 && mostSignificantCall != null) {
					ContactWrapper mostSignificantContactWrapper = connectionContactMap.get(mostSignificantCall.getU8sConnectionID()
							+ mostSignificantCall.getU8sRemoteNumberSC());
					if(contactWrapper.equals(mostSignificantContactWrapper)) {
						view.setBackgroundColor(Constants.LIGHT_TINT.getDefaultColor());
					} else {
						view.setBackground(null);
					}
				} else {
					view.setBackground(null);
				}

				TextView time = getTimerTextView(view);

				TextView number = view.findViewById(com.evvenex.apps.android.procallmobileng.R.id.secondary_text);

				boolean found = false;

				LinearLayout topContainer = view.findViewById(com.evvenex.apps.android.procallmobileng.R.id.topRightContainer);
				if(topContainer != null) {
					// Cleared first because rows are reused and pause icons from an earlier
					// binding would otherwise pile up.
					topContainer.removeAllViews();
				} else {
					LOG.error("CallFragment.setDataObject: topContainer is null.");
				}

				// It is possible to have the same contact for different calls in the same connection.
				for(Map.Entry<String, ContactWrapper> entry : connectionContactMap.entrySet()) {
					// When several calls map to the same contact, the time and number are
					// overwritten by whichever matching call is handled last, and each held one
					// adds its own pause icon.
					if(selectedLine != null && selectedLine.getCallInfos() != null && entry.getValue().equals(contactWrapper)) {
						for(AsnCtiCallInformation c : selectedLine.getCallInfos()) {
							if(entry.getKey().equals(c.getU8sConnectionID() + c.getU8sRemoteNumberSC())) {
								if(time != null) {
									if(!c.getUtcCallConnected().getValue().isEmpty()) {
										time.setText(getTimeString(c));
									} else {
										time.setText("");
									}
								} else {
									LOG.error("CallFragment.setDataObject: time is null.");
								}

								if(number != null) {
									number.setText(StringUtils.formatPhoneNumber(c.getU8sRemoteNumberSC()));
								} else {
									LOG.error("CallFragment.setDataObject: number is null.");
								}

								if(c.getICallState() == EnumCallState.ECALLSTATEHOLD.getValue()) {

									ImageView image = new ImageView(view.getContext());
									image.setImageDrawable(Images.getTintedDrawable(com.evvenex.apps.android.procallmobileng.R.drawable.media_pause, 32, Constants.TINT));

									if(topContainer != null) {
										topContainer.addView(image);
									} else {
										LOG.error("CallFragment.setDataObject: topContainer is null.");
									}
									found = true;
								}
							}
						}
					}
				}

				// The top-right container is shown only when at least one held call was found for
				// this contact.
				if(topContainer != null) {
					if(found) {
						topContainer.setVisibility(View.VISIBLE);
					} else {
						topContainer.setVisibility(View.GONE);
					}
				} else {
					LOG.error("CallFragment.setDataObject: topContainer is null.");
				}
			}
		};
	}

	/**
	 * Returns true as soon as any call counts as active by CTIManager.isActiveCall; an empty list
	 * gives false.
	 */
	private boolean checkIfActiveCallExists(@Nonnull List<AsnCtiCallInformation> list){

		for(AsnCtiCallInformation callInformation : list) {
			if(CTIManager.isActiveCall(callInformation)) {
				return true;
				}
		}
		return false;
	}

	/**
	 * Swaps in a newer LineWrapper equal to a listed line. If it equals the selected line it is
	 * selected again, which reloads title, features and contacts from its current calls; then the
	 * first equal entry of lineList is replaced. A null or unlisted element leaves lineList
	 * unchanged.
	 */
	private void exchangeLine(@Nullable LineWrapper element) {
		UniversalAssert.check(UIThread.isRunningInUIThread());

		if(selectedLine != null){
			if(selectedLine.equals(element)) {
				setSelectedLine(element);
			}
		}

		for(int i = 0; i < lineList.size(); i++){
			if(lineList.get(i).equals(element)){
				lineList.set(i, element);
				break;
			}
		}
	}

	@Override
	public void onCreateOptionsMenu(@Nonnull Menu menu, @Nonnull MenuInflater inflater) {
		inflater.inflate(com.evvenex.apps.android.procallmobileng.R.menu.call_menu, menu);
		this.menu = menu;

		// previous
		MenuItem prevItem = menu.findItem(com.evvenex.apps.android.procallmobileng.R.id.action_previous);
		Drawable prev = Images.getTintedDrawable(com.evvenex.apps.android.procallmobileng.R.drawable.navigate_down, 32, Constants.WHITE);
		if(prevItem != null) {
			prevItem.setIcon(prev);
		} else {
			LOG.error("CallFragment.onCreateOptionsMenu: prevItem is null.");
		}

		// next
		MenuItem nextItem = menu.findItem(com.evvenex.apps.android.procallmobileng.R.id.action_next);
		Drawable next = Images.getTintedDrawable(com.evvenex.apps.android.procallmobileng.R.drawable.navigate_up, 32, Constants.WHITE);
		if(nextItem != null) {
			nextItem.setIcon(next);
		} else {
			LOG.error("CallFragment.onCreateOptionsMenu: nextItem is null.");
		}

		setMenuVisibility();
	}

	@Override
	public boolean onOptionsItemSelected(@Nonnull MenuItem item) {
		// Moves the selection one step through lineList with wrap-around: order 0 steps back, any
		// other order steps forward. With three lines, index 0 and order 0 gives index 2; index 2
		// stepping forward gives 0.
		int index = lineList.indexOf(selectedLine);

		if(item.getOrder() == 0) {
			if(index == 0) {
				index = lineList.size() - 1;
			} else {
				index -= 1;
			}
		} else {
			if(index == lineList.size() - 1) {
				index = 0;
			} else {
				index += 1;
			}
		}

		setSelectedLine(lineList.get(index));

		return super.onOptionsItemSelected(item);
	}

	/**
	 * The previous and next arrows are shown only with more than one line; before the menu is
	 * created this does nothing.
	 */
	private void setMenuVisibility() {
		UniversalAssert.check(UIThread.isRunningInUIThread());
		if(menu == null) {
			return;
		}

		boolean visible = lineList.size() > 1;

		MenuItem prevItem = menu.findItem(com.evvenex.apps.android.procallmobileng.R.id.action_previous);
		if(prevItem != null) {
			prevItem.setVisible(visible);
		} else {
			LOG.error("CallFragment.setMenuVisibility: prevItem is null.");
		}

		MenuItem nextItem = menu.findItem(com.evvenex.apps.android.procallmobileng.R.id.action_next);
		if(nextItem != null) {
			nextItem.setVisible(visible);
		} else {
			LOG.error("CallFragment.setMenuVisibility: nextItem is null.");
		}
	}

	@Nonnull
	private String getTimeString(@Nonnull AsnCtiCallInformation callInformation) {
		return DateUtils.prettyTime(new Date(new Date().getTime() - AsnDateUtil.getDate(callInformation.getUtcCallConnected(), true).getTime()));
	}

	/**
	 * Replaces the Actions section with the controller's feature list for the selected line; after
	 * onDestroy the controller is null and nothing happens.
	 */
	private void setFeatures() {
		UniversalAssert.check(UIThread.isRunningInUIThread());
		if(callController == null) {
			return;
		}
		if(featureAdapter != null && selectedLine != null) {
			featureAdapter.setDataObject(callController.getFeatureListForCalls(selectedLine));
			featureAdapter.notifyDataSetChanged();
		} else {
			LOG.error("CallFragment.setFeatures: featureAdapter is null.");
		}
	}

	@Nullable
	@Override
	public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Contacts section first, Actions second; the timer's getListChild(i + 1) lookup assumes
		// the contact rows come first.
		adapter = new SectionedListAdapter();
		if(contactAdapter != null) {
			adapter.addSection(CONTACTS, false, contactAdapter);
		} else {
			LOG.error("CallFragment.onCreateView: contactAdapter is null.");
		}
		if(featureAdapter != null) {
			adapter.addSection(ACTIONS, false, featureAdapter);
		} else {
			LOG.error("CallFragment.onCreateView: featureAdapter is null.");
		}
		if(getFragmentActivity() != null) {
			listComponent = UIHelper.createReusableItemList(adapter, getFragmentActivity());
			listComponent.setItemAnimator(null);
			listComponent.addItemDecoration(adapter.getDividerDecoration(getFragmentActivity(), Constants.PADDING_S));
		} else {
			LOG.error(CallFragment.class.getCanonicalName() + ".onCreateView: getFragmentActivity() is null.");
		}
		// Null when no activity was attached.
		return listComponent;
	}

	/**
	 * Rebuilds the Contacts section from the selected line's calls. Each call with a mapped
	 * contact adds that contact and subscribes to its updates once; an active call without a
	 * mapping starts a contact search, whose completion calls this method again.
	 */
	private void contactInfoChanged() {
		UniversalAssert.check(UIThread.isRunningInUIThread());
		if(selectedLine == null || selectedLine.getCallInfos() == null) {
			return;
		}
		if(contactAdapter != null) {
			contactAdapter.getModel().clear();
		} else {
			LOG.error("CallFragment.contactInfoChanged: contactAdapter is null.");
		}
		for(AsnCtiCallInformation c : selectedLine.getCallInfos()) {
			ContactWrapper contactWrapper = connectionContactMap.get(c.getU8sConnectionID() + c.getU8sRemoteNumberSC());
			if(contactWrapper != null) {
				contactAdapter.getModel().add(contactWrapper);
				if(!subscriptionMap.containsKey(contactWrapper)) {
					subscriptionMap.put(contactWrapper, ProcallApp.getInstance().getContactManager()
							.addContactSubscriber(contactWrapper, new EventListener<ContactWrapper>(ContactWrapper.class) {

								@Override
								public void onEvent(Action action, List<ContactWrapper> data) {
									if(data.size() > 0 && data.get(0) != null) {
										ContactWrapper newValue = data.get(0);
										UIThread.run(() -> {
											// Works on a copy so the model is swapped in with one
											// setModel call.
											ArrayList<ContactWrapper> oldCwList = new ArrayList<>(contactAdapter.getModel());
											ArrayList<ContactWrapper> newCwList = new ArrayList<>();
											boolean changed = false;
											for(ContactWrapper cw : oldCwList) {
												if(cw.equals(newValue)) {
													newCwList.add(newValue);
													changed = true;
												} else {
													newCwList.add(cw);
												}
											}
											if(changed) {
												LOG.debug("CallFragment.contactInfoChanged " + newValue.getContactId());
												contactAdapter.setModel(newCwList);
												refresh();
											}
										});
									}
								}
							}));
				}
			} else {
				if(CTIManager.isActiveCall(c)) {
					createNewSearchController(c);
				}
			}
		}
		refresh();
	}

	private void refresh() {
		UniversalAssert.check(UIThread.isRunningInUIThread());
		if(adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onDestroy() {
		// Timer first so no refresh runs during teardown; the controller is nulled so call
		// callbacks still queued return early.
		if(timer != null) {
			timer.cancel();
		} else {
			LOG.error("CallFragment.onDestroy: timer is null. Did not cancel timer.");
		}
		if(callController != null) {
			callController.destroy();
			callController = null;
		}

		for(UUID id : subscriptionMap.values()) {
			ProcallApp.getInstance().getContactManager().removeSubscriber(id);
		}

		for(SearchController searchController : searchControllerList) {
			searchController.destroy();
		}
		// An empty list makes any searchFinished still queued on the UI thread return without
		// touching the fragment.
		searchControllerList.clear();

		super.onDestroy();
	}

	// When we lazy load a contact we need to be sure that we add a contact in the end even if it cannot be found.
	private void setUnknownIfNotFound(@Nonnull AsnCtiCallInformation newCallInformation) {
		UniversalAssert.check(UIThread.isRunningInUIThread());
		// Key is the connection id followed directly by the remote number, the same form used for
		// every lookup in the map.
		String key = newCallInformation.getU8sConnectionID() + newCallInformation.getU8sRemoteNumberSC();
		ContactWrapper res = connectionContactMap.get(key);
		if(res == null) {
			// Placeholder contact: its display name is the remote number, or the localized unknown
			// text when there is none, and its entry ids hold the number and the connection id. It
			// is mapped and appended to the contacts model directly.
			AsnNetDatabaseContact contact = ContactWrapper.newUniqueFakeDatabaseContact();
			contact.setU8sDisplayName(!newCallInformation.getU8sRemoteNumberSC().isEmpty() ?
					newCallInformation.getU8sRemoteNumberSC() :
					Localization.localize(com.evvenex.apps.android.procallmobileng.R.string.IDS_CALL_UNKNOWN));
			contact.setU8sEntryID(newCallInformation.getU8sRemoteNumberSC());
			contact.setU8sEntryIDDB(newCallInformation.getU8sConnectionID());
			res = new ContactWrapper(contact);
			connectionContactMap.put(key, res);
			LOG.debug("CallFragment.setUnknownIfNotFound: Adding UNKNOWN contact for call: " + newCallInformation
					.getU8sConnectionID());
			if(contactAdapter != null) {
				contactAdapter.getModel().add(res);
			} else {
				LOG.error("CallFragment.setUnknownIfNotFound: contactAdapter is null.");
			}
		}
	}

	private void setSelectedLine(@Nonnull LineWrapper line) {
		UniversalAssert.check(UIThread.isRunningInUIThread());

		// Set before setFeatures and contactInfoChanged, which both read it.
		this.selectedLine = line;

		setTitle(Localization.localize(StringUtils.formatPhoneNumber(line.getPhoneNumber())));

		setFeatures();
		contactInfoChanged();
	}

	/**
	 * Looks up a contact for a call's remote number. A call without a number gets a placeholder at
	 * once, and a number already being searched starts no second search.
	 */
	private void createNewSearchController(@Nonnull AsnCtiCallInformation callInformation) {
		UniversalAssert.check(UIThread.isRunningInUIThread());

		if(callInformation.getU8sRemoteNumberSC().isEmpty()) {
			setUnknownIfNotFound(callInformation);
			return;
		}

		// Value has not been (lazy) loaded -> first, search controller for this call info exists?
		boolean searchControllerForCallExists = false;
		for(SearchController searchController : searchControllerList) {
			if(searchController.getFilterString().equals(callInformation.getU8sRemoteNumberSC())) {
				searchControllerForCallExists = true;
				break;
			}
		}
		if(searchControllerForCallExists) {
			return;
		}

		// search controller for this call info does not exist -> create search controller
		ObservableList<ContactGroup> contactWrapperList = new ObservableList<>();
		// Only the first contact of each reported group is used, and only while the call has no
		// mapping yet, so the first match wins and later ones are ignored.
		contactWrapperList.addObserver(new ObservableList.ListObserverAdapter<ContactGroup>() {

			@Override
			public void objectAdded(int position, final ContactGroup contactGroup) {
				if(!contactGroup.isEmpty() && contactGroup.get(0) != null) {
					final ContactWrapper firstContactWrapper = contactGroup.get(0);
					UIThread.run(new Runnable() {

						@Override
						public void run() {
							String key = callInformation.getU8sConnectionID() + callInformation.getU8sRemoteNumberSC();
							if(!connectionContactMap.containsKey(key)) {
								connectionContactMap.put(key, firstContactWrapper);
								LOG.debug("CallFragment.createNewSearchController.objectAdded: Adding contact: " + firstContactWrapper
										.getDisplayName() + " for call: " + callInformation.getU8sConnectionID());
							}
						}
					});
				}
			}

			@Override
			public void objectChanged(int position, final ContactGroup contactGroup) {
				if(!contactGroup.isEmpty() && contactGroup.get(0) != null) {
					final ContactWrapper firstContactWrapper = contactGroup.get(0);
					UIThread.run(new Runnable() {

						@Override
						public void run() {
							String key = callInformation.getU8sConnectionID() + callInformation.getU8sRemoteNumberSC();
							if(!connectionContactMap.containsKey(key)) {
								connectionContactMap.put(key, firstContactWrapper);
								LOG.debug("CallFragment.createNewSearchController.objectChanged: Adding contact: " + firstContactWrapper
										.getDisplayName() + " for call: " + callInformation.getU8sConnectionID());
							}
						}
					});
				}
			}
		});
		// The search filters contacts by the call's remote number.
		searchControllerList.add(new SearchController(callInformation.getU8sRemoteNumberSC(), 1, ProcallApp.getInstance().getContactManager(),
				ProcallApp.getInstance().getChatManager(), contactWrapperList, SearchController.SearchFilter.CONTACTS_SEARCH) {

			// After the search, a call still unmapped gets a placeholder and the contacts are
			// rebuilt; then this number's controller is removed and destroyed.
			@Override
			protected void searchFinished() {
				super.searchFinished();

				UIThread.run(new Runnable() {

					@Override
					public void run() {
						// An empty list, as after onDestroy, stops the update.
						if(searchControllerList.size() == 0) {
							return;
						}
						setUnknownIfNotFound(callInformation);
						contactInfoChanged();
						for(SearchController searchController : searchControllerList) {
							if(searchController.getFilterString().equals(callInformation.getU8sRemoteNumberSC())) {
								searchControllerList.remove(searchController);
								searchController.destroy();
								// Returning right after the remove keeps the for-each loop from
								// going on over the changed list.
								return;
							}
						}
					}
				});
			}
		});
	}

	/**
	 * Returns the row's timer TextView inside bottomRightContainer, creating and tagging it on
	 * first use so later binds reuse the same view; null when the view or the container is
	 * missing.
	 */
	TextView getTimerTextView(View view) {
		if(view != null) {
			LinearLayout bottomContainer = view.findViewById(com.evvenex.apps.android.procallmobileng.R.id.bottomRightContainer);
			if(bottomContainer != null) {
				TextView timerTextView = bottomContainer.findViewWithTag("TimerTextView");
				if(timerTextView == null) {
					timerTextView = new TextView(view.getContext());
					timerTextView.setTag("TimerTextView");
					bottomContainer.addView(timerTextView);
				}
				return timerTextView;
			}
		}
		return null;
	}

	/* Listeners */
	public static class OnDialDigitsNumpadButtonClickListener implements OnNumpadButtonClickListener {

		/**
		 * Call the digits go to, fixed when the numpad is opened.
		 */
		@Nonnull
		private AsnCtiCallInformation call;

		public OnDialDigitsNumpadButtonClickListener(@Nonnull AsnCtiCallInformation call) {
			this.call = call;
		}

		/**
		 * Sends the whole entry as digits into the stored call; the result or error is passed to
		 * the fragment's generalServerError.
		 */
		@Override
		public void onButtonClicked(int userData, @Nonnull String entry, @Nonnull AbstractFragment fragment) {
			ProcallApp.getInstance().getCtiManager().dialDigits(call, entry, new RequestListener<AsnCtiDialDigitsOperation>() {

				@Override
				public void requestFinished(AsnCtiDialDigitsOperation operation, Exception error) {
					fragment.generalServerError(operation, error);
				}
			});
		}

	}

	public static class NumpadButtonRedirectClickListener implements OnNumpadButtonClickListener {

		/**
		 * Call to redirect, fixed when the numpad is opened.
		 */
		private final AsnCtiCallInformation call;

		public NumpadButtonRedirectClickListener(@Nonnull AsnCtiCallInformation call) {
			this.call = call;
		}

		@Override
		public void onButtonClicked(int userData, @Nullable String entry, @Nonnull AbstractFragment fragment) {
			// Only userData 0 redirects the call to the entered number; other values are ignored.
			// When generalServerError reports no error, the fragment goes back on the UI thread.
			if(userData == 0) {
				ProcallApp.getInstance().getCtiManager().redirectCall(call, entry, new RequestListener<AsnCtiRedirectCallOperation>() {

					@Override
					public void requestFinished(final AsnCtiRedirectCallOperation operation, final Exception error) {
						UIThread.run(new Runnable() {

							@Override
							public void run() {
								if(!fragment.generalServerError(operation, error)) {
									fragment.back();
								}
							}
						});
					}

				});
			}
		}

	}

}
