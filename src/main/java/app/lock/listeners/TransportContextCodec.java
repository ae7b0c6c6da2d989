/*
 * One class serves two jobs. As a RowStore row callback, apply reads stored transport contexts
 * from SQLite into a list. As a JSON decoder, decode builds a BatchData from a name, an importance
 * and a frame list. LOADER and DECODER are separate instances with identical behaviour.
 * toPaintJoin and trimString are stateless helpers; trimString serves the delete key in
 * ChangePasswordBackspaceListener.
 */
package app.lock.listeners;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import com.google.firebase.encoders.DataEncoder;
import enums.EnumValues;
import com.google.android.datatransport.Encoding;
import json.JsonSupport;
import parsers.FrameParser;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import report.BatchData;
import report.FrameList;
import store.RowStore;

public final class TransportContextCodec implements RowStore.RowCallback, JsonSupport.Decoder {
    public static final TransportContextCodec LOADER = new TransportContextCodec();
    public static final TransportContextCodec DECODER = new TransportContextCodec();

    // Loads every transport context that still has events stored.
    @Override
    public Object apply(Object o) {
        SQLiteDatabase db = (SQLiteDatabase) o;
        Encoding format = RowStore.DEFAULT_FORMAT;
        // DISTINCT collapses the join, so a context with many events appears once. A context
        // without events is not returned.
        Cursor c = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        ArrayList<Object> transportContexts;
        try {
            transportContexts = new ArrayList<>();
            // Columns are read by position: 1 is the backend name, 2 the priority and 3 the
            // extras.
            while (c.moveToNext()) {
                TransportContext.Builder builder = TransportContext.builder();
                builder.setBackendName(c.getString(1));
                // The stored integer priority is turned back into its enum by PriorityMapping.
                builder.setPriority(PriorityMapping.valueOf(c.getInt(2)));
                String extras = c.getString(3);
                // A null extras column stays null. Otherwise the column is decoded as Base64 with
                // default flags.
                byte[] extrasBytes = extras == null ? null : Base64.decode(extras, 0);
                builder.setExtras(extrasBytes);
                transportContexts.add(builder.build());
            }
        } finally {
            // Closing in finally releases the cursor even when decoding throws, for example on
            // malformed Base64.
            c.close();
        }
        return transportContexts;
    }

    @Override
    public Object decode(JsonReader reader) throws IOException {
        DataEncoder encoder = JsonSupport.ENCODER;
        reader.beginObject();
        String name = null;
        Integer importance = null;
        FrameList frames = null;
        // Keys may arrive in any order. Unrecognised ones are skipped, and a key seen twice keeps
        // its later value.
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "frames":
                    frames = JsonSupport.readList(reader, FrameParser.INSTANCE);
                    break;
                case "name":
                    name = reader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    break;
                case "importance":
                    importance = reader.nextInt();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        String missing;
        // All missing required fields are reported together. For example, with only name present
        // the message reads "Missing required properties: importance frames".
        if (name == null) {
            missing = " name";
        } else {
            missing = "";
        }
        if (importance == null) {
            missing = missing + " importance";
        }
        if (frames == null) {
            missing = missing + " frames";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new BatchData(name, importance, frames, null);
    }

    public static int[] threeValueKeys() {
        return EnumValues.allOf(3);
    }

    // Maps a 1-based join id to the matching Paint.Join; 0 is not a valid id.
    public static Paint.Join toPaintJoin(int id) {
        // Id 0 throws NullPointerException, ids 1 to 3 map in order, and any other id returns
        // null. For example, 2 gives ROUND and 4 gives null.
        if (id == 0) {
            throw new NullPointerException();
        }
        switch (id) {
            case 1: return Paint.Join.MITER;
            case 2: return Paint.Join.ROUND;
            case 3: return Paint.Join.BEVEL;
            default: return null;
        }
    }

    // Drops `end` characters from the end and everything before index `dummy`.
    public static String trimString(String s, int end, int dummy) {
        // For example, ("1234", 1, 0) gives "123". An end larger than the length throws
        // StringIndexOutOfBoundsException.
        return s.substring(dummy, s.length() - end);
    }
}
