/*
 * Holds one group's profile as a mutable, serializable bean whose fields carry the ASN.1 type
 * noted beside each. The no-arg constructor gives every field whose getter is marked @Nonnull a
 * non-null start (empty strings, zero, or fresh empty rights and list objects), and every field
 * whose getter is @Nullable starts as null, so a new instance can be read through the non-null
 * getters without checks. Getters hand back the stored reference and setters store the given one,
 * so nested objects such as the rights details and the member list are shared with callers, not
 * copied. Nothing validates input; the annotations only document the contract.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGroupProfile implements Serializable
{
    /**
     * Fixed at 1; changing it makes streams written with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a boxed Integer, not a Boolean; the constructor starts it at 0.
     */
    private Integer iEnabled;                                    // AsnBool
    private String u8sDNPath;                                    // UTF8STRING
    private String u8sGroupName;                                 // UTF8STRING
    private String u8sobjectGUID;                                // UTF8STRING
    private String u8sPhoneNumber;                               // UTF8STRING
    private String u8sPhoneSecondary;                            // UTF8STRING
    private String u8sGroupLeaderDN;                             // UTF8STRING
    private String u8sGroupCoLeaderDN;                           // UTF8STRING
    /**
     * Required value, started at 0 so the getter never unboxes to a NullPointerException on a new
     * instance.
     */
    private Integer iGroupStaticRights;                          // AsnUserStaticRights
    /**
     * Optional companion to the value above; it starts null, which stays distinct from an explicit
     * 0.
     */
    private Integer iGroupStaticRights2;                         // AsnUserStaticRights
    /**
     * The group and leader rights get two separate instances, so filling one never changes the
     * other.
     */
    private AsnUserDynamicRights asnGroupRightDetails;           // AsnUserDynamicRights
    private AsnUserDynamicRights asnGroupLeaderRightDetails;     // AsnUserDynamicRights
    /**
     * Starts as an empty list, not null, so callers can add member DNs straight away.
     */
    private UTF8StringList listUserDNs;                          // UTF8StringListType
    private String u8sObjectSid;                                 // UTF8STRING
    private Integer iGroupProfileVersion;                        // AsnInt
    private AsnUserPropertyBag asnUserPropertyBag;               // AsnUserPropertyBag
    private String u8sSIPURI;                                    // UTF8STRING
    private String u8sMailAddress;                               // UTF8STRING
    private AsnOptionalParameters optionalParams;                // AsnOptionalParameters

    /**
     * Sets each required field to an empty or zero value and leaves the optional fields null,
     * matching the annotations on the getters.
     */
    public AsnGroupProfile()
    {
        iEnabled = 0; //initialize to "0"
        u8sDNPath = "";
        u8sGroupName = "";
        u8sobjectGUID = "";
        u8sPhoneNumber = "";
        u8sPhoneSecondary = "";
        u8sGroupLeaderDN = "";
        u8sGroupCoLeaderDN = "";
        iGroupStaticRights = 0; //initialize to "0"
        iGroupStaticRights2 = null;
        // Fresh objects rather than null keep the @Nonnull getters true without callers having to
        // build the rights first.
        asnGroupRightDetails = new AsnUserDynamicRights();
        asnGroupLeaderRightDetails = new AsnUserDynamicRights();
        listUserDNs = new UTF8StringList();
        u8sObjectSid = "";
        iGroupProfileVersion = 0; //initialize to "0"
        // These four optional members start absent; a caller must set them before reading anything
        // through them.
        asnUserPropertyBag = null;
        u8sSIPURI = null;
        u8sMailAddress = null;
        optionalParams = null;
    }

    /*
     * AsnBool
     */
    @Nonnull
    public Integer getIEnabled()
    {
        // The @Nonnull contract holds only while callers never pass null to the setter, since
        // nothing here checks it.
        return iEnabled;
    }

    public void setIEnabled(@Nonnull Integer iEnabled)
    {
        this.iEnabled = iEnabled;
    }

    /*
     * UTF8STRING
     */
    @Nonnull
    public String getU8sDNPath()
    {
        return u8sDNPath;
    }

    public void setU8sDNPath(@Nonnull String u8sDNPath)
    {
        this.u8sDNPath = u8sDNPath;
    }

    /*
     * UTF8STRING
     */
    @Nonnull
    public String getU8sGroupName()
    {
        return u8sGroupName;
    }

    public void setU8sGroupName(@Nonnull String u8sGroupName)
    {
        this.u8sGroupName = u8sGroupName;
    }

    /*
     * UTF8STRING
     */
    @Nonnull
    public String getU8sobjectGUID()
    {
        return u8sobjectGUID;
    }

    public void setU8sobjectGUID(@Nonnull String u8sobjectGUID)
    {
        this.u8sobjectGUID = u8sobjectGUID;
    }

    /*
     * UTF8STRING
     */
    @Nonnull
    public String getU8sPhoneNumber()
    {
        return u8sPhoneNumber;
    }

    public void setU8sPhoneNumber(@Nonnull String u8sPhoneNumber)
    {
        this.u8sPhoneNumber = u8sPhoneNumber;
    }

    /*
     * UTF8STRING
     */
    @Nonnull
    public String getU8sPhoneSecondary()
    {
        return u8sPhoneSecondary;
    }

    public void setU8sPhoneSecondary(@Nonnull String u8sPhoneSecondary)
    {
        this.u8sPhoneSecondary = u8sPhoneSecondary;
    }

    /*
     * UTF8STRING
     */
    @Nonnull
    public String getU8sGroupLeaderDN()
    {
        return u8sGroupLeaderDN;
    }

    public void setU8sGroupLeaderDN(@Nonnull String u8sGroupLeaderDN)
    {
        this.u8sGroupLeaderDN = u8sGroupLeaderDN;
    }

    /*
     * UTF8STRING
     */
    @Nonnull
    public String getU8sGroupCoLeaderDN()
    {
        return u8sGroupCoLeaderDN;
    }

    public void setU8sGroupCoLeaderDN(@Nonnull String u8sGroupCoLeaderDN)
    {
        this.u8sGroupCoLeaderDN = u8sGroupCoLeaderDN;
    }

    /*
     * AsnUserStaticRights
     */
    @Nonnull
    public Integer getIGroupStaticRights()
    {
        return iGroupStaticRights;
    }

    public void setIGroupStaticRights(@Nonnull Integer iGroupStaticRights)
    {
        this.iGroupStaticRights = iGroupStaticRights;
    }

    /*
     * AsnUserStaticRights additional
     */
    @Nullable
    public Integer getIGroupStaticRights2()
    {
        // May return null; assigning the result to an int unboxes it and throws
        // NullPointerException, so test for null first.
        return iGroupStaticRights2;
    }

    public void setIGroupStaticRights2(@Nullable Integer iGroupStaticRights2)
    {
        this.iGroupStaticRights2 = iGroupStaticRights2;
    }

    /*
     * AsnUserDynamicRights
     */
    @Nonnull
    public AsnUserDynamicRights getAsnGroupRightDetails()
    {
        // Returns the live object, so changes made through it alter this profile directly.
        return asnGroupRightDetails;
    }

    public void setAsnGroupRightDetails(@Nonnull AsnUserDynamicRights asnGroupRightDetails)
    {
        this.asnGroupRightDetails = asnGroupRightDetails;
    }

    /*
     * AsnUserDynamicRights
     */
    @Nonnull
    public AsnUserDynamicRights getAsnGroupLeaderRightDetails()
    {
        return asnGroupLeaderRightDetails;
    }

    public void setAsnGroupLeaderRightDetails(@Nonnull AsnUserDynamicRights asnGroupLeaderRightDetails)
    {
        this.asnGroupLeaderRightDetails = asnGroupLeaderRightDetails;
    }

    /*
     * UTF8StringListType
     */
    @Nonnull
    public UTF8StringList getListUserDNs()
    {
        // Returns the live list; adding or removing DNs through it changes this profile's member
        // list.
        return listUserDNs;
    }

    public void setListUserDNs(@Nonnull UTF8StringList listUserDNs)
    {
        // Stores the caller's list itself, so later edits by the caller also show up here.
        this.listUserDNs = listUserDNs;
    }

    /*
     * UTF8STRING
     */
    @Nonnull
    public String getU8sObjectSid()
    {
        return u8sObjectSid;
    }

    public void setU8sObjectSid(@Nonnull String u8sObjectSid)
    {
        this.u8sObjectSid = u8sObjectSid;
    }

    /*
     * AsnInt
     */
    @Nonnull
    public Integer getIGroupProfileVersion()
    {
        return iGroupProfileVersion;
    }

    public void setIGroupProfileVersion(@Nonnull Integer iGroupProfileVersion)
    {
        this.iGroupProfileVersion = iGroupProfileVersion;
    }

    /*
     * AsnUserPropertyBag
     */
    @Nullable
    public AsnUserPropertyBag getAsnUserPropertyBag()
    {
        // Null means no property bag is attached.
        return asnUserPropertyBag;
    }

    public void setAsnUserPropertyBag(@Nullable AsnUserPropertyBag asnUserPropertyBag)
    {
        this.asnUserPropertyBag = asnUserPropertyBag;
    }

    /*
     * UTF8STRING
     */
    @Nullable
    public String getU8sSIPURI()
    {
        // Null until set, and stays distinct from an empty string.
        return u8sSIPURI;
    }

    public void setU8sSIPURI(@Nullable String u8sSIPURI)
    {
        this.u8sSIPURI = u8sSIPURI;
    }

    /*
     * UTF8STRING
     */
    @Nullable
    public String getU8sMailAddress()
    {
        return u8sMailAddress;
    }

    public void setU8sMailAddress(@Nullable String u8sMailAddress)
    {
        this.u8sMailAddress = u8sMailAddress;
    }

    /*
     * AsnOptionalParameters
     */
    @Nullable
    public AsnOptionalParameters getOptionalParams()
    {
        // Null means no optional parameters were supplied.
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams)
    {
        this.optionalParams = optionalParams;
    }
}
