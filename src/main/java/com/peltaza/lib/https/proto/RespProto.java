/*
 * Decodes the server's protobuf response envelope by hand, without generated classes.
 * Resp.parseFrom reads tag and value pairs until the stream ends: readVarint decodes each tag and
 * each integer value, readBytes reads length-delimited strings, and next supplies every further
 * byte. Fields 1 and 3 fill err and timestamp, fields 2 and 4 fill msg and items, and any other
 * field is read past and dropped.
 */
package com.peltaza.lib.https.proto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The server's response envelope in protobuf wire format (sent when the request carries the
 * "proto" header):
 * <pre>
 * message Resp {
 *   int64 err = 1;
 *   string msg = 2;
 *   int64 timestamp = 3;
 *   string items = 4;   // the payload as JSON text
 * }
 * </pre>
 */
public final class RespProto {

    private RespProto() {
    }

    public static final class Resp {
        private long err;
        private String msg = "";
        private long timestamp;
        private String items = "";

        public long getErr() {
            return err;
        }

        public String getMsg() {
            return msg;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getItems() {
            return items;
        }

        /** Reads the whole stream as one message; unknown fields are skipped. */
        public static Resp parseFrom(InputStream in) throws IOException {
            Resp resp = new Resp();
            while (true) {
                int first = in.read();
                // The end of the stream is a normal end only between fields; running out inside a
                // field throws from next instead.
                if (first == -1) break;
                // A tag is a varint holding the field number shifted left by 3, with the wire type
                // in the low three bits; tag 0x22 gives field 4, wire type 2.
                long tag = readVarint(in, first);
                int field = (int) (tag >>> 3);
                int wireType = (int) (tag & 7);
                switch (wireType) {
                    case 0: {
                        long value = readVarint(in, next(in));
                        if (field == 1) resp.err = value;
                        else if (field == 3) resp.timestamp = value;
                        break;
                    }
                    case 2: {
                        // Wire type 2 is a varint length followed by that many bytes, decoded as
                        // UTF-8; if field 2 or 4 appears twice, the later value wins.
                        byte[] bytes = readBytes(in, (int) readVarint(in, next(in)));
                        String value = new String(bytes, StandardCharsets.UTF_8);
                        if (field == 2) resp.msg = value;
                        else if (field == 4) resp.items = value;
                        break;
                    }
                    // Fixed 64-bit and 32-bit fields carry nothing the envelope keeps, so they are
                    // only consumed to reach the next tag.
                    case 1:
                        readBytes(in, 8);
                        break;
                    case 5:
                        readBytes(in, 4);
                        break;
                    default:
                        throw new IOException("bad protobuf wire type " + wireType);
                }
            }
            return resp;
        }

        private static int next(InputStream in) throws IOException {
            int b = in.read();
            if (b == -1) throw new IOException("truncated protobuf message");
            return b;
        }

        /**
         * Base-128 varints put the lowest 7 bits first, and each byte with the high bit set is
         * followed by another; bytes 0xAC 0x02 give 0x2C + (2 << 7) = 300.
         */
        private static long readVarint(InputStream in, int first) throws IOException {
            long result = first & 0x7F;
            int b = first;
            for (int shift = 7; (b & 0x80) != 0; shift += 7) {
                // Ten bytes already cover 64 bits, so a longer run is rejected.
                if (shift > 63) throw new IOException("malformed varint");
                b = next(in);
                result |= (long) (b & 0x7F) << shift;
            }
            return result;
        }

        private static byte[] readBytes(InputStream in, int length) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(length, 0));
            for (int i = 0; i < length; i++) out.write(next(in));
            return out.toByteArray();
        }
    }
}
