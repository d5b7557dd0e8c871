package com.evvenex.asnconnector.manager.objectwrapper;

import com.evvenex.asn.AsnActualUserDynamicRights;
import com.evvenex.asn.AsnContactCapabilities;
import com.evvenex.asn.AsnCtiCallInformation;
import com.evvenex.asn.AsnCtiCallInformationList;
import com.evvenex.asn.AsnCtiLineInfo;
import com.evvenex.asn.AsnLineForward;
import com.evvenex.asn.AsnLineForwards;
import com.evvenex.asn.AsnNetDatabaseContact;
import com.evvenex.asn.AsnNetDatabaseContactID;
import com.evvenex.asn.AsnOptionalParameters;
import com.evvenex.asn.AsnPresence;
import com.evvenex.asn.AsnPresenceCall;
import com.evvenex.asn.AsnPresenceCommonRights;
import com.evvenex.asn.AsnPresenceForward;
import com.evvenex.asn.AsnPresenceLine;
import com.evvenex.asn.AsnPresenceRightsMasks;
import com.evvenex.asn.AsnPresenceStateEnum;
import com.evvenex.asn.AsnPresenceStateFlags;
import com.evvenex.asn.AsnPresenceStateMasks;
import com.evvenex.asn.AsnUserDynamicRights;
import com.evvenex.asnconnector.connection.AsnDatabaseID;
import com.evvenex.asnconnector.util.AsnOptionalParamUtil;
import com.evvenex.asnconnector.util.Constants;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.reflection.CloneUtil;
import com.evvenex.asnconnector.util.reflection.MergeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps an {@link AsnNetDatabaseContact} together with its {@link AsnPresence} and image hashes.
 * Identity is the {@link ContactId} of the contact, so two wrappers of the same contact are equal
 * whatever their presence. The mutators are protected; ContactWrapperMutable makes them public.
 */
public class ContactWrapper implements Serializable {
    protected static final long serialVersionUID = 1L;

    @Nonnull
    protected static final Logger LOG = LoggerFactory.getLogger(ContactWrapper.class);

    /**
     * Presence as shown to the user. The declaration order is the sort order of a presence sort.
     */
    public enum PresenceState {
        AVAILABLE,
        IDLE,
        BUSY,
        DND,
        ABSENT,
        OFFLINE,
        UNKNOWN
    }

    /**
     * One presence rights value. A negative value means no rights are set. Any other value reads
     * as the common rights level (blocked, public, company, team, personal) with the same pattern
     * flags, so rights echoed by the server as pattern flags only compare equal to that level.
     */
    public static class Permissions implements Serializable {
        private static final long serialVersionUID = 1L;
        private final int presenceRights;

        public Permissions(final int presenceRights) {
            this.presenceRights = presenceRights;
        }

        public int getPresenceRights() {
            if (presenceRights < 0) {
                return presenceRights;
            }
            final int mask = AsnPresenceRightsMasks.EPATTERNFLAGSMASK.getValue();
            for (AsnPresenceCommonRights level : AsnPresenceCommonRights.values()) {
                if ((level.getValue() & mask) == (presenceRights & mask)) {
                    return level.getValue();
                }
            }
            return presenceRights;
        }

        @Override
        public String toString() {
            return "Permissions:" + getPresenceRights();
        }
    }

    /**
     * Null for an empty wrapper (new ContactWrapper(), a chat without contact).
     */
    @Nullable
    protected AsnNetDatabaseContact contact;
    @Nullable
    protected AsnPresence presence;
    /**
     * Set by setUnknownPresence while the connection is lost; the presence itself is kept for
     * restorePresence.
     */
    protected boolean unknownPresence = false;
    @Nullable
    protected String imageHash;
    @Nullable
    protected String largeImageHash;

    public ContactWrapper() {
    }

    /**
     * Keeps the given object itself, so later changes to it show through this wrapper.
     */
    public ContactWrapper(@Nullable final AsnNetDatabaseContact contact) {
        this.contact = contact;
    }

