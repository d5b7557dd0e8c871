/*
 * Shared base for HTTP messages: a text body that can be built up piece by piece, and a header map
 * sorted by name. toString prints each header on its own tab-indented line, then the body. It uses
 * getBodyWithoutChunkData, so a very large body with an osChunkData field is logged with that
 * field cut down to its first and last ten characters.
 */
package com.evvenex.asnconnector.connection.http;

import com.evvenex.asnconnector.util.StringUtils;

import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class HTTPObject {

    @Nullable protected String body;
    /**
     * Created on the first addHeaderValue and stays null for a message without headers. Names are
     * sorted and compared case-sensitively, and adding a name twice keeps only the last value.
     */
    @Nullable protected TreeMap<String, String> headerMap;

    public void addHeaderValue(@Nonnull String name, @Nonnull String value) {
        if (headerMap == null) {
            headerMap = new TreeMap<>();
        }
        headerMap.put(name,value);
    }

    @Nullable
    public String getHeaderValue(@Nonnull String name) {
        return headerMap == null ? null : headerMap.get(name);
    }

    public void appendBody(@Nonnull String bodyPart) {
        // A null body is replaced rather than joined, because joining would put the text null in
        // front.
        if (body != null) {
            body += bodyPart;
        } else {
            body = bodyPart;
        }
    }

    @Nullable
    public TreeMap<String, String> getHeaderMap() {
        return headerMap;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (headerMap != null) {
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                sb.append('\t').append(entry.getKey()).append(':').append(entry.getValue()).append('\n');
            }
        }
        if (body != null) {
            sb.append(getBodyWithoutChunkData()).append('\n');
        }
        return sb.toString();
    }

    /**
     * Number of chunk-data characters kept on each side of the dots.
     */
    private static final int textLenToShow = 10; //10 before and 10 after chunkData
    @Nullable
    public String getBody() {
        return body;
    }


    /**
     * Get the body without the bulk of the chunk data.
     * @return NonNull string
     */
    @Nonnull
    public String getBodyWithoutChunkData() {
        String adjustedBody;
        final String iSamChunkData = "osChunkData\":\"";
        // only bodies longer than 9216 characters are shortened
        if (body == null || body.length() <= 9216) {
            adjustedBody = body;
        } else {
            final int startIndex = body.indexOf(iSamChunkData);
            // A marker that is missing (-1) or sits at index 0 leaves the body unchanged.
            if (startIndex <= 0) {
                adjustedBody = body;
            } else {
                final int chunkStartIndex = startIndex + iSamChunkData.length();
                // If no closing quote follows, indexOf gives -1, so the end falls one before the
                // start; the length test below then fails and the body stays whole.
                final int chunkEndIndex = body.substring(chunkStartIndex).indexOf("\"") + chunkStartIndex;
                // only shorten, if the chunk-data is longer than 30 characters
                if (chunkEndIndex - chunkStartIndex > 30) {
                    // Example: a marker at 100 gives a chunk start of 114, since the marker is 14
                    // characters long. With the closing quote at 1114, the result is body[0..124),
                    // then ten dots, then the body from 1104 onward, keeping ten chunk characters
                    // on each side plus the closing quote.
                    adjustedBody = body.substring(0, chunkStartIndex + textLenToShow) + ".........." + body.substring(chunkEndIndex - textLenToShow);
                } else {
                    adjustedBody = body;
                }
            }
        }
        return StringUtils.getNonnull(adjustedBody);
    }

}
