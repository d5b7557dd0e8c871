/*
 * Keeps a cache of the user's own telephony lines, the calls on each line, a set of custom numbers
 * and per-location line data, and turns caller requests into CTI operations sent through the web
 * service connector. When login reports a changed session, the lines are enumerated, the cache is
 * rebuilt, and each line is then monitored and its location data fetched. Server notifications
 * registered in registerForWebserviceEvents patch the cached lines and calls in place. Cache
 * changes run inside execute runnables that assert the command-queue check, public getters read
 * under tryLock and return clones, subscribers learn of changes through fireEvent, and lines and
 * custom numbers are stored through the Persistence interface.
 */
package com.evvenex.asnconnector.manager;

import com.evvenex.asn.AsnConfigSTUNandTURNList;
import com.evvenex.asn.AsnContact;
import com.evvenex.asn.AsnCtiAnswerCallArgument;
import com.evvenex.asn.AsnCtiAnswerCallOperation;
import com.evvenex.asn.AsnCtiCallFeature;
import com.evvenex.asn.AsnCtiCallInformation;
import com.evvenex.asn.AsnCtiCallInformationList;
import com.evvenex.asn.AsnCtiConferenceArgument;
import com.evvenex.asn.AsnCtiConferenceOperation;
import com.evvenex.asn.AsnCtiDialDigitsArgument;
import com.evvenex.asn.AsnCtiDialDigitsOperation;
import com.evvenex.asn.AsnCtiDropCallArgument;
import com.evvenex.asn.AsnCtiDropCallOperation;
import com.evvenex.asn.AsnCtiEnumPhoneLinesArgument;
import com.evvenex.asn.AsnCtiEnumPhoneLinesOperation;
import com.evvenex.asn.AsnCtiHoldArgument;
import com.evvenex.asn.AsnCtiHoldOperation;
import com.evvenex.asn.AsnCtiLineInfo;
import com.evvenex.asn.AsnCtiLineMonitorStartArgument;
import com.evvenex.asn.AsnCtiLineMonitorStartOperation;
import com.evvenex.asn.AsnCtiLineMonitorStartResult;
import com.evvenex.asn.AsnCtiLineMonitorStopArgument;
import com.evvenex.asn.AsnCtiLineMonitorStopOperation;
import com.evvenex.asn.AsnCtiLineSetDoNotDisturbArgument;
import com.evvenex.asn.AsnCtiLineSetDoNotDisturbOperation;
import com.evvenex.asn.AsnCtiLineSetRemoteOfficeArgument;
import com.evvenex.asn.AsnCtiLineSetRemoteOfficeOperation;
import com.evvenex.asn.AsnCtiMakeCallArgument;
import com.evvenex.asn.AsnCtiMakeCallOperation;
import com.evvenex.asn.AsnCtiMergeCallsArgument;
import com.evvenex.asn.AsnCtiMergeCallsOperation;
import com.evvenex.asn.AsnCtiNotifyConferenceCreatedOperation;
import com.evvenex.asn.AsnCtiNotifyLineAddRemoveArgumentEnum;
import com.evvenex.asn.AsnCtiNotifyLineAddRemoveOperation;
import com.evvenex.asn.AsnCtiNotifyLineCallFeaturesChangedOperation;
import com.evvenex.asn.AsnCtiNotifyLineCallInformationChangedOperation;
import com.evvenex.asn.AsnCtiNotifyLineDoNotDisturbChangedOperation;
import com.evvenex.asn.AsnCtiNotifyLineForwardingChangedOperation;
import com.evvenex.asn.AsnCtiNotifyLineInfoChangedOperation;
import com.evvenex.asn.AsnCtiNotifyLineRemoteOfficeChangedOperation;
import com.evvenex.asn.AsnCtiRedirectCallArgument;
import com.evvenex.asn.AsnCtiRedirectCallOperation;
import com.evvenex.asn.AsnCtiRemoveForwardArgument;
import com.evvenex.asn.AsnCtiRemoveForwardOperation;
import com.evvenex.asn.AsnCtiSetForwardArgument;
import com.evvenex.asn.AsnCtiSetForwardOperation;
import com.evvenex.asn.AsnCtiSwapHoldArgument;
import com.evvenex.asn.AsnCtiSwapHoldOperation;
import com.evvenex.asn.AsnGetLocationInformationArgument;
import com.evvenex.asn.AsnGetLocationInformationOperation;
import com.evvenex.asn.AsnGetLocationInformationResult;
import com.evvenex.asn.AsnOptionalParam;
import com.evvenex.asn.AsnOptionalParamChoice;
import com.evvenex.asn.AsnOptionalParameters;
import com.evvenex.asn.AsnRemoteOfficeState;
import com.evvenex.asn.EnumCallFeatures;
import com.evvenex.asn.EnumCallState;
import com.evvenex.asn.EnumCallType;
import com.evvenex.asn.EnumForwardModes;
import com.evvenex.asn.EnumLineFeatures;
import com.evvenex.asnconnector.connection.LocalizationProvider;
import com.evvenex.asnconnector.connection.RequestListener;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.event.EventFilter;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.objectwrapper.ForwardProfileWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.PresenceProfileWrapper;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.asnconnector.util.reflection.CloneUtil;
import com.evvenex.asnconnector.util.reflection.MergeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.Semaphore;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Relies on members inherited from AbstractManager that are called here without qualification:
 * execute, tryLock and unlock, fireEvent, checkResponse, the addSubscriber overloads, the revision
 * field and getRevisionOfRuntimeData.
 */
public class CTIManager extends AbstractManager {

    /**
     * Mutable holder for the number of active calls. Its count is written only by countActiveCalls
     * in the enclosing class. Subscribers receive clones of it, and equality depends on the count
     * alone, so two snapshots holding the same number compare equal.
     */
    public static class ActiveCallCount {
        /**
         * Starts at zero and is reset to zero at the start of every recount, so it always reflects
         * the most recent full pass over the cached calls.
         */
        private int count = 0;

