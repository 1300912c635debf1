package nl.dalrolor.loogman.data.remote;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Reads a JSON array of strings into a list, dropping null elements.
 */
public class TransactionErrorTypeAdapter extends TypeAdapter<List<String>> {
    @Override
    public List<String> read(JsonReader in) throws IOException {
        List<String> messages = new ArrayList<>();
        in.beginArray();
        try {
            while (in.hasNext()) {
                // Null elements are skipped, so the returned list never contains null.
                if(in.peek() == JsonToken.NULL) {
                    in.skipValue();
                } else {
                    messages.add(in.nextString());
                }
            }
            in.endArray();
        } catch (Exception e) {
            Timber.e("parsing exeption"+e.toString());
        }

        in.close();
        return messages;
    }

    @Override
    public void write(JsonWriter out, List<String> value) throws IOException {
        out.beginObject();
        out.endObject();
    }
}
