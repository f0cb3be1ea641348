// Stand-in for SVGAPlayer's SVGAParser: reads SVGA files (1.x zip with movie.spec, 2.x deflated protobuf) in the background.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void decodeFromAssets(final String name, ParseCompletion callback) {
        decode(() -> context.getAssets().open(name), callback, true);
    }

    /**
     * The URL is read in full on each call and nothing is kept, unlike the library, which caches
     * downloaded files and reuses them.
     */
    public void decodeFromURL(final URL url, ParseCompletion callback) {
        decode(url::openStream, callback, true);
    }

    public void decodeFromInputStream(final InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream) {
        // The cacheKey is ignored and nothing is cached, so every call decodes the stream again;
        // the library stores decoded files under that key.
        decode(() -> inputStream, callback, closeInputStream);
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    private void decode(final Source source, final ParseCompletion callback, final boolean close) {
        WORKER.execute(() -> {
            SVGAVideoEntity entity = null;
            InputStream in = null;
            try {
                in = source.open();
                entity = parse(readAll(in));
            } catch (Exception e) {
                entity = null;
            } finally {
                if (close && in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                        // nothing more to read
                    }
                }
            }
            final SVGAVideoEntity result = entity;
            MAIN.post(() -> {
                if (result != null) callback.onComplete(result); else callback.onError();
            });
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static SVGAVideoEntity parse(byte[] data) throws Exception {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    String name = e.getName();
                    byte[] bytes = readAll(zip);
                    if (name.equals("movie.spec")) {
                        JSONObject movie = new JSONObject(new String(bytes, StandardCharsets.UTF_8)).getJSONObject("movie");
                        JSONObject box = movie.optJSONObject("viewBox");
                        if (box != null) {
                            entity.width = (float) box.optDouble("width");
                            entity.height = (float) box.optDouble("height");
                        }
                        entity.fps = movie.optInt("fps", entity.fps);
                        entity.frames = movie.optInt("frames");
                    } else if (name.endsWith(".png")) {
                        image(entity, name.substring(name.lastIndexOf('/') + 1, name.length() - 4), bytes);
                    }
                }
            }
        } else {
            movie(entity, ByteBuffer.wrap(readAll(new InflaterInputStream(new ByteArrayInputStream(data))))
                    .order(ByteOrder.LITTLE_ENDIAN));
        }
        // Only the view box, fps, frame count and images are read; sprites and audio are skipped,
        // so the entity carries no per-frame shapes or sounds as it would in the library.
        if (entity.frames <= 0 && entity.images.isEmpty()) throw new IOException("not an SVGA file");
        return entity;
    }

    private static void image(SVGAVideoEntity entity, String key, byte[] bytes) {
        android.graphics.Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap != null) entity.images.put(key, bitmap);
    }

    /** Reads the protobuf MovieEntity: 2 params (1 width, 2 height, 3 fps, 4 frames), 3 images (1 key, 2 bytes). */
    private static void movie(SVGAVideoEntity entity, ByteBuffer in) {
        while (in.hasRemaining()) {
            int tag = (int) varint(in);
            int field = tag >>> 3;
            if (field == 2 && (tag & 7) == 2) {
                ByteBuffer params = sub(in);
                while (params.hasRemaining()) {
                    int t = (int) varint(params);
                    int f = t >>> 3;
                    if (f == 1 && (t & 7) == 5) entity.width = params.getFloat();
                    else if (f == 2 && (t & 7) == 5) entity.height = params.getFloat();
                    else if (f == 3 && (t & 7) == 0) entity.fps = (int) varint(params);
                    else if (f == 4 && (t & 7) == 0) entity.frames = (int) varint(params);
                    else skip(params, t & 7);
                }
            } else if (field == 3 && (tag & 7) == 2) {
                ByteBuffer pair = sub(in);
                String key = null;
                byte[] value = null;
                while (pair.hasRemaining()) {
                    int t = (int) varint(pair);
                    if ((t >>> 3) == 1 && (t & 7) == 2) {
                        ByteBuffer s = sub(pair);
                        key = StandardCharsets.UTF_8.decode(s).toString();
                    } else if ((t >>> 3) == 2 && (t & 7) == 2) {
                        ByteBuffer b = sub(pair);
                        value = new byte[b.remaining()];
                        b.get(value);
                    } else {
                        skip(pair, t & 7);
                    }
                }
                if (key != null && value != null) image(entity, key, value);
            } else {
                skip(in, tag & 7);
            }
        }
    }

    private static long varint(ByteBuffer in) {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = in.get();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    private static ByteBuffer sub(ByteBuffer in) {
        int length = (int) varint(in);
        ByteBuffer part = in.slice().order(ByteOrder.LITTLE_ENDIAN);
        part.limit(length);
        in.position(in.position() + length);
        return part;
    }

    private static void skip(ByteBuffer in, int wireType) {
        switch (wireType) {
            case 0: varint(in); break;
            case 1: in.position(in.position() + 8); break;
            case 2: sub(in); break;
            case 5: in.position(in.position() + 4); break;
            default: throw new IllegalArgumentException("wire type " + wireType);
        }
    }
}
