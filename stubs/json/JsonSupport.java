package json;

import android.util.JsonReader;

import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;

import report.FrameList;

// Stand-in for Firebase Crashlytics' CrashlyticsReportJsonTransform (its parser interface and
// encoder are private there; Crashlytics is not served).
public final class JsonSupport {
    // The Crashlytics report JSON encoder; nothing here encodes.
    public static final DataEncoder ENCODER = null;

    public interface Decoder {
        Object decode(JsonReader reader) throws IOException;
    }

    public static FrameList readList(JsonReader reader, Decoder decoder) throws IOException {
        FrameList list = new FrameList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(decoder.decode(reader));
        }
        reader.endArray();
        return list;
    }
}
