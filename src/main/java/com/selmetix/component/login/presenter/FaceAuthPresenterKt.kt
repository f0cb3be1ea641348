/*
 * Declares an empty class with no members or behavior.
 */
package com.selmetix.component.login.presenter

class FaceAuthPresenterKt
