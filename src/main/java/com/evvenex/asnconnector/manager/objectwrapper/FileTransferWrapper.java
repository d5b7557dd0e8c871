/*
 * Holds the description and progress of one file transfer attached to a chat: identity, names,
 * MIME type, sizes, preview, local and remote locations, status and a retry counter. Instances
 * come from scratch, from received AsnBinaryTransferMetaData, as copies, or from explicit values,
 * and generateMetaData turns them back into metadata for sending. The setters are protected, so
 * state changes only through subclasses such as FileTransferWrapperMutable, and equality rests on
 * the id alone. An empty localUri or remoteUri marks what still has to be downloaded or uploaded.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import com.evvenex.asn.AsnBinaryTransferMetaData;
import com.evvenex.asn.AsnBinaryTransferMetaDataTypeEnum;
import com.evvenex.asn.AsnChatEvent;
import com.evvenex.asnconnector.util.MimeTypeUtils;
import com.evvenex.asnconnector.util.StringUtils;

import java.io.Serializable;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class FileTransferWrapper implements Serializable {
    protected static final long serialVersionUID = 3;

    /**
     * Non-empty marker written into remoteUri for transfers built from received metadata, so
     * needsToBeUploaded reports false for them.
     */
    public static final String REMOTE_URI_STRING = "TODO: needs to be set to mark completion";

    /**
     * Retry counter states: RETRY_NOT_STARTED allows nothing; 0 after resetRetry allows a retry
     * without counting as retrying; 1 to 4 are both retrying and retryable; 5 is still retrying
     * but allows no further retry; the Integer.MAX_VALUE set by stopRetry ends both.
     */
    public static final int RETRY_NOT_STARTED = -1;
    public static final int MAX_RETRY_COUNT = 5;

    /**
     * Local identity, a random UUID unless copied or given; equals and hashCode use only this, and
     * generateMetaData sends it while serverId is still empty.
     */
    @Nonnull
    private String id;
    @Nonnull
    private String serverId;
    @Nonnull
    private String filename;
    @Nonnull
    private String description;
    @Nonnull
    private String mimeType;
    @Nonnull
    private String conversationId = "";
    private long progressSize;
    private long totalSize;
    @Nonnull
    private String preview;
    @Nonnull
    private String localUri;
    @Nonnull
    private String remoteUri;
    @Nonnull
    private TransferStatus transferStatus;
    private int retryCount;

    protected FileTransferWrapper() {
        id = UUID.randomUUID().toString();
        serverId = "";
        filename = "";
        description = "";
        mimeType = "";
        progressSize = 0;
        totalSize = 0;
        preview = "";
        localUri = "";
        remoteUri = "";
        transferStatus = TransferStatus.PENDING;
        retryCount = RETRY_NOT_STARTED;
    }

    protected FileTransferWrapper(@Nonnull AsnBinaryTransferMetaData data) {
        // Each wrapper built from received metadata gets its own UUID, so two wrappers built from
        // the same metadata are not equal.
        this.id = UUID.randomUUID().toString();
        this.serverId = StringUtils.getNonnull(data.getU8sBinaryTransferID());
        this.filename = StringUtils.getNonnull(data.getU8sFileNameWithExtension());
        this.description = StringUtils.getNonnull(data.getU8sDescriptionText());
        this.mimeType = StringUtils.getNonnull(data.getU8sMimeType());
        this.progressSize = 0;
        // A missing data size becomes 0, which makes getProgressPercentage return 0.
        this.totalSize = data.getIDataSize() != null ? data.getIDataSize () : 0;
        this.preview = StringUtils.getNonnull(data.getOsMetaData());
        localUri = "";
        remoteUri = REMOTE_URI_STRING;
        transferStatus = TransferStatus.PENDING;
        retryCount = RETRY_NOT_STARTED;
    }

    protected FileTransferWrapper(@Nonnull FileTransferWrapper wrapper) {
        // Copies the id as well, so the copy equals the original and can replace it in sets and
        // maps.
        this.id = wrapper.id;
        this.serverId = wrapper.serverId;
        this.filename = wrapper.filename;
        this.description = wrapper.description;
        this.mimeType = wrapper.mimeType;
        this.progressSize = wrapper.progressSize;
        this.totalSize = wrapper.totalSize;
        this.preview = wrapper.preview;
        this.localUri = wrapper.localUri;
        this.remoteUri = wrapper.remoteUri;
        this.transferStatus = wrapper.transferStatus;
        this.retryCount = wrapper.retryCount;
    }

    protected FileTransferWrapper(@Nonnull String id, @Nonnull String serverId, @Nonnull String filename,
                                  @Nonnull String description, @Nonnull String mimeType, long totalSize, @Nonnull String preview,
                                  @Nonnull String localUri, @Nonnull String remoteUri) {
        this.id = id;
        this.serverId = serverId;
        this.filename = filename;
        this.description = description;
        this.mimeType = mimeType;
        this.progressSize = 0;
        this.totalSize = totalSize;
        this.preview = preview;
        this.localUri = localUri;
        this.remoteUri = remoteUri;
        this.transferStatus = TransferStatus.PENDING;
        this.retryCount = RETRY_NOT_STARTED;
    }

    @Nonnull
    public String getId() {
        return id;
    }

    @Nonnull
    public String getServerId() {
        return serverId;
    }

    protected void setServerId(@Nonnull String serverId) {
        this.serverId = serverId;
    }

    @Nonnull
    public String getFilename() {
        return filename;
    }

    @Nonnull
    public String getDescription() {
        return description;
    }

    @Nonnull
    public String getMimeType() {
        return mimeType;
    }

    public long getProgressSize() {
        return progressSize;
    }

    protected void setProgressSize(long progressSize) {
        // Any change of progress restarts the retry budget at 0, which also lifts it out of
        // RETRY_NOT_STARTED. The comparison uses the requested value before clamping: with
        // totalSize 1000 and progress already 1000, passing 1200 still resets retries and leaves
        // progress at 1000.
        if (this.progressSize != progressSize) resetRetry();
        this.progressSize = progressSize;
        if (progressSize > totalSize) this.progressSize = totalSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public int getProgressPercentage() {
        // A zero total would divide by zero. The integer division truncates, so 333 of 1000 bytes
        // gives 33.
        if (totalSize == 0) return 0;
        return (int) (progressSize * 100 / totalSize);
    }

    @Nonnull
    public String getPreview() {
        return preview;
    }

    @Nonnull
    public String getLocalUri() {
        return localUri;
    }

    protected void setLocalUri(@Nonnull String localUri) {
        this.localUri = localUri;
    }

    @Nonnull
    public String getRemoteUri() {
        return remoteUri;
    }

    protected void setRemoteUri(@Nonnull String remoteUri) {
        this.remoteUri = remoteUri;
    }

    @Nonnull
    public TransferStatus getTransferStatus() {
        return transferStatus;
    }

    protected void setTransferStatus(@Nonnull TransferStatus transferStatus) {
        this.transferStatus = transferStatus;
    }

    public boolean isRetrying() {
        return retryCount > 0 && retryCount <= MAX_RETRY_COUNT;
    }

    public boolean canRetry() {
        return retryCount > RETRY_NOT_STARTED && retryCount < MAX_RETRY_COUNT;
    }

    protected void resetRetry() {
        retryCount = 0;
    }

    protected void incrementRetry() {
        retryCount++;
    }

    protected void stopRetry() {
        retryCount = Integer.MAX_VALUE;
    }

    public boolean needsToBeUploaded() {
        // Empty means there is no remote location yet; wrappers from received metadata carry
        // REMOTE_URI_STRING instead, and the no-argument constructor leaves both URIs empty.
        return remoteUri.isEmpty();
    }

    public boolean needsToBeDownloaded() {
        return localUri.isEmpty();
    }

    public AsnBinaryTransferMetaData generateMetaData() {
        AsnBinaryTransferMetaData data = new AsnBinaryTransferMetaData();
        // Falls back to the local UUID until the server has assigned an ID.
        data.setU8sBinaryTransferID( getServerId().isEmpty() ? getId() : getServerId());
        data.setU8sFileNameWithExtension(getFilename());
        data.setU8sDescriptionText(getDescription());
        data.setU8sMimeType(getMimeType());
        data.setIDataSize( (int) getTotalSize());
        // The metadata type says PICTURE whenever a preview is present and EMPTY otherwise.
        data.setEMetaDataType( getPreview().isEmpty() ? AsnBinaryTransferMetaDataTypeEnum.EMPTY.getValue() : AsnBinaryTransferMetaDataTypeEnum.PICTURE.getValue());
        data.setOsMetaData( getPreview());
        return data;
    }

    public DocumentType getDocumentType() {
        return getDocumentTypeForMimeType(mimeType);
    }

    public String getDocumentTypeString() {
        return getDocumentTypeString(getDocumentType());
    }

    public String getDocumentSizeString() {
        // Picks the unit by thresholds of 100 KiB and 100 MiB with 1024-based division: 51200
        // bytes gives ~50.00Kb and 5242880 gives ~5.00Mb. String.format uses the default locale,
        // so the decimal separator can differ.
        return totalSize < 100 * 1024 ?
                String.format("~%.2fKb", totalSize / (1024.0)) :
                totalSize < 100 * 1024 * 1024 ?
                        String.format("~%.2fMb", totalSize / (1024.0 * 1024)) :
                        String.format("~%.2fGb", totalSize / (1024.0 * 1024 * 1024));
    }

    public static String getDocumentTypeString(@Nonnull DocumentType type) {
        switch (type) {
            case IMAGE:
                return "Image";
            case VIDEO:
                return "Video";
            // PDF, Word and other documents share the label Document.
            default:
                return "Document";
        }
    }

    public static DocumentType getDocumentTypeForMimeType(@Nonnull String mimeType) {
        // Lower-casing first makes the prefix checks case-insensitive, so IMAGE/PNG counts as
        // IMAGE; an empty or unmatched type such as text/plain falls through to DOCUMENT_OTHER.
        mimeType = mimeType.toLowerCase();
        if (mimeType.startsWith("image")) return DocumentType.IMAGE;
        if (mimeType.startsWith("video")) return DocumentType.VIDEO;
        if (mimeType.startsWith("application/pdf")) return DocumentType.DOCUMENT_PDF;
        if (mimeType.startsWith("application/msword")) return DocumentType.DOCUMENT_WORD;
        return DocumentType.DOCUMENT_OTHER;
    }

    public static DocumentType getDocumentTypeForFile(@Nonnull String filename) {
        String mimeType = MimeTypeUtils.getMimeTypeForFileName(filename);
        return getDocumentTypeForMimeType(mimeType);
    }

    @Nullable
    public static AsnBinaryTransferMetaData getMetaData(@Nonnull AsnChatEvent event) {
        // Returns null when the event has no chat message; otherwise returns whatever the message
        // holds as its binary description.
        if (event.getAsnChatMessage() != null) {
            return event.getAsnChatMessage().getAsnBinaryDescription();
        }
        return null;
    }

    public static boolean isValidFileTransferEvent(@Nonnull AsnChatEvent event) {
        return isValidMetaData(getMetaData(event));
    }

    private static boolean isValidMetaData(@Nullable AsnBinaryTransferMetaData metaData) {
        if(metaData == null) return false;
        // Valid only with a non-empty MIME type and a data size above zero, so a zero-byte file is
        // not treated as a transfer.
        return !StringUtils.isNullOrEmpty(metaData.getU8sMimeType()) &&
                metaData.getIDataSize() != null &&
                metaData.getIDataSize() > 0;
    }

    public enum DocumentType {
        IMAGE,
        VIDEO,
        DOCUMENT_PDF,
        DOCUMENT_WORD,
        DOCUMENT_OTHER
    }

    /**
     * New wrappers start PENDING; this class changes the status only through setTransferStatus.
     */
    public enum TransferStatus {
        PENDING,
        PROCESSING,
        COMPLETED
    }

    /**
     * Equality ignores every field except id, so a wrapper and its changed copy compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(!(obj instanceof FileTransferWrapper)) return false;
        FileTransferWrapper wrapper = (FileTransferWrapper)obj;
        return getId().equals(wrapper.getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }
}
