/*
 * Plain JUnit tests, without Robolectric, of CTIManager's static call predicates and of how
 * ForwardProfileWrapper parses its JSON. The call helper builds an AsnCtiCallInformation with a
 * fixed local number, connection id and line, so each case differs only in state, direction,
 * remote number and feature flags. Forward profiles are built straight from JSON strings,
 * including one that is not an object, to pin down their defaults.
 */
package com.evvenex.asnconnector.manager;

import com.evvenex.asn.AsnCtiCallInformation;
import com.evvenex.asn.EnumCallFeatures;
import com.evvenex.asn.EnumCallState;
import com.evvenex.asn.EnumForwardModes;
import com.evvenex.asnconnector.manager.objectwrapper.ForwardProfileWrapper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the call screen and the forwarding rest on: call feature flags, active calls, forward profiles. */
public class CTIManagerRulesTest {

    private static AsnCtiCallInformation call(EnumCallState state, boolean outbound, String remoteNumber, EnumCallFeatures... features) {
        AsnCtiCallInformation call = new AsnCtiCallInformation();
        call.setICallState(state.getValue());
        call.setBOutbound(outbound);
        call.setU8sRemoteNumberSC(remoteNumber);
        call.setU8sLocalNumberSC("+49 30 5550101");
        call.setU8sConnectionID("c1");
        call.setU8sLinePhoneNumber("tel:+49305550101");
        // Features are combined with bitwise OR into a single mask, so one call may carry several;
        // passing none leaves the mask at 0.
        int flags = 0;
        for (EnumCallFeatures feature : features) {
            flags |= feature.getValue();
        }
        call.setIFeatures(flags);
        return call;
    }

    @Test
    public void swapNeedsTheHeldStateAndItsFlag() {
        // Swapping needs both the held state and the SWAPHOLD flag; each one without the other
        // fails, and the UNHOLD flag does not stand in for it.
        assertTrue(CTIManager.canSwapHoldCall(call(EnumCallState.ECALLSTATEHOLD, true, "1", EnumCallFeatures.ECFEATURESWAPHOLD)));
        assertFalse(CTIManager.canSwapHoldCall(call(EnumCallState.ECALLSTATECONNECTED, true, "1", EnumCallFeatures.ECFEATURESWAPHOLD)));
        assertFalse(CTIManager.canSwapHoldCall(call(EnumCallState.ECALLSTATEHOLD, true, "1", EnumCallFeatures.ECFEATUREUNHOLD)));
        AsnCtiCallInformation connected = call(EnumCallState.ECALLSTATECONNECTED, true, "1",
                EnumCallFeatures.ECFEATUREHOLD, EnumCallFeatures.ECFEATUREDIALDIGITS);
        // Each predicate follows its own flag: with only HOLD and DIALDIGITS set, hold and DTMF
        // are allowed, while unhold, answer and drop are not.
        assertTrue(CTIManager.canHoldCall(connected) && CTIManager.canDTMF(connected));
        assertFalse(CTIManager.canUnHoldCall(connected) || CTIManager.canAnswerCall(connected) || CTIManager.canDropCall(connected));
    }

    @Test
    public void activeCallsNeedALiveStateAndAKnownOrIncomingCaller() {
        assertTrue(CTIManager.isActiveCall(call(EnumCallState.ECALLSTATERINGBACK, true, "+49 30 5550102")));
        assertFalse(CTIManager.isActiveCall(call(EnumCallState.ECALLSTATEDISCONNECTED, true, "+49 30 5550102")));
        assertFalse(CTIManager.isActiveCall(call(EnumCallState.ECALLSTATEDESTROYED, true, "+49 30 5550102")));
        // a caller without number counts only for an incoming normal call
        assertTrue(CTIManager.isActiveCall(call(EnumCallState.ECALLSTATEOFFERING, false, "")));
        // An outgoing call with no remote number is not active even while it is dialing.
        assertFalse(CTIManager.isActiveCall(call(EnumCallState.ECALLSTATEDIALING, true, "")));
    }

    @Test
    public void forwardProfilesReadTheirModeAndKeepDefaultsWithoutData() {
        ForwardProfileWrapper profile = new ForwardProfileWrapper("{\"profilename\":\"Mobile\",\"internalid\":4,\"delay\":20,"
                + "\"destination\":\"+49 170 5550101\",\"forwardcontroller\":1,\"forwardmode\":4,\"linefrom\":\"tel:+49305550101\"}", "p1");
        // forwardmode 4 in the JSON reads as the no-answer forwarding mode.
        assertEquals(EnumForwardModes.EFORWARDMODENOANSW, profile.getForwardmode());
        assertEquals("+49 170 5550101", profile.getDestination());
        assertEquals(4, profile.getPresenceProfileID());
        // A forwardmode of 3 maps to no mode at all here, so getForwardmode returns null rather
        // than a default.
        assertNull(new ForwardProfileWrapper("{\"profilename\":\"x\",\"internalid\":1,\"delay\":0,\"destination\":\"1\","
                + "\"forwardcontroller\":0,\"forwardmode\":3,\"linefrom\":\"\"}", "p2").getForwardmode());
        // A JSON array instead of an object gives the defaults: mode UNKNOWN and an empty line.
        ForwardProfileWrapper empty = new ForwardProfileWrapper("[]", "p3");
        assertEquals(EnumForwardModes.EFORWARDMODEUNKNOWN, empty.getForwardmode());
        assertEquals("", empty.getLinefrom());
    }
}
