/*
 * Holds one mapping entry that pairs a server-side attribute name with the name of an attribute in
 * an LDAP server, plus a default for that name and several Boolean flags. It is a plain
 * serializable bean: each getter returns its field and each setter replaces it, with no validation
 * or link between fields. A new instance has empty names and every flag false, so it maps nothing
 * until a caller fills it in.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtUserManagerLDAPAttribute implements Serializable
{
    /**
     * Fixed so that serialized instances still match this class after a recompile, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String u8sCtiServerAttributeName = "";
    private String u8sLDAPAttributeName = ""; /* the name of the attribute in the ldap server */
    private String u8sLDAPAttributeDefaultName = ""; /* the default name for this ldap attribute */ 

    /**
     * Set on its own. Nothing in this class makes bQueryLinesForThisPhoneNumberField depend on it,
     * so any rule joining the two must be kept by callers.
     */
    private Boolean bThisFieldCanQueryaPhoneLine = false;
    private Boolean bQueryLinesForThisPhoneNumberField = false;
    /**
     * Current values and their defaults sit side by side. No method here copies a default into its
     * current field, so this class never resets to defaults by itself.
     */
    private Boolean bQueryLinesForThisPhoneNumberFieldDefault = false;

    /**
     * A third flag, separate from bEnabled and bEnabledDefault; none of the three changes another
     * when set.
     */
    private Boolean bOptionalEnabled = false;
    private Boolean bEnabled = false;
    private Boolean bEnabledDefault = false;


    public @Nonnull String getU8sCtiServerAttributeName()
    {
        return u8sCtiServerAttributeName;
    }

    public void setU8sCtiServerAttributeName(@Nonnull String u8sCtiServerAttributeName)
    {
        this.u8sCtiServerAttributeName = u8sCtiServerAttributeName;
    }

    public @Nonnull String getU8sLDAPAttributeName()
    {
        return u8sLDAPAttributeName;
    }

    public void setU8sLDAPAttributeName(@Nonnull String u8sLDAPAttributeName)
    {
        this.u8sLDAPAttributeName = u8sLDAPAttributeName;
    }

    public @Nonnull String getU8sLDAPAttributeDefaultName()
    {
        return u8sLDAPAttributeDefaultName;
    }

    public void setU8sLDAPAttributeDefaultName(@Nonnull String u8sLDAPAttributeDefaultName)
    {
        this.u8sLDAPAttributeDefaultName = u8sLDAPAttributeDefaultName;
    }

    public @Nonnull Boolean getBThisFieldCanQueryaPhoneLine()
    {
        return bThisFieldCanQueryaPhoneLine;
    }

    public void setBThisFieldCanQueryaPhoneLine(@Nonnull Boolean bThisFieldCanQueryaPhoneLine)
    {
        this.bThisFieldCanQueryaPhoneLine = bThisFieldCanQueryaPhoneLine;
    }

    public @Nonnull Boolean getBQueryLinesForThisPhoneNumberField()
    {
        return bQueryLinesForThisPhoneNumberField;
    }

    public void setBQueryLinesForThisPhoneNumberField(@Nonnull Boolean bQueryLinesForThisPhoneNumberField)
    {
        this.bQueryLinesForThisPhoneNumberField = bQueryLinesForThisPhoneNumberField;
    }

    public @Nonnull Boolean getBQueryLinesForThisPhoneNumberFieldDefault()
    {
        return bQueryLinesForThisPhoneNumberFieldDefault;
    }

    public void setBQueryLinesForThisPhoneNumberFieldDefault(@Nonnull Boolean bQueryLinesForThisPhoneNumberFieldDefault)
    {
        this.bQueryLinesForThisPhoneNumberFieldDefault = bQueryLinesForThisPhoneNumberFieldDefault;
    }

    public @Nonnull Boolean getBOptionalEnabled()
    {
        return bOptionalEnabled;
    }

    public void setBOptionalEnabled(@Nonnull Boolean bOptionalEnabled)
    {
        this.bOptionalEnabled = bOptionalEnabled;
    }

    public @Nonnull Boolean getBEnabled()
    {
        return bEnabled;
    }

    public void setBEnabled(@Nonnull Boolean bEnabled)
    {
        this.bEnabled = bEnabled;
    }

    public @Nonnull Boolean getBEnabledDefault()
    {
        return bEnabledDefault;
    }

    public void setBEnabledDefault(@Nonnull Boolean bEnabledDefault)
    {
        this.bEnabledDefault = bEnabledDefault;
    }
}
