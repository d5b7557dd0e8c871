/*
 * Checks how login treats a server certificate the app does not yet trust. The test answers the
 * trust dialog with cancel, then with continue, and then inspects the certificate screens. It then
 * deletes the stored certificate and lets the connection reconnect so that the question comes up
 * again. Navigation helpers come from SettingsJobsTest, and answerTrustQuestion is called once for
 * each dialog the test expects, because it clears the shadow's dialog record after taking one.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.certificate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.settings.settingsSubpages.activities.InformationAndFeedbackSubpageActivity;
import com.evvenex.apps.android.procallmobileng.db.Preferences;
import com.evvenex.apps.android.procallmobileng.model.CertificateWrapper;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.stubserver.StubServer;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.evvenex.apps.android.procallmobileng.AppRun.find;
import static com.evvenex.apps.android.procallmobileng.component.settings.SettingsJobsTest.open;
import static com.evvenex.apps.android.procallmobileng.component.settings.SettingsJobsTest.s;
import static com.evvenex.apps.android.procallmobileng.component.settings.SettingsJobsTest.shows;
import static com.evvenex.apps.android.procallmobileng.component.settings.SettingsJobsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The trust question on the stand-in's self-signed certificate at login, and the certificate screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CertificateJobTest {
    private StubServer server;

    @After
    public void stop() {
        AppRun.endProcess();
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void untrustedCertificate() throws Exception {
        server = AppRun.startServer(true);
        // The common name of the server certificate's subject, parsed with Bouncy Castle from the
        // first CN attribute; the certificate list is expected to show it as the row label.
        String subject = new X500Name(server.getCertificate().getSubjectX500Principal().getName()).getRDNs(BCStyle.CN)[0].getFirst().getValue().toString();
        // Refused: no session, nothing stored; the app tries again and asks again.
        Activity main = AppRun.launch(Uri.parse("ucclient://login?user=anna&pass=anna-pw&autologin&ssl=1&host=127.0.0.1&port="
                + server.getListeningPort())).get();
        // This first dialog comes from the deep-link login itself.
        answerTrustQuestion(s(R.string.IDS_CANCEL));
        assertTrue(server.sessions("anna").isEmpty());
        assertEquals(0, Preferences.getStoredCertificates().size());
        // Accepted: logged in, the certificate kept and shown under Certificates.
        answerTrustQuestion(s(R.string.IDS_CONTINUE));
        assertTrue(AppRun.waitFor(() -> !server.sessions("anna").isEmpty(), 20));
        // After continue, the stored list holds the server's certificate at index 0.
        assertEquals(server.getCertificate(), Preferences.getStoredCertificates().get(0));
        // The info page is started directly by intent; this test never goes through the Me tab.
        Activity info = start(new Intent(main, InformationAndFeedbackSubpageActivity.class));
        Activity certificates = open(info, s(R.string.IDS_CERTIFICATE));
        shows(certificates, subject);
        // Opening the row by its subject must lead to the detail page, recognized by its issuer
        // label.
        shows(open(certificates, subject), s(R.string.IDS_CERT_ISSUER));
        // Certificate deleted: the websocket's reconnect asks again instead of trusting the server silently.
        WebServiceConnector connector = ProcallApp.getInstance().getConnector();
        // The connection must be up first, so that the drop below takes down a live socket and
        // starts a reconnect.
        assertTrue(AppRun.waitFor(connector::isConnected, 20));
        Preferences.deleteCertificate(new CertificateWrapper(server.getCertificate()));
        server.dropSockets("anna");
        assertTrue(AppRun.waitFor(() -> !connector.isConnected(), 20));
        // Advances the main looper by 11 seconds, so a reconnect scheduled within that time runs
        // and meets the deleted certificate.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        answerTrustQuestion(s(R.string.IDS_CANCEL));
    }

    /**
     * Waits for a showing dialog, then resets ShadowDialog so the next call waits for a new dialog
     * instead of finding this one; the dialog must carry the proceed warning before the button
     * with the given label is clicked.
     */
    private static void answerTrustQuestion(String button) {
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 20));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ShadowDialog.reset();
        assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).contains(s(R.string.IDS_WARNING_INVALID_SERVER_CERTIFICATE_PROCEED)));
        find(dialog.getWindow().getDecorView(), button).performClick();
        // The dialog's closing is awaited for up to 5 but not asserted.
        AppRun.waitFor(() -> !dialog.isShowing(), 5);
    }
}
