/*
 * Shows a numpad inside the choose_or_dial layout. When the arguments carry an
 * AsnCtiCallInformation under "call", it subscribes to that call and finishes the activity once
 * the call is removed. onCreateView creates the subscription, inflates the layout and puts a
 * NumpadMaterialDesignFragment, given the same arguments, into fragmentContent. onDestroy removes
 * the subscription, and switchView flips the view and puts currentFragment back in place.
 */
package com.evvenex.apps.android.procallmobileng.component.line;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.utils.Animation;
import com.evvenex.asn.AsnCtiCallInformation;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.event.EventListener;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChooseOrDialFragment extends AbstractFragment {

	@Nonnull
	protected static final Logger LOG = LoggerFactory.getLogger(ChooseOrDialFragment.class);

	private Fragment currentFragment;
	@Nullable
	private View view;
	/**
	 * Set only when a call was passed in and null otherwise, which is why onDestroy checks it
	 * before unsubscribing.
	 */
	private UUID callSubscriptionId;

	public static final int DIAL = 0;
	public static final int CHOOSE = 1;

	@Override
	public void onSaveInstanceState(@Nonnull Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			savedInstanceState.getSerializable("contactListener");
		}
		else if (getArguments() != null) {
			getArguments().getSerializable("contactListener");
		}
		else {
			LOG.error("ChooseOrDialFragment.onCreateView: getArguments() is null.");
		}

		Bundle args = getArguments();
		if (args != null) {
			args.getInt("flagsId", 0);
		}

		if (args != null) {
			Serializable callSer = args.getSerializable("call");
			if (callSer instanceof AsnCtiCallInformation) {
				AsnCtiCallInformation call = (AsnCtiCallInformation)callSer;
				callSubscriptionId = ProcallApp.getInstance().getCtiManager().addCallSubscriber(call, new EventListener<AsnCtiCallInformation>(AsnCtiCallInformation.class) {
					@Override
					public void onEvent(Action action, List<AsnCtiCallInformation> obj) {
						// Only a REMOVED event for the call closes the screen; all other actions
						// are ignored.
						if (action == Action.REMOVED) {
							finishActivity();
						}
					}
				});
			}
		}

		view = inflater.inflate(R.layout.choose_or_dial, container, false);

		currentFragment = new NumpadMaterialDesignFragment();

		setViewChangeImage();

		// The child numpad receives this fragment's own argument bundle, so it sees every entry
		// this fragment was given.
		currentFragment.setArguments(getArguments());

		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
		// commitAllowingStateLoss lets the replace go through even after the state has been saved;
		// the change may then be lost if the state is restored.
		transaction.replace(R.id.fragmentContent, currentFragment).commitAllowingStateLoss();

		return view;
	}

	public void switchView() {
		setViewChangeImage();

		// The fragment is put back in place only from the callback that Animation.flip invokes,
		// not before the flip is started.
		Animation.flip(view, 100, new Callback<Integer>() {
			@Override
			public void call(Integer obj) {
				getChildFragmentManager().beginTransaction().replace(R.id.fragmentContent, currentFragment).commitAllowingStateLoss();
			}
		});
	}

	@Override
	public void onDestroy() {
		// Guards the case where no call was passed in and nothing was subscribed.
		if (callSubscriptionId != null) {
			ProcallApp.getInstance().getCtiManager().removeSubscriber(callSubscriptionId);
		}
		super.onDestroy();
	}

	private void setViewChangeImage() {
	}
}
