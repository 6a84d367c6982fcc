/*
 * Stateless singleton factory that builds the analytics connector component by passing the
 * dependency source to AnalyticsConnectorRegistrar.
 */
package app.analytics;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import components.InstanceFactory;

import container.DependencySource;

public final class AnalyticsComponentFactory implements InstanceFactory {

    public static final AnalyticsComponentFactory INSTANCE = new AnalyticsComponentFactory();

    @Override
    public final Object create(DependencySource source) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(source);
    }
}
