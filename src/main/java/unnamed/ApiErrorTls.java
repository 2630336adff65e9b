package unnamed;

/**
 * The TLS connection failed, for example because the server's certificate is not trusted.
 */
public final class ApiErrorTls extends ApiResult {
}
