package com.selmetix.base.di;

/**
 * Used internally by {@link HasComponent} implementations to implement components which may be used
 * for injection.
 *
 */
public interface DaggerComponent {
}
