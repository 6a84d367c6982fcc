package base

import android.app.Application

/**
 * Common base of the application class.
 */
open class BaseApplication : Application()
