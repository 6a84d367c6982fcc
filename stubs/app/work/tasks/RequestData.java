// Stand-in for Google Mobile Ads internals (renamed): a request holder with its message listener.
package app.work.tasks;

public class RequestData {
    public Object listener;
}
