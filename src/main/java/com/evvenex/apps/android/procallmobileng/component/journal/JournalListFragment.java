/*
 * Shows the journal as a recycler list with one section per date group. A JournalDateController is
 * given an ObservableList, and that list's observer adds, changes and removes sections at the same
 * indexes on the UI thread. The options menu marks everything read or toggles the unread filter,
 * and the toggle rebuilds each section's model from the group it keeps. onCreateView creates the
 * adapter, the list and the controller. onDestroyView destroys the controller and clears the
 * adapter, so observer runnables that run afterwards do nothing.
 */
package com.evvenex.apps.android.procallmobileng.component.journal;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.ListItemAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.RecyclerViewAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.apps.android.procallmobileng.component.NamedTabFragment;
import com.evvenex.apps.android.procallmobileng.component.OnRefreshListener;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.apps.android.procallmobileng.decoration.DateStringDelegate;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AsnNetDatabaseJournal;
import com.evvenex.asnconnector.manager.objectwrapper.JournalDateGroup;
import com.evvenex.asnconnector.util.AsnDateUtil;
import com.evvenex.asnconnector.util.DateUtils;
import com.evvenex.procallclient.controller.JournalDateController;
import com.evvenex.procallclient.util.ObservableList;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Journal tab of the classic design: one date section per JournalDateGroup, following the journal
 * date controller's list like ChatListFragment follows the chat groups. A tap opens the entry's
 * detail screen.
 */
public class JournalListFragment extends NamedTabFragment implements OnRefreshListener {

    @Nullable
    private SectionedListAdapter dateAdapter;
    @Nullable
    private RecyclerViewComponent listComponent;
    @Nullable
    private JournalDateController journalDateController;
    /**
     * The menu's filter: false shows every entry, true only the unread ones of each day.
     */
    private boolean showOnlyUnread = false;

    public JournalListFragment() {
        super(R.string.IDS_PANE_CALLS);
    }

    /**
     * Fills a journal row (R.layout.recent_journal_listitem): the contact name or number, bold
     * while the entry is unread, the call type icon and caption, and the start time.
     */
    public static void setValues(@Nonnull View itemView, @Nonnull AsnNetDatabaseJournal journal) {
        final TextView name = itemView.findViewById(R.id.contact_name);
        name.setText(com.evvenex.procallclient.util.JournalUtil.getContactNameOrNumber(journal, ProcallApp.getInstance().getContactManager()));
        // A read flag of 0 means unread and gives a bold name, and any other value gives normal
        // weight.
        name.setTypeface(null, journal.getIReadFlag() == 0 ? Typeface.BOLD : Typeface.NORMAL);

        JournalUtil.setImageAndText(journal, itemView.findViewById(R.id.contact_image), itemView.findViewById(R.id.text_area));

        final TextView time = itemView.findViewById(R.id.callTimeTv);
        // Only the start time is formatted here, while the row's day comes from its section's date
        // title.
        time.setText(DateUtils.MINUTE_HOUR_FORMATTER.format(AsnDateUtil.getDate(journal.getStStartTime())));
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a host activity no list can be built, so no view is returned.
        if (getFragmentActivity() == null)
            return null;

        dateAdapter = new SectionedListAdapter() {
            @Override
            public String getNoDataText() {
                // Until the journal manager reports its initial data the empty list says it is
                // loading, and after that it says no data is available.
                return Localization.localize(ProcallApp.getInstance().getJournalManager().didReceiveInitialData() ? R.string.IDS_NO_DATA_AVAILABLE : R.string.IDS_LOADING);
            }
        };
        // Sections without entries are left out, which matters when the unread filter leaves a day
        // with nothing to show.
        dateAdapter.setShowEmptySection(false);

        listComponent = UIHelper.createReusableItemList(dateAdapter, getFragmentActivity());
        listComponent.addItemDecoration(dateAdapter.getDividerDecoration(getFragmentActivity(), Constants.PADDING_LISTVIEW, Constants.PADDING_LISTVIEW));
        listComponent.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListenerAdapter() {
            @Override
            public void onItemClick(View view, Object item) {
                // Clicks on anything other than a journal entry, such as a section header, are
                // ignored, as are clicks once the activity is gone.
                if (getFragmentActivity() != null && item instanceof AsnNetDatabaseJournal) {
                    final Intent intent = new Intent(getFragmentActivity(), JournalContactDetailActivity.class);
                    // The whole entry object goes into the intent under the key journalId, so the
                    // detail screen has to read it under that key.
                    intent.putExtra("journalId", (AsnNetDatabaseJournal) item);
                    startActivity(intent);
                }
            }
        });

        setHasOptionsMenu(true);

