// Stand-in for Firebase measurement internals (renamed): the client of the remote measurement service (app-instance-id and default-parameter calls).
package analytics;

import app.core.BaseComponent;
import app.measure.service.AppContext;
import app.measure.service.ConsentType;
import app.measure.service.MeasurementServiceInterface;

import com.google.android.gms.internal.measurement.U_2;

// app.measure.service.RemoteServiceClient extends this class: the measurement client is one object under both names.
public class ServiceWrapper extends BaseComponent {
    public MeasurementServiceInterface service;

    public ServiceWrapper(AppContext context) {
        super(context);
    }

    public Prefs prefs() {
        return null;
    }

    public AnalyticsLog log() {
        return null;
    }

    public Identity identity() {
        return null;
    }

    public Results results() {
        return null;
    }

    public void afterServiceCall() {
    }

    public static class Prefs {
        public StringValue appInstanceId;

        public Consent consent() {
            return null;
        }
    }

    public static class Consent {
        public boolean allows(ConsentType type) {
            return false;
        }
    }

    public static class StringValue {
        public void setValue(String value) {
        }
    }

    public static class Identity {
        public void setAppInstanceId(String appInstanceId) {
        }
    }

    public static class Results {
        public void deliverString(String value, U_2 receiver) {
        }
    }
}
