package org.webrtc;

/** Where a local track's media comes from. */
public class MediaSource {
}
