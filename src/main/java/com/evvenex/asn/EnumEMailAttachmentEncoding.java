/*
 * Numbers eight attachment encodings 0 to 7: unknown, three text forms, VCF, WAV, MP3 and binary,
 * read through getValue.
 */
package com.evvenex.asn;

/**
*  E-Mail Attachment Encoding
*/
public enum EnumEMailAttachmentEncoding {
    EENCODINGUNKNOWN(0),
    EENCODINGTXTUTF8(1),
    EENCODINGTXTUNICODE(2),
    EENCODINGTXTANSI(3),
    EENCODINGVCF(4),
    EENCODINGWAV(5),
    EENCODINGMP3(6),
    EENCODINGBINARY(7),
    ;

    private int _value;

    private EnumEMailAttachmentEncoding(int Value) {
        _value = Value;
    }

    public int getValue() {
        return _value;
    }
}
