/*
 * Keeps a cache of call records from the CTI manager, keyed by connection ID, and builds the list
 * of call actions (features) a user can run on a line. The constructor gives the base class a
 * connection-ID identity rule, creates its own line controller for line lookups, builds the fixed
 * feature templates and then subscribes. getFeatureListForCalls picks one call on a line as
 * selected and adds answer and hangup entries for the line's other active calls. It then binds
 * each template to the selected call through forValues, keeps the enabled ones, and adds swap-hold
 * or unhold from any call on the line as a fallback. destroy tears down the line controller before
 * the base class.
 */
package com.evvenex.procallclient.controller;

import com.evvenex.asn.AsnCtiCallInformation;
import com.evvenex.asn.AsnCtiCallInformationList;
import com.evvenex.asn.EnumCallFeatures;
import com.evvenex.asn.EnumCallState;
import com.evvenex.asnconnector.IdentityResolver;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.CTIManager;
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;
import com.evvenex.procallclient.call.Feature;
import com.evvenex.procallclient.util.ObservableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CallController extends AbstractObservableCacheController<CTIManager, AsnCtiCallInformation>
{

	/**
	 * Feature templates built once in fillFeatureList in a fixed order (answer, hangup, make call,
	 * hold, unhold, swap hold, redirect, dial digits, conference, add party, merge); that order is
	 * the order of the static part of getFeatureListForCalls.
	 */
	@Nonnull
	private final List<Feature> staticFeatures = new ArrayList<>();
	/**
	 * Created in the constructor and set to null by destroy; getLine returns null and logs an
	 * error once it is gone.
	 */
	@Nullable
	private       LineController lineController;

	public CallController(@Nonnull CTIManager ctiManager,  @Nonnull ObservableList<AsnCtiCallInformation> calls, @Nonnull final Feature.OnFeatureExecuteListener onFeatureExecuteListener)
	{
		// Two call records count as the same call exactly when their connection IDs are equal, and
		// the hash uses the same ID so equal calls hash alike.
		super(AsnCtiCallInformation.class, ctiManager, calls, new IdentityResolver<AsnCtiCallInformation>()
		{
			@Override
			public boolean areEqual(@Nonnull AsnCtiCallInformation a, @Nonnull AsnCtiCallInformation b)
			{
				return a.getU8sConnectionID().equals(b.getU8sConnectionID());
			}

			@Override
			public long hashCode(AsnCtiCallInformation asnCtiCallInformation)
			{
				return asnCtiCallInformation.getU8sConnectionID().hashCode();
			}
		});
		// A separate line controller with a fresh empty list, used only by getLine to look lines
		// up and torn down in destroy.
		lineController = new LineController(ctiManager, new ObservableList<LineWrapper>());
		// The templates are built before subscribe() is called, so staticFeatures is filled by the
		// time the base class starts listening to the manager.
		fillFeatureList(onFeatureExecuteListener);
		subscribe();
	}

	@Override
	public void destroy()
	{
		// The null check means a second destroy call does not destroy the line controller again.
		if (lineController != null)
		{
			lineController.destroy();
			lineController = null;
		}
		super.destroy();
	}

	@Nullable
	private Feature findFeature(@Nonnull EnumCallFeatures enumCallFeatures)
	{
		// Linear search returning the first template with this id, or null if none was registered.
		for (Feature feature : staticFeatures)
		{
			if (feature.getId() == enumCallFeatures)
			{
				return feature;
			}
		}
		return null;
	}

	/**
	 * Counts the calls on the line for which CTIManager.isActiveCall is true; a null line, a null
	 * list or an empty list gives 0. For example, a line with three calls of which two are active
	 * gives 2.
	 */
	private static int activeCallCount(@Nullable LineWrapper lineWrapper)
	{
		int activeCalls = 0;
		if (lineWrapper != null && lineWrapper.getCallInfos() != null && !lineWrapper.getCallInfos().isEmpty())
		{
			for (AsnCtiCallInformation call : lineWrapper.getCallInfos())
			{
				if (CTIManager.isActiveCall(call))
					activeCalls++;
			}
		}
		return activeCalls;
	}

	@Nullable
	@SuppressWarnings("WeakerAccess")
	public LineWrapper getLine(@Nonnull AsnCtiCallInformation asnCtiCallInformation)
	{
		// Finds a line by phone number: the first cached line whose line info has the same line
		// phone number as the call; lines with no line info are skipped and null is returned when
		// nothing matches.
		if (lineController != null)
		{
			for (LineWrapper line : lineController.getCache())
			{
				if (line.getLineInfo() != null && line.getLineInfo().getU8sLinePhoneNumber().equals(asnCtiCallInformation.getU8sLinePhoneNumber()))
				{
					return line;
				}
			}
		}
		else
		{
			LOG.error("CallController.getLine: lineController is null.");
		}
		return null;
	}

	@Nullable
	private static AsnCtiCallInformation findConferenceController(@Nullable LineWrapper line, @Nonnull String connectionId)
	{
		// Returns the call on the line that is the conference controller and has the given
		// connection ID, or null for a missing line, a missing call list or no match.
		if (line == null || line.getCallInfos() == null)
			return null;

		for (AsnCtiCallInformation asnCtiCallInformation : line.getCallInfos())
		{
			if (asnCtiCallInformation.getBConferenceCtlr() && asnCtiCallInformation.getU8sConnectionID().equals(connectionId))
				return asnCtiCallInformation;
		}
		return null;
	}

	private void fillFeatureList(@Nonnull final Feature.OnFeatureExecuteListener onFeatureExecuteListener)
	{
		Feature answer = new Feature(EnumCallFeatures.ECFEATUREANSWER, onFeatureExecuteListener)
		{

			@Override
			public String getName(AsnCtiCallInformation selectedCal)
			{

				// getLine() here is the Feature's own line, so the answer label depends on how
				// many active calls that line has: two or more give "IDS_ANSWER callName", zero or
				// one give plain "IDS_ANSWER".
				int activeCalls = activeCallCount(getLine());

				if (activeCalls > 1)
				{
					return "IDS_ANSWER callName";
				}
				else
				{
					return "IDS_ANSWER";
				}
			}

			@Override
			public EnumCallFeatures getCallFeatureToCreateImages(AsnCtiCallInformation call)
			{
				return EnumCallFeatures.ECFEATUREANSWER;
			}

			@Override
			public boolean isEnabled(AsnCtiCallInformation call)
			{
				return CTIManager.canAnswerCall(call);
			}

			@Override
			public void execute(AsnCtiCallInformation call)
			{
				ctiManager.answerCall(call, (operation, errorInfo) -> {});
			}
		};
		staticFeatures.add(answer);

		Feature hangUp = new Feature(EnumCallFeatures.ECFEATUREHANGUP, onFeatureExecuteListener)
		{

			@Override
			@Nullable
			public String getExtra(@Nullable AsnCtiCallInformation iCtiCall)
			{
				// With no call passed or no bound callInfo the extra text is null, and it also
				// stays null while the line has at most one active call. With two or more active
				// calls it is the base class extra if there is one, else the conference key when
				// the passed call controls a conference, else the remote number of the bound
				// callInfo.
				if (iCtiCall == null || callInfo == null)
				{
					return null;
				}
				int activeCalls = activeCallCount(line);

				if (activeCalls > 1)
				{
					if (super.getExtra(iCtiCall) != null)
					{
						return super.getExtra(iCtiCall);
					}
					else if (iCtiCall.getBConferenceCtlr())
					{
						return "IDS_CONFERENCE";
					}
					return callInfo.getU8sRemoteNumberSC();
				}
				else
				{
					return null;
				}
			}

			@Override
			public EnumCallFeatures getCallFeatureToCreateImages(AsnCtiCallInformation call)
			{
				return EnumCallFeatures.ECFEATUREHANGUP;
			}

			@Override
			public boolean isEnabled(AsnCtiCallInformation call)
			{
				// The hangup entry only shows when the manager allows dropping this call.
				return CTIManager.canDropCall(call);
			}

			@Override
			public void execute(AsnCtiCallInformation call)
			{
				ctiManager.dropCall(call, (operation, errorInfo) -> {});
			}

			@Override
			public String getName(AsnCtiCallInformation call)
			{
				return "IDS_HANGUP";
			}
		};
		staticFeatures.add(hangUp);

		Feature makeCall = new Feature(EnumCallFeatures.ECFEATUREMAKECALL, onFeatureExecuteListener)
		{

			@Override
			public EnumCallFeatures getCallFeatureToCreateImages(AsnCtiCallInformation call)
			{
				return EnumCallFeatures.ECFEATUREMAKECALL;
			}

			@Override
			public boolean isEnabled(AsnCtiCallInformation call)
			{
				// Shown whenever the manager reports a new call can be made for this call record.
				return CTIManager.canMakeCall(call);
			}

			@Override
			public void execute(AsnCtiCallInformation call)
			{
			}

			@Override
			public String getName(AsnCtiCallInformation call)
			{
				return "IDS_REQUEST";
			}
		};
		staticFeatures.add(makeCall);

		Feature hold = new Feature(EnumCallFeatures.ECFEATUREHOLD, onFeatureExecuteListener)
		{
			@Override
			public EnumCallFeatures getCallFeatureToCreateImages(AsnCtiCallInformation call)
			{
				return EnumCallFeatures.ECFEATUREHOLD;
			}

			@Override
			public boolean isEnabled(AsnCtiCallInformation call)
			{
				return CTIManager.canHoldCall(call);
			}

			@Override
			public void execute(AsnCtiCallInformation call)
			{
				// Hold and unhold share holdCall; true here puts the call on hold and the unhold
				// feature passes false.
				ctiManager.holdCall(call, true, (operation, errorInfo) -> {});

			}

			@Override
			public String getName(AsnCtiCallInformation call)
			{
				return "IDS_TTCW_HOLD";
			}
		};
		staticFeatures.add(hold);

		Feature unhold = new Feature(EnumCallFeatures.ECFEATUREUNHOLD, onFeatureExecuteListener)
		{

			@Override
			public EnumCallFeatures getCallFeatureToCreateImages(AsnCtiCallInformation call)
			{
				return EnumCallFeatures.ECFEATUREUNHOLD;
			}

			@Override
			public boolean isEnabled(AsnCtiCallInformation call)
			{
				return CTIManager.canUnHoldCall(call);
			}

			@Override
			public void execute(AsnCtiCallInformation call)
			{
				ctiManager.holdCall(call, false, (operation, errorInfo) -> {});
			}

			@Override
			public String getName(AsnCtiCallInformation call)
			{
				return "IDS_TTCW_UNHOLD";
			}
		};
		staticFeatures.add(unhold);

		Feature swapHold = new Feature(EnumCallFeatures.ECFEATURESWAPHOLD, onFeatureExecuteListener)
		{

			@Override
			public EnumCallFeatures getCallFeatureToCreateImages(AsnCtiCallInformation call)
			{
				return EnumCallFeatures.ECFEATURESWAPHOLD;
			}

			@Override
			public boolean isEnabled(AsnCtiCallInformation call)
			{
				return CTIManager.canSwapHoldCall(call);
			}

			@Override
			public void execute(AsnCtiCallInformation call)
			{
				// The swap is started from the single call passed in; the manager works out the
				// partner call.
				ctiManager.swapHold(call, (operation, errorInfo) -> {});
			}

			@Override
			public String getName(AsnCtiCallInformation call)
			{
				return "IDS_CALL_SWAPHOLD";
			}
		};
		staticFeatures.add(swapHold);

		Feature refer = new Feature(EnumCallFeatures.ECFEATUREREDIRECT, onFeatureExecuteListener)
		{

			@Override
			public EnumCallFeatures getCallFeatureToCreateImages(AsnCtiCallInformation call)
			{
				return EnumCallFeatures.ECFEATUREREDIRECT;
			}

			@Override
			public boolean isEnabled(AsnCtiCallInformation call)
			{
				// One redirect entry stands for both redirect and blind transfer, so it shows if
				// either one is possible.
				return (CTIManager.canRedirectCall(call) || CTIManager.canBlindTransferCall(call));
			}

			@Override
			public void execute(AsnCtiCallInformation call)
			{
			}

			@Override
			public String getName(AsnCtiCallInformation call)
			{
				return "IDS_CALL_REDIRECT";
			}
		};
		staticFeatures.add(refer);

		Feature dialDigits = new Feature(EnumCallFeatures.ECFEATUREDIALDIGITS, onFeatureExecuteListener)
		{
			@Override
			public EnumCallFeatures getCallFeatureToCreateImages(AsnCtiCallInformation call)
			{
				return EnumCallFeatures.ECFEATUREDIALDIGITS;
			}

			@Override
			public boolean isEnabled(AsnCtiCallInformation call)
			{
				return CTIManager.canDTMF(call);
			}

			@Override
			public void execute(AsnCtiCallInformation call)
			{
			}

			@Override
			public String getName(AsnCtiCallInformation call)
			{
				return "IDS_DIAL_DIGITS";
			}
		};
		staticFeatures.add(dialDigits);

		Feature conference = new Feature(EnumCallFeatures.ECFEATURECONFERENCESTARTEU, onFeatureExecuteListener)
		{

			@Override
			public EnumCallFeatures getCallFeatureToCreateImages(@Nullable AsnCtiCallInformation call)
			{
				return EnumCallFeatures.ECFEATURECONFERENCESTARTEU;
			}

			@Override
			public boolean isEnabled(AsnCtiCallInformation call)
			{
				// A line with fewer than two calls cannot start a conference. Otherwise every call
				// on the line must allow starting an EU or a USA conference; a missing line or
				// call list only logs an error and leaves the result true. For example, two calls
				// where one allows neither style give false.
				if ((line != null) && (line.getCallInfos() != null) && ((line.getCallInfos().size() < 2)))
				{
					return false;
				}

				boolean enabled = true;

				if (line == null)
				{
					LOG.error("CallController.isEnabled: line is null.");
				}
				else
				{

					AsnCtiCallInformationList calls = line.getCallInfos();

					if (calls == null)
					{
						LOG.error("CallController.isEnabled: callInfos is null.");
					}
					else
					{

						for (AsnCtiCallInformation callInfo : calls)
						{
							enabled = enabled && (CTIManager.canStartEUConference(callInfo) ||
									CTIManager.canStartUSAConference(callInfo));
						}
					}
				}

				return enabled;
			}

			@Override
			public void execute(@Nonnull AsnCtiCallInformation call)
			{

				// Takes the first other call on the line, by connection ID, that can join or start
				// a conference and conferences it with the given call; if no such call exists
				// nothing is sent.
				AsnCtiCallInformation callToMerge = null;
				if (line != null && line.getCallInfos() != null)
					for (AsnCtiCallInformation asnCtiCallInformation : line.getCallInfos())
					{
						if (!call.getU8sConnectionID().equals(asnCtiCallInformation.getU8sConnectionID()))
						{
							if (CTIManager.canJoinConference(asnCtiCallInformation)
									|| CTIManager.canStartEUConference(asnCtiCallInformation)
									|| CTIManager.canStartUSAConference(asnCtiCallInformation))
							{
								callToMerge = asnCtiCallInformation;
								break;
							}
						}
					}
				if (callToMerge != null)
				{
					ctiManager.conference(call, callToMerge, (operation, errorInfo) -> {});
				}
			}

			@Override
			public String getName(@Nullable AsnCtiCallInformation call)
			{
				return "IDS_CONFERENCE";
			}
		};
		staticFeatures.add(conference);

		Feature conferenceAddParty = new Feature(EnumCallFeatures.ECFEATURECONFERENCEADDPARTY, onFeatureExecuteListener)
		{
			@Override
			public EnumCallFeatures getCallFeatureToCreateImages(AsnCtiCallInformation call)
			{
				return EnumCallFeatures.ECFEATURECONFERENCEADDPARTY;
			}

			@Override
			public boolean isEnabled(AsnCtiCallInformation call)
			{
				// Add-party shows for a call that can join a conference.
				return CTIManager.canJoinConference(call);
			}

			@Override
			public void execute(AsnCtiCallInformation call)
			{
				findConferenceController(line, call.getU8sConnectionID());
			}

			@Override
			public String getName(AsnCtiCallInformation call)
			{
				return "IDS_TTCW_ADDPARTNER";
			}
		};
		staticFeatures.add(conferenceAddParty);

		Feature mergeCalls = new Feature(EnumCallFeatures.ECFEATUREMERGECALLS, onFeatureExecuteListener)
		{

			@Override
			public EnumCallFeatures getCallFeatureToCreateImages(AsnCtiCallInformation call)
			{
				return EnumCallFeatures.ECFEATUREMERGECALLS;
			}

			@Override
			public boolean isEnabled(AsnCtiCallInformation call)
			{
				// Merging needs the manager's permission and exactly two active calls on the line;
				// one or three active calls hide it.
				return CTIManager.canMergeCall(call) && (activeCallCount(line) == 2);
			}

			@Override
			public void execute(AsnCtiCallInformation call)
			{

				// The first active call found becomes internal and the second external, so list
				// order decides which is which.
				AsnCtiCallInformation external = null;
				AsnCtiCallInformation internal = null;

				boolean isInternal = false;
				boolean isExternal = false;

				if (line != null && line.getCallInfos() != null)
					for (AsnCtiCallInformation asnCtiCallInformation : line.getCallInfos())
					{
						if (CTIManager.isActiveCall(asnCtiCallInformation))
						{
							// The flags are reset for each active call, so both stay false only
							// when internal and external are already taken. For example, active
							// calls A, B and C set A and B, and then C ends execute with no merge.
							isInternal = false;
							isExternal = false;

							if (internal == null)
							{
								internal = asnCtiCallInformation;
								isInternal = true;
							}
							else if (external == null)
							{
								external = asnCtiCallInformation;
								isExternal = true;
							}

							// more than two active calls: nothing is merged
							if (!isInternal && !isExternal)
								return;
						}
					}

				else
					LOG.error("CallController.execute: line is null. Or line.getCallInfos() is null.");
				// Merges only when two active calls were found; with fewer nothing is sent.
				if (internal != null && external != null)
				{
					ctiManager.mergeCalls(internal, external, (operation, errorInfo) -> {});
				}
			}

			@Override
			public String getName(AsnCtiCallInformation call)
			{
				return "IDS_CALL_MERGE";
			}
		};
		staticFeatures.add(mergeCalls);
	}

	@Override
	protected UUID subscribeToManager(@Nonnull CTIManager ctiManager, @Nonnull final EventListener<AsnCtiCallInformation> eventListener)
	{
		// Registers the base class listener as a call subscriber and hands back the UUID the
		// manager returns for it.
		return ctiManager.addCallSubscriber(eventListener);
	}

	@Nonnull
	@Override
	public String getIdForElement(AsnCtiCallInformation element)
	{
		// Uses the same connection ID that the identity resolver compares, so cache IDs and
		// identity agree.
		return element.getU8sConnectionID();
	}

	@Nullable
	public AsnCtiCallInformation getSelectedCall(@Nonnull LineWrapper line)
	{
		// Picks the selected call in priority order: the first connected call, else the first
		// active call, else the first call in the list. A line with no calls gives null.
		if (line.getCallInfos() == null || line.getCallInfos().isEmpty())
		{
			return null;
		}
		else
		{
			for (AsnCtiCallInformation asnCtiCallInformation : line.getCallInfos())
			{
				// The call state is an int, so it is compared with the enum's numeric value.
				if (asnCtiCallInformation.getICallState() == EnumCallState.ECALLSTATECONNECTED.getValue())
				{
					return asnCtiCallInformation;
				}
			}

			for (AsnCtiCallInformation asnCtiCallInformation : line.getCallInfos())
			{
				if (CTIManager.isActiveCall(asnCtiCallInformation))
				{
					return asnCtiCallInformation;
				}
			}

			// still here? return first call in list...
			return line.getCallInfos().get(0);
		}
	}

	@Nonnull
	public List<Feature> getFeatureListForCalls(@Nonnull LineWrapper line)
	{
		List<Feature> features = new ArrayList<>();

		// Every feature below is built around this call, so a line with no calls yields an empty
		// list.
		AsnCtiCallInformation selectedCall = getSelectedCall(line);

		// there is no selected Call, so there is no feature list
		if (selectedCall == null)
			return Collections.emptyList();

		// first add possible answer's / hangup's of all other active calls
		if (line.getCallInfos() != null)
		{
			for (AsnCtiCallInformation asnCtiCallInformation : line.getCallInfos())
			{
				// if there is an active call which is not the selectedCall; then get an answer feature to be able to answer it
				if (CTIManager.isActiveCall(asnCtiCallInformation) && identityResolver != null && !identityResolver.areEqual(asnCtiCallInformation, selectedCall))
				{
					Feature f = findFeature(EnumCallFeatures.ECFEATUREANSWER);
					if (f != null && f.isEnabled(asnCtiCallInformation))
					{
						features.add(f.forValues(getManager(), line, asnCtiCallInformation));
					}
				}
			}
			// A second loop places all hangup entries after all answer entries, not interleaved
			// per call.
			for (AsnCtiCallInformation asnCtiCallInformation : line.getCallInfos())
			{
				// if there is an active call which is not the selectedCall; then get a hangup feature to be able to drop it
				if (CTIManager.isActiveCall(asnCtiCallInformation) && identityResolver != null && !identityResolver.areEqual(asnCtiCallInformation, selectedCall))
				{
					Feature f = findFeature(EnumCallFeatures.ECFEATUREHANGUP);
					if (f != null && f.isEnabled(asnCtiCallInformation))
					{
						features.add(f.forValues(getManager(), line, asnCtiCallInformation));
					}
				}
			}
		}

		// now add all static features
		for (Feature feature : staticFeatures)
		{
			// forValues binds a template to the manager, the line and the selected call and may
			// return null. Only enabled results are kept, so answer or hangup can also appear here
			// for the selected call itself.
			Feature f = feature.forValues(getManager(), line, selectedCall);
			if (f != null && f.isEnabled(selectedCall))
			{
				features.add(f);
			}
		}

		// is there no swap hold in list?
		if (!includesFeatureInFeatureList(EnumCallFeatures.ECFEATURESWAPHOLD, features))
		{
			Feature f = findFeature(EnumCallFeatures.ECFEATURESWAPHOLD);
			if (f != null && line.getCallInfos() != null)
			{
				for (AsnCtiCallInformation asnCtiCallInformation : line.getCallInfos())
				{
					if (f.isEnabled(asnCtiCallInformation))
					{
						features.add(f.forValues(getManager(), line, asnCtiCallInformation));
						break;
					}
				}
			}
		}

		// is there no unhold in list?
		if (!includesFeatureInFeatureList(EnumCallFeatures.ECFEATURESWAPHOLD, features) && !includesFeatureInFeatureList(EnumCallFeatures.ECFEATUREUNHOLD, features))
		{
			Feature f = findFeature(EnumCallFeatures.ECFEATUREUNHOLD);
			if (f != null && line.getCallInfos() != null)
			{
				for (AsnCtiCallInformation asnCtiCallInformation : line.getCallInfos())
				{
					if (f.isEnabled(asnCtiCallInformation))
					{
						features.add(f.forValues(getManager(), line, asnCtiCallInformation));
						break;
					}
				}
			}
		}

		return features;
	}

	/**
	 * True when any entry in the list has this feature id; an empty list gives false.
	 */
	private boolean includesFeatureInFeatureList(@Nonnull EnumCallFeatures featureId, @Nonnull List<Feature> features)
	{
		for (Feature f : features)
		{
			if (f.getId() == featureId)
			{
				return true;
			}
		}
		return false;
	}


}
