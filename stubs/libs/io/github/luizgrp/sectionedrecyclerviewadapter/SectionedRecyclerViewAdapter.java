// Stand-in for the sectioned RecyclerView adapter library (io.github.luizgrp.sectionedrecyclerviewadapter), which no registry here serves: only the members this app calls.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A RecyclerView adapter made of sections, in the order they were added. An adapter position maps to a section
 * and, within it, to the header (when the section has one) or to an item index. Rows of the same section class,
 * kind and layout share one view type, so their holders are recycled among such sections.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    private final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();
    private final Map<String, Integer> viewTypes = new HashMap<>();
    private final Map<Integer, Section> viewTypeOwners = new HashMap<>();

    /** Adds a section under a new random tag, which is returned. */
    public String addSection(Section section) {
        String tag = UUID.randomUUID().toString();
        addSection(tag, section);
        return tag;
    }

    /** Adds a section under the given tag; a section added before under the same tag is replaced. */
    public void addSection(String tag, Section section) {
        sections.put(tag, section);
    }

    public void removeAllSections() {
        sections.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections.values()) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    /** The section that shows the row at this adapter position. */
    public Section getSectionForPosition(int position) {
        int start = 0;
        for (Section section : sections.values()) {
            int end = start + section.getSectionItemsTotal();
            if (position >= start && position < end) {
                return section;
            }
            start = end;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    /** Item index within its section of the row at this position; -1 for a header. */
    public int getPositionInSection(int position) {
        Section section = getSectionForPosition(position);
        return position - getSectionPosition(section) - (section.hasHeader() ? 1 : 0);
    }

    /** VIEW_TYPE_HEADER or VIEW_TYPE_ITEM for the row at this position. */
    public int getSectionItemViewType(int position) {
        return getPositionInSection(position) < 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    /** Adapter position of the first row (header or first item) of a section. */
    public int getSectionPosition(Section section) {
        int start = 0;
        for (Section candidate : sections.values()) {
            if (candidate == section) {
                return start;
            }
            start += candidate.getSectionItemsTotal();
        }
        throw new IllegalArgumentException("Section is not in this adapter");
    }

    public void notifyAllItemsChangedInSection(Section section) {
        int first = getSectionPosition(section) + (section.hasHeader() ? 1 : 0);
        notifyItemRangeChanged(first, section.getContentItemsTotal());
    }

    @Override
    public int getItemViewType(int position) {
        Section section = getSectionForPosition(position);
        int kind = getSectionItemViewType(position);
        int layout = kind == VIEW_TYPE_HEADER ? section.getHeaderResourceId() : section.getItemResourceId();
        String key = section.getClass().getName() + '/' + kind + '/' + layout;
        Integer viewType = viewTypes.get(key);
        if (viewType == null) {
            viewType = viewTypes.size() * 2 + kind;
            viewTypes.put(key, viewType);
        }
        viewTypeOwners.put(viewType, section);
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Section section = viewTypeOwners.get(viewType);
        boolean header = viewType % 2 == VIEW_TYPE_HEADER;
        int layout = header ? section.getHeaderResourceId() : section.getItemResourceId();
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Section section = getSectionForPosition(position);
        int index = getPositionInSection(position);
        if (index < 0) {
            section.onBindHeaderViewHolder(holder);
        } else {
            section.onBindItemViewHolder(holder, index);
        }
    }
}
