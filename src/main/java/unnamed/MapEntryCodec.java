/*
 * Encodes a single map entry as a small message whose field 1 is the key and field 2 is the value,
 * each handled by FieldCodec according to its FieldKind. computeSerializedSize adds the two field
 * sizes, and writeTo writes the same two fields in the same order.
 */
package unnamed;

import java.io.IOException;

public class MapEntryCodec<K, V> {
    public final Metadata<K, V> metadata;
    public final K key;
    public final V value;

    public MapEntryCodec(FieldKind keyType, K key, FieldKind valueType, V value) {
        // The key and value given here also become the Metadata defaults.
        this.metadata = new Metadata<>(keyType, key, valueType, value);
        this.key = key;
        this.value = value;
    }

    public static <K, V> int computeSerializedSize(Metadata<K, V> metadata, K key, V value) {
        return FieldCodec.computeSize(metadata.keyType, 1, key)
                + FieldCodec.computeSize(metadata.valueType, 2, value);
    }

    public static <K, V> void writeTo(OutputSink output, Metadata<K, V> metadata, K key, V value)
            throws IOException {
        FieldCodec.writeElement(output, metadata.keyType, 1, key);
        FieldCodec.writeElement(output, metadata.valueType, 2, value);
    }

    /**
     * Holds the two field kinds plus a default key and value; the static codec methods read only
     * the kinds.
     */
    public static class Metadata<K, V> {
        public final FieldKind keyType;
        public final K defaultKey;
        public final FieldKind valueType;
        public final V defaultValue;

        public Metadata(
                FieldKind keyType, K defaultKey, FieldKind valueType, V defaultValue) {
            this.keyType = keyType;
            this.defaultKey = defaultKey;
            this.valueType = valueType;
            this.defaultValue = defaultValue;
        }
    }

}
