/*
 * Keeps an observable list of journal date groups in step with the journal manager, and identifies
 * each group by its timestamp. After an addition, the whole list is re-sorted into the reverse of
 * the groups' own ordering before the base class handles the event. Other actions keep the current
 * order.
 */
package com.evvenex.procallclient.controller;

import com.evvenex.asnconnector.IdentityResolver;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.JournalManager;
import com.evvenex.asnconnector.manager.objectwrapper.JournalDateGroup;
import com.evvenex.procallclient.util.ObservableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JournalDateController extends AbstractObservableCacheController<JournalManager, JournalDateGroup> {

	private static final Logger LOG = LoggerFactory.getLogger(JournalDateController.class);

	/**
	 * Swaps the arguments so that sorting runs in the reverse of JournalDateGroup's natural order.
	 */
	@Nonnull
	private static Comparator<JournalDateGroup> comp = new Comparator<JournalDateGroup>() {

		@Override
		public int compare(JournalDateGroup group, JournalDateGroup otherGroup) {
			return otherGroup.compareTo(group);
		}
	};
	
	/**
	 * Two groups count as the same element when their timestamps match, and the timestamp itself
	 * is used as the hash.
	 */
	@Nonnull
	private static final IdentityResolver<JournalDateGroup> identityResolver = new IdentityResolver<JournalDateGroup>() {
		
		@Override
		public boolean areEqual(@Nonnull JournalDateGroup element1, @Nonnull JournalDateGroup element2) {
			return element1.getTimeStamp() == element2.getTimeStamp();
		}
		
		@Override
		public long hashCode(JournalDateGroup element) {
			return element.getTimeStamp();
		}
	};

	public JournalDateController(@Nonnull JournalManager journalManager, @Nonnull ObservableList<JournalDateGroup> journalDateGroup) {
		super(JournalDateGroup.class, journalManager, journalDateGroup, identityResolver);

		subscribe();
	}

	@Override
	public void onEvent(@Nonnull Action action, @Nonnull List<JournalDateGroup> objects) {
		super.onEvent(action, objects);
	}

	@Override
	protected void onEventPassed(@Nonnull Action action, List<JournalDateGroup> elements, @Nonnull List<JournalDateGroup> mainList) {
		if (action == Action.ADDED) {

			List<JournalDateGroup> sortedList = new ArrayList<>(mainList);

			// Sorting a copy leaves mainList untouched until the write-back loop below. Both lists
			// hold the same elements, so their sizes always match.
			Collections.sort(sortedList, comp);

			// Only replace the elements whose position changed
			for (int i = 0; i < sortedList.size(); i++) {
				JournalDateGroup sortedElement = sortedList.get(i);
				// This is a reference comparison, so a slot that already holds the same object is
				// not set again.
				if (mainList.get(i) != sortedElement) {
					mainList.set(i, sortedElement);
				}
			}

		}

		super.onEventPassed(action, elements, mainList);
	}

	@Override
	protected UUID subscribeToManager(@Nonnull JournalManager manager, @Nonnull EventListener<JournalDateGroup> observer) {
		return manager.addJournalDateGroupSubscriber(observer);
	}

	@Override
	@Nonnull
	public String getIdForElement(JournalDateGroup group) {
		// Uses the same timestamp as the identity resolver, so two groups get the same id exactly
		// when they count as equal.
		return "" + group.getTimeStamp();
	}

}
