/*
 * Writes a params JSON object for a byte body: Base64 text of the body when it is small, a digest
 * of that text when it is large, and the raw length in both cases.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;

public final class ParamsJsonWriter implements JsonBody {
    public final byte[] body;

    @Override
    public final void writeTo(JsonWriter jw) throws IOException {
        var bytes = body;
        jw.name("params").beginObject();
        var bodyLen = bytes.length;
        var body64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        // Compares the raw byte count, not the Base64 length: 9999 bytes are sent inline, while
        // 10000 bytes switch to the digest, and a null digest omits both fields.
        if (bodyLen < 10000) {
            jw.name("body").value(body64);
        } else {
            var digest = DigestUtil.digest(body64);
            if (digest != null) {
                jw.name("bodydigest").value(digest);
            }
        }
        jw.name("bodylength").value(bodyLen);
        jw.endObject();
    }

    public ParamsJsonWriter(byte[] body) {
        this.body = body;
    }
}
