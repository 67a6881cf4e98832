/*
 * Empty subclass that gives its club a separate NewsViewModel instance; all behaviour is
 * inherited.
 */
package com.obdevo.livematch.viewmodel;

import android.app.Application;

public class RealMadridViewModel extends NewsViewModel {

    public RealMadridViewModel(Application application) {
        super(application);
    }
}
