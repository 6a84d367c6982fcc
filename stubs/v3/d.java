// Stand-in for Firebase encoders (obfuscated name): ObjectEncoder.
package v3;

import java.io.IOException;

public interface d {
    void a(Object value, Object encoderContext) throws IOException;
}
