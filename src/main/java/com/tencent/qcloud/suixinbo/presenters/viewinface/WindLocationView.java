/*
 * Empty interface with no methods for implementers to provide.
 */
package com.tencent.qcloud.suixinbo.presenters.viewinface;

public interface WindLocationView {
}
