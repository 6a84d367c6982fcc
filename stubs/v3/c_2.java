// Stand-in for Firebase encoders (obfuscated name): FieldDescriptor with its of(String) factory.
package v3;

public final class c_2 {
    /**
     * The name is ignored here, unlike FieldDescriptor.of, whose descriptor keeps it for getName.
     */
    public static c_2 a(String name) {
        return new c_2();
    }
}
