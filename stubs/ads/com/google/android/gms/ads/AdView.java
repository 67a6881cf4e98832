/*
 * Stand-in for the ad SDK's banner view (the SDK is not served by any registry here).
 * The app only declares fields of this type; it shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A plain View here, whereas the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }
}
