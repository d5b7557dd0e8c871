/*
 * Pins the MIME mapping in both directions, from a file name to a type and from a type to a stored
 * extension. It also checks the round trip, where an extension made from a type must lead back to
 * the same type. A last group checks how FileTransferWrapper sorts MIME types and file names into
 * document types.
 */
package com.evvenex.asnconnector.util;

import com.evvenex.asnconnector.manager.objectwrapper.FileTransferWrapper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The MIME rules file transfer rests on: a downloaded file is stored under the extension of its MIME type and previewed by its name. */
public class MimeTypeUtilsTest {

    @Test
    public void typeComesFromTheLastDotOfTheName() {
        // Only the text after the last dot counts, and case is ignored, so "report.final.PDF"
        // gives PDF's type. A bare ".zip" still counts as having an extension.
        assertEquals("application/pdf", MimeTypeUtils.getMimeTypeForFileName("/x/report.final.PDF"));
        assertEquals("application/zip", MimeTypeUtils.getMimeTypeForFileName(".zip"));
        // A trailing dot gives an empty extension, and a dot that sits only in a folder name gives
        // none; both give the fallback type.
        assertEquals("application/octet-stream", MimeTypeUtils.getMimeTypeForFileName("notes."));
        assertEquals("application/octet-stream", MimeTypeUtils.getMimeTypeForFileName("dir.v2/readme"));
        // The extension lookup is expected to give the fallback for the bare string "pdf", unlike
        // the name lookup above.
        assertEquals("application/octet-stream", MimeTypeUtils.getMimeTypeForFileExtension("pdf"));
    }

    @Test
    public void storedExtensionLeadsBackToTheType() {
        for (String type : new String[] {"image/jpeg", "video/mp4", "application/pdf"}) {
            // Each type is upper-cased, turned into an extension, appended to "id" and read back.
            // The lower-case type must come out, so "IMAGE/JPEG" must give an extension that maps
            // to "image/jpeg".
            assertEquals(type, MimeTypeUtils.getMimeTypeForFileName("id" + MimeTypeUtils.getFileExtensionForMimeType(type.toUpperCase())));
        }
        // A vendor variant of JPEG still maps to ".jpg"; an unknown type and an empty one both
        // give ".bin".
        assertEquals(".jpg", MimeTypeUtils.getFileExtensionForMimeType("image/x-citrix-jpeg"));
        assertEquals(".bin", MimeTypeUtils.getFileExtensionForMimeType("foo/bar"));
        assertEquals(".bin", MimeTypeUtils.getFileExtensionForMimeType(""));
    }

    @Test
    public void documentTypeByTypePrefix() {
        // The type prefix matches regardless of case. File names are sorted by their extension:
        // MP4 is video, pdf has its own type, and anything unrecognised is DOCUMENT_OTHER.
        assertEquals(FileTransferWrapper.DocumentType.IMAGE, FileTransferWrapper.getDocumentTypeForMimeType("IMAGE/PNG"));
        assertEquals(FileTransferWrapper.DocumentType.VIDEO, FileTransferWrapper.getDocumentTypeForFile("clip.MP4"));
        assertEquals(FileTransferWrapper.DocumentType.DOCUMENT_PDF, FileTransferWrapper.getDocumentTypeForFile("a.pdf"));
        assertEquals(FileTransferWrapper.DocumentType.DOCUMENT_OTHER, FileTransferWrapper.getDocumentTypeForFile("setup.exe"));
    }
}
