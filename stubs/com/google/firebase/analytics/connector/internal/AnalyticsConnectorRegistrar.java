// Stand-in for Firebase Analytics internals (play-services-measurement-api, not served): the registrar's AnalyticsConnector factory lambda.
package com.google.firebase.analytics.connector.internal;

import container.DependencySource;

public final class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(DependencySource source) {
        // Returns null; the SDK's factory builds an AnalyticsConnector.
        return null;
    }
}
