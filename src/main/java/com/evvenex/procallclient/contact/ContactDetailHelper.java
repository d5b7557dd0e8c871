/*
 * Builds the grouped, display-ready detail sections for one contact out of a ContactWrapper and
 * its database contact, and answers whether chat, audio, video and mail actions apply to it.
 * getContactDetails is the main entry: it fills sections in a fixed display order (chat, phone,
 * fax, appointments, internet, business, private, other address, data source), and adds a section
 * to the result only if it received at least one entry. It draws on getPhoneContactDetails, the
 * address and appointment string builders, and addIfExists, which skips null values only. Section
 * and entry titles are passed on as "IDS_" resource keys, while getPermissionDetail localizes its
 * texts at once through Localization. The canTextChat, canAudioChat and canVideoChat checks all
 * start from isValidSipContact, which compares the contact's SIP URI with the own SIP URI from
 * ChatManager.
 */
package com.evvenex.procallclient.contact;

import com.evvenex.asn.AsnAppointmentEntry;
import com.evvenex.asn.AsnNetDatabaseContact;
import com.evvenex.asn.AsnOptionalParamChoice;
import com.evvenex.asn.AsnPresenceCommonRights;
import com.evvenex.asn.SEQAppointmentList;
import com.evvenex.asnconnector.manager.ChatManager;
import com.evvenex.asnconnector.manager.ContactManager;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.AsnDateUtil;
import com.evvenex.asnconnector.util.AsnOptionalParamUtil;
import com.evvenex.asnconnector.util.DateUtils;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.procallclient.util.Localization;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ContactDetailHelper
{
  private static final @Nonnull Logger LOG = LoggerFactory.getLogger(ContactDetailHelper.class);

  /**
   * Only a null value is skipped; an empty string still produces an entry. The title is stored as
   * a resource key, not as displayed text.
   */
  private static void addIfExists(@Nonnull ContactDetailSection section, @Nullable String phone,
                                 @Nonnull ContactWrapperDetail.ContactWrapperDetailType type, @Nonnull String title)
  {
    if (phone != null)
      section.getEntries().add(new ContactWrapperDetail(type, title, phone));
  }

  @Nonnull
  public static ContactDetailSection getPhoneContactDetails(@Nonnull ContactWrapper contactWrapper)
  {
    // The order of the addIfExists calls below is the order in which the numbers are listed. The
    // section is returned even when it has no entries; getContactDetails drops it in that case.
    ContactDetailSection phoneSection = new ContactDetailSection(ContactDetailSection.ContactDetailSectionType.PhoneNumbers, "IDS_PHONE_NUMBERS_SECTION");

    final AsnNetDatabaseContact contact = contactWrapper.getContact();
    // Without a database contact the section stays empty and only a warning is logged, so callers
    // never receive null.
    if (contact != null)
    {
      addIfExists(phoneSection, contact.getU8sPrimaryTelephoneNumber(), ContactWrapperDetail.ContactWrapperDetailType.PhoneNumber, "IDS_PHONE_PRIMARY");
      addIfExists(phoneSection, contact.getU8sPhoneBusiness(), ContactWrapperDetail.ContactWrapperDetailType.BusinessNumber, "IDS_PHONE_BUSINESS");
      addIfExists(phoneSection, contact.getU8sPhoneBusiness2(), ContactWrapperDetail.ContactWrapperDetailType.BusinessNumber, "IDS_PHONE_BUSINESS2");
      addIfExists(phoneSection, contact.getU8sPhoneHome(), ContactWrapperDetail.ContactWrapperDetailType.PhoneNumber, "IDS_PHONE_PRIVATE");
      addIfExists(phoneSection, contact.getU8sPhoneMobile(), ContactWrapperDetail.ContactWrapperDetailType.MobileNumber, "IDS_PHONE_MOBILE");
      addIfExists(phoneSection, contact.getU8sCompanyMainTelephoneNumber(), ContactWrapperDetail.ContactWrapperDetailType.BusinessNumber, "IDS_PHONE_COMPANYMAIN");
      addIfExists(phoneSection, contact.getU8sAssistantTelephoneNumber(), ContactWrapperDetail.ContactWrapperDetailType.BusinessNumber, "IDS_PHONE_ASSISTANT");
      addIfExists(phoneSection, contact.getU8sPhoneHome2(), ContactWrapperDetail.ContactWrapperDetailType.PhoneNumber, "IDS_PHONE_PRIVATE2");
      addIfExists(phoneSection, contact.getU8sCarTelephoneNumber(), ContactWrapperDetail.ContactWrapperDetailType.MobileNumber, "IDS_PHONE_CAR");
      addIfExists(phoneSection, contact.getU8sRadioTelephoneNumber(), ContactWrapperDetail.ContactWrapperDetailType.PagerNumber, "IDS_PHONE_RADIO");
      addIfExists(phoneSection, contact.getU8sPagerTelephoneNumber(), ContactWrapperDetail.ContactWrapperDetailType.PagerNumber, "IDS_PHONE_PAGER");
      addIfExists(phoneSection, contact.getU8sOtherTelephoneNumber(), ContactWrapperDetail.ContactWrapperDetailType.PhoneNumber, "IDS_PHONE_OTHER");
      addIfExists(phoneSection, contact.getU8sCallbackTelephoneNumber(), ContactWrapperDetail.ContactWrapperDetailType.PhoneNumber, "IDS_PHONE_CALLBACK");

      // Extra matching numbers are appended after the fixed fields and share the IDS_PHONE_OTHER
      // title with the "other" number. Null elements are skipped by addIfExists.
      for (String otherPhoneNumber : contactWrapper.getOtherMatchingPhones())
        addIfExists(phoneSection, otherPhoneNumber, ContactWrapperDetail.ContactWrapperDetailType.PhoneNumber, "IDS_PHONE_OTHER");
    }
    else
      LOG.warn("contactWrapper was null.");

    return phoneSection;
  }

  @Nonnull
  public static List<ContactDetailSection> getContactDetails(@Nonnull ContactWrapper contactWrapper)
  {
    // Stays empty when the wrapper has no database contact, because every section is built inside
    // the contact check.
    List<ContactDetailSection> sections = new ArrayList<>();

    List<ContactWrapperDetail> chatEntries = new ArrayList<>();
    final AsnNetDatabaseContact contact = contactWrapper.getContact();

    if (contact != null)
    {
      // The chat section depends only on the contact's SIP address field. Its three entries are
      // created without a value, and the section is added even though the other sections are
      // filtered for emptiness.
      if (contact.getU8sSIPAddress() != null)
      {
        chatEntries.add(new ContactWrapperDetail(ContactWrapperDetail.ContactWrapperDetailType.TextChat, "IDS_CHAT_TEXT"));
        chatEntries.add(new ContactWrapperDetail(ContactWrapperDetail.ContactWrapperDetailType.AudioChat, "IDS_CHAT_AUDIO"));
        chatEntries.add(new ContactWrapperDetail(ContactWrapperDetail.ContactWrapperDetailType.VideoChat, "IDS_CHAT_VIDEO"));
        sections.add(new ContactDetailSection(ContactDetailSection.ContactDetailSectionType.Chat, chatEntries, "IDS_CHAT"));
      }

      // getPhoneContactDetails reads the contact from the wrapper again; its section is kept only
      // when at least one number was found.
      final ContactDetailSection phoneDetails = getPhoneContactDetails(contactWrapper);
      if (!phoneDetails.getEntries().isEmpty())
        sections.add(phoneDetails);

      ContactDetailSection fax = new ContactDetailSection(ContactDetailSection.ContactDetailSectionType.FaxNumbers, "IDS_FAX");
      addIfExists(fax, contact.getU8sFaxBusiness(), ContactWrapperDetail.ContactWrapperDetailType.FaxNumber, "IDS_FAX_BUSINESS");
      addIfExists(fax, contact.getU8sFaxHome(), ContactWrapperDetail.ContactWrapperDetailType.FaxNumber, "IDS_FAX_PRIVATE");
      if (!fax.getEntries().isEmpty())
        sections.add(fax);

      ContactDetailSection appointments = new ContactDetailSection(ContactDetailSection.ContactDetailSectionType.Appointments, "IDS_HEADER_APPOINTMENTS");

      // Current appointments are copied first and the next appointment is appended after them, so
      // it is listed last. No duplicates are removed: an appointment that appears in both places
      // is listed twice.
      if (contactWrapper.getPresence() != null)
      {
        SEQAppointmentList appointmentList = new SEQAppointmentList();

        if (contactWrapper.getPresence().getSeqActualAppointments() != null)
          appointmentList.addAll(contactWrapper.getPresence().getSeqActualAppointments());

        if (contactWrapper.getPresence().getAsnNextAppointment() != null)
          appointmentList.add(contactWrapper.getPresence().getAsnNextAppointment());

        for (AsnAppointmentEntry appointment : appointmentList)
        {
          // Null elements from the presence lists are skipped instead of ending the loop.
          if (appointment != null)
          {
            String name = null;
            // The name falls back in three steps: trimmed subject, then the "Location" optional
            // parameter, then the IDS_UNKNOWN key. Example: subject "  " trims to empty, the
            // location "Room 4" is present, so the entry is titled "Room 4". The location value is
            // used untrimmed.
            if (!appointment.getU8sSubject().trim().isEmpty())
              name = appointment.getU8sSubject().trim();
            if (name == null)
            {
              AsnOptionalParamChoice location = AsnOptionalParamUtil.getParamValue("Location", appointment.getOptionalParams());
              if (location != null && !StringUtils.isNullOrEmpty(location.getStringdata()))
                name = location.getStringdata();
              else
                name = "IDS_UNKNOWN";
            }
            // The entry value is the formatted start and end range built by appointmentString.
            appointments.getEntries().add(new ContactWrapperDetail(ContactWrapperDetail.ContactWrapperDetailType.Appointment, name, appointmentString(appointment)));
          }
        }
      }

      if (!appointments.getEntries().isEmpty())
        sections.add(appointments);

      ContactDetailSection internet = new ContactDetailSection(ContactDetailSection.ContactDetailSectionType.Internet, "IDS_INTERNET_SECTION");
      // The SIP entry requires a SIP URI on the wrapper, but it shows the user-formatted form of
      // that URI. If that form is null, addIfExists adds nothing.
      if (contactWrapper.getSipUri() != null)
        addIfExists(internet, contactWrapper.getSipFormattedForUser(), ContactWrapperDetail.ContactWrapperDetailType.SIP, "IDS_SIP_ADDRESS");

      addIfExists(internet, contact.getU8sEMail(), ContactWrapperDetail.ContactWrapperDetailType.EMail, "IDS_EMAIL");
      addIfExists(internet, contact.getU8sEMail2(), ContactWrapperDetail.ContactWrapperDetailType.EMail, "IDS_METAFIELDNAME_EMAIL2");
      addIfExists(internet, contact.getU8sEMail3(), ContactWrapperDetail.ContactWrapperDetailType.EMail, "IDS_METAFIELDNAME_EMAIL3");
      addIfExists(internet, contact.getU8sWebPageURL(), ContactWrapperDetail.ContactWrapperDetailType.Internet, "IDS_METAFIELDNAME_WEBSEITE");
      if (!internet.getEntries().isEmpty())
        sections.add(internet);

      ContactDetailSection business = new ContactDetailSection(ContactDetailSection.ContactDetailSectionType.BusinessCompany, "IDS_BUSINESSADDRESS");
      // The company entry reuses the IDS_PHONE_COMPANYMAIN key as its title.
      addIfExists(business, contact.getU8sCompany(), ContactWrapperDetail.ContactWrapperDetailType.Name, "IDS_PHONE_COMPANYMAIN");
      addIfExists(business, contact.getU8sJobTitle(), ContactWrapperDetail.ContactWrapperDetailType.Title, "IDS_POSITION");
      addIfExists(business, contact.getU8sDepartment(), ContactWrapperDetail.ContactWrapperDetailType.Extra, "IDS_DEPARTMENT");
      addIfExists(business, contact.getU8sOfficeRoomNumber(), ContactWrapperDetail.ContactWrapperDetailType.Extra, "IDS_OFFICE_ROOM_NUMBER");
      // businessAddressString returns null when no address part is set, so the address entry is
      // then omitted.
      addIfExists(business, businessAddressString(contact), ContactWrapperDetail.ContactWrapperDetailType.Address, "IDS_ADDRESS");

      if (!business.getEntries().isEmpty())
        sections.add(business);

      ContactDetailSection privateAddress = new ContactDetailSection(ContactDetailSection.ContactDetailSectionType.Private, "IDS_PRIVATEADDRESS");
      addIfExists(privateAddress, privateAddressString(contact), ContactWrapperDetail.ContactWrapperDetailType.Address, "IDS_ADDRESS");
      if (!privateAddress.getEntries().isEmpty())
        sections.add(privateAddress);

      ContactDetailSection otherAddress = new ContactDetailSection(ContactDetailSection.ContactDetailSectionType.OtherAddress, "IDS_OTHER_ADDRESS");
      addIfExists(otherAddress, otherAddressString(contact), ContactWrapperDetail.ContactWrapperDetailType.Address, "IDS_ADDRESS");
      if (!otherAddress.getEntries().isEmpty())
        sections.add(otherAddress);

      ContactDetailSection dataSource = new ContactDetailSection(ContactDetailSection.ContactDetailSectionType.DataSource, "IDS_DATASOURCE");
      // The data source entry shows the name of the database the contact was read from, under the
      // same key as the section title.
      addIfExists(dataSource, contact.getU8sDatabaseName(), ContactWrapperDetail.ContactWrapperDetailType.DataSource, "IDS_DATASOURCE");
      if (!dataSource.getEntries().isEmpty())
        sections.add(dataSource);
    }

    return sections;
  }

  @Nullable
  private static String otherAddressString(AsnNetDatabaseContact contact)
  {
    return null;
  }

  @Nullable
  private static String businessAddressString(@Nonnull AsnNetDatabaseContact contact)
  {
    // Builds up to four lines: street; postal code and city joined by a space; state; country.
    // Example: no street, postal code "12345", city "Berlin", country "DE" gives "\n12345
    // Berlin\nDE", which the final trim turns into "12345 Berlin\nDE".
    final StringBuilder addressBuilder = new StringBuilder();

    final String u8sBusinessAddressStreet = contact.getU8sBusinessAddressStreet();
    if (!StringUtils.isNullOrEmpty(u8sBusinessAddressStreet))
      addressBuilder.append(u8sBusinessAddressStreet);

    String temp = contact.getU8sBusinessAddressPostalCode();
    // Mapping an empty postal code to null lets the city check below choose between appending and
    // replacing. Otherwise "" + " Berlin" would give " Berlin" with a leading space.
    if (StringUtils.isNullOrEmpty(temp))
      temp = null;

    String businessAddressCity = contact.getU8sBusinessAddressCity();
    if (!StringUtils.isNullOrEmpty(businessAddressCity))
    {
      if (temp != null)
        temp += " " + businessAddressCity;
      else
        temp = businessAddressCity;
    }
    // Whichever parts are present, each line after the street is prefixed with a newline, so a
    // missing street leaves a leading newline for the trim to remove.
    if (!StringUtils.isNullOrEmpty(temp))
    {
      addressBuilder.append("\n");
      addressBuilder.append(temp);
    }

    String businessAddressState = contact.getU8sBusinessAddressState();
    if (!StringUtils.isNullOrEmpty(businessAddressState))
    {
      addressBuilder.append("\n");
      addressBuilder.append(businessAddressState);
    }

    String businessAddressCountry = contact.getU8sBusinessAddressCountry();
    if (!StringUtils.isNullOrEmpty(businessAddressCountry))
    {
      addressBuilder.append("\n");
      addressBuilder.append(businessAddressCountry);
    }

    // Returns null rather than an empty string when nothing was appended, which tells addIfExists
    // to skip the entry.
    return addressBuilder.length() != 0 ? addressBuilder.toString().trim() : null;
  }

  @Nullable
  private static String privateAddressString(@Nonnull AsnNetDatabaseContact contact)
  {
    // Uses the same line layout and null rules as businessAddressString, applied to the private
    // address fields.
    final StringBuilder addressBuilder = new StringBuilder();

    final String u8sPrivateAddressStreet = contact.getU8sPrivateAddressStreet();
    if (!StringUtils.isNullOrEmpty(u8sPrivateAddressStreet))
      addressBuilder.append(u8sPrivateAddressStreet);

    String temp = contact.getU8sPrivateAddressPostalCode();
    if (StringUtils.isNullOrEmpty(temp))
      temp = null;

    String privateAddressCity = contact.getU8sPrivateAddressCity();
    if (!StringUtils.isNullOrEmpty(privateAddressCity))
    {
      if (temp != null)
        temp += " " + privateAddressCity;
      else
        temp = privateAddressCity;
    }
    if (!StringUtils.isNullOrEmpty(temp))
    {
      addressBuilder.append("\n");
      addressBuilder.append(temp);
    }

    String privateAddressState = contact.getU8sPrivateAddressState();
    if (!StringUtils.isNullOrEmpty(privateAddressState))
    {
      addressBuilder.append("\n");
      addressBuilder.append(privateAddressState);
    }

    String privateAddressCountry = contact.getU8sPrivateAddressCountry();
    if (!StringUtils.isNullOrEmpty(privateAddressCountry))
    {
      addressBuilder.append("\n");
      addressBuilder.append(privateAddressCountry);
    }

    return addressBuilder.length() != 0 ? addressBuilder.toString().trim() : null;
  }

  @Nonnull
  private static String appointmentString(@Nonnull AsnAppointmentEntry appointment)
  {
    // Start and end are converted from their ASN time structures by AsnDateUtil and formatted
    // together as one range by DateUtils.
    return "" + DateUtils.FormatTheseTwoDates(AsnDateUtil.getDate(appointment.getStStart()), AsnDateUtil.getDate(appointment.getStEnd()));
  }

  @Nonnull
  public static List<ContactWrapperDetail<Integer>> getPermissionsDetail(@Nonnull List<ContactWrapper.Permissions> permissions)
  {
    // Each permission yields exactly one element, in input order. Null results from
    // getPermissionDetail are added as they are, so the output size always equals the input size
    // and callers must expect null elements.
    List<ContactWrapperDetail<Integer>> detail = new ArrayList<>();

    for (ContactWrapper.Permissions permission : permissions)
      detail.add(getPermissionDetail(permission));

    return detail;
  }

  @Nullable
  public static ContactWrapperDetail<Integer> getPermissionDetail(@Nonnull ContactWrapper.Permissions permission)
  {
    // A negative rights value means "not set". Non-negative values are compared in turn with the
    // blocked, public, company, team and personal values of AsnPresenceCommonRights. Title and
    // description are localized here, and the raw rights value is kept as the entry value.
    // Example: rights equal to ETEAM.getValue() yields the IDS_PRESENCE_TEAM title with its
    // description.
    if (permission.getPresenceRights() < 0)
    {
      return new ContactWrapperDetail<>(ContactWrapperDetail.ContactWrapperDetailType.Default,
              Localization.localizer.localize("IDS_TARGET_NOT_SET"), Localization.localizer.localize("IDS_NOTSET"),
              permission.getPresenceRights());
    }
    else
    {
      if (permission.getPresenceRights() == AsnPresenceCommonRights.EBLOCKED.getValue())
      {
        return new ContactWrapperDetail<>(ContactWrapperDetail.ContactWrapperDetailType.Default,
                Localization.localizer.localize("IDS_PRESENCE_BLOCKED"), Localization.localizer.localize("IDS_PRESENCE_BLOCKED_DESC"),
                permission.getPresenceRights());
      }
      else
      {

        if (permission.getPresenceRights() == AsnPresenceCommonRights.EPUBLIC.getValue())
        {
          return new ContactWrapperDetail<>(ContactWrapperDetail.ContactWrapperDetailType.Default,
                  Localization.localizer.localize("IDS_PRESENCE_PUBLIC"), Localization.localizer.localize("IDS_PRESENCE_PUBLIC_DESC"),
                  permission.getPresenceRights());
        }
        else
        {
          if (permission.getPresenceRights() == AsnPresenceCommonRights.ECOMPANY.getValue())
          {
            return new ContactWrapperDetail<>(ContactWrapperDetail.ContactWrapperDetailType.Default,
                    Localization.localizer.localize("IDS_PRESENCE_COMPANY"), Localization.localizer.localize("IDS_PRESENCE_COMPANY_DESC"),
                    permission.getPresenceRights());
          }
          else
          {
            if (permission.getPresenceRights() == AsnPresenceCommonRights.ETEAM.getValue())
            {
              return new ContactWrapperDetail<>(ContactWrapperDetail.ContactWrapperDetailType.Default,
                      Localization.localizer.localize("IDS_PRESENCE_TEAM"), Localization.localizer.localize("IDS_PRESENCE_TEAM_DESC"),
                      permission.getPresenceRights());
            }
            else
            {
              if (permission.getPresenceRights() == AsnPresenceCommonRights.EPERSONAL.getValue())
              {
                return new ContactWrapperDetail<>(ContactWrapperDetail.ContactWrapperDetailType.Default,
                        Localization.localizer.localize("IDS_PRESENCE_PERSONAL"), Localization.localizer.localize("IDS_PRESENCE_PERSONAL_DESC"),
                        permission.getPresenceRights());
              }
            }
          }
        }
      }
    }
    // Reached only for a non-negative value that matches none of the five known rights.
    return null;
  }

  /**
   * False for a null wrapper, when either SIP URI is empty, or when the contact's SIP URI equals
   * the own one, i.e. the contact is the local user. The comparison is an exact, case-sensitive
   * String.equals.
   */
  public static boolean isValidSipContact(@Nullable ContactWrapper contactWrapper)
  {
    if (contactWrapper == null)
      return false;

    // Both URIs pass through StringUtils.getNonnull before the isEmpty and equals calls run on
    // them.
    String selfSip = StringUtils.getNonnull(ChatManager.getSip());
    String sip = StringUtils.getNonnull(contactWrapper.getSipUri());

    return !selfSip.isEmpty() && !sip.isEmpty() && !selfSip.equals(sip);
  }

  public static boolean canTextChat(@Nonnull ContactManager contactManager, @Nullable ContactWrapper contactWrapper)
  {
    boolean enabled = isValidSipContact(contactWrapper);
    // The && short-circuits, so the manager's right is not queried for a contact that fails the
    // SIP check.
    enabled = enabled && contactManager.hasTextChatRight();
    return enabled;
  }

  public static boolean canAudioChat(@Nonnull ContactManager contactManager, @Nullable ContactWrapper contactWrapper)
  {
    boolean enabled = isValidSipContact(contactWrapper);
    // The short-circuit also keeps a null wrapper from reaching availableForAudioChat, because
    // isValidSipContact already returned false for it.
    enabled = enabled && contactManager.hasAudioChatRight() && contactWrapper.availableForAudioChat();
    return enabled;
  }

  public static boolean canVideoChat(@Nonnull ContactManager contactManager, @Nullable ContactWrapper contactWrapper)
  {
    boolean enabled = isValidSipContact(contactWrapper);
    // As in canAudioChat, a null wrapper never reaches availableForVideoChat because the SIP check
    // fails first.
    enabled = enabled && contactManager.hasVideoChatRight() && contactWrapper.availableForVideoChat();
    return enabled;
  }

  public static boolean hasMailAdress(@Nullable ContactWrapper contactWrapper)
  {
    if (contactWrapper != null)
    {
      AsnNetDatabaseContact contact = contactWrapper.getContact();
      // Any one of the three addresses being non-null is enough, and empty strings count as
      // present. This matches addIfExists, which also adds empty e-mail values to the internet
      // section.
      return contact != null && (contact.getU8sEMail() != null || contact.getU8sEMail2() != null || contact.getU8sEMail3() != null);
    }
    return false;
  }
}
