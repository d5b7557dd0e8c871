/*
 * Builds the login screen as a sectioned RecyclerView with three sections: account (user id and
 * password), configuration (a UCConnect switch and a server or UCConnect-id field), and a login
 * button with a hint text. The stored login parameters are read when the fragment is created and
 * again on resume. The edit views are captured into fields as their rows are bound, so login() and
 * onDestroyView() can copy their text back into that shared parameter object, save it to
 * Preferences and, on login, pass it to ProcallApp. The fragment registers as a connection
 * listener in onCreateView and unregisters in onDestroyView. Connector callbacks in between update
 * the busy overlay and rebind the list.
 */
package com.evvenex.apps.android.procallmobileng.component.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.IndexItemAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.apps.android.procallmobileng.db.Preferences;
import com.evvenex.apps.android.procallmobileng.utils.LayoutHelper;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AbstractAsnOperation;
import com.evvenex.asn.AsnConfigSTUNandTURNList;
import com.evvenex.asn.AsnContact;
import com.evvenex.asn.AsnNegotiateServerConnectionResult;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.asnconnector.connection.WebServiceConnectorListener;
import com.evvenex.asnconnector.connection.WebserviceLoginParameters;
import com.evvenex.asnconnector.util.UniversalAssert;

import java.net.MalformedURLException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Listens to connector events so the busy overlay, the login button state and the visibility of
 * the configuration rows follow the login attempt.
 */
public class LoginFragment extends AbstractFragment implements WebServiceConnectorListener
{
	@Nonnull protected final static Logger LOG		      = LoggerFactory.getLogger(LoginFragment.class);
	/**
	 * One mutable object shared by the switch listener, createLoginParameters() and the save
	 * calls. onResume() replaces it with a fresh read, so edits made before then live only in the
	 * views.
	 */
	@Nullable private WebserviceLoginParameters loginParameters = Preferences.readLoginParameters();
	@Nullable private Button loginButton;
	/**
	 * Set from whichever row view was last bound at position 0 or 1, so every
	 * notifyDataSetChanged() can point these fields at a new view.
	 */
	@Nullable private transient EditText userNameView;
	@Nullable private transient EditText passwordView;
	@Nullable private Switch ucConnectSwitch;
	@Nullable private EditText connectIdView;
	/**
	 * Set to true after a failed login, an empty user name or a switch toggle. While true, the
	 * configuration section shows its rows even when isCleanLogin() is true.
	 */
	private boolean loginFailed = false;
	@Nullable private RecyclerViewComponent recyclerViewComponent;
	
	@Override
	@Nullable
	public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// Paired with removeConnectionListener in onDestroyView(), so callbacks only reach a
		// fragment that has a view.
		ProcallApp.getInstance().addConnectionListener(this);
		
		SectionedListAdapter sectionedListAdapter = new SectionedListAdapter();
		// The configuration section can report zero rows from getCount(), and empty sections are
		// set not to be shown.
		sectionedListAdapter.setShowEmptySection(false);
		
