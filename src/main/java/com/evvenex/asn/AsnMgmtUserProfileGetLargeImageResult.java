/*
 * Reply to the large-image request, carrying the image data and its hash. Both are strings that
 * start empty, so a reply with nothing set holds no image.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtUserProfileGetLargeImageResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The image data is held as a String, not a byte array, and this class does no encoding or
     * decoding of it.
     */
    private String binImageData = "";
    private String u8sImgHash = "";

    public @Nonnull String getBinImageData() {
        return binImageData;
    }

    public void setBinImageData(@Nonnull String binImageData) {
        this.binImageData = binImageData;
    }

    public @Nonnull String getU8sImgHash() {
        return u8sImgHash;
    }

    public void setU8sImgHash(@Nonnull String u8sImgHash) {
        this.u8sImgHash = u8sImgHash;
    }

}
