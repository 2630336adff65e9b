/*
 * Success case of AccountRepository.request: the 2xx status and its parsed body, which is never
 * null.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A 2xx reply and its JSON body ({} when the body is empty).
 */
public final class ApiError extends ApiResult {
    public final int status;
    public final JSONObject body;

    public ApiError(int status, JSONObject body) {
        this.status = status;
        this.body = body;
    }
}