        public int getCount() {
            return count;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof ActiveCallCount)) return false;
            final ActiveCallCount that = (ActiveCallCount) o;
            return count == that.count;
        }

        @Override
        public int hashCode() {
            // Returns the count itself, so equal counts give equal hash codes, which keeps
            // hashCode consistent with equals.
            return count;
        }
    }

    /**
     * Storage back end supplied to the constructor. readLines takes a Revision, so stored lines
     * are read back for a given revision. saveLines and saveCustomNumbers report completion
     * through a callback, and persistData waits on those callbacks before it calls its own
     * callback.
     */
    public interface Persistence {
        @Nonnull List<LineWrapper> readLines(Revision revision);
        @Nullable String readDefaultLineId();
        void saveDefaultLineId(@Nullable final String lineID);
        void saveLines(List<LineWrapper> lineWrappers, Revision revision, final Callback<Void> finished);
        TreeSet<String> readCustomNumbers();
        void saveCustomNumbers(TreeSet<String> customNumbers, final Callback<Void> finished);
        void saveLineLabel(@Nonnull String lineid, @Nonnull String label);
        @Nonnull String readLineLabel(@Nonnull String lineid);
        boolean hasLocalPhoneAccount();
        boolean readSoftphoneDevice();
        void saveSoftphoneDevice(final boolean isSoftphoneDevice);
    }


    /**
     * Compared against a presence profile's forward GUID in setForwardingForThisCustomPresence.
     * This value leaves every forward as it is, REMOVE_FORWARDS_FLAG removes forwarding from each
     * own line, and any other GUID applies the given forward profile.
     */
    private static final String DONT_CHANGE_FORWARDS_FLAG = "<dontchangeforward>";
    private static final String REMOVE_FORWARDS_FLAG = "<removeforwards>";
    /**
     * Key of the optional parameter that carries the forward mode's integer value in a set-forward
     * request.
     */
    private static final String FORWARD_MODE = "ForwardMode";
    /**
     * Serves as both the line phone number and the phone number of the local-device placeholder.
     * When persistence holds this value as the default line id and a local phone account exists,
     * findDefaultLine returns the placeholder.
     */
    @Nonnull
    public static final String LOCAL_DEVICE_PHONENUMBER_ID = "LOCAL_DEVICE_PHONENUMBER";
    @Nonnull
    public static final String REVISION_KEY = "ctiRevision";

    @Nonnull
    private static final Logger LOG = LoggerFactory.getLogger(CTIManager.class);

    /**
     * Cache of own lines, in the order the server enumerated them, with lines announced later
     * appended at the end. validateCache expects that no two entries are equal. It is mutated only
     * on the command queue and is otherwise read under tryLock.
     */
    @Nonnull
    private final List<LineWrapper> ownLines = new ArrayList<>();
    @Nonnull
    private TreeSet<String> customNumbers = new TreeSet<>();
    /**
     * Location results keyed by location ID. An entry is added only when a location reply arrives,
     * and the presence of a key stops getLocationInformation from requesting that location again.
     */
    private HashMap<String, AsnGetLocationInformationResult> lineLocations = new HashMap<>();

    @Nonnull
    private ActiveCallCount activeCallCount = new ActiveCallCount();
    @Nonnull
    private final Persistence persistence;
    /**
     * Line that stands for the local device. It is not part of ownLines and is not persisted.
     * findDefaultLine returns it directly, while getLocalPhoneLine returns a clone of it.
     */
    @Nonnull
    private final LineWrapper localDeviceLinePlaceholder;

    /**
     * Builds the placeholder with LOCAL_DEVICE_PHONENUMBER_ID as both numbers and marks it
     * local-device-only, so canMakeCall accepts it without checking feature bits. init is called
     * last, after both final fields have been assigned.
     */
    public CTIManager(@Nonnull final WebServiceConnector webServiceConnector,
                      @Nonnull final Persistence persistence) {
        super(webServiceConnector);
        this.persistence = persistence;
        final AsnCtiLineInfo info = new AsnCtiLineInfo();
        info.setU8sLinePhoneNumber(LOCAL_DEVICE_PHONENUMBER_ID);
        info.setU8sPhoneNumber(LOCAL_DEVICE_PHONENUMBER_ID);
        final LineWrapper placeholder = new LineWrapper(info);
        placeholder.setLocalDeviceOnly(true);
        localDeviceLinePlaceholder = placeholder;
        init();
    }

    @Override
    public void persistData(final Callback<Void> callback) {
        execute(new Runnable() {
            @Override
            public void run() {
                final Revision revOfRuntimeData = new Revision(REVISION_KEY, getRevisionOfRuntimeData());
                persistence.saveSoftphoneDevice(webServiceConnector.getLoginParameters().isSoftphoneDevice());
                // Starts with zero permits, and each of the two save callbacks releases one. The
                // acquire(2) below therefore returns only after both saves have finished. A single
                // release leaves the runnable waiting.
                final Semaphore blocker = new Semaphore(0);
                persistence.saveLines(CloneUtil.INSTANCE.clone(ownLines), revOfRuntimeData, new Callback<Void>() {
                    @Override
                    public void call(final Void aVoid) {
                        blocker.release();
                    }
                });
                persistence.saveCustomNumbers(CloneUtil.INSTANCE.clone(customNumbers), new Callback<Void>() {
                    @Override
                    public void call(final Void aVoid) {
                        blocker.release();
                    }
                });
                try {
                    blocker.acquire(2);
                } catch (final InterruptedException e) {
                    // An interruption is only printed. The finally block still informs the caller,
                    // although the saves may not have completed.
                    e.printStackTrace();
                } finally {
                    // The caller's callback runs in every case, whether the wait completed
                    // normally or was interrupted.
                    callback.call(null);
                }
            }
        });
    }

    @Override
    protected void clearPersistedData() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        ownLines.clear();
        customNumbers.clear();
        persistData(aVoid -> {});
    }

    @Override
    public void readPersistedData() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        List<LineWrapper> lineWrappers = persistence.readLines(revision);
        if (!lineWrappers.isEmpty()) {
            ownLines.clear();
            ownLines.addAll(lineWrappers);
        } else {
            ownLines.clear();
        }
        fireEvent(Action.ADDED, CloneUtil.INSTANCE.clone(ownLines));
        customNumbers = persistence.readCustomNumbers();
    }

    @Override
    protected void validateCache() {
        if (tryLock()) {
            try {
                final HashSet<LineWrapper> ownLinesSet = new HashSet<>(ownLines);
                if (ownLinesSet.size() != ownLines.size()) {
                    throw new RuntimeException("Inconcisty detected:" + "\n"
                            + "Set:" + ownLinesSet
                            + "\n"
                            + "Lines:" + ownLines);
                }
            } finally {
                unlock();
            }
        }
    }

    @Override
    protected void loggedIn(@Nonnull final AsnContact self,
                            @Nullable final AsnConfigSTUNandTURNList stunTurnList,
                            final boolean sessionChanged) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        // Own lines are enumerated and monitored again only when the session changed.
        if (sessionChanged) {
            subscibeOwnLines();
        }
    }

    @Override
    public void loggedOut() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        for (final LineWrapper line : ownLines) {
            if (line.getCallInfos() == null) continue;
            fireEvent(Action.REMOVED, CloneUtil.INSTANCE.clone(line.getCallInfos()));
            line.getCallInfos().clear();
        }
    }

    @Nonnull
    public UUID addLineSubscriber(@Nonnull final EventListener<LineWrapper> eventListener) {
        return super.addSubscriber(eventListener, new Runnable() {
            @Override
            public void run() {
                if (!ownLines.isEmpty()) {
                    eventListener.onEvent(Action.ADDED, CloneUtil.INSTANCE.clone(ownLines));
                }
            }
        });
    }

    /**
     * Adds a subscriber for a specified line
     *
     * @param line The line to subscribe for
     * @param eventListener The listener
     */
    @Nonnull
    public UUID addLineSubscriber(@Nonnull final LineWrapper line,
                                  @Nonnull final EventListener<LineWrapper> eventListener) {
        // For a subscription tied to one line, the runnable sends a cloned, single-element ADDED
        // event for each cached line whose compareTo with the given line returns zero.
        return super.addSubscriber(line, eventListener, new Runnable() {
            @Override
            public void run() {
                for (final LineWrapper ownLine : ownLines) {
                    if (ownLine.compareTo(line) == 0) {
                        eventListener.onEvent(Action.ADDED, Collections.singletonList(CloneUtil.INSTANCE.clone(ownLine)));
                    }
                }
            }
        });
    }

    /**
     * Adds a subscriber for line call changes
     *
     * @param eventListener  The listener to notify for call changes
     */
    @Nonnull
    public UUID addCallSubscriber(@Nonnull final EventListener<AsnCtiCallInformation> eventListener) {
        // The runnable sends the new listener one ADDED event per line that has calls, each
        // carrying a clone of that line's entire call list.
        return super.addSubscriber(eventListener, new Runnable() {
            @Override
            public void run() {
                for (final LineWrapper ownLine : ownLines) {
                    if (ownLine.getCallInfos() != null && !ownLine.getCallInfos().isEmpty()) {
                        eventListener.onEvent(Action.ADDED, CloneUtil.INSTANCE.clone(ownLine.getCallInfos()));
                    }
                }
            }
        });
    }

    /**
     * Adds a subscriber for a specified call changes
     *
     * @param call The call to subscribe for
     * @param eventListener  The listener to notify for call changes
     */
    @Nonnull
    public UUID addCallSubscriber(@Nonnull final AsnCtiCallInformation call,
                                  @Nonnull final EventListener<AsnCtiCallInformation> eventListener) {
        // Calls are matched by connection ID. When the given call is found on a line, that line's
        // whole call list is sent, not only the matching call. A list holding the ID more than
        // once would send the list once per match.
        return super.addSubscriber(call, eventListener, new Runnable() {
            @Override
            public void run() {
                for (final LineWrapper ownLine : ownLines) {
                    if (ownLine.getCallInfos() != null) {
                        for (final AsnCtiCallInformation existingCall : ownLine.getCallInfos()) {
                            if (call.getU8sConnectionID().equals(existingCall.getU8sConnectionID())) {
                                eventListener.onEvent(Action.ADDED, CloneUtil.INSTANCE.clone(ownLine.getCallInfos()));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Adds a subscriber for a specified call changes
     *
     * @param call The call to subscribe for
     * @param eventListener  The listener to notify for call changes
     * @param filter The filter to filter single calls
     */
    @Nonnull
    public UUID addCallSubscriber(@Nonnull final AsnCtiCallInformation call,
                                  @Nonnull final EventListener<AsnCtiCallInformation> eventListener,
                                  @Nonnull final EventFilter<AsnCtiCallInformation> filter) {
        // Works like the overload above, but the filter is passed to the superclass. The runnable
        // itself sends the full call list of a matching line without applying the filter.
        return super.addSubscriber(call, eventListener, filter, new Runnable() {
            @Override
            public void run() {
                for (final LineWrapper ownLine : ownLines) {
                    if (ownLine.getCallInfos() != null) {
                        for (final AsnCtiCallInformation existingCall : ownLine.getCallInfos()) {
                            if (call.getU8sConnectionID().equals(existingCall.getU8sConnectionID())) {
                                eventListener.onEvent(Action.ADDED, CloneUtil.INSTANCE.clone(ownLine.getCallInfos()));
                            }
                        }
                    }
                }
            }
        });
    }

    @Nonnull
    public UUID addActiveCallCountSubscriber(@Nonnull final EventListener<ActiveCallCount> eventListener) {
        // The runnable always sends the current count, including zero, so a new listener starts
        // with a value even before any recount.
        return super.addSubscriber(eventListener, new Runnable() {
            @Override
            public void run() {
                eventListener.onEvent(Action.ADDED, Collections.singletonList(CloneUtil.INSTANCE.clone(activeCallCount)));
            }
        });
    }

    /**
     * @return True if the user has a local phone account configured.
     */
    public boolean hasLocalPhoneAccount() {
        // Delegates to persistence on every call with no caching, so the answer follows the stored
        // setting.
        return persistence.hasLocalPhoneAccount();
    }

    /**
     * @return Returns the local device as non persisted placeholder line
     */
    @Nullable
    public LineWrapper getLocalPhoneLine() {
        // Returns a clone so a caller cannot change the shared placeholder. It returns null when
        // no local phone account is configured.
        if (hasLocalPhoneAccount()) {
            return CloneUtil.INSTANCE.clone(localDeviceLinePlaceholder);
        }
        else {
            return null;
        }
    }

    /**
     * Recounts the active calls and notifies the subscribers
     */
    private void countActiveCalls() {
        // Recounts from scratch over every call on every own line, using isActiveCall. Example:
        // line A has a connected call and a disconnected call, and line B has one connected call
        // with a remote number, which gives a count of 2. CHANGED is fired even when the count has
        // not changed.
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        activeCallCount.count = 0;
        for (final LineWrapper ownLine : ownLines) {
            if (ownLine.getCallInfos() == null) continue;
            for (final AsnCtiCallInformation call : ownLine.getCallInfos()) {
                if (isActiveCall(call)) {
                    activeCallCount.count++;
                }
            }
        }
        fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(activeCallCount)));
    }

    /**
     * @return The configured default line for make call actions
     */
    @Nullable
    public LineWrapper getDefaultLine() {
        // Returns a clone of the line chosen by findDefaultLine. It returns null when tryLock
        // fails or when findDefaultLine finds nothing.
        LineWrapper line = null;
        if (tryLock()) {
            try {
                line = CloneUtil.INSTANCE.clone(findDefaultLine());
            } finally {
                unlock();
            }
        }
        return line;
    }

    /**
     * @return The first configured sip line
     */
    @Nullable
    public LineWrapper getFirstSipLine() {
        // Prefers the default line when it is a softphone, and otherwise takes the first softphone
        // in cache order. Both returns happen inside the try block, so the finally block still
        // unlocks. The method returns null when the lock is not obtained or no softphone exists.
        LineWrapper line = null;
        if (tryLock()) {
            try {
                final LineWrapper defaultLine = findDefaultLine();
                if (defaultLine != null && defaultLine.isSoftphone()) {
                    return CloneUtil.INSTANCE.clone(defaultLine);
                } else {
                    for (final LineWrapper ownLine : ownLines) {
                        if (ownLine.isSoftphone()) {
                            return CloneUtil.INSTANCE.clone(ownLine);
                        }
                    }
                }
            } finally {
                unlock();
            }
        }
        return line;
    }

    /**
     * Return if the location wrapper represents the default line
     *
     * @param lineWrapper The wrapper to check if it is the default line
     * @return true if the given wrapper represents the default line and false otherwise
     */
    public boolean isDefaultLine(@Nonnull final LineWrapper lineWrapper) {
        // Compares the wrapper's line id with the stored default id without taking the lock. An
        // empty line id never matches, and neither does any id when no default is stored. Example:
        // stored "A" and lineId "A" give true, while stored null gives false.
        final String firstLine = persistence.readDefaultLineId();
        final String lineId = lineWrapper.getLineId();
        return firstLine != null && !lineId.isEmpty() && lineId.equals(firstLine);
    }

    /**
     * @return List of own lines
     */
    @Nonnull
    public List<LineWrapper> getOwnLines() {
        // Returns a fresh, caller-owned list of cloned lines. When tryLock fails, the result is an
        // empty list rather than null.
        List<LineWrapper> lines = new ArrayList<>();
        if (tryLock()) {
            try {
                lines = new ArrayList<>(CloneUtil.INSTANCE.clone(ownLines));
            } finally {
                unlock();
            }
        }
        return lines;
    }

    /**
     * Sets the selected line from settings
     */
    public void setDefaultLine(@Nonnull final LineWrapper line) {
        // Queues the change on the command queue so that it is ordered with the other cache work.
        execute(() -> _setDefaultLine(line));
    }

    private void _setDefaultLine(@Nonnull final LineWrapper line) {
        // Stores the new default id and saves the runtime data. Every own line is then reported
        // CHANGED, not only the new default, because the default is read from persistence and is
        // not a field on any one line.
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        persistence.saveDefaultLineId(line.getLineId());
        persistData(aVoid -> {});
        fireEvent(Action.CHANGED, CloneUtil.INSTANCE.clone(ownLines));
    }

    /**
     * Adds a phone number to local custom numbers
     *
     * @param phoneNumber The phone number
     * @return True on success, false if the phone number already exists in the custom numbers
     */
    public boolean addCustomNumber(@Nonnull final String phoneNumber) {
        // TreeSet.add returns false for a number already present, so a duplicate is neither saved
        // again nor reported as success. The save is started with an empty callback and is not
        // awaited. The method also returns false when the lock cannot be taken.
        boolean result = false;
        if (tryLock()) {
            if (customNumbers.add(phoneNumber)) {
                persistence.saveCustomNumbers(CloneUtil.INSTANCE.clone(customNumbers), new Callback<Void>() {
                    @Override
                    public void call(final Void aVoid) {
                    }
                });
                result = true;
            }
            unlock();
        }
        return result;
    }

    /**
     * Removes a phone number from local custom numbers
     *
     * @param phoneNumber The phone number
     * @return True on success, false if the phone number is not available in the custom numbers
     */
    public boolean removeCustomNumber(@Nonnull final String phoneNumber) {
        // Mirrors addCustomNumber. A save happens only when the number was actually present and
        // removed, and the method returns false when the lock cannot be taken.
        boolean result = false;
        if (tryLock()) {
            if (customNumbers.remove(phoneNumber)) {
                persistence.saveCustomNumbers(CloneUtil.INSTANCE.clone(customNumbers), new Callback<Void>() {
                    @Override
                    public void call(final Void aVoid) {
                    }
                });
                result = true;
            }
            unlock();
        }
        return result;
    }

    /**
     * @return The list of local custom numbers
     */
    @Nullable
    public TreeSet<String> getCustomNumbers() {
        // Returns a clone of the set. When tryLock fails, it returns a new empty set instead.
        TreeSet<String> numbers = new TreeSet<>();
        if (tryLock()) {
            numbers = CloneUtil.INSTANCE.clone(customNumbers);
            unlock();
        }
        return numbers;
    }

    /**
     * Subscibe to the lines in the list and fetches location infos
     */
    private void subscibeOwnLines() {
        // Requests the enumeration of phone lines. On a successful response, the cache is rebuilt
        // on the command queue: a snapshot of the old lines is kept, the list is refilled from the
        // result, and events are fired. Each line is then monitored and its location fetched, in
        // that order.
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        final AsnCtiEnumPhoneLinesOperation operation = new AsnCtiEnumPhoneLinesOperation();
        final AsnCtiEnumPhoneLinesArgument enumArgument = new AsnCtiEnumPhoneLinesArgument();
        operation.setAsnArgument(enumArgument);

        webServiceConnector.execute(operation, new RequestListener<AsnCtiEnumPhoneLinesOperation>() {
            @Override
            public void requestFinished(@Nonnull final AsnCtiEnumPhoneLinesOperation asnCtiEnumPhoneLinesOperation,
                                        @Nullable final Exception e) {
                checkResponse(asnCtiEnumPhoneLinesOperation, e, true, new Callback<AsnCtiEnumPhoneLinesOperation>() {
                    @Override
                    public void call(final AsnCtiEnumPhoneLinesOperation param) {
                        execute(new Runnable() {
                            @Override
                            public void run() {
                                // Keeps a clone of the previous lines so that lines missing from
                                // the new enumeration can be reported REMOVED after the list has
                                // been cleared.
                                final List<LineWrapper> oldOwnLines = CloneUtil.INSTANCE.clone(ownLines);
                                ownLines.clear();
                                for (final AsnCtiLineInfo lineInfo : param.getAsnResult().getSeqLines()) {
                                    final LineWrapper newLine = new LineWrapper(lineInfo);
                                    ownLines.add(newLine);
                                }
                                if (!ownLines.isEmpty()) {
                                    // removeAll relies on LineWrapper.equals and leaves only the
                                    // old lines absent from the new list. Example: old [A, B] and
                                    // new [B, C] give ADDED [B, C], REMOVED [A] and CHANGED [B,
                                    // C]. When the new list is empty, this step is skipped and
                                    // every old line is reported REMOVED.
                                    oldOwnLines.removeAll(ownLines);
                                    fireEvent(Action.ADDED, CloneUtil.INSTANCE.clone(ownLines));
                                }
                                if (!oldOwnLines.isEmpty()) {
                                    fireEvent(Action.REMOVED, oldOwnLines);
                                }
                                fireEvent(Action.CHANGED, CloneUtil.INSTANCE.clone(ownLines));

                                // Runs after the cache has been rebuilt, because the monitor
                                // replies write into these new wrapper objects and the location
                                // fetch reads their location IDs.
                                monitorOwnLines();
                                fetchOwnLinesInfo();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Returns true if the given line is a own line
     *
     * @param line The line to check
     * @return true if its a own line and false otherwise
     */
    public boolean isOwnLine(@Nullable final LineWrapper line) {
        // A line counts as own when its line phone number matches a cached line. The result is
        // false for a null line, a line without info, or when the lock cannot be taken.
        boolean lineIsOwn = false;
        if (tryLock()) {
            if (line!= null && line.getLineInfo() != null && findLine(line.getLineInfo().getU8sLinePhoneNumber()) != null) {
                lineIsOwn = true;
            }
            unlock();
        }
        return lineIsOwn;
    }

    /**
     * Returns the own line with the given phonenumber
     *
     * @param phonenumber The phonenumber of the line to search for
     * @return The line o null if it cant be found
     */
    @Nullable
    private LineWrapper findLine(@Nullable String phonenumber) {
        // Linear scan in cache order, where the first line whose line phone number equals the
        // argument is returned. A null argument never matches, because String.equals(null) is
        // false. It reads the cache without locking, and its callers run either on the command
        // queue or under tryLock.
        for (final LineWrapper line : ownLines) {
            if (line.getLineInfo() != null && line.getLineInfo().getU8sLinePhoneNumber().equals(phonenumber)) {
                return line;
            }
        }
        return null;
    }

    /**
     * Returns the own line with the given phonenumber
     *
     * @param phonenumber The phonenumber of the line to search for
     * @return The line o null if it cant be found
     */
    @Nullable
    public LineWrapper getFirstLineByPhoneNumber(@Nullable String phonenumber) {
        // Matches on the phone number, not the line phone number that findLine uses. It searches a
        // cloned list from getOwnLines, so the returned line is a copy, and it returns null when
        // the lock was unavailable and the list is therefore empty.
        List<LineWrapper> ownLines = getOwnLines();
        for (final LineWrapper line : ownLines) {
            if (line.getLineInfo() != null && line.getLineInfo().getU8sPhoneNumber().equals(phonenumber)) {
                return line;
            }
        }
        return null;
    }

    @Nullable
    private LineWrapper findDefaultLine() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        final String u8sLinePhoneNumber = persistence.readDefaultLineId();
        if (u8sLinePhoneNumber != null) {
            if (u8sLinePhoneNumber.equals(CTIManager.LOCAL_DEVICE_PHONENUMBER_ID) && persistence.hasLocalPhoneAccount()) {
                return localDeviceLinePlaceholder;
            } else {
                LineWrapper line = findLine(u8sLinePhoneNumber);
                if (line != null) {
                    return line;
                }
            }
        }

        for (final LineWrapper ownLine : ownLines) {
            if (ownLine.isSoftphone()) {
                return ownLine;
            }
        }

        if (ownLines.size() > 0) {
            return ownLines.get(0);
        }

        return null;
    }

    /**
     * Sends one independent monitor-start request per line that has line info. The replies may
     * arrive in any order.
     */
    private void monitorOwnLines() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        for (final LineWrapper line: ownLines) {
            if (line.getLineInfo() == null) continue;
            monitorLine(line);
        }
    }

    /**
     * Requests location data for every line that has line info. getLocationInformation skips
     * location IDs that have already been loaded.
     */
    private void fetchOwnLinesInfo() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        for (final LineWrapper line: ownLines) {
            if (line.getLineInfo() == null) continue;
            getLocationInformation(line);
        }
    }

    /**
     * Starts server-side monitoring for one line. On success, it overwrites that wrapper's info,
     * calls, forwards, do-not-disturb, remote office and monitor cross-ref from the result, then
     * fires CHANGED for the line and ADDED for its calls. The update is applied to the wrapper
     * object passed in when the request was made.
     */
    private void monitorLine(@Nonnull final LineWrapper line) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        final AsnCtiLineMonitorStartOperation monitorStartOperation = new AsnCtiLineMonitorStartOperation();
        final AsnCtiLineMonitorStartArgument monitorStartArgument = new AsnCtiLineMonitorStartArgument();

        // Without line info, the request is sent with no line phone number. The callers shown here
        // pass only lines whose info is set, or wrappers built from line info.
        if (line.getLineInfo() != null) {
            monitorStartArgument.setU8sLinePhoneNumber(line.getLineInfo().getU8sLinePhoneNumber());
        }

        monitorStartOperation.setAsnArgument(monitorStartArgument);

        webServiceConnector.execute(monitorStartOperation, new RequestListener<AsnCtiLineMonitorStartOperation>() {
            @Override
            public void requestFinished(@Nonnull final AsnCtiLineMonitorStartOperation asnCtiLineMonitorStartOperation,
                                        @Nullable final Exception exception) {
                checkResponse(asnCtiLineMonitorStartOperation, exception, true, new Callback<AsnCtiLineMonitorStartOperation>() {
                    @Override
                    public void call(final AsnCtiLineMonitorStartOperation param) {
                        execute(new Runnable() {
                            @Override
                            public void run() {
                                //Allows passing final variable
                                @Nonnull final LineWrapper wrappedLine = line;
                                setLineInformations(wrappedLine, param.getAsnResult());
                                fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(wrappedLine)));

                                // A clone of the calls is fired as ADDED only when the line has at
                                // least one call. The null check guards against the clone
                                // returning null.
                                if (wrappedLine.getCallInfos() != null && !wrappedLine.getCallInfos().isEmpty()) {
                                    final AsnCtiCallInformationList cloneUtil = CloneUtil.INSTANCE.clone(wrappedLine.getCallInfos());
                                    if (cloneUtil != null) {
                                        fireEvent(Action.ADDED, cloneUtil);
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Copies the monitor-start result onto the line. Do-not-disturb is true only when the result
     * value is exactly 1. The monitor cross-ref id stored here is what unmonitorLine later needs
     * to stop monitoring.
     */
    private void setLineInformations(@Nonnull final LineWrapper line,
                                     @Nonnull final AsnCtiLineMonitorStartResult result) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        line.setLineInfo(result.getLineInfo());
        line.setCallInfos(result.getSeqCalls());
        line.setForwardedLines(result.getSeqLineForwards());
        line.setDoNotDisturb(result.getIDoNotDisturb() == 1);
        line.setRemoteOffice(result.getRemoteOfficeState());
        line.setMonitorCrossRefId(result.getU8sMonitorCrossRefID());
    }

    /**
     * Queues a monitor stop for each cached line. The cache itself is left unchanged, and lines
     * without a cross-ref are skipped inside unmonitorLine.
     */
    public void unmonitorOwnLines() {
        execute(new Runnable() {
            @Override
            public void run() {
                for (final LineWrapper line : ownLines) {
                    unmonitorLine(line);
                }
            }
        });
    }

    /**
     * Unmonitors the given line from runtime monitoring
     *
     * @param line The line to unmonitor
     */
    private void unmonitorLine(@Nonnull final LineWrapper line) {
        // Returns early for a line that has no monitor cross-ref id, because no successful monitor
        // start has been recorded for it. The stop reply is ignored, and the stored cross-ref id
        // is not cleared afterwards.
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        if (line.getMonitorCrossRefId() == null) {
            return;
        }

        final AsnCtiLineMonitorStopOperation asnCtiLineMonitorStopOperation = new AsnCtiLineMonitorStopOperation();
        final AsnCtiLineMonitorStopArgument asnCtiLineMonitorStopArgument = new AsnCtiLineMonitorStopArgument();
        asnCtiLineMonitorStopArgument.setU8sMonitorCrossRefID(line.getMonitorCrossRefId());
        asnCtiLineMonitorStopOperation.setAsnArgument(asnCtiLineMonitorStopArgument);

        webServiceConnector.execute(asnCtiLineMonitorStopOperation, new RequestListener<AsnCtiLineMonitorStopOperation>() {
            @Override
            public void requestFinished(@Nonnull final AsnCtiLineMonitorStopOperation asnCtiLineMonitorStopOperation,
                                        @Nullable final Exception e) {
                // Do nothing
            }
        });
    }

    /**
     * Makes a call with specified line to specified number.
     *
     * @param number The number to make the call to
     * @param listener The result listener
     */
    public void makeCall(@Nonnull final LineWrapper line,
                         @Nullable final String number,
                         @Nonnull final RequestListener<AsnCtiMakeCallOperation> listener) {
        // Validates and sends the request on the command queue. A null number, a line that fails
        // canMakeCall, or a line without info is reported to the listener as a new, empty
        // operation together with a "Feature disabled" exception, and nothing is sent.
        execute(new Runnable() {
            @Override
            public void run() {
                if (number == null || !canMakeCall(line) || line.getLineInfo() == null) {
                    listener.requestFinished(new AsnCtiMakeCallOperation(), new Exception("Feature disabled"));
                    return;
                }

                final AsnCtiMakeCallOperation makeCall = new AsnCtiMakeCallOperation();

                final AsnCtiMakeCallArgument asnCtiMakeCallArgument = new AsnCtiMakeCallArgument();
                asnCtiMakeCallArgument.setU8sPhoneNumberFrom(line.getLineInfo().getU8sLinePhoneNumber());
                asnCtiMakeCallArgument.setU8sPhoneNumberTo(number);
                asnCtiMakeCallArgument.setINumberFormat(9);

                makeCall.setAsnArgument(asnCtiMakeCallArgument);
                webServiceConnector.execute(makeCall, listener);
            }
        });
    }

    /**
     * Answers specified call
     *
     * @param call The call to answer
     * @param listener The result listener
     */
    public void answerCall(@Nonnull final AsnCtiCallInformation call,
                           @Nonnull final RequestListener<AsnCtiAnswerCallOperation> listener) {
        // The check uses the feature bits of the call object the caller passed in, not those of
        // the cached call. A refusal is reported through the listener with an empty operation, and
        // no request is sent.
        execute(new Runnable() {
            @Override
            public void run() {
                if (!canAnswerCall(call)) {
                    listener.requestFinished(new AsnCtiAnswerCallOperation(), new Exception("Feature disabled"));
                    return;
                }

                final AsnCtiAnswerCallOperation answerCall = new AsnCtiAnswerCallOperation();

                final AsnCtiAnswerCallArgument asnCtiAnswerCallArgument = new AsnCtiAnswerCallArgument();
                asnCtiAnswerCallArgument.setU8sConnectionID(call.getU8sConnectionID());

                answerCall.setAsnArgument(asnCtiAnswerCallArgument);
                webServiceConnector.execute(answerCall, listener);
            }
        });
    }

    /**
     * Sends a call drop request
     *
     * @param call The call to drop
     * @param listener The result listener
     */
    public void dropCall(@Nonnull final AsnCtiCallInformation call,
                         @Nonnull final RequestListener<AsnCtiDropCallOperation> listener) {
        // Drops a call only when the call has the hang-up feature bit. The reply is moved back
        // onto the command queue. When the finished operation carries an ASN error, a REMOVED
        // event is fired for the passed call, and the caller's listener is called afterwards in
        // either case.
        execute(() -> {
            if (!canDropCall(call)) {
                listener.requestFinished(new AsnCtiDropCallOperation(), new Exception("Feature disabled"));
                return;
            }

            final AsnCtiDropCallOperation dropCall = new AsnCtiDropCallOperation();

            final AsnCtiDropCallArgument asnCtiDropCallArgument = new AsnCtiDropCallArgument();
            asnCtiDropCallArgument.setU8sConnectionID(call.getU8sConnectionID());

            dropCall.setAsnArgument(asnCtiDropCallArgument);
            webServiceConnector.execute(dropCall, (finishedOperation, exception) ->
                    execute(() -> {
                        if (finishedOperation.getAsnError() != null) {
                            fireEvent(Action.REMOVED, Collections.singletonList(call));
                        }
                        listener.requestFinished(finishedOperation, exception);
                    }));
        });
    }

    /**
     * Sends a call hold / unhold request
     *
     * @param call The call to hold/unhold
     * @param hold True to hold and false to unhold
     * @param listener The result listener
     */
    public void holdCall(@Nonnull final AsnCtiCallInformation call,
                         final boolean hold,
                         @Nonnull final RequestListener<AsnCtiHoldOperation> listener) {
        // The hold flag selects which feature is checked: canHoldCall when holding and
        // canUnHoldCall when releasing. The same flag is sent in the request.
        execute(() -> {
            if (!(hold ? canHoldCall(call) : canUnHoldCall(call))) {
                listener.requestFinished(new AsnCtiHoldOperation(), new Exception("Feature disabled"));
                return;
            }
            final AsnCtiHoldOperation holdCall = new AsnCtiHoldOperation();
            final AsnCtiHoldArgument holdArgument = new AsnCtiHoldArgument();
            holdArgument.setU8sConnectionID(call.getU8sConnectionID());
            holdArgument.setBHold(hold);
            holdCall.setAsnArgument(holdArgument);
            webServiceConnector.execute(holdCall, listener);
        });
    }

    /**
     * Enables do not disturb on line
     *
     * @param line The line to set dnd
     * @param enable True to enable and false to disable
     * @param listener The result listener
     */
    public void setDoNotDisturb(@Nonnull final LineWrapper line,
                                final boolean enable,
                                @Nonnull final RequestListener<AsnCtiLineSetDoNotDisturbOperation> listener) {
        // Sends only the request. The cached line is not updated here; the do-not-disturb
        // notification handler updates it when the server reports the change.
        execute(() -> {
            if (!canSetDoNotDisturb(line) || line.getLineInfo() == null) {
                listener.requestFinished(new AsnCtiLineSetDoNotDisturbOperation(), new Exception("Feature disabled"));
                return;
            }

            final AsnCtiLineSetDoNotDisturbOperation setDoNotDisturbOperation = new AsnCtiLineSetDoNotDisturbOperation();
            final AsnCtiLineSetDoNotDisturbArgument setDoNotDisturbArgument = new AsnCtiLineSetDoNotDisturbArgument();
            setDoNotDisturbArgument.setU8sLinePhoneNumber(line.getLineInfo().getU8sLinePhoneNumber());
            setDoNotDisturbArgument.setBDoNotDisturb(enable);
            setDoNotDisturbOperation.setAsnArgument(setDoNotDisturbArgument);
            webServiceConnector.execute(setDoNotDisturbOperation, listener);
        });
    }

    /**
     * Enables matching forward by presence
     *
     * @param presenceProfileWrapper The forwarding rule
     */
    public void setForwardingForThisCustomPresence(final PresenceProfileWrapper presenceProfileWrapper, @Nullable final ForwardProfileWrapper profile) {
        // Applies a presence profile's forwarding on the command queue. Nothing happens for a null
        // wrapper, for the don't-change flag, or when the profile or its mode is missing. The
        // remove flag clears forwarding on every own line. With an empty source line, every line
        // forwards to the destination. Otherwise every other line is cleared and only the source
        // line is forwarded. All requests are sent with a null listener.
        execute(() -> {
            if (presenceProfileWrapper != null && !presenceProfileWrapper.getForwardGUID().equals(DONT_CHANGE_FORWARDS_FLAG)) {
                List<LineWrapper> lines = getOwnLines();
                if (presenceProfileWrapper.getForwardGUID().equals(REMOVE_FORWARDS_FLAG)) {
                    for (final LineWrapper line : lines) {
                        removeForwarding(line, null);
                    }
                } else if (profile != null && profile.getForwardmode() != null) {
                    if (profile.getLinefrom().equals("")) {
                        for (final LineWrapper line : lines) {
                            setForwarding(line, profile.getDestination(), profile.getForwardmode(), null);
                        }
                    } else {
                        for (final LineWrapper line : lines) {
                            if (line.getLineInfo() != null && line.getLineInfo().getU8sLinePhoneNumber().equalsIgnoreCase(profile.getLinefrom())) {
                                continue;
                            }
                            removeForwarding(line, null);
                        }
                        setForwarding(profile.getLinefrom(), profile.getDestination(), profile.getForwardmode(), null);
                    }
                }
            }
        });
    }

    /**
     * Set call forwarding for specified line with specified mode
     *
     * @param line The line to forward the calls from
     * @param numberTo The number to forward the calls to
     * @param mode The forward mode
     * @param listener The result listener
     */
    public void setForwarding(@Nonnull final LineWrapper line,
                              @Nonnull final String numberTo,
                              @Nonnull final EnumForwardModes mode,
                              @Nullable final RequestListener<AsnCtiSetForwardOperation> listener) {
        // Resolves the line phone number and delegates to the string overload. A line without info
        // is only logged, and the listener is not called.
        if (line.getLineInfo() == null) {
            LOG.warn("CTIManager: could not setForwarding -> line.lineinfo == null");
            return;
        }

        setForwarding(line.getLineInfo().getU8sLinePhoneNumber(), numberTo, mode, listener);
    }

    /**
     * Set call forwarding for specified line with specified mode
     *
     * @param lineNumber The number/id of the line to forward the calls from
     * @param numberTo The number to forward the calls to
     * @param mode The forward mode
     * @param listener The result listener
     */
    public void setForwarding(@Nonnull final String lineNumber,
                              @Nonnull final String numberTo,
                              @Nonnull final EnumForwardModes mode,
                              @Nullable final RequestListener<AsnCtiSetForwardOperation> listener) {
        // Builds the set-forward request on the command queue. The mode is not a field of the
        // argument; it is sent as an integer-valued optional parameter under the key FORWARD_MODE.
        // The request is sent without consulting canForward.
        execute(() -> {
            final AsnCtiSetForwardOperation asnCtiSetForwardOperation = new AsnCtiSetForwardOperation();
            final AsnCtiSetForwardArgument asnCtiSetForwardArgument = new AsnCtiSetForwardArgument();
            asnCtiSetForwardArgument.setU8sPhoneNumberFrom(lineNumber);
            asnCtiSetForwardArgument.setU8sPhoneNumberTo(numberTo);
            // The forward mode is set via optional parameter
            final AsnOptionalParameters optionalParameters = new AsnOptionalParameters();
            final AsnOptionalParam forwardModeParam = new AsnOptionalParam();
            forwardModeParam.setKey(FORWARD_MODE);
            final AsnOptionalParamChoice paramData = new AsnOptionalParamChoice();
            paramData.setIntegerdata(mode.getValue());
            forwardModeParam.setValue(paramData);
            optionalParameters.add(forwardModeParam);
            asnCtiSetForwardArgument.setOptionalParams(optionalParameters);
            asnCtiSetForwardOperation.setAsnArgument(asnCtiSetForwardArgument);
            webServiceConnector.execute(asnCtiSetForwardOperation, listener);
        });
    }

    /**
     * Removes specified line forwardings
     *
     * @param line The line to remove forwardings from
     * @param listener The result listener
     */
    public void removeForwarding(@Nonnull final LineWrapper line,
                                 @Nullable final RequestListener<AsnCtiRemoveForwardOperation> listener) {
        // The null check on the line info happens inside the runnable, after the operation objects
        // have been built. In that case a warning is logged and the listener is not called.
        execute(() -> {
            final AsnCtiRemoveForwardOperation asnCtiRemoveForwardOperation = new AsnCtiRemoveForwardOperation();
            final AsnCtiRemoveForwardArgument asnCtiRemoveForwardArgument = new AsnCtiRemoveForwardArgument();
            if (line.getLineInfo() == null) {
                LOG.warn("CTIManager: could not remove forwarding -> line.lineinfo == null");
                return;
            }
            asnCtiRemoveForwardArgument.setU8sPhoneNumberFrom(line.getLineInfo().getU8sLinePhoneNumber());
            asnCtiRemoveForwardOperation.setAsnArgument(asnCtiRemoveForwardArgument);
            webServiceConnector.execute(asnCtiRemoveForwardOperation, listener);
        });
    }

    /**
     * Requests a location only when its location ID is not yet a key in lineLocations. Because the
     * map is filled only when a reply arrives, lines sharing a location ID that are processed
     * before that reply each send a request.
     */
    private void getLocationInformation(@Nonnull final LineWrapper line) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        if (line.getLineInfo() != null) {
            if (!lineLocations.containsKey(line.getLineInfo().getU8sLineLocationID())) {
                fetchLocationInfos(line);
            } else {
                // ignore: location informations already loaded
            }
        } else {
            LOG.error("CTIManager.getLocationInformation: line.getLineInfo() is null.");
        }
    }

    /**
     * Sends a location request for the line's location ID. On success, the result is stored on the
     * command queue under the location ID taken from the operation's own argument, which is the ID
     * that was sent.
     */
    private void fetchLocationInfos(@Nonnull final LineWrapper line) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        if (line.getLineInfo() != null) {
            final String lineLocationID = line.getLineInfo().getU8sLineLocationID();
            final AsnGetLocationInformationOperation getLocationInfoOperation = new AsnGetLocationInformationOperation();
            final AsnGetLocationInformationArgument asnGetLocationInformationArgument = new AsnGetLocationInformationArgument();
            asnGetLocationInformationArgument.setU8sLocationID(lineLocationID);
            getLocationInfoOperation.setAsnArgument(asnGetLocationInformationArgument);

            webServiceConnector.execute(getLocationInfoOperation, new RequestListener<AsnGetLocationInformationOperation>() {
                @Override
                public void requestFinished(@Nullable final AsnGetLocationInformationOperation asnGetLocationInformationOperation,
                                            @Nullable final Exception e) {
                    if (asnGetLocationInformationOperation != null) {
                        checkResponse(asnGetLocationInformationOperation, e, true, new Callback<AsnGetLocationInformationOperation>() {
                            @Override
                            public void call(final AsnGetLocationInformationOperation operation) {
                                execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (operation != null) {
                                            final String locationId = operation.getAsnArgument().getU8sLocationID();
                                            lineLocations.put(locationId, operation.getAsnResult());
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        LOG.error("CTIManager.requestFinished: operation is null.");
                    }
                }
            });
        } else {
            LOG.error("CTIManager.fetchLocationInfos: line.getLineInfo() is null. Could not request location info.");
        }
    }

    /**
     * Merges two calls
     *
     * @param call1 The first call
     * @param call2 The second call
     * @param listener The result listener
     */
    public void mergeCalls(@Nonnull final AsnCtiCallInformation call1,
                           @Nonnull final AsnCtiCallInformation call2,
                           @Nonnull final RequestListener<AsnCtiMergeCallsOperation> listener) {
        // Both calls must carry the merge feature bit, otherwise the listener receives "Feature
        // disabled". The two connection IDs are sent in the order the calls were given.
        execute(() -> {
            if (!canMergeCall(call1) || !canMergeCall(call2)) {
                listener.requestFinished(new AsnCtiMergeCallsOperation(), new Exception("Feature disabled"));
                return;
            }

            final AsnCtiMergeCallsOperation mergeCalls = new AsnCtiMergeCallsOperation();
            final AsnCtiMergeCallsArgument mergeArgument = new AsnCtiMergeCallsArgument();
            mergeArgument.setU8sConnectionID1(call1.getU8sConnectionID());
            mergeArgument.setU8sConnectionID2(call2.getU8sConnectionID());
            mergeCalls.setAsnArgument(mergeArgument);

            webServiceConnector.execute(mergeCalls, listener);
        });
    }

    /**
     * Redirects the specified call to specified number.
     *
     * @param number The number to redirect the call to
     * @param listener The result listener
     */
    public void redirectCall(@Nonnull final AsnCtiCallInformation call,
                             @Nullable final String number,
                             @Nonnull final RequestListener<AsnCtiRedirectCallOperation> listener) {
        // Allowed when the call supports either a blind transfer or a redirect, and the same
        // redirect request is sent in both cases. A null number is refused before any feature
        // check.
        execute(new Runnable() {
            @Override
            public void run() {
                if (number == null || (!canBlindTransferCall(call) && !canRedirectCall(call))) {
                    listener.requestFinished(new AsnCtiRedirectCallOperation(), new Exception("Feature disabled"));
                    return;
                }

                final AsnCtiRedirectCallOperation redirectCall = new AsnCtiRedirectCallOperation();

                final AsnCtiRedirectCallArgument asnCtiRedirectCallArgument = new AsnCtiRedirectCallArgument();
                asnCtiRedirectCallArgument.setU8sConnectionID(call.getU8sConnectionID());
                asnCtiRedirectCallArgument.setU8sPhoneNumber(number);

                redirectCall.setAsnArgument(asnCtiRedirectCallArgument);
                webServiceConnector.execute(redirectCall, listener);
            }
        });
    }

    /**
     * Swaps hold state
     *
     * @param call The call to swap
     * @param listener The result listener
     */
    public void swapHold(@Nonnull final AsnCtiCallInformation call,
                         @Nonnull final RequestListener<AsnCtiSwapHoldOperation> listener) {
        // canSwapHoldCall requires both the call state marked as consultation hold and the
        // swap-hold feature bit, so a call that has the bit in any other state is refused.
        execute(new Runnable() {
            @Override
            public void run() {
                if (!canSwapHoldCall(call)) {
                    listener.requestFinished(new AsnCtiSwapHoldOperation(), new Exception("Feature disabled"));
                    return;
                }

                final AsnCtiSwapHoldOperation swapHoldOperation = new AsnCtiSwapHoldOperation();
                final AsnCtiSwapHoldArgument swapHoldArgument = new AsnCtiSwapHoldArgument();
                swapHoldArgument.setU8sConnectionID(call.getU8sConnectionID());
                swapHoldOperation.setAsnArgument(swapHoldArgument);
                webServiceConnector.execute(swapHoldOperation, listener);
            }
        });
    }

    /**
     * Start a conference with specified calls
     *
     * @param call1 A call to join the conference
     * @param call2 Another call to join the conference
     * @param listener The result listener
     */
    public void conference(@Nonnull final AsnCtiCallInformation call1,
                           @Nonnull final AsnCtiCallInformation call2,
                           @Nonnull final RequestListener<AsnCtiConferenceOperation> listener) {
        // When either call is a conference controller, both calls need the add-party feature.
        // Otherwise only call1 is checked, and it must offer an EU or USA conference start.
        // Example: two normal calls where call1 offers the EU start pass even if call2 offers
        // nothing.
        execute(new Runnable() {
            @Override
            public void run() {
                if (!(containsConferenceController(call1, call2)
                        ? canJoinConference(call1) && canJoinConference(call2)
                        : canStartEUConference(call1) || canStartUSAConference(call1))) {
                    listener.requestFinished(new AsnCtiConferenceOperation(), new Exception("Feature disabled"));
                    return;
                }

                final AsnCtiConferenceOperation conferenceOperation = new AsnCtiConferenceOperation();
                final AsnCtiConferenceArgument conferenceArgument = new AsnCtiConferenceArgument();
                conferenceArgument.setU8sConnectionID1(call1.getU8sConnectionID());
                conferenceArgument.setU8sConnectionID2(call2.getU8sConnectionID());
                conferenceOperation.setAsnArgument(conferenceArgument);
                webServiceConnector.execute(conferenceOperation, listener);
            }
        });
    }

    /**
     * True when at least one of the two calls reports that it is a conference controller. This
     * selects the join branch in conference.
     */
    private boolean containsConferenceController(@Nonnull AsnCtiCallInformation call1,
                                                 @Nonnull AsnCtiCallInformation call2) {
        return call1.getBConferenceCtlr() || call2.getBConferenceCtlr();
    }

    /**
     * Transmit specified DTMF string
     *
     * @param call The call to send the DTMF
     * @param digits The DTMF of digits to send
     * @param listener The result listener
     */
    public void dialDigits(@Nonnull final AsnCtiCallInformation call,
                           @Nonnull final String digits,
                           @Nonnull final RequestListener<AsnCtiDialDigitsOperation> listener) {
        // Gated by the dial-digits feature bit. A refusal reports "not allowed" rather than
        // "Feature disabled", so listeners that look at the message see a different text here.
        execute(new Runnable() {
            @Override
            public void run() {
                if (!canDTMF(call)) {
                    final AsnCtiDialDigitsOperation asnCtiDialDigitsOperation = new AsnCtiDialDigitsOperation();
                    listener.requestFinished(asnCtiDialDigitsOperation, new Exception("not allowed"));
                    return;
                }

                final AsnCtiDialDigitsOperation asnCtiDialDigitsOperation = new AsnCtiDialDigitsOperation();
                final AsnCtiDialDigitsArgument asnCtiDialDigitsArgument = new AsnCtiDialDigitsArgument();
                asnCtiDialDigitsArgument.setU8sConnectionID(call.getU8sConnectionID());
                asnCtiDialDigitsArgument.setU8sDigitsToDial(digits);
                asnCtiDialDigitsOperation.setAsnArgument(asnCtiDialDigitsArgument);
                webServiceConnector.execute(asnCtiDialDigitsOperation, listener);
            }
        });
    }

    /**
     * Changes remote office mode of the given line wrapper
     *
     * @param line The line wrapper to change
     * @param activate True to activate and false to deactivate
     */
    public void setRemoteOffice(@Nonnull final LineWrapper line,
                                @Nonnull final Boolean activate,
                                @Nonnull final String destinationNumber,
                                @Nonnull final RequestListener<AsnCtiLineSetRemoteOfficeOperation> listener) {
        // The feature check runs before the line-info check, and a missing info is only logged
        // without notifying the listener. The line's existing remote-office state is reused when
        // present and changed in place; otherwise a new one is created.
        execute(new Runnable() {
            @Override
            public void run() {
                if (!canRemoteOffice(line)) {
                    listener.requestFinished(new AsnCtiLineSetRemoteOfficeOperation(), new Exception("Feature disabled"));
                    return;
                }

                if (line.getLineInfo() == null) {
                    LOG.warn("CTIManager: could not set linephonenumber -> line.getlineinfo == null");
                    return;
                }

                final AsnCtiLineSetRemoteOfficeOperation asnCtiLineSetRemoteOfficeOperation = new AsnCtiLineSetRemoteOfficeOperation();
                final AsnCtiLineSetRemoteOfficeArgument asnCtiLineSetRemoteOfficeArgument = new AsnCtiLineSetRemoteOfficeArgument();
                asnCtiLineSetRemoteOfficeArgument.setU8sLinePhoneNumber(line.getLineInfo().getU8sLinePhoneNumber());

                AsnRemoteOfficeState remoteOfficeState = line.getRemoteOffice() != null ? line.getRemoteOffice() : new AsnRemoteOfficeState();
                // Enabled is sent as 1 or 0. An empty or null destination leaves the destination
                // already in the reused state object unchanged.
                remoteOfficeState.setIEnabled((activate) ? 1 : 0);
                if (!StringUtils.isNullOrEmpty(destinationNumber)) {
                    remoteOfficeState.setU8sDestination(destinationNumber);
                }
                asnCtiLineSetRemoteOfficeArgument.setRemoteOfficeState(remoteOfficeState);
                asnCtiLineSetRemoteOfficeOperation.setAsnArgument(asnCtiLineSetRemoteOfficeArgument);
                webServiceConnector.execute(asnCtiLineSetRemoteOfficeOperation, listener);
            }
        });
    }

    /**
     * Returns true if it is possible to make a call with the given line
     *
     * @param line The line to check
     * @return True if it is possible and false otherwise
     */
    public boolean canMakeCall(@Nonnull final LineWrapper line) {
        // Local-device lines are accepted at once, without taking the lock. For other lines, every
        // bit of the make-call mask must be set in the line features. The result is false without
        // line info or when tryLock fails.
        if (line.isLocalDeviceOnly()) return true;
        boolean result = false;
        if (tryLock()) {
            result = (line.getLineInfo() != null)
                    && (line.getLineInfo().getILineFeatures() & EnumLineFeatures.ECTILINEFEATUREMAKECALL.getValue()) == EnumLineFeatures.ECTILINEFEATUREMAKECALL.getValue();
            unlock();
        }
        return result;
    }

    /**
     * Returns true if it is possible to set do not disturb with the given line
     *
     * @param line The line to check
     * @return True if it is possible and false otherwise
     */
    public boolean canSetDoNotDisturb(@Nonnull final LineWrapper line) {
        // Same mask test as canMakeCall, using the do-not-disturb bit and no local-device
        // shortcut. The result is false when the lock is not obtained.
        boolean result = false;

        if (tryLock()) {
            if (line.getLineInfo() != null && (line.getLineInfo().getILineFeatures() & EnumLineFeatures.ECTILINEFEATUREDONOTDISTURB.getValue()) == EnumLineFeatures.ECTILINEFEATUREDONOTDISTURB.getValue()) {
                result = true;
            }
            unlock();
        }
        return result;
    }

    /**
     * Returns true if it is possible to forward the given line
     *
     * @param line The line to check
     * @return True if it is possible and false otherwise
     */
    public boolean canForward(@Nonnull final LineWrapper line) {
        boolean result = false;
        if (tryLock()) {
            // Uses the PBX forward-features value instead of a bit mask: any positive value
            // permits forwarding, while zero or a negative value does not.
            if (line.getLineInfo() != null && line.getLineInfo().getIForwardFeaturesPBX() > 0) {
                result = true;
            }
            unlock();
        }
        return result;
    }

    /**
     * Returns true if it is possible to pick up with the given line
     *
     * @param line The line to check
     * @return True if it is possible and false otherwise
     */
    public boolean canPickUp(@Nonnull final LineWrapper line) {
        boolean result = false;
        if (tryLock()) {
            if (line.getLineInfo() != null && (line.getLineInfo().getILineFeatures() & EnumLineFeatures.ECTILINEFEATUREPICKUP.getValue()) == EnumLineFeatures.ECTILINEFEATUREPICKUP.getValue()) {
                result = true;
            }
            unlock();
        }
        return result;
    }

    /**
     * Returns true if it is possible to block the id of the given line
     *
     * @param line The line to check
     * @return True if it is possible and false otherwise
     */
    public boolean canBlockId(@Nonnull final LineWrapper line) {
        boolean result = false;
        if (tryLock()) {
            if (line.getLineInfo() != null && (line.getLineInfo().getILineFeatures() & EnumLineFeatures.ECTILINEFEATUREBLOCKID.getValue()) == EnumLineFeatures.ECTILINEFEATUREBLOCKID.getValue()) {
                result = true;
            }
            unlock();
        }
        return result;
    }

    /**
     * Returns true if it is possible to get immediate inquiry of the given line
     *
     * @param line The line to check
     * @return True if it is possible and false otherwise
     */
    public boolean canImmediateInquiry(@Nonnull final LineWrapper line) {
        boolean result = false;
        if (tryLock()) {
            // Inverted test. The result is true when the line features do not contain all bits of
            // the no-immediate-inquiry mask, and false when the line has no info or the lock
            // fails.
            if (line.getLineInfo() != null && (line.getLineInfo().getILineFeatures() & EnumLineFeatures.ECTILINEFEATURENOIMMEDIATEINQUIRY.getValue()) != EnumLineFeatures.ECTILINEFEATURENOIMMEDIATEINQUIRY.getValue()) {
                result = true;
            }
            unlock();
        }
        return result;
    }

    /**
     * Returns true if it is possible to use remote office with the given line
     *
     * @param line The line to check
     * @return True if it is possible and false otherwise
     */
    public boolean canRemoteOffice(@Nonnull final LineWrapper line) {
        boolean result = false;
        if (tryLock()) {
            if (line.getLineInfo() != null && (line.getLineInfo().getILineFeatures() & EnumLineFeatures.ECTILINEFEATUREREMOTEOFFICE.getValue()) == EnumLineFeatures.ECTILINEFEATUREREMOTEOFFICE.getValue()) {
                result = true;
            }
            unlock();
        }
        return result;
    }

    /**
     * Returns true if the invalid password feature is set for the given line
     *
     * @param line The line to check
     * @return True if it is possible and false otherwise
     */
    public boolean canInvalidPassword(@Nonnull final LineWrapper line) {
        // Reports whether the invalid-password bit is set in the line features. The lock and null
        // handling are the same as in the other line feature checks.
        boolean result = false;
        if (tryLock()) {
            if (line.getLineInfo() != null && (line.getLineInfo().getILineFeatures() & EnumLineFeatures.ECTILINEFEATUREINVALIDPASSWORD.getValue()) == EnumLineFeatures.ECTILINEFEATUREINVALIDPASSWORD.getValue()) {
                result = true;
            }
            unlock();
        }
        return result;
    }

    /**
     * Returns true if it is possible to emulate a remote office with the given line
     *
     * @param line The line to check
     * @return True if it is possible and false otherwise
     */
    public boolean canEmulateRemoteOffice(@Nonnull final LineWrapper line) {
        boolean result = false;
        if (tryLock()) {
            if (line.getLineInfo() != null && (line.getLineInfo().getILineFeatures() & EnumLineFeatures.ECTILINEFEATUREREMOTEOFFICEEMULATION.getValue()) == EnumLineFeatures.ECTILINEFEATUREREMOTEOFFICEEMULATION.getValue()) {
                result = true;
            }
            unlock();
        }
        return result;
    }

    /**
     * An inbound normal call whose remote number is empty, while its local number, connection ID
     * and line phone number are all non-empty. isActiveCall counts such a call even though it has
     * no remote number.
     */
    private static boolean isIncomingCallWithUnknownUser(@Nonnull final AsnCtiCallInformation call) {
        return call.getU8sRemoteNumberSC().length() == 0 && call.getU8sLocalNumberSC().length() > 0 && call.getU8sConnectionID().length() > 0
                && call.getU8sLinePhoneNumber().length() > 0 && !call.getBOutbound()
                && call.getICallType() == EnumCallType.ECALLTYPENORMAL.getValue();
    }

    /**
     * Active means the call state is not disconnected, its numeric value is greater than the
     * destroyed state, and either the remote number is set or the call qualifies as an
     * unknown-user incoming call. The test relies on the numeric order of the call-state values.
     */
    public static boolean isActiveCall(@Nonnull final AsnCtiCallInformation call) {
        return call.getICallState() != EnumCallState.ECALLSTATEDISCONNECTED.getValue() && call.getICallState() > EnumCallState.ECALLSTATEDESTROYED.getValue()
                && (!call.getU8sRemoteNumberSC().isEmpty() || isIncomingCallWithUnknownUser(call));
    }

    /**
     * Each static call check tests the call's own feature bit mask: the call qualifies only when
     * every bit of the named feature value is set in getIFeatures.
     */
    public static boolean canAnswerCall(@Nonnull final AsnCtiCallInformation call) {
        return (call.getIFeatures() & EnumCallFeatures.ECFEATUREANSWER.getValue()) == EnumCallFeatures.ECFEATUREANSWER.getValue();
    }

    public static boolean canMakeCall(@Nonnull final AsnCtiCallInformation call) {
        return (call.getIFeatures() & EnumCallFeatures.ECFEATUREMAKECALL.getValue()) == EnumCallFeatures.ECFEATUREMAKECALL.getValue();
    }

    public static boolean canCompleteCall(@Nonnull final AsnCtiCallInformation call) {
        return (call.getIFeatures() & EnumCallFeatures.ECFEATURECOMPLETECALL.getValue()) == EnumCallFeatures.ECFEATURECOMPLETECALL.getValue();
    }

    public static boolean canMergeCall(@Nonnull final AsnCtiCallInformation call) {
        return (call.getIFeatures() & EnumCallFeatures.ECFEATUREMERGECALLS.getValue()) == EnumCallFeatures.ECFEATUREMERGECALLS.getValue();
    }

    public static boolean canDropCall(@Nonnull final AsnCtiCallInformation call) {
        return (call.getIFeatures() & EnumCallFeatures.ECFEATUREHANGUP.getValue()) == EnumCallFeatures.ECFEATUREHANGUP.getValue();
    }

    public static boolean canBlindTransferCall(@Nonnull final AsnCtiCallInformation call) {
        return (call.getIFeatures() & EnumCallFeatures.ECFEATUREBLINDTRANSFER.getValue()) == EnumCallFeatures.ECFEATUREBLINDTRANSFER.getValue();
    }

    public static boolean canRedirectCall(@Nonnull final AsnCtiCallInformation call) {
        return (call.getIFeatures() & EnumCallFeatures.ECFEATUREREDIRECT.getValue()) == EnumCallFeatures.ECFEATUREREDIRECT.getValue();
    }

    public static boolean canPickUpCall(@Nonnull final AsnCtiCallInformation call) {
        return (call.getIFeatures() & EnumCallFeatures.ECFEATUREMAYBEPICKUPED.getValue()) == EnumCallFeatures.ECFEATUREMAYBEPICKUPED.getValue();
    }

    public static boolean canSwapHoldCall(@Nonnull final AsnCtiCallInformation call) {
        // Both conditions must hold: the call state must be exactly this value and the swap-hold
        // bit must be set.
        return call.getICallState() == 128/* Consultation hold */
                && (call.getIFeatures() & EnumCallFeatures.ECFEATURESWAPHOLD.getValue()) == EnumCallFeatures.ECFEATURESWAPHOLD.getValue();
    }

    public static boolean canHoldCall(@Nonnull final AsnCtiCallInformation call) {
        return (call.getIFeatures() & EnumCallFeatures.ECFEATUREHOLD.getValue()) == EnumCallFeatures.ECFEATUREHOLD.getValue();
    }

    public static boolean canUnHoldCall(@Nonnull final AsnCtiCallInformation call) {
        return (call.getIFeatures() & EnumCallFeatures.ECFEATUREUNHOLD.getValue()) == EnumCallFeatures.ECFEATUREUNHOLD.getValue();
    }

    public static boolean canStartEUConference(@Nonnull final AsnCtiCallInformation call) {
        return (call.getIFeatures() & EnumCallFeatures.ECFEATURECONFERENCESTARTEU.getValue()) == EnumCallFeatures.ECFEATURECONFERENCESTARTEU.getValue();
    }

    public static boolean canJoinConference(@Nonnull final AsnCtiCallInformation call) {
        return (call.getIFeatures() & EnumCallFeatures.ECFEATURECONFERENCEADDPARTY.getValue()) == EnumCallFeatures.ECFEATURECONFERENCEADDPARTY.getValue();
    }

    public static boolean canStartUSAConference(@Nonnull final AsnCtiCallInformation call) {
        return (call.getIFeatures() & EnumCallFeatures.ECFEATURECONFERENCESTARTUSA.getValue()) == EnumCallFeatures.ECFEATURECONFERENCESTARTUSA.getValue();
    }

    public static boolean canGenerateTones(@Nonnull final AsnCtiCallInformation call) {
        return (call.getIFeatures() & EnumCallFeatures.ECFEATUREGENERATETONE.getValue()) == EnumCallFeatures.ECFEATUREGENERATETONE.getValue();
    }

    public static boolean canDTMF(@Nonnull final AsnCtiCallInformation call) {
        return (call.getIFeatures() & EnumCallFeatures.ECFEATUREDIALDIGITS.getValue()) == EnumCallFeatures.ECFEATUREDIALDIGITS.getValue();
    }

    public static boolean canStartRecording(@Nonnull final AsnCtiCallInformation call) {
        return (call.getIFeatures() & EnumCallFeatures.ECFEATURESTARTCALLRECORD.getValue()) == EnumCallFeatures.ECFEATURESTARTCALLRECORD.getValue();
    }

    public static boolean canStopRecording(@Nonnull final AsnCtiCallInformation call) {
        return (call.getIFeatures() & EnumCallFeatures.ECFEATURESTOPCALLRECORD.getValue()) == EnumCallFeatures.ECFEATURESTOPCALLRECORD.getValue();
    }

    @Nullable
    public LineWrapper getLineWrapperById(@Nonnull String lineId) {
        LineWrapper line = null;
        if (tryLock()) {
            for (final LineWrapper wrapper : ownLines) {
                if (wrapper.getLineId().equals(lineId)) {
                    line = CloneUtil.INSTANCE.clone(wrapper);
                }
            }
            unlock();
        }
        return line;
    }

    /**
     * Saves the label on the command queue and fires CHANGED for a clone of the wrapper that was
     * passed in, not the cached line. The label is kept in persistence, not on the wrapper.
     */
    public void setLineLabel(@Nullable LineWrapper line, @Nonnull String label) {
        if (line != null) {
            execute(() -> {
                persistence.saveLineLabel(line.getLineId(), label);
                fireEvent(Action.CHANGED,
                        CloneUtil.INSTANCE.clone(Collections.singletonList(line)));
            });
        }
    }

    /**
     * Null or empty ids are ignored. An id not found among the own lines, or a failed lock, gives
     * a null wrapper, which the other overload ignores.
     */
    public void setLineLabel(@Nullable final String lineId, @Nonnull final String alias) {
        if (!StringUtils.isNullOrEmpty(lineId)) {
            setLineLabel(getLineWrapperById(lineId), alias);
        }
    }

    @Nonnull
    public String getLineLabel(@Nonnull final String lineId) {
        // Reads directly from persistence without the lock, so labels can be read for any id,
        // including lines that are no longer cached.
        return persistence.readLineLabel(lineId);
    }

    @Deprecated
    @Nonnull
    public String getLineNameByPhoneNumber(@Nonnull final String phoneNumber) {
        // Uses the phone number as the label key, so a label is found only when it was saved under
        // a line id equal to that number.
        return getLineLabel(phoneNumber);
    }

    @Nonnull
    public String getLineLabel(@Nullable LineWrapper line) {
        if (line != null) {
            return getLineLabel(line.getLineId());
        }
        return "";
    }

    @Nonnull
    public String getLineAlias(@Nullable LineWrapper line) {
        // Returns the label when it is non-empty, otherwise the line's phone number, otherwise the
        // localized unknown text. Example: a line with no label and number "200" gives "200", and
        // a null line gives the IDS_UNKNOWN text.
        String lineLabel = getLineLabel(line);
        return lineLabel.isEmpty() ? ((line != null && line.getPhoneNumber() != null) ? line.getPhoneNumber()
                : LocalizationProvider.localize("IDS_UNKNOWN")) : lineLabel;
    }

    @Override
    protected void registerForWebserviceEvents() {
        webServiceConnector.addSubscriber(new EventListener<AsnCtiNotifyLineInfoChangedOperation>(AsnCtiNotifyLineInfoChangedOperation.class) {
            @Override
            public void onEvent(final Action eventType, final List<AsnCtiNotifyLineInfoChangedOperation> objects) {
                execute(new Runnable() {
                    @Override
                    public void run() {
                        for (final AsnCtiNotifyLineInfoChangedOperation operation : objects) {
                            final AsnCtiLineInfo lineInfo = operation.getAsnArgument().getLineInfo();
                            final LineWrapper line = findLine(lineInfo.getU8sLinePhoneNumber());
                            if (line != null && line.getLineInfo() != null) {
                                // Merges the reported info into the cached info object in place. A
                                // line that is not in the cache, or a cached line without info, is
                                // ignored.
                                MergeUtil.INSTANCE.merge(line.getLineInfo(), lineInfo);
                                fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(line)));
                            }
                        }
                    }
                });
            }
        });

        webServiceConnector.addSubscriber(new EventListener<AsnCtiNotifyLineDoNotDisturbChangedOperation>(AsnCtiNotifyLineDoNotDisturbChangedOperation.class) {
            @Override
            public void onEvent(final Action eventType, final List<AsnCtiNotifyLineDoNotDisturbChangedOperation> objects) {
                execute(new Runnable() {
                    @Override
                    public void run() {
                        final AsnCtiNotifyLineDoNotDisturbChangedOperation operation = objects.get(0);
                        final LineWrapper line = findLine(operation.getAsnArgument().getU8sLinePhoneNumber());
                        if (line != null) {
                            // Do-not-disturb is true only for the value 1, matching
                            // setLineInformations.
                            line.setDoNotDisturb(operation.getAsnArgument().getIDoNotDisturb() == 1);
                            fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(line)));
                        }
                    }
                });
            }
        });

        webServiceConnector.addSubscriber(new EventListener<AsnCtiNotifyLineRemoteOfficeChangedOperation>(AsnCtiNotifyLineRemoteOfficeChangedOperation.class) {
            @Override
            public void onEvent(final Action eventType, final List<AsnCtiNotifyLineRemoteOfficeChangedOperation> objects) {
                execute(new Runnable() {
                    @Override
                    public void run() {
                        final AsnCtiNotifyLineRemoteOfficeChangedOperation operation = objects.get(0);
                        final LineWrapper line = findLine(operation.getAsnArgument().getU8sLinePhoneNumber());
                        // The update is skipped when the cached line has no remote-office state
                        // yet. Otherwise the merged state replaces the stored one and is reported
                        // only when the merge result is not null.
                        if (line != null && line.getRemoteOffice() != null) {
                            final AsnRemoteOfficeState updatedRemoteOfficeState = operation.getAsnArgument().getRemoteOfficeState();
                            final AsnRemoteOfficeState originalRemoteOfficeState = line.getRemoteOffice();
                            final AsnRemoteOfficeState mergedRemoteOfficeState = MergeUtil.INSTANCE.merge(originalRemoteOfficeState, updatedRemoteOfficeState);
                            if (mergedRemoteOfficeState != null) {
                                line.setRemoteOffice(mergedRemoteOfficeState);
                                fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(line)));
                            }
                        }
                    }
                });
            }
        });

        webServiceConnector.addSubscriber(new EventListener<AsnCtiNotifyLineForwardingChangedOperation>(AsnCtiNotifyLineForwardingChangedOperation.class) {
            @Override
            public void onEvent(final Action eventType, final List<AsnCtiNotifyLineForwardingChangedOperation> objects) {
                execute(() -> {
                    final AsnCtiNotifyLineForwardingChangedOperation operation = objects.get(0);
                    final LineWrapper line = findLine(operation.getAsnArgument().getU8sLinePhoneNumber());
                    if (line != null) {
                        // The forward list from the notification replaces the cached list as a
                        // whole; the two lists are not merged.
                        line.setForwardedLines(operation.getAsnArgument().getSeqLineForwards());
                        fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(line)));
                    }
                });
            }
        });

        webServiceConnector.addSubscriber(new EventListener<AsnCtiNotifyLineCallInformationChangedOperation>(AsnCtiNotifyLineCallInformationChangedOperation.class) {
            @Override
            public void onEvent(final Action eventType, final List<AsnCtiNotifyLineCallInformationChangedOperation> objects) {
                // Applies one call change to a cached line, with the connection ID identifying the
                // call. A destroyed state removes a known call. Any other state merges into a
                // known call or appends an unknown one. Each path that changes the list fires
                // CHANGED for the line, then REMOVED, CHANGED or ADDED for the call, and recounts
                // active calls.
                execute(() -> {
                    final AsnCtiNotifyLineCallInformationChangedOperation operation = objects.get(0);
                    final LineWrapper line = findLine(operation.getAsnArgument().getU8sLinePhoneNumber());
                    if (line != null) {
                        final boolean isDestroying = operation.getAsnArgument().getCallinformation()
                                .getICallState() == EnumCallState.ECALLSTATEDESTROYED.getValue();
                        // A call list is created only for a change that is not a destroy, so a
                        // destroy on a line without calls leaves the list null and changes
                        // nothing.
                        if (line.getCallInfos() == null && !isDestroying) {
                            line.setCallInfos(new AsnCtiCallInformationList());
                        }
                        if (line.getCallInfos() != null) {
                            for (int i = 0; i < line.getCallInfos().size(); i++) {
                                final AsnCtiCallInformation call = line.getCallInfos().get(i);
                                if (call.getU8sConnectionID()
                                        .equals(operation.getAsnArgument().getCallinformation().getU8sConnectionID())) {
                                    // Example: a cached call "c1" followed by a destroy for "c1"
                                    // removes it, fires line CHANGED and call REMOVED, and
                                    // recounts. A destroy for an unknown ID falls through the loop
                                    // and does nothing, not even a recount.
                                    if (isDestroying) {
                                        line.getCallInfos().remove(i);
                                        fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(line)));
                                        fireEvent(Action.REMOVED, Collections.singletonList(CloneUtil.INSTANCE.clone(call)));
                                    } else {
                                        line.getCallInfos().set(i, MergeUtil.INSTANCE.merge(call, operation.getAsnArgument().getCallinformation()));
                                        fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(line)));
                                        fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(call)));
                                    }
                                    // Only one matching call is handled per notification; the
                                    // return skips the append branch below.
                                    countActiveCalls();
                                    return;
                                }
                            }
                        }
                        // Reached only when no cached call has this connection ID. The list is
                        // non-null here, because it was either created above or already existed.
                        if (!isDestroying) {
                            if (operation.getAsnArgument() != null)
                                line.getCallInfos().add(operation.getAsnArgument().getCallinformation());
                            fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(line)));
                            fireEvent(Action.ADDED,
                                    Collections.singletonList(CloneUtil.INSTANCE.clone(operation.getAsnArgument().getCallinformation())));
                            countActiveCalls();
                        }
                    } else {
                        LOG.warn("Received AsnCtiNotifyLineCallInformationChangedOperation for line which cant be found in cache of own lines");
                    }
                });
            }
        });

        webServiceConnector.addSubscriber(new EventListener<AsnCtiNotifyLineAddRemoveOperation>(AsnCtiNotifyLineAddRemoveOperation.class) {
            @Override
            public void onEvent(final Action eventType, final List<AsnCtiNotifyLineAddRemoveOperation> objects) {
                execute(() -> {
                    // An ADDED notification wraps the line info, appends it without a duplicate
                    // check, requests its location, starts monitoring and fires ADDED. A REMOVED
                    // notification drops the matching cached line, stops its monitoring using the
                    // cross-ref still on the wrapper, and fires REMOVED. Other values are ignored.
                    final AsnCtiNotifyLineAddRemoveOperation operation = objects.get(0);
                    if (operation.getAsnArgument().getAddremove() == AsnCtiNotifyLineAddRemoveArgumentEnum.ADDED) {
                        final LineWrapper newWrapper = new LineWrapper(operation.getAsnArgument().getLineInfo());
                        ownLines.add(newWrapper);
                        getLocationInformation(newWrapper);
                        monitorLine(newWrapper);
                        fireEvent(Action.ADDED, Collections.singletonList(CloneUtil.INSTANCE.clone(newWrapper)));
                    } else {
                        if (operation.getAsnArgument().getAddremove() == AsnCtiNotifyLineAddRemoveArgumentEnum.REMOVED) {
                            final LineWrapper line = findLine(operation.getAsnArgument().getU8sLinePhoneNumber());
                            if (line != null) {
                                ownLines.remove(line);
                                unmonitorLine(line);
                                fireEvent(Action.REMOVED, Collections.singletonList(CloneUtil.INSTANCE.clone(line)));
                            }
                        }
                    }
                });
            }
        });

        webServiceConnector.addSubscriber(new EventListener<AsnCtiNotifyConferenceCreatedOperation>(AsnCtiNotifyConferenceCreatedOperation.class) {
            @Override
            public void onEvent(final Action eventType, final List<AsnCtiNotifyConferenceCreatedOperation> objects) {
                execute(() -> {
                    // Appends the conference controller's call to the line only when that line
                    // already has a call list. Active calls are not recounted on this path.
                    final AsnCtiNotifyConferenceCreatedOperation operation = objects.get(0);
                    final LineWrapper line = findLine(operation.getAsnArgument().getU8sLinePhoneNumber());
                    if (line != null && line.getCallInfos() != null) {
                        line.getCallInfos().add(operation.getAsnArgument().getConferenceControllerCallInfo());
                        fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(line)));
                        fireEvent(Action.ADDED,
                                Collections.singletonList(CloneUtil.INSTANCE.clone(operation.getAsnArgument().getConferenceControllerCallInfo())));
                    }
                });
            }
        });

        webServiceConnector.addSubscriber(new EventListener<AsnCtiNotifyLineCallFeaturesChangedOperation>(AsnCtiNotifyLineCallFeaturesChangedOperation.class) {
            @Override
            public void onEvent(final Action eventType, final List<AsnCtiNotifyLineCallFeaturesChangedOperation> objects) {
                execute(() -> {
                    // For each feature entry, overwrites the feature bits of every cached call
                    // with that connection ID and fires line and call CHANGED per match. Example:
                    // two entries matching two calls produce two line events and two call events.
                    final AsnCtiNotifyLineCallFeaturesChangedOperation operation = objects.get(0);
                    final LineWrapper line = findLine(operation.getAsnArgument().getU8sLinePhoneNumber());
                    if (line != null && line.getCallInfos() != null) {
                        for (final AsnCtiCallFeature callFeature : operation.getAsnArgument().getCallFeaturesList()) {
                            for (int i = 0; i < line.getCallInfos().size(); i++) {
                                final AsnCtiCallInformation call = line.getCallInfos().get(i);
                                if (call.getU8sConnectionID().equals(callFeature.getU8sConnectionID())) {
                                    call.setIFeatures(callFeature.getIFeatures());
                                    fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(line)));
                                    fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(call)));
                                }
                            }
                        }
                    } else {
                        LOG.warn("Received AsnCtiNotifyLineCallFeaturesChangedOperation for line which cant be found in cache of own lines");
                    }
                });
            }
        });
    }

    @Override
    protected String getRevisionKey() {
        return REVISION_KEY;
    }
}
