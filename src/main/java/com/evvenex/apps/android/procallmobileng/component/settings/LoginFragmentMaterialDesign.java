/*
 * Runs the login screen: username, password, and a collapsible configuration area whose one field
 * holds either a server URL or a UCConnect ID, chosen by a switch. createLoginParameters copies
 * the fields into the shared loginParameters object, which login, cleanUserInput and onStop then
 * save through Preferences. login hands the parameters to ProcallApp and locks the inputs behind a
 * progress bar. The listener added in onCreateView and removed in onDestroyView unlocks them and
 * opens the configuration area on failure, and lifts the portrait lock on success. The view fields
 * must be assigned before refreshInputFields, showError or the menu callbacks run, because those
 * use them unchecked.
 */
package com.evvenex.apps.android.procallmobileng.component.settings;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.db.Preferences;
import com.evvenex.apps.android.procallmobileng.utils.Communication;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.LogUtils;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AbstractAsnOperation;
import com.evvenex.asn.AsnConfigSTUNandTURNList;
import com.evvenex.asn.AsnContact;
import com.evvenex.asn.AsnNegotiateServerConnectionResult;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.asnconnector.connection.WebServiceConnectorListener;
import com.evvenex.asnconnector.connection.WebserviceLoginParameters;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.net.MalformedURLException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginFragmentMaterialDesign extends AbstractFragment implements View.OnClickListener, CompoundButton
      .OnCheckedChangeListener {
   @Nonnull
   protected final static Logger LOG = LoggerFactory.getLogger(LoginFragmentMaterialDesign.class);

   private Button loginBtn;
   private Button privacyPolicyBtn;
   private ProgressBar progressBar;
   private TextInputEditText userNameEditText;
   private TextInputEditText passwordEditText;
   private TextInputEditText serverIpInputField;
   /**
    * Its hint switches between the UCConnect ID and server labels whenever the mode is shown or
    * changed.
    */
   TextInputLayout serverIpInputFieldLayout;
   private Switch ucConnectSwitch;
   private RelativeLayout configurationView;
   private View rootview;

   /**
    * Kept in a field so that onDestroyView removes the same instance that onCreateView registered.
    */
   private WebServiceConnectorListenerImpl webServiceConnectorListenerImpl = new WebServiceConnectorListenerImpl();
   /**
    * Preferences.readLoginParameters may return null. refreshInputFields, run from onCreateView,
    * replaces a null with empty parameters before any other method reads this field.
    */
   private WebserviceLoginParameters loginParameters = Preferences.readLoginParameters();

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getFragmentActivity() != null) {
         // Portrait is forced while logging in and lifted again in logInSucceeded.
         getFragmentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }
      // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
      // fragment.
      setHasOptionsMenu(true);
   }


   @Nonnull
   @Override
   public View onCreateView(@Nonnull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      rootview = inflater.inflate(R.layout.login_screen_material_design, container, false);
      initializeViewsAndSetClickListeners(rootview);

      // Registered once per created view and paired with the removal in onDestroyView, so a
      // recreated view does not leave a second listener behind.
      ProcallApp.getInstance().addConnectionListener(webServiceConnectorListenerImpl);
      return rootview;
   }


   private void initializeViewsAndSetClickListeners(@Nonnull View view) {
      loginBtn = view.findViewById(R.id.loginBtn);
      loginBtn.setOnClickListener(this);
      userNameEditText = view.findViewById(R.id.editTextUsername);
      passwordEditText = view.findViewById(R.id.passwordTextInputEditText);
      progressBar = view.findViewById(R.id.progress_bar);
      serverIpInputField = view.findViewById(R.id.serverIpInputField);
      serverIpInputFieldLayout = view.findViewById(R.id.serverIpInputFieldLayout);
      configurationView = view.findViewById(R.id.transitions_container);
      ucConnectSwitch = view.findViewById(R.id.ucConnectSwitch);
      // Must follow the lookups above, because refreshInputFields writes into the switch, the
      // server field and its layout.
      refreshInputFields();

      privacyPolicyBtn = view.findViewById(R.id.PrivacyPolicyBtn);
      // GONE rather than INVISIBLE, so a disabled privacy feature leaves no empty gap.
      privacyPolicyBtn.setVisibility(FeatureUtils.isPrivacyPolicyEnabled() ? View.VISIBLE : View.GONE);
      privacyPolicyBtn.setOnClickListener(this);
   }


   @Override
   public void onClick(View v) {
      switch (v.getId()) {
         case R.id.loginBtn:
            login();
            break;
         case R.id.PrivacyPolicyBtn:
            if (getAbstractActivity() != null) {
               // The activity can be null while the fragment is detached, and then the click is
               // ignored.
               WebViewActivity.openUrl(getAbstractActivity(), Localization.localize(R.string.IDS_PRIVACY), WebViewActivity.PrivacyPolicyUrl);
            }
            break;
      }

   }


   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      inflater.inflate(R.menu.login_screen_overflow_menu, menu);
      super.onCreateOptionsMenu(menu, inflater);
   }

   @Override
   public void onPrepareOptionsMenu(final Menu menu) {
      super.onPrepareOptionsMenu(menu);
      MenuItem configurationMenuItem = menu.findItem(R.id.showConfigurationMenuItem);
      // Reads the real visibility so the check mark also matches after logInFailed has opened the
      // area on its own.
      configurationMenuItem.setChecked(configurationView.getVisibility() == View.VISIBLE);
      MenuItem sendFeedbackMenuItem = menu.findItem(R.id.sendFeedbackMenuItem);
      sendFeedbackMenuItem.setVisible(FeatureUtils.isSendFeedbackEnabled());
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
         case R.id.showConfigurationMenuItem:
            // Android does not toggle checkable menu items by itself, so the state is flipped here
            // and then drives the animation.
            item.setChecked(!item.isChecked());
            showServerConfigurationWithAnimation(item.isChecked());
            return true;
         case R.id.deleteUserCredentials:
            askUserIfHeWantsToDeleteHisCredentials();
            return true;
         case R.id.sendFeedbackMenuItem:
            // Sends an empty report text with the zipped logs attached.
            Communication.sendProblemReport(getFragmentActivity(), "", true, LogUtils.zipLogs(true));
            return true;
         default:
            return super.onOptionsItemSelected(item);
      }
   }

   /**
    * Only the positive button clears anything. The negative handler is empty, so the dialog just
    * closes.
    */
   private void askUserIfHeWantsToDeleteHisCredentials() {
      if (getFragmentActivity() != null) {
         AlertDialog.Builder builder = new AlertDialog.Builder(getFragmentActivity());
         builder.setTitle(R.string.IDS_REMOVE_LOGIN_DATA_TITLE).setMessage(R.string.IDS_REMOVE_LOGIN_DATA_CONFIRMATION_DIALOG).setPositiveButton(R.string.IDS_YES, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               cleanUserInput();
            }
         }).setNegativeButton(R.string.IDS_NO, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
         });
         AlertDialog alertDialog = builder.create();
         alertDialog.show();
      }

   }


   /**
    * The emptied fields are written back and saved. Only one of server URL and UCConnect ID is
    * emptied in the stored parameters, the one matching the current switch state; the other keeps
    * its old value.
    */
   private void cleanUserInput() {
      userNameEditText.setText("");
      passwordEditText.setText("");
      serverIpInputField.setText("");
      createLoginParameters();
      try {
         Preferences.savePreferredLoginParameters(loginParameters);
      } catch (MalformedURLException e) {
         // A failed save is only printed, and the on-screen fields stay cleared.
         e.printStackTrace();
      }
   }

   /**
    * Hiding only collapses the area. Showing also reloads the switch, hint and field text from
    * loginParameters and attaches the listeners.
    */
   private void showServerConfigurationWithAnimation(boolean isVisible) {
      // Same id as configurationView, so the transition animates the view whose visibility changes
      // below.
      ViewGroup transition_container = rootview.findViewById(R.id.transitions_container);
      TransitionManager.beginDelayedTransition(transition_container);
      configurationView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
      if (configurationView.getVisibility() == View.VISIBLE) {
         ucConnectSwitch.setChecked(loginParameters.isUcconnect());
         // Attached after setChecked, so syncing the switch from loginParameters on the first
         // opening does not trigger onCheckedChanged.
         ucConnectSwitch.setOnCheckedChangeListener(this);
         ucConnectSwitch.setImeOptions(EditorInfo.IME_ACTION_DONE);
         serverIpInputFieldLayout.setHint(Localization.localize(loginParameters.isUcconnect() ? R.string.IDS_UCCONNECT_ID : R.string.IDS_SERVER));
         serverIpInputField.setText(loginParameters.isUcconnect() ? loginParameters.getUcconnectId() : loginParameters.getServerUrl());
         serverIpInputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
         serverIpInputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
               // IME_NULL is sent for the hardware Enter key and IME_ACTION_DONE for the soft
               // keyboard's Done key. Both start a login, and returning true consumes the event.
               if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                  login();
                  return true;
               }
               return false;
            }
         });

      }
   }


   /**
    * Steps: hide the old error and the keyboard, clear the saved application state, copy the
    * fields, save them, then either report the empty username or lock the inputs and start the
    * login. The outcome arrives later through WebServiceConnectorListenerImpl.
    */
   private void login() {
      setErrorMessageLayoutVisible(false);
      if (getFragmentActivity() != null) {
         UIHelper.hideKeyBoard(getFragmentActivity());
      }

      // Clean state on login.
      ProcallApp.getInstance().clearApplicationSavedState();

      boolean invalidInput = createLoginParameters();

      try {
         // Saved before validation, so the server and password typed with an empty username are
         // still kept.
         Preferences.savePreferredLoginParameters(loginParameters);
      } catch (MalformedURLException e) {
         e.printStackTrace();
      }

      if (invalidInput) {
         showInvalidInputErrors(false);
      } else {
         if (loginBtn != null) {
            // Locks the inputs until logInFailed unlocks them. If the button is missing, the login
            // is still started, only without the lock.
            enableOrDisableButtonAndShowProgressBar(false);
         } else {
            LOG.error("LoginFragment.login: loginButton is null.");
         }
         ProcallApp.getInstance().login(loginParameters);
      }
   }

   /**
    * false disables every input, blanks the button label and shows the progress bar. true reverses
    * all of it and restores the localized label.
    */
   private void enableOrDisableButtonAndShowProgressBar(boolean doEnable) {
      loginBtn.setEnabled(doEnable);
      loginBtn.setText(doEnable ? Localization.localize(R.string.IDS_LOGIN) : "");
      progressBar.setVisibility(doEnable ? View.GONE : View.VISIBLE);
      userNameEditText.setEnabled(doEnable);
      passwordEditText.setEnabled(doEnable);
      serverIpInputField.setEnabled(doEnable);
      ucConnectSwitch.setEnabled(doEnable);
   }

   public void showError(final String error, @Nullable Callback<Void> continuingRoutine) {
      // Must run on the UI thread, because it touches views.
      UniversalAssert.check(UIThread.isRunningInUIThread());
      if (continuingRoutine != null) {
         // The callback runs first, synchronously and with null, even if the error view below is
         // not found.
         continuingRoutine.call(null);
      }

      TextView errorMessage = rootview.findViewById(R.id.errorMessage);
      if (errorMessage != null) {
         errorMessage.setText(error);
         setErrorMessageLayoutVisible(true);
      }
   }

   /**
    * INVISIBLE keeps the space of the hidden view, so swapping the logo and the error message does
    * not shift the layout. Nothing changes unless both views are found.
    */
   private void setErrorMessageLayoutVisible(boolean isVisible) {
      View errorMessageLayout = rootview.findViewById(R.id.errorMessageLayout);
      View logoImage = rootview.findViewById(R.id.logoImage);
      if (logoImage != null && errorMessageLayout != null) {
         errorMessageLayout.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
         logoImage.setVisibility(isVisible ? View.INVISIBLE : View.VISIBLE);
      }

   }


   private void showInvalidInputErrors(boolean isUserUnknown) {
      UniversalAssert.check(UIThread.isRunningInUIThread());

      // Checks only the stored username, so this reports nothing for an empty server or password.
      if (TextUtils.isEmpty(loginParameters.getUserName())) {
         error(R.string.IDS_USERUNKNOWN);
      }
   }


   /**
    * Fills the login parameters from the input fields.
    *
    * @return true if user has not entered his username.
    */
   private boolean createLoginParameters() {
      // Reads the views, so it is limited to the UI thread.
      UniversalAssert.check(UIThread.isRunningInUIThread());
      // A missing view or null text reads as "", which is what makes the empty-username check
      // below fire.
      String login = userNameEditText != null && userNameEditText.getText() != null ? userNameEditText.getText().toString() : "";
      String password = passwordEditText != null && passwordEditText.getText() != null ? passwordEditText.getText().toString() : "";
      boolean isUcConnect = ucConnectSwitch != null && ucConnectSwitch.isChecked();
      // Only the value for the active mode is overwritten. The other mode keeps its earlier value,
      // which onCheckedChanged restores when the switch is flipped back.
      String serverUrlOrUcconnectId = "";

      loginParameters.setUserName(login);
      loginParameters.setPassword(password);
      loginParameters.setUcconnect(isUcConnect);
      // Refreshed from the app on every call, not taken from the saved parameters.
      loginParameters.setSoftphoneDevice(ProcallApp.getInstance().isSoftphoneDevice());

      if (isUcConnect) {
         serverUrlOrUcconnectId = serverIpInputField != null && serverIpInputField.getText() != null ? serverIpInputField.getText().toString() : "";
         loginParameters.setUcconnectId(serverUrlOrUcconnectId);
      } else {
         serverUrlOrUcconnectId = serverIpInputField != null && serverIpInputField.getText() != null ? serverIpInputField.getText().toString() : "";
         loginParameters.setServerUrl(serverUrlOrUcconnectId);

      }

      return login.isEmpty();
   }

   /**
    * Replaces the in-memory parameters with the stored ones. With nothing stored, empty parameters
    * are used and the fields are left as they are. The password field is never prefilled.
    */
   public void refreshInputFields() {
      loginParameters = Preferences.readLoginParameters();
      if (loginParameters == null) {
         loginParameters = new WebserviceLoginParameters();
         return;
      }
      // A null stored username leaves whatever text the field already has.
      if (loginParameters.getUserName() != null) {
         userNameEditText.setText(loginParameters.getUserName());
      }

      ucConnectSwitch.setChecked(loginParameters.isUcconnect());
      serverIpInputFieldLayout.setHint(Localization.localize(loginParameters.isUcconnect() ? R.string.IDS_UCCONNECT_ID : R.string.IDS_SERVER));
      // The one field shows whichever value matches the stored mode.
      serverIpInputField.setText(loginParameters.isUcconnect() ? loginParameters.getUcconnectId() : loginParameters.getServerUrl());
   }


   @Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // Updates loginParameters at once, before any createLoginParameters call, so a later
      // showServerConfigurationWithAnimation reads the new mode.
      loginParameters.setUcconnect(isChecked);
      serverIpInputFieldLayout.setHint(Localization.localize(loginParameters.isUcconnect() ? R.string.IDS_UCCONNECT_ID : R.string.IDS_SERVER));

      String uccconnectIdOrServerUrl = loginParameters.isUcconnect() ? loginParameters.getUcconnectId() : loginParameters.getServerUrl();
      // The field is only replaced when the new mode has a stored value. Otherwise the text from
      // the previous mode stays and is stored as the new mode's value at the next
      // createLoginParameters.
      if (!StringUtils.isNullOrEmpty(uccconnectIdOrServerUrl)) {
         serverIpInputField.setText(uccconnectIdOrServerUrl);
      }
   }

   @Override
   public void onDestroyView() {
      // Removed before super, so callbacks do not reach views that are being torn down.
      ProcallApp.getInstance().removeConnectionListener(webServiceConnectorListenerImpl);
      super.onDestroyView();
   }

   @Override
   public void onStart() {
      super.onStart();
      setTitle(R.string.IDS_OEM_PN_CLIENTMOBILEAPPSTORENAME_SHORT);
      // Clears any error left from a previous visit each time the screen becomes visible.
      setErrorMessageLayoutVisible(false);

   }

   @Override
   public void onStop() {
      super.onStop();
      try {
         // Saves whatever is typed when the screen leaves view, so refreshInputFields can restore
         // it next time.
         createLoginParameters();
         Preferences.savePreferredLoginParameters(loginParameters);
      } catch (MalformedURLException e) {
         e.printStackTrace();
      }
   }


   /**
    * Inner class so the callbacks can reach the fragment's views. Only logInSucceeded and
    * logInFailed act; every other callback is empty.
    */
   class WebServiceConnectorListenerImpl implements WebServiceConnectorListener {
      @Override
      public void tryingToConnect() {
      }

      @Override
      public void logInSucceeded(AsnContact myPerson, AsnNegotiateServerConnectionResult negotiatedServerConnection, @Nullable AsnConfigSTUNandTURNList lstConfigServers, boolean sessionChanged) {
         if (getFragmentActivity() != null) {
            // Lifts the portrait lock set in onCreate, if the fragment is still attached.
            getFragmentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
         }
      }

      @Override
      public void logInFailed(@Nonnull WebServiceConnector.ConnectionError connectionError, @Nonnull String errorMessage) {
         // The view changes are handed to UIThread.run, because the methods it calls touch views.
         UIThread.run(new Runnable() {
            @Override
            public void run() {
               enableOrDisableButtonAndShowProgressBar(true);
               // Opens the configuration area so the user can correct the server or UCConnect ID.
               showServerConfigurationWithAnimation(true);
            }
         });
      }

      @Override
      public void connectionLost() {
      }

      @Override
      public void userWasLoggedInFlagChanged(boolean loggedIn) {
      }

      @Override
      public void loggedOut(boolean clearCache) {
      }

      @Override
      public void requestStarted(AbstractAsnOperation<?, ?, ?> operation) {
      }

      @Override
      public void requestFinished(AbstractAsnOperation<?, ?, ?> operation, Exception exception) {
      }

      @Override
      public void trafficOccured() {
      }
   }

}
