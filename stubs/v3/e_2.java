// Stand-in for Firebase encoders (obfuscated name): ObjectEncoderContext.
package v3;

import java.io.IOException;

public interface e_2 {
    void d(c_2 descriptor, Object value) throws IOException;
}
