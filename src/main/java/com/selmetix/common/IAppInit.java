package com.selmetix.common;

import android.app.Application;

public interface IAppInit {

    /**
     * Receives the Application so a module can initialise itself.
     */
    void init(Application application);

}
