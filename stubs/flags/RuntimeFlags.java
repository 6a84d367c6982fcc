// Stand-in for Google Mobile Ads' bundled Volley (renamed): a debug flag.
package flags;

public final class RuntimeFlags {
    public static boolean enabled;
}
