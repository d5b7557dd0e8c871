/*
 * Lets the user edit their own note in a text field and returns it to the calling activity. The
 * view is inflated once and then reused. While the fragment is resumed, it subscribes to the
 * user's own contact, and each event fills the field with the contact's current note. The
 * subscription is removed on pause. Saving, from the Save menu entry or from Enter/Done on the
 * keyboard, puts the text under "note" in a result intent and finishes with RESULT_OK.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.note;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Shows a {@link EditText} where the user can change his note.
 */
public class NoteChangeFragment
    extends AbstractFragment
{
  /**
   * Cached together with view. Both fields stay set across later onCreateView calls.
   */
  private EditText editTextNote;
  /**
   * Non-null while the own-contact subscription is active. It guards against subscribing twice and
   * is cleared in onPause.
   */
  private UUID subscriptionId;
  private ContactWrapper ownContact;
  private View view;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Needed so onCreateOptionsMenu is called to add the Save entry.
    setHasOptionsMenu(true);

    
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The first inflated view is kept and returned again on later calls, so the text field and its
    // contents carry over.
    if (view == null)
    {
      view = inflater.inflate(R.layout.note_change, container, false);
      editTextNote = view.findViewById(R.id.editTextNote);
    }
    return view;
  }

  
  @Override
  public void onResume()
  {
    super.onResume();
    // Subscribes only when not already subscribed. onPause resets the id, so each resume after a
    // pause subscribes again.
    if (subscriptionId == null)
    {
      if (getFragmentActivity() != null)
      {
        // The keyboard is opened and the field focused on every fresh subscription, and only when
        // an activity is attached.
        UIHelper.showKeyBoard(editTextNote, getFragmentActivity());
        editTextNote.requestFocus();
      }
      subscriptionId = ProcallApp.getInstance().getContactManager().addOwnContactSubscriber(new EventListener<ContactWrapper>(ContactWrapper.class)
      {
        @Override
        public void onEvent(Action action, List<ContactWrapper> objects)
        {
          // REMOVED clears the contact. Any other action takes the first object in the list as the
          // own contact.
          if (action == Action.REMOVED)
          {
            NoteChangeFragment.this.ownContact = null;
          }
          else
          {
            NoteChangeFragment.this.ownContact = objects.get(0);
          }
          // Widget updates are posted to the UI thread. The contact is read inside the task, so
          // the latest value set by an event is used.
          UIThread.run(() ->
          {
            final ContactWrapper contact = NoteChangeFragment.this.ownContact;
            if (contact != null)
            {
              editTextNote.setText(contact.getNote());
              // Places the caret after the last character of the note.
              editTextNote.setSelection(contact.getNote().length());
            }

            // Enter or the Done action saves. Returning false leaves the event to the default
            // handling.
            editTextNote.setOnEditorActionListener((v, actionId, event) ->
            {
              if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE)
              {
                saveButtonClicked(editTextNote);
              }
              return false;

            });
          });

        }
      });
    }
  }

  @Override
  public void onPause()
  {
    super.onPause();
    if (subscriptionId != null)
    {
      // Unsubscribes so the contact manager stops sending events while the fragment is paused.
      ProcallApp.getInstance().getContactManager().removeSubscriber(subscriptionId);
      subscriptionId = null;
      /* hide the softkeyboard if available */
      if (getFragmentActivity() != null)
      {
        UIHelper.hideKeyBoard(getFragmentActivity());
      }
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
  {
    super.onCreateOptionsMenu(menu, menuInflater);
    // The only menu entry added, shown in the action bar when there is room.
    menu.add(Localization.localize(R.string.IDS_SAVE)).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // Any selected item triggers the save. No item id is checked.
    saveButtonClicked(view);
    return super.onOptionsItemSelected(item);
  }

  /**
   * Called when the save action button has been clicked. Returns the entered note to the calling activity.
   */
  public void saveButtonClicked (final View view)
  {
    Intent returnIntent = new Intent();
    // The caller reads the text under the key "note". An empty field gives an empty string.
    returnIntent.putExtra("note", String.valueOf(editTextNote.getText()));
    
    finishActivityWithResult(Activity.RESULT_OK, returnIntent);
  }

}
