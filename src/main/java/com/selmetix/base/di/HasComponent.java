package com.selmetix.base.di;

/**
 * Encapsulates a Dagger 2 {@link DaggerComponent}.
 *
 */
public interface HasComponent<C extends DaggerComponent> {

    /**
     * Returns the component held by this provider.
     */
    C getComponent();

}
