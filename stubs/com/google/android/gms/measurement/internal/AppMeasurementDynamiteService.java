// Stand-in for Firebase measurement internals: the dynamite measurement service, holding the measurement context.
package com.google.android.gms.measurement.internal;

import app.measure.service.AppContext;

public final class AppMeasurementDynamiteService {
    public AppContext y;
}
