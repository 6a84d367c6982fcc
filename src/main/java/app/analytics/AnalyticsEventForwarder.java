/*
 * Listener that passes analytics events on to a client in one of two modes, chosen by type. Type 0
 * sends only watched event names, after mapping them, in a bundle under "events". Any other type
 * sends the whole event with its name, timestamp and parameters. Both modes call C on an F1_2
 * client, with code 2 or 3.
 */
package app.analytics;

import android.os.Bundle;

import collect.FixedSet;

import com.google.android.gms.internal.measurement.F1_2;

import holder.DataHolder;

import java.util.HashSet;

import relay.EventRelay;

import support.EventListener;
import support.EventNames;

public final class AnalyticsEventForwarder implements EventListener {

  public final int type;
  public final Object target;

  public AnalyticsEventForwarder(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onEvent(long timestamp, Bundle bundle, String source, String name) {
    int kind = this.type;
    Object obj = this.target;
    switch (kind) {
      case 0:
        // Reports the (mapped) name of events that are being watched
        DataHolder holder = (DataHolder) obj;
        // holder.first holds the set of watched names, and holder.second is the F1_2 client.
        if (((HashSet) holder.first).contains(name)) {
          Bundle bundle2 = new Bundle();
          FixedSet excluded = AnalyticsFilters.EXCLUDED_EVENTS;
          String mapped = EventNames.map(name, EventNames.SOURCE, EventNames.TARGET);
          // When EventNames.map returns null, the original name is kept.
          if (mapped != null) {
            name = mapped;
          }
          bundle2.putString("events", name);
          ((F1_2) holder.second).C(2, bundle2);
          return;
        }
        return;
      default:
        // Forwards every event with a source that is not excluded
        if (source != null && !AnalyticsFilters.EXCLUDED_EVENTS.contains(name)) {
          EventRelay relay = (EventRelay) obj;
          Bundle bundle3 = new Bundle();
          bundle3.putString("name", name);
          bundle3.putLong("timestampInMillis", timestamp);
          bundle3.putBundle("params", bundle);
          ((F1_2) relay.client).C(3, bundle3);
          return;
        }
        return;
    }
  }
}
