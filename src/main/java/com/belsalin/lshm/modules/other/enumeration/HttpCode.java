package com.belsalin.lshm.modules.other.enumeration;

/**
 * The meaning of a response's Result field: 1 succeeded, 0 failed; any other value is a
 * failure the server returned with its own code.
 */
public enum HttpCode {
    SUCCEED(1),
    FAILURE(0),
    RETURN_FAILURE(-1);

    private final int code;

    HttpCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static HttpCode getState(int Result) {
        if (Result == SUCCEED.code) {
            return SUCCEED;
        }
        if (Result == FAILURE.code) {
            return FAILURE;
        }
        return RETURN_FAILURE;
    }
}
