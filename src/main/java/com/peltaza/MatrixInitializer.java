/*
 * Declares only a log tag constant and holds no initialization logic.
 */
package com.peltaza;

public class MatrixInitializer {
    public static final String TAG = "MatrixInitializer";
}
