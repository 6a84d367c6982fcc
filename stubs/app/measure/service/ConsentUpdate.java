// Stand-in for Firebase measurement internals (renamed): the resolved DMA consent (values, DMA region, display string).
package app.measure.service;

import java.util.Map;

public class ConsentUpdate {
    public Map consents;
    public Boolean dmaRegion;
    public String displayString;
}
