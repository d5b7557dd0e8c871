// Stand-in for the sectioned RecyclerView adapter library (io.github.luizgrp.sectionedrecyclerviewadapter), which no registry here serves: only the members this app calls.
package io.github.luizgrp.sectionedrecyclerviewadapter;

/** A section that always shows its items (no loading or failed state). */
public abstract class StatelessSection extends Section {

    public StatelessSection(SectionParameters sectionParameters) {
        super(sectionParameters);
    }
}
