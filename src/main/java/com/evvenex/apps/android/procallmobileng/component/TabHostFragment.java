/*
 * Builds the main tab screen: the four tab fragments are added once as hidden children of one
 * container, and the tab row is filled from the child fragment list, so a tab's position is the
 * index of its fragment in getFragments(). selectedIndex is the state the methods share: it is
 * restored from the saved state, picks the first tab, and is updated by setSelectedFragment, which
 * hides the previous fragment and shows the new one. The tab listener is attached only after the
 * first selection, and a refresh reaches every child that can refresh.
 */
package com.evvenex.apps.android.procallmobileng.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatListFragment;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactListViewFragment;
import com.evvenex.apps.android.procallmobileng.component.journal.JournalListFragment;
import com.evvenex.apps.android.procallmobileng.component.journal.newJournalDesign.JournalScreenFragment;
import com.evvenex.apps.android.procallmobileng.component.settings.SettingsListFragment;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.google.android.material.tabs.TabLayout;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Main screen without material design: a tab row over the contacts, chats, journal and settings
 * tabs. Like BottomNavigationFragment, all four tabs are child fragments of one container and only
 * the selected one is shown.
 */
public class TabHostFragment extends AbstractFragment implements OnRefreshListener {
    /**
     * Bundle key under which selectedIndex survives recreation of the fragment.
     */
    private static final String SELECTED_INDEX_STATE = "SELECTED_INDEX_STATE";

    /**
     * Index into getChildFragmentManager().getFragments() and the position of the matching tab; 0
     * is the contacts tab on a first start.
     */
    private int selectedIndex = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A missing key yields 0, so the contacts tab is selected.
            selectedIndex = savedInstanceState.getInt(SELECTED_INDEX_STATE);
        }
    }

    @Override
    public void onSaveInstanceState(@Nonnull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SELECTED_INDEX_STATE, selectedIndex);
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_tab_host, container, false);

        // After recreation the fragment manager restores the children itself, so the tabs are
        // created only when none exist; adding them again would double every tab.
        if (getChildFragmentManager().getFragments().size() == 0) {
            final NamedTabFragment journalFragment = FeatureUtils.isNewJournalScreenEnabled() ? new JournalScreenFragment() : new JournalListFragment();
            final NamedTabFragment[] tabs = {new ContactListViewFragment(), new ChatListFragment(), journalFragment, new SettingsListFragment()};

            final FragmentTransaction trans = getChildFragmentManager().beginTransaction();
            for (NamedTabFragment tab : tabs) {
                // Every tab starts hidden; setSelectedFragment later shows one of them.
                trans.add(R.id.tabContent, tab).hide(tab);
            }
            // Committed at once, so the tab loop below already finds the four fragments.
            trans.commitNowAllowingStateLoss();
        }

        final TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            // One tab per child fragment in list order, added unselected so no selection happens
            // yet.
            tabLayout.addTab(tabLayout.newTab().setText(((NamedTabFragment) fragment).getName()), false);
        }
        // getTabAt returns null for an index outside the tabs; e.g. a restored index 2 selects the
        // journal tab.
        final TabLayout.Tab selectedTab = tabLayout.getTabAt(selectedIndex);
        if (selectedTab != null) {
            selectedTab.select();
        }
        // On this first call the old and new index are equal, so the same fragment gets
        // onDeSelect, then onSelect, and sets the title.
        setSelectedFragment(selectedIndex);

        // Added after the first selection, so restoring the tab does not switch fragments twice.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setSelectedFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the selected tab again shows its list from the top.
                final View tabView = getChildFragmentManager().getFragments().get(tab.getPosition()).getView();
                if (tabView instanceof RecyclerViewComponent) {
                    ((RecyclerViewComponent) tabView).smoothScrollToPosition(0);
                }
            }
        });
        return view;
    }

    @Override
    public void onRefresh() {
        // Every child is refreshed, hidden tabs included.
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof OnRefreshListener) {
                ((OnRefreshListener) f).onRefresh();
            }
        }
    }

    private void setSelectedFragment(int index) {
        // selectedIndex still holds the previous tab here, so it is read before being overwritten.
        final NamedTabFragment fragmentBefore = (NamedTabFragment) getChildFragmentManager().getFragments().get(selectedIndex);
        fragmentBefore.onDeSelect();

        selectedIndex = index;

        final NamedTabFragment fragment = (NamedTabFragment) getChildFragmentManager().getFragments().get(selectedIndex);
        // commitAllowingStateLoss only schedules the transaction, so onSelect below runs before
        // the show takes effect.
        getChildFragmentManager().beginTransaction()
                .hide(fragmentBefore)
                .show(fragment)
                .commitAllowingStateLoss();
        fragment.onSelect();

        // The screen title follows the selected tab's name.
        setTitle(fragment.getName());
    }
}
