package com.evvenex.asnconnector.manager.objectwrapper;

import static org.junit.Assert.assertEquals;

import com.evvenex.apps.android.procallmobileng.ProcallApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The call-quality rule: loss thresholds give the quality level; a bad run warns once until quality is good again. */
@RunWith(RobolectricTestRunner.class)
public class AVCallQualityTest {
    private long received;
    private int lost;
    /** The quality holds its listeners weakly, so the test keeps its own. */
    private AVCallQualityListener listener;

    @Test
    public void badQualityWarnsOncePerRun() throws Exception {
        List<AVCallStatistics.Qos> warnings = new ArrayList<>();
        AVCallQuality quality = new AVCallQuality(ProcallApp.getInstance().getVideoManager());
        listener = statistics -> warnings.add(statistics.getQos());
        quality.addQualityListener(listener);
        AVCallStatistics statistics = new AVCallStatistics();
        sample(statistics, 0);
        // 40 of 140 packets lost (28 %): thresholds 2, 4, 8 and 16 % passed, quality 20 = BAD.
        assertEquals(AVCallStatistics.Qos.BAD, sample(statistics, 40));
        quality.onCallStatisticsReceived(statistics);
        // 60 of 160 lost (37 %) also passes 32 %: VERYBAD, but the run already warned.
        assertEquals(AVCallStatistics.Qos.VERYBAD, sample(statistics, 60));
        quality.onCallStatisticsReceived(statistics);
        assertEquals(1, warnings.size());
        assertEquals(AVCallStatistics.Qos.VERYGOOD, sample(statistics, 0));
        quality.onCallStatisticsReceived(statistics);
        sample(statistics, 40);
        quality.onCallStatisticsReceived(statistics);
        assertEquals(List.of(AVCallStatistics.Qos.BAD, AVCallStatistics.Qos.BAD), warnings);
    }

    /** One stats report a second after the last: 100 more audio packets received, lostNow more lost. */
    private AVCallStatistics.Qos sample(AVCallStatistics statistics, int lostNow) throws InterruptedException {
        Thread.sleep(1050);
        received += 100;
        lost += lostNow;
        Map<String, RTCStats> stats = new HashMap<>();
        stats.put("IT0", stats("inbound-rtp", "IT0", "kind", "audio", "packetsReceived", received,
                "bytesReceived", BigInteger.valueOf(received * 160), "packetsLost", lost));
        stats.put("OT0", stats("outbound-rtp", "OT0", "kind", "audio", "packetsSent", received, "bytesSent", BigInteger.valueOf(received * 160)));
        statistics.updateCallStatistics(new RTCStatsReport(System.currentTimeMillis() * 1000, stats));
        return statistics.getQos();
    }

    private static RTCStats stats(String type, String id, Object... members) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < members.length; i += 2) {
            map.put((String) members[i], members[i + 1]);
        }
        return new RTCStats(0, type, id, map);
    }
}
