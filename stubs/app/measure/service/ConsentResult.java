// Stand-in for Firebase measurement internals (renamed): the parcel that carries the consent bundle back.
package app.measure.service;

import android.os.Bundle;

public class ConsentResult {
    public ConsentResult(Bundle consent) {
    }
}
