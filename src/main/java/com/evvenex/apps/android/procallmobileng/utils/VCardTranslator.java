/*
 * Builds a vCard 3.0 text from a contact wrapper, writes it to a .vcf file in the app cache
 * directory and returns a file Uri for it. getVCardFileFromContact copies names, company, job
 * title, phone numbers, postal addresses, faxes, e-mail and SIP addresses, a web page and an
 * optional photo into an ez-vcard VCard through small factory helpers. It then derives a file name
 * from the card's formatted name, serializes the card with Ezvcard, passes the text to
 * saveVCCardInFile and wraps the resulting File with getUriFromFile.
 */
package com.evvenex.apps.android.procallmobileng.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.evvenex.asn.AsnNetDatabaseContact;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.StringUtils;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.VCardVersion;
import ezvcard.parameter.AddressType;
import ezvcard.parameter.EmailType;
import ezvcard.parameter.ImageType;
import ezvcard.parameter.TelephoneType;
import ezvcard.property.Address;
import ezvcard.property.Email;
import ezvcard.property.FormattedName;
import ezvcard.property.Organization;
import ezvcard.property.Photo;
import ezvcard.property.StructuredName;
import ezvcard.property.Telephone;
import ezvcard.property.Title;
import ezvcard.property.Url;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VCardTranslator {
    @Nonnull
    private static final Logger LOG = LoggerFactory.getLogger(VCardTranslator.class);

    /*
     * Extract a ContactWrapper to a vCard File (it's a temporary file inside the cache directory of the app)
     */
    @Nullable
    public static Uri getVCardFileFromContact(@Nonnull final ContactWrapper wrapperContact, @Nonnull final Context context) throws IOException {
        // Without the inner contact record there is nothing to export, so the method returns null
        // instead of a Uri and callers must handle that.
        if (wrapperContact.getContact() == null) {
            LOG.warn("VCardTranslator: wrapperContact == null");
            return null;
        }
        final AsnNetDatabaseContact contact = wrapperContact.getContact();

        VCard vCard = new VCard();

        final StructuredName structuredName = new StructuredName();
        final FormattedName formattedName;
        // Picks the name fields. Last "Doe" with first "Jane" gives FN "Jane Doe"; last "Doe" with
        // an empty first name gives "Doe"; an empty last name with display name "J. Doe" puts "J.
        // Doe" in both the given name and FN; if both are empty, FN stays "".
        if (TextUtils.isEmpty(contact.getU8sLastName())) {
            // FN starts as "" so the card always has a formatted name object, which the file-name
            // step later reads without a null check.
            formattedName = new FormattedName("");
            if (!TextUtils.isEmpty(wrapperContact.getDisplayName())) {
                structuredName.setGiven(wrapperContact.getDisplayName());
                formattedName.setValue(wrapperContact.getDisplayName());
            }
        } else {
            structuredName.setFamily(contact.getU8sLastName());
            structuredName.setGiven(contact.getU8sFirstName());
            formattedName = new FormattedName(TextUtils.isEmpty(contact.getU8sFirstName())
                    ? contact.getU8sLastName()
                    : contact.getU8sFirstName() + " " + contact.getU8sLastName());
        }
        vCard.setStructuredName(structuredName);
        vCard.setFormattedName(formattedName);

        // Most optional fields below are guarded only by null checks, so an empty string from the
        // contact still produces an empty property in the card.
        if (contact.getU8sCompany() != null) {
            final Organization organization = new Organization();
            organization.getValues().add(contact.getU8sCompany());
            vCard.setOrganization(organization);
        }
        if (contact.getU8sJobTitle() != null) {
            final Title title = new Title(contact.getU8sJobTitle());
            vCard.addTitle(title);
        }
        if (contact.getU8sPrimaryTelephoneNumber() != null) {
            // TelephoneType.get returns the predefined type for a known value or a new type
            // carrying that text, so "Main" and "Other" are written as custom TYPE values.
            Telephone tel = createTelephone(contact.getU8sPrimaryTelephoneNumber(), TelephoneType.get("Main"));
            vCard.addTelephoneNumber(tel);
        }
        // Both business numbers and the company main number all get the WORK type, so they cannot
        // be told apart in the exported card; the radio, TTY/TDD, callback and assistant numbers
        // below share "Other" the same way.
        if (contact.getU8sPhoneBusiness() != null) {
            Telephone tel = createTelephone(contact.getU8sPhoneBusiness(), TelephoneType.WORK);
            vCard.addTelephoneNumber(tel);
        }
        if (contact.getU8sPhoneBusiness2() != null) {
            Telephone tel = createTelephone(contact.getU8sPhoneBusiness2(), TelephoneType.WORK);
            vCard.addTelephoneNumber(tel);
        }
        if (contact.getU8sCompanyMainTelephoneNumber() != null) {
            Telephone tel = createTelephone(contact.getU8sCompanyMainTelephoneNumber(), TelephoneType.WORK);
            vCard.addTelephoneNumber(tel);
        }
        if (contact.getU8sPhoneHome() != null) {
            Telephone tel = createTelephone(contact.getU8sPhoneHome(), TelephoneType.HOME);
            vCard.addTelephoneNumber(tel);
        }
        if (contact.getU8sPhoneHome2() != null) {
            Telephone tel = createTelephone(contact.getU8sPhoneHome2(), TelephoneType.HOME);
            vCard.addTelephoneNumber(tel);
        }
        if (contact.getU8sOtherTelephoneNumber() != null) {
            Telephone tel = createTelephone(contact.getU8sOtherTelephoneNumber(), TelephoneType.get("Other"));
            vCard.addTelephoneNumber(tel);
        }
        if (contact.getU8sPhoneMobile() != null) {
            Telephone tel = createTelephone(contact.getU8sPhoneMobile(), TelephoneType.CELL);
            vCard.addTelephoneNumber(tel);
        }
        if (contact.getU8sPagerTelephoneNumber() != null) {
            Telephone tel = createTelephone(contact.getU8sPagerTelephoneNumber(), TelephoneType.PAGER);
            vCard.addTelephoneNumber(tel);
        }
        if (contact.getU8sISDNTelephoneNumber() != null) {
            Telephone tel = createTelephone(contact.getU8sISDNTelephoneNumber(), TelephoneType.ISDN);
            vCard.addTelephoneNumber(tel);
        }
        if (contact.getU8sRadioTelephoneNumber() != null) {
            Telephone tel = createTelephone(contact.getU8sRadioTelephoneNumber(), TelephoneType.get("Other"));
            vCard.addTelephoneNumber(tel);
        }
        if (contact.getU8sTTYTTDTelephoneNumber() != null) {
            Telephone tel = createTelephone(contact.getU8sTTYTTDTelephoneNumber(), TelephoneType.get("Other"));
            vCard.addTelephoneNumber(tel);
        }
        if (contact.getU8sCallbackTelephoneNumber() != null) {
            Telephone tel = createTelephone(contact.getU8sCallbackTelephoneNumber(), TelephoneType.get("Other"));
            vCard.addTelephoneNumber(tel);
        }
        if (contact.getU8sAssistantTelephoneNumber() != null) {
            Telephone tel = createTelephone(contact.getU8sAssistantTelephoneNumber(), TelephoneType.get("Other"));
            vCard.addTelephoneNumber(tel);
        }

        // An address is added only when street, postal code and city are all non-null; a missing
        // state or country becomes "" so the card still gets that address.
        if (contact.getU8sBusinessAddressStreet() != null && contact.getU8sBusinessAddressPostalCode() != null && contact.getU8sBusinessAddressCity() != null) {
            final Address address = new Address();
            address.setStreetAddress(contact.getU8sBusinessAddressStreet());
            address.setLocality(contact.getU8sBusinessAddressCity());
            address.setPostalCode(contact.getU8sBusinessAddressPostalCode());
            address.setRegion(contact.getU8sBusinessAddressState() == null ? "" : contact.getU8sBusinessAddressState());
            address.setCountry(contact.getU8sBusinessAddressCountry() == null ? "" : contact.getU8sBusinessAddressCountry());
            address.getTypes().add(AddressType.WORK);
            vCard.addAddress(address);
        }
        if (contact.getU8sPrivateAddressStreet() != null && contact.getU8sPrivateAddressPostalCode() != null && contact.getU8sPrivateAddressCity() != null) {
            final Address address = new Address();
            address.setStreetAddress(contact.getU8sPrivateAddressStreet());
            address.setLocality(contact.getU8sPrivateAddressCity());
            address.setPostalCode(contact.getU8sPrivateAddressPostalCode());
            address.setRegion(contact.getU8sPrivateAddressState() == null ? "" : contact.getU8sPrivateAddressState());
            address.setCountry(contact.getU8sPrivateAddressCountry() == null ? "" : contact.getU8sPrivateAddressCountry());
            address.getTypes().add(AddressType.HOME);
            vCard.addAddress(address);
        }
        if (contact.getU8sOtherAddressStreet() != null && contact.getU8sOtherAddressPostalCode() != null && contact.getU8sOtherAddressCity() != null) {
            final Address address = new Address();
            address.setStreetAddress(contact.getU8sOtherAddressStreet());
            address.setLocality(contact.getU8sOtherAddressCity());
            address.setPostalCode(contact.getU8sOtherAddressPostalCode());
            address.setRegion(contact.getU8sOtherAddressState() == null ? "" : contact.getU8sOtherAddressState());
            address.setCountry(contact.getU8sOtherAddressCountry() == null ? "" : contact.getU8sOtherAddressCountry());
            address.getTypes().add(AddressType.get("Other"));
            vCard.addAddress(address);
        }

        // Faxes are added after the addresses, but they are still TEL properties, so they end up
        // in the same telephone list with the FAX type.
        if (contact.getU8sFaxBusiness() != null) {
            Telephone tel = createTelephone(contact.getU8sFaxBusiness(), TelephoneType.FAX);
            vCard.addTelephoneNumber(tel);
        }
        if (contact.getU8sFaxHome() != null) {
            Telephone tel = createTelephone(contact.getU8sFaxHome(), TelephoneType.FAX);
            vCard.addTelephoneNumber(tel);
        }
        if (contact.getU8sEMail() != null) {
            Email eMail = createEMail(contact.getU8sEMail(), EmailType.WORK);
            vCard.addEmail(eMail);
        }
        if (contact.getU8sEMail2() != null) {
            Email eMail = createEMail(contact.getU8sEMail2(), EmailType.HOME);
            vCard.addEmail(eMail);
        }
        if (contact.getU8sEMail3() != null) {
            Email eMail = createEMail(contact.getU8sEMail3(), EmailType.get("Other"));
            vCard.addEmail(eMail);
        }
        // The SIP address is stored as an EMAIL property with the custom type "Instant Message".
        if (contact.getU8sSIPAddress() != null) {
            Email eMail = createEMail(contact.getU8sSIPAddress(), EmailType.get("Instant Message"));
            vCard.addEmail(eMail);
        }
        if (contact.getU8sWebPageURL() != null) {
            Url url = createUrl(contact.getU8sWebPageURL());
            vCard.addUrl(url);
        }
        // The photo comes from the wrapper, not the contact record, as a base64 string decoded in
        // createPhoto.
        if (wrapperContact.getImageBinaryString() != null) {
            Photo photo = createPhoto(wrapperContact.getImageBinaryString());
            vCard.addPhoto(photo);
        }

        // Builds a file-system-friendly name: trim, replace every character outside A-Z, a-z, 0-9
        // and space with '_', then turn spaces into dots. "Jane Doe" becomes "Jane.Doe" and
        // "Müller, K." becomes "M_ller_.K_".
        final String nonnullContactName = StringUtils.getNonnull(vCard.getFormattedName().getValue())
                .trim()
                .replaceAll("[^A-Za-z0-9 ]", "_")
                .replace(" ", ".");
        // "ContactCard" is handed to StringUtils.getNonnull as the fallback name before the ".vcf"
        // extension is appended.
        final String fileName = StringUtils.getNonnull(nonnullContactName, "ContactCard") + ".vcf";
        // Serializes the whole card as vCard 3.0 text, which becomes the file contents.
        String str = Ezvcard.write(vCard).version(VCardVersion.V3_0).go();

        // The file has to be written before the Uri is handed out, because the Uri only points at
        // the cache file and does not hold the data itself.
        File vCardFile = saveVCCardInFile(fileName, str, context);
        final Uri uri = getUriFromFile(vCardFile);
        LOG.debug("VCardTranslator ContactName:" + nonnullContactName + " fileName: " + fileName + " dataSize:" + str.length() + " uri:" + (uri != null ? uri : "null"));
        return uri;
    }

    /**
     * Creates one TEL property with exactly one type; each call site supplies the type that
     * matches the contact field.
     */
    private static Telephone createTelephone(String number, TelephoneType t) {
        Telephone tel = new Telephone(number);
        tel.getTypes().add(t);
        return tel;
    }

    /**
     * Creates one EMAIL property with exactly one type, in the same way as createTelephone.
     */
    private static Email createEMail(String address, EmailType t) {
        Email eMail = new Email(address);
        eMail.getTypes().add(t);
        return eMail;
    }

    private static Url createUrl(String url) {
        return new Url(url);
    }

    /**
     * Decodes the base64 text into raw bytes and always labels them as JPEG, whatever format the
     * bytes are really in.
     */
    private static Photo createPhoto(@Nonnull String imageBinaryString) {
        byte[] bmpArray = StringUtils.base64StringToByteArray(imageBinaryString);
        return new Photo(bmpArray, ImageType.JPEG);
    }

    /**
     * FileWriter truncates an existing file, so two contacts that map to the same sanitized name
     * share one cache file and the later export replaces the earlier one. The text is encoded in
     * the platform default charset, because no charset is given.
     */
    private static File saveVCCardInFile(@Nonnull final String fileName, @Nonnull final String vCard, @Nonnull final Context context) throws IOException {
        final File file = new File(context.getCacheDir(), fileName);
        final FileWriter fw = new FileWriter(file);
        final BufferedWriter buffW = new BufferedWriter(fw);
        buffW.write(vCard);
        buffW.close();
        return file;
    }

    /**
     * Produces a "file"-scheme Uri built from the absolute path of the cache file.
     */
    private static Uri getUriFromFile(File file) {
        return Uri.fromFile(file);
    }

}
