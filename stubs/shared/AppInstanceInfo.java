// Stand-in for Crashlytics internals (renamed): the settings provider under the name app/async uses, the same object as app.data.TaskArgument.
package shared;

import app.data.TaskArgument;

public class AppInstanceInfo implements TaskArgument {
}