    /**
     * A placeholder contact for a name or a SIP address. A "sip:" address also becomes the SIP
     * address of the contact; the display name is the text without the prefix.
     */
    public ContactWrapper(@Nonnull final String sipOrName) {
        contact = newUniqueFakeDatabaseContact();
        contact.setU8sDisplayName(formatSipAddressForUser(sipOrName));
        if (sipOrName.toLowerCase().startsWith("sip:")) {
            contact.setU8sSIPAddress(sipOrName);
        }
    }

    /**
     * Deep copy: changes to the copy never reach other.
     */
    public ContactWrapper(@Nonnull final ContactWrapper other) {
        set(other);
    }

    // ---------------------------------------------------------------------------------------
    // Static helpers
    // ---------------------------------------------------------------------------------------

    /**
     * A contact that exists on no server: a random entry id in the fake database and store.
     */
    @Nonnull
    public static AsnNetDatabaseContact newUniqueFakeDatabaseContact() {
        AsnNetDatabaseContact fake = new AsnNetDatabaseContact();
        fake.setU8sEntryID(UUID.randomUUID().toString());
        fake.setU8sEntryIDDB(AsnDatabaseID.FAKE_DATABASE.getValue());
        fake.setU8sEntryIDStore(Constants.FAKE_CONTACT_IDSTORE_KEY);
        return fake;
    }

    public static boolean isFakeContact(@Nonnull final ContactWrapper contactWrapper) {
        final ContactId id = contactWrapper.getContactId();
        return id == null
                || AsnDatabaseID.FAKE_DATABASE.getValue().equals(id.getU8sEntryIDDB())
                || Constants.FAKE_CONTACT_IDSTORE_KEY.equals(id.getU8sEntryIDStore());
    }

    /**
     * "sip:anna@host" gives "anna@host"; the prefix check ignores case.
     */
    @Nonnull
    public static String removeSipPrefix(@Nonnull final String sipAddress) {
        return sipAddress.toLowerCase().startsWith("sip:") ? sipAddress.substring(4) : sipAddress;
    }

    /**
     * "anna@host" gives "anna".
     */
    @Nonnull
    public static String removeDomainFromSipAddress(@Nonnull final String sipAddress) {
        final int at = sipAddress.indexOf('@');
        return at >= 0 ? sipAddress.substring(0, at) : sipAddress;
    }

    /**
     * A SIP address as shown to the user: without the "sip:" prefix. Null gives "".
     */
    @Nonnull
    public static String formatSipAddressForUser(@Nullable final String sipAddress) {
        return removeSipPrefix(StringUtils.getNonnull(sipAddress));
    }

    /**
     * A softphone address carries a phone number as user part: "sip:+4989123@host" gives
     * "+4989123".
     */
    @Nonnull
    public static String formatSoftphoneAddressForUser(@Nullable final String sipAddress) {
        return removeDomainFromSipAddress(formatSipAddressForUser(sipAddress));
    }

    // ---------------------------------------------------------------------------------------
    // Contact data
    // ---------------------------------------------------------------------------------------

    @Nullable
    public AsnNetDatabaseContact getContact() {
        return contact;
    }

    /**
     * Built from the contact's three entry ids on each call; null without a contact.
     */
    @Nullable
    public ContactId getContactId() {
        return contact != null ? new ContactId(contact) : null;
    }

    public boolean matches(@Nullable final AsnNetDatabaseContactID contactId) {
        final ContactId id = getContactId();
        return id != null && contactId != null && id.equals(contactId);
    }

