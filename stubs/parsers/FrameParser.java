package parsers;

import android.util.JsonReader;

import java.io.IOException;

import json.JsonSupport;

// Stand-in for Firebase Crashlytics' report frame parser; a frame is skipped.
public final class FrameParser implements JsonSupport.Decoder {
    public static final FrameParser INSTANCE = new FrameParser();

    @Override
    public Object decode(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }
}
