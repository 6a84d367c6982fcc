// Stand-in for an R8-merged SDK class (renamed): WorkManager's runtime extras, and a UMP component.
package records;

public class PresetRecord {
}
