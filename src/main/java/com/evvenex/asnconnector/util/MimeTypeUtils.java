/*
 * Translates between MIME type strings and file-name extensions using two hand-filled lookup
 * tables held in static hash maps, one for each direction. Each public lookup fills its own table
 * on first use, with the emptiness check and the fill both done while holding that map's monitor.
 * It then lowercases the input and reads the table. An unknown MIME type falls back to ".bin", and
 * an unknown extension falls back to "application/octet-stream". The file-name lookup cuts the
 * text from the last dot onward and passes it to the extension lookup, so both paths share one
 * table and one default. The two tables are filled separately, so they agree only where their
 * lines were written to match, and an extension put more than once answers with its last put.
 */
package com.evvenex.asnconnector.util;

import java.util.HashMap;

import javax.annotation.Nonnull;

/**
 * Some useful utilities for mime types.
 */
public class MimeTypeUtils {

    public static String IMAGE_MIME_TYPE_PREFIX = "image";
    public static String VIDEO_MIME_TYPE_PREFIX = "video";

    /**
     * Keys are MIME types and values are extensions with a leading dot. Each key put here is lower
     * case because getFileExtensionForMimeType lowercases its argument before the lookup, so a key
     * with an upper-case letter could never be found. Several keys may share one value; for
     * example three image types all map to ".png", and nothing requires the values to be unique.
     * The map stays empty until the first call of getFileExtensionForMimeType, and that emptiness
     * is the only marker of whether it has been filled.
     */
    private static HashMap<String, String> MimeType2FileExtensionHashMap = new HashMap<>();
    /**
     * Keys are extensions including the leading dot, and values are MIME types. The lookup
     * lowercases the argument but adds no dot, so getMimeTypeForFileExtension("pdf") misses and
     * returns the default, while ".PDF" becomes ".pdf" and yields "application/pdf". A HashMap
     * keeps one value per key, so an extension put several times in
     * FillFileExtension2MimeTypeHashMap keeps only the value of its last put. As with the other
     * map, emptiness means "not filled yet", and this map is built independently of the MIME-keyed
     * one.
     */
    private static HashMap<String, String> FileExtension2MimeTypeHashMap = new HashMap<>();

    /**
     * If there is no known file extension for the given mime type this method will return the file extension ".bin" as default value.
     *
     * @param mimeType A nonempty mime type for which possibly a file extension is known.
     * @return On success, it returns a nonempty file extension. Otherwise, it returns ".bin" as default value.
     */
    public static String getFileExtensionForMimeType(@Nonnull String mimeType) {
        // check if we already were initialized
        synchronized (MimeType2FileExtensionHashMap) {
            // Emptiness doubles as the initialised flag. The first caller sees an empty map and
            // fills it, and later callers see entries and go straight to the lookup. The test and
            // the fill both run while holding this map's own monitor, so two threads arriving
            // together cannot both run the fill. The second thread blocks until the first leaves
            // the block and then finds the map non-empty.
            if (MimeType2FileExtensionHashMap.isEmpty()) {
                // Populates the table in one pass. No code in this class removes or clears
                // entries, so once filled the map cannot become empty again, and this call
                // therefore happens at most once per loading of the class.
                FillMimeType2FileExtensionHashMap();
            }
        }

        // now we can get the requested type
        String fileExtension = MimeType2FileExtensionHashMap.get(mimeType.toLowerCase());

        // don't return empty or null file extension
        if (StringUtils.isNullOrEmpty(fileExtension)) {
            // Reached when the lowercased type has no entry, because HashMap.get returns null for
            // an absent key. For example, "text/plain; charset=utf-8" is not a key (only the bare
            // "text/plain" is), so the caller gets ".bin" rather than ".txt"; callers that want a
            // match must strip parameters first. A null argument never gets this far, because
            // toLowerCase on null throws NullPointerException; the @Nonnull annotation performs no
            // check at run time.
            return ".bin";
        }

        // Returns the stored value unchanged. Each value put in the table starts with a dot, so
        // "Image/JPEG" lowercases to "image/jpeg" and returns ".jpg", not "jpg". Callers that join
        // this result onto a base name must therefore not add a dot of their own.
        return fileExtension;
    }

    /**
     * If there is no known mime type for the given file extension this method will return the mime type "application/octet-stream" as default value.
     *
     * @param fileExtension A nonempty file extension for which possibly a mime type is known.
     * @return On success, it returns a nonempty mime type. Otherwise, it returns "application/octet-stream" as default value.
     */
    public static String getMimeTypeForFileExtension(@Nonnull String fileExtension) {
        // check if we already were initialized
        synchronized (FileExtension2MimeTypeHashMap) {
            // Uses the same lazy-fill pattern as the forward lookup, but guarded by the reverse
            // map's own monitor, so filling one table neither waits for nor triggers the other. A
            // program that only asks for MIME types by extension or file name never builds the
            // MIME-keyed table at all.
            if (FileExtension2MimeTypeHashMap.isEmpty()) {
                // Fills the extension-keyed table. This class never removes entries, so the map
                // stays non-empty afterwards and later calls skip this step; the fill therefore
                // runs at most once.
                FillFileExtension2MimeTypeHashMap();
            }
        }

        // now we can get the requested type
        String mimeType;
        // Lowercasing makes the lookup case-insensitive but adds no dot, so ".JPG" becomes ".jpg"
        // and yields "image/jpeg", while "jpg" stays a miss. A null argument throws
        // NullPointerException here from toLowerCase. The lowercasing follows the rules of the
        // default locale.
        mimeType = FileExtension2MimeTypeHashMap.get(fileExtension.toLowerCase());

        // don't return empty or null mime type
        if (StringUtils.isNullOrEmpty(mimeType)) {
            // This is the default for any extension without an entry, including the lone "." that
            // getMimeTypeForFileName passes when a name has no dot. For example, ".gz" has no key,
            // so "backup.tar.gz" ends here. The table also maps ".bin" to this same type, so that
            // extension and an unknown one give the same result.
            return "application/octet-stream";
        }

        // Only the last put for a key survives, so repeated keys resolve to their final value:
        // ".xml" returns "application/xml", ".png" returns "image/png", ".jpg" returns
        // "image/jpeg", ".mp4" returns "video/mp4" and ".pgp" returns "application/pgp-signature".
        return mimeType;
    }

    /**
     * Tries to detect the mime type for a given file by file name extension.
     *
     * @param filename A nonempty file name. May contain a path, but should at least contain a file name extension.
     * @return On success, it returns a nonempty mime type. Otherwise, it returns "application/octet-stream" as default value.
     */
    public static String getMimeTypeForFileName(@Nonnull String filename) {
        // Starting from "." means the no-dot case still runs through the same table lookup and
        // reaches the default, because "." is not a key in the extension table. An empty string
        // would reach the default just the same, but only because no empty key exists either.
        String fileExtension = "."; // use empty extension as default, in order to get the default mime type
        // The last dot is used so that only the final suffix counts: "report.final.pdf" gives pos
        // 12 and the extension ".pdf". The search covers the whole string, path included, so a dot
        // in a directory name is found when the file name itself has none. For example,
        // "v1.2/readme" gives ".2/readme", which has no entry and yields the default.
        int pos = filename.lastIndexOf(".");
        // pos is -1 only when the text holds no dot at all, as in "Makefile", and then the "."
        // default stays. A leading dot counts as a match: ".profile" gives pos 0 and uses the
        // whole name as the extension, which has no entry.
        if (pos >= 0) {
            // substring keeps the dot, which matches the dotted keys of the reverse table. A name
            // ending in a dot, such as "draft.", yields just ".", the same as the no-dot case.
            // Upper case is lowered by the next call, so "IMG_01.PNG" becomes ".PNG" here, then
            // ".png", and finally "image/png".
            fileExtension = filename.substring(pos);
        }

        // Delegating means the file-name path shares the lazy fill, the lowercasing and the
        // default of the extension lookup, so a change to that method shows up here too. Only the
        // text after the last dot is passed on, so an extension key containing a second dot could
        // not be reached from a file name. The keys put now each have a single leading dot, such
        // as ".fe_launch" or ".n-gage".
        return getMimeTypeForFileExtension(fileExtension);
    }

