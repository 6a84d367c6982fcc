// Stand-in for an R8-merged SDK class (renamed): the query-info dispatcher and a kind-tagged provider.
package dispatch;

import requests.AdRequestData;

import signals.ResultCallback;

public class Dispatcher {
    public Dispatcher(int kind, Object source) {
    }

    public static void generate(int adFormat, AdRequestData request, ResultCallback callback) {
    }
}
