// Stand-in for Firebase measurement internals (obfuscated name): the registry of config flags (FlagCache); SDK files also name it ConfigFlags.
package app.measure.service;

import java.util.ArrayList;
import java.util.List;

public class FlagRegistry {
    public static final List<FlagCache> allFlags = new ArrayList<>();

    public static final FlagCache handleNextFlag = new FlagCache("handleNextFlag", Boolean.FALSE, Boolean.FALSE, null);
}