    /**
     * Writes the MIME-to-extension pairs in one straight run of puts. It is private and called
     * only from getFileExtensionForMimeType while that method holds this map's monitor, so a
     * second caller blocks on the monitor until all puts are done and never passes the check with
     * a half-filled table. HashMap keeps no insertion order, so the line order matters only if a
     * key were repeated; the later line would then win.
     */
    private static void FillMimeType2FileExtensionHashMap() {
        // Any position in this list works for a new pair. Before adding a key, though, check that
        // it is not already present further down, because a second put would silently replace the
        // first value.
        MimeType2FileExtensionHashMap.put("application/vnd.hzn-3d-crossword", ".x3d");
        // Keys keep the type's digits and punctuation exactly, so "video/3gpp" and "video/3gpp2"
        // on the next line are distinct keys. getFileExtensionForMimeType("VIDEO/3GPP2")
        // lowercases the argument to the second key and returns ".3g2".
        MimeType2FileExtensionHashMap.put("video/3gpp", ".3gp");
        MimeType2FileExtensionHashMap.put("video/3gpp2", ".3g2");
        MimeType2FileExtensionHashMap.put("application/vnd.mseq", ".mseq");
        MimeType2FileExtensionHashMap.put("application/vnd.3m.post-it-notes", ".pwn");
        MimeType2FileExtensionHashMap.put("application/vnd.3gpp.pic-bw-large", ".plb");
        MimeType2FileExtensionHashMap.put("application/vnd.3gpp.pic-bw-small", ".psb");
        MimeType2FileExtensionHashMap.put("application/vnd.3gpp.pic-bw-var", ".pvb");
        MimeType2FileExtensionHashMap.put("application/vnd.3gpp2.tcap", ".tcap");
        // Extensions need not begin with a letter; ".7z" is returned as it stands. The reverse
        // table holds the same pair, so ".7Z" lowercases and looks up back to this type.
        MimeType2FileExtensionHashMap.put("application/x-7z-compressed", ".7z");
        MimeType2FileExtensionHashMap.put("application/x-abiword", ".abw");
        MimeType2FileExtensionHashMap.put("application/x-ace-compressed", ".ace");
        MimeType2FileExtensionHashMap.put("application/vnd.americandynamics.acc", ".acc");
        MimeType2FileExtensionHashMap.put("application/vnd.acucobol", ".acu");
        MimeType2FileExtensionHashMap.put("application/vnd.acucorp", ".atc");
        // A top-level audio type with a plain subtype. The reverse table maps ".adp" back to it,
        // so this pair gives the same answer in both directions.
        MimeType2FileExtensionHashMap.put("audio/adpcm", ".adp");
        MimeType2FileExtensionHashMap.put("application/x-authorware-bin", ".aab");
        MimeType2FileExtensionHashMap.put("application/x-authorware-map", ".aam");
        MimeType2FileExtensionHashMap.put("application/x-authorware-seg", ".aas");
        MimeType2FileExtensionHashMap.put("application/vnd.adobe.air-application-installer-package+zip", ".air");
        MimeType2FileExtensionHashMap.put("application/x-shockwave-flash", ".swf");
        MimeType2FileExtensionHashMap.put("application/vnd.adobe.fxp", ".fxp");
        // Round trip: getFileExtensionForMimeType("application/pdf") returns ".pdf".
        // getMimeTypeForFileName("scan.PDF") takes ".PDF", lowercases it and returns
        // "application/pdf" from the reverse table.
        MimeType2FileExtensionHashMap.put("application/pdf", ".pdf");
        MimeType2FileExtensionHashMap.put("application/vnd.cups-ppd", ".ppd");
        MimeType2FileExtensionHashMap.put("application/x-director", ".dir");
        MimeType2FileExtensionHashMap.put("application/vnd.adobe.xdp+xml", ".xdp");
        MimeType2FileExtensionHashMap.put("application/vnd.adobe.xfdf", ".xfdf");
        // Subtypes with an x- prefix are ordinary keys here, and no prefix stripping happens. So
        // "audio/aac" without the x- is a different string, has no entry, and yields ".bin".
        MimeType2FileExtensionHashMap.put("audio/x-aac", ".aac");
        MimeType2FileExtensionHashMap.put("application/vnd.ahead.space", ".ahead");
        MimeType2FileExtensionHashMap.put("application/vnd.airzip.filesecure.azf", ".azf");
        MimeType2FileExtensionHashMap.put("application/vnd.airzip.filesecure.azs", ".azs");
        MimeType2FileExtensionHashMap.put("application/vnd.amazon.ebook", ".azw");
        MimeType2FileExtensionHashMap.put("application/vnd.amiga.ami", ".ami");
        MimeType2FileExtensionHashMap.put("application/vnd.android.package-archive", ".apk");
        MimeType2FileExtensionHashMap.put("application/vnd.anser-web-certificate-issue-initiation", ".cii");
        MimeType2FileExtensionHashMap.put("application/vnd.anser-web-funds-transfer-initiation", ".fti");
        MimeType2FileExtensionHashMap.put("application/vnd.antix.game-component", ".atx");
        MimeType2FileExtensionHashMap.put("application/x-apple-diskimage", ".dmg");
        MimeType2FileExtensionHashMap.put("application/vnd.apple.installer+xml", ".mpkg");
        MimeType2FileExtensionHashMap.put("application/applixware", ".aw");
        MimeType2FileExtensionHashMap.put("application/vnd.hhe.lesson-player", ".les");
        MimeType2FileExtensionHashMap.put("application/vnd.aristanetworks.swi", ".swi");
        // Single-letter extensions such as ".s" are valid values. The reverse table holds ".s"
        // too, so a file named "boot.S" resolves to "text/x-asm" after lowercasing.
        MimeType2FileExtensionHashMap.put("text/x-asm", ".s");
        MimeType2FileExtensionHashMap.put("application/atomcat+xml", ".atomcat");
        MimeType2FileExtensionHashMap.put("application/atomsvc+xml", ".atomsvc");
        // This is one of three types mapped to ".xml"; the rss+xml and plain xml entries come
        // further down. The forward direction keeps all three distinct, but the reverse table can
        // hold only one type for ".xml". So "application/atom+xml" leads to ".xml" and then to
        // "application/xml", not back to the starting type.
        MimeType2FileExtensionHashMap.put("application/atom+xml", ".xml");
        MimeType2FileExtensionHashMap.put("application/pkix-attr-cert", ".ac");
        MimeType2FileExtensionHashMap.put("audio/x-aiff", ".aif");
        MimeType2FileExtensionHashMap.put("video/x-msvideo", ".avi");
        MimeType2FileExtensionHashMap.put("application/vnd.audiograph", ".aep");
        // A type under image/ whose value is a drawing extension rather than a raster one. The
        // tables hold no rules per top-level type; each pair stands on its own and is matched only
        // as a whole string.
        MimeType2FileExtensionHashMap.put("image/vnd.dxf", ".dxf");
        MimeType2FileExtensionHashMap.put("model/vnd.dwf", ".dwf");
        // Keys match whole strings only. "text/plain-bas" and "text/plain" share a prefix, but
        // they are separate entries with different extensions, ".par" and ".txt".
        MimeType2FileExtensionHashMap.put("text/plain-bas", ".par");
        MimeType2FileExtensionHashMap.put("application/x-bcpio", ".bcpio");
        // Makes the explicit binary type return the same ".bin" that the method falls back to for
        // unknown types, so a caller cannot tell the two cases apart from the result. The reverse
        // table mirrors this pair, with ".bin" mapping to "application/octet-stream".
        MimeType2FileExtensionHashMap.put("application/octet-stream", ".bin");
        MimeType2FileExtensionHashMap.put("image/bmp", ".bmp");
        MimeType2FileExtensionHashMap.put("application/x-bittorrent", ".torrent");
        MimeType2FileExtensionHashMap.put("application/vnd.rim.cod", ".cod");
        MimeType2FileExtensionHashMap.put("application/vnd.blueice.multipass", ".mpm");
        MimeType2FileExtensionHashMap.put("application/vnd.bmi", ".bmi");
        MimeType2FileExtensionHashMap.put("application/x-sh", ".sh");
        MimeType2FileExtensionHashMap.put("image/prs.btif", ".btif");
        MimeType2FileExtensionHashMap.put("application/vnd.businessobjects", ".rep");
        MimeType2FileExtensionHashMap.put("application/x-bzip", ".bz");
        MimeType2FileExtensionHashMap.put("application/x-bzip2", ".bz2");
        MimeType2FileExtensionHashMap.put("application/x-csh", ".csh");
        // Lookup is exact string equality after lowercasing. A variant such as "text/x-c++" has no
        // key of its own, so it gets ".bin" even though it begins with this key's text.
        MimeType2FileExtensionHashMap.put("text/x-c", ".c");
        MimeType2FileExtensionHashMap.put("application/vnd.chemdraw+xml", ".cdxml");
        // A text type with a matching reverse entry. getMimeTypeForFileName("site.min.css") uses
        // the last dot, passes ".css", and gets "text/css" back.
        MimeType2FileExtensionHashMap.put("text/css", ".css");
        // Top-level types outside the common set, such as chemical/ and model/, are plain keys
        // too. Nothing checks the part before the slash, and a lookup only compares the full
        // lowercased string.
        MimeType2FileExtensionHashMap.put("chemical/x-cdx", ".cdx");
        MimeType2FileExtensionHashMap.put("chemical/x-cml", ".cml");
        MimeType2FileExtensionHashMap.put("chemical/x-csml", ".csml");
        MimeType2FileExtensionHashMap.put("application/vnd.contact.cmsg", ".cdbcmsg");
        MimeType2FileExtensionHashMap.put("application/vnd.claymore", ".cla");
        MimeType2FileExtensionHashMap.put("application/vnd.clonk.c4group", ".c4g");
        MimeType2FileExtensionHashMap.put("image/vnd.dvb.subtitle", ".sub");
        MimeType2FileExtensionHashMap.put("application/cdmi-capability", ".cdmia");
        MimeType2FileExtensionHashMap.put("application/cdmi-container", ".cdmic");
        MimeType2FileExtensionHashMap.put("application/cdmi-domain", ".cdmid");
        MimeType2FileExtensionHashMap.put("application/cdmi-object", ".cdmio");
        MimeType2FileExtensionHashMap.put("application/cdmi-queue", ".cdmiq");
        MimeType2FileExtensionHashMap.put("application/vnd.cluetrust.cartomobile-config", ".c11amc");
        MimeType2FileExtensionHashMap.put("application/vnd.cluetrust.cartomobile-config-pkg", ".c11amz");
        MimeType2FileExtensionHashMap.put("image/x-cmu-raster", ".ras");
        MimeType2FileExtensionHashMap.put("model/vnd.collada+xml", ".dae");
        // Example: an upload declared as "TEXT/CSV" lowercases to this key and gets ".csv". The
        // same type with a parameter appended, such as "; header=present", would miss and get
        // ".bin".
        MimeType2FileExtensionHashMap.put("text/csv", ".csv");
        MimeType2FileExtensionHashMap.put("application/mac-compactpro", ".cpt");
        MimeType2FileExtensionHashMap.put("application/vnd.wap.wmlc", ".wmlc");
        MimeType2FileExtensionHashMap.put("image/cgm", ".cgm");
        // Even the part before the slash can be a nonstandard x- token. Matching is on the full
        // lowercased string, so such an entry behaves exactly like the others and returns ".ice".
        MimeType2FileExtensionHashMap.put("x-conference/x-cooltalk", ".ice");
        MimeType2FileExtensionHashMap.put("image/x-cmx", ".cmx");
        MimeType2FileExtensionHashMap.put("application/vnd.xara", ".xar");
        MimeType2FileExtensionHashMap.put("application/vnd.cosmocaller", ".cmc");
        MimeType2FileExtensionHashMap.put("application/x-cpio", ".cpio");
        MimeType2FileExtensionHashMap.put("application/vnd.crick.clicker", ".clkx");
        MimeType2FileExtensionHashMap.put("application/vnd.crick.clicker.keyboard", ".clkk");
        MimeType2FileExtensionHashMap.put("application/vnd.crick.clicker.palette", ".clkp");
        MimeType2FileExtensionHashMap.put("application/vnd.crick.clicker.template", ".clkt");
        MimeType2FileExtensionHashMap.put("application/vnd.crick.clicker.wordbank", ".clkw");
        MimeType2FileExtensionHashMap.put("application/vnd.criticaltools.wbs+xml", ".wbs");
        MimeType2FileExtensionHashMap.put("application/vnd.rig.cryptonote", ".cryptonote");
        MimeType2FileExtensionHashMap.put("chemical/x-cif", ".cif");
        MimeType2FileExtensionHashMap.put("chemical/x-cmdf", ".cmdf");
        MimeType2FileExtensionHashMap.put("application/cu-seeme", ".cu");
        MimeType2FileExtensionHashMap.put("application/prs.cww", ".cww");
        MimeType2FileExtensionHashMap.put("text/vnd.curl", ".curl");
        MimeType2FileExtensionHashMap.put("text/vnd.curl.dcurl", ".dcurl");
        MimeType2FileExtensionHashMap.put("text/vnd.curl.mcurl", ".mcurl");
        MimeType2FileExtensionHashMap.put("text/vnd.curl.scurl", ".scurl");
        MimeType2FileExtensionHashMap.put("application/vnd.curl.car", ".car");
        MimeType2FileExtensionHashMap.put("application/vnd.curl.pcurl", ".pcurl");
        MimeType2FileExtensionHashMap.put("application/vnd.yellowriver-custom-menu", ".cmp");
        MimeType2FileExtensionHashMap.put("application/dssc+der", ".dssc");
        MimeType2FileExtensionHashMap.put("application/dssc+xml", ".xdssc");
        MimeType2FileExtensionHashMap.put("application/x-debian-package", ".deb");
        MimeType2FileExtensionHashMap.put("audio/vnd.dece.audio", ".uva");
        MimeType2FileExtensionHashMap.put("image/vnd.dece.graphic", ".uvi");
        MimeType2FileExtensionHashMap.put("video/vnd.dece.hd", ".uvh");
        MimeType2FileExtensionHashMap.put("video/vnd.dece.mobile", ".uvm");
        // A key whose subtype ends in "mp4" still maps to its own extension, ".uvu". Nothing
        // derives an extension from the subtype text; each value is written out by hand.
        MimeType2FileExtensionHashMap.put("video/vnd.uvvu.mp4", ".uvu");
        MimeType2FileExtensionHashMap.put("video/vnd.dece.pd", ".uvp");
        MimeType2FileExtensionHashMap.put("video/vnd.dece.sd", ".uvs");
        MimeType2FileExtensionHashMap.put("video/vnd.dece.video", ".uvv");
        MimeType2FileExtensionHashMap.put("application/x-dvi", ".dvi");
        MimeType2FileExtensionHashMap.put("application/vnd.fdsn.seed", ".seed");
        MimeType2FileExtensionHashMap.put("application/x-dtbook+xml", ".dtb");
        MimeType2FileExtensionHashMap.put("application/x-dtbresource+xml", ".res");
        MimeType2FileExtensionHashMap.put("application/vnd.dvb.ait", ".ait");
        MimeType2FileExtensionHashMap.put("application/vnd.dvb.service", ".svc");
        MimeType2FileExtensionHashMap.put("audio/vnd.digital-winds", ".eol");
        MimeType2FileExtensionHashMap.put("image/vnd.djvu", ".djvu");
        // Hyphenated subtypes are kept as written. "application/xml-dtd" is distinct from
        // "application/xml", which maps to ".xml" near the end of this method.
        MimeType2FileExtensionHashMap.put("application/xml-dtd", ".dtd");
        MimeType2FileExtensionHashMap.put("application/vnd.dolby.mlp", ".mlp");
        MimeType2FileExtensionHashMap.put("application/x-doom", ".wad");
        MimeType2FileExtensionHashMap.put("application/vnd.dpgraph", ".dpg");
        MimeType2FileExtensionHashMap.put("audio/vnd.dra", ".dra");
        MimeType2FileExtensionHashMap.put("application/vnd.dreamfactory", ".dfac");
        MimeType2FileExtensionHashMap.put("audio/vnd.dts", ".dts");
        MimeType2FileExtensionHashMap.put("audio/vnd.dts.hd", ".dtshd");
        MimeType2FileExtensionHashMap.put("image/vnd.dwg", ".dwg");
        MimeType2FileExtensionHashMap.put("application/vnd.dynageo", ".geo");
        MimeType2FileExtensionHashMap.put("application/ecmascript", ".es");
        MimeType2FileExtensionHashMap.put("application/vnd.ecowin.chart", ".mag");
        MimeType2FileExtensionHashMap.put("image/vnd.fujixerox.edmics-mmr", ".mmr");
        MimeType2FileExtensionHashMap.put("image/vnd.fujixerox.edmics-rlc", ".rlc");
        MimeType2FileExtensionHashMap.put("application/exi", ".exi");
        MimeType2FileExtensionHashMap.put("application/vnd.proteus.magazine", ".mgz");
        // A structured-syntax suffix such as +zip does not fall back to a generic zip extension.
        // The key must match exactly, and "application/epub+zip" returns ".epub", not ".zip".
        MimeType2FileExtensionHashMap.put("application/epub+zip", ".epub");
        // A message/ top-level type mapping to ".eml". The reverse entry sends ".eml" back to it,
        // so a file named "note.EML" yields "message/rfc822".
        MimeType2FileExtensionHashMap.put("message/rfc822", ".eml");
        MimeType2FileExtensionHashMap.put("application/vnd.enliven", ".nml");
        MimeType2FileExtensionHashMap.put("application/vnd.is-xpr", ".xpr");
        MimeType2FileExtensionHashMap.put("image/vnd.xiff", ".xif");
        MimeType2FileExtensionHashMap.put("application/vnd.xfdl", ".xfdl");
        MimeType2FileExtensionHashMap.put("application/emma+xml", ".emma");
        MimeType2FileExtensionHashMap.put("application/vnd.ezpix-album", ".ez2");
        MimeType2FileExtensionHashMap.put("application/vnd.ezpix-package", ".ez3");
        MimeType2FileExtensionHashMap.put("image/vnd.fst", ".fst");
        MimeType2FileExtensionHashMap.put("video/vnd.fvt", ".fvt");
        MimeType2FileExtensionHashMap.put("image/vnd.fastbidsheet", ".fbs");
        // Extensions may contain an underscore, as ".fe_launch" does here. The reverse key is the
        // same string, and because it holds only its leading dot, getMimeTypeForFileName can reach
        // it from a name like "x.fe_launch".
        MimeType2FileExtensionHashMap.put("application/vnd.denovo.fcselayout-link", ".fe_launch");
        MimeType2FileExtensionHashMap.put("video/x-f4v", ".f4v");
        MimeType2FileExtensionHashMap.put("video/x-flv", ".flv");
        MimeType2FileExtensionHashMap.put("image/vnd.fpx", ".fpx");
        MimeType2FileExtensionHashMap.put("image/vnd.net-fpx", ".npx");
        MimeType2FileExtensionHashMap.put("text/vnd.fmi.flexstor", ".flx");
        MimeType2FileExtensionHashMap.put("video/x-fli", ".fli");
        MimeType2FileExtensionHashMap.put("application/vnd.fluxtime.clip", ".ftc");
        MimeType2FileExtensionHashMap.put("application/vnd.fdf", ".fdf");
        // Another one-letter extension. For a file name, "main.F" gives ".F", which lowercases to
        // ".f" and finds "text/x-fortran".
        MimeType2FileExtensionHashMap.put("text/x-fortran", ".f");
        MimeType2FileExtensionHashMap.put("application/vnd.mif", ".mif");
        MimeType2FileExtensionHashMap.put("application/vnd.framemaker", ".fm");
        MimeType2FileExtensionHashMap.put("image/x-freehand", ".fh");
        MimeType2FileExtensionHashMap.put("application/vnd.fsc.weblaunch", ".fsc");
        MimeType2FileExtensionHashMap.put("application/vnd.frogans.fnc", ".fnc");
        MimeType2FileExtensionHashMap.put("application/vnd.frogans.ltf", ".ltf");
        MimeType2FileExtensionHashMap.put("application/vnd.fujixerox.ddd", ".ddd");
        MimeType2FileExtensionHashMap.put("application/vnd.fujixerox.docuworks", ".xdw");
        MimeType2FileExtensionHashMap.put("application/vnd.fujixerox.docuworks.binder", ".xbd");
        MimeType2FileExtensionHashMap.put("application/vnd.fujitsu.oasys", ".oas");
        MimeType2FileExtensionHashMap.put("application/vnd.fujitsu.oasys2", ".oa2");
        MimeType2FileExtensionHashMap.put("application/vnd.fujitsu.oasys3", ".oa3");
        MimeType2FileExtensionHashMap.put("application/vnd.fujitsu.oasysgp", ".fg5");
        MimeType2FileExtensionHashMap.put("application/vnd.fujitsu.oasysprs", ".bh2");
        MimeType2FileExtensionHashMap.put("application/x-futuresplash", ".spl");
        MimeType2FileExtensionHashMap.put("application/vnd.fuzzysheet", ".fzs");
        MimeType2FileExtensionHashMap.put("image/g3fax", ".g3");
        MimeType2FileExtensionHashMap.put("application/vnd.gmx", ".gmx");
        MimeType2FileExtensionHashMap.put("model/vnd.gtw", ".gtw");
        MimeType2FileExtensionHashMap.put("application/vnd.genomatix.tuxedo", ".txd");
        MimeType2FileExtensionHashMap.put("application/vnd.geogebra.file", ".ggb");
        MimeType2FileExtensionHashMap.put("application/vnd.geogebra.tool", ".ggt");
        MimeType2FileExtensionHashMap.put("model/vnd.gdl", ".gdl");
        MimeType2FileExtensionHashMap.put("application/vnd.geometry-explorer", ".gex");
        MimeType2FileExtensionHashMap.put("application/vnd.geonext", ".gxt");
        MimeType2FileExtensionHashMap.put("application/vnd.geoplan", ".g2w");
        MimeType2FileExtensionHashMap.put("application/vnd.geospace", ".g3w");
        MimeType2FileExtensionHashMap.put("application/x-font-ghostscript", ".gsf");
        MimeType2FileExtensionHashMap.put("application/x-font-bdf", ".bdf");
        MimeType2FileExtensionHashMap.put("application/x-gtar", ".gtar");
        MimeType2FileExtensionHashMap.put("application/x-texinfo", ".texinfo");
        MimeType2FileExtensionHashMap.put("application/x-gnumeric", ".gnumeric");
        MimeType2FileExtensionHashMap.put("application/vnd.google-earth.kml+xml", ".kml");
        MimeType2FileExtensionHashMap.put("application/vnd.google-earth.kmz", ".kmz");
        MimeType2FileExtensionHashMap.put("application/vnd.grafeq", ".gqf");
        // A plain image type mapped to its common extension. "IMAGE/GIF" becomes "image/gif" and
        // returns ".gif", and the reverse entry sends ".gif" back to this type.
        MimeType2FileExtensionHashMap.put("image/gif", ".gif");
        MimeType2FileExtensionHashMap.put("text/vnd.graphviz", ".gv");
        MimeType2FileExtensionHashMap.put("application/vnd.groove-account", ".gac");
        MimeType2FileExtensionHashMap.put("application/vnd.groove-help", ".ghf");
        MimeType2FileExtensionHashMap.put("application/vnd.groove-identity-message", ".gim");
        MimeType2FileExtensionHashMap.put("application/vnd.groove-injector", ".grv");
        MimeType2FileExtensionHashMap.put("application/vnd.groove-tool-message", ".gtm");
        MimeType2FileExtensionHashMap.put("application/vnd.groove-tool-template", ".tpl");
        MimeType2FileExtensionHashMap.put("application/vnd.groove-vcard", ".vcg");
        // This line and the next two are keys that differ only in a digit, and they are
        // independent entries. A neighbouring type such as "video/h265" has no entry and gets
        // ".bin".
        MimeType2FileExtensionHashMap.put("video/h261", ".h261");
        MimeType2FileExtensionHashMap.put("video/h263", ".h263");
        MimeType2FileExtensionHashMap.put("video/h264", ".h264");
        MimeType2FileExtensionHashMap.put("application/vnd.hp-hpid", ".hpid");
        MimeType2FileExtensionHashMap.put("application/vnd.hp-hps", ".hps");
        MimeType2FileExtensionHashMap.put("application/x-hdf", ".hdf");
        MimeType2FileExtensionHashMap.put("audio/vnd.rip", ".rip");
        MimeType2FileExtensionHashMap.put("application/vnd.hbci", ".hbci");
        MimeType2FileExtensionHashMap.put("application/vnd.hp-jlyt", ".jlt");
        MimeType2FileExtensionHashMap.put("application/vnd.hp-pcl", ".pcl");
        MimeType2FileExtensionHashMap.put("application/vnd.hp-hpgl", ".hpgl");
        MimeType2FileExtensionHashMap.put("application/vnd.yamaha.hv-script", ".hvs");
        MimeType2FileExtensionHashMap.put("application/vnd.yamaha.hv-dic", ".hvd");
        MimeType2FileExtensionHashMap.put("application/vnd.yamaha.hv-voice", ".hvp");
        // Values may contain a hyphen, as in ".sfd-hdstx". Extensions are opaque strings to this
        // code and are never split or checked.
        MimeType2FileExtensionHashMap.put("application/vnd.hydrostatix.sof-data", ".sfd-hdstx");
        MimeType2FileExtensionHashMap.put("application/hyperstudio", ".stk");
        MimeType2FileExtensionHashMap.put("application/vnd.hal+xml", ".hal");
        // Only ".html" is given for this type. The reverse table has no ".htm" key, so "index.htm"
        // gets "application/octet-stream" while "index.html" gets "text/html".
        MimeType2FileExtensionHashMap.put("text/html", ".html");
        MimeType2FileExtensionHashMap.put("application/vnd.ibm.rights-management", ".irm");
        MimeType2FileExtensionHashMap.put("application/vnd.ibm.secure-container", ".sc");
        MimeType2FileExtensionHashMap.put("text/calendar", ".ics");
        MimeType2FileExtensionHashMap.put("application/vnd.iccprofile", ".icc");
        MimeType2FileExtensionHashMap.put("image/x-icon", ".ico");
        MimeType2FileExtensionHashMap.put("application/vnd.igloader", ".igl");
        MimeType2FileExtensionHashMap.put("image/ief", ".ief");
        MimeType2FileExtensionHashMap.put("application/vnd.immervision-ivp", ".ivp");
        MimeType2FileExtensionHashMap.put("application/vnd.immervision-ivu", ".ivu");
        MimeType2FileExtensionHashMap.put("application/reginfo+xml", ".rif");
        MimeType2FileExtensionHashMap.put("text/vnd.in3d.3dml", ".3dml");
        MimeType2FileExtensionHashMap.put("text/vnd.in3d.spot", ".spot");
        MimeType2FileExtensionHashMap.put("model/iges", ".igs");
        MimeType2FileExtensionHashMap.put("application/vnd.intergeo", ".i2g");
        MimeType2FileExtensionHashMap.put("application/vnd.cinderella", ".cdy");
        MimeType2FileExtensionHashMap.put("application/vnd.intercon.formnet", ".xpw");
        MimeType2FileExtensionHashMap.put("application/vnd.isac.fcs", ".fcs");
        MimeType2FileExtensionHashMap.put("application/ipfix", ".ipfix");
        // This certificate type and the three after it each carry their own extension: ".cer",
        // ".pki", ".crl" and ".pkipath". Lookups do not group related types, so each must be asked
        // for by its exact string.
        MimeType2FileExtensionHashMap.put("application/pkix-cert", ".cer");
        MimeType2FileExtensionHashMap.put("application/pkixcmp", ".pki");
        MimeType2FileExtensionHashMap.put("application/pkix-crl", ".crl");
        MimeType2FileExtensionHashMap.put("application/pkix-pkipath", ".pkipath");
        MimeType2FileExtensionHashMap.put("application/vnd.insors.igm", ".igm");
        MimeType2FileExtensionHashMap.put("application/vnd.ipunplugged.rcprofile", ".rcprofile");
        MimeType2FileExtensionHashMap.put("application/vnd.irepository.package+xml", ".irp");
        MimeType2FileExtensionHashMap.put("text/vnd.sun.j2me.app-descriptor", ".jad");
        MimeType2FileExtensionHashMap.put("application/java-archive", ".jar");
        // Extensions can be whole words; ".class" here, and ".application" elsewhere, are looked
        // up like any other key. A file named "Main.class" therefore yields "application/java-vm".
        MimeType2FileExtensionHashMap.put("application/java-vm", ".class");
        MimeType2FileExtensionHashMap.put("application/x-java-jnlp-file", ".jnlp");
        MimeType2FileExtensionHashMap.put("application/java-serialized-object", ".ser");
        MimeType2FileExtensionHashMap.put("text/x-java-source", ".java");
        // Only "application/javascript" is present for scripts. "text/javascript" has no entry and
        // returns ".bin", even though the reverse lookup of ".js" gives the application/ form.
        MimeType2FileExtensionHashMap.put("application/javascript", ".js");
        // Example: "Application/JSON" lowercases to this key and returns ".json". Related strings
        // such as "application/ld+json" have no entry and get ".bin".
        MimeType2FileExtensionHashMap.put("application/json", ".json");
        MimeType2FileExtensionHashMap.put("application/vnd.joost.joda-archive", ".joda");
        MimeType2FileExtensionHashMap.put("video/jpm", ".jpm");
        // The common JPEG type returns ".jpg", not ".jpeg". The reverse table nonetheless holds
        // both ".jpg" and ".jpeg" keys, and each gives "image/jpeg".
        MimeType2FileExtensionHashMap.put("image/jpeg", ".jpg");
        // A second JPEG variant sharing ".jpg". In the reverse table ".jpg" is put first with this
        // variant and then with "image/jpeg", so the lookup from ".jpg" returns "image/jpeg". This
        // type therefore leads to ".jpg" and back to a different type.
        MimeType2FileExtensionHashMap.put("image/x-citrix-jpeg", ".jpg");
        // The progressive JPEG type keeps its own extension. The reverse key ".pjpeg" returns it,
        // so this pair gives the same answer in both directions.
        MimeType2FileExtensionHashMap.put("image/pjpeg", ".pjpeg");
        // A video/ type under the jpeg name gets its own extension, ".jpgv". That keeps it apart
        // from the image type, which owns ".jpg".
        MimeType2FileExtensionHashMap.put("video/jpeg", ".jpgv");
        MimeType2FileExtensionHashMap.put("application/vnd.kahootz", ".ktz");
        MimeType2FileExtensionHashMap.put("application/vnd.chipnuts.karaoke-mmd", ".mmd");
        MimeType2FileExtensionHashMap.put("application/vnd.kde.karbon", ".karbon");
        MimeType2FileExtensionHashMap.put("application/vnd.kde.kchart", ".chrt");
        MimeType2FileExtensionHashMap.put("application/vnd.kde.kformula", ".kfo");
        MimeType2FileExtensionHashMap.put("application/vnd.kde.kivio", ".flw");
        MimeType2FileExtensionHashMap.put("application/vnd.kde.kontour", ".kon");
        MimeType2FileExtensionHashMap.put("application/vnd.kde.kpresenter", ".kpr");
        MimeType2FileExtensionHashMap.put("application/vnd.kde.kspread", ".ksp");
        MimeType2FileExtensionHashMap.put("application/vnd.kde.kword", ".kwd");
        MimeType2FileExtensionHashMap.put("application/vnd.kenameaapp", ".htke");
        MimeType2FileExtensionHashMap.put("application/vnd.kidspiration", ".kia");
        MimeType2FileExtensionHashMap.put("application/vnd.kinar", ".kne");
        MimeType2FileExtensionHashMap.put("application/vnd.kodak-descriptor", ".sse");
        MimeType2FileExtensionHashMap.put("application/vnd.las.las+xml", ".lasxml");
        MimeType2FileExtensionHashMap.put("application/x-latex", ".latex");
        MimeType2FileExtensionHashMap.put("application/vnd.llamagraphics.life-balance.desktop", ".lbd");
        MimeType2FileExtensionHashMap.put("application/vnd.llamagraphics.life-balance.exchange+xml", ".lbe");
        MimeType2FileExtensionHashMap.put("application/vnd.jam", ".jam");
        MimeType2FileExtensionHashMap.put("application/vnd.lotus-approach", ".apr");
        MimeType2FileExtensionHashMap.put("application/vnd.lotus-freelance", ".pre");
        MimeType2FileExtensionHashMap.put("application/vnd.lotus-notes", ".nsf");
        MimeType2FileExtensionHashMap.put("application/vnd.lotus-organizer", ".org");
        MimeType2FileExtensionHashMap.put("application/vnd.lotus-screencam", ".scm");
        MimeType2FileExtensionHashMap.put("application/vnd.lotus-wordpro", ".lwp");
        MimeType2FileExtensionHashMap.put("audio/vnd.lucent.voice", ".lvp");
        // A playlist type under audio/ maps to ".m3u". A different playlist type further down maps
        // to ".m3u8", and the reverse table keeps both keys apart.
        MimeType2FileExtensionHashMap.put("audio/x-mpegurl", ".m3u");
        MimeType2FileExtensionHashMap.put("video/x-m4v", ".m4v");
        MimeType2FileExtensionHashMap.put("application/mac-binhex40", ".hqx");
        MimeType2FileExtensionHashMap.put("application/vnd.macports.portpkg", ".portpkg");
        MimeType2FileExtensionHashMap.put("application/vnd.osgeo.mapguide.package", ".mgp");
        MimeType2FileExtensionHashMap.put("application/marc", ".mrc");
        MimeType2FileExtensionHashMap.put("application/marcxml+xml", ".mrcx");
        MimeType2FileExtensionHashMap.put("application/mxf", ".mxf");
        MimeType2FileExtensionHashMap.put("application/vnd.wolfram.player", ".nbp");
        MimeType2FileExtensionHashMap.put("application/mathematica", ".ma");
        MimeType2FileExtensionHashMap.put("application/mathml+xml", ".mathml");
        MimeType2FileExtensionHashMap.put("application/mbox", ".mbox");
        MimeType2FileExtensionHashMap.put("application/vnd.medcalcdata", ".mc1");
        MimeType2FileExtensionHashMap.put("application/mediaservercontrol+xml", ".mscml");
        MimeType2FileExtensionHashMap.put("application/vnd.mediastation.cdkey", ".cdkey");
        MimeType2FileExtensionHashMap.put("application/vnd.mfer", ".mwf");
        MimeType2FileExtensionHashMap.put("application/vnd.mfmp", ".mfm");
        // A model/ type with a short extension. The reverse key ".msh" points back here, so
        // "part.MSH" resolves to "model/mesh".
        MimeType2FileExtensionHashMap.put("model/mesh", ".msh");
        MimeType2FileExtensionHashMap.put("application/mads+xml", ".mads");
        MimeType2FileExtensionHashMap.put("application/mets+xml", ".mets");
        MimeType2FileExtensionHashMap.put("application/mods+xml", ".mods");
        MimeType2FileExtensionHashMap.put("application/metalink4+xml", ".meta4");
        MimeType2FileExtensionHashMap.put("application/vnd.mcd", ".mcd");
        MimeType2FileExtensionHashMap.put("application/vnd.micrografx.flo", ".flo");
        MimeType2FileExtensionHashMap.put("application/vnd.micrografx.igx", ".igx");
        MimeType2FileExtensionHashMap.put("application/vnd.eszigno3+xml", ".es3");
        MimeType2FileExtensionHashMap.put("application/x-msaccess", ".mdb");
        MimeType2FileExtensionHashMap.put("video/x-ms-asf", ".asf");
        MimeType2FileExtensionHashMap.put("application/x-msdownload", ".exe");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-artgalry", ".cil");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-cab-compressed", ".cab");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-ims", ".ims");
        MimeType2FileExtensionHashMap.put("application/x-ms-application", ".application");
        MimeType2FileExtensionHashMap.put("application/x-msclip", ".clp");
        MimeType2FileExtensionHashMap.put("image/vnd.ms-modi", ".mdi");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-fontobject", ".eot");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-excel", ".xls");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-excel.addin.macroenabled.12", ".xlam");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-excel.sheet.binary.macroenabled.12", ".xlsb");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-excel.template.macroenabled.12", ".xltm");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-excel.sheet.macroenabled.12", ".xlsm");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-htmlhelp", ".chm");
        MimeType2FileExtensionHashMap.put("application/x-mscardfile", ".crd");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-lrm", ".lrm");
        MimeType2FileExtensionHashMap.put("application/x-msmediaview", ".mvb");
        MimeType2FileExtensionHashMap.put("application/x-msmoney", ".mny");
        // This line and the seven after it hold long subtypes that are hashed and compared whole.
        // Each maps to its own four-letter extension, such as ".pptx", ".docx" or ".xlsx", and a
        // type cut short anywhere would simply miss and get ".bin".
        MimeType2FileExtensionHashMap.put("application/vnd.openxmlformats-officedocument.presentationml.presentation", ".pptx");
        MimeType2FileExtensionHashMap.put("application/vnd.openxmlformats-officedocument.presentationml.slide", ".sldx");
        MimeType2FileExtensionHashMap.put("application/vnd.openxmlformats-officedocument.presentationml.slideshow", ".ppsx");
        MimeType2FileExtensionHashMap.put("application/vnd.openxmlformats-officedocument.presentationml.template", ".potx");
        MimeType2FileExtensionHashMap.put("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", ".xlsx");
        MimeType2FileExtensionHashMap.put("application/vnd.openxmlformats-officedocument.spreadsheetml.template", ".xltx");
        MimeType2FileExtensionHashMap.put("application/vnd.openxmlformats-officedocument.wordprocessingml.document", ".docx");
        MimeType2FileExtensionHashMap.put("application/vnd.openxmlformats-officedocument.wordprocessingml.template", ".dotx");
        MimeType2FileExtensionHashMap.put("application/x-msbinder", ".obd");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-officetheme", ".thmx");
        MimeType2FileExtensionHashMap.put("application/onenote", ".onetoc");
        MimeType2FileExtensionHashMap.put("audio/vnd.ms-playready.media.pya", ".pya");
        MimeType2FileExtensionHashMap.put("video/vnd.ms-playready.media.pyv", ".pyv");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-powerpoint", ".ppt");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-powerpoint.addin.macroenabled.12", ".ppam");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-powerpoint.slide.macroenabled.12", ".sldm");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-powerpoint.presentation.macroenabled.12", ".pptm");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-powerpoint.slideshow.macroenabled.12", ".ppsm");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-powerpoint.template.macroenabled.12", ".potm");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-project", ".mpp");
        MimeType2FileExtensionHashMap.put("application/x-mspublisher", ".pub");
        MimeType2FileExtensionHashMap.put("application/x-msschedule", ".scd");
        MimeType2FileExtensionHashMap.put("application/x-silverlight-app", ".xap");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-pki.stl", ".stl");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-pki.seccat", ".cat");
        MimeType2FileExtensionHashMap.put("application/vnd.visio", ".vsd");
        MimeType2FileExtensionHashMap.put("application/vnd.visio2013", ".vsdx");
        MimeType2FileExtensionHashMap.put("video/x-ms-wm", ".wm");
        MimeType2FileExtensionHashMap.put("audio/x-ms-wma", ".wma");
        MimeType2FileExtensionHashMap.put("audio/x-ms-wax", ".wax");
        MimeType2FileExtensionHashMap.put("video/x-ms-wmx", ".wmx");
        MimeType2FileExtensionHashMap.put("application/x-ms-wmd", ".wmd");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-wpl", ".wpl");
        MimeType2FileExtensionHashMap.put("application/x-ms-wmz", ".wmz");
        MimeType2FileExtensionHashMap.put("video/x-ms-wmv", ".wmv");
        MimeType2FileExtensionHashMap.put("video/x-ms-wvx", ".wvx");
        MimeType2FileExtensionHashMap.put("application/x-msmetafile", ".wmf");
        MimeType2FileExtensionHashMap.put("application/x-msterminal", ".trm");
        MimeType2FileExtensionHashMap.put("application/msword", ".doc");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-word.document.macroenabled.12", ".docm");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-word.template.macroenabled.12", ".dotm");
        MimeType2FileExtensionHashMap.put("application/x-mswrite", ".wri");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-works", ".wps");
        MimeType2FileExtensionHashMap.put("application/x-ms-xbap", ".xbap");
        MimeType2FileExtensionHashMap.put("application/vnd.ms-xpsdocument", ".xps");
        // Maps to ".mid". The reverse table has no ".midi" key, so "tune.midi" gets the default
        // while "tune.mid" gets "audio/midi".
        MimeType2FileExtensionHashMap.put("audio/midi", ".mid");
        MimeType2FileExtensionHashMap.put("application/vnd.ibm.minipay", ".mpy");
        MimeType2FileExtensionHashMap.put("application/vnd.ibm.modcap", ".afp");
        MimeType2FileExtensionHashMap.put("application/vnd.jcp.javame.midlet-rms", ".rms");
        MimeType2FileExtensionHashMap.put("application/vnd.tmobile-livetv", ".tmo");
        MimeType2FileExtensionHashMap.put("application/x-mobipocket-ebook", ".prc");
        MimeType2FileExtensionHashMap.put("application/vnd.mobius.mbk", ".mbk");
        MimeType2FileExtensionHashMap.put("application/vnd.mobius.dis", ".dis");
        MimeType2FileExtensionHashMap.put("application/vnd.mobius.plc", ".plc");
        MimeType2FileExtensionHashMap.put("application/vnd.mobius.mqy", ".mqy");
        MimeType2FileExtensionHashMap.put("application/vnd.mobius.msl", ".msl");
        MimeType2FileExtensionHashMap.put("application/vnd.mobius.txf", ".txf");
        MimeType2FileExtensionHashMap.put("application/vnd.mobius.daf", ".daf");
        MimeType2FileExtensionHashMap.put("text/vnd.fly", ".fly");
        MimeType2FileExtensionHashMap.put("application/vnd.mophun.certificate", ".mpc");
        MimeType2FileExtensionHashMap.put("application/vnd.mophun.application", ".mpn");
        MimeType2FileExtensionHashMap.put("video/mj2", ".mj2");
        // The audio MPEG type returns ".mpga", not ".mp3". The reverse table has no ".mp3" key
        // either, so "song.mp3" yields "application/octet-stream".
        MimeType2FileExtensionHashMap.put("audio/mpeg", ".mpga");
        MimeType2FileExtensionHashMap.put("video/vnd.mpegurl", ".mxu");
        // Maps to ".mpeg". The reverse table has no ".mpg" key, so "clip.mpg" yields the default
        // while "clip.mpeg" yields "video/mpeg".
        MimeType2FileExtensionHashMap.put("video/mpeg", ".mpeg");
        MimeType2FileExtensionHashMap.put("application/mp21", ".m21");
        // Audio in an MP4 container gets ".mp4a", not ".mp4". So a lookup of ".mp4" never yields
        // this type; that key belongs to the video and application types two lines down.
        MimeType2FileExtensionHashMap.put("audio/mp4", ".mp4a");
        // Two types share ".mp4", this one and the next. In the reverse table ".mp4" is put with
        // "application/mp4" first and "video/mp4" second, so the extension lookup gives
        // "video/mp4".
        MimeType2FileExtensionHashMap.put("video/mp4", ".mp4");
        // Starting from "application/mp4" leads to ".mp4" and then back to "video/mp4", because of
        // the put order in the reverse table described on the previous line.
        MimeType2FileExtensionHashMap.put("application/mp4", ".mp4");
        MimeType2FileExtensionHashMap.put("application/vnd.apple.mpegurl", ".m3u8");
        MimeType2FileExtensionHashMap.put("application/vnd.musician", ".mus");
        MimeType2FileExtensionHashMap.put("application/vnd.muvee.style", ".msty");
        MimeType2FileExtensionHashMap.put("application/xv+xml", ".mxml");
        MimeType2FileExtensionHashMap.put("application/vnd.nokia.n-gage.data", ".ngdat");
        MimeType2FileExtensionHashMap.put("application/vnd.nokia.n-gage.symbian.install", ".n-gage");
        MimeType2FileExtensionHashMap.put("application/x-dtbncx+xml", ".ncx");
        MimeType2FileExtensionHashMap.put("application/x-netcdf", ".nc");
        MimeType2FileExtensionHashMap.put("application/vnd.neurolanguage.nlu", ".nlu");
        MimeType2FileExtensionHashMap.put("application/vnd.dna", ".dna");
        MimeType2FileExtensionHashMap.put("application/vnd.noblenet-directory", ".nnd");
        MimeType2FileExtensionHashMap.put("application/vnd.noblenet-sealer", ".nns");
        MimeType2FileExtensionHashMap.put("application/vnd.noblenet-web", ".nnw");
        MimeType2FileExtensionHashMap.put("application/vnd.nokia.radio-preset", ".rpst");
        MimeType2FileExtensionHashMap.put("application/vnd.nokia.radio-presets", ".rpss");
        MimeType2FileExtensionHashMap.put("text/n3", ".n3");
        MimeType2FileExtensionHashMap.put("application/vnd.novadigm.edm", ".edm");
        MimeType2FileExtensionHashMap.put("application/vnd.novadigm.edx", ".edx");
        MimeType2FileExtensionHashMap.put("application/vnd.novadigm.ext", ".ext");
        MimeType2FileExtensionHashMap.put("application/vnd.flographit", ".gph");
        MimeType2FileExtensionHashMap.put("audio/vnd.nuera.ecelp4800", ".ecelp4800");
        MimeType2FileExtensionHashMap.put("audio/vnd.nuera.ecelp7470", ".ecelp7470");
        MimeType2FileExtensionHashMap.put("audio/vnd.nuera.ecelp9600", ".ecelp9600");
        MimeType2FileExtensionHashMap.put("application/oda", ".oda");
        // This line and the next two give three top-level variants with distinct extensions. The
        // reverse table keeps them apart: ".ogx" gives "application/ogg", ".oga" gives "audio/ogg"
        // and ".ogv" gives "video/ogg". No ".ogg" key exists in either direction, so "track.ogg"
        // yields "application/octet-stream".
        MimeType2FileExtensionHashMap.put("application/ogg", ".ogx");
        MimeType2FileExtensionHashMap.put("audio/ogg", ".oga");
        MimeType2FileExtensionHashMap.put("video/ogg", ".ogv");
        MimeType2FileExtensionHashMap.put("application/vnd.oma.dd2+xml", ".dd2");
        MimeType2FileExtensionHashMap.put("application/vnd.oasis.opendocument.text-web", ".oth");
        MimeType2FileExtensionHashMap.put("application/oebps-package+xml", ".opf");
        MimeType2FileExtensionHashMap.put("application/vnd.intu.qbo", ".qbo");
        MimeType2FileExtensionHashMap.put("application/vnd.openofficeorg.extension", ".oxt");
        MimeType2FileExtensionHashMap.put("application/vnd.yamaha.openscoreformat", ".osf");
        // The audio and video webm types map to different extensions, ".weba" and ".webm". So a
        // reverse lookup of ".webm" gives only "video/webm".
        MimeType2FileExtensionHashMap.put("audio/webm", ".weba");
        MimeType2FileExtensionHashMap.put("video/webm", ".webm");
        // This line and the fifteen after it are sixteen related document types, each with its own
        // three- or four-letter extension. A template differs from its document by one letter, for
        // example ".odt" versus ".ott", so a typo there still finds a real but different type.
        MimeType2FileExtensionHashMap.put("application/vnd.oasis.opendocument.chart", ".odc");
        MimeType2FileExtensionHashMap.put("application/vnd.oasis.opendocument.chart-template", ".otc");
        MimeType2FileExtensionHashMap.put("application/vnd.oasis.opendocument.database", ".odb");
        MimeType2FileExtensionHashMap.put("application/vnd.oasis.opendocument.formula", ".odf");
        MimeType2FileExtensionHashMap.put("application/vnd.oasis.opendocument.formula-template", ".odft");
        MimeType2FileExtensionHashMap.put("application/vnd.oasis.opendocument.graphics", ".odg");
        MimeType2FileExtensionHashMap.put("application/vnd.oasis.opendocument.graphics-template", ".otg");
        MimeType2FileExtensionHashMap.put("application/vnd.oasis.opendocument.image", ".odi");
        MimeType2FileExtensionHashMap.put("application/vnd.oasis.opendocument.image-template", ".oti");
        MimeType2FileExtensionHashMap.put("application/vnd.oasis.opendocument.presentation", ".odp");
        MimeType2FileExtensionHashMap.put("application/vnd.oasis.opendocument.presentation-template", ".otp");
        MimeType2FileExtensionHashMap.put("application/vnd.oasis.opendocument.spreadsheet", ".ods");
        MimeType2FileExtensionHashMap.put("application/vnd.oasis.opendocument.spreadsheet-template", ".ots");
        MimeType2FileExtensionHashMap.put("application/vnd.oasis.opendocument.text", ".odt");
        MimeType2FileExtensionHashMap.put("application/vnd.oasis.opendocument.text-master", ".odm");
        MimeType2FileExtensionHashMap.put("application/vnd.oasis.opendocument.text-template", ".ott");
        MimeType2FileExtensionHashMap.put("image/ktx", ".ktx");
        MimeType2FileExtensionHashMap.put("application/vnd.sun.xml.calc", ".sxc");
        MimeType2FileExtensionHashMap.put("application/vnd.sun.xml.calc.template", ".stc");
        MimeType2FileExtensionHashMap.put("application/vnd.sun.xml.draw", ".sxd");
        MimeType2FileExtensionHashMap.put("application/vnd.sun.xml.draw.template", ".std");
        MimeType2FileExtensionHashMap.put("application/vnd.sun.xml.impress", ".sxi");
        MimeType2FileExtensionHashMap.put("application/vnd.sun.xml.impress.template", ".sti");
        MimeType2FileExtensionHashMap.put("application/vnd.sun.xml.math", ".sxm");
        MimeType2FileExtensionHashMap.put("application/vnd.sun.xml.writer", ".sxw");
        MimeType2FileExtensionHashMap.put("application/vnd.sun.xml.writer.global", ".sxg");
        MimeType2FileExtensionHashMap.put("application/vnd.sun.xml.writer.template", ".stw");
        // Fonts appear under application/x-font-* keys, here and at the ttf and woff entries
        // further down. "font/otf", "font/ttf" and "font/woff" have no entries and return ".bin".
        MimeType2FileExtensionHashMap.put("application/x-font-otf", ".otf");
        MimeType2FileExtensionHashMap.put("application/vnd.yamaha.openscoreformat.osfpvg+xml", ".osfpvg");
        MimeType2FileExtensionHashMap.put("application/vnd.osgi.dp", ".dp");
        MimeType2FileExtensionHashMap.put("application/vnd.palm", ".pdb");
        // A one-letter extension for source text. The reverse key ".p" points back here, so
        // "prog.P" yields "text/x-pascal".
        MimeType2FileExtensionHashMap.put("text/x-pascal", ".p");
        MimeType2FileExtensionHashMap.put("application/vnd.pawaafile", ".paw");
        MimeType2FileExtensionHashMap.put("application/vnd.hp-pclxl", ".pclxl");
        MimeType2FileExtensionHashMap.put("application/vnd.picsel", ".efif");
        MimeType2FileExtensionHashMap.put("image/x-pcx", ".pcx");
        MimeType2FileExtensionHashMap.put("image/vnd.adobe.photoshop", ".psd");
        MimeType2FileExtensionHashMap.put("application/pics-rules", ".prf");
        MimeType2FileExtensionHashMap.put("image/x-pict", ".pic");
        MimeType2FileExtensionHashMap.put("application/x-chat", ".chat");
        // The pkcs types on this line and the following ones each keep their own extension. ".p7m"
        // and ".p7s" are separate entries, and both map back to their own types.
        MimeType2FileExtensionHashMap.put("application/pkcs10", ".p10");
        MimeType2FileExtensionHashMap.put("application/x-pkcs12", ".p12");
        MimeType2FileExtensionHashMap.put("application/pkcs7-mime", ".p7m");
        MimeType2FileExtensionHashMap.put("application/pkcs7-signature", ".p7s");
        MimeType2FileExtensionHashMap.put("application/x-pkcs7-certreqresp", ".p7r");
        MimeType2FileExtensionHashMap.put("application/x-pkcs7-certificates", ".p7b");
        MimeType2FileExtensionHashMap.put("application/pkcs8", ".p8");
        MimeType2FileExtensionHashMap.put("application/vnd.pocketlearn", ".plf");
        MimeType2FileExtensionHashMap.put("image/x-portable-anymap", ".pnm");
        MimeType2FileExtensionHashMap.put("image/x-portable-bitmap", ".pbm");
        MimeType2FileExtensionHashMap.put("application/x-font-pcf", ".pcf");
        MimeType2FileExtensionHashMap.put("application/font-tdpfr", ".pfr");
        MimeType2FileExtensionHashMap.put("application/x-chess-pgn", ".pgn");
        MimeType2FileExtensionHashMap.put("image/x-portable-graymap", ".pgm");
        // This is one of three image types mapped to ".png". The reverse table puts ".png" three
        // times and keeps only the last put, "image/png".
        MimeType2FileExtensionHashMap.put("image/png", ".png");
        // A variant type that still leads to ".png". Because of the reverse put order, that
        // extension then resolves back to "image/png", not to this type.
        MimeType2FileExtensionHashMap.put("image/x-citrix-png", ".png");
        // Another variant sharing ".png". It does not come back through the reverse table either,
        // because ".png" resolves to "image/png" there.
        MimeType2FileExtensionHashMap.put("image/x-png", ".png");
        MimeType2FileExtensionHashMap.put("image/x-portable-pixmap", ".ppm");
        MimeType2FileExtensionHashMap.put("application/pskc+xml", ".pskcxml");
        MimeType2FileExtensionHashMap.put("application/vnd.ctc-posml", ".pml");
        // The value is ".ai", not ".ps". The reverse table has no ".ps" or ".eps" key, so
        // "figure.eps" yields the default while "logo.ai" yields "application/postscript".
        MimeType2FileExtensionHashMap.put("application/postscript", ".ai");
        MimeType2FileExtensionHashMap.put("application/x-font-type1", ".pfa");
        MimeType2FileExtensionHashMap.put("application/vnd.powerbuilder6", ".pbd");
        // Both pgp types give ".pgp". In the reverse table the signature type is put last for
        // ".pgp", so the extension lookup for ".pgp" returns "application/pgp-signature" whichever
        // of the two a file actually holds.
        MimeType2FileExtensionHashMap.put("application/pgp-encrypted", ".pgp");
        MimeType2FileExtensionHashMap.put("application/pgp-signature", ".pgp");
        MimeType2FileExtensionHashMap.put("application/vnd.previewsystems.box", ".box");
        MimeType2FileExtensionHashMap.put("application/vnd.pvi.ptid1", ".ptid");
        MimeType2FileExtensionHashMap.put("application/pls+xml", ".pls");
        MimeType2FileExtensionHashMap.put("application/vnd.pg.format", ".str");
        MimeType2FileExtensionHashMap.put("application/vnd.pg.osasli", ".ei6");
        MimeType2FileExtensionHashMap.put("text/prs.lines.tag", ".dsc");
        MimeType2FileExtensionHashMap.put("application/x-font-linux-psf", ".psf");
        MimeType2FileExtensionHashMap.put("application/vnd.publishare-delta-tree", ".qps");
        MimeType2FileExtensionHashMap.put("application/vnd.pmi.widget", ".wg");
        MimeType2FileExtensionHashMap.put("application/vnd.quark.quarkxpress", ".qxd");
        MimeType2FileExtensionHashMap.put("application/vnd.epson.esf", ".esf");
        MimeType2FileExtensionHashMap.put("application/vnd.epson.msf", ".msf");
        MimeType2FileExtensionHashMap.put("application/vnd.epson.ssf", ".ssf");
        MimeType2FileExtensionHashMap.put("application/vnd.epson.quickanime", ".qam");
        MimeType2FileExtensionHashMap.put("application/vnd.intu.qfx", ".qfx");
        // Maps to ".qt". The reverse table holds ".movie" for another video type but has no ".mov"
        // key, so "clip.mov" yields the default.
        MimeType2FileExtensionHashMap.put("video/quicktime", ".qt");
        MimeType2FileExtensionHashMap.put("application/x-rar-compressed", ".rar");
        MimeType2FileExtensionHashMap.put("audio/x-pn-realaudio", ".ram");
        MimeType2FileExtensionHashMap.put("audio/x-pn-realaudio-plugin", ".rmp");
        MimeType2FileExtensionHashMap.put("application/rsd+xml", ".rsd");
        MimeType2FileExtensionHashMap.put("application/vnd.rn-realmedia", ".rm");
        MimeType2FileExtensionHashMap.put("application/vnd.realvnc.bed", ".bed");
        MimeType2FileExtensionHashMap.put("application/vnd.recordare.musicxml", ".mxl");
        MimeType2FileExtensionHashMap.put("application/vnd.recordare.musicxml+xml", ".musicxml");
        MimeType2FileExtensionHashMap.put("application/relax-ng-compact-syntax", ".rnc");
        MimeType2FileExtensionHashMap.put("application/vnd.data-vision.rdz", ".rdz");
        MimeType2FileExtensionHashMap.put("application/rdf+xml", ".rdf");
        MimeType2FileExtensionHashMap.put("application/vnd.cloanto.rp9", ".rp9");
        MimeType2FileExtensionHashMap.put("application/vnd.jisp", ".jisp");
        MimeType2FileExtensionHashMap.put("application/rtf", ".rtf");
        MimeType2FileExtensionHashMap.put("text/richtext", ".rtx");
        MimeType2FileExtensionHashMap.put("application/vnd.route66.link66+xml", ".link66");
        // This is the second of three types returning ".xml". In the reverse table its put for
        // ".xml" falls in the middle and is later replaced by "application/xml".
        MimeType2FileExtensionHashMap.put("application/rss+xml", ".xml");
        MimeType2FileExtensionHashMap.put("application/shf+xml", ".shf");
        MimeType2FileExtensionHashMap.put("application/vnd.sailingtracker.track", ".st");
        // A +xml suffix does not make a type fall back to ".xml". The key is matched as a whole
        // and returns ".svg", and the reverse entry sends ".svg" back to this type.
        MimeType2FileExtensionHashMap.put("image/svg+xml", ".svg");
        MimeType2FileExtensionHashMap.put("application/vnd.sus-calendar", ".sus");
        MimeType2FileExtensionHashMap.put("application/sru+xml", ".sru");
        MimeType2FileExtensionHashMap.put("application/set-payment-initiation", ".setpay");
        MimeType2FileExtensionHashMap.put("application/set-registration-initiation", ".setreg");
        MimeType2FileExtensionHashMap.put("application/vnd.sema", ".sema");
        MimeType2FileExtensionHashMap.put("application/vnd.semd", ".semd");
        MimeType2FileExtensionHashMap.put("application/vnd.semf", ".semf");
        MimeType2FileExtensionHashMap.put("application/vnd.seemail", ".see");
        MimeType2FileExtensionHashMap.put("application/x-font-snf", ".snf");
        MimeType2FileExtensionHashMap.put("application/scvp-vp-request", ".spq");
        MimeType2FileExtensionHashMap.put("application/scvp-vp-response", ".spp");
        MimeType2FileExtensionHashMap.put("application/scvp-cv-request", ".scq");
        MimeType2FileExtensionHashMap.put("application/scvp-cv-response", ".scs");
        MimeType2FileExtensionHashMap.put("application/sdp", ".sdp");
        MimeType2FileExtensionHashMap.put("text/x-setext", ".etx");
        // Maps to ".movie", a five-letter extension. Only whole keys match, so ".mov" is a miss in
        // the reverse table even though it is a prefix of this value.
        MimeType2FileExtensionHashMap.put("video/x-sgi-movie", ".movie");
        MimeType2FileExtensionHashMap.put("application/vnd.shana.informed.formdata", ".ifm");
        MimeType2FileExtensionHashMap.put("application/vnd.shana.informed.formtemplate", ".itp");
        MimeType2FileExtensionHashMap.put("application/vnd.shana.informed.interchange", ".iif");
        MimeType2FileExtensionHashMap.put("application/vnd.shana.informed.package", ".ipk");
        MimeType2FileExtensionHashMap.put("application/thraud+xml", ".tfi");
        MimeType2FileExtensionHashMap.put("application/x-shar", ".shar");
        MimeType2FileExtensionHashMap.put("image/x-rgb", ".rgb");
        MimeType2FileExtensionHashMap.put("application/vnd.epson.salt", ".slt");
        MimeType2FileExtensionHashMap.put("application/vnd.accpac.simply.aso", ".aso");
        MimeType2FileExtensionHashMap.put("application/vnd.accpac.simply.imp", ".imp");
        MimeType2FileExtensionHashMap.put("application/vnd.simtech-mindmapper", ".twd");
        MimeType2FileExtensionHashMap.put("application/vnd.commonspace", ".csp");
        MimeType2FileExtensionHashMap.put("application/vnd.yamaha.smaf-audio", ".saf");
        MimeType2FileExtensionHashMap.put("application/vnd.smaf", ".mmf");
        MimeType2FileExtensionHashMap.put("application/vnd.yamaha.smaf-phrase", ".spf");
        MimeType2FileExtensionHashMap.put("application/vnd.smart.teacher", ".teacher");
        MimeType2FileExtensionHashMap.put("application/vnd.svd", ".svd");
        MimeType2FileExtensionHashMap.put("application/sparql-query", ".rq");
        MimeType2FileExtensionHashMap.put("application/sparql-results+xml", ".srx");
        MimeType2FileExtensionHashMap.put("application/srgs", ".gram");
        MimeType2FileExtensionHashMap.put("application/srgs+xml", ".grxml");
        MimeType2FileExtensionHashMap.put("application/ssml+xml", ".ssml");
        MimeType2FileExtensionHashMap.put("application/vnd.koan", ".skp");
        MimeType2FileExtensionHashMap.put("text/sgml", ".sgml");
        MimeType2FileExtensionHashMap.put("application/vnd.stardivision.calc", ".sdc");
        MimeType2FileExtensionHashMap.put("application/vnd.stardivision.draw", ".sda");
        MimeType2FileExtensionHashMap.put("application/vnd.stardivision.impress", ".sdd");
        MimeType2FileExtensionHashMap.put("application/vnd.stardivision.math", ".smf");
        MimeType2FileExtensionHashMap.put("application/vnd.stardivision.writer", ".sdw");
        MimeType2FileExtensionHashMap.put("application/vnd.stardivision.writer-global", ".sgl");
        MimeType2FileExtensionHashMap.put("application/vnd.stepmania.stepchart", ".sm");
        MimeType2FileExtensionHashMap.put("application/x-stuffit", ".sit");
        MimeType2FileExtensionHashMap.put("application/x-stuffitx", ".sitx");
        MimeType2FileExtensionHashMap.put("application/vnd.solent.sdkm+xml", ".sdkm");
        MimeType2FileExtensionHashMap.put("application/vnd.olpc-sugar", ".xo");
        // A plain audio type with a two-letter extension. The reverse key ".au" points back here,
        // so "beep.AU" resolves to "audio/basic".
        MimeType2FileExtensionHashMap.put("audio/basic", ".au");
        MimeType2FileExtensionHashMap.put("application/vnd.wqd", ".wqd");
        MimeType2FileExtensionHashMap.put("application/vnd.symbian.install", ".sis");
        MimeType2FileExtensionHashMap.put("application/smil+xml", ".smi");
        MimeType2FileExtensionHashMap.put("application/vnd.syncml+xml", ".xsm");
        MimeType2FileExtensionHashMap.put("application/vnd.syncml.dm+wbxml", ".bdm");
        MimeType2FileExtensionHashMap.put("application/vnd.syncml.dm+xml", ".xdm");
        MimeType2FileExtensionHashMap.put("application/x-sv4cpio", ".sv4cpio");
        MimeType2FileExtensionHashMap.put("application/x-sv4crc", ".sv4crc");
        MimeType2FileExtensionHashMap.put("application/sbml+xml", ".sbml");
        MimeType2FileExtensionHashMap.put("text/tab-separated-values", ".tsv");
        // Only the four-letter form is present. The reverse table has no ".tif" key, so "scan.tif"
        // yields "application/octet-stream" while "scan.tiff" yields "image/tiff".
        MimeType2FileExtensionHashMap.put("image/tiff", ".tiff");
        MimeType2FileExtensionHashMap.put("application/vnd.tao.intent-module-archive", ".tao");
        // For "backup.tar.gz" only ".gz" is taken, and it has no entry. "backup.tar" alone gives
        // ".tar" and then "application/x-tar".
        MimeType2FileExtensionHashMap.put("application/x-tar", ".tar");
        MimeType2FileExtensionHashMap.put("application/x-tcl", ".tcl");
        MimeType2FileExtensionHashMap.put("application/x-tex", ".tex");
        MimeType2FileExtensionHashMap.put("application/x-tex-tfm", ".tfm");
        MimeType2FileExtensionHashMap.put("application/tei+xml", ".tei");
        // Maps the bare text type to ".txt". Any parameter after a semicolon makes the lowercased
        // string differ from this key, so the result is ".bin" instead.
        MimeType2FileExtensionHashMap.put("text/plain", ".txt");
        MimeType2FileExtensionHashMap.put("application/vnd.spotfire.dxp", ".dxp");
        MimeType2FileExtensionHashMap.put("application/vnd.spotfire.sfs", ".sfs");
        MimeType2FileExtensionHashMap.put("application/timestamped-data", ".tsd");
        MimeType2FileExtensionHashMap.put("application/vnd.trid.tpt", ".tpt");
        MimeType2FileExtensionHashMap.put("application/vnd.triscape.mxs", ".mxs");
        // Another one-letter extension. The reverse key ".t" points back here, so "page.T" yields
        // "text/troff".
        MimeType2FileExtensionHashMap.put("text/troff", ".t");
        MimeType2FileExtensionHashMap.put("application/vnd.trueapp", ".tra");
        MimeType2FileExtensionHashMap.put("application/x-font-ttf", ".ttf");
        MimeType2FileExtensionHashMap.put("text/turtle", ".ttl");
        MimeType2FileExtensionHashMap.put("application/vnd.umajin", ".umj");
        MimeType2FileExtensionHashMap.put("application/vnd.uoml+xml", ".uoml");
        MimeType2FileExtensionHashMap.put("application/vnd.unity", ".unityweb");
        MimeType2FileExtensionHashMap.put("application/vnd.ufdl", ".ufd");
        MimeType2FileExtensionHashMap.put("text/uri-list", ".uri");
        MimeType2FileExtensionHashMap.put("application/vnd.uiq.theme", ".utz");
        MimeType2FileExtensionHashMap.put("application/x-ustar", ".ustar");
        MimeType2FileExtensionHashMap.put("text/x-uuencode", ".uu");
        MimeType2FileExtensionHashMap.put("text/x-vcalendar", ".vcs");
        // Maps to ".vcf". The reverse table holds the same pair, so "contact.VCF" resolves to
        // "text/x-vcard".
        MimeType2FileExtensionHashMap.put("text/x-vcard", ".vcf");
        MimeType2FileExtensionHashMap.put("application/x-cdlink", ".vcd");
        MimeType2FileExtensionHashMap.put("application/vnd.vsf", ".vsf");
        MimeType2FileExtensionHashMap.put("model/vrml", ".wrl");
        MimeType2FileExtensionHashMap.put("application/vnd.vcx", ".vcx");
        MimeType2FileExtensionHashMap.put("model/vnd.mts", ".mts");
        MimeType2FileExtensionHashMap.put("model/vnd.vtu", ".vtu");
        MimeType2FileExtensionHashMap.put("application/vnd.visionary", ".vis");
        MimeType2FileExtensionHashMap.put("video/vnd.vivo", ".viv");
        MimeType2FileExtensionHashMap.put("application/ccxml+xml", ".ccxml");
        MimeType2FileExtensionHashMap.put("application/voicexml+xml", ".vxml");
        MimeType2FileExtensionHashMap.put("application/x-wais-source", ".src");
        MimeType2FileExtensionHashMap.put("application/vnd.wap.wbxml", ".wbxml");
        MimeType2FileExtensionHashMap.put("image/vnd.wap.wbmp", ".wbmp");
        // Only the x- form is present. "audio/wav" and "audio/wave" have no entries and get
        // ".bin", while "audio/x-wav" gets ".wav".
        MimeType2FileExtensionHashMap.put("audio/x-wav", ".wav");
        MimeType2FileExtensionHashMap.put("application/davmount+xml", ".davmount");
        MimeType2FileExtensionHashMap.put("application/x-font-woff", ".woff");
        MimeType2FileExtensionHashMap.put("application/wspolicy+xml", ".wspolicy");
        // Maps to ".webp". The reverse entry matches, so "pic.WEBP" lowercases to ".webp" and
        // yields "image/webp".
        MimeType2FileExtensionHashMap.put("image/webp", ".webp");
        MimeType2FileExtensionHashMap.put("application/vnd.webturbo", ".wtb");
        MimeType2FileExtensionHashMap.put("application/widget", ".wgt");
        MimeType2FileExtensionHashMap.put("application/winhlp", ".hlp");
        MimeType2FileExtensionHashMap.put("text/vnd.wap.wml", ".wml");
        MimeType2FileExtensionHashMap.put("text/vnd.wap.wmlscript", ".wmls");
        MimeType2FileExtensionHashMap.put("application/vnd.wap.wmlscriptc", ".wmlsc");
        MimeType2FileExtensionHashMap.put("application/vnd.wordperfect", ".wpd");
        MimeType2FileExtensionHashMap.put("application/vnd.wt.stf", ".stf");
        MimeType2FileExtensionHashMap.put("application/wsdl+xml", ".wsdl");
        MimeType2FileExtensionHashMap.put("image/x-xbitmap", ".xbm");
        MimeType2FileExtensionHashMap.put("image/x-xpixmap", ".xpm");
        MimeType2FileExtensionHashMap.put("image/x-xwindowdump", ".xwd");
        // Maps to ".der". The reverse key ".der" points back here; ".crt" and ".pem" have no keys
        // and get the default.
        MimeType2FileExtensionHashMap.put("application/x-x509-ca-cert", ".der");
        MimeType2FileExtensionHashMap.put("application/x-xfig", ".fig");
        MimeType2FileExtensionHashMap.put("application/xhtml+xml", ".xhtml");
        // This is the third type returning ".xml". Its ".xml" put comes last in the reverse table,
        // so of the three types mapped to ".xml" it is the only one that comes back to itself.
        MimeType2FileExtensionHashMap.put("application/xml", ".xml");
        MimeType2FileExtensionHashMap.put("application/xcap-diff+xml", ".xdf");
        MimeType2FileExtensionHashMap.put("application/xenc+xml", ".xenc");
        MimeType2FileExtensionHashMap.put("application/patch-ops-error+xml", ".xer");
        MimeType2FileExtensionHashMap.put("application/resource-lists+xml", ".rl");
        MimeType2FileExtensionHashMap.put("application/rls-services+xml", ".rs");
        MimeType2FileExtensionHashMap.put("application/resource-lists-diff+xml", ".rld");
        MimeType2FileExtensionHashMap.put("application/xslt+xml", ".xslt");
        MimeType2FileExtensionHashMap.put("application/xop+xml", ".xop");
        MimeType2FileExtensionHashMap.put("application/x-xpinstall", ".xpi");
        MimeType2FileExtensionHashMap.put("application/xspf+xml", ".xspf");
        MimeType2FileExtensionHashMap.put("application/vnd.mozilla.xul+xml", ".xul");
        MimeType2FileExtensionHashMap.put("chemical/x-xyz", ".xyz");
        // Maps to ".yaml". The reverse table has no ".yml" key, so "config.yml" yields the default
        // while "config.yaml" yields "text/yaml".
        MimeType2FileExtensionHashMap.put("text/yaml", ".yaml");
        MimeType2FileExtensionHashMap.put("application/yang", ".yang");
        MimeType2FileExtensionHashMap.put("application/yin+xml", ".yin");
        MimeType2FileExtensionHashMap.put("application/vnd.zul", ".zir");
        // Only the bare zip type returns ".zip". A string such as "application/x-zip-compressed"
        // has no key and gets ".bin".
        MimeType2FileExtensionHashMap.put("application/zip", ".zip");
        MimeType2FileExtensionHashMap.put("application/vnd.handheld-entertainment+xml", ".zmm");
        // This is the last put of the forward fill. After the method returns, the map is non-empty
        // and stays so, which is what the isEmpty check in getFileExtensionForMimeType relies on.
        MimeType2FileExtensionHashMap.put("application/vnd.zzazz.deck+xml", ".zaz");

    }

    /**
     * Writes extension-to-type pairs, each keyed in lower case with a leading dot, because
     * getMimeTypeForFileExtension lowercases its input but adds no dot. It is called only under
     * this map's monitor from getMimeTypeForFileExtension. Some keys are put more than once, and
     * because HashMap.put replaces the value, the order of those lines decides the answer for
     * ".xml", ".jpg", ".png", ".mp4" and ".pgp". Moving or deleting one of those lines changes
     * lookup results without any error.
     */
    private static void FillFileExtension2MimeTypeHashMap() {
        // This is the mirror of the forward table's first pair. The two tables are kept side by
        // side by hand, so adding a type to one fill and not the other makes the two lookups
        // disagree.
        FileExtension2MimeTypeHashMap.put(".x3d", "application/vnd.hzn-3d-crossword");
        // Keys may start with a digit after the dot; ".3gp" and ".3g2" on the next line are
        // distinct keys. "CLIP.3G2" lowercases to ".3g2" and yields "video/3gpp2".
        FileExtension2MimeTypeHashMap.put(".3gp", "video/3gpp");
        FileExtension2MimeTypeHashMap.put(".3g2", "video/3gpp2");
        FileExtension2MimeTypeHashMap.put(".mseq", "application/vnd.mseq");
        FileExtension2MimeTypeHashMap.put(".pwn", "application/vnd.3m.post-it-notes");
        FileExtension2MimeTypeHashMap.put(".plb", "application/vnd.3gpp.pic-bw-large");
        FileExtension2MimeTypeHashMap.put(".psb", "application/vnd.3gpp.pic-bw-small");
        FileExtension2MimeTypeHashMap.put(".pvb", "application/vnd.3gpp.pic-bw-var");
        FileExtension2MimeTypeHashMap.put(".tcap", "application/vnd.3gpp2.tcap");
        FileExtension2MimeTypeHashMap.put(".7z", "application/x-7z-compressed");
        FileExtension2MimeTypeHashMap.put(".abw", "application/x-abiword");
        FileExtension2MimeTypeHashMap.put(".ace", "application/x-ace-compressed");
        FileExtension2MimeTypeHashMap.put(".acc", "application/vnd.americandynamics.acc");
        FileExtension2MimeTypeHashMap.put(".acu", "application/vnd.acucobol");
        FileExtension2MimeTypeHashMap.put(".atc", "application/vnd.acucorp");
        FileExtension2MimeTypeHashMap.put(".adp", "audio/adpcm");
        FileExtension2MimeTypeHashMap.put(".aab", "application/x-authorware-bin");
        FileExtension2MimeTypeHashMap.put(".aam", "application/x-authorware-map");
        FileExtension2MimeTypeHashMap.put(".aas", "application/x-authorware-seg");
        FileExtension2MimeTypeHashMap.put(".air", "application/vnd.adobe.air-application-installer-package+zip");
        FileExtension2MimeTypeHashMap.put(".swf", "application/x-shockwave-flash");
        FileExtension2MimeTypeHashMap.put(".fxp", "application/vnd.adobe.fxp");
        // Example: getMimeTypeForFileName("scan.PDF") passes ".PDF", which becomes ".pdf" and
        // returns "application/pdf".
        FileExtension2MimeTypeHashMap.put(".pdf", "application/pdf");
        FileExtension2MimeTypeHashMap.put(".ppd", "application/vnd.cups-ppd");
        FileExtension2MimeTypeHashMap.put(".dir", "application/x-director");
        FileExtension2MimeTypeHashMap.put(".xdp", "application/vnd.adobe.xdp+xml");
        FileExtension2MimeTypeHashMap.put(".xfdf", "application/vnd.adobe.xfdf");
        FileExtension2MimeTypeHashMap.put(".aac", "audio/x-aac");
        FileExtension2MimeTypeHashMap.put(".ahead", "application/vnd.ahead.space");
        FileExtension2MimeTypeHashMap.put(".azf", "application/vnd.airzip.filesecure.azf");
        FileExtension2MimeTypeHashMap.put(".azs", "application/vnd.airzip.filesecure.azs");
        FileExtension2MimeTypeHashMap.put(".azw", "application/vnd.amazon.ebook");
        FileExtension2MimeTypeHashMap.put(".ami", "application/vnd.amiga.ami");
        FileExtension2MimeTypeHashMap.put(".apk", "application/vnd.android.package-archive");
        FileExtension2MimeTypeHashMap.put(".cii", "application/vnd.anser-web-certificate-issue-initiation");
        FileExtension2MimeTypeHashMap.put(".fti", "application/vnd.anser-web-funds-transfer-initiation");
        FileExtension2MimeTypeHashMap.put(".atx", "application/vnd.antix.game-component");
        FileExtension2MimeTypeHashMap.put(".dmg", "application/x-apple-diskimage");
        FileExtension2MimeTypeHashMap.put(".mpkg", "application/vnd.apple.installer+xml");
        FileExtension2MimeTypeHashMap.put(".aw", "application/applixware");
        FileExtension2MimeTypeHashMap.put(".les", "application/vnd.hhe.lesson-player");
        FileExtension2MimeTypeHashMap.put(".swi", "application/vnd.aristanetworks.swi");
        // A one-letter key. getMimeTypeForFileExtension("S") misses because it has no dot, while
        // ".S" lowercases to ".s" and yields "text/x-asm".
        FileExtension2MimeTypeHashMap.put(".s", "text/x-asm");
        FileExtension2MimeTypeHashMap.put(".atomcat", "application/atomcat+xml");
        FileExtension2MimeTypeHashMap.put(".atomsvc", "application/atomsvc+xml");
        // This is the first of three puts for ".xml". It is replaced at the rss+xml put and again
        // at the application/xml put near the end, so getMimeTypeForFileExtension(".xml") never
        // returns this type.
        FileExtension2MimeTypeHashMap.put(".xml", "application/atom+xml");
        FileExtension2MimeTypeHashMap.put(".ac", "application/pkix-attr-cert");
        FileExtension2MimeTypeHashMap.put(".aif", "audio/x-aiff");
        FileExtension2MimeTypeHashMap.put(".avi", "video/x-msvideo");
        FileExtension2MimeTypeHashMap.put(".aep", "application/vnd.audiograph");
        FileExtension2MimeTypeHashMap.put(".dxf", "image/vnd.dxf");
        FileExtension2MimeTypeHashMap.put(".dwf", "model/vnd.dwf");
        FileExtension2MimeTypeHashMap.put(".par", "text/plain-bas");
        FileExtension2MimeTypeHashMap.put(".bcpio", "application/x-bcpio");
        // Maps the binary extension to the same type that the lookup uses as its default. So
        // ".bin" and an unknown extension give identical results.
        FileExtension2MimeTypeHashMap.put(".bin", "application/octet-stream");
        FileExtension2MimeTypeHashMap.put(".bmp", "image/bmp");
        FileExtension2MimeTypeHashMap.put(".torrent", "application/x-bittorrent");
        FileExtension2MimeTypeHashMap.put(".cod", "application/vnd.rim.cod");
        FileExtension2MimeTypeHashMap.put(".mpm", "application/vnd.blueice.multipass");
        FileExtension2MimeTypeHashMap.put(".bmi", "application/vnd.bmi");
        FileExtension2MimeTypeHashMap.put(".sh", "application/x-sh");
        FileExtension2MimeTypeHashMap.put(".btif", "image/prs.btif");
        FileExtension2MimeTypeHashMap.put(".rep", "application/vnd.businessobjects");
        FileExtension2MimeTypeHashMap.put(".bz", "application/x-bzip");
        FileExtension2MimeTypeHashMap.put(".bz2", "application/x-bzip2");
        FileExtension2MimeTypeHashMap.put(".csh", "application/x-csh");
        FileExtension2MimeTypeHashMap.put(".c", "text/x-c");
        FileExtension2MimeTypeHashMap.put(".cdxml", "application/vnd.chemdraw+xml");
        // The file-name path takes only the last suffix, so "site.min.css" passes ".css" and
        // reaches "text/css".
        FileExtension2MimeTypeHashMap.put(".css", "text/css");
        FileExtension2MimeTypeHashMap.put(".cdx", "chemical/x-cdx");
        FileExtension2MimeTypeHashMap.put(".cml", "chemical/x-cml");
        FileExtension2MimeTypeHashMap.put(".csml", "chemical/x-csml");
        FileExtension2MimeTypeHashMap.put(".cdbcmsg", "application/vnd.contact.cmsg");
        FileExtension2MimeTypeHashMap.put(".cla", "application/vnd.claymore");
        FileExtension2MimeTypeHashMap.put(".c4g", "application/vnd.clonk.c4group");
        FileExtension2MimeTypeHashMap.put(".sub", "image/vnd.dvb.subtitle");
        FileExtension2MimeTypeHashMap.put(".cdmia", "application/cdmi-capability");
        FileExtension2MimeTypeHashMap.put(".cdmic", "application/cdmi-container");
        FileExtension2MimeTypeHashMap.put(".cdmid", "application/cdmi-domain");
        FileExtension2MimeTypeHashMap.put(".cdmio", "application/cdmi-object");
        FileExtension2MimeTypeHashMap.put(".cdmiq", "application/cdmi-queue");
        FileExtension2MimeTypeHashMap.put(".c11amc", "application/vnd.cluetrust.cartomobile-config");
        FileExtension2MimeTypeHashMap.put(".c11amz", "application/vnd.cluetrust.cartomobile-config-pkg");
        FileExtension2MimeTypeHashMap.put(".ras", "image/x-cmu-raster");
        FileExtension2MimeTypeHashMap.put(".dae", "model/vnd.collada+xml");
        // Example: "data.v2.csv" has its last dot before "csv", so the extension is ".csv" and the
        // result is "text/csv".
        FileExtension2MimeTypeHashMap.put(".csv", "text/csv");
        FileExtension2MimeTypeHashMap.put(".cpt", "application/mac-compactpro");
        FileExtension2MimeTypeHashMap.put(".wmlc", "application/vnd.wap.wmlc");
        FileExtension2MimeTypeHashMap.put(".cgm", "image/cgm");
        FileExtension2MimeTypeHashMap.put(".ice", "x-conference/x-cooltalk");
        FileExtension2MimeTypeHashMap.put(".cmx", "image/x-cmx");
        FileExtension2MimeTypeHashMap.put(".xar", "application/vnd.xara");
        FileExtension2MimeTypeHashMap.put(".cmc", "application/vnd.cosmocaller");
        FileExtension2MimeTypeHashMap.put(".cpio", "application/x-cpio");
        FileExtension2MimeTypeHashMap.put(".clkx", "application/vnd.crick.clicker");
        FileExtension2MimeTypeHashMap.put(".clkk", "application/vnd.crick.clicker.keyboard");
        FileExtension2MimeTypeHashMap.put(".clkp", "application/vnd.crick.clicker.palette");
        FileExtension2MimeTypeHashMap.put(".clkt", "application/vnd.crick.clicker.template");
        FileExtension2MimeTypeHashMap.put(".clkw", "application/vnd.crick.clicker.wordbank");
        FileExtension2MimeTypeHashMap.put(".wbs", "application/vnd.criticaltools.wbs+xml");
        FileExtension2MimeTypeHashMap.put(".cryptonote", "application/vnd.rig.cryptonote");
        FileExtension2MimeTypeHashMap.put(".cif", "chemical/x-cif");
        FileExtension2MimeTypeHashMap.put(".cmdf", "chemical/x-cmdf");
        FileExtension2MimeTypeHashMap.put(".cu", "application/cu-seeme");
        FileExtension2MimeTypeHashMap.put(".cww", "application/prs.cww");
        FileExtension2MimeTypeHashMap.put(".curl", "text/vnd.curl");
        FileExtension2MimeTypeHashMap.put(".dcurl", "text/vnd.curl.dcurl");
        FileExtension2MimeTypeHashMap.put(".mcurl", "text/vnd.curl.mcurl");
        FileExtension2MimeTypeHashMap.put(".scurl", "text/vnd.curl.scurl");
        FileExtension2MimeTypeHashMap.put(".car", "application/vnd.curl.car");
        FileExtension2MimeTypeHashMap.put(".pcurl", "application/vnd.curl.pcurl");
        FileExtension2MimeTypeHashMap.put(".cmp", "application/vnd.yellowriver-custom-menu");
        FileExtension2MimeTypeHashMap.put(".dssc", "application/dssc+der");
        FileExtension2MimeTypeHashMap.put(".xdssc", "application/dssc+xml");
        FileExtension2MimeTypeHashMap.put(".deb", "application/x-debian-package");
        FileExtension2MimeTypeHashMap.put(".uva", "audio/vnd.dece.audio");
        FileExtension2MimeTypeHashMap.put(".uvi", "image/vnd.dece.graphic");
        FileExtension2MimeTypeHashMap.put(".uvh", "video/vnd.dece.hd");
        FileExtension2MimeTypeHashMap.put(".uvm", "video/vnd.dece.mobile");
        FileExtension2MimeTypeHashMap.put(".uvu", "video/vnd.uvvu.mp4");
        FileExtension2MimeTypeHashMap.put(".uvp", "video/vnd.dece.pd");
        FileExtension2MimeTypeHashMap.put(".uvs", "video/vnd.dece.sd");
        FileExtension2MimeTypeHashMap.put(".uvv", "video/vnd.dece.video");
        FileExtension2MimeTypeHashMap.put(".dvi", "application/x-dvi");
        FileExtension2MimeTypeHashMap.put(".seed", "application/vnd.fdsn.seed");
        FileExtension2MimeTypeHashMap.put(".dtb", "application/x-dtbook+xml");
        FileExtension2MimeTypeHashMap.put(".res", "application/x-dtbresource+xml");
        FileExtension2MimeTypeHashMap.put(".ait", "application/vnd.dvb.ait");
        FileExtension2MimeTypeHashMap.put(".svc", "application/vnd.dvb.service");
        FileExtension2MimeTypeHashMap.put(".eol", "audio/vnd.digital-winds");
        FileExtension2MimeTypeHashMap.put(".djvu", "image/vnd.djvu");
        // Hyphenated and short keys are stored as written. ".dtd" returns "application/xml-dtd",
        // and that value differs from the ".xml" result.
        FileExtension2MimeTypeHashMap.put(".dtd", "application/xml-dtd");
        FileExtension2MimeTypeHashMap.put(".mlp", "application/vnd.dolby.mlp");
        FileExtension2MimeTypeHashMap.put(".wad", "application/x-doom");
        FileExtension2MimeTypeHashMap.put(".dpg", "application/vnd.dpgraph");
        FileExtension2MimeTypeHashMap.put(".dra", "audio/vnd.dra");
        FileExtension2MimeTypeHashMap.put(".dfac", "application/vnd.dreamfactory");
        FileExtension2MimeTypeHashMap.put(".dts", "audio/vnd.dts");
        FileExtension2MimeTypeHashMap.put(".dtshd", "audio/vnd.dts.hd");
        FileExtension2MimeTypeHashMap.put(".dwg", "image/vnd.dwg");
        FileExtension2MimeTypeHashMap.put(".geo", "application/vnd.dynageo");
        FileExtension2MimeTypeHashMap.put(".es", "application/ecmascript");
        FileExtension2MimeTypeHashMap.put(".mag", "application/vnd.ecowin.chart");
        FileExtension2MimeTypeHashMap.put(".mmr", "image/vnd.fujixerox.edmics-mmr");
        FileExtension2MimeTypeHashMap.put(".rlc", "image/vnd.fujixerox.edmics-rlc");
        FileExtension2MimeTypeHashMap.put(".exi", "application/exi");
        FileExtension2MimeTypeHashMap.put(".mgz", "application/vnd.proteus.magazine");
        // Maps ".epub" back to the epub+zip type. The ".zip" key is separate, so an epub file
        // renamed to .zip resolves to "application/zip".
        FileExtension2MimeTypeHashMap.put(".epub", "application/epub+zip");
        // The reverse of the message/ entry. "note.EML" becomes ".eml" and yields
        // "message/rfc822".
        FileExtension2MimeTypeHashMap.put(".eml", "message/rfc822");
        FileExtension2MimeTypeHashMap.put(".nml", "application/vnd.enliven");
        FileExtension2MimeTypeHashMap.put(".xpr", "application/vnd.is-xpr");
        FileExtension2MimeTypeHashMap.put(".xif", "image/vnd.xiff");
        FileExtension2MimeTypeHashMap.put(".xfdl", "application/vnd.xfdl");
        FileExtension2MimeTypeHashMap.put(".emma", "application/emma+xml");
        FileExtension2MimeTypeHashMap.put(".ez2", "application/vnd.ezpix-album");
        FileExtension2MimeTypeHashMap.put(".ez3", "application/vnd.ezpix-package");
        FileExtension2MimeTypeHashMap.put(".fst", "image/vnd.fst");
        FileExtension2MimeTypeHashMap.put(".fvt", "video/vnd.fvt");
        FileExtension2MimeTypeHashMap.put(".fbs", "image/vnd.fastbidsheet");
        FileExtension2MimeTypeHashMap.put(".fe_launch", "application/vnd.denovo.fcselayout-link");
        FileExtension2MimeTypeHashMap.put(".f4v", "video/x-f4v");
        FileExtension2MimeTypeHashMap.put(".flv", "video/x-flv");
        FileExtension2MimeTypeHashMap.put(".fpx", "image/vnd.fpx");
        FileExtension2MimeTypeHashMap.put(".npx", "image/vnd.net-fpx");
        FileExtension2MimeTypeHashMap.put(".flx", "text/vnd.fmi.flexstor");
        FileExtension2MimeTypeHashMap.put(".fli", "video/x-fli");
        FileExtension2MimeTypeHashMap.put(".ftc", "application/vnd.fluxtime.clip");
        FileExtension2MimeTypeHashMap.put(".fdf", "application/vnd.fdf");
        // A one-letter key. "main.F" gives ".F", then ".f", then "text/x-fortran".
        FileExtension2MimeTypeHashMap.put(".f", "text/x-fortran");
        FileExtension2MimeTypeHashMap.put(".mif", "application/vnd.mif");
        FileExtension2MimeTypeHashMap.put(".fm", "application/vnd.framemaker");
        FileExtension2MimeTypeHashMap.put(".fh", "image/x-freehand");
        FileExtension2MimeTypeHashMap.put(".fsc", "application/vnd.fsc.weblaunch");
        FileExtension2MimeTypeHashMap.put(".fnc", "application/vnd.frogans.fnc");
        FileExtension2MimeTypeHashMap.put(".ltf", "application/vnd.frogans.ltf");
        FileExtension2MimeTypeHashMap.put(".ddd", "application/vnd.fujixerox.ddd");
        FileExtension2MimeTypeHashMap.put(".xdw", "application/vnd.fujixerox.docuworks");
        FileExtension2MimeTypeHashMap.put(".xbd", "application/vnd.fujixerox.docuworks.binder");
        FileExtension2MimeTypeHashMap.put(".oas", "application/vnd.fujitsu.oasys");
        FileExtension2MimeTypeHashMap.put(".oa2", "application/vnd.fujitsu.oasys2");
        FileExtension2MimeTypeHashMap.put(".oa3", "application/vnd.fujitsu.oasys3");
        FileExtension2MimeTypeHashMap.put(".fg5", "application/vnd.fujitsu.oasysgp");
        FileExtension2MimeTypeHashMap.put(".bh2", "application/vnd.fujitsu.oasysprs");
        FileExtension2MimeTypeHashMap.put(".spl", "application/x-futuresplash");
        FileExtension2MimeTypeHashMap.put(".fzs", "application/vnd.fuzzysheet");
        FileExtension2MimeTypeHashMap.put(".g3", "image/g3fax");
        FileExtension2MimeTypeHashMap.put(".gmx", "application/vnd.gmx");
        FileExtension2MimeTypeHashMap.put(".gtw", "model/vnd.gtw");
        FileExtension2MimeTypeHashMap.put(".txd", "application/vnd.genomatix.tuxedo");
        FileExtension2MimeTypeHashMap.put(".ggb", "application/vnd.geogebra.file");
        FileExtension2MimeTypeHashMap.put(".ggt", "application/vnd.geogebra.tool");
        FileExtension2MimeTypeHashMap.put(".gdl", "model/vnd.gdl");
        FileExtension2MimeTypeHashMap.put(".gex", "application/vnd.geometry-explorer");
        FileExtension2MimeTypeHashMap.put(".gxt", "application/vnd.geonext");
        FileExtension2MimeTypeHashMap.put(".g2w", "application/vnd.geoplan");
        FileExtension2MimeTypeHashMap.put(".g3w", "application/vnd.geospace");
        FileExtension2MimeTypeHashMap.put(".gsf", "application/x-font-ghostscript");
        FileExtension2MimeTypeHashMap.put(".bdf", "application/x-font-bdf");
        FileExtension2MimeTypeHashMap.put(".gtar", "application/x-gtar");
        FileExtension2MimeTypeHashMap.put(".texinfo", "application/x-texinfo");
        FileExtension2MimeTypeHashMap.put(".gnumeric", "application/x-gnumeric");
        FileExtension2MimeTypeHashMap.put(".kml", "application/vnd.google-earth.kml+xml");
        FileExtension2MimeTypeHashMap.put(".kmz", "application/vnd.google-earth.kmz");
        FileExtension2MimeTypeHashMap.put(".gqf", "application/vnd.grafeq");
        // Example: "logo.GIF" lowercases to ".gif" and yields "image/gif".
        FileExtension2MimeTypeHashMap.put(".gif", "image/gif");
        FileExtension2MimeTypeHashMap.put(".gv", "text/vnd.graphviz");
        FileExtension2MimeTypeHashMap.put(".gac", "application/vnd.groove-account");
        FileExtension2MimeTypeHashMap.put(".ghf", "application/vnd.groove-help");
        FileExtension2MimeTypeHashMap.put(".gim", "application/vnd.groove-identity-message");
        FileExtension2MimeTypeHashMap.put(".grv", "application/vnd.groove-injector");
        FileExtension2MimeTypeHashMap.put(".gtm", "application/vnd.groove-tool-message");
        FileExtension2MimeTypeHashMap.put(".tpl", "application/vnd.groove-tool-template");
        FileExtension2MimeTypeHashMap.put(".vcg", "application/vnd.groove-vcard");
        // This key and the next two differ by one digit and are separate entries. ".h265" has no
        // key and yields the default.
        FileExtension2MimeTypeHashMap.put(".h261", "video/h261");
        FileExtension2MimeTypeHashMap.put(".h263", "video/h263");
        FileExtension2MimeTypeHashMap.put(".h264", "video/h264");
        FileExtension2MimeTypeHashMap.put(".hpid", "application/vnd.hp-hpid");
        FileExtension2MimeTypeHashMap.put(".hps", "application/vnd.hp-hps");
        FileExtension2MimeTypeHashMap.put(".hdf", "application/x-hdf");
        FileExtension2MimeTypeHashMap.put(".rip", "audio/vnd.rip");
        FileExtension2MimeTypeHashMap.put(".hbci", "application/vnd.hbci");
        FileExtension2MimeTypeHashMap.put(".jlt", "application/vnd.hp-jlyt");
        FileExtension2MimeTypeHashMap.put(".pcl", "application/vnd.hp-pcl");
        FileExtension2MimeTypeHashMap.put(".hpgl", "application/vnd.hp-hpgl");
        FileExtension2MimeTypeHashMap.put(".hvs", "application/vnd.yamaha.hv-script");
        FileExtension2MimeTypeHashMap.put(".hvd", "application/vnd.yamaha.hv-dic");
        FileExtension2MimeTypeHashMap.put(".hvp", "application/vnd.yamaha.hv-voice");
        FileExtension2MimeTypeHashMap.put(".sfd-hdstx", "application/vnd.hydrostatix.sof-data");
        FileExtension2MimeTypeHashMap.put(".stk", "application/hyperstudio");
        FileExtension2MimeTypeHashMap.put(".hal", "application/vnd.hal+xml");
        // The only HTML key. ".htm" is absent, so "index.htm" yields "application/octet-stream".
        FileExtension2MimeTypeHashMap.put(".html", "text/html");
        FileExtension2MimeTypeHashMap.put(".irm", "application/vnd.ibm.rights-management");
        FileExtension2MimeTypeHashMap.put(".sc", "application/vnd.ibm.secure-container");
        FileExtension2MimeTypeHashMap.put(".ics", "text/calendar");
        FileExtension2MimeTypeHashMap.put(".icc", "application/vnd.iccprofile");
        FileExtension2MimeTypeHashMap.put(".ico", "image/x-icon");
        FileExtension2MimeTypeHashMap.put(".igl", "application/vnd.igloader");
        FileExtension2MimeTypeHashMap.put(".ief", "image/ief");
        FileExtension2MimeTypeHashMap.put(".ivp", "application/vnd.immervision-ivp");
        FileExtension2MimeTypeHashMap.put(".ivu", "application/vnd.immervision-ivu");
        FileExtension2MimeTypeHashMap.put(".rif", "application/reginfo+xml");
        FileExtension2MimeTypeHashMap.put(".3dml", "text/vnd.in3d.3dml");
        FileExtension2MimeTypeHashMap.put(".spot", "text/vnd.in3d.spot");
        FileExtension2MimeTypeHashMap.put(".igs", "model/iges");
        FileExtension2MimeTypeHashMap.put(".i2g", "application/vnd.intergeo");
        FileExtension2MimeTypeHashMap.put(".cdy", "application/vnd.cinderella");
        FileExtension2MimeTypeHashMap.put(".xpw", "application/vnd.intercon.formnet");
        FileExtension2MimeTypeHashMap.put(".fcs", "application/vnd.isac.fcs");
        FileExtension2MimeTypeHashMap.put(".ipfix", "application/ipfix");
        FileExtension2MimeTypeHashMap.put(".cer", "application/pkix-cert");
        FileExtension2MimeTypeHashMap.put(".pki", "application/pkixcmp");
        FileExtension2MimeTypeHashMap.put(".crl", "application/pkix-crl");
        FileExtension2MimeTypeHashMap.put(".pkipath", "application/pkix-pkipath");
        FileExtension2MimeTypeHashMap.put(".igm", "application/vnd.insors.igm");
        FileExtension2MimeTypeHashMap.put(".rcprofile", "application/vnd.ipunplugged.rcprofile");
        FileExtension2MimeTypeHashMap.put(".irp", "application/vnd.irepository.package+xml");
        FileExtension2MimeTypeHashMap.put(".jad", "text/vnd.sun.j2me.app-descriptor");
        // A whole-word set of related keys follows: ".jar", ".class", ".jnlp", ".ser" and ".java"
        // each map to their own type.
        FileExtension2MimeTypeHashMap.put(".jar", "application/java-archive");
        FileExtension2MimeTypeHashMap.put(".class", "application/java-vm");
        FileExtension2MimeTypeHashMap.put(".jnlp", "application/x-java-jnlp-file");
        FileExtension2MimeTypeHashMap.put(".ser", "application/java-serialized-object");
        FileExtension2MimeTypeHashMap.put(".java", "text/x-java-source");
        // ".js" returns the application/ form of the script type, so a caller receives
        // "application/javascript", not a text/ form.
        FileExtension2MimeTypeHashMap.put(".js", "application/javascript");
        // Example: "reply.JSON" yields ".JSON", then ".json", then "application/json".
        FileExtension2MimeTypeHashMap.put(".json", "application/json");
        FileExtension2MimeTypeHashMap.put(".joda", "application/vnd.joost.joda-archive");
        FileExtension2MimeTypeHashMap.put(".jpm", "video/jpm");
        // This is the first put for ".jpg" and holds the variant JPEG type. The next line replaces
        // it, so this value is never returned.
        FileExtension2MimeTypeHashMap.put(".jpg", "image/x-citrix-jpeg");
        // This second put for ".jpg" wins, so "photo.JPG" resolves to "image/jpeg".
        FileExtension2MimeTypeHashMap.put(".jpg", "image/jpeg");
        // The value of this key never appears as a value in the forward table, where "image/jpeg"
        // maps to ".jpg". So ".jpeg" leads to "image/jpeg" and then to ".jpg", and the extension
        // changes on the way back.
        FileExtension2MimeTypeHashMap.put(".jpeg", "image/jpeg");
        FileExtension2MimeTypeHashMap.put(".pjpeg", "image/pjpeg");
        FileExtension2MimeTypeHashMap.put(".jpgv", "video/jpeg");
        FileExtension2MimeTypeHashMap.put(".ktz", "application/vnd.kahootz");
        FileExtension2MimeTypeHashMap.put(".mmd", "application/vnd.chipnuts.karaoke-mmd");
        FileExtension2MimeTypeHashMap.put(".karbon", "application/vnd.kde.karbon");
        FileExtension2MimeTypeHashMap.put(".chrt", "application/vnd.kde.kchart");
        FileExtension2MimeTypeHashMap.put(".kfo", "application/vnd.kde.kformula");
        FileExtension2MimeTypeHashMap.put(".flw", "application/vnd.kde.kivio");
        FileExtension2MimeTypeHashMap.put(".kon", "application/vnd.kde.kontour");
        FileExtension2MimeTypeHashMap.put(".kpr", "application/vnd.kde.kpresenter");
        FileExtension2MimeTypeHashMap.put(".ksp", "application/vnd.kde.kspread");
        FileExtension2MimeTypeHashMap.put(".kwd", "application/vnd.kde.kword");
        FileExtension2MimeTypeHashMap.put(".htke", "application/vnd.kenameaapp");
        FileExtension2MimeTypeHashMap.put(".kia", "application/vnd.kidspiration");
        FileExtension2MimeTypeHashMap.put(".kne", "application/vnd.kinar");
        FileExtension2MimeTypeHashMap.put(".sse", "application/vnd.kodak-descriptor");
        FileExtension2MimeTypeHashMap.put(".lasxml", "application/vnd.las.las+xml");
        FileExtension2MimeTypeHashMap.put(".latex", "application/x-latex");
        FileExtension2MimeTypeHashMap.put(".lbd", "application/vnd.llamagraphics.life-balance.desktop");
        FileExtension2MimeTypeHashMap.put(".lbe", "application/vnd.llamagraphics.life-balance.exchange+xml");
        FileExtension2MimeTypeHashMap.put(".jam", "application/vnd.jam");
        FileExtension2MimeTypeHashMap.put(".apr", "application/vnd.lotus-approach");
        FileExtension2MimeTypeHashMap.put(".pre", "application/vnd.lotus-freelance");
        FileExtension2MimeTypeHashMap.put(".nsf", "application/vnd.lotus-notes");
        FileExtension2MimeTypeHashMap.put(".org", "application/vnd.lotus-organizer");
        FileExtension2MimeTypeHashMap.put(".scm", "application/vnd.lotus-screencam");
        FileExtension2MimeTypeHashMap.put(".lwp", "application/vnd.lotus-wordpro");
        FileExtension2MimeTypeHashMap.put(".lvp", "audio/vnd.lucent.voice");
        // A playlist key. ".m3u8" is a separate key further down with a different type, so the two
        // suffixes never share a result.
        FileExtension2MimeTypeHashMap.put(".m3u", "audio/x-mpegurl");
        FileExtension2MimeTypeHashMap.put(".m4v", "video/x-m4v");
        FileExtension2MimeTypeHashMap.put(".hqx", "application/mac-binhex40");
        FileExtension2MimeTypeHashMap.put(".portpkg", "application/vnd.macports.portpkg");
        FileExtension2MimeTypeHashMap.put(".mgp", "application/vnd.osgeo.mapguide.package");
        FileExtension2MimeTypeHashMap.put(".mrc", "application/marc");
        FileExtension2MimeTypeHashMap.put(".mrcx", "application/marcxml+xml");
        FileExtension2MimeTypeHashMap.put(".mxf", "application/mxf");
        FileExtension2MimeTypeHashMap.put(".nbp", "application/vnd.wolfram.player");
        FileExtension2MimeTypeHashMap.put(".ma", "application/mathematica");
        FileExtension2MimeTypeHashMap.put(".mathml", "application/mathml+xml");
        FileExtension2MimeTypeHashMap.put(".mbox", "application/mbox");
        FileExtension2MimeTypeHashMap.put(".mc1", "application/vnd.medcalcdata");
        FileExtension2MimeTypeHashMap.put(".mscml", "application/mediaservercontrol+xml");
        FileExtension2MimeTypeHashMap.put(".cdkey", "application/vnd.mediastation.cdkey");
        FileExtension2MimeTypeHashMap.put(".mwf", "application/vnd.mfer");
        FileExtension2MimeTypeHashMap.put(".mfm", "application/vnd.mfmp");
        FileExtension2MimeTypeHashMap.put(".msh", "model/mesh");
        FileExtension2MimeTypeHashMap.put(".mads", "application/mads+xml");
        FileExtension2MimeTypeHashMap.put(".mets", "application/mets+xml");
        FileExtension2MimeTypeHashMap.put(".mods", "application/mods+xml");
        FileExtension2MimeTypeHashMap.put(".meta4", "application/metalink4+xml");
        FileExtension2MimeTypeHashMap.put(".mcd", "application/vnd.mcd");
        FileExtension2MimeTypeHashMap.put(".flo", "application/vnd.micrografx.flo");
        FileExtension2MimeTypeHashMap.put(".igx", "application/vnd.micrografx.igx");
        FileExtension2MimeTypeHashMap.put(".es3", "application/vnd.eszigno3+xml");
        FileExtension2MimeTypeHashMap.put(".mdb", "application/x-msaccess");
        FileExtension2MimeTypeHashMap.put(".asf", "video/x-ms-asf");
        FileExtension2MimeTypeHashMap.put(".exe", "application/x-msdownload");
        FileExtension2MimeTypeHashMap.put(".cil", "application/vnd.ms-artgalry");
        FileExtension2MimeTypeHashMap.put(".cab", "application/vnd.ms-cab-compressed");
        FileExtension2MimeTypeHashMap.put(".ims", "application/vnd.ms-ims");
        FileExtension2MimeTypeHashMap.put(".application", "application/x-ms-application");
        FileExtension2MimeTypeHashMap.put(".clp", "application/x-msclip");
        FileExtension2MimeTypeHashMap.put(".mdi", "image/vnd.ms-modi");
        FileExtension2MimeTypeHashMap.put(".eot", "application/vnd.ms-fontobject");
        FileExtension2MimeTypeHashMap.put(".xls", "application/vnd.ms-excel");
        FileExtension2MimeTypeHashMap.put(".xlam", "application/vnd.ms-excel.addin.macroenabled.12");
        FileExtension2MimeTypeHashMap.put(".xlsb", "application/vnd.ms-excel.sheet.binary.macroenabled.12");
        FileExtension2MimeTypeHashMap.put(".xltm", "application/vnd.ms-excel.template.macroenabled.12");
        FileExtension2MimeTypeHashMap.put(".xlsm", "application/vnd.ms-excel.sheet.macroenabled.12");
        FileExtension2MimeTypeHashMap.put(".chm", "application/vnd.ms-htmlhelp");
        FileExtension2MimeTypeHashMap.put(".crd", "application/x-mscardfile");
        FileExtension2MimeTypeHashMap.put(".lrm", "application/vnd.ms-lrm");
        FileExtension2MimeTypeHashMap.put(".mvb", "application/x-msmediaview");
        FileExtension2MimeTypeHashMap.put(".mny", "application/x-msmoney");
        FileExtension2MimeTypeHashMap.put(".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        FileExtension2MimeTypeHashMap.put(".sldx", "application/vnd.openxmlformats-officedocument.presentationml.slide");
        FileExtension2MimeTypeHashMap.put(".ppsx", "application/vnd.openxmlformats-officedocument.presentationml.slideshow");
        FileExtension2MimeTypeHashMap.put(".potx", "application/vnd.openxmlformats-officedocument.presentationml.template");
        FileExtension2MimeTypeHashMap.put(".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        FileExtension2MimeTypeHashMap.put(".xltx", "application/vnd.openxmlformats-officedocument.spreadsheetml.template");
        FileExtension2MimeTypeHashMap.put(".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        FileExtension2MimeTypeHashMap.put(".dotx", "application/vnd.openxmlformats-officedocument.wordprocessingml.template");
        FileExtension2MimeTypeHashMap.put(".obd", "application/x-msbinder");
        FileExtension2MimeTypeHashMap.put(".thmx", "application/vnd.ms-officetheme");
        FileExtension2MimeTypeHashMap.put(".onetoc", "application/onenote");
        FileExtension2MimeTypeHashMap.put(".pya", "audio/vnd.ms-playready.media.pya");
        FileExtension2MimeTypeHashMap.put(".pyv", "video/vnd.ms-playready.media.pyv");
        FileExtension2MimeTypeHashMap.put(".ppt", "application/vnd.ms-powerpoint");
        FileExtension2MimeTypeHashMap.put(".ppam", "application/vnd.ms-powerpoint.addin.macroenabled.12");
        FileExtension2MimeTypeHashMap.put(".sldm", "application/vnd.ms-powerpoint.slide.macroenabled.12");
        FileExtension2MimeTypeHashMap.put(".pptm", "application/vnd.ms-powerpoint.presentation.macroenabled.12");
        FileExtension2MimeTypeHashMap.put(".ppsm", "application/vnd.ms-powerpoint.slideshow.macroenabled.12");
        FileExtension2MimeTypeHashMap.put(".potm", "application/vnd.ms-powerpoint.template.macroenabled.12");
        FileExtension2MimeTypeHashMap.put(".mpp", "application/vnd.ms-project");
        FileExtension2MimeTypeHashMap.put(".pub", "application/x-mspublisher");
        FileExtension2MimeTypeHashMap.put(".scd", "application/x-msschedule");
        FileExtension2MimeTypeHashMap.put(".xap", "application/x-silverlight-app");
        FileExtension2MimeTypeHashMap.put(".stl", "application/vnd.ms-pki.stl");
        FileExtension2MimeTypeHashMap.put(".cat", "application/vnd.ms-pki.seccat");
        FileExtension2MimeTypeHashMap.put(".vsd", "application/vnd.visio");
        FileExtension2MimeTypeHashMap.put(".vsdx", "application/vnd.visio2013");
        FileExtension2MimeTypeHashMap.put(".wm", "video/x-ms-wm");
        FileExtension2MimeTypeHashMap.put(".wma", "audio/x-ms-wma");
        FileExtension2MimeTypeHashMap.put(".wax", "audio/x-ms-wax");
        FileExtension2MimeTypeHashMap.put(".wmx", "video/x-ms-wmx");
        FileExtension2MimeTypeHashMap.put(".wmd", "application/x-ms-wmd");
        FileExtension2MimeTypeHashMap.put(".wpl", "application/vnd.ms-wpl");
        FileExtension2MimeTypeHashMap.put(".wmz", "application/x-ms-wmz");
        FileExtension2MimeTypeHashMap.put(".wmv", "video/x-ms-wmv");
        FileExtension2MimeTypeHashMap.put(".wvx", "video/x-ms-wvx");
        FileExtension2MimeTypeHashMap.put(".wmf", "application/x-msmetafile");
        FileExtension2MimeTypeHashMap.put(".trm", "application/x-msterminal");
        FileExtension2MimeTypeHashMap.put(".doc", "application/msword");
        FileExtension2MimeTypeHashMap.put(".docm", "application/vnd.ms-word.document.macroenabled.12");
        FileExtension2MimeTypeHashMap.put(".dotm", "application/vnd.ms-word.template.macroenabled.12");
        FileExtension2MimeTypeHashMap.put(".wri", "application/x-mswrite");
        FileExtension2MimeTypeHashMap.put(".wps", "application/vnd.ms-works");
        FileExtension2MimeTypeHashMap.put(".xbap", "application/x-ms-xbap");
        FileExtension2MimeTypeHashMap.put(".xps", "application/vnd.ms-xpsdocument");
        FileExtension2MimeTypeHashMap.put(".mid", "audio/midi");
        FileExtension2MimeTypeHashMap.put(".mpy", "application/vnd.ibm.minipay");
        FileExtension2MimeTypeHashMap.put(".afp", "application/vnd.ibm.modcap");
        FileExtension2MimeTypeHashMap.put(".rms", "application/vnd.jcp.javame.midlet-rms");
        FileExtension2MimeTypeHashMap.put(".tmo", "application/vnd.tmobile-livetv");
        FileExtension2MimeTypeHashMap.put(".prc", "application/x-mobipocket-ebook");
        FileExtension2MimeTypeHashMap.put(".mbk", "application/vnd.mobius.mbk");
        FileExtension2MimeTypeHashMap.put(".dis", "application/vnd.mobius.dis");
        FileExtension2MimeTypeHashMap.put(".plc", "application/vnd.mobius.plc");
        FileExtension2MimeTypeHashMap.put(".mqy", "application/vnd.mobius.mqy");
        FileExtension2MimeTypeHashMap.put(".msl", "application/vnd.mobius.msl");
        FileExtension2MimeTypeHashMap.put(".txf", "application/vnd.mobius.txf");
        FileExtension2MimeTypeHashMap.put(".daf", "application/vnd.mobius.daf");
        FileExtension2MimeTypeHashMap.put(".fly", "text/vnd.fly");
        FileExtension2MimeTypeHashMap.put(".mpc", "application/vnd.mophun.certificate");
        FileExtension2MimeTypeHashMap.put(".mpn", "application/vnd.mophun.application");
        FileExtension2MimeTypeHashMap.put(".mj2", "video/mj2");
        // The audio MPEG type is reached only through ".mpga". "song.mp3" has no key and gets the
        // default.
        FileExtension2MimeTypeHashMap.put(".mpga", "audio/mpeg");
        FileExtension2MimeTypeHashMap.put(".mxu", "video/vnd.mpegurl");
        // ".mpeg" maps to "video/mpeg", but ".mpg" has no key and gets the default.
        FileExtension2MimeTypeHashMap.put(".mpeg", "video/mpeg");
        FileExtension2MimeTypeHashMap.put(".m21", "application/mp21");
        FileExtension2MimeTypeHashMap.put(".mp4a", "audio/mp4");
        // This is the first put for ".mp4", with the application type. The next line replaces it,
        // so this value is never returned for ".mp4".
        FileExtension2MimeTypeHashMap.put(".mp4", "application/mp4");
        // This put wins for ".mp4", so "movie.MP4" yields "video/mp4".
        FileExtension2MimeTypeHashMap.put(".mp4", "video/mp4");
        FileExtension2MimeTypeHashMap.put(".m3u8", "application/vnd.apple.mpegurl");
        FileExtension2MimeTypeHashMap.put(".mus", "application/vnd.musician");
        FileExtension2MimeTypeHashMap.put(".msty", "application/vnd.muvee.style");
        FileExtension2MimeTypeHashMap.put(".mxml", "application/xv+xml");
        FileExtension2MimeTypeHashMap.put(".ngdat", "application/vnd.nokia.n-gage.data");
        FileExtension2MimeTypeHashMap.put(".n-gage", "application/vnd.nokia.n-gage.symbian.install");
        FileExtension2MimeTypeHashMap.put(".ncx", "application/x-dtbncx+xml");
        FileExtension2MimeTypeHashMap.put(".nc", "application/x-netcdf");
        FileExtension2MimeTypeHashMap.put(".nlu", "application/vnd.neurolanguage.nlu");
        FileExtension2MimeTypeHashMap.put(".dna", "application/vnd.dna");
        FileExtension2MimeTypeHashMap.put(".nnd", "application/vnd.noblenet-directory");
        FileExtension2MimeTypeHashMap.put(".nns", "application/vnd.noblenet-sealer");
        FileExtension2MimeTypeHashMap.put(".nnw", "application/vnd.noblenet-web");
        FileExtension2MimeTypeHashMap.put(".rpst", "application/vnd.nokia.radio-preset");
        FileExtension2MimeTypeHashMap.put(".rpss", "application/vnd.nokia.radio-presets");
        // Keys may end in a digit, as ".n3" does. "graph.N3" lowercases to ".n3" and yields
        // "text/n3".
        FileExtension2MimeTypeHashMap.put(".n3", "text/n3");
        FileExtension2MimeTypeHashMap.put(".edm", "application/vnd.novadigm.edm");
        FileExtension2MimeTypeHashMap.put(".edx", "application/vnd.novadigm.edx");
        FileExtension2MimeTypeHashMap.put(".ext", "application/vnd.novadigm.ext");
        FileExtension2MimeTypeHashMap.put(".gph", "application/vnd.flographit");
        FileExtension2MimeTypeHashMap.put(".ecelp4800", "audio/vnd.nuera.ecelp4800");
        FileExtension2MimeTypeHashMap.put(".ecelp7470", "audio/vnd.nuera.ecelp7470");
        FileExtension2MimeTypeHashMap.put(".ecelp9600", "audio/vnd.nuera.ecelp9600");
        FileExtension2MimeTypeHashMap.put(".oda", "application/oda");
        // This key and the next two split one family by suffix: ".ogx", ".oga" and ".ogv". Because
        // ".ogg" has no key, that suffix yields the default.
        FileExtension2MimeTypeHashMap.put(".ogx", "application/ogg");
        FileExtension2MimeTypeHashMap.put(".oga", "audio/ogg");
        FileExtension2MimeTypeHashMap.put(".ogv", "video/ogg");
        FileExtension2MimeTypeHashMap.put(".dd2", "application/vnd.oma.dd2+xml");
        FileExtension2MimeTypeHashMap.put(".oth", "application/vnd.oasis.opendocument.text-web");
        FileExtension2MimeTypeHashMap.put(".opf", "application/oebps-package+xml");
        FileExtension2MimeTypeHashMap.put(".qbo", "application/vnd.intu.qbo");
        FileExtension2MimeTypeHashMap.put(".oxt", "application/vnd.openofficeorg.extension");
        FileExtension2MimeTypeHashMap.put(".osf", "application/vnd.yamaha.openscoreformat");
        // ".weba" and ".webm" on the next line are distinct keys, so the webm audio and video
        // types each come back from their own suffix.
        FileExtension2MimeTypeHashMap.put(".weba", "audio/webm");
        FileExtension2MimeTypeHashMap.put(".webm", "video/webm");
        FileExtension2MimeTypeHashMap.put(".odc", "application/vnd.oasis.opendocument.chart");
        FileExtension2MimeTypeHashMap.put(".otc", "application/vnd.oasis.opendocument.chart-template");
        FileExtension2MimeTypeHashMap.put(".odb", "application/vnd.oasis.opendocument.database");
        FileExtension2MimeTypeHashMap.put(".odf", "application/vnd.oasis.opendocument.formula");
        FileExtension2MimeTypeHashMap.put(".odft", "application/vnd.oasis.opendocument.formula-template");
        FileExtension2MimeTypeHashMap.put(".odg", "application/vnd.oasis.opendocument.graphics");
        FileExtension2MimeTypeHashMap.put(".otg", "application/vnd.oasis.opendocument.graphics-template");
        FileExtension2MimeTypeHashMap.put(".odi", "application/vnd.oasis.opendocument.image");
        FileExtension2MimeTypeHashMap.put(".oti", "application/vnd.oasis.opendocument.image-template");
        FileExtension2MimeTypeHashMap.put(".odp", "application/vnd.oasis.opendocument.presentation");
        FileExtension2MimeTypeHashMap.put(".otp", "application/vnd.oasis.opendocument.presentation-template");
        FileExtension2MimeTypeHashMap.put(".ods", "application/vnd.oasis.opendocument.spreadsheet");
        FileExtension2MimeTypeHashMap.put(".ots", "application/vnd.oasis.opendocument.spreadsheet-template");
        // A document key whose template sibling ".ott" differs by one letter. Both are present,
        // and each returns its own type.
        FileExtension2MimeTypeHashMap.put(".odt", "application/vnd.oasis.opendocument.text");
        FileExtension2MimeTypeHashMap.put(".odm", "application/vnd.oasis.opendocument.text-master");
        FileExtension2MimeTypeHashMap.put(".ott", "application/vnd.oasis.opendocument.text-template");
        FileExtension2MimeTypeHashMap.put(".ktx", "image/ktx");
        FileExtension2MimeTypeHashMap.put(".sxc", "application/vnd.sun.xml.calc");
        FileExtension2MimeTypeHashMap.put(".stc", "application/vnd.sun.xml.calc.template");
        FileExtension2MimeTypeHashMap.put(".sxd", "application/vnd.sun.xml.draw");
        FileExtension2MimeTypeHashMap.put(".std", "application/vnd.sun.xml.draw.template");
        FileExtension2MimeTypeHashMap.put(".sxi", "application/vnd.sun.xml.impress");
        FileExtension2MimeTypeHashMap.put(".sti", "application/vnd.sun.xml.impress.template");
        FileExtension2MimeTypeHashMap.put(".sxm", "application/vnd.sun.xml.math");
        FileExtension2MimeTypeHashMap.put(".sxw", "application/vnd.sun.xml.writer");
        FileExtension2MimeTypeHashMap.put(".sxg", "application/vnd.sun.xml.writer.global");
        FileExtension2MimeTypeHashMap.put(".stw", "application/vnd.sun.xml.writer.template");
        FileExtension2MimeTypeHashMap.put(".otf", "application/x-font-otf");
        FileExtension2MimeTypeHashMap.put(".osfpvg", "application/vnd.yamaha.openscoreformat.osfpvg+xml");
        FileExtension2MimeTypeHashMap.put(".dp", "application/vnd.osgi.dp");
        FileExtension2MimeTypeHashMap.put(".pdb", "application/vnd.palm");
        // A one-letter key. "prog.p" yields "text/x-pascal", while "prog.pas" has no key and
        // yields the default.
        FileExtension2MimeTypeHashMap.put(".p", "text/x-pascal");
        FileExtension2MimeTypeHashMap.put(".paw", "application/vnd.pawaafile");
        FileExtension2MimeTypeHashMap.put(".pclxl", "application/vnd.hp-pclxl");
        FileExtension2MimeTypeHashMap.put(".efif", "application/vnd.picsel");
        FileExtension2MimeTypeHashMap.put(".pcx", "image/x-pcx");
        FileExtension2MimeTypeHashMap.put(".psd", "image/vnd.adobe.photoshop");
        FileExtension2MimeTypeHashMap.put(".prf", "application/pics-rules");
        FileExtension2MimeTypeHashMap.put(".pic", "image/x-pict");
        FileExtension2MimeTypeHashMap.put(".chat", "application/x-chat");
        FileExtension2MimeTypeHashMap.put(".p10", "application/pkcs10");
        FileExtension2MimeTypeHashMap.put(".p12", "application/x-pkcs12");
        FileExtension2MimeTypeHashMap.put(".p7m", "application/pkcs7-mime");
        FileExtension2MimeTypeHashMap.put(".p7s", "application/pkcs7-signature");
        FileExtension2MimeTypeHashMap.put(".p7r", "application/x-pkcs7-certreqresp");
        FileExtension2MimeTypeHashMap.put(".p7b", "application/x-pkcs7-certificates");
        FileExtension2MimeTypeHashMap.put(".p8", "application/pkcs8");
        FileExtension2MimeTypeHashMap.put(".plf", "application/vnd.pocketlearn");
        FileExtension2MimeTypeHashMap.put(".pnm", "image/x-portable-anymap");
        FileExtension2MimeTypeHashMap.put(".pbm", "image/x-portable-bitmap");
        FileExtension2MimeTypeHashMap.put(".pcf", "application/x-font-pcf");
        FileExtension2MimeTypeHashMap.put(".pfr", "application/font-tdpfr");
        FileExtension2MimeTypeHashMap.put(".pgn", "application/x-chess-pgn");
        FileExtension2MimeTypeHashMap.put(".pgm", "image/x-portable-graymap");
        // This is the first of three puts for ".png". It is replaced twice below, so this variant
        // value is never returned.
        FileExtension2MimeTypeHashMap.put(".png", "image/x-citrix-png");
        // This is the second put for ".png", and it too is replaced on the next line.
        FileExtension2MimeTypeHashMap.put(".png", "image/x-png");
        // This third put wins for ".png", so "icon.PNG" yields "image/png".
        FileExtension2MimeTypeHashMap.put(".png", "image/png");
        FileExtension2MimeTypeHashMap.put(".ppm", "image/x-portable-pixmap");
        FileExtension2MimeTypeHashMap.put(".pskcxml", "application/pskc+xml");
        FileExtension2MimeTypeHashMap.put(".pml", "application/vnd.ctc-posml");
        // The postscript type is reached through ".ai" only. ".ps" and ".eps" have no keys and
        // yield the default.
        FileExtension2MimeTypeHashMap.put(".ai", "application/postscript");
        FileExtension2MimeTypeHashMap.put(".pfa", "application/x-font-type1");
        FileExtension2MimeTypeHashMap.put(".pbd", "application/vnd.powerbuilder6");
        // This is the first put for ".pgp". The next line replaces it, so this type is never
        // returned for ".pgp".
        FileExtension2MimeTypeHashMap.put(".pgp", "application/pgp-encrypted");
        // This last put for ".pgp" wins, so the extension lookup for ".pgp" returns
        // "application/pgp-signature".
        FileExtension2MimeTypeHashMap.put(".pgp", "application/pgp-signature");
        FileExtension2MimeTypeHashMap.put(".box", "application/vnd.previewsystems.box");
        FileExtension2MimeTypeHashMap.put(".ptid", "application/vnd.pvi.ptid1");
        FileExtension2MimeTypeHashMap.put(".pls", "application/pls+xml");
        FileExtension2MimeTypeHashMap.put(".str", "application/vnd.pg.format");
        FileExtension2MimeTypeHashMap.put(".ei6", "application/vnd.pg.osasli");
        FileExtension2MimeTypeHashMap.put(".dsc", "text/prs.lines.tag");
        FileExtension2MimeTypeHashMap.put(".psf", "application/x-font-linux-psf");
        FileExtension2MimeTypeHashMap.put(".qps", "application/vnd.publishare-delta-tree");
        FileExtension2MimeTypeHashMap.put(".wg", "application/vnd.pmi.widget");
        FileExtension2MimeTypeHashMap.put(".qxd", "application/vnd.quark.quarkxpress");
        FileExtension2MimeTypeHashMap.put(".esf", "application/vnd.epson.esf");
        FileExtension2MimeTypeHashMap.put(".msf", "application/vnd.epson.msf");
        FileExtension2MimeTypeHashMap.put(".ssf", "application/vnd.epson.ssf");
        FileExtension2MimeTypeHashMap.put(".qam", "application/vnd.epson.quickanime");
        FileExtension2MimeTypeHashMap.put(".qfx", "application/vnd.intu.qfx");
        // ".qt" maps to "video/quicktime". ".mov" has no key, so "clip.mov" gets
        // "application/octet-stream".
        FileExtension2MimeTypeHashMap.put(".qt", "video/quicktime");
        FileExtension2MimeTypeHashMap.put(".rar", "application/x-rar-compressed");
        FileExtension2MimeTypeHashMap.put(".ram", "audio/x-pn-realaudio");
        FileExtension2MimeTypeHashMap.put(".rmp", "audio/x-pn-realaudio-plugin");
        FileExtension2MimeTypeHashMap.put(".rsd", "application/rsd+xml");
        FileExtension2MimeTypeHashMap.put(".rm", "application/vnd.rn-realmedia");
        FileExtension2MimeTypeHashMap.put(".bed", "application/vnd.realvnc.bed");
        FileExtension2MimeTypeHashMap.put(".mxl", "application/vnd.recordare.musicxml");
        FileExtension2MimeTypeHashMap.put(".musicxml", "application/vnd.recordare.musicxml+xml");
        FileExtension2MimeTypeHashMap.put(".rnc", "application/relax-ng-compact-syntax");
        FileExtension2MimeTypeHashMap.put(".rdz", "application/vnd.data-vision.rdz");
        FileExtension2MimeTypeHashMap.put(".rdf", "application/rdf+xml");
        FileExtension2MimeTypeHashMap.put(".rp9", "application/vnd.cloanto.rp9");
        FileExtension2MimeTypeHashMap.put(".jisp", "application/vnd.jisp");
        FileExtension2MimeTypeHashMap.put(".rtf", "application/rtf");
        FileExtension2MimeTypeHashMap.put(".rtx", "text/richtext");
        FileExtension2MimeTypeHashMap.put(".link66", "application/vnd.route66.link66+xml");
        // This is the second put for ".xml". It replaces the atom+xml value and is itself replaced
        // by the application/xml put further down.
        FileExtension2MimeTypeHashMap.put(".xml", "application/rss+xml");
        FileExtension2MimeTypeHashMap.put(".shf", "application/shf+xml");
        FileExtension2MimeTypeHashMap.put(".st", "application/vnd.sailingtracker.track");
        // ".svg" returns "image/svg+xml". The +xml suffix in the value has no link to the ".xml"
        // key.
        FileExtension2MimeTypeHashMap.put(".svg", "image/svg+xml");
        FileExtension2MimeTypeHashMap.put(".sus", "application/vnd.sus-calendar");
        FileExtension2MimeTypeHashMap.put(".sru", "application/sru+xml");
        FileExtension2MimeTypeHashMap.put(".setpay", "application/set-payment-initiation");
        FileExtension2MimeTypeHashMap.put(".setreg", "application/set-registration-initiation");
        FileExtension2MimeTypeHashMap.put(".sema", "application/vnd.sema");
        FileExtension2MimeTypeHashMap.put(".semd", "application/vnd.semd");
        FileExtension2MimeTypeHashMap.put(".semf", "application/vnd.semf");
        FileExtension2MimeTypeHashMap.put(".see", "application/vnd.seemail");
        FileExtension2MimeTypeHashMap.put(".snf", "application/x-font-snf");
        FileExtension2MimeTypeHashMap.put(".spq", "application/scvp-vp-request");
        FileExtension2MimeTypeHashMap.put(".spp", "application/scvp-vp-response");
        FileExtension2MimeTypeHashMap.put(".scq", "application/scvp-cv-request");
        FileExtension2MimeTypeHashMap.put(".scs", "application/scvp-cv-response");
        FileExtension2MimeTypeHashMap.put(".sdp", "application/sdp");
        FileExtension2MimeTypeHashMap.put(".etx", "text/x-setext");
        // A five-letter key. Only exact strings match, so ".mov" is not found here despite being a
        // prefix of ".movie".
        FileExtension2MimeTypeHashMap.put(".movie", "video/x-sgi-movie");
        FileExtension2MimeTypeHashMap.put(".ifm", "application/vnd.shana.informed.formdata");
        FileExtension2MimeTypeHashMap.put(".itp", "application/vnd.shana.informed.formtemplate");
        FileExtension2MimeTypeHashMap.put(".iif", "application/vnd.shana.informed.interchange");
        FileExtension2MimeTypeHashMap.put(".ipk", "application/vnd.shana.informed.package");
        FileExtension2MimeTypeHashMap.put(".tfi", "application/thraud+xml");
        FileExtension2MimeTypeHashMap.put(".shar", "application/x-shar");
        FileExtension2MimeTypeHashMap.put(".rgb", "image/x-rgb");
        FileExtension2MimeTypeHashMap.put(".slt", "application/vnd.epson.salt");
        FileExtension2MimeTypeHashMap.put(".aso", "application/vnd.accpac.simply.aso");
        FileExtension2MimeTypeHashMap.put(".imp", "application/vnd.accpac.simply.imp");
        FileExtension2MimeTypeHashMap.put(".twd", "application/vnd.simtech-mindmapper");
        FileExtension2MimeTypeHashMap.put(".csp", "application/vnd.commonspace");
        FileExtension2MimeTypeHashMap.put(".saf", "application/vnd.yamaha.smaf-audio");
        FileExtension2MimeTypeHashMap.put(".mmf", "application/vnd.smaf");
        FileExtension2MimeTypeHashMap.put(".spf", "application/vnd.yamaha.smaf-phrase");
        FileExtension2MimeTypeHashMap.put(".teacher", "application/vnd.smart.teacher");
        FileExtension2MimeTypeHashMap.put(".svd", "application/vnd.svd");
        FileExtension2MimeTypeHashMap.put(".rq", "application/sparql-query");
        FileExtension2MimeTypeHashMap.put(".srx", "application/sparql-results+xml");
        FileExtension2MimeTypeHashMap.put(".gram", "application/srgs");
        FileExtension2MimeTypeHashMap.put(".grxml", "application/srgs+xml");
        FileExtension2MimeTypeHashMap.put(".ssml", "application/ssml+xml");
        FileExtension2MimeTypeHashMap.put(".skp", "application/vnd.koan");
        FileExtension2MimeTypeHashMap.put(".sgml", "text/sgml");
        FileExtension2MimeTypeHashMap.put(".sdc", "application/vnd.stardivision.calc");
        FileExtension2MimeTypeHashMap.put(".sda", "application/vnd.stardivision.draw");
        FileExtension2MimeTypeHashMap.put(".sdd", "application/vnd.stardivision.impress");
        FileExtension2MimeTypeHashMap.put(".smf", "application/vnd.stardivision.math");
        FileExtension2MimeTypeHashMap.put(".sdw", "application/vnd.stardivision.writer");
        FileExtension2MimeTypeHashMap.put(".sgl", "application/vnd.stardivision.writer-global");
        FileExtension2MimeTypeHashMap.put(".sm", "application/vnd.stepmania.stepchart");
        FileExtension2MimeTypeHashMap.put(".sit", "application/x-stuffit");
        FileExtension2MimeTypeHashMap.put(".sitx", "application/x-stuffitx");
        FileExtension2MimeTypeHashMap.put(".sdkm", "application/vnd.solent.sdkm+xml");
        FileExtension2MimeTypeHashMap.put(".xo", "application/vnd.olpc-sugar");
        FileExtension2MimeTypeHashMap.put(".au", "audio/basic");
        FileExtension2MimeTypeHashMap.put(".wqd", "application/vnd.wqd");
        FileExtension2MimeTypeHashMap.put(".sis", "application/vnd.symbian.install");
        FileExtension2MimeTypeHashMap.put(".smi", "application/smil+xml");
        FileExtension2MimeTypeHashMap.put(".xsm", "application/vnd.syncml+xml");
        FileExtension2MimeTypeHashMap.put(".bdm", "application/vnd.syncml.dm+wbxml");
        FileExtension2MimeTypeHashMap.put(".xdm", "application/vnd.syncml.dm+xml");
        FileExtension2MimeTypeHashMap.put(".sv4cpio", "application/x-sv4cpio");
        FileExtension2MimeTypeHashMap.put(".sv4crc", "application/x-sv4crc");
        FileExtension2MimeTypeHashMap.put(".sbml", "application/sbml+xml");
        FileExtension2MimeTypeHashMap.put(".tsv", "text/tab-separated-values");
        // Only ".tiff" is present, and ".tif" yields the default.
        FileExtension2MimeTypeHashMap.put(".tiff", "image/tiff");
        FileExtension2MimeTypeHashMap.put(".tao", "application/vnd.tao.intent-module-archive");
        // Example: "backup.tar" yields ".tar" and "application/x-tar", while "backup.tar.gz"
        // yields ".gz", which has no key.
        FileExtension2MimeTypeHashMap.put(".tar", "application/x-tar");
        FileExtension2MimeTypeHashMap.put(".tcl", "application/x-tcl");
        FileExtension2MimeTypeHashMap.put(".tex", "application/x-tex");
        FileExtension2MimeTypeHashMap.put(".tfm", "application/x-tex-tfm");
        FileExtension2MimeTypeHashMap.put(".tei", "application/tei+xml");
        // Example: "notes.TXT" becomes ".txt" and yields "text/plain".
        FileExtension2MimeTypeHashMap.put(".txt", "text/plain");
        FileExtension2MimeTypeHashMap.put(".dxp", "application/vnd.spotfire.dxp");
        FileExtension2MimeTypeHashMap.put(".sfs", "application/vnd.spotfire.sfs");
        FileExtension2MimeTypeHashMap.put(".tsd", "application/timestamped-data");
        FileExtension2MimeTypeHashMap.put(".tpt", "application/vnd.trid.tpt");
        FileExtension2MimeTypeHashMap.put(".mxs", "application/vnd.triscape.mxs");
        // A one-letter key. "page.t" yields "text/troff".
        FileExtension2MimeTypeHashMap.put(".t", "text/troff");
        FileExtension2MimeTypeHashMap.put(".tra", "application/vnd.trueapp");
        FileExtension2MimeTypeHashMap.put(".ttf", "application/x-font-ttf");
        FileExtension2MimeTypeHashMap.put(".ttl", "text/turtle");
        FileExtension2MimeTypeHashMap.put(".umj", "application/vnd.umajin");
        FileExtension2MimeTypeHashMap.put(".uoml", "application/vnd.uoml+xml");
        FileExtension2MimeTypeHashMap.put(".unityweb", "application/vnd.unity");
        FileExtension2MimeTypeHashMap.put(".ufd", "application/vnd.ufdl");
        FileExtension2MimeTypeHashMap.put(".uri", "text/uri-list");
        FileExtension2MimeTypeHashMap.put(".utz", "application/vnd.uiq.theme");
        FileExtension2MimeTypeHashMap.put(".ustar", "application/x-ustar");
        FileExtension2MimeTypeHashMap.put(".uu", "text/x-uuencode");
        FileExtension2MimeTypeHashMap.put(".vcs", "text/x-vcalendar");
        FileExtension2MimeTypeHashMap.put(".vcf", "text/x-vcard");
        FileExtension2MimeTypeHashMap.put(".vcd", "application/x-cdlink");
        FileExtension2MimeTypeHashMap.put(".vsf", "application/vnd.vsf");
        FileExtension2MimeTypeHashMap.put(".wrl", "model/vrml");
        FileExtension2MimeTypeHashMap.put(".vcx", "application/vnd.vcx");
        FileExtension2MimeTypeHashMap.put(".mts", "model/vnd.mts");
        FileExtension2MimeTypeHashMap.put(".vtu", "model/vnd.vtu");
        FileExtension2MimeTypeHashMap.put(".vis", "application/vnd.visionary");
        FileExtension2MimeTypeHashMap.put(".viv", "video/vnd.vivo");
        FileExtension2MimeTypeHashMap.put(".ccxml", "application/ccxml+xml");
        FileExtension2MimeTypeHashMap.put(".vxml", "application/voicexml+xml");
        FileExtension2MimeTypeHashMap.put(".src", "application/x-wais-source");
        FileExtension2MimeTypeHashMap.put(".wbxml", "application/vnd.wap.wbxml");
        FileExtension2MimeTypeHashMap.put(".wbmp", "image/vnd.wap.wbmp");
        // ".wav" maps to the x- form "audio/x-wav". No other key yields an audio wav type.
        FileExtension2MimeTypeHashMap.put(".wav", "audio/x-wav");
        FileExtension2MimeTypeHashMap.put(".davmount", "application/davmount+xml");
        FileExtension2MimeTypeHashMap.put(".woff", "application/x-font-woff");
        FileExtension2MimeTypeHashMap.put(".wspolicy", "application/wspolicy+xml");
        // Example: "pic.webp" yields "image/webp".
        FileExtension2MimeTypeHashMap.put(".webp", "image/webp");
        FileExtension2MimeTypeHashMap.put(".wtb", "application/vnd.webturbo");
        FileExtension2MimeTypeHashMap.put(".wgt", "application/widget");
        FileExtension2MimeTypeHashMap.put(".hlp", "application/winhlp");
        FileExtension2MimeTypeHashMap.put(".wml", "text/vnd.wap.wml");
        FileExtension2MimeTypeHashMap.put(".wmls", "text/vnd.wap.wmlscript");
        FileExtension2MimeTypeHashMap.put(".wmlsc", "application/vnd.wap.wmlscriptc");
        FileExtension2MimeTypeHashMap.put(".wpd", "application/vnd.wordperfect");
        FileExtension2MimeTypeHashMap.put(".stf", "application/vnd.wt.stf");
        FileExtension2MimeTypeHashMap.put(".wsdl", "application/wsdl+xml");
        FileExtension2MimeTypeHashMap.put(".xbm", "image/x-xbitmap");
        FileExtension2MimeTypeHashMap.put(".xpm", "image/x-xpixmap");
        FileExtension2MimeTypeHashMap.put(".xwd", "image/x-xwindowdump");
        FileExtension2MimeTypeHashMap.put(".der", "application/x-x509-ca-cert");
        FileExtension2MimeTypeHashMap.put(".fig", "application/x-xfig");
        FileExtension2MimeTypeHashMap.put(".xhtml", "application/xhtml+xml");
        // This is the last of three puts for ".xml", so it wins.
        // getMimeTypeForFileExtension(".XML") returns "application/xml".
        FileExtension2MimeTypeHashMap.put(".xml", "application/xml");
        FileExtension2MimeTypeHashMap.put(".xdf", "application/xcap-diff+xml");
        FileExtension2MimeTypeHashMap.put(".xenc", "application/xenc+xml");
        FileExtension2MimeTypeHashMap.put(".xer", "application/patch-ops-error+xml");
        FileExtension2MimeTypeHashMap.put(".rl", "application/resource-lists+xml");
        FileExtension2MimeTypeHashMap.put(".rs", "application/rls-services+xml");
        FileExtension2MimeTypeHashMap.put(".rld", "application/resource-lists-diff+xml");
        FileExtension2MimeTypeHashMap.put(".xslt", "application/xslt+xml");
        FileExtension2MimeTypeHashMap.put(".xop", "application/xop+xml");
        FileExtension2MimeTypeHashMap.put(".xpi", "application/x-xpinstall");
        FileExtension2MimeTypeHashMap.put(".xspf", "application/xspf+xml");
        FileExtension2MimeTypeHashMap.put(".xul", "application/vnd.mozilla.xul+xml");
        FileExtension2MimeTypeHashMap.put(".xyz", "chemical/x-xyz");
        // ".yaml" is present but ".yml" is not, so "config.yml" yields the default.
        FileExtension2MimeTypeHashMap.put(".yaml", "text/yaml");
        FileExtension2MimeTypeHashMap.put(".yang", "application/yang");
        FileExtension2MimeTypeHashMap.put(".yin", "application/yin+xml");
        FileExtension2MimeTypeHashMap.put(".zir", "application/vnd.zul");
        // Example: "bundle.ZIP" lowercases to ".zip" and yields "application/zip".
        FileExtension2MimeTypeHashMap.put(".zip", "application/zip");
        FileExtension2MimeTypeHashMap.put(".zmm", "application/vnd.handheld-entertainment+xml");
        // This is the last put of the reverse fill. After it runs, the map is non-empty for good,
        // so the isEmpty check in getMimeTypeForFileExtension never calls the fill again.
        FileExtension2MimeTypeHashMap.put(".zaz", "application/vnd.zzazz.deck+xml");

    }
}
