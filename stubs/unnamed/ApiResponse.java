// Stand-in for a renamed retrofit2.Response: the HTTP status (raw.code) and the converted body.
package unnamed;

/**
 * A reply: raw holds the status code, body the converted reply (null when the call failed).
 */
public class ApiResponse<T> {
    /** The raw HTTP reply; the code reads only its status. */
    public static class Raw {
        public final int code;

        Raw(int code) {
            this.code = code;
        }
    }

    public final Raw raw;
    public final T body;

    ApiResponse(int code, T body) {
        this.raw = new Raw(code);
        this.body = body;
    }

    public boolean isSuccessful() {
        return raw.code >= 200 && raw.code < 300;
    }
}
