// Stand-in for Firebase measurement internals (renamed): the per-app config store with its evaluator cache.
package analytics;

import java.util.Map;

public class ConfigStore {
    public Map configs;
    public Evaluators evaluators;

    public static class Evaluators {
        public Object lookup(String key) {
            return null;
        }
    }
}
