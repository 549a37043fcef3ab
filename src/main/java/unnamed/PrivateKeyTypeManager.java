/*
 * Abstract base class typed by a private key type and a public key type; its constructor passes
 * the key class and any factories on to cv3.
 */
package unnamed;

public abstract class PrivateKeyTypeManager<KeyProtoT extends f64, PublicKeyProtoT extends f64> extends
        cv3<KeyProtoT> {

    @SafeVarargs
    public PrivateKeyTypeManager(Class<KeyProtoT> keyProtoClass,
                                 Class<PublicKeyProtoT> publicKeyProtoClass,
                                 dv3<?, KeyProtoT>... factories) {
        super(keyProtoClass, factories);
    }
}
