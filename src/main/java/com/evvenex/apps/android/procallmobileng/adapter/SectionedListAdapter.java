package com.evvenex.apps.android.procallmobileng.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactViewItemAdapter;
import com.evvenex.apps.android.procallmobileng.decoration.DividerItemDecoration;
import com.evvenex.apps.android.procallmobileng.model.DataObjectViewHolder;
import com.evvenex.apps.android.procallmobileng.utils.Calculation;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.LayoutHelper;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asnconnector.event.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serves as a BaseAdapter for list views and as a ReusableViewItemAdapter for the recycler
 * component, so the same position arithmetic must stay consistent across getCount, getItem,
 * getItemViewType and both getView overloads.
 */
public class SectionedListAdapter extends BaseAdapter implements ReusableViewItemAdapter {
    @Nonnull
    protected final static Logger LOG = LoggerFactory.getLogger(SectionedListAdapter.class);

    /**
     * Inner view type of every header row; the flat type of a header is its section ordinal times
     * 100 plus this value.
     */
    public static final int TYPE_SECTION_HEADER = RecyclerViewComponent.NONE_ITEM_TYPE;

    /**
     * Order of this list is the order of rows on screen; each section with an adapter takes one
     * header row plus adapter.getCount() item rows.
     */
    @Nonnull
    private final List<Section> sections = new ArrayList<>();

    /**
     * A second copy lives in HeaderAdapter; setHideAllSectionHeadersForMaterialDesign writes both.
     * When true, the divider decoration skips its header and section-end rules and uses the
     * default drawing.
     */
    private boolean hideAllSectionHeadersForMaterialDesign = false;

    // support class
    public interface StringDelegate {
        /**
         * Read through Section.getTitle on every header bind, so a delegate can return text that
         * changes between binds.
         */
        String getString();
    }

    // support class
    public static class StringDelegateAdapter implements StringDelegate {
        @Nonnull
        private String string = "";

        public StringDelegateAdapter(@Nonnull String string) {
            this.string = string;
        }

        @Override
        @Nonnull
        public String getString() {
            return string;
        }
    }

    /**
     * A section's identity is its id alone: equals and hashCode ignore title and adapter, so two
     * sections with the same id compare equal.
     */
    public static class Section {

        @Nonnull
        private final String id;

        @Nullable
        private StringDelegate title;

        /**
         * The title text is shown only when this is true and the title is non-empty; otherwise the
         * TextView stays INVISIBLE.
         */
        private boolean showTitle;

        private boolean removeLeftSpace;

        /**
         * Header height handed to LayoutHelper.setHeight on bind. Zero, the default for a bare
         * Section, keeps the header INVISIBLE; the addSection overloads without a height pass
         * WRAP_CONTENT.
         */
        private int height;

        @Nullable
        private ReusableViewItemAdapter adapter;

        /**
         * When false the header is bound GONE with height 0, item views built by
         * getView(ViewGroup, int) are hidden, no dividers are drawn, and getVisibleCount skips the
         * section.
         */
        private boolean visible = true;

        /**
         * Only has an effect when the adapter is a ContactViewItemAdapter and the header layout
         * contains imgCollapse.
         */
        private boolean collapseEnabled = false;

        /**
         * Called with the header view on each bind in which the header is not hidden.
         */
        @Nullable
        private Callback<View> callback;

        /**
         * The item adapter this section counts as observing; isObserved compares these by identity
         * to decide when the shared observer may be registered or removed.
         */
        @Nullable
        private ReusableViewItemAdapter observedAdapter;

        public Section(@Nonnull String id) {
            this.id = id;
        }

        @Nonnull
        public String getId() {
            return id;
        }

        @Nonnull
        public String getTitle() {
            // Falls back to an empty string when no title was set, which keeps the title text
            // hidden on bind.
            return title == null ? "" : title.getString();
        }

        /**
         * Unlike the StringDelegate overload, this leaves showTitle unchanged.
         */
        public void setTitle(@Nonnull String title) {
            this.title = new StringDelegateAdapter(title);
        }


        public void setTitle(@Nonnull StringDelegate title) {
            this.title = title;
            this.showTitle = true;
        }

        public boolean isShowTitle() {
            return showTitle;
        }

        public void setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
        }

        public boolean removeLeftSpace() {
            return removeLeftSpace;
        }

