/*
 * Round-trip tests for the nano protobuf message classes: each test writes messages with
 * toByteArray and reads them back with parseFrom, checking kept values, input made of several
 * messages, unset and empty fields, and input cut short.
 */
package com.google.ads.nanoproto.messages;

import static com.google.protobuf.nano.MessageNano.toByteArray;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import org.junit.Test;

public class MessagesTest {

    /**
     * Joins the byte arrays in order, so that parseFrom reads several written messages as one
     * stream.
     */
    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    private static SignalMessage signal(int mode, int level) {
        SignalMessage m = new SignalMessage();
        m.mode = mode;
        m.level = level;
        return m;
    }

    @Test
    public void eachMessageParsesBackWhatItWrote() throws InvalidProtocolBufferNanoException {
        SignalMessage s = signal(3, 31);
        s.timestamp = -5L;
        s.enabled = true;
        s = SignalMessage.parseFrom(toByteArray(s));
        assertEquals(Long.valueOf(-5), s.timestamp);
        assertEquals(Integer.valueOf(3), s.mode);
        assertEquals(Boolean.TRUE, s.enabled);
        assertEquals(Integer.valueOf(31), s.level);

        KeyValueBytes kv = new KeyValueBytes();
        kv.key = new byte[] {1, 2};
        // An empty array is expected back as an empty array, not as null.
        kv.value = new byte[0];
        kv = KeyValueBytes.parseFrom(toByteArray(kv));
        assertArrayEquals(new byte[] {1, 2}, kv.key);
        assertArrayEquals(new byte[0], kv.value);

        LabeledPayload lp = new LabeledPayload();
        // 1L << 40 needs more than 32 bits, so this checks that the whole long comes back.
        lp.timestamp = 1L << 40;
        // A non-ASCII character checks that the label's text is encoded and decoded the same way.
        lp.label = "é label";
        lp.payload = new byte[] {9};
        lp = LabeledPayload.parseFrom(toByteArray(lp));
        assertEquals(Long.valueOf(1L << 40), lp.timestamp);
        assertEquals("é label", lp.label);
        assertArrayEquals(new byte[] {9}, lp.payload);

        TextValue tv = new TextValue();
        tv.text = "x";
        assertEquals("x", TextValue.parseFrom(toByteArray(tv)).text);

        TimeRange tr = new TimeRange();
        tr.startTime = 7L;
        tr = TimeRange.parseFrom(toByteArray(tr));
        assertEquals(Long.valueOf(7), tr.startTime);
        // endTime was never set, so it is expected to stay null after the round trip.
        assertNull(tr.endTime);
    }

    @Test
    public void signalKeepsModeAndLevelForValuesOutOfRange()
            throws InvalidProtocolBufferNanoException {
        // Three signals are written back to back; the test expects the later mode and level pairs
        // to be passed over, so the first pair, 2 and 5, is what parses.
        byte[] data = concat(toByteArray(signal(2, 5)), toByteArray(signal(4, 0)),
                toByteArray(signal(-1, 32)));
        SignalMessage s = SignalMessage.parseFrom(data);
        assertEquals(Integer.valueOf(2), s.mode);
        assertEquals(Integer.valueOf(5), s.level);
    }

    @Test
    public void unknownFieldsAreSkipped() throws InvalidProtocolBufferNanoException {
        KeyValueBytes kv = new KeyValueBytes();
        kv.key = new byte[] {8, 8};
        kv.value = new byte[] {16};
        TimeRange tr = new TimeRange();
        tr.endTime = 3L;
        // The KeyValueBytes fields come first in the stream; TimeRange is expected to pass over
        // them, leaving startTime unset and still reading endTime as 3.
        tr = TimeRange.parseFrom(concat(toByteArray(kv), toByteArray(tr)));
        assertNull(tr.startTime);
        assertEquals(Long.valueOf(3), tr.endTime);
    }

    @Test
    public void emptyTextWritesNothing() throws InvalidProtocolBufferNanoException {
        // An unset text writes zero bytes, and parsing zero bytes gives "" rather than null.
        assertEquals(0, toByteArray(new TextValue()).length);
        assertEquals("", TextValue.parseFrom(new byte[0]).text);
    }

    @Test
    public void truncatedInputFails() {
        LabeledPayload lp = new LabeledPayload();
        lp.label = "abc";
        byte[] data = toByteArray(lp);
        // Dropping the last byte cuts the label short, which parseFrom must reject with an
        // exception.
        assertThrows(InvalidProtocolBufferNanoException.class,
                () -> LabeledPayload.parseFrom(Arrays.copyOf(data, data.length - 1)));
    }
}
