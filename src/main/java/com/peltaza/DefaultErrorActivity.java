/*
 * A final FragmentActivity subclass that adds no behavior of its own.
 */
package com.peltaza;

import androidx.fragment.app.FragmentActivity;

public final class DefaultErrorActivity extends FragmentActivity {
}