        public void setRemoveLeftSpace(boolean removeLeftSpace) {
            this.removeLeftSpace = removeLeftSpace;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        @Nullable
        public ReusableViewItemAdapter getAdapter() {
            return adapter;
        }

        public void setAdapter(@Nonnull ReusableViewItemAdapter adapter) {
            this.adapter = adapter;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisibility(boolean visible) {
            this.visible = visible;
        }

        public boolean isCollapseEnabled() {
            return collapseEnabled;
        }

        public void setCollapseEnabled(boolean collapseEnabled) {
            this.collapseEnabled = collapseEnabled;
        }

        @Override
        @Nonnull
        public String toString() {
            return getTitle();
        }

        /**
         * Compares ids only; see the class comment.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof Section))
                return false;
            Section section = (Section) o;
            return getId().equals(section.getId());
        }

        @Override
        public int hashCode() {
            return getId().hashCode();
        }
    }

    /**
     * Converts the dp value to pixels once, in the constructor; the position is ignored, so every
     * row gets the same left inset.
     */
    public static class Padding implements DividerItemDecoration.Padding {
        private int paddingInPX = 0;
        private SectionedListAdapter adapter;

        public Padding(SectionedListAdapter adapter, int paddingDp) {
            this.adapter = adapter;
            paddingInPX = Calculation.dpToPixels(paddingDp);
        }

        @Override
        public int paddingLeft(int position) {
            return paddingInPX;
        }

    }

    /**
     * Called after a collapsible header has toggled its collapsed state and notified its adapter.
     */
    public interface OnHeaderClickListener {
        void onHeaderClick(Section section);
    }

    /**
     * Section callback that gets the section's header view each time it is filled.
     */
    public interface OnAddViewListener extends Callback<View> {
        void onAddView(View view);

        @Override
        default void call(View view) {
            onAddView(view);
        }
    }

    /**
     * Binds header rows, one per Section. It is constructed over the outer section list, so its
     * index i refers to the section at index i of sections, including sections without an adapter.
     */
    private static class HeaderAdapter extends ListItemAdapter<Section> implements View.OnClickListener {

        /**
         * Defaults to true; when false, headers of non-Footer sections whose adapter or model is
         * missing or empty are hidden.
         */
        private boolean showEmptySection = true;
        private boolean hideAllSectionHeadersForMaterialDesign = false;
        private boolean hideHeaderSeparatorsForMaterialDesign = false;
        private OnHeaderClickListener onHeaderClickListener = null;

        private HeaderAdapter(@Nonnull List<Section> dataObject) {
            super(dataObject);
        }

        /**
         * Inflates the Material Design or classic header layout at full width and registers this
         * adapter as click listener, which setDataObject may later replace or remove.
         */
        @Override
        public View getView(ViewGroup parent, int position) {
            View sectionView = LayoutInflater.from(parent.getContext()).inflate(
                    FeatureUtils.isMaterialDesignEnabled() ?
                            R.layout.list_header_material_design : R.layout.list_header,
                    parent, false);

            sectionView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            sectionView.setOnClickListener(this);
            return sectionView;
        }

        /**
         * Bind order: Material Design decorations first, then either hide the header entirely or
         * size it, set the title, run the section callback and set up the collapse arrow.
         */
        @Override
        public void setDataObject(View view, Section section, Section newDataObject) {
            // Only Footer instances, created by addFooter and the five-argument addSection, are
            // flagged here; they are exempt from the empty-section hiding below.
            boolean isSectionHeader = section instanceof Footer;
            boolean isSectionHeaderVisible = !isSectionHeader;

            // Emptiness is judged from getModel(), not getCount(): a missing adapter, a null model
            // or a zero-size model all count as empty.
            boolean isSimpleAdapterEmpty = section.getAdapter() == null ||
                    section.getAdapter().getModel() == null || section.getAdapter().getModel().size() == 0;

            if(FeatureUtils.isMaterialDesignEnabled()) {
                View lineView = view.findViewById(R.id.separator_line);
                ImageView imgItem = view.findViewById(R.id.imgItem);

                // Compared against the raw title string: "FOOTER" and "IDS_MYSELF" hide the
                // separator line, the localized version-info text hides the image, and
                // removeLeftSpace also hides the image.
                if(section.title != null) {
                    if (section.title.getString().toString().equals("FOOTER")) {
                        lineView.setVisibility(View.GONE);
                    } else if (section.title.getString().toString().equals("IDS_MYSELF")) {
                        lineView.setVisibility(View.GONE);
                    } else if (section.title.getString().toString().equals(Localization.localize(R.string.IDS_VERSION_INFO))) {
                        imgItem.setVisibility(View.GONE);
                    }
                    if (section.removeLeftSpace()) {
                        imgItem.setVisibility(View.GONE);
                    }
                }

                if (hideHeaderSeparatorsForMaterialDesign) {
                    lineView.setVisibility(View.GONE);
                }
            }

            // Example: with showEmptySection false, a section from addSection(title, adapter)
            // whose model is empty is bound GONE with height 0, while the same empty section
            // created by addFooter stays shown because it is a Footer.
            if(hideAllSectionHeadersForMaterialDesign ||
                    !section.visible ||
                    isSectionHeaderVisible && isSimpleAdapterEmpty && !showEmptySection ) {
                view.setVisibility(View.GONE);
                LayoutHelper.setHeight(view, 0);
            } else {
                TextView title = view.findViewById(R.id.text);
                String text = section.getTitle();

                // WRAP_CONTENT sizes the header to its content; a height of 0 still leaves the
                // view laid out, so it is marked INVISIBLE rather than GONE.
                LayoutHelper.setHeight(view, section.height);

                if (section.height == 0) {
                    view.setVisibility(View.INVISIBLE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }

                // not visible if no text or title is not to be shown

                if (text.isEmpty() || !section.showTitle) {
                    title.setVisibility(View.INVISIBLE);
                } else {
                    // The title is passed through Localization.localize, so titles may be resource
                    // keys rather than display text.
                    title.setText(Localization.localize(text));
                    title.setVisibility(View.VISIBLE);
                }


                // Runs after visibility and title are set, so the callback sees, and can change,
                // the final header state.
                if (section.callback != null) {
                    section.callback.call(view);
                }

                // For a collapsible contact section the click listener is replaced with one that
                // flips the collapsed flag, notifies that adapter and then informs the header
                // click listener; otherwise the arrow is GONE and the listener set in getView is
                // removed.
                ImageView imgCollapse = view.findViewById(R.id.imgCollapse);
                if (imgCollapse != null) {
                    if (section.isCollapseEnabled() && section.getAdapter() instanceof ContactViewItemAdapter) {
                        final ContactViewItemAdapter contactViewItemAdapter = (ContactViewItemAdapter) section.getAdapter();
                        imgCollapse.setVisibility(View.VISIBLE);
                        imgCollapse.setBackgroundResource(contactViewItemAdapter.isCollapsed() ? R.drawable.navigate_up : R.drawable.navigate_down);
                        view.setOnClickListener(front -> {
                            contactViewItemAdapter.setCollapsed(!contactViewItemAdapter.isCollapsed());
                            contactViewItemAdapter.notifyDataSetChanged();
                            if (onHeaderClickListener != null) {
                                onHeaderClickListener.onHeaderClick(section);
                            }
                        });
                    } else {
                        imgCollapse.setVisibility(View.GONE);
                        view.setOnClickListener(null);
                    }
                }
            }
        }

        /**
         * Linear search returning the first section with a matching id; a null id never matches,
         * because String.equals(null) is false.
         */
        @Nullable
        private Section findSectionById(@Nullable String id) {
            if(dataObject == null) {
                LOG.warn("SectionListAdapter: findSectionById: current dataObject == null");
                return null;
            }
            for (Section section : dataObject) {
                if (section.id.equals(id)) {
                    return section;
                }
            }
            return null;
        }

        /**
         * All headers share one inner type; the outer adapter adds the section ordinal times 100.
         */
        @Override
        public int getItemViewType(int position) {
            return TYPE_SECTION_HEADER;
        }

        @Override
        public void onClick(View v) {
            // Clicking a header refreshes whatever activity is current, if any.
            AbstractActivity activity = ProcallApp.getInstance().getCurrentActivity();
            if (activity != null) {
                activity.refresh();
            }
        }

        @Override
        public String getNoDataText() {
            return Localization.localize(R.string.IDS_NO_DATA_AVAILABLE);
        }
    }

    /**
     * Marker subclass whose only effect in this adapter is the exemption from empty-section hiding
     * during header binding.
     */
    private static class Footer extends Section {
        public Footer(@Nonnull String id) {
            super(id);
        }
    }

    @Nonnull
    private final HeaderAdapter headers;

    // Forwards every change of a section's item adapter to this adapter, on the UI thread,
    // so the flat positions and counts are rebuilt.
    @Nonnull
    private final DataSetObserver itemAdapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            UIThread.runImmediately(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Identity comparison over all sections. addSection calls this before the new section is added
     * and removeSection after the section is removed, so in both cases it answers whether some
     * other section still uses the adapter.
     */
    private boolean isObserved(@Nonnull ReusableViewItemAdapter adapter) {
        for (Section current : sections) {
            if (current.observedAdapter == adapter) {
                return true;
            }
        }
        return false;
    }

    public SectionedListAdapter() {
        // The header adapter is given this adapter's section list, so header indexes and section
        // indexes line up.
        headers = new HeaderAdapter(sections);
    }

    /**
     * Creates a Footer whose id and title are both footerTitle, backed by an item adapter with
     * zero rows, so it contributes only a header row. It is appended without checking for an
     * existing id and no observer is registered.
     */
    public Section addFooter(@Nonnull String footerTitle, boolean isVisible, int height, boolean removeLeftSpace) {
        Section adapter = new Footer(footerTitle);
        adapter.title = new StringDelegateAdapter(footerTitle);
        adapter.showTitle = isVisible;
        adapter.setRemoveLeftSpace(removeLeftSpace);
        // create an empty adapter
        adapter.adapter = new SimpleItemAdapter () {
            @Nullable
            @Override
            public View getView(ViewGroup parent, int position) {
                return null;
            }

            @Override
            public int getCount() {
                return 0;
            }

            @Override
            public void setDataObject(View view, Object oldItem, Object item) {

            }
        };
        adapter.height = height;
        sections.add(adapter);

        return adapter;
    }

    /**
     * Like addFooter but with the caller's adapter: the section is a Footer, is appended at the
     * end, is not checked for a duplicate id, and the shared observer is not registered on the
     * adapter.
     */
    public Section addSection(@Nonnull String foot, boolean isVisible, int height, boolean removeLeftSpace, @Nonnull ReusableViewItemAdapter itemAdapter) {
        Section adapter = new Footer(foot);
        adapter.title = new StringDelegateAdapter(foot);
        adapter.showTitle = isVisible;
        adapter.setRemoveLeftSpace(removeLeftSpace);
        adapter.adapter = itemAdapter;
        adapter.height = height;
        sections.add(adapter);

        return adapter;
    }

    public Section addSection(@Nonnull String title, @Nonnull ReusableViewItemAdapter itemAdapter) {
        // The title also serves as the id, so adding the same title again replaces the first
        // section's adapter instead of adding a second section.
        return addSection(title, sections.size(), title, true, itemAdapter);
    }

    public Section addSection(int position, @Nonnull SectionedListAdapter.StringDelegate stringDelegate, @Nonnull ReusableViewItemAdapter itemAdapter, boolean isVisible) {
        // isVisible drives both title display and section visibility; the random id means a new
        // section is always created.
        return addSection(UUID.randomUUID().toString(), position, stringDelegate, isVisible, ViewGroup.LayoutParams.WRAP_CONTENT, itemAdapter, isVisible, null);
    }

    public Section addSection(@Nonnull String id, @Nonnull String title, @Nonnull ReusableViewItemAdapter itemAdapter) {
        return addSection(id, sections.size(), title, true, itemAdapter);
    }

    public Section addSection(int position, @Nonnull SectionedListAdapter.StringDelegate stringDelegate, @Nonnull ReusableViewItemAdapter itemAdapter) {
        return addSection(UUID.randomUUID().toString(), position, stringDelegate, true, itemAdapter);
    }

    public Section addSection(@Nonnull String id, int position, @Nonnull String title, @Nonnull ReusableViewItemAdapter itemAdapter,boolean removeLeftSpace) {
        Section section = addSection(id, position, title, true, itemAdapter);
        // Applied after the call, so it also changes a section that already existed under this id.
        section.setRemoveLeftSpace(removeLeftSpace);
        return section;
    }

    public Section addSection(@Nonnull String title, boolean visible, @Nonnull ReusableViewItemAdapter itemAdapter) {
        // visible here controls only the title; the section itself is always visible.
        return addSection(UUID.randomUUID().toString(), sections.size(), new StringDelegateAdapter(title), visible, ViewGroup.LayoutParams.WRAP_CONTENT, itemAdapter, true, null);
    }

    public Section addSection(@Nonnull String id, int position, @Nonnull String title, boolean visible, @Nonnull ReusableViewItemAdapter itemAdapter) {
        return addSection(id, position, new StringDelegateAdapter(title), visible, ViewGroup.LayoutParams.WRAP_CONTENT, itemAdapter, true, null);
    }

    public Section addSection(@Nonnull String id, int position, @Nonnull StringDelegate stringDelegate, boolean visible, @Nonnull ReusableViewItemAdapter itemAdapter) {
        return addSection(id, position, stringDelegate, visible, ViewGroup.LayoutParams.WRAP_CONTENT, itemAdapter, true, null);
    }

    public Section addSection(@Nonnull String sectionTitle, int height, @Nonnull ReusableViewItemAdapter itemAdapter) {
        // A random id, so each call adds a new section of the given header height at the end.
        return addSection(UUID.randomUUID().toString(), sections.size(), new StringDelegateAdapter(sectionTitle), true, height , itemAdapter, true, null);
    }

    public Section addSection(@Nonnull String sectionTitle, int height, @Nonnull ReusableViewItemAdapter itemAdapter, @Nullable Callback<View> callback) {
        return addSection(UUID.randomUUID().toString(), sections.size(), new StringDelegateAdapter(sectionTitle), true, height , itemAdapter, true, callback);
    }

    public Section addSection(@Nonnull String sectionTitle, boolean visible, int height, @Nonnull ReusableViewItemAdapter itemAdapter) {
        return addSection(UUID.randomUUID().toString(), sections.size(), new StringDelegateAdapter(sectionTitle), visible, height, itemAdapter, true, null);
    }

    /**
     * Central insert. An empty id throws. If the id already exists, only the adapter and callback
     * are replaced and the existing section is returned; its title, visibility, height and
     * position remain, and the observer bookkeeping is not touched.
     */
    public Section addSection(@Nonnull String id, int position, @Nonnull StringDelegate sectionTitle, boolean visible, int height, @Nonnull ReusableViewItemAdapter itemAdapter, boolean isVisible, @Nullable Callback<View> callback) {
        Section section;
        if(id.isEmpty())
            throw new RuntimeException("id can not be null or empty");
        else {
            Section existingSection = getSectionById(id);
            if(existingSection != null) {
                existingSection.adapter = itemAdapter;
                existingSection.callback = callback;
                return existingSection;
            } else {
                section = new Section(id);
            }
        }
        section.title = sectionTitle;
        section.showTitle = visible;
        section.adapter = itemAdapter;
        section.visible = isVisible;
        section.height = height;
        section.callback = callback;

        // One shared observer per item adapter, registered only once.
        if (!isObserved(itemAdapter)) {
            itemAdapter.registerDataSetObserver(itemAdapterObserver);
        }
        // Set after the isObserved check so the new section does not count itself as an existing
        // observer.
        section.observedAdapter = itemAdapter;

        // A position at or past the end appends; a negative position reaches List.add and throws
        // IndexOutOfBoundsException.
        if(position < sections.size()) {
            sections.add(position, section);
        }

        else {
            sections.add(section);
        }

        return section;
    }

    /**
     * Returns the argument even when it was not in the list, and null only for a null argument or
     * a missing list. The shared observer is unregistered only when no remaining section uses the
     * same adapter. No change notification is sent.
     */
    @Nullable
    public Section removeSection(Section section) {
        if(section != null && headers.dataObject != null) {
            int index = headers.dataObject.indexOf(section);
            if (index >= 0) {
                Section removed = headers.dataObject.remove(index);
                if (removed.observedAdapter != null && !isObserved(removed.observedAdapter)) {
                    removed.observedAdapter.unregisterDataSetObserver(itemAdapterObserver);
                }
            }
            return section;
        }
        return null;
    }

    /**
     * Replaces only the title text; showTitle is unchanged and no change notification is sent.
     */
    public void setSectionHeader(int position, @Nonnull String sectionTitle) {
        if(position < sections.size()) {
            sections.get(position).title = new StringDelegateAdapter(sectionTitle);
        } else {
            Log.w("WARNING", "index out of sections size");
        }
    }

    @Nullable
    public List<Section> getSections() {
        return headers.dataObject;
    }

    @Nullable
    public Section getSectionById(@Nullable String id) {
        return headers.findSectionById(id);
    }

    /**
     * The index addresses the section list, including sections without an adapter, not a flat row
     * position.
     */
    @Nullable
    public Section getSectionByIndex(int index) {
        Section section = null;
        if(index < headers.getCount()) {
            section = headers.getItem(index);
        }
        return section;
    }

    /**
     * Walks the adapted sections; the first row of each is the Section itself. Example with A
     * holding 2 items and B holding 3: rows are 0 header A, 1-2 A items, 3 header B, 4-6 B items,
     * so position 4 becomes 1 after A takes 3 rows and returns B's item 0. Past the end returns
     * null.
     */
    @Nullable
    @Override
    // can be null if no data
    public Object getItem(int position) {
        for (Section section : sections) {
            if (section.adapter == null)
                continue;

            ReusableViewItemAdapter adapter = section.adapter;
            int items = adapter.getCount() + 1;

            if (position == 0)
                return section;
            if (position < items)
                return adapter.getItem(position - 1);

            position -= items;
        }

        return null;
    }

    /**
     * Iterates a copy of the list. Adds one header row for every section, with or without an
     * adapter, plus all item counts; for the A/B example that is 2 + 3 + 2 = 7.
     */
    @Override
    public int getCount() {
        int total = 0;

        for (Section section : new ArrayList<>(sections)) {
            if(section.getAdapter() != null) {
                total += section.getAdapter().getCount();
            }
        }
        total += sections.size();

        return total;
    }

    @Override
    public int getViewTypeCount() {
        // One type per section plus one.
        return sections.size() + 1;
    }

    /**
     * Returns ordinal * 100 + inner type, where the ordinal counts only sections with an adapter.
     * Example with A (2 items) and B (3 items): position 5 leaves 2 after A, B's item 1 has inner
     * type t, giving 100 + t. The encoding relies on inner types staying below 100; past the end
     * it returns -1.
     */
    @Override
    public int getItemViewType(int position) {

        int viewType = 0;
        for (Section section : sections) {
            if (section.adapter == null)
                continue;

            ReusableViewItemAdapter adapter = section.adapter;
            int items = adapter.getCount() + 1;

            if (position == 0)
                return viewType * 100 + TYPE_SECTION_HEADER;

            if (position < items) {
                position--;
                int result = adapter.getItemViewType(position);
                return (viewType * 100) + result;
            }

            position -= items;
            viewType++;
        }

        return -1;
    }

    @Override
    public boolean isEnabled(int position) {
        // Compares the full encoded type, without the modulo used elsewhere.
        return getItemViewType(position) != TYPE_SECTION_HEADER;
    }

    /**
     * ListView path: finds the owning section by the same walk and delegates either to the header
     * adapter, using the section ordinal as its position, or to the item adapter with the position
     * minus the header row.
     */
    @Nullable
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int sectionnum = 0;
        for (Section section : sections) {
            if (section.adapter == null)
                continue;

            ReusableViewItemAdapter adapter = section.adapter;
            int size = adapter.getCount() + 1;

            // A recycled view is dropped unless its tag matches the encoded type of this position,
            // so a view is not reused for another section's layout.
            if (convertView != null) {
                if(convertView.getTag() != Integer.valueOf(getItemViewType(position))) {
                    convertView = null;
                }
            }

            View view = null;

            if (position == 0) {
                view = headers.getView(sectionnum, convertView, parent);
                // Every header built on this path refreshes the current activity on click.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AbstractActivity activity = ProcallApp.getInstance().getCurrentActivity();
                        if (activity != null) {
                            activity.refresh();
                        }
                    }
                });
            } else if (position < size) {
                view = adapter.getView(position - 1, convertView, parent);
            }

            // A view with a tag is treated as a DataObjectViewHolder and pointed at its owning
            // adapter; a view without one is tagged with the adapter itself.
            if(view != null) {
                if(view.getTag() != null) {
                    ((DataObjectViewHolder) view.getTag()).setAdapter(((position == 0) ? headers : adapter));
                } else {
                    view.setTag((position == 0) ? headers : adapter);
                }

                return view;
            }

            position -= size;
            sectionnum++;
        }

        return null;
    }

