/*
 * Edits the user's own note and keeps a list of reusable notes in shared preferences under "key".
 * Tapping a stored note copies it into the field, and a long press offers to delete it. When
 * nothing is stored, a set of localized default notes is listed. Saving adds the field's text to
 * the list, writes the whole list back, and returns the text under "note" with RESULT_OK. While
 * resumed, an own-contact subscription keeps the field filled with the contact's current note, and
 * onPause removes the subscription.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.note;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.db.Preferences;
import com.evvenex.apps.android.procallmobileng.decoration.MarginItemDecoration;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Shows a {@link EditText} where the user can change his note.
 */
public class NoteChangeFragmentMaterialDesign
    extends AbstractFragment
    implements NoteRecyclerViewAdapter.onNoteClickListener, View.OnClickListener
{
  private EditText editTextNote;
  private UUID subscriptionId;
  private ContactWrapper ownContact;
  private View view;
  /**
   * Name of the preferences file. The field is named like the type it is used with.
   */
  private String SharedPreferences = "sharedPreference";
  private SharedPreferences preferences;
  /**
   * Static, so one list is shared by every instance of this fragment. createNoteContent clears and
   * rebuilds it.
   */
  private static ArrayList<String> noteList = new ArrayList<>();
  private SharedPreferences.Editor editor;
  NoteRecyclerViewAdapter adapter;
  private ImageButton backspaceBtn;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // The preferences must exist before onCreateView, because the list content is read from them
    // there.
    preferences = Preferences.getSharedPreferences(SharedPreferences);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Unlike NoteChangeFragment, the view is inflated anew on every call.
    view = inflater.inflate(R.layout.note_change_material_design, container, false);
    editTextNote = view.findViewById(R.id.editTextNote);
    // Done saves and consumes the action. The first own-contact event replaces this listener with
    // one that also saves on Enter.
    editTextNote.setOnEditorActionListener(new TextView.OnEditorActionListener()
    {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
      {
        if (actionId == EditorInfo.IME_ACTION_DONE)
        {
          saveButtonClicked();
          return true;
        }
        return false;
      }
    });
    view.findViewById(R.id.editImageBtn).setOnClickListener(this);
    noteRecyclerView(view);
    return view;
  }

  private void noteRecyclerView(View view)
  {
    // Without a view or context, no list or adapter is set up, and adapter stays null.
    if (view == null || getContext() == null)
    {
      return;
    }
    RecyclerView noteRecyclerView = view.findViewById(R.id.noteRecylcerViewItemList);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    adapter = new NoteRecyclerViewAdapter(getContext(), createNoteContent(), this);
    noteRecyclerView.setAdapter(adapter);
    noteRecyclerView.setLayoutManager(linearLayoutManager);
    noteRecyclerView.addItemDecoration(new MarginItemDecoration((int) getResources().getDimension(R.dimen.input_button_margin)));
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Same guard as in onPause: subscribe once per resume, and clear the id again on pause.
    if (subscriptionId == null)
    {
      subscriptionId = ProcallApp.getInstance().getContactManager().addOwnContactSubscriber(new EventListener<ContactWrapper>(ContactWrapper.class)
      {
        @Override
        public void onEvent(Action action, List<ContactWrapper> objects)
        {
          if (action == Action.REMOVED)
          {
            NoteChangeFragmentMaterialDesign.this.ownContact = null;
          }
          else
          {
            // Any action other than REMOVED takes the first object as the own contact.
            NoteChangeFragmentMaterialDesign.this.ownContact = objects.get(0);
          }
          UIThread.run(() ->
          {
            ContactWrapper contact = NoteChangeFragmentMaterialDesign.this.ownContact;
            if (contact != null)
            {
              editTextNote.setText(contact.getNote());
              editTextNote.setSelection(contact.getNote().length());
            }

            editTextNote.setOnEditorActionListener((v, actionId, event) ->
            {
              // Enter or Done saves. Returning false leaves the event to the default handling.
              if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE)
              {
                saveButtonClicked();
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
    menu.add(Localization.localize(R.string.IDS_SAVE)).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // Any menu item saves, because no item id is checked.
    saveButtonClicked();
    return super.onOptionsItemSelected(item);
  }

  /**
   * Called when the save action button has been clicked. Stores the entered note in the list of ready-made notes and
   * returns it to the calling activity.
   */
  public void saveButtonClicked()
  {
    Intent returnIntent = new Intent();
    returnIntent.putExtra("note", String.valueOf(editTextNote.getText()));
    // The note is stored before the activity finishes, so the list is written even though the
    // screen is closing.
    saveDataPrefs();
    finishActivityWithResult(Activity.RESULT_OK, returnIntent);
  }

  private void saveDataPrefs()
  {
    // Adds the text only if it is non-empty and not already listed. When no notes were stored,
    // noteList holds the defaults at this point, so they get written to preferences along with the
    // new note.
    if (!noteList.contains(String.valueOf(editTextNote.getText())) && !TextUtils.isEmpty(editTextNote.getText()))
    {
      noteList.add(String.valueOf(editTextNote.getText()));
    }
    editor = preferences.edit();
    // Stored as a Set, so the list's order is not kept. createNoteContent sorts the notes again on
    // load.
    Set<String> preferenceSet = new HashSet<>();
    preferenceSet.addAll(noteList);
    editor.putStringSet("key", preferenceSet);
    // commit writes synchronously before the activity finishes.
    editor.commit();
  }

  public ArrayList<String> createNoteContent()
  {
    // Clearing first keeps repeated calls from adding the stored notes twice to the shared static
    // list.
    noteList.clear();
    Set<String> predefinedNotes = preferences.getStringSet("key", null);
    if (predefinedNotes != null)
    {
      // This local list shadows the static field inside the block, and this.noteList refers to the
      // field.
      List<String> noteList = new ArrayList<>(predefinedNotes);
      Collections.sort(noteList);
      for (String addNoteInReverseOrder : noteList)
      {
        // Inserting each one at index 0 reverses the sorted order. The sort that follows makes the
        // list ascending again.
        this.noteList.add(0, addNoteInReverseOrder);
      }
      Collections.sort(this.noteList);
    }
    // Drops an empty stored note. A Set can hold it at most once.
    if (noteList.contains(""))
    {
      noteList.remove("");
    }
    // The defaults appear only when no non-empty stored note exists.
    if (noteList.size() == 0)
    {
      noteList.add(Localization.localize("IDS_NOTES_STATUS_BUSINESS_TRIP"));
      noteList.add(Localization.localize("IDS_NOTES_STATUS_WORKING_REMOTELY"));
      noteList.add(Localization.localize("IDS_NOTES_STATUS_IN_A_MEETING"));
      noteList.add(Localization.localize("IDS_NOTES_STATUS_SICK"));
      noteList.add(Localization.localize("IDS_NOTES_STATUS_LUNCH"));
      noteList.add(Localization.localize("IDS_NOTES_STATUS_BREAK"));
      noteList.add(Localization.localize("IDS_NOTES_STATUS_ON_THE_WAY"));
      noteList.add(Localization.localize("IDS_ABSENTSTATE_HOLLIDAY"));
    }
    // Example: stored {b, a, c} becomes a, b, c and then c, b, a. Stored notes show in reverse
    // String order, and the defaults show in the reverse of the order they were added.
    Collections.reverse(noteList);
    return noteList;
  }

  @Override
  public TextView onReadyMadeNotesClick(String noteValues)
  {
    // Copies the tapped note into the field, puts the caret at its end and opens the keyboard.
    editTextNote.setText(noteValues);
    editTextNote.setSelection(editTextNote.getText().length());
    requestFocusAndOpenKeyboard(editTextNote, getAbstractActivity());
    return editTextNote;
  }

  @Override
  public boolean onNotesLongClick(String noteValues, View itemView)
  {
    // Deletion happens only after the user confirms in the dialog. The method itself returns false
    // right away.
    AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setPositiveButton(Localization.localize("IDS_DELETE"), new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialogInterface, int i)
      {
        if (getContext() != null)
        {
          // If nothing is stored, for example when only the defaults are shown, this step is
          // skipped and the note is removed only from the in-memory list.
          Set<String> localNoteList = preferences.getStringSet("key", null);
          if (localNoteList != null)
          {
            localNoteList.remove(noteValues);
            Set<String> preferenceSet = new HashSet<>();
            preferenceSet.addAll(localNoteList);
            editor = preferences.edit();
            // clear() removes every key in this preferences file before the reduced set is written
            // back under "key".
            editor.clear();
            editor.putStringSet("key", preferenceSet);
            editor.commit();
          }
        }
        if (noteList.contains(noteValues))
        {
          noteList.remove(noteValues);
        }
        // Refreshes the list after removing the note from noteList.
        adapter.notifyDataSetChanged();
        dialogInterface.dismiss();
      }
    }).setNegativeButton(Localization.localize("IDS_CANCEL"), new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialogInterface, int i)
      {
        dialogInterface.cancel();
      }
    }).create();
    alertDialog.setMessage(Localization.localize("IDS_NOTES_STATUS_DELETE_NOTE_CONFIRMATION"));
    alertDialog.show();
    return false;
  }

  @Override
  public void onClick(View v)
  {
    // Only the edit image button is registered with this listener in onCreateView.
    if (v.getId() == R.id.editImageBtn)
    {
      requestFocusAndOpenKeyboard(editTextNote, getAbstractActivity());
    }

  }

  /**
   * Does nothing without an activity or field. SHOW_IMPLICIT asks for the keyboard without forcing
   * it.
   */
  private void requestFocusAndOpenKeyboard(EditText editText, Activity activity)
  {
    if (activity == null || editText == null)
    {
      return;
    }
    editText.requestFocus();
    InputMethodManager imgr = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imgr != null)
    {
      imgr.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
  }


}
