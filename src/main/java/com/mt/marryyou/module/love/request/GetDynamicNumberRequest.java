/*
 * Request type with no fields of its own, so an instance carries no values.
 */
package com.mt.marryyou.module.love.request;

public class GetDynamicNumberRequest {
}