    @Override
    public void setModel(List dataObject) {
        // dont do anything. it has to be original
    }

    @Override
    public List getModel() {
        return sections;
    }

    /**
     * Requires a view holder in the tag and forwards the old item to it.
     */
    @Override
    public void setDataObject(View view, Object oldItem, Object item) {
        if(view.getTag() == null) {
            throw new RuntimeException("ViewHolder must exist");
        }

        ((DataObjectViewHolder) view.getTag()).setDataObject(oldItem);
    }

    /**
     * RecyclerView creation path: decodes the encoded type, for example 103 into section 1 and
     * inner type 3. Header types skip the section lookup; for items the section number indexes the
     * sections list directly.
     */
    @Nullable
    @Override
    public View getView(ViewGroup parent, int itemViewType) {

        int sectionNum = itemViewType / 100;
        int viewType = (itemViewType % 100);

        if(viewType == TYPE_SECTION_HEADER) {
            View headerView = headers.getView(parent, viewType);
            if(headerView.getTag() != null) {
                ((DataObjectViewHolder) headerView.getTag()).setAdapter(headers);
            } else {
                headerView.setTag(headers);
            }
            return headerView;
        }

        Section section = sections.get(sectionNum);
        ReusableViewItemAdapter adapter = section.adapter;

        View view = null;
        if(adapter != null) {
            view = adapter.getView(parent, viewType);
        }

        if(view != null) {
            if(view.getTag() != null) {
                ((DataObjectViewHolder) view.getTag()).setAdapter(adapter);
            } else {
                view.setTag(adapter);
            }

            // Views for hidden sections are made GONE with zero height; a view left GONE from an
            // earlier section is made visible again.
            if(!section.isVisible() && view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
                LayoutHelper.setHeight(view, 0);
            } else if (view.getVisibility() == View.GONE) {
                view.setVisibility(View.VISIBLE);
                LayoutHelper.setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            LayoutHelper.setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT);

            return view;
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        // Uses the row object's hashCode, so a header's id is its id string's hash; rows past the
        // end get -1.
        Object item = getItem(position);
        return item == null ? -1 : item.hashCode();
    }

    /**
     * Applies fixed left and right paddings in pixels to the decoration built below.
     */
    @Nonnull
    public DividerItemDecoration getDividerDecoration(@Nonnull Context context, int paddingLeft, int paddingRight) {
        DividerItemDecoration dividerDecoration = getDividerDecoration(context);
        dividerDecoration.setPaddingLeft(paddingLeft);
        dividerDecoration.setPaddingRight(paddingRight);

        return dividerDecoration;
    }

    /**
     * Uses the dp-based Padding, giving every row the same left inset.
     */
    @Nonnull
    public DividerItemDecoration getDividerDecoration(@Nonnull Context context, int paddingLeft) {
        DividerItemDecoration dividerDecoration = getDividerDecoration(context);
        dividerDecoration.setPadding(new Padding(this, paddingLeft));

        return dividerDecoration;
    }

    /**
     * Decoration that, unless all headers are hidden, suppresses dividers on the first row, on
     * headers, on the row before a header, on the last row, after the last item of a section and
     * inside hidden sections.
     */
    @Nonnull
    public DividerItemDecoration getDividerDecoration(@Nonnull Context context) {

        return new DividerItemDecoration(context, 1) {
            @Override
            protected boolean draw(View view) {
                if(hideAllSectionHeadersForMaterialDesign) {
                    return super.draw(view);
                }

                // Reads the flat position from the view holder in the tag; views without a holder
                // fall through to the default drawing.
                DataObjectViewHolder viewHolder = (DataObjectViewHolder) view.getTag();
                // no item Styling by default
                if(viewHolder !=  null) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    Section section = getSectionForItem(adapterPosition);
                    int sectionIndex = translateToSectionIndex(adapterPosition);

                    // is last in section
                    if(section != null && section.getAdapter() != null && section.getAdapter().getCount()-1 == sectionIndex)
                        return false;

                    // First Element
                    if(adapterPosition == 0) {
                        return false;
                    }

                    // Header
                    if((getItemViewType(adapterPosition) % 100) == TYPE_SECTION_HEADER) {
                        return false;
                    }

                    // before Header
                    if((getItemViewType(adapterPosition + 1) % 100) == TYPE_SECTION_HEADER) {
                        return false;
                    }

                    // last Element
                    if(adapterPosition == getCount()-1) {
                        return false;
                    }

                    if(section != null)  {
                        // no divider in hidden sections
                        if(!section.isVisible())
                            return false;
                    }
                }

                return super.draw(view);
            }

            @Override
            protected boolean draw(RecyclerView parent, int position) {
                if(hideAllSectionHeadersForMaterialDesign) {
                    return super.draw(parent, position);
                }
                
                // First Element
                if(position == 0) {
                    return false;
                }

                // Header
                if((getItemViewType(position) % 100) == TYPE_SECTION_HEADER) {
                    return false;
                }

                // before Header
                if((getItemViewType(position+1) % 100) == TYPE_SECTION_HEADER) {
                    return false;
                }

                // last Element
                if(position == getCount()-1) {
                    return false;
                }


                // Looks up the owning section and the position within it to suppress the divider
                // after a section's last item.
                Section section = getSectionForItem(position);
                int sectionIndex = translateToSectionIndex(position);

                // is last in section
                if(section != null && section.getAdapter() != null && section.getAdapter().getCount()-1 == sectionIndex)
                    return false;


                if(section != null)  {
                    // no divider in hidden sections
                    if(!section.isVisible())
                        return false;
                }

                return super.draw(parent, position);
            }

        };
    }

