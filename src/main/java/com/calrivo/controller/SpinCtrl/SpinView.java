/*
 * Declares no methods, and SpinImpl only stores a reference to it.
 */
package com.calrivo.controller.SpinCtrl;

public interface SpinView {

}
