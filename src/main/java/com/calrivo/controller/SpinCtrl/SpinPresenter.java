/*
 * Declares the one action a spin screen asks its presenter to run.
 */
package com.calrivo.controller.SpinCtrl;

public interface SpinPresenter {

    void addSpinPointToDatabase();

}