    @Override
    public String getNoDataText() {
        return Localization.localize(R.string.IDS_NO_DATA_AVAILABLE);
    }

    /**
     * Returns the flat position of the header of the section that owns this row, or -1 past the
     * end. In the A (2 items) / B (3 items) example, position 5 gives 3.
     */
    @Override
    public int dependentIndexToUpdate(int position) {

        Section section = getSectionForItem(position);
        if(section != null) {
            return translateStartIndex(section);
        } else {
            return -1;
        }
    }

    /**
     * Same walk as getItem but with an inclusive bound. Example with A (2 items) and B (3 items):
     * position 5 leaves 2 after A's 3 rows, and 2 <= 4 selects B.
     */
    @Nullable
    public Section getSectionForItem(int position) {
        Section section = null;

        for (Section current : sections) {
            if (current.adapter == null)
                continue;

            ReusableViewItemAdapter adapter = current.adapter;
            int items = adapter.getCount() + 1;

            if (position <= items) {
                section = current;
                break;
            }
            position -= items;
        }

        return section;
    }

    /**
     * Returns the ordinal of the owning section among sections that have an adapter, using the
     * same inclusive walk, or -1 past the end.
     */
    public int getSectionIndexForItem(int position) {
        int sectionIndex = 0;
        for (Section current : sections) {
            if (current.adapter == null)
                continue;

            ReusableViewItemAdapter adapter = current.adapter;
            int items = adapter.getCount() + 1;

            if (position <= items)
                return sectionIndex;

            position -= items;
            sectionIndex++;
        }

        return -1;
    }

