/*
 * Writes a "params" JSON object into an open JsonWriter, adding error_description only when a
 * description was given.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

public final class ErrorDescriptionWriter implements JsonBody {
    public final String errorDescription;

    public ErrorDescriptionWriter(String str) {
        this.errorDescription = str;
    }

    @Override // unnamed.JsonBody
    public final void writeTo(JsonWriter jsonWriter) throws IOException {
        String str = this.errorDescription;
        jsonWriter.name("params").beginObject();
        // With a null description the output is "params":{}, never a null value.
        if (str != null) {
            jsonWriter.name("error_description").value(str);
        }
        jsonWriter.endObject();
    }
}
