/*
 * Empty subclass that gives its club a separate NewsViewModel instance; all behaviour is
 * inherited.
 */
package com.obdevo.livematch.viewmodel;

import android.app.Application;

public class RomaViewModel extends NewsViewModel {

    public RomaViewModel(Application application) {
        super(application);
    }
}