    /**
     * Turns an item index within a section into a flat position. Example with A (2 items) and B (3
     * items): section 1, index 0 gives 3 rows for A, plus 0 plus 1 for B's header, which is 4. A
     * negative section index returns -1.
     */
    public int translateIndex(int sectionIndex, int index) {

        if(sectionIndex < 0)
            return -1;

        int sectionCount = 0;
        int count = 0;

        for (Section current : sections) {
            if (sectionCount == sectionIndex) {
                return count + index + 1;
            }

            if (current.adapter == null)
                continue;

            ReusableViewItemAdapter adapter = current.adapter;
            count += adapter.getCount() + 1;
            sectionCount++;
        }

        return -1;
    }

    /**
     * Flat position of the header of the section with this id; earlier sections without an adapter
     * add nothing, and an unknown id gives -1.
     */
    public int translateStartIndex(String sectionId) {

        int count = 0;
        for (Section current : sections) {
            if (current.id.equals(sectionId)) {
                return count;
            }

            if (current.adapter == null)
                continue;

            ReusableViewItemAdapter adapter = current.adapter;
            count += adapter.getCount() + 1;
        }

        return -1;
    }

    /**
     * Same as the id overload; a null section never matches and gives -1.
     */
    public int translateStartIndex(@Nullable Section section) {

        int count = 0;
        for (Section current : sections) {
            if (section != null && current.id.equals(section.getId())) {
                return count;
            }

            if (current.adapter == null)
                continue;

            ReusableViewItemAdapter adapter = current.adapter;
            count += adapter.getCount() + 1;
        }

        return -1;
    }