		sectionedListAdapter.addSection(Localization.localize(R.string.IDS_LOGIN_ACCOUNT),
				40, new IndexItemAdapter(2)
				{
					// Both rows share one view type, so the user-id and password rows get the same
					// labeled-input layout.
					@Override public int getItemViewType(int position) {return 33;}
					
					
					@Override
					public View getView(ViewGroup parent, int position) {
						
						return LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_labeled_input, null);
					}
					
					
					@Override
					public void setDataObject(View view, Integer position, Integer listPosition)
					{
						// Row 0 is the user id and row 1 is the password; the same layout is
						// filled differently per row.
						switch (position)
						{
							case 0:
							{
								// user id
								TextView userName = view.findViewById(R.id.label);
								if (userName != null)
								{
									userName.setText(Localization.localize(R.string.IDS_USERID));
									userName.setFocusable(false);
								}

								userNameView = view.findViewById(R.id.editText);

								if (userNameView != null)
								{
									// Only the user name is prefilled from the stored parameters;
									// the password field always starts empty.
									if (loginParameters != null && loginParameters.getUserName() != null)
										userNameView.setText(loginParameters.getUserName());
									userNameView.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
									userNameView.setHint(R.string.IDS_USERID_HINT_MOBILE);
									userNameView.setFocusable(true);
									// Focuses the user id and puts the cursor after any prefilled
									// text, for example at index 5 for a five-character name.
									userNameView.requestFocus();
									userNameView.setSelection(userNameView.getText().length());
									userNameView.setImeOptions(EditorInfo.IME_ACTION_NEXT);
								}
								break;
							}
							
							case 1:
							{
								TextView userName = view.findViewById(R.id.label);
								if (userName != null)
								{
									userName.setFocusable(false);
									userName.setText(Localization.localize(R.string.IDS_PASSWORD));
								}

								passwordView = view.findViewById(R.id.editText);

								if (passwordView != null)
								{
									passwordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
										@Override
										public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
											// A soft-keyboard action arrives with a null event and
											// fires once. A hardware Enter sends down and up
											// events, and only the down event logs in. Returning
											// true consumes both, so the up event cannot start a
											// second login.
											if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_DONE) {
												if (event == null || event.getAction() == KeyEvent.ACTION_DOWN)
													login();
												return true;
											} else {
												return false;
											}
										}
									});
									passwordView.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
									passwordView.setHint(R.string.IDS_PASSWORD);
									passwordView.setFocusable(true);
									// The account rows are bound before the switch row exists, so
									// the first bind usually picks DONE. The configuration rows
									// later switch the password field to NEXT.
									if (ucConnectSwitch != null && ucConnectSwitch.getVisibility() == View.VISIBLE)
										passwordView.setImeOptions(EditorInfo.IME_ACTION_NEXT);
									else
										passwordView.setImeOptions(EditorInfo.IME_ACTION_DONE);
								}
								break;
							}
						}

						LayoutHelper.setPadding(view, Constants.PADDING_XXS);
					}
					
				}
												);
		
		sectionedListAdapter.addSection(Localization.localize(R.string.IDS_CONFIGURATION),
				40, new IndexItemAdapter(2)
				{
					// View type 20 is the switch row at position 0, and 30 is the server or
					// UCConnect-id input at position 1.
					@Override public int getItemViewType(int position) {return (0 == position) ? 20 : 30;}
					
					
					@Override
					public View getView(ViewGroup parent, int position) {
						
						// The argument is compared with view type 20 from getItemViewType, so it
						// is treated as a view type, not a row index.
						return position == 20 ? LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_switch, null) :
								LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_labeled_input, null);
					}
					
					
					@Override
					public void setDataObject(View view, Integer position, Integer listPosition)
					{
						switch (position)
						{
							case 0:
							{
								TextView enableUcconnectText = view.findViewById(R.id.text);
								if (enableUcconnectText != null)
								{
									enableUcconnectText.setText(Localization.localize(R.string.IDS_ENABLE_UCCONNECT));
									enableUcconnectText.setFocusable(false);
								}

								ucConnectSwitch = view.findViewById(R.id.switch_widget);

								if (ucConnectSwitch != null) {
									ucConnectSwitch.setFocusable(false);
									ucConnectSwitch.setImeOptions(EditorInfo.IME_ACTION_DONE);
									// Removes the listener before setChecked, so restoring the
									// stored state does not run the toggle handler. That handler
									// would set loginFailed and call refresh() on every bind.
									ucConnectSwitch.setOnCheckedChangeListener(null);
									ucConnectSwitch.setChecked(loginParameters != null ? loginParameters.isUcconnect() : false);
									ucConnectSwitch.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
										@Override
										public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
											// The connect field still holds the value for the mode
											// being left. When the switch turns on, the text was a
											// server URL and is kept as serverUrl; when it turns
											// off, the text was a UCConnect id. User name and
											// password are kept too, so the rebind does not lose
											// typed text.
											if (userNameView != null && passwordView != null && loginParameters != null) {
												passwordView.setImeOptions(EditorInfo.IME_ACTION_NEXT);
												
												if (connectIdView != null) {
													loginParameters.setUserName(userNameView.getText().toString());
													loginParameters.setPassword(passwordView.getText().toString());
													if (isChecked)
														loginParameters.setServerUrl(connectIdView.getText().toString());
													else
														loginParameters.setUcconnectId(connectIdView.getText().toString());
												}
												loginParameters.setUcconnect(isChecked);
												// Keeps the configuration section visible after the
												// refresh, which rebinds the field with the other
												// mode's value, label and hint.
												loginFailed = true;
												refresh();
											}
										}
									});
								}
								break;
							}
							case 1:
							{
								TextView userName = view.findViewById(R.id.label);
								if (userName != null) {
									userName.setText(loginParameters != null && loginParameters.isUcconnect() ? R.string.IDS_UCCONNECT_ID : R.string.IDS_SERVER);
									userName.setFocusable(false);
								}

								connectIdView = view.findViewById(R.id.editText);

								if (connectIdView != null)
								{
									connectIdView.setImeOptions(EditorInfo.IME_ACTION_DONE);
									// Once a connect field exists, the password row hands focus
									// onward instead of finishing input.
									if (passwordView != null)
										passwordView.setImeOptions(EditorInfo.IME_ACTION_NEXT);
									connectIdView.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

									if (loginParameters != null) {
										// Shows the value for the current mode. For example, with
										// isUcconnect() false, the server URL is shown and the
										// UCConnect id is left untouched.
										connectIdView.setText(loginParameters.isUcconnect() ? loginParameters.getUcconnectId() : loginParameters.getServerUrl());
									} else {
										LOG.error(LoginFragment.class.getCanonicalName() + ".setDataObject: loginParameters is null.");
									}

									connectIdView.setHint(loginParameters != null && loginParameters.isUcconnect() ? R.string.IDS_UCCONNECT_ID : R.string.IDS_SERVER);
									connectIdView.setFocusable(true);
									connectIdView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
										@Override
										public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
											if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_DONE) {
												if (event == null || event.getAction() == KeyEvent.ACTION_DOWN)
													login();
												return true;
											} else {
												return false;
											}
										}
									});
								}
								break;
							}
						}

						LayoutHelper.setPadding(view, Constants.PADDING_XXS);
					}
					
					@Override
					public int getCount() {return isCleanLogin() && !loginFailed ? 0 : super.getCount();}
				}
												);
		
		
		sectionedListAdapter.addSection(Localization.localize(R.string.IDS_LOGIN),
				0, new IndexItemAdapter(2)
				{
					// Row 0 is the login button (type 32), and row 1 is the hint text (type 31).
					@Override public int getItemViewType(int position) {return position > 0 ? 31 : 32;}
					
					
					@Override
					public View getView(ViewGroup parent, int position)
					{
						// As in the other sections, the argument is matched against a view type
						// (31), not a position.
						View answer = position == 31 ?
								LayoutInflater.from(parent.getContext()).inflate(R.layout.multilinetext_listitem, null) :
								LayoutInflater.from(parent.getContext()).inflate(R.layout.button, null);
						LayoutHelper.setPadding(answer, Constants.PADDING_XXS);
						return answer;
					}
					
					
					@Override
					public void setDataObject(View view, Integer position, Integer listPosition)
					{
						if (0 == position)
						{
							loginButton = view.findViewById(R.id.button);
							
							if (loginButton != null)
							{
								loginButton.setText(R.string.IDS_LOGIN);
								// Rebinding after tryingToConnect() or a failed login re-reads the
								// connector state, so the button stays disabled only while a
								// connection attempt runs.
								loginButton.setEnabled(!ProcallApp.getInstance().getConnector().isConnecting());
								loginButton.setFocusable(false);
								loginButton.setImeOptions(EditorInfo.IME_ACTION_DONE);
								loginButton.setOnClickListener(clickedView -> login());
							} else {
								LOG.error("LoginFragment.setDataObject: loginButton is null.");
							}
						}
						else
						{
							TextView textView = view.findViewById(R.id.textView);
							textView.setText(R.string.IDS_LOGIN_DATA_HINT);
							textView.setFocusable(false);
						}
					}
					
				}
												);
		
		//------------------------------------------------
		// set up RecyclerView with adapter
		//------------------------------------------------
		if (null != getFragmentActivity())
		{
			// If no activity is attached, recyclerViewComponent stays null and onCreateView
			// returns null.
			recyclerViewComponent = UIHelper.createReusableItemList(sectionedListAdapter, getFragmentActivity());
			recyclerViewComponent.addItemDecoration(sectionedListAdapter.getDividerDecoration(getFragmentActivity(), 0));
		}
		else
		{
			LOG.error(LoginFragment.class.getCanonicalName() + ".onCreateView: getFragmentActivity() is null.");
		}

		return recyclerViewComponent;
	}
	
	
	/**
	 * Returns true when there are no stored parameters, or when the host field for the selected
	 * mode (UCConnect id or server URL) is empty. The other mode's field is not checked.
	 */
	private boolean isCleanLogin()
	{
		UniversalAssert.check(UIThread.isRunningInUIThread());
		
		boolean answer = false;
		
		if (null == loginParameters)
		{
			answer = true;
		}
		else
		{
			if (loginParameters.isUcconnect())
			{
				if (TextUtils.isEmpty(loginParameters.getUcconnectId()))
				{
					answer = true;
				}
			}
			else
			{
				if (TextUtils.isEmpty(loginParameters.getServerUrl()))
				{
					answer = true;
				}
			}
		}
		
		return answer;
	}
	
	
	/**
	 * Copies the on-screen values into loginParameters and returns true when the user name is
	 * empty, which login() stores as loginFailed. Only the host for the active mode is
	 * overwritten; the other keeps its previous value.
	 */
	private boolean createLoginParameters()
	{
		UniversalAssert.check(UIThread.isRunningInUIThread());
		
		// A missing view or null text gives an empty string, so an unbound account row counts as
		// an empty user name.
		String userName = userNameView != null && userNameView.getText() != null ? userNameView.getText().toString() : "";
		String password = passwordView != null && passwordView.getText() != null ? passwordView.getText().toString() : "";
		// Without a bound switch, the mode falls back to server-URL login.
		boolean isUcconnect = null != ucConnectSwitch && ucConnectSwitch.isChecked();
		String ucConnectId = isUcconnect && connectIdView != null && connectIdView.getText() != null ? connectIdView.getText().toString() : "";
		String serverUrl = !isUcconnect && connectIdView != null && connectIdView.getText() != null ? connectIdView.getText().toString() : "";
		
		if (loginParameters != null) {
			loginParameters.setUserName(userName);
			loginParameters.setPassword(password);
			loginParameters.setUcconnect(isUcconnect);
			loginParameters.setSoftphoneDevice(ProcallApp.getInstance().isSoftphoneDevice());
			if (isUcconnect) {
				loginParameters.setUcconnectId(ucConnectId);
			} else {
				loginParameters.setServerUrl(serverUrl);
			}
		}
		else
		{
			LOG.error(LoginFragment.class.getCanonicalName() + ".createLoginParameters: loginParameters is null.");
		}

		return userName.isEmpty();
	}
	
	
	/**
	 * Raises one error for an empty user name and, only when checkHost is set, one for an empty
	 * host in the active mode. It then syncs the overlay with the connector, which hides the
	 * overlay that login() had shown.
	 */
	private void showInvalidInputErrors(boolean checkHost)
	{
		UniversalAssert.check(UIThread.isRunningInUIThread());
		
		if ((null != loginParameters) && TextUtils.isEmpty(loginParameters.getUserName()))
		{
			error(R.string.IDS_USERUNKNOWN);
		}

		if ((null != loginParameters) && checkHost) {
			if (loginParameters.isUcconnect()) {
				if (TextUtils.isEmpty(loginParameters.getUcconnectId())) {
					error(R.string.IDS_ERROR_LOGIN_MISSING_HOST);
				}
			} else {
				if (TextUtils.isEmpty(loginParameters.getServerUrl())) {
					error(R.string.IDS_ERROR_LOGIN_MISSING_HOST);
				}
			}
		}
		
		setBusyOverlayVisibility();
	}
	
	
	//----------------------------------------------------------------------------------------------------------------------------------
	// WebServiceConnectorListener
	//----------------------------------------------------------------------------------------------------------------------------------
	@Override public void connectionLost() {}
	@Override public void requestStarted(AbstractAsnOperation<?, ?, ?> operation) {}
	@Override public void requestFinished(AbstractAsnOperation<?, ?, ?> operation, Exception exception) {}
	@Override public void trafficOccured() {}
	
	
	@Override
	public void logInSucceeded(AsnContact userContact, AsnNegotiateServerConnectionResult serverConnectionData, @Nullable AsnConfigSTUNandTURNList iceServers, boolean sessionChanged)
	{
		// On success the view is not refreshed; only the overlay is synced with the connector
		// state.
		setBusyOverlayVisibility();
	}
	
	
	@Override
	public void logInFailed(@Nonnull WebServiceConnector.ConnectionError error, @Nonnull String onlyContainedErrorMessage)
	{
		// Marks the failure so the configuration section appears. The list is rebound only while
		// the fragment is visible.
		loginFailed = true;
		setBusyOverlayVisibility();
		if (isVisible()) {
			refresh();
		}
	}
	
	
	@Override
	public void tryingToConnect() {
		// Rebinds the list so the login button picks up the connector's connecting state.
		refresh();
	}
	
	
	@Override
	public void userWasLoggedInFlagChanged(boolean loggedIn) {}
	
	
	@Override
	public void loggedOut(boolean clearCache)
	{
		setBusyOverlayVisibility();
		refresh();
	}


	@Override
	public void onDestroyView() {
		// The on-screen values are copied and saved only while the connector is logged out. The
		// empty-user-name result of createLoginParameters() is ignored here.
		if (ProcallApp.getInstance().getConnector().getConnectionState() == WebServiceConnector.ConnectionState.LoggedOut) {
			try {
				createLoginParameters();
				Preferences.savePreferredLoginParameters(loginParameters);
			} catch (MalformedURLException e) {
				// nothing todo
				e.printStackTrace();
			}
		}

		// Unregisters before super.onDestroyView(), so no connector callback runs refresh() after
		// the view is gone.
		ProcallApp.getInstance().removeConnectionListener(this);
		super.onDestroyView();
	}
	
	
	private void setBusyOverlayVisibility()
	{
		// The overlay mirrors connector.isConnecting(), so each caller shows or hides it from the
		// live connection state.
		setBusyOverlayVisibility(ProcallApp.getInstance().getConnector().isConnecting());
	}

	
	@Override
	public void onResume() {
		super.onResume();
		
		// Replaces the shared parameter object with the stored values each time the fragment comes
		// to the front.
		loginParameters = Preferences.readLoginParameters();
		setBusyOverlayVisibility();
		setTitle(R.string.IDS_OEM_PN_CLIENTMOBILEAPPSTORENAME_SHORT);

	}

	
	@Override
	public void onPause() {
		super.onPause();
	}

	
	@Override
	public void onDestroy() {
		
		super.onDestroy();
	}

	
	/**
	 * Runs in this order: hide the keyboard, show the overlay, clear saved application state, copy
	 * and save the fields, then either start the login or show the input errors. Parameters are
	 * saved even when the user name is empty.
	 */
	private void login()
	{
		if (null != getFragmentActivity())
		{
			UIHelper.hideKeyBoard(getFragmentActivity());
		}
		
		// Shows the overlay at once, before the connector reports connecting. On the invalid-input
		// path, showInvalidInputErrors() syncs it back.
		setBusyOverlayVisibility(true);
		
		ProcallApp.getInstance().clearApplicationSavedState();
		// True here means the user name was empty. Host values are not checked, so an empty server
		// URL still starts a login.
		loginFailed = createLoginParameters();
		try {
			Preferences.savePreferredLoginParameters(loginParameters);
		} catch (MalformedURLException e) {
			// nothing todo
			e.printStackTrace();
		}

		if (!loginFailed)
		{
			if (loginButton != null)
			{
				// Blocks repeated taps until a rebind re-reads the connector state.
				loginButton.setEnabled(false);
			} else {
				LOG.error("LoginFragment.login: loginButton is null.");
			}
			ProcallApp.getInstance().login(loginParameters);
		}
		else
		{
			// Passes false, so only the empty-user-name error appears here. The refresh that
			// follows shows the configuration rows, because loginFailed is now true.
			showInvalidInputErrors(false);
			refresh();
		}
	}

	/**
	 * notifyDataSetChanged() rebinds every row. This re-runs setDataObject, which captures the
	 * view fields again, and re-evaluates the configuration getCount(). It does nothing when the
	 * list was never created.
	 */
	private void refresh()
	{
		if (null != recyclerViewComponent) {
			recyclerViewComponent.notifyDataSetChanged();
		}
	}
}
