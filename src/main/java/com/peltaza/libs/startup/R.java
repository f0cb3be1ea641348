package com.peltaza.libs.startup;

public final class R {
    private R() {
    }
}
