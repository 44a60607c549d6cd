// Stand-in for a second renamed retrofit2.Call, the return type of the matches call.
package unnamed;

/**
 * A request handle; PendingCallImpl is its only implementation.
 */
public interface PendingCall<T> extends ApiCall<T> {
}
