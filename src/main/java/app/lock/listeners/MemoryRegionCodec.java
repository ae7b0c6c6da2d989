/*
 * Decodes a JSON object into a MemoryRegion and also holds small static helpers: arrays from
 * EnumValues, text builders over a StringBuilder, a boolean preference writer used by
 * ChangePasswordResetListener, and two tables that map 1-based ids to names. decode reads fields
 * in any order, then checks the required ones before building the result. The helpers share no
 * state.
 */
package app.lock.listeners;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.JsonReader;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.Objects;

import com.google.firebase.encoders.DataEncoder;
import enums.EnumValues;
import json.JsonSupport;
import report.MemoryRegion;
import report.Report;

public final class MemoryRegionCodec implements JsonSupport.Decoder {
    /**
     * One shared decoder instance. decode keeps all its state in locals, so the instance can be
     * reused.
     */
    public static final MemoryRegionCodec INSTANCE = new MemoryRegionCodec();

    @Override
    public Object decode(JsonReader reader) throws IOException {
        DataEncoder encoder = JsonSupport.ENCODER;
        reader.beginObject();
        Long baseAddress = null;
        Long size = null;
        String name = null;
        String uuid = null;
        while (reader.hasNext()) {
            String key = reader.nextName();
            // An unknown key is skipped together with its whole value, and a repeated key keeps
            // its last value.
            switch (key) {
                case "name":
                    name = reader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    break;
                case "size":
                    size = reader.nextLong();
                    break;
                case "uuid":
                    // uuid arrives as Base64 without line breaks and is turned into text with
                    // Report.CHARSET. It is optional and stays null when absent.
                    uuid = new String(Base64.decode(reader.nextString(), Base64.NO_WRAP), Report.CHARSET);
                    break;
                case "baseAddress":
                    baseAddress = reader.nextLong();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Missing required fields are gathered into one message. For example, with only
        // baseAddress present the message reads "Missing required properties: size name".
        String missing;
        if (baseAddress == null) {
            missing = " baseAddress";
        } else {
            missing = "";
        }
        if (size == null) {
            missing = missing + " size";
        }
        if (name == null) {
            missing = missing + " name";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new MemoryRegion(baseAddress, size, name, uuid, null);
    }

    public static int[] fiveValueKeys() {
        return EnumValues.allOf(5);
    }

    public static int[] sevenValueKeys() {
        return EnumValues.allOf(7);
    }

    public static String appendRecyclerText(RecyclerView rv, StringBuilder sb) {
        // RecyclerView.exceptionLabel() is package-private: the same text from its public getters.
        sb.append(" " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager() + ", context:" + rv.getContext());
        // Returns the whole builder contents, including any text it held before this call.
        return sb.toString();
    }

    public static String concatFourStrings(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    /**
     * apply saves asynchronously and reports no result, so write errors don't reach the caller.
     */
    public static void putBooleanPreference(SharedPreferences prefs, String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    // Ids are 1-based; unknown ids map to the string "null".
    public static String registrationStateName(int id) {
        switch (id) {
            case 1: return "ATTEMPT_MIGRATION";
            case 2: return "NOT_GENERATED";
            case 3: return "UNREGISTERED";
            case 4: return "REGISTERED";
            case 5: return "REGISTER_ERROR";
            default: return "null";
        }
    }

    /**
     * Id 4 yields the text "NULL", while ids outside 1 to 7 yield lowercase "null". For example, 6
     * gives "TEXT" and 0 gives "null".
     */
    public static String layerTypeName(int id) {
        switch (id) {
            case 1: return "PRE_COMP";
            case 2: return "SOLID";
            case 3: return "IMAGE";
            case 4: return "NULL";
            case 5: return "SHAPE";
            case 6: return "TEXT";
            case 7: return "UNKNOWN";
            default: return "null";
        }
    }
}
