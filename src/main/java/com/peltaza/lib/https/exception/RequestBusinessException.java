package com.peltaza.lib.https.exception;

import java.io.IOException;

/**
 * The server answered with a non-zero err: code is that err, the message its msg.
 */
public class RequestBusinessException extends IOException {

    private final int code;

    public RequestBusinessException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
