/*
 * Writable form of FileTransferWrapper. Each protected mutator is overridden as public and only
 * calls the base version, so the clamping and retry rules of the base class still apply. The
 * constructors forward to the matching base constructors.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import com.evvenex.asn.AsnBinaryTransferMetaData;

import javax.annotation.Nonnull;

public class FileTransferWrapperMutable extends FileTransferWrapper implements MutableWrapper {
    protected static final long serialVersionUID = 3;

    public FileTransferWrapperMutable() {
        super();
    }

    public FileTransferWrapperMutable(@Nonnull String id, @Nonnull String serverId, @Nonnull String filename,
                               @Nonnull String description, @Nonnull String mimeType, long totalSize,
                               @Nonnull String preview, @Nonnull String localUri, @Nonnull String remoteUri) {
        super(id, serverId, filename, description, mimeType, totalSize, preview, localUri, remoteUri);
    }

    public FileTransferWrapperMutable(@Nonnull AsnBinaryTransferMetaData metaData) {
        super(metaData);
    }

    /**
     * Keeps the other wrapper's id, so the result equals it.
     */
    public FileTransferWrapperMutable(@Nonnull FileTransferWrapper other) {
        super(other);
    }

    @Override
    public void setServerId(String serverId) {
        super.setServerId(serverId);
    }

    @Override
    public void setProgressSize(long progressSize) {
        // Values above the total size are clamped to it, and any changed value resets the retry
        // counter to 0.
        super.setProgressSize(progressSize);
    }

    @Override
    public void setLocalUri(String localUri) {
        super.setLocalUri(localUri);
    }

    @Override
    public void setRemoteUri(String remoteUri) {
        super.setRemoteUri(remoteUri);
    }

    @Override
    public void setTransferStatus(TransferStatus transferStatus) {
        super.setTransferStatus(transferStatus);
    }

    @Override
    public void resetRetry() {
        super.resetRetry();
    }

    @Override
    public void incrementRetry() {
        super.incrementRetry();
    }

    @Override
    public void stopRetry() {
        // Sets the counter to Integer.MAX_VALUE, after which isRetrying and canRetry both return
        // false until resetRetry.
        super.stopRetry();
    }
}