    // index in sections list
    public int translateStartIndex(int sectionIndex) {
        int total = 0;
        for(int i = 0; i < sectionIndex; i++) {
            Section section = headers.getItem(i);
            if(section != null && section.adapter != null) {
                total = total + section.adapter.getCount() + 1;
            }
        }

        return total;
    }

    /**
     * Converts a flat position to an index within its section: with the header at 3, position 5
     * gives 5 - 4 = 1, and the header position itself gives -1.
     */
    public int translateToSectionIndex(int index) {
        int dependentStartIndex = dependentIndexToUpdate(index);
        if(dependentStartIndex == index) {
            return -1;
        }

        return index - (dependentStartIndex + 1);
    }


    /**
     * Slot 0 holds the header's flat position and each following slot holds one item's flat
     * position; section B at index 1 with 3 items starting at 3 gives [3, 4, 5, 6]. Without an
     * adapter the array has one slot, and for a missing section it is [-1].
     */
    public int[] translateSectionIndexes(int index) {
        Section section = headers.getItem(index);
        int startIndex = translateStartIndex(section);

        int[] arrayIndexes = new int[1];
        if(section != null) {
            ReusableViewItemAdapter adapter = section.getAdapter();
            if (adapter != null) {
                arrayIndexes = new int[adapter.getCount() + 1];
                for (int i = 1; i <= adapter.getCount(); i++) {
                    arrayIndexes[i] = startIndex + i;
                }
            }
        }

        arrayIndexes[0] = startIndex;

        return arrayIndexes;
    }

