/*
 * Wraps a WebRTC video capturer together with its supported capture formats. It starts capture at
 * a format of middle width and tracks whether capture is running, so a repeated start or stop call
 * does nothing.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;

import org.webrtc.CameraEnumerationAndroid.CaptureFormat;
import org.webrtc.VideoCapturer;

public class AVVideoCapturerContainer {

  private @Nonnull VideoCapturer capturer;
  private boolean running;
  private final
  @Nonnull
  List<CaptureFormat> formats;

  public AVVideoCapturerContainer(@Nonnull VideoCapturer cap, @Nonnull List<CaptureFormat> formats) {
    this.capturer = cap;
    this.formats = formats;
  }

  public void startCapture() {
    if (!running) {
      running = true;
      // Keys the formats by width, so when several formats share a width the last one in the list
      // is used.
      Map<Integer, CaptureFormat> map = new HashMap<>();
      for (CaptureFormat cf : formats) {
        map.put(cf.width, cf);
      }
      List<Integer> keyList = new ArrayList<>(map.keySet());
      Collections.sort(keyList);
      // pick the middle width of the available formats
      int key;
      // The index is size/2 in either branch: widths 640, 1280, 1920 give 1280, and widths 640,
      // 1280 also give 1280; an empty formats list throws here, after running is already true.
      if ((keyList.size() % 2) == 0) {
        key = keyList.get(keyList.size() / 2);
      } else {
        key = keyList.get(keyList.size() / 2);
      }
      CaptureFormat f = Objects.requireNonNull(map.get(key));
      // WebRTC gives frame rates multiplied by 1000, so dividing max by 1000 passes frames per
      // second.
      capturer.startCapture(f.width, f.height, f.framerate.max /1000);
    }
  }

  public void stopCapture() {
    if (running) {
      try {
        capturer.stopCapture();
        // running is cleared only when stopCapture returns normally; after an interruption it
        // stays true, so a later call tries to stop again.
        running = false;
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
  }

  public void dispose() {
    capturer.dispose();
  }

  public @Nonnull VideoCapturer getCapturer() {
    return capturer;
  }
}