        // The observer is attached before the controller gets the list, so every group the
        // controller adds produces a section.
        final ObservableList<JournalDateGroup> journalDateGroups = new ObservableList<>();
        journalDateGroups.addObserver(new ObservableList.ListObserverAdapter<JournalDateGroup>() {
            @Override
            public void objectAdded(final int index, final JournalDateGroup group) {
                // Observer calls are moved to the UI thread, and by the time they run the view may
                // be destroyed, hence the null check.
                UIThread.run(() -> {
                    if (dateAdapter == null)
                        return;
                    // The section index mirrors the controller's list index, as in ChatListFragment.
                    dateAdapter.addSection(index, new DateStringDelegate(group.getDate()), new JournalItemAdapter(group, shownEntries(group)), true);
                    notifyDataSetChanged();
                });
            }

            @Override
            public void objectChanged(final int index, final JournalDateGroup group) {
                UIThread.run(() -> {
                    if (dateAdapter == null)
                        return;
                    // Sections are looked up by the controller's index, so a missing section or
                    // adapter means there is nothing to update.
                    final SectionedListAdapter.Section section = dateAdapter.getSectionByIndex(index);
                    if (section == null || section.getAdapter() == null)
                        return;
                    section.setTitle(new DateStringDelegate(group.getDate()));
                    ((JournalItemAdapter) section.getAdapter()).group = group;
                    section.getAdapter().setModel(shownEntries(group));
                    notifyDataSetChanged();
                });
            }

            @Override
            public void objectRemoved(final int index, final JournalDateGroup group) {
                UIThread.run(() -> {
                    if (dateAdapter == null)
                        return;
                    final SectionedListAdapter.Section section = dateAdapter.getSectionByIndex(index);
                    if (section != null) {
                        // Removing by the same index keeps the later sections in step with the
                        // controller's list.
                        dateAdapter.removeSection(section);
                        notifyDataSetChanged();
                    }
                });
            }
        });
        // From here on the controller works on journalDateGroups, and its observer callbacks build
        // the sections.
        journalDateController = new JournalDateController(ProcallApp.getInstance().getJournalManager(), journalDateGroups);

        return listComponent;
    }

    @Override
    public void onDestroyView() {
        if (journalDateController != null) {
            // Destroying the controller stops further list callbacks, and the null adapter turns
            // callbacks that are still pending into no-ops.
            journalDateController.destroy();
            journalDateController = null;
        }
        dateAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redrawing on resume shows entries whose read state or data changed while the tab was
        // hidden.
        notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(@Nonnull Menu menu, @Nonnull MenuInflater inflater) {
        // Clearing first keeps items from an earlier menu from piling up next to this tab's menu.
        menu.clear();
        inflater.inflate(R.menu.journal_action_menu_material, menu);
        // The title names the filter that the next tap switches to.
        menu.findItem(R.id.filter_unread).setTitle(Localization.localize(showOnlyUnread ? "IDS_SHOW_ALL" : "IDS_SHOWONLYUNPROCESSED"));
    }

    @Override
    public boolean onOptionsItemSelected(@Nonnull MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.action_mark) {
            // The mark-all-read result comes back through a callback, and any error is shown on
            // the UI thread with the ASN error when an operation is present.
            ProcallApp.getInstance().getJournalManager().setAllRead((operation, exception) -> UIThread.run(() -> error(operation != null ? operation.getAsnError() : null, exception)));
            return true;
        }
        if (itemId == R.id.filter_unread) {
            // After the flip, every section gets a new model built from its stored group, so all
            // days switch filter together.
            showOnlyUnread = !showOnlyUnread;
            if (dateAdapter != null && dateAdapter.getSections() != null) {
                for (SectionedListAdapter.Section section : dateAdapter.getSections()) {
                    if (section.getAdapter() instanceof JournalItemAdapter) {
                        final JournalItemAdapter adapter = (JournalItemAdapter) section.getAdapter();
                        adapter.setModel(shownEntries(adapter.group));
                    }
                }
            }
            notifyDataSetChanged();
            if (getFragmentActivity() != null) {
                // Invalidating the menu builds it again, so the filter item's title follows the
                // new state.
                getFragmentActivity().invalidateOptionsMenu();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Nonnull
    private List<AsnNetDatabaseJournal> shownEntries(@Nonnull JournalDateGroup group) {
        // With the filter on but no unread group, the whole day is shown, because the group itself
        // serves as the list of all entries.
        return showOnlyUnread && group.getUnreadGroup() != null ? group.getUnreadGroup() : group;
    }

    private void notifyDataSetChanged() {
        if (listComponent != null) {
            listComponent.notifyDataSetChanged();
        }
    }

    /**
     * The entries of one day; it keeps its group so the unread filter can switch the shown list.
     */
    private static class JournalItemAdapter extends ListItemAdapter<AsnNetDatabaseJournal> {
        /**
         * This field is not final because objectChanged replaces it when the controller updates
         * the day.
         */
        @Nonnull
        JournalDateGroup group;

        JournalItemAdapter(@Nonnull JournalDateGroup group, @Nonnull List<AsnNetDatabaseJournal> shownEntries) {
            super(shownEntries);
            this.group = group;
        }

        @Override
        public View getView(ViewGroup parent, int viewType) {
            // The row is inflated without being attached, since the list attaches it.
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_journal_listitem, parent, false);
            // Journal date groups hold no chats, so the chat subline stays hidden.
            view.findViewById(R.id.subline).setVisibility(View.GONE);
            return view;
        }

        @Override
        public void setDataObject(View view, AsnNetDatabaseJournal journal, AsnNetDatabaseJournal lastOpened) {
            if (journal != null) {
                // The lastOpened entry is not used, so each row depends only on its own journal
                // entry.
                setValues(view, journal);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Every row reports one fixed view type, which matches the single layout inflated in
            // getView.
            return 13;
        }
    }
}