    public boolean isShowEmptySection() {
        return headers.showEmptySection;
    }

    /**
     * Should an empty section adapter be shown.
     * @param showEmptySection If <code>true</code> then headers of empty sections will be visible.
     *                         If <code>false</code> then headers of empty sections will be hidden.
     */
    public void setShowEmptySection(boolean showEmptySection) {
        headers.showEmptySection = showEmptySection;
    }

    /**
     * Getter for hideAllSectionHeadersForMaterialDesign property.
     * @return <code>true</code> if section headers are suppressed.
     */
    public boolean isHideAllSectionHeadersForMaterialDesign() {
        return hideAllSectionHeadersForMaterialDesign;
    }

    /**
     * Should all section headers be suppressed.
     * @param hideAllSectionHeadersForMaterialDesign If <code>true</code> then all section headers will be hidden.
     */
    public void setHideAllSectionHeadersForMaterialDesign(boolean hideAllSectionHeadersForMaterialDesign) {
        // Both copies must stay in sync: the divider decoration reads this adapter's field and
        // header binding reads the header adapter's field.
        this.hideAllSectionHeadersForMaterialDesign = hideAllSectionHeadersForMaterialDesign;
        headers.hideAllSectionHeadersForMaterialDesign = hideAllSectionHeadersForMaterialDesign;
    }

