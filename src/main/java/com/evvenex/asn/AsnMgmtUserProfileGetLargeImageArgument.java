/*
 * Request body naming a user and an image hash, both empty strings until set. It is the argument
 * type that AsnMgmtUserProfileGetLargeImageOperation declares for this request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtUserProfileGetLargeImageArgument implements Serializable {

    private static final long serialVersionUID = 1L;

    private String u8sUsername = "";
    private String u8sImgHash = "";

    public @Nonnull String getU8sUsername() {
        return u8sUsername;
    }

    public void setU8sUsername(@Nonnull String u8sUsername) {
        this.u8sUsername = u8sUsername;
    }

    public @Nonnull String getU8sImgHash() {
        return u8sImgHash;
    }

    public void setU8sImgHash(@Nonnull String u8sImgHash) {
        this.u8sImgHash = u8sImgHash;
    }
}
