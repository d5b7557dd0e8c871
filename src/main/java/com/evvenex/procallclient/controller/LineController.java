/*
 * Mirrors the CTI manager's lines into an observable list, treating two lines as the same when
 * their line infos carry equal line phone numbers. The constructor subscribes at once.
 */
package com.evvenex.procallclient.controller;

import com.evvenex.asnconnector.IdentityResolver;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.CTIManager;
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;
import com.evvenex.procallclient.util.ObservableList;

import java.util.UUID;

import javax.annotation.Nonnull;

public class LineController extends AbstractObservableCacheController<CTIManager, LineWrapper> {

	public LineController(@Nonnull CTIManager manager, @Nonnull ObservableList<LineWrapper> line) {
		super(LineWrapper.class, manager, line, new IdentityResolver<LineWrapper>() {

			@Override
			public boolean areEqual(@Nonnull LineWrapper element1, @Nonnull LineWrapper element2) {
				// A line without line info never equals anything, not even another line that also
				// lacks it.
				return element1.getLineInfo() != null && element2.getLineInfo() != null && element1.getLineInfo().getU8sLinePhoneNumber().equals(element2.getLineInfo().getU8sLinePhoneNumber());
			}

			@Override
			public long hashCode(LineWrapper element) {
				if (element.getLineInfo() == null) {
					// All lines without line info share this hash, yet they still never compare
					// equal.
					return -1;
				}

				return element.getLineInfo().getU8sLinePhoneNumber().hashCode();
			}
		});

		subscribe();
	}

	@Override
	protected UUID subscribeToManager(@Nonnull CTIManager manager, @Nonnull EventListener<LineWrapper> observer) {
		return manager.addLineSubscriber(observer);
	}

	@Override
	@Nonnull
	public String getIdForElement(@Nonnull LineWrapper element) {
		// Every line without line info gets the same empty id.
		if (element.getLineInfo() != null) {
			return element.getLineInfo().getU8sLinePhoneNumber();
		}

		return "";
	}


}
