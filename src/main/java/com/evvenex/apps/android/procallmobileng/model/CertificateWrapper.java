/*
 * Reads display values out of an X509Certificate: the subject and issuer name attributes, the
 * public key modulus, the signature, its algorithm parameters and a SHA-1 fingerprint. Each name
 * getter re-parses the distinguished name string into a BouncyCastle X500Name and returns the
 * first value of one attribute type, or null when the attribute is absent. Binary values are
 * rendered as upper-case hex, split into groups of eight characters by prettyBytes. The key,
 * parameter and fingerprint getters print any failure and return an empty string or null instead
 * of throwing.
 */
package com.evvenex.apps.android.procallmobileng.model;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.util.encoders.Hex;

/**
 * A wrapper class for getting information from a certificate by abstracting from the used interfaces.
 */
public class CertificateWrapper
{
    @Nonnull
    private final X509Certificate certificate;


    public CertificateWrapper(@Nonnull final X509Certificate certificate)
    {
        this.certificate = certificate;
    }



    @Nullable
    public String getSubjectCountry()
    {
        // The DN is rebuilt from its string form on every call, and if several country RDNs are
        // present only the first is used; every subject and issuer getter below follows the same
        // pattern.
        final X500Name xName = new X500Name(certificate.getSubjectDN().getName());
        final RDN[] rdNs = xName.getRDNs(BCStyle.C);
        if(rdNs.length > 0)
            return IETFUtils.valueToString(rdNs[0].getFirst().getValue());

        return null;
    }


    @Nullable
    public String getSubjectProvince()
    {
        final X500Name xName = new X500Name(certificate.getSubjectDN().getName());
        final RDN[] rdNs = xName.getRDNs(BCStyle.ST);
        if(rdNs.length > 0)
            return IETFUtils.valueToString(rdNs[0].getFirst().getValue());

        return null;
    }


    @Nullable
    public String getSubjectCity()
    {
        final X500Name xName = new X500Name(certificate.getSubjectDN().getName());
        final RDN[] rdNs = xName.getRDNs(BCStyle.L);
        if(rdNs.length > 0)
            return IETFUtils.valueToString(rdNs[0].getFirst().getValue());

        return null;
    }


    @Nullable
    public String getSubjectCompany()
    {
        final X500Name xName = new X500Name(certificate.getSubjectDN().getName());
        final RDN[] rdNs = xName.getRDNs(BCStyle.O);
        if(rdNs.length > 0)
            return IETFUtils.valueToString(rdNs[0].getFirst().getValue());

        return null;
    }


    @Nullable
    public String getSubjectDepartment()
    {
        final X500Name xName = new X500Name(certificate.getSubjectDN().getName());
        final RDN[] rdNs = xName.getRDNs(BCStyle.OU);
        if(rdNs.length > 0)
            return IETFUtils.valueToString(rdNs[0].getFirst().getValue());

        return null;
    }


    @Nullable
    public String getSubjectCommonName()
    {
        final X500Name xName = new X500Name(certificate.getSubjectDN().getName());
        final RDN[] rdNs = xName.getRDNs(BCStyle.CN);
        if(rdNs.length > 0)
            return IETFUtils.valueToString(rdNs[0].getFirst().getValue());

        return null;
    }


    @Nullable
    public String getSubjectEmail()
    {
        final X500Name xName = new X500Name(certificate.getSubjectDN().getName());
        final RDN[] rdNs = xName.getRDNs(BCStyle.EmailAddress);
        if(rdNs.length > 0)
            return IETFUtils.valueToString(rdNs[0].getFirst().getValue());

        return null;
    }


    @Nullable
    public String getIssuerCountry()
    {
        // The issuer getters mirror the subject ones but parse the issuer DN.
        final X500Name xName = new X500Name(certificate.getIssuerDN().getName());
        final RDN[] rdNs = xName.getRDNs(BCStyle.C);
        if(rdNs.length > 0)
            return IETFUtils.valueToString(rdNs[0].getFirst().getValue());

        return null;
    }


    @Nullable
    public String getIssuerProvince()
    {
        final X500Name xName = new X500Name(certificate.getIssuerDN().getName());
        final RDN[] rdNs = xName.getRDNs(BCStyle.ST);
        if(rdNs.length > 0)
            return IETFUtils.valueToString(rdNs[0].getFirst().getValue());

        return null;
    }


    @Nullable
    public String getIssuerCity()
    {
        final X500Name xName = new X500Name(certificate.getIssuerDN().getName());
        final RDN[] rdNs = xName.getRDNs(BCStyle.L);
        if(rdNs.length > 0)
            return IETFUtils.valueToString(rdNs[0].getFirst().getValue());

        return null;
    }


