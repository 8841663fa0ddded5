/*
 * Runs a voice call from a lift's monitor screen to a second party, a plain WebSocket client
 * logged in to the server's signalling endpoint as 9004. start connects that party before each
 * test and stop closes it before the server; call() logs in, grants audio permissions and opens
 * the monitor, whose voice panel sends the call frame. Tests read frames with Party.next, reply
 * with the offer turned into an answer or with a bye, and check the tip text, the BYE reason and
 * that the screen closes. Two further tests parse and rewrite SDP text with jSDP to check which
 * fields survive a round trip and that non-SDP text is refused.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.modules.rescue.Task_Activity_Lift_Monitor;
import com.torsaro.weibao.stubserver.StubServer;

import net.sourceforge.jsdp.Attribute;
import net.sourceforge.jsdp.MediaDescription;
import net.sourceforge.jsdp.SDPFactory;
import net.sourceforge.jsdp.SDPParseException;
import net.sourceforge.jsdp.SessionDescription;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A voice call from a listed lift's monitor (its detail's 视频监控) through VoiceTalkFragment,
 * ZlVoiceRTC and the signalling stand-in to a second party, and the SDP text the session code rewrites.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallTest {
    /** 翠苑一区 1幢1单元, whose intercom is voice-only: the app logs in as 8004 and calls 9004. */
    private static final String LIFT = "31103301022015000001";
    private StubServer server;
    private Party callee;

    /** The called device: a plain WebSocket client logged in to the signalling stand-in. */
    static final class Party extends WebSocketClient {
        /**
         * Frames arrive on the WebSocket thread and are read on the test thread, hence a
         * thread-safe queue.
         */
        final BlockingQueue<JsonObject> frames = new LinkedBlockingQueue<>();

        Party(String url) {
            super(URI.create(url));
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            // Every text message is parsed as a JSON object; one that is not an object throws
            // here.
            frames.add(JsonParser.parseString(message).getAsJsonObject());
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }

        /** The next frame, the main looper running meanwhile. */
        JsonObject next() throws InterruptedException {
            // The one-slot array carries the polled frame out of the lambda; no frame within
            // fifteen seconds fails the test.
            JsonObject[] frame = new JsonObject[1];
            assertTrue("no frame reached the called party", Screens.await(() -> (frame[0] = frames.poll()) != null, 15_000));
            return frame[0];
        }

        void send(String command, JsonObject body) {
            // Every frame goes from 9004 to 8004 with a fixed sequence of 1; the addressee is
            // written into the given body itself.
            JsonObject frame = new JsonObject();
            frame.addProperty("command", command);
            frame.addProperty("from", "9004");
            frame.addProperty("sequence", "1");
            body.addProperty("to", "8004");
            frame.add("body", body);
            // Calls the inherited send of a string, not this overload.
            send(frame.toString());
        }
    }

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        // Connected before any test step so the party is logged in when the app places its call.
        callee = new Party(server.signal().url("9004"));
        assertTrue(callee.connectBlocking());
    }

    @After
    public void stop() throws Exception {
        // The callee closes before the server so its socket is not cut from the server's side
        // first.
        callee.closeBlocking();
        server.close();
    }

    /** Logs in and opens the lift's monitor from its detail's 视频监控: its voice panel calls the intercom. */
    private Activity call() throws Exception {
        Activity main = MainTabs.logInToMain(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        Intent intent = LiftDetailTest.open(LiftDetailTest.detail(main, LIFT, "翠苑一区  1幢1单元"), "视频监控");
        assertEquals(Task_Activity_Lift_Monitor.class.getName(), intent.getComponent().getClassName());
        Activity monitor = Screens.launch(intent);
        // The voice panel's tip view must exist before tests read or wait on it.
        assertTrue(Screens.await(() -> monitor.findViewById(R.id.tv_close_tip) != null, 10_000));
        return monitor;
    }

    /** The callee's answer to an offer: its own ICE credentials, the active DTLS role. */
    private static String answer(String offer) {
        // Takes the offer's ufrag value; every occurrence of that text is then replaced, e.g.
        // a=ice-ufrag:Abcd becomes a=ice-ufrag:calleeUfrag.
        java.util.regex.Matcher ufrag = java.util.regex.Pattern.compile("a=ice-ufrag:(\\S+)").matcher(offer);
        assertTrue(ufrag.find());
        // The password becomes a fixed 24-character one and actpass becomes active, so the callee
        // takes the active DTLS role and the app the passive one.
        return offer.replace(ufrag.group(1), "calleeUfrag")
                .replaceAll("a=ice-pwd:\\S+", "a=ice-pwd:calleePasswordOf24Chars00")
                .replace("a=setup:actpass", "a=setup:active");
    }

    @Test
    public void callConnectsToTheSecondPartyAndHangsUp() throws Exception {
        Activity host = call();
        JsonObject call = callee.next();
        assertEquals("call", call.get("command").getAsString());
        assertEquals("8004", call.get("from").getAsString());
        String offer = call.getAsJsonObject("body").get("sdp").getAsString();
        // The offer must carry an audio section and at least one candidate, or the answer below
        // would not connect.
        assertTrue(offer, offer.contains("m=audio") && offer.contains("a=candidate:"));

        JsonObject body = new JsonObject();
        body.addProperty("sdp", answer(offer));
        callee.send("call", body);
        TextView tip = host.findViewById(R.id.tv_close_tip);
        // The call counts as connected once the tip shows the in-call text and the talk-time
        // layout is visible.
        assertTrue("the call did not connect", Screens.await(() -> "通话中".equals(tip.getText().toString()), 15_000));
        assertEquals(View.VISIBLE, host.findViewById(R.id.layout_voice_talk_time).getVisibility());

        host.findViewById(R.id.layout_hangup).performClick();
        JsonObject bye = callee.next();
        assertEquals("BYE", bye.get("command").getAsString());
        // Hanging up after the answer gives reason hangup; before it, as tested below, cancel.
        assertEquals("hangup", bye.getAsJsonObject("body").get("reason").getAsString());
        assertTrue(Screens.await(host::isFinishing, 5_000));
    }

    @Test
    public void aDeniedCallEndsInError() throws Exception {
        Activity host = call();
        assertEquals("call", callee.next().get("command").getAsString());
        TextView tip = host.findViewById(R.id.tv_close_tip);

        // A bye with an empty body, sent before any answer, is taken as a refusal and ends the
        // call in error.
        callee.send("bye", new JsonObject());
        assertTrue(Screens.await(host::isFinishing, 15_000));
        assertEquals("对方拒绝接听", tip.getText().toString());
    }

    @Test
    public void hangingUpBeforeTheAnswerCancelsTheCall() throws Exception {
        Activity host = call();
        assertEquals("call", callee.next().get("command").getAsString());
        TextView tip = host.findViewById(R.id.tv_close_tip);

        host.findViewById(R.id.layout_hangup).performClick();
        JsonObject bye = callee.next();
        assertEquals("BYE", bye.get("command").getAsString());
        assertEquals("cancel", bye.getAsJsonObject("body").get("reason").getAsString());
        assertEquals("通话已结束", tip.getText().toString());
        assertTrue(Screens.await(host::isFinishing, 5_000));
    }

    /**
     * A minimal offer with one audio section, two codecs and one host candidate, used for the
     * parse round trip.
     */
    private static final String OFFER = "v=0\r\n"
            + "o=- 4611731400430051336 2 IN IP4 127.0.0.1\r\n"
            + "s=-\r\n"
            + "t=0 0\r\n"
            + "a=group:BUNDLE audio\r\n"
            + "m=audio 9 UDP/TLS/RTP/SAVPF 111 0\r\n"
            + "c=IN IP4 0.0.0.0\r\n"
            + "a=rtcp:9 IN IP4 0.0.0.0\r\n"
            + "a=ice-ufrag:Abcd\r\n"
            + "a=ice-pwd:0123456789abcdefghijklmn\r\n"
            + "a=setup:actpass\r\n"
            + "a=mid:audio\r\n"
            + "a=sendrecv\r\n"
            + "a=rtcp-mux\r\n"
            + "a=rtpmap:111 opus/48000/2\r\n"
            + "a=rtpmap:0 PCMU/8000\r\n"
            + "a=candidate:1 1 udp 2122260223 192.168.1.20 50000 typ host\r\n";

    @Test
    public void sdpKeepsTheFieldsTheSessionCodeChanges() throws Exception {
        SessionDescription session = SDPFactory.parseSessionDescription(OFFER);
        MediaDescription audio = session.getMediaDescriptions()[0];
        assertEquals("audio", audio.getMedia().getMediaType());
        // The parser keeps a media-level candidate as an attribute whose value omits the
        // a=candidate: prefix.
        assertEquals("1 1 udp 2122260223 192.168.1.20 50000 typ host", audio.getAttribute("candidate").getValue());

        // Moves the address, port, rtcp line, candidate and origin to a public address, e.g. port
        // 9 becomes 40000 and rtcp 40001.
        audio.getConnection().setAddress("203.0.113.7");
        audio.getMedia().setPort(40000);
        audio.getAttribute("rtcp").setValue("40001 IN IP4 203.0.113.7");
        audio.removeAttributes("candidate");
        audio.addAttribute(new Attribute("candidate", "2 1 udp 1686052607 203.0.113.7 40000 typ srflx"));
        session.getOrigin().setAddress("203.0.113.7");

        // Reparses the written text so the checks see what a parser reads back, not only the
        // objects changed in memory.
        MediaDescription written = SDPFactory.parseSessionDescription(session.toString()).getMediaDescriptions()[0];
        String text = session.toString();
        assertTrue(text, text.contains("o=- 4611731400430051336 2 IN IP4 203.0.113.7"));
        assertTrue(text, text.contains("m=audio 40000 UDP/TLS/RTP/SAVPF 111 0"));
        assertTrue(text, text.contains("c=IN IP4 203.0.113.7"));
        assertEquals("40001 IN IP4 203.0.113.7", written.getAttribute("rtcp").getValue());
        // removeAttributes dropped the host candidate, so only the added srflx one is left.
        assertEquals(1, written.getAttributes("candidate").length);
        assertEquals("2 1 udp 1686052607 203.0.113.7 40000 typ srflx", written.getAttribute("candidate").getValue());
        // Fields left alone, both rtpmap lines, the ufrag and rtcp-mux, must survive the rewrite.
        assertEquals(2, written.getAttributes("rtpmap").length);
        assertEquals("Abcd", written.getAttribute("ice-ufrag").getValue());
        assertNotNull(written.getAttribute("rtcp-mux"));
        assertFalse(text, text.contains("typ host"));
    }

    @Test
    public void textThatIsNoSdpIsRefused() {
        try {
            // JSON is not SDP, so the parser must throw SDPParseException rather than answer a
            // description.
            SDPFactory.parseSessionDescription("{\"not\":\"sdp\"}");
            fail("parsed text that is no SDP");
        } catch (SDPParseException expected) {
        }
    }
}
