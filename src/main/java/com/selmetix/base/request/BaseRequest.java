/*
 * Empty common supertype for requests; PageRepository uses it to bound its request type parameter.
 */
package com.selmetix.base.request;

public class BaseRequest {}