    /**
     * Getter for hideHeaderSeparatorsForMaterialDesign property.
     * @return <code>true</code> if header separators are suppressed.
     */
    public boolean isHideHeaderSeparatorsForMaterialDesign() {
        return headers.hideHeaderSeparatorsForMaterialDesign;
    }

    /**
     * Should all header separators be suppressed for MaterialDesign.
     * @param hideHeaderSeparatorsForMaterialDesign If <code>true</code> then all header separators will be hidden if MaterialDesign is set.
     */
    public void setHideHeaderSeparatorsForMaterialDesign(boolean hideHeaderSeparatorsForMaterialDesign) {
        headers.hideHeaderSeparatorsForMaterialDesign = hideHeaderSeparatorsForMaterialDesign;
    }

    /**
     * Fires only from clicks on collapsible contact headers.
     */
    public void setOnHeaderClickListener(OnHeaderClickListener onHeaderClickListener) {
        headers.onHeaderClickListener = onHeaderClickListener;
    }

    /**
     * Sums item rows of visible sections only; header rows are not counted.
     */
    public int getVisibleCount() {
         int count = 0;

        for (Section section : sections) {
            boolean visible = section.isVisible();
            if(visible && section.getAdapter() != null) {
                count += section.getAdapter().getCount();
            }
        }
        return count;
    }

}