    /**
     * Filter match, ignoring case: the text is part of a name, the company, the SIP or mail
     * address, or (without separators) of a phone number.
     */
    public boolean matches(@Nonnull final String filter) {
        if (contact == null) {
            return false;
        }
        final String text = filter.trim().toLowerCase();
        for (String value : Arrays.asList(getDisplayName(), contact.getU8sFirstName(), contact.getU8sLastName(),
                contact.getU8sCompany(), contact.getU8sSIPAddress(), contact.getU8sEMail(), contact.getU8sEMail2(),
                contact.getU8sEMail3())) {
            if (value != null && value.toLowerCase().contains(text)) {
                return true;
            }
        }
        final String digits = StringUtils.removeInvalidChars(PHONE_SEPARATORS, text);
        if (!digits.isEmpty()) {
            for (String phone : getMatchingPhones()) {
                if (StringUtils.removeInvalidChars(PHONE_SEPARATORS, phone).contains(digits)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final String PHONE_SEPARATORS = " -/()";

    /**
     * True when one of the contact's phone numbers matches, compared without separators and by
     * the trailing digits (StringUtils.matchPhoneNumbers).
     */
    public boolean matchesPhone(@Nullable final String phoneNumber) {
        if (StringUtils.isNullOrEmpty(phoneNumber)) {
            return false;
        }
        final String wanted = StringUtils.removeInvalidChars(PHONE_SEPARATORS, phoneNumber);
        for (String phone : getMatchingPhones()) {
            if (StringUtils.matchPhoneNumbers(StringUtils.removeInvalidChars(PHONE_SEPARATORS, phone), wanted)) {
                return true;
            }
        }
        return false;
    }

    /**
     * All phone numbers of the contact a call can reach, in the order of the detail view, then the
     * other ones (see getOtherMatchingPhones). Fax numbers are left out.
     */
    @Nonnull
    public List<String> getMatchingPhones() {
        final List<String> phones = new ArrayList<>();
        if (contact != null) {
            addIfSet(phones, contact.getU8sPrimaryTelephoneNumber(), contact.getU8sPhoneBusiness(),
                    contact.getU8sPhoneBusiness2(), contact.getU8sPhoneHome(), contact.getU8sPhoneMobile(),
                    contact.getU8sCompanyMainTelephoneNumber(), contact.getU8sAssistantTelephoneNumber(),
                    contact.getU8sPhoneHome2(), contact.getU8sCarTelephoneNumber(), contact.getU8sRadioTelephoneNumber(),
                    contact.getU8sPagerTelephoneNumber(), contact.getU8sOtherTelephoneNumber(),
                    contact.getU8sCallbackTelephoneNumber());
        }
        phones.addAll(getOtherMatchingPhones());
        return phones;
    }

    /**
     * The phone numbers the detail view has no own row for (ISDN, TTY/TDD).
     */
    @Nonnull
    public List<String> getOtherMatchingPhones() {
        final List<String> phones = new ArrayList<>();
        if (contact != null) {
            addIfSet(phones, contact.getU8sISDNTelephoneNumber(), contact.getU8sTTYTTDTelephoneNumber());
        }
        return phones;
    }

    private static void addIfSet(@Nonnull final List<String> list, @Nonnull final String... values) {
        for (String value : values) {
            if (!StringUtils.isNullOrEmpty(value)) {
                list.add(value);
            }
        }
    }

    /**
     * The server's display name; without one the first and last name, then the SIP address, then
     * the first phone number. Never null.
     */
    @Nonnull
    public String getDisplayName() {
        if (contact == null) {
            return "";
        }
        if (!StringUtils.isNullOrEmpty(contact.getU8sDisplayName())) {
            return contact.getU8sDisplayName();
        }
        final String name = (StringUtils.getNonnull(contact.getU8sFirstName()) + " "
                + StringUtils.getNonnull(contact.getU8sLastName())).trim();
        if (!name.isEmpty()) {
            return name;
        }
        if (!StringUtils.isNullOrEmpty(contact.getU8sSIPAddress())) {
            return formatSipAddressForUser(contact.getU8sSIPAddress());
        }
        final List<String> phones = getMatchingPhones();
        return phones.isEmpty() ? "" : phones.get(0);
    }

    @Nullable
    public String getSipUri() {
        return contact != null ? contact.getU8sSIPAddress() : null;
    }

    @Nonnull
    public String getSipFormattedForUser() {
        return formatSipAddressForUser(getSipUri());
    }

    public boolean isFederationContact() {
        return contact != null && AsnDatabaseID.FEDERATION.getValue().equals(contact.getU8sEntryIDDB());
    }

    /**
     * The contact's optional parameters; a missing list is created and stored on the contact.
     * Null only without a contact.
     */
    @Nullable
    public AsnOptionalParameters getOrCreateContactOptionalParams() {
        if (contact == null) {
            return null;
        }
        if (contact.getOptionalParams() == null) {
            contact.setOptionalParams(new AsnOptionalParameters());
        }
        return contact.getOptionalParams();
    }

    /**
     * The hash of the contact image: the one set last, else the one carried in the contact's
     * optional parameters.
     */
    @Nullable
    public String getImageHash() {
        if (imageHash != null || contact == null) {
            return imageHash;
        }
        return AsnOptionalParamUtil.getBinaryValueAsString(contact.getOptionalParams(),
                AsnOptionalParamUtil.OptionalParamKey.JPEG_PHOTO_HASH);
    }

    @Nullable
    public String getLargeImageHash() {
        return largeImageHash;
    }

    /**
     * The image carried inline on the contact (its jpegPhoto parameter) as base64 text, or null.
     */
    @Nullable
    public String getImageBinaryString() {
        final byte[] image = contact == null ? null
                : AsnOptionalParamUtil.getBinaryValue(contact.getOptionalParams(), AsnOptionalParamUtil.OptionalParamKey.JPEG_PHOTO);
        return image != null ? StringUtils.byteArrayToBase64String(image) : null;
    }

    // ---------------------------------------------------------------------------------------
    // Presence
    // ---------------------------------------------------------------------------------------

    @Nullable
    public AsnPresence getPresence() {
        return presence;
    }

    /**
     * UNKNOWN without presence or while the presence is set unknown. Available with the offline or
     * idle flag reads OFFLINE or IDLE; uncontrolled and out of order read OFFLINE.
     */
    @Nonnull
    public PresenceState getPresenceState() {
        if (presence == null || unknownPresence || presence.getIPresenceState() == null) {
            return PresenceState.UNKNOWN;
        }
        final int value = presence.getIPresenceState();
        final int state = value & AsnPresenceStateMasks.EPRESENCESTATEMASK.getValue();
        if (state == AsnPresenceStateEnum.EAVAILABLE.getValue()) {
            if ((value & AsnPresenceStateFlags.EOFFLINE.getValue()) != 0) {
                return PresenceState.OFFLINE;
            }
            return (value & AsnPresenceStateFlags.EIDLE.getValue()) != 0 ? PresenceState.IDLE : PresenceState.AVAILABLE;
        } else if (state == AsnPresenceStateEnum.EBUSY.getValue()) {
            return PresenceState.BUSY;
        } else if (state == AsnPresenceStateEnum.EABSENT.getValue()) {
            return PresenceState.ABSENT;
        } else if (state == AsnPresenceStateEnum.EDONOTDISTURB.getValue()) {
            return PresenceState.DND;
        }
        return PresenceState.OFFLINE;
    }

    /**
     * The custom note of the presence, "" when none is set.
     */
    @Nonnull
    public String getNote() {
        return presence != null && presence.getAsnCustomNote() != null ? presence.getAsnCustomNote().getU8sNote() : "";
    }

    public boolean availableForAudioChat() {
        final AsnContactCapabilities capabilities = availableCapabilities();
        return capabilities != null && Boolean.TRUE.equals(capabilities.getBAudio());
    }

    public boolean availableForVideoChat() {
        final AsnContactCapabilities capabilities = availableCapabilities();
        return capabilities != null && Boolean.TRUE.equals(capabilities.getBVideo());
    }

    @Nullable
    private AsnContactCapabilities availableCapabilities() {
        final PresenceState state = getPresenceState();
        if (presence == null || state == PresenceState.OFFLINE || state == PresenceState.UNKNOWN) {
            return null;
        }
        return presence.getAsnContactCapabilities();
    }

    /**
     * One LineWrapper per phone line of the presence, with the line's calls, forwards and
     * do-not-disturb merged in. Empty without presence.
     */
    @Nonnull
    public List<LineWrapper> getMergedLines() {
        final List<LineWrapper> lines = new ArrayList<>();
        if (presence == null || presence.getSeqPhoneLines() == null) {
            return lines;
        }
        for (AsnPresenceLine presenceLine : presence.getSeqPhoneLines()) {
            final AsnCtiLineInfo lineInfo = new AsnCtiLineInfo();
            lineInfo.setU8sLinePhoneNumber(presenceLine.getU8sLinePhoneNumber());
            lineInfo.setU8sPhoneNumber(presenceLine.getU8sLineNumber());
            lineInfo.setIForwardFeaturesPBX(presenceLine.getIForwardFeaturesPBX());
            final LineWrapper line = new LineWrapper(lineInfo);
            line.setDoNotDisturb(presenceLine.getIDoNotDisturb() != 0);

            final AsnCtiCallInformationList calls = new AsnCtiCallInformationList();
            if (presence.getSeqCalls() != null) {
                for (AsnPresenceCall presenceCall : presence.getSeqCalls()) {
                    if (presenceLine.getU8sLinePhoneNumber().equals(presenceCall.getU8sLinePhoneNumber())) {
                        final AsnCtiCallInformation call = new AsnCtiCallInformation();
                        call.setU8sLinePhoneNumber(presenceCall.getU8sLinePhoneNumber());
                        call.setU8sConnectionID(presenceCall.getU8sConnectionID());
                        call.setICallState(presenceCall.getICallState());
                        call.setICallType(presenceCall.getICallType());
                        call.setIFeatures(presenceCall.getIFeatures());
                        call.setBOutbound(presenceCall.getIOutbound() != 0);
                        call.setBInternal(presenceCall.getIInternal() != 0);
                        call.setU8sRemoteNumberSC(presenceCall.getU8sCurrentNumberSC());
                        call.setPRemoteContact(presenceCall.getRemoteContact());
                        calls.add(call);
                    }
                }
            }
            line.setCallInfos(calls);

            final AsnLineForwards forwards = new AsnLineForwards();
            if (presence.getSeqLineForwards() != null) {
                for (AsnPresenceForward presenceForward : presence.getSeqLineForwards()) {
                    if (presenceLine.getU8sLinePhoneNumber().equals(presenceForward.getU8sLinePhoneNumber())) {
                        final AsnLineForward forward = new AsnLineForward();
                        forward.setIInternalID(presenceForward.getIInternalID());
                        forward.setIForwardMode(presenceForward.getIForwardMode());
                        forward.setU8sDestination(presenceForward.getU8sDestination());
                        forwards.add(forward);
                    }
                }
            }
            line.setForwardedLines(forwards);
            lines.add(line);
        }
        return lines;
    }

    // ---------------------------------------------------------------------------------------
    // Permissions (dynamic presence rights of the own user towards this contact)
    // ---------------------------------------------------------------------------------------

    @Nullable
    private AsnActualUserDynamicRights dynamicRights() {
        return presence != null ? presence.getAsnCurrentUserDynamicRights() : null;
    }

    /**
     * The rights currently granted to this contact, or null when none are established.
     */
    @Nullable
    public Permissions getActualPermissions() {
        final AsnActualUserDynamicRights rights = dynamicRights();
        return rights != null && rights.getAsnCurrentRights() != null
                ? new Permissions(rights.getAsnCurrentRights().getIPresenceRights()) : null;
    }

    /**
     * The rights the administration grants at least, or null without rights information.
     */
    @Nullable
    public Permissions getMinimumPermissions() {
        final AsnActualUserDynamicRights rights = dynamicRights();
        return rights != null && rights.getAsnMinPossibleRights() != null
                ? new Permissions(rights.getAsnMinPossibleRights().getIPresenceRights()) : null;
    }

    /**
     * The common rights levels between the minimum and the maximum possible rights, lowest first.
     * Without rights information all levels are offered.
     */
    @Nonnull
    public List<Permissions> getAvailablePermissions() {
        final AsnActualUserDynamicRights rights = dynamicRights();
        final int mask = AsnPresenceRightsMasks.EPATTERNFLAGSMASK.getValue();
        final List<Permissions> available = new ArrayList<>();
        for (AsnPresenceCommonRights level : AsnPresenceCommonRights.values()) {
            final int pattern = level.getValue() & mask;
            if (rights == null || rights.getAsnMinPossibleRights() == null || rights.getAsnMaxPossibleRights() == null
                    || (pattern >= (rights.getAsnMinPossibleRights().getIPresenceRights() & mask)
                    && pattern <= (rights.getAsnMaxPossibleRights().getIPresenceRights() & mask))) {
                available.add(new Permissions(level.getValue()));
            }
        }
        return available;
    }

    // ---------------------------------------------------------------------------------------
    // Mutators (public through ContactWrapperMutable)
    // ---------------------------------------------------------------------------------------

    /**
     * Takes over a deep copy of everything other holds.
     */
    protected void set(@Nonnull final ContactWrapper other) {
        contact = CloneUtil.INSTANCE.clone(other.contact);
        presence = CloneUtil.INSTANCE.clone(other.presence);
        unknownPresence = other.unknownPresence;
        imageHash = other.imageHash;
        largeImageHash = other.largeImageHash;
    }

    /**
     * Non-null parts of the given presence replace or update those held; lists are synchronised
     * element by element. Null changes nothing.
     */
    protected void mergePresence(@Nullable final AsnPresence presence) {
        if (presence == null) {
            return;
        }
        if (this.presence == null) {
            setPresence(presence);
        } else {
            MergeUtil.INSTANCE.merge(this.presence, presence);
            unknownPresence = false;
        }
    }

    protected void setPresence(@Nullable final AsnPresence presence) {
        this.presence = presence;
        unknownPresence = false;
    }

    protected void setUnknownPresence() {
        unknownPresence = true;
    }

    protected void restorePresence() {
        unknownPresence = false;
    }

    protected void setImageHash(@Nullable final String imageHash) {
        this.imageHash = imageHash;
    }

    protected void setLargeImageHash(@Nullable final String largeImageHash) {
        this.largeImageHash = largeImageHash;
    }

    /**
     * Stores the rights as the current rights of the presence. Without presence there is nothing
     * to hold them, and the call is ignored.
     */
    protected void setActualDynamicRights(@Nonnull final Integer actualDynamicRights) {
        if (presence == null) {
            LOG.warn("setActualDynamicRights: no presence for {}", this);
            return;
        }
        if (presence.getAsnCurrentUserDynamicRights() == null) {
            presence.setAsnCurrentUserDynamicRights(new AsnActualUserDynamicRights());
        }
        final AsnActualUserDynamicRights rights = presence.getAsnCurrentUserDynamicRights();
        if (rights.getAsnCurrentRights() == null) {
            rights.setAsnCurrentRights(new AsnUserDynamicRights());
        }
        rights.getAsnCurrentRights().setIPresenceRights(actualDynamicRights);
    }

    // ---------------------------------------------------------------------------------------

    @Override
    public boolean equals(@Nullable final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContactWrapper)) {
            return false;
        }
        final ContactId id = getContactId();
        return id != null && id.equals(((ContactWrapper) o).getContactId());
    }

    @Override
    public int hashCode() {
        final ContactId id = getContactId();
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return getDisplayName() + " (" + getContactId() + ")";
    }
}
