// Stand-in for the EaseMob 2.x chat SDK: a failed chat call.
package com.easemob.exceptions;

public class EaseMobException extends Exception {
    public EaseMobException(String message) {
        super(message);
    }
}
