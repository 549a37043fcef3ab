/*
 * Generic factory that turns an AdRequestParcel into a cu3 of the result type.
 */
package unnamed;

public interface AsyncRequestFactory<RetT> {
    cu3<RetT> createRequest(AdRequestParcel request);
}