    @Nullable
    public String getIssuerCompany()
    {
        final X500Name xName = new X500Name(certificate.getIssuerDN().getName());
        final RDN[] rdNs = xName.getRDNs(BCStyle.O);
        if(rdNs.length > 0)
            return IETFUtils.valueToString(rdNs[0].getFirst().getValue());

        return null;
    }


    @Nullable
    public String getIssuerDepartment()
    {
        final X500Name xName = new X500Name(certificate.getIssuerDN().getName());
        final RDN[] rdNs = xName.getRDNs(BCStyle.OU);
        if(rdNs.length > 0)
            return IETFUtils.valueToString(rdNs[0].getFirst().getValue());

        return null;
    }


    @Nullable
    public String getIssuerCommonName()
    {
        final X500Name xName = new X500Name(certificate.getIssuerDN().getName());
        final RDN[] rdNs = xName.getRDNs(BCStyle.CN);
        if(rdNs.length > 0)
            return IETFUtils.valueToString(rdNs[0].getFirst().getValue());

        return null;
    }


    @Nullable
    public String getIssuerEmail()
    {
        final X500Name xName = new X500Name(certificate.getIssuerDN().getName());
        final RDN[] rdNs = xName.getRDNs(BCStyle.EmailAddress);
        if(rdNs.length > 0)
            return IETFUtils.valueToString(rdNs[0].getFirst().getValue());

        return null;
    }


    @Nonnull
    public String getPublicKey()
    {
        try
        {
            PublicKey publicKey = certificate.getPublicKey();
            // getDeclaredMethod only sees methods declared on the key's concrete class, not
            // inherited ones. Keys whose class does not declare getModulus itself, such as non-RSA
            // keys, therefore fall through to the empty string, as does an inaccessible method.
            Method method = publicKey.getClass().getDeclaredMethod("getModulus");
            BigInteger modulus = (BigInteger) method.invoke(publicKey);
            // BigInteger.toString(16) gives lower-case hex without leading zeros, which
            // prettyBytes then upper-cases and groups.
            return modulus == null ? "" : prettyBytes(modulus.toString(16));
        }
        catch(NoSuchMethodException e) { e.printStackTrace(); }
        catch(InvocationTargetException e) { e.printStackTrace(); }
        catch(IllegalAccessException e) { e.printStackTrace(); }
        return "";
    }


    @Nonnull
    public String getPublicKeyParam()
    {
        // Always empty; no key parameters are extracted.
        return "";
    }


    @Nonnull
    public String getSignature()
    {
        // Hex of the raw signature bytes, two characters per byte, grouped by prettyBytes.
        return prettyBytes(Hex.toHexString(certificate.getSignature()));
    }


    @Nonnull
    public String getSignatureAlgParams()
    {
        try
        {
            final byte[] sigAlgParams = certificate.getSigAlgParams();
            if(sigAlgParams != null)
            {
                final ASN1Primitive obj = ASN1Primitive.fromByteArray(sigAlgParams);
                // Parameters that are absent or encoded as an ASN.1 NULL both yield an empty
                // string; otherwise the parsed structure's toString is shown.
                if(!(obj instanceof DERNull))
                    return obj.toString();
            }
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }

        return "";
    }


    @Nullable
    public String getFingerPrint()
    {
        try
        {
            MessageDigest md;

            // The fingerprint is the SHA-1 digest of the full DER encoding: 20 bytes, or 40 hex
            // characters, shown as five groups of eight.
            md = MessageDigest.getInstance("SHA-1");
            md.update(certificate.getEncoded());

            return prettyBytes(Hex.toHexString(md.digest()));
        }
        catch(NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        catch(CertificateEncodingException e)
        {
            e.printStackTrace();
        }

        // Null when SHA-1 is unavailable or the certificate cannot be encoded.
        return null;
    }




    @Nonnull
    private String prettyBytes(@Nonnull final String bytes) {
        String upperBytes = bytes.toUpperCase();
        StringBuilder b = new StringBuilder(upperBytes);
        // len is the length after all spaces are inserted, with one space per full group of eight.
        int len = upperBytes.length() + (upperBytes.length() / 8);
        int index = 8;

        int rowsOf8 = 0;

        // insert a space after every group of 8 characters
        while (index < len) {
            b.insert(index, ' ');
            rowsOf8++;
            // Each inserted space shifts later text by one, so the next position is (groups+1)*8
            // plus the spaces already added. For an 18-character input the spaces go at 8 and 17,
            // giving AAAAAAAA BBBBBBBB CC.
            index = ((rowsOf8+1) * 8) + rowsOf8;
        }

        return b.toString();
    }

    @Nonnull
    public X509Certificate getCertificate()
    {
        return certificate;
    }
}
